/*
 * One-method interface exposing a Java Class; JavaClassReference implements it.
 */
package kotlin.jvm.internal;

/**
 * A reference to a Java class; getJClass() is the class.
 */
public interface JClassContainer {
    Class getJClass();
}
