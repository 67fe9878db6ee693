/*
 * Matches notes with the same id as the note given at construction; a tested note with a null id
 * throws.
 */
package app.note.ui;

import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.util.function.Predicate;

public final class NoteIdPredicate implements Predicate<Note> {
    public final Note note;
    public NoteIdPredicate(Note note) { this.note = note; }
    @Override public boolean test(Note item) { return item.getId().equals(note.getId()); }
}
