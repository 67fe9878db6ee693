// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation details of one feed ad.
 */
public class MediationNativeManager extends MediationBaseManager {
    /** Whether the SDK draws the ad itself (express); else the app lays out its parts. */
    public final boolean express;

    public MediationNativeManager(boolean express) {
        this.express = express;
    }

    public boolean isExpress() {
        return this.express;
    }
}
