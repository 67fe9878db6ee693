/*
 * Asks a bound OpenID service for this app's OUID over a raw Binder transaction. The package name
 * and the SHA-1 of the first signing certificate are computed once, cached in fields, and sent
 * with each request. The service proxy comes from OpenIdServiceConnection, which sets the service
 * field and notifies lock when binding completes.
 */
package openid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import openidaidl.IOpenId;
import openidaidl.OpenIdProxy;

public final class OpenIdClient {
    public final OpenIdServiceConnection connection;
    public final Object lock = new Object();
    public String packageName = null;
    public IOpenId service = null;
    public String signatureHash = null;

    public OpenIdClient() {
        this.connection = new OpenIdServiceConnection(this);
    }

    /**
     * Precondition: service must already hold a connected OpenIdProxy, because this method does
     * not wait on lock. A RemoteException from the transaction, or from the reply's exception
     * header, propagates to the caller.
     */
    public final String getOuid(Context context) throws RemoteException {
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        // A failed lookup leaves the hash null, so the computation is retried on the next call.
        if (TextUtils.isEmpty(this.signatureHash)) {
            Signature[] signatures = null;
            try {
                signatures = context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String hash = null;
            if (signatures != null && signatures.length > 0) {
                byte[] byteArray = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        byte[] digest = messageDigest.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte value : digest) {
                            // OR-ing 256 forces a three-digit hex string, so substring(1, 3) keeps
                            // a zero-padded pair. For example, byte 0x0A gives 266, then "10a",
                            // then "0a".
                            sb.append(Integer.toHexString(value & 255 | 256).substring(1, 3));
                        }
                        hash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.signatureHash = hash;
        }
        OpenIdProxy proxy = (OpenIdProxy) this.service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
            // The write order must match what the service reads: interface token, package,
            // signature hash, then the scope name.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(this.packageName);
            data.writeString(this.signatureHash);
            data.writeString("OUID");
            proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes the empty string, so callers never receive null.
        return TextUtils.isEmpty(result) ? "" : result;
    }
}
