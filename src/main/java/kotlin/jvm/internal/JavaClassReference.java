/*
 * Wraps a non-null Java Class as a JClassContainer, with value equality on the wrapped class.
 */
package kotlin.jvm.internal;

/**
 * Equality and hash depend only on the wrapped Class. Two wrappers of the same class are therefore
 * equal, and a null class is rejected in the constructor.
 */
public final class JavaClassReference implements JClassContainer {

    public final Class jClass;

    public JavaClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a JavaClassReference, including null, is unequal.
        if (other instanceof JavaClassReference) {
            Class otherClass = ((JavaClassReference) other).jClass;
            if (Intrinsics.areEqual(this.jClass, otherClass))
                return true;
        }
        return false;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // E.g. String's wrapper prints "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
