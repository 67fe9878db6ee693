/*
 * Orders notes by NoteFragment's sortOrder, which is read on every comparison, so a change applies
 * at the next sort. "color" sorts by color string in ascending order, "created" sorts by createdAt
 * newest first, and any other value sorts by updatedAt newest first. "pinned" first puts pinned
 * notes ahead, then falls through to the updatedAt rule.
 */
package app.note.ui;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

import java.util.Comparator;

public final class NoteComparator implements Comparator {
    public final NoteFragment fragment;

    public NoteComparator(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int compareTo;
        Note note = (Note) o1;
        Note other = (Note) o2;
        NoteFragment noteFragment = this.fragment;
        if ("pinned".equals(noteFragment.sortOrder)) {
            // Pinned notes only come first under "pinned". Two pinned or two unpinned notes go on
            // to the date comparison.
            if (note.isPinned() && !other.isPinned())
                return -1;
            if (!note.isPinned() && other.isPinned())
                return 1;
        }
        String empty = "";
        if ("color".equals(noteFragment.sortOrder)) {
            String first;
            // A null color counts as empty, so it sorts ahead of any set color.
            if (note.getColor() == null) {
                first = "";
            } else {
                first = note.getColor();
            }
            String second = empty;
            if (other.getColor() != null)
                second = other.getColor();
            compareTo = first.compareTo(second);
        } else if ("created".equals(noteFragment.sortOrder)) {
            String first;
            if (note.getCreatedAt() == null) {
                // A null date becomes empty, which in this newest-first order puts it after every
                // dated note. String order matches time order for fixed-width timestamps such as
                // the pattern formatTime parses.
                first = "";
            } else {
                first = note.getCreatedAt();
            }
            String second = empty;
            if (other.getCreatedAt() != null)
                second = other.getCreatedAt();
            // newest first
            compareTo = second.compareTo(first);
        } else {
            String first;
            if (note.getUpdatedAt() == null) {
                first = "";
            } else {
                first = note.getUpdatedAt();
            }
            String second = empty;
            if (other.getUpdatedAt() != null)
                second = other.getUpdatedAt();
            // newest first
            compareTo = second.compareTo(first);
        }
        return compareTo;
    }
}
