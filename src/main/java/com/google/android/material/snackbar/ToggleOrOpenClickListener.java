/*
 * Dispatches clicks by kind using a target and an item: expanding an auth help section, tapping a
 * note card in grid or list form, or using an email template. Each case casts target and item to
 * the types it expects, so mismatched arguments throw ClassCastException, and other kinds do
 * nothing.
 */
package com.google.android.material.snackbar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment;

import app.note.ui.GridNoteHolder;
import app.note.ui.ListNoteHolder;
import app.note.ui.NoteAdapter;
import app.template.ui.TemplateAdapter;
import app.template.ui.TemplateFragmentRef;

/**
 * One click listener for several screens; kind picks the action on target and item.
 */
public final class ToggleOrOpenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ToggleOrOpenClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Opens or closes one auth help section: target is its content, item its arrow.
                TextView content = (TextView) target;
                TextView arrow = (TextView) item;
                // Visibility decides the direction: anything but VISIBLE opens the section, and
                // the arrow is set from the same flag so both stay in step.
                boolean open = content.getVisibility() != View.VISIBLE;
                content.setVisibility(open ? View.VISIBLE : View.GONE);
                arrow.setText(open ? "▲" : "▼");
                return;
            }
            case 2:
            case 3: {
                // A note card (2 grid, 3 list) was tapped: toggle it while selecting, else open it.
                NoteAdapter adapter = kind == 2 ? ((GridNoteHolder) target).adapter
                        : ((ListNoteHolder) target).adapter;
                Note note = (Note) item;
                // In selection mode a tap toggles the note by id and refreshes the multi-select
                // bar if a selection host is attached; outside selection mode the note opens in
                // the editor, and with no editor host the tap is ignored.
                if (adapter.selectionMode) {
                    adapter.toggleSelection(note.getId());
                    if (adapter.selectionHost != null) adapter.selectionHost.fragment.updateMultiSelectBar();
                } else if (adapter.editorHost != null) {
                    adapter.editorHost.openEditor(note);
                }
                return;
            }
            case 4: {
                // Use a template: count the use, save it, and open compose prefilled with it.
                TemplateAdapter adapter = (TemplateAdapter) target;
                EmailTemplate template = (EmailTemplate) item;
                TemplateFragmentRef ref = adapter.useRef;
                if (ref != null) {
                    TemplateFragment fragment = ref.fragment;
                    // The count is raised on the item object itself, but the save writes
                    // fragment.templates, so the new count is stored only when this object is an
                    // element of that list; saving before refreshList lets the list show the new
                    // count.
                    template.setUsageCount(template.getUsageCount() + 1);
                    fragment.templateStore.saveTemplates(fragment.templates);
                    fragment.refreshList();
                    Intent intent = new Intent(fragment.requireContext(),
                            ComposeActivity.class);
                    // Compose receives the template's subject and body as extras under the keys
                    // subject and body.
                    intent.putExtra("subject", template.getSubject());
                    intent.putExtra("body", template.getBody());
                    fragment.startActivity(intent);
                }
                return;
            }
            default:
                break;
        }
    }
}
