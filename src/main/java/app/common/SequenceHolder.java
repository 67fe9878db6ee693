package app.common;

/**
 * A sequence whose elements are walked with their indexes (kotlin.jvm.internal.a_2 in mode 1);
 * sequence is a kotlin.sequences.i_2.
 */
public final class SequenceHolder {
    public final Object sequence;

    public SequenceHolder(Object sequence) {
        this.sequence = sequence;
    }
}
