package kotlin.sequences;

import java.util.Iterator;

/**
 * A sequence: its elements come from a new iterator.
 */
public interface i_2 {
    Iterator iterator();
}
