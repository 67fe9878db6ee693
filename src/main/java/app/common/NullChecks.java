package app.common;

/**
 * Null checks of the runtime helpers.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Rejects a null parameter with a NullPointerException naming it. */
    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Rejects a null result of expression with an IllegalStateException naming it. */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
