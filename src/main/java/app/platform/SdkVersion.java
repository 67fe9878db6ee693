/*
 * Reads Build.VERSION.SDK_INT once, by reflection, when the class loads, so the class still loads
 * where Android classes are absent.
 */
package app.platform;

/** The Android API level this runs on; null where it can't be read (off Android). */
public final class SdkVersion {
    public static Integer sdkInt = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            // A missing class or field throws and is caught below, and a value that isn't an
            // Integer also gives null.
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
