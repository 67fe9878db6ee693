// Stand-in for the phone vendor's OpenID service (binder descriptor com.heytap.openid.IOpenID): plain code letting the app's OpenID client run without it.
package com.heytap.openid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Answers transaction 1 (package name, signature SHA1 hex, id type) with the id of that type for
 * apps of that signature; a caller without a signature gets none (null).
 */
public class OpenIdService extends Service {
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";

    /** The id of type for apps signed with signatureHash. */
    public static String idFor(String type, String signatureHash) {
        if (TextUtils.isEmpty(signatureHash)) {
            return null;
        }
        return UUID.nameUUIDFromBytes((type + ":" + signatureHash).getBytes(StandardCharsets.UTF_8)).toString();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != IBinder.FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(DESCRIPTOR);
                data.readString();
                String signatureHash = data.readString();
                String type = data.readString();
                reply.writeNoException();
                reply.writeString(idFor(type, signatureHash));
                return true;
            }
        };
    }
}
