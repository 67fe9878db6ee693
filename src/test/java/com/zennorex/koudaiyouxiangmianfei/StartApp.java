/*
 * Control passes from the splash activity to the main one only through the intent Robolectric
 * records when an activity is started, so the main activity is built by hand from that intent. The
 * main looper is advanced on simulated time so the delayed work in between can run.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way a launcher does (README): the manifest's launcher activity under
 * MyApplication, the pre-check, the policy dialog (agreed), the progress animation, then the main
 * screen, whose visible texts are printed and whose picture goes to target/start-screen.png.
 * Not part of the test run (the pom's surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName()
                + " (application " + RuntimeEnvironment.getApplication().getClass().getName() + ")");
        // Loading the class by name means whatever activity the manifest marks as the launcher is
        // run, with the launch intent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Only a showing dialog is answered; without one the flow goes straight on.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Policy dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            System.out.println("Policy agreed");
        }
        // Twenty simulated seconds give the progress animation and the delayed start time to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        // Robolectric records started activities rather than launching them; a null here means the
        // splash never asked for the next screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the splash screen did not start the main screen");
        }
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Started " + main.getClass().getName() + "; visible texts:");

        View decor = main.getWindow().getDecorView();
        // Without a real window the decor can report zero size, so 1080 by 1920 is used then; the
        // explicit measure and layout give every view a size before its texts are read and it is
        // drawn.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        printTexts(decor);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // Creates target if it is missing, so the output stream can open.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) return;
        // Off-screen pages of the pager are laid out too; only texts on the screen are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
