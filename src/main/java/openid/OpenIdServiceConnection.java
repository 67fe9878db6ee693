/*
 * Binder connection callbacks that feed an OpenIdClient. A connected binder becomes the client's
 * service, used directly when in-process or wrapped in a proxy otherwise, and one thread waiting
 * on the client's lock is woken. A disconnect clears the service.
 */
package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import openidaidl.IOpenId;
import openidaidl.OpenIdProxy;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final OpenIdClient client;

    public OpenIdServiceConnection(OpenIdClient openIdClient) {
        this.client = openIdClient;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IOpenId service;
        if (binder == null) {
            service = null;
        } else {
            // Use the local implementation if the binder lives in this process, else wrap it in a proxy
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local instanceof IOpenId) {
                service = (IOpenId) local;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = binder;
                service = proxy;
            }
        }
        // The service is stored before notify so that a woken waiter sees it. A null binder still
        // notifies, leaving the service null.
        this.client.service = service;
        synchronized (this.client.lock) {
            this.client.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Nothing is notified here, so a waiting caller is not woken by a disconnect.
        this.client.service = null;
    }
}
