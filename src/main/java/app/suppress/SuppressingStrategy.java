package app.suppress;

import app.common.NullChecks;
import app.platform.PlatformSupport;

public class SuppressingStrategy extends PlatformSupport {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        NullChecks.checkParameterIsNotNull(cause, "cause");
        NullChecks.checkParameterIsNotNull(exception, "exception");
        Integer version = SdkVersion.sdkInt;
        // Throwable.addSuppressed exists only from API 19. Older versions use the superclass path,
        // and an unknown (null) version uses the direct call.
        if (version != null && version.intValue() < 19)
            super.addSuppressed(cause, exception);
        else
            cause.addSuppressed(exception);
    }
}
