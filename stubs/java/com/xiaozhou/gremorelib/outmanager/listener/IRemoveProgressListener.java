// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.outmanager.listener;

/**
 * Told when the splash loading ends, to detach the progress updates.
 */
public abstract class IRemoveProgressListener {
    public abstract void removeProgressListener();
}
