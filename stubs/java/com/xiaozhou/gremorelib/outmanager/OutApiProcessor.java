// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.outmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Server API calls. The stand-in has no server; it keeps what it is given.
 */
public final class OutApiProcessor {
    /** Each feedback as {content, contact}, in call order. */
    public static final List<String[]> feedbacks = new ArrayList<>();

    private OutApiProcessor() {
    }

    public static void feedback(String content, String contact) {
        feedbacks.add(new String[]{content, contact});
    }
}
