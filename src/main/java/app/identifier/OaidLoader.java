package app.identifier;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Callers must check oaidMethod and providerInstance for null before invoking, since any failed
 * lookup leaves them unset.
 */
public abstract class OaidLoader {
    public static final Class providerClass;
    public static final Object providerInstance;
    public static final Method oaidMethod;

    // Looks up the system ID provider by reflection; the fields stay null where it is missing.
    static  {
        Class<?> clazz = null;
        Object instance = null;
        Method oaid = null;
        try {
            clazz = Class.forName("com.android.id.impl.IdProviderImpl");
            instance = clazz.newInstance();
            // The other getters are only looked up; a missing one ends the lookup.
            clazz.getMethod("getUDID", Context.class);
            oaid = clazz.getMethod("getOAID", Context.class);
            clazz.getMethod("getVAID", Context.class);
            clazz.getMethod("getAAID", Context.class);
        } catch (Exception ignored) {}
        // Assigning after the try sets each final field exactly once; a missing getter after
        // getOAID still leaves oaidMethod set.
        providerClass = clazz;
        providerInstance = instance;
        oaidMethod = oaid;
    }
}
