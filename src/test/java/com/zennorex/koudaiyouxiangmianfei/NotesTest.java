/*
 * Exercises the notes tab and the note editor under Robolectric. Tests seed notes through
 * repo().saveNotes before opening tab 3, then drive views and compare the adapter's flattened item
 * list, in which section headers appear as their text and notes as their ids. Edits made in the
 * editor are read back through stored(), which reloads the repository first so the check sees what
 * a restart would. Dialogs are answered through the most recently shown AlertDialog or
 * DatePickerDialog.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.note.ui.ListNoteHolder;
import app.note.ui.TrashViewHolder;

@RunWith(RobolectricTestRunner.class)
public class NotesTest extends AppTestBase {

    /** The stored note with this id as a restart would read it, or null. */
    private static Note stored(String id) {
        repo().reload();
        for (Note n : repo().getNotes()) if (n.getId().equals(id)) return n;
        return null;
    }

    /**
     * The title becomes T plus the id and the content becomes body plus the id; the search test
     * matches on that content. Tags are given as a mutable copy.
     */
    private static Note note(String id, String color, String updated, String created, boolean pinned, String... tags) {
        Note n = new Note();
        n.setId(id);
        n.setTitle("T" + id);
        n.setContent("body " + id);
        n.setColor(color);
        n.setUpdatedAt(updated);
        n.setCreatedAt(created);
        n.setPinned(pinned);
        n.setTags(new ArrayList<>(Arrays.asList(tags)));
        return n;
    }

    /**
     * Notes are saved before the tab is built; calling openTab() with no notes stores an empty
     * list.
     */
    private static NoteFragment openTab(Note... notes) {
        repo().saveNotes(new ArrayList<>(Arrays.asList(notes)));
        return tab(3, NoteFragment.class);
    }

    private static View row(RecyclerView rv, int pos) {
        return holder(rv, pos).itemView;
    }

    /** Headers as they are, notes by id, in shown order. */
    private static String shown(NoteFragment f) {
        StringBuilder sb = new StringBuilder();
        // Relies on adapter.items holding header strings and Note objects in display order. Each
        // entry is followed by a comma, so an empty list gives an empty string.
        for (Object o : f.adapter.items) sb.append(o instanceof Note ? ((Note) o).getId() : o).append(',');
        return sb.toString();
    }

    private static NoteEditActivity editor(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class);
        if (id != null) i.putExtra("note_id", id);
        return Robolectric.buildActivity(NoteEditActivity.class, i).setup().get();
    }

    /**
     * Taps the positive button of the latest alert dialog, then lets posted work run.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void noteTabCountPinnedSectionOpenToggleAndNew() {
        NoteFragment f = openTab(note("a", "#FFFFFF", "2026-12-10T10:00:00", "2026-01-01T00:00:00", true),
                note("b", "#D1FAE5", "2026-12-12T10:00:00", "2026-01-02T00:00:00", false),
                note("c", "#FFFFFF", "2026-12-11T10:00:00", "2026-01-03T00:00:00", false));
        assertEquals("3 条便签", f.binding.tvNoteCount.getText().toString());
        // Pinned note a gets its own section; b and c follow by update time, with b updated later.
        assertEquals("📌 已置顶,a,其他便签,b,c,", shown(f));
        // A tap on a card opens that note in the editor.
        row(f.binding.recyclerView, 1).performClick();
        // Row 1 is note a, because row 0 is the pinned header.
        assertEquals("a", started(f.requireActivity(), NoteEditActivity.class).getStringExtra("note_id"));
        f.binding.btnGridToggle.performClick();
        // In list mode, row 3 (note b) is bound by a ListNoteHolder.
        assertTrue(f.binding.recyclerView.getChildViewHolder(row(f.binding.recyclerView, 3)) instanceof ListNoteHolder);

        // A note saved just now reads 刚刚 whatever the device's time zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            NoteEditActivity e = editor(null);
            e.binding.etTitle.setText("new");
            // Back saves the new note. It is unpinned and the newest, so it lands at row 3, ahead
            // of b.
            e.onBackPressed();
            f.refreshList();
            assertEquals("刚刚", ((ListNoteHolder) holder(f.binding.recyclerView, 3)).binding.tvTime.getText().toString());
        } finally {
            // The default time zone is process-wide, so it is restored even if an assertion fails.
            TimeZone.setDefault(zone);
        }
        f.binding.fabAdd.performClick();
        // The add button opens the editor without a note_id.
        assertNull(started(f.requireActivity(), NoteEditActivity.class).getStringExtra("note_id"));
    }

    @Test
    public void multiSelectAndTrash() {
        NoteFragment f = openTab(note("a", "#FFFFFF", "2026-12-13T10:00:00", null, false),
                note("b", "#FFFFFF", "2026-12-12T10:00:00", null, false),
                note("c", "#FFFFFF", "2026-12-11T10:00:00", null, false));
        // With no pinned note there are no headers, so rows 0 and 2 are notes a and c. The long
        // press starts selection and the plain tap adds to it, giving 2 selected.
        row(f.binding.recyclerView, 0).performLongClick();
        row(f.binding.recyclerView, 2).performClick();
        assertEquals(View.VISIBLE, f.binding.multiSelectBar.getVisibility());
        assertEquals("已选 2 条", f.binding.tvSelectedCount.getText().toString());
        // Deleting moves both notes to the trash rather than removing them, leaving only b in the
        // list.
        f.binding.btnDeleteMulti.performClick();
        assertEquals("1 条便签", f.binding.tvNoteCount.getText().toString());
        assertEquals(View.GONE, f.binding.multiSelectBar.getVisibility());
        assertTrue(stored("a").isDeleted() && stored("c").isDeleted());

        f.binding.btnTrash.performClick();
        assertEquals(View.VISIBLE, f.binding.trashView.getVisibility());
        assertEquals("2 条便签（30天后自动永久删除）", f.binding.tvTrashCount.getText().toString());
        // Row 0 of the trash list is note a before the restore and note c after it.
        RecyclerView trash = f.binding.recyclerViewTrash;
        ((TrashViewHolder) trash.getChildViewHolder(row(trash, 0))).binding.btnRestore.performClick();
        assertFalse(stored("a").isDeleted());
        ((TrashViewHolder) trash.getChildViewHolder(row(trash, 0))).binding.btnDelete.performClick();
        // Permanent deletion asks for confirmation first; once confirmed, stored() no longer finds
        // note c.
        confirm();
        assertNull(stored("c"));
        assertEquals(View.VISIBLE, f.binding.trashEmptyView.getVisibility());
        f.binding.btnBackTrash.performClick();
        assertEquals(View.VISIBLE, f.binding.normalView.getVisibility());
        // The restored note a returns to the main list, ahead of b by update time.
        assertEquals("a,b,", shown(f));
    }

    @Test
    public void noteEditFieldsFormattingAndSaveOnBack() {
        repo().saveNotes(new ArrayList<>(Arrays.asList(note("n", "#FFFFFF", null, null, false, "old"))));
        NoteEditActivity a = editor("n");
        // Opening an existing id shows the edit status.
        assertEquals("编辑便签", a.binding.tvStatus.getText().toString());
        a.binding.etTitle.setText("Plan");
        a.binding.etContent.setText("buy milk");
        // The count is the content's length: "buy milk" is 8 characters including the space. The
        // title Plan is not counted.
        assertEquals("8 字", a.binding.tvWordCount.getText().toString());
        a.binding.btnPin.performClick();
        a.binding.btnPalette.performClick();
        // Picking a swatch closes the inline picker; child 2 is the colour later saved on the
        // note.
        a.binding.colorPickerInline.getChildAt(2).performClick();
        assertEquals(View.GONE, a.binding.colorPickerInline.getVisibility());

        // The tag dialog's view is an EditText, and the entered text is trimmed before it is
        // added.
        a.binding.btnTag.performClick();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(" home ");
        confirm();
        a.binding.tagContainer.getChildAt(0).performClick(); // removes "old"
        // a.tags is the editor's working list, which now holds only home.
        assertEquals(Arrays.asList("home"), a.tags);

        a.binding.btnReminder.performClick();
        // The reminder button opens a DatePickerDialog; after confirmation the chosen date is
        // shown as yyyy-MM-dd.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, Calendar.DECEMBER, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026-12-24", a.binding.tvReminder.getText().toString());
        assertEquals(View.VISIBLE, a.binding.reminderContainer.getVisibility());
        // Clearing hides the reminder row, and the saved note then has no reminder.
        a.binding.btnClearReminder.performClick();
        assertEquals(View.GONE, a.binding.reminderContainer.getVisibility());

        // Selects "milk" (characters 4 to 8) so that bold wraps it. The later buttons act on
        // whatever selection bold leaves behind, and the expected text fixes the outcome of the
        // whole sequence.
        a.binding.etContent.setSelection(4, 8);
        a.binding.btnBold.performClick();
        a.binding.btnItalic.performClick();
        a.binding.btnList.performClick();
        a.binding.btnCheck.performClick();
        assertEquals("buy **milk****\n• \n☐ ", a.binding.etContent.getText().toString());

        // Send passes the title to the compose screen as the subject.
        a.binding.btnSend.performClick();
        Intent mail = started(a, ComposeActivity.class);
        assertEquals("Plan", mail.getStringExtra("subject"));

        // Back both saves and finishes, so every change made above must appear in the stored note.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        Note n = stored("n");
        assertEquals("Plan", n.getTitle());
        assertEquals("#FEF3C7", n.getColor());
        assertTrue(n.isPinned());
        assertEquals(Arrays.asList("home"), n.getTags());
        assertNull(n.getReminder());
    }

    @Test
    public void sortOrdersFromThePopup() {
        // c is pinned, so every order shows it alone under the pinned header and sorts only a, b
        // and d.
        NoteFragment f = openTab(note("a", "#FEF3C7", "2026-12-10T10:00:00", "2026-01-02T00:00:00", false),
                note("b", "#D1FAE5", "2026-12-12T10:00:00", "2026-01-01T00:00:00", false),
                note("d", "#FFFFFF", "2026-12-11T10:00:00", "2026-01-03T00:00:00", false),
                note("c", "#DBEAFE", "2026-12-09T10:00:00", "2026-01-04T00:00:00", true));
        String p = "📌 已置顶,c,其他便签,";
        // updated gives b, d, a by latest update, and created gives d, a, b by latest creation.
        // pinned matches updated because only c is pinned, and colour gives b, a, d.
        String[] expected = {p + "b,d,a,", p + "d,a,b,", p + "b,d,a,", p + "b,a,d,"};
        String[] labels = {"最近更新", "创建时间", "置顶优先", "按颜色"};
        for (int i = 0; i < 4; i++) {
            // Each round opens a fresh popup. The options sit at even child indices 0, 2, 4 and 6
            // of sort_container, and choosing one dismisses the popup.
            f.binding.btnSort.performClick();
            PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ViewGroup box = pw.getContentView().findViewById(R.id.sort_container);
            box.getChildAt(i * 2).performClick();
            assertFalse(pw.isShowing());
            assertEquals(labels[i], expected[i], shown(f));
            assertEquals(new String[]{"updated", "created", "pinned", "color"}[i], f.sortOrder);
        }
        // The popup marks the current order.
        f.binding.btnSort.performClick();
        // Child 6 of the popup's content view is the fourth option, which carries a check mark
        // while the colour order is active.
        assertEquals("✓ 按颜色", ((TextView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(6)).getText().toString());
    }

    @Test
    public void searchColourTagAndAllChip() {
        NoteFragment f = openTab(note("a", "#D1FAE5", "2026-12-13T10:00:00", null, false, "Work"),
                note("b", "#FFFFFF", "2026-12-12T10:00:00", null, false, "home"),
                note("c", "#D1FAE5", "2026-12-11T10:00:00", null, false));
        // Search trims the query, ignores case and matches tags, so " WORK " finds a through its
        // Work tag.
        f.binding.etSearch.setText("  WORK ");
        assertEquals("a,", shown(f));
        // Search also matches note content.
        f.binding.etSearch.setText("body c");
        assertEquals("c,", shown(f));
        // When nothing matches, the empty view shows a hint specific to search.
        f.binding.etSearch.setText("zzz");
        assertEquals("没有匹配的便签", f.binding.tvEmptyHint.getText().toString());
        assertEquals(View.VISIBLE, f.binding.emptyView.getVisibility());
        // Clearing the text brings back all notes before the filters are tried.
        f.binding.etSearch.setText("");

        // The white chip is drawn light grey.
        assertEquals(0xFFF3F4F6, ((GradientDrawable) f.binding.colorFilterContainer
                .getChildAt(0).getBackground()).getColor().getDefaultColor());
        // Chip 1 filters to a and c, and tapping the active chip again turns the filter off.
        f.binding.colorFilterContainer.getChildAt(1).performClick();
        assertEquals("a,c,", shown(f));
        f.binding.colorFilterContainer.getChildAt(1).performClick(); // again: off
        assertEquals("a,b,c,", shown(f));
        TextView home = null;
        // Tag chips are located by their text rather than by position.
        for (int i = 0; i < f.binding.tagFilterContainer.getChildCount(); i++) {
            TextView t = (TextView) f.binding.tagFilterContainer.getChildAt(i);
            if (t.getText().toString().equals("home")) home = t;
        }
        home.performClick();
        assertEquals("b,", shown(f));
        // The all chip clears tagFilter and shows every note again.
        f.binding.chipAll.performClick();
        assertNull(f.tagFilter);
        assertEquals("a,b,c,", shown(f));
    }

    @Test
    public void emptyTabHintAndEditorEdgeCases() {
        NoteFragment f = openTab();
        // With no notes at all, the hint asks the user to create one, which differs from the
        // no-match hint.
        assertEquals("还没有便签，点击右下角创建", f.binding.tvEmptyHint.getText().toString());

        // Back on a new note with both fields empty stores nothing.
        NoteEditActivity a = editor(null);
        // Whitespace-only text counts as empty.
        a.binding.etTitle.setText("   ");
        a.onBackPressed();
        assertTrue(a.isFinishing());
        repo().reload();
        assertTrue(repo().getNotes().isEmpty());

        // A new note with text is stored with its times.
        a = editor(null);
        a.binding.etContent.setText("hello");
        a.onBackPressed();
        repo().reload();
        List<Note> all = repo().getNotes();
        assertEquals(1, all.size());
        Note n = all.get(0);
        assertEquals("hello", n.getContent());
        // A new note uses one timestamp for both its created and updated times.
        assertEquals(n.getCreatedAt(), n.getUpdatedAt());
        assertFalse(n.isDeleted());

        // Delete asks first, then moves the note to the trash and closes.
        a = editor(n.getId());
        a.binding.btnDelete.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除便签", shadowOf(d).getTitle().toString());
        // Nothing changes until the dialog is confirmed.
        assertFalse(stored(n.getId()).isDeleted());
        confirm();
        assertTrue(a.isFinishing());
        assertTrue(stored(n.getId()).isDeleted());
        // The trashed note keeps its content.
        assertEquals("hello", stored(n.getId()).getContent());
    }
}
