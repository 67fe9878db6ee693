// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.fk.bean;

/**
 * A remote ad configuration; adInfo holds the code ids it overrides.
 */
public class FkInfoConfig {
    public AdInfo adInfo;

    public static class AdInfo {
        public String nativeCodeId;
    }
}
