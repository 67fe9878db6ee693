/*
 * One click listener serves three buttons: a template row's edit and delete menu items, and the
 * sort options in the note list's popup. The constructor keeps four loosely typed references, and
 * onClick casts them according to action, so each creator must pass matching types. The template
 * paths reach their fragment through the adapter's editRef and deleteRef holders and hide the
 * row's menu in every case. The sort path sets the note list's order, closes the popup and
 * redraws.
 */
package app.template.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTemplateBinding;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment;

import java.io.Serializable;

/**
 * Click listener dispatching on action: edit a template, delete a template,
 * or pick an option from the note popup menu.
 */
public final class TemplateOrSortClickListener implements View.OnClickListener {
    /**
     * 0 edits, 1 deletes; any other value expects a NoteFragment owner, a String array payload and
     * a PopupWindow target, and a mismatch throws ClassCastException.
     */
    public final int action;
    public final Object owner;
    public final Serializable payload;
    public final Object target;

    /**
     * The argument order differs from the field order: payload comes second and owner third.
     */
    public TemplateOrSortClickListener(int action, Serializable payload, Object owner, Object target) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    @Override public void onClick(View v) {
        switch (action) {
            case 0: {
                TemplateAdapter adapter = (TemplateAdapter) owner;
                EmailTemplate template = (EmailTemplate) payload;
                ItemTemplateBinding binding = (ItemTemplateBinding) target;
                // With no edit handler set, no screen opens, but the row menu is still hidden.
                TemplateFragmentRef ref = adapter.editRef;
                if (ref != null) {
                    TemplateFragment fragment = ref.fragment;
                    Intent intent = new Intent(fragment.requireContext(),
                            TemplateEditActivity.class);
                    // The edit screen finds the template by this id.
                    intent.putExtra("template_id", template.getId());
                    fragment.startActivity(intent);
                }
                binding.menuContainer.setVisibility(View.GONE);
                return;
            }
            case 1: {
                TemplateAdapter adapter = (TemplateAdapter) owner;
                EmailTemplate template = (EmailTemplate) payload;
                ItemTemplateBinding binding = (ItemTemplateBinding) target;
                // The delete holder is separate from the edit holder, so either action can be
                // wired up without the other.
                TemplateFragmentRef ref = adapter.deleteRef;
                if (ref != null) {
                    TemplateFragment fragment = ref.fragment;
                    // The template is saved before the refresh so the redrawn list matches what is
                    // stored.
                    fragment.templates.remove(template);
                    // remove takes out a single matching entry; if none matches, the unchanged
                    // list is still saved and redrawn.
                    fragment.templateStore.saveTemplates(fragment.templates);
                    fragment.refreshList();
                }
                binding.menuContainer.setVisibility(View.GONE);
                return;
            }
            default: {
                // Any action other than 0 and 1 comes here.
                NoteFragment fragment = (NoteFragment) owner;
                String[] sortingMode = (String[]) payload;
                PopupWindow menu = (PopupWindow) target;
                // Only the first element is read; an empty array throws before the popup is
                // dismissed.
                fragment.sortOrder = sortingMode[0];
                // The popup is dismissed before the list is rebuilt in the new order.
                menu.dismiss();
                fragment.refreshList();
            }
        }
    }
}
