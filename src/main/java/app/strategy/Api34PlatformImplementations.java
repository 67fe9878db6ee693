/*
 * Picks the default Random by API level, using the platform thread-local random on newer or
 * unknown levels and the fallback otherwise.
 */
package app.strategy;

import android.os.Build;

import app.platform.SdkVersion;
import app.suppress.Api19PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class Api34PlatformImplementations extends Api19PlatformImplementations {
    @Override
    public final Random defaultPlatformRandom() {
        // For example, API 33 gives FallbackThreadLocalRandom, and API 34 gives
        // PlatformThreadLocalRandom.
        Integer version = SdkVersion.sdkInt;
        // An unknown (null) version or API 34 and above gets PlatformThreadLocalRandom. Anything
        // lower gets FallbackThreadLocalRandom.
        if (version == null || version.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            return new PlatformThreadLocalRandom();
        else
            return new FallbackThreadLocalRandom();
    }
}
