/*
 * Gives a String entry in the fragment adapter's items a span size of 2. Any other entry, an
 * out-of-range position or a null adapter gets 1.
 */
package app.note.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final NoteFragment fragment;

    public HeaderSpanSizeLookup(NoteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Header items (strings) span both columns
    @Override
    public int getSpanSize(int position) {
        return fragment.adapter != null && position >= 0 && position < fragment.adapter.items.size()
                && fragment.adapter.items.get(position) instanceof String ? 2 : 1;
    }
}
