package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.common.IndexedValue;
import app.common.SequenceHolder;
import kotlinx.coroutines.x;

/**
 * Read-only iterator with two modes. Mode 0 walks an array by position, and mode 1 wraps a
 * sequence iterator and pairs each element with its index.
 */
public final class a_2 implements Iterator {
    public final Object c;
    public int b;
    public final int a;

    public a_2(Object[] source) {
        this.a = 0;
        this.c = source;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.a;
        Object source = this.c;
        switch (kind) {
            case 0:
                return this.b < ((Object[]) source).length;
            default:
                return ((Iterator) source).hasNext();
        }

    }

    @Override
    public final Object next() {
        int kind = this.a;
        Object source = this.c;
        switch (kind) {
            case 0:
                try {
                    // On overrun, b is stepped back so repeated calls keep failing at the same
                    // position.
                    return ((Object[]) source)[this.b++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.b--;
                    String message = e.getMessage();
                    throw new NoSuchElementException(message);
                }
            default:
                int index = this.b;
                this.b = index + 1;
                // A negative index means the counter wrapped after more than Integer.MAX_VALUE
                // elements.
                if (index < 0) {
                    x.N();
                    throw null;
                }
                Object o = ((Iterator) source).next();
                return new IndexedValue(index, o);
        }
    }

    public a_2(SequenceHolder holder) {
        this.a = 1;
        this.c = ((kotlin.sequences.i_2) holder.sequence).iterator();
    }

    @Override
    public final void remove() {
        // Removal is rejected in both modes.
        switch (this.a) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
