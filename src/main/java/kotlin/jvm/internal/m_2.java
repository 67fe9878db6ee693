package kotlin.jvm.internal;

import app.common.NullChecks;

/**
 * Equality and hash depend only on the wrapped Class. Two wrappers of the same class are therefore
 * equal, and a null class is rejected in the constructor.
 */
public final class m_2 implements d_2 {

    public final Class a;

    public m_2(Class jClass) {
        NullChecks.checkParameterIsNotNull(jClass, "jClass");
        this.a = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof m_2) {
            Class other1 = ((m_2) other).a;
            if (NullChecks.areEqual(this.a, other1))
                return true;
        }
        return false;
    }

    @Override
    public final Class a() {
        return a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
