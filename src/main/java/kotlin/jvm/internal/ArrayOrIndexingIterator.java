/*
 * Implements a read-only Iterator in one of two modes, chosen by the constructor. The array
 * constructor sets mode 0, where index is the next array position. The holder constructor sets
 * mode 1, where source becomes the sequence's iterator and index counts elements handed out, each
 * paired with its index as an IndexedValue.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.common.SequenceHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.sequences.Sequence;

/**
 * Read-only iterator with two modes. Mode 0 walks an array by position, and mode 1 wraps a
 * sequence iterator and pairs each element with its index.
 */
public final class ArrayOrIndexingIterator implements Iterator {
    /**
     * Either an Object[] in mode 0 or an Iterator in mode 1; kind tells which cast is valid.
     */
    public final Object source;
    /**
     * Starts at 0 in both modes.
     */
    public int index;
    public final int kind;

    public ArrayOrIndexingIterator(Object[] source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // E.g. for length 3, true at index 0 to 2 and false at 3.
                return this.index < ((Object[]) source).length;
            default:
                return ((Iterator) source).hasNext();
        }

    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                try {
                    // On overrun, index is stepped back so repeated calls keep failing at the same
                    // position.
                    return ((Object[]) source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                // The index advances before the underlying next() call, so it moves even when
                // next() throws; the first element comes back as IndexedValue(0, element).
                int index = this.index;
                this.index = index + 1;
                // A negative index means the counter wrapped after more than Integer.MAX_VALUE
                // elements.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    // throwIndexOverflow is expected to throw. throw null only ends the branch for
                    // Java's return analysis, and would throw NullPointerException if reached.
                    throw null;
                }
                return new IndexedValue(index, ((Iterator) source).next());
        }
    }

    public ArrayOrIndexingIterator(SequenceHolder holder) {
        this.kind = 1;
        // The sequence's iterator is created once here, so this object walks the sequence a single
        // time.
        this.source = ((Sequence) holder.sequence).iterator();
    }

    @Override
    public final void remove() {
        // Removal is rejected in both modes.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
