package openidaidl;

import android.os.IInterface;

/**
 * The vendor OpenID service (descriptor "com.heytap.openid.IOpenID") as seen by this app.
 */
public interface IOpenId extends IInterface {
}
