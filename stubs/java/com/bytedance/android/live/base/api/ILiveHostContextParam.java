// Stand-in for the Douyin live plugin SDK (com.bytedance.android live / openliveplugin): plain code letting the app run without it.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host app gives the live plugin at init.
 */
public interface ILiveHostContextParam {
    class Builder {
        /** Extra init values for the plugin. */
        public final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            this.hostInitExtra.putAll(extra);
            return this;
        }
    }
}
