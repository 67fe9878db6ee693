package kotlinx.coroutines;

import android.app.Activity;
import android.content.Context;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;

/**
 * Shared helpers and slots of the app's SDK glue.
 */
public final class x {
    /** The application context, set at start. */
    public static Context C;

    // SDK AGENT: l(String), o(Context, float), N(), fields k, l, m, n, q, r, s, t, u, w, x_2, y, z

    /** The privacy-policy dialog (BUILD AGENT). */
    public static void I(Activity activity, IPolicyDialogCallback callback) {
    }

    private x() {
    }
}
