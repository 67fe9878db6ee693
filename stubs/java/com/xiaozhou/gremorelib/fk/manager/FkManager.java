// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.fk.manager;

import com.xiaozhou.gremorelib.fk.bean.FkInfoConfig;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * Risk-control decisions for the splash and the ads.
 */
public final class FkManager {
    private FkManager() {
    }

    /** Loading may start at once only when the privacy policy has been agreed. */
    public static boolean canGotoStartLoading() {
        return StepProcessor.isPolicyAgreed();
    }

    /** No remote configuration is fetched by the stand-in, so there is none to override ids. */
    public static FkInfoConfig getCurConfigForId() {
        return null;
    }
}
