/*
 * Wraps a binder for the remote OpenID service; asBinder hands back that same remote binder
 * unchanged.
 */
package openidaidl;

import android.os.IBinder;

/**
 * The OpenID service of another process: OpenIdClient sends its transactions to remote.
 */
public final class OpenIdProxy implements IOpenId {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
