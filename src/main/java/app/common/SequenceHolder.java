/*
 * Holds one sequence reference in a final field and has no behavior of its own.
 */
package app.common;

/**
 * A sequence whose elements are walked with their indexes
 * (kotlin.jvm.internal.ArrayOrIndexingIterator in mode 1); sequence is a kotlin.sequences.Sequence.
 */
public final class SequenceHolder {
    public final Object sequence;

    public SequenceHolder(Object sequence) {
        this.sequence = sequence;
    }
}
