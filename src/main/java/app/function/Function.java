package app.function;

/**
 * Marks a function object.
 */
public interface Function {
}
