// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * The eCPM details of a shown ad: which network and slot served it, at what price.
 */
public class MediationAdEcpmInfo {
    public String sdkName;
    public String customSdkName;
    public String slotId;
    /** The price, as a decimal string. */
    public String ecpm;
    public int reqBiddingType;
    public String errorMsg;
    public String requestId;
    public String ritType;
    public String abTestId;
    public String scenarioId;
    public String segmentId;
    public String channel;
    public String subChannel;
    public Map<String, String> customData = new HashMap<>();

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
