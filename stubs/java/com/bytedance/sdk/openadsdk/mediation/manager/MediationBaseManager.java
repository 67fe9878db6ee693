// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation details of one ad.
 */
public class MediationBaseManager {
    /** The eCPM details of the ad shown; null until it is shown. */
    public MediationAdEcpmInfo showEcpm;

    public MediationAdEcpmInfo getShowEcpm() {
        return this.showEcpm;
    }
}
