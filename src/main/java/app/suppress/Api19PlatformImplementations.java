/*
 * Attaches a suppressed exception to its cause, choosing by API level between the JDK method and
 * the inherited route.
 */
package app.suppress;

import android.os.Build;

import app.platform.SdkVersion;
import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class Api19PlatformImplementations extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments are checked first, so a null fails here before either branch runs.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // For example, API 18 takes the superclass path, while API 19 or an unknown level calls
        // cause.addSuppressed directly.
        Integer version = SdkVersion.sdkInt;
        // Throwable.addSuppressed exists only from API 19. Older versions use the superclass path,
        // and an unknown (null) version uses the direct call.
        if (version != null && version.intValue() < Build.VERSION_CODES.KITKAT)
            super.addSuppressed(cause, exception);
        else
            cause.addSuppressed(exception);
    }
}
