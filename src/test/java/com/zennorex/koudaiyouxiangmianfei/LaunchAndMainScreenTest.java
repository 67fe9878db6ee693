/*
 * Drives the launch flow and the main screen through Robolectric. The splash tests check the SDK
 * parameters recorded in StepProcessor, follow the policy dialog's links, agree or disagree, and
 * check where each choice leads. Robolectric gives each test a fresh application, so the agreement
 * stored by one test is absent in the next; within a test, a second launch shows that agreeing was
 * kept. ShadowAlertDialog and OutIntAdProcessor hold static state, so each test resets what it
 * reads before acting.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.zennorex.koudaiyouxiangmianfei.ui.MainActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.SplashActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AuthHelpActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.AboutActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import policy.PolicyUrls;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndMainScreenTest extends AppTestBase {

    /**
     * Clearing the shadow's dialog record first means getLatestAlertDialog afterwards can only
     * return a dialog opened by this launch.
     */
    private static SplashActivity launchSplash() {
        ShadowAlertDialog.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    private static AlertDialog policyDialog() {
        // The latest dialog shown since the last reset; it must still be on screen.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("policy dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** pre-check, policy dialog with its links, agree, progress animation, Main. */
    @Test
    public void launchAgreeLeadsThroughProgressIntoMain() {
        SplashActivity splash = launchSplash();
        assertEquals("huawei", StepProcessor.params.get(StepProcessor.paramChannel));
        assertEquals(BuildConfig.expireTime, StepProcessor.params.get(StepProcessor.paramExpireTime));
        assertEquals(splash.getString(com.lezhi.gremoreadlib.R.string.native_code_id),
                StepProcessor.params.get(StepProcessor.paramNativeId));
        // The bar already reads 100 before the dialog is answered.
        assertEquals(100, splash.binding.progressBar.getProgress());
        AlertDialog dialog = policyDialog();

        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The spans are expected in text order: the agreement link first, then the privacy link,
        // each with its page title and address.
        String[][] expected = {{"用户协议", PolicyUrls.userAgreementUrl()}, {"隐私政策", PolicyUrls.privacyPolicyUrl()}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(message);
            // Each click must start WebViewActivity with the title and url extras, and started()
            // consumes that intent before the next link is clicked.
            Intent web = started(splash, WebViewActivity.class);
            assertEquals(expected[i][0], web.getStringExtra("title"));
            assertEquals(expected[i][1], web.getStringExtra("url"));
        }
        // Opening either page leaves the dialog up, so the user still has to choose.
        assertTrue(dialog.isShowing());

        // Robolectric's choreographer runs the frames at once: three 3.3 s passes, one 4 s pass.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(100, splash.binding.progressBar.getProgress());
        assertEquals("100%", splash.binding.tvProgress.getText().toString());
        // Reaching 100% starts MainActivity and finishes the splash, which the next two assertions
        // check.
        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        // The agreement is kept: the next launch goes straight to the progress animation.
        SplashActivity again = launchSplash();
        // Only works because launchSplash reset the dialog record: a null means this launch showed
        // no dialog at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }

    /** disagreeing closes the splash without entering Main. */
    @Test
    public void launchDisagreeCloses() {
        SplashActivity splash = launchSplash();
        policyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A null animator shows the progress animation was never created after refusing.
        assertNull(splash.progressAnimator);
    }

    /** five tabs with labels and icons, pages change by tab only, each change and back reported. */
    @Test
    public void mainTabsSwitchPagesAndReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TabLayout tabs = main.binding.tabLayout;
        String[] labels = new String[tabs.getTabCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(tabs.getTabAt(i).getText());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertArrayEquals(new String[]{"收件箱", "邮箱", "模板", "笔记", "我的"}, labels);
        // Swiping is switched off on the pager, so only the tab bar can change the page.
        assertFalse(main.binding.viewPager.isUserInputEnabled());

        tabs.getTabAt(3).select();
        idle();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        // Selecting a tab is reported to StepProcessor.homeTab with the tab's index.
        assertEquals(3, StepProcessor.homeTab);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f3" is the
        // fragment of page 3.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f3") instanceof NoteFragment);

        // The tab bar keeps its bottom padding above the navigation bar.
        int bottom = tabs.getPaddingBottom();
        ViewCompat.dispatchApplyWindowInsets(tabs, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(bottom + 48, tabs.getPaddingBottom());

        // Back on the main screen finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Home before agreement shows the policy dialog; disagreeing there closes home. */
    @Test
    public void homeShowsPolicyDialogUntilAgreed() {
        // Main is started directly, with no splash and no stored agreement, so the policy dialog
        // comes from Main itself.
        ShadowAlertDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        policyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    /** every page but Splash, Main and WebView asks for an interstitial under its class name. */
    @Test
    public void interstitialHookSkipsSplashMainAndWebView() {
        // The list is static and outlives earlier tests, so it is emptied before counting which
        // pages ask.
        OutIntAdProcessor.requestedPages.clear();
        Robolectric.buildActivity(SplashActivity.class).create();
        Robolectric.buildActivity(MainActivity.class).create();
        // WebViewActivity is given the same title and url extras that the policy links send.
        Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("title", "t").putExtra("url", PolicyUrls.privacyPolicyUrl())).create();
        Robolectric.buildActivity(AuthHelpActivity.class).create();
        Robolectric.buildActivity(AboutActivity.class).create();
        // Only the two ordinary pages appear, in creation order and by simple class name; Splash,
        // Main and WebView add nothing.
        assertEquals(Arrays.asList("AuthHelpActivity", "AboutActivity"), OutIntAdProcessor.requestedPages);
    }
}
