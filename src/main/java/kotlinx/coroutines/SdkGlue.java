/*
 * Holds global state and small helpers for the app's ad SDK and startup dialog. The static fields
 * are shared slots for three kinds of full-screen ad. Each kind has a loaded ad, an in-flight
 * flag, the ad last shown and its show time, and one slot holds a reward ad. Nothing here
 * synchronizes these fields. The helpers log an ad event by caller name, convert dp to pixels, and
 * build the consent dialog, whose buttons and links forward to a callback.
 */
package kotlinx.coroutines;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;

/**
 * Shared helpers and slots of the app's SDK glue.
 */
public final class SdkGlue {
    /** The application context, set whenever an activity is created. */
    public static Context appContext;

    /** Full-screen ad kept by the second interstitial's load (mode 0) once cached. */
    public static TTFullScreenVideoAd secondInterstitialAd;
    /** Whether the second interstitial's load is in flight. */
    public static boolean secondInterstitialLoading;
    /**
     * The ad last shown for this kind, and the time value recorded when it was shown; the other
     * two kinds have the same pair.
     */
    public static TTFullScreenVideoAd secondInterstitialShownAd;
    public static long secondInterstitialShowTime;
    /** Full-screen ad kept by the interstitial's load (mode 2). */
    public static TTFullScreenVideoAd interstitialAd;
    public static TTFullScreenVideoAd interstitialShownAd;
    public static long interstitialShowTime;
    /** Whether the interstitial's load is in flight. */
    public static boolean interstitialLoading;
    /** The loaded reward ad. */
    public static TTRewardVideoAd rewardAd;
    /** Full-screen ad kept by the risk interstitial's load (default mode). */
    public static TTFullScreenVideoAd riskInterstitialAd;
    public static TTFullScreenVideoAd riskInterstitialShownAd;
    public static long riskInterstitialShowTime;
    /** Whether the risk interstitial's load is in flight. */
    public static boolean riskInterstitialLoading;

    /** Logs the ad event that called it (the caller's method name) under tag. */
    public static void logAdEvent(String tag) {
        // Index 1 of a fresh stack trace is the caller of logAdEvent, so that method's name
        // becomes the log message.
        Log.d(tag, new Throwable().getStackTrace()[1].getMethodName());
    }

    /** dp to whole pixels for the context's display density, rounded. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The privacy-policy dialog. */
    public static void showPolicyDialog(Activity activity, IPolicyDialogCallback callback) {
        // The two policy names in the text are links; following one leaves the dialog open.
        String user = "《用户协议》";
        String privacy = "《隐私政策》";
        String text = "感谢您的信任！请仔细阅读并充分理解" + user + "和" + privacy
                + "。点击“同意”即表示您已阅读并同意上述条款。";
        // Spans are placed with indexOf, which works because each bracketed name occurs once in
        // the text.
        SpannableString message = new SpannableString(text);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onClickUserPolicy();
            }
        }, text.indexOf(user), text.indexOf(user) + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onClickPrivacyPolicy();
            }
        }, text.indexOf(privacy), text.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog is not cancelable, so only the two buttons close it. The message view gets
        // LinkMovementMethod after show(), because that view exists only once the dialog is shown;
        // without it the spans would not react to taps.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onSure();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onCancel();
                    }
                })
                .show();
        ((TextView) dialog.findViewById(android.R.id.message))
                .setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SdkGlue() {
    }
}
