package kotlin.jvm.internal;

/**
 * A reference to a Java class; a() is the class.
 */
public interface d_2 {
    Class a();
}
