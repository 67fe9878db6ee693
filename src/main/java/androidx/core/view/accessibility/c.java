package androidx.core.view.accessibility;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Window helpers for API 30 and above, used by the splash screen.
 */
public final class c {
    private c() {
    }

    /** Lays the window's content out behind the system bars. */
    public static void u(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /** Hidden system bars show again for a while on a swipe from the edge. */
    public static void v(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
