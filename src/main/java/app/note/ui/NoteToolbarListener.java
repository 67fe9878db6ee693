/*
 * Handles the NoteFragment toolbar buttons, with the action code choosing what a click does. The
 * actions toggle grid mode, enter or leave trash mode, open a sort popup, start a new note, cancel
 * multi-select or move the selected notes to trash. Any other code clears filters. Each branch
 * writes fields on the fragment or its adapter directly, then calls the fragment's refresh
 * methods.
 */
package app.note.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;
import app.template.ui.TemplateOrSortClickListener;

import java.util.HashSet;
import java.util.List;

public final class NoteToolbarListener implements View.OnClickListener {
    public final NoteFragment fragment;
    /**
     * Codes: 0 grid toggle, 1 show trash, 2 sort popup, 3 leave trash, 4 new note, 5 cancel
     * selection, 6 trash selected notes; anything else clears both filters.
     */
    public final int action;

    public NoteToolbarListener(NoteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                fragment.gridMode = !fragment.gridMode;
                // The adapter keeps its own gridMode copy, so both must be updated before the
                // items are rebound and applyGridLayout runs.
                fragment.adapter.gridMode = fragment.gridMode;
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.btnGridToggle.setImageResource(fragment.gridMode ?
                        R.drawable.ic_template : R.drawable.ic_note);
                fragment.applyGridLayout();
            }
            case 1 -> {
                fragment.trashMode = true;
                fragment.refreshList();
            }
            case 2 -> {
                View popup = fragment.getLayoutInflater()
                        .inflate(R.layout.popup_sort, null);
                // The final true makes the popup focusable; with the background drawable set
                // below, a touch outside the popup dismisses it.
                PopupWindow window = new PopupWindow(popup,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setElevation(16f);
                // Each pair holds the key compared with fragment.sortOrder and the label shown for
                // it.
                String[][] opts = {
                        {"updated", "最近更新"}, {"created", "创建时间"},
                        {"pinned", "置顶优先"}, {"color", "按颜色"},
                };
                ViewGroup container = (ViewGroup)
                        popup.findViewById(R.id.sort_container);
                for (String[] opt : opts) {
                    TextView tv = new TextView(fragment.requireContext());
                    // The current sort key gets a check-mark prefix here and the primary color
                    // below; the others use gray_700.
                    tv.setText((fragment.sortOrder.equals(opt[0]) ? "✓ " : "") + opt[1]);
                    tv.setTextSize(14);
                    // Padding of 16 by 12 dp is converted to pixels by screen density, e.g. 32 by
                    // 24 px at density 2.0.
                    tv.setPadding((int) (16 * fragment.getResources().getDisplayMetrics().density),
                            (int) (12 * fragment.getResources().getDisplayMetrics().density),
                            (int) (16 * fragment.getResources().getDisplayMetrics().density),
                            (int) (12 * fragment.getResources().getDisplayMetrics().density));
                    tv.setTextColor(fragment.sortOrder.equals(opt[0]) ? fragment.getResources().getColor(R.color.primary) : fragment.getResources().getColor(R.color.gray_700));
                    // Each row gets its own listener, which is given code 2, the option pair and
                    // the window.
                    tv.setOnClickListener(new TemplateOrSortClickListener(2, opt, fragment, window));

                    container.addView(tv);
                    // A 1 px divider follows every option, including the last one.
                    View divider = new View(fragment.requireContext());
                    divider.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    divider.setBackgroundColor(fragment.getResources().getColor(R.color.gray_100));
                    container.addView(divider);
                }
                // The popup is anchored under the clicked toolbar view, 8 px below it.
                window.showAsDropDown(v, 0, 8);
            }
            case 3 -> {
                fragment.trashMode = false;
                fragment.refreshList();
            }
            case 4 -> {
                // No note_id extra is added here, unlike NoteNavigator.openEditor.
                fragment.startActivity(new Intent(fragment.requireContext(), NoteEditActivity.class));
            }
            case 5 -> {
                fragment.adapter.selectionMode = false;
                // The selection set is cleared before rebinding, so no item still shows as
                // selected.
                fragment.adapter.selectedIds.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.updateMultiSelectBar();
            }
            case 6 -> {
                HashSet<String> ids = fragment.adapter.selectedIds;
                // An empty selection does nothing, and selection mode stays on.
                if (!ids.isEmpty()) {
                    // Matching notes are only flagged as deleted, and the whole repository list is
                    // saved back with them still in it.
                    List<Note> all = fragment.repository.getNotes();
                    for (Note note : all) {
                        if (ids.contains(note.getId())) {
                            note.setDeleted(true);
                        }
                    }
                    fragment.repository.saveNotes(all);
                    fragment.adapter.selectionMode = false;
                    fragment.adapter.selectedIds.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.refreshList();
                }
            }
            // Clearing both filters and refreshing chips and the list mirrors what
            // FilterClickListener does, but with no value left.
            default -> {
                fragment.colorFilter = null;
                fragment.tagFilter = null;
                fragment.updateChipAll();
                fragment.refreshList();
            }
        }
    }
}
