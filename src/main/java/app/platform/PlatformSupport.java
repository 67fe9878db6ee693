package app.platform;

import app.core.DefaultStrategy;
import app.core.StrategyBase;

/**
 * Operations that depend on the platform level; subclasses pick by SdkVersion.
 */
public class PlatformSupport {
    /**
     * Adds exception to cause's suppressed exceptions through reflection; where Throwable has no
     * addSuppressed (before API 19), nothing is added.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public StrategyBase createStrategy() {
        return new DefaultStrategy();
    }

    /** The Android API level this runs on; null where it can't be read (off Android). */
    public static final class SdkVersion {
        public static Integer sdkInt = read();

        private SdkVersion() {
        }

        private static Integer read() {
            try {
                Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                return level instanceof Integer ? (Integer) level : null;
            } catch (ReflectiveOperationException | LinkageError e) {
                return null;
            }
        }
    }
}
