/*
 * Mutable boxed long whose element field callers read and write directly; toString prints the
 * value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class LongRef implements Serializable {
    public long element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
