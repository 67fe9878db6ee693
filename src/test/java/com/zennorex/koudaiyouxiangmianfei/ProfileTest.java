/*
 * Checks the profile area's screens under Robolectric by building each activity, driving its
 * binding and asserting on visibility, text and launched intents. The menu test starts from
 * MainActivity and selects the profile tab, so it uses the fragment the real tab layout creates.
 * Web view callbacks are invoked by hand on the client the activity installed, and the feedback
 * test steps virtual time to land exactly on the submit delay. Stored accounts feed the
 * collected-info counts.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaozhou.gremorelib.outmanager.OutApiProcessor;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.MainActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.AboutActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.CollectedInfoActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.FeedbackActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.ProfileFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import app.profile.CollectedInfoViewHolder;
import policy.PolicyUrls;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    /** A main-frame or subresource request for the web view client. */
    private static WebResourceRequest request(boolean mainFrame) {
        // Only isForMainFrame matters to these tests. getUrl returns null, and the URL shown on
        // error comes from the intent.
        return new WebResourceRequest() {
            public Uri getUrl() { return null; }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void profileTabMenuOpensEachPage() {
        // visible() attaches the window so the selected tab's fragment can be created and laid
        // out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.binding.tabLayout.getTabAt(4).select();
        idle();
        // The fragment for tab position 4 is looked up by its tag f4.
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        Object[][] rows = {
                {FeedbackActivity.class, null, null},
                {WebViewActivity.class, "用户协议", PolicyUrls.userAgreementUrl()},
                {WebViewActivity.class, "隐私政策", PolicyUrls.privacyPolicyUrl()},
                {CollectedInfoActivity.class, null, null},
                {WebViewActivity.class, "第三方共享个人信息清单", "http://www.app.example/html/sharedlist.html"},
                {AboutActivity.class, null, null},
        };
        assertEquals(rows.length, profile.binding.menuContainer.getChildCount());
        // Drains the intents started during setup, so each getNextStartedActivity below matches
        // exactly one click.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        for (int i = 0; i < rows.length; i++) {
            // Rows map one-to-one to menu children. Rows that open no web page carry no title or
            // url extra, hence the null columns.
            profile.binding.menuContainer.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) rows[i][0]).getName(), next.getComponent().getClassName());
            assertEquals(rows[i][1], next.getStringExtra("title"));
            assertEquals(rows[i][2], next.getStringExtra("url"));
        }
    }

    @Test
    public void webPageLoadsShowsErrorAndRetries() {
        String url = "https://www.app.example/html/privacypolicy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "隐私政策").putExtra("url", url);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.binding.webView);
        assertEquals("隐私政策", page.binding.tvTitle.getText().toString());
        // On create, the intent's URL is loaded and its title is shown.
        assertEquals(url, web.getLastLoadedUrl());

        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(page.binding.webView, url, null);
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        client.onPageFinished(page.binding.webView, url);
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());

        // A failed image leaves the page; a failed page shows the error view with its url.
        client.onReceivedError(page.binding.webView, request(false), null);
        assertEquals(View.GONE, page.binding.errorView.getVisibility());
        // A main-frame error replaces the web view with the error view and shows the page's URL.
        client.onReceivedError(page.binding.webView, request(true), null);
        assertEquals(View.VISIBLE, page.binding.errorView.getVisibility());
        assertEquals(View.GONE, page.binding.webView.getVisibility());
        assertEquals(url, page.binding.tvErrorUrl.getText().toString());

        // Reload calls the web view's reload exactly once and hides the error view.
        page.binding.btnReload.performClick();
        assertEquals(View.GONE, page.binding.errorView.getVisibility());
        assertEquals(View.VISIBLE, page.binding.webView.getVisibility());
        assertEquals(1, web.getReloadInvocations());

        client.onReceivedError(page.binding.webView, request(true), null);
        // Retry loads the intent's URL again rather than reloading the last-loaded page, which is
        // now about:blank.
        page.binding.webView.loadUrl("about:blank");
        page.binding.btnRetry.performClick();
        assertEquals(View.GONE, page.binding.errorView.getVisibility());
        assertEquals(View.VISIBLE, page.binding.webView.getVisibility());
        assertEquals(url, web.getLastLoadedUrl());

        page.binding.btnBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutListsRowsAndFeatures() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // There are six info rows and six feature tiles; row 1 and tile 4 are checked as samples.
        assertEquals(6, about.binding.infoContainer.getChildCount());
        View version = about.binding.infoContainer.getChildAt(1);
        assertEquals("版本号", ((TextView) version.findViewById(R.id.tvKey)).getText().toString());
        assertEquals("v1.0.0", ((TextView) version.findViewById(R.id.tvValue)).getText().toString());
        assertEquals(6, about.binding.featureGrid.getChildCount());
        View search = about.binding.featureGrid.getChildAt(4);
        assertEquals("智能搜索", ((TextView) search.findViewById(R.id.tvLabel)).getText().toString());
        about.binding.btnBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackSubmitsOnlyRealText() {
        // feedbacks is static and shared across tests, so it is emptied first.
        OutApiProcessor.feedbacks.clear();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submit is enabled only while the content holds non-blank text.
        assertFalse(feedback.binding.btnSubmit.isEnabled());
        feedback.binding.etContent.setText("   ");
        assertFalse(feedback.binding.btnSubmit.isEnabled());
        feedback.binding.etContent.setText("希望支持深色模式");
        feedback.binding.etContact.setText("me@example.com");
        assertTrue(feedback.binding.btnSubmit.isEnabled());

        // The tap disables the button at once, and the submit runs after exactly 1000 ms of
        // virtual time: nothing has happened at 999 ms and everything has at 1000 ms.
        feedback.binding.btnSubmit.performClick();
        assertFalse(feedback.binding.btnSubmit.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(OutApiProcessor.feedbacks.isEmpty());
        assertFalse(feedback.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Each entry holds the content first and the contact second.
        assertEquals(1, OutApiProcessor.feedbacks.size());
        assertEquals("希望支持深色模式", OutApiProcessor.feedbacks.get(0)[0]);
        assertEquals("me@example.com", OutApiProcessor.feedbacks.get(0)[1]);
        assertEquals("反馈已提交，感谢您的建议", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void collectedInfoCountsFiltersAndExpands() {
        Mailbox mailbox = new Mailbox();
        mailbox.setId("1");
        mailbox.setEmail("me@example.com");
        // Stores one account and no mail.
        repo().save(Collections.singletonList(mailbox));
        CollectedInfoActivity info = Robolectric.buildActivity(CollectedInfoActivity.class).setup().visible().get();
        // Device items are read once; of the app items only the one account is held.
        assertEquals("3", info.binding.tvCollectedCount.getText().toString());
        assertEquals("2", info.binding.tvDeviceCount.getText().toString());
        assertEquals("3", info.binding.tvAppCount.getText().toString());
        RecyclerView list = info.binding.recyclerView;
        assertEquals(5, list.getAdapter().getItemCount());
        // The tabs filter the same list to 2 items for device, 3 for app and 5 for all.
        info.binding.tabDevice.performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        info.binding.tabApp.performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        // Lets the list lay out after the tab change so that the holders read below exist.
        idle();
        CollectedInfoViewHolder account =
                (CollectedInfoViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("me@example.com", account.binding.tvValue.getText().toString());
        // No mail held: not collected, and its value is hidden.
        CollectedInfoViewHolder mail =
                (CollectedInfoViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("未收集", mail.binding.tvStatus.getText().toString());
        assertEquals("无", mail.binding.tvValue.getText().toString());
        assertEquals(View.GONE, account.binding.expandedContent.getVisibility());
        // A tap toggles the row's expanded content and flips its arrow.
        account.itemView.performClick();
        assertEquals(View.VISIBLE, account.binding.expandedContent.getVisibility());
        assertEquals("▲", account.binding.tvArrow.getText().toString());
        account.itemView.performClick();
        assertEquals(View.GONE, account.binding.expandedContent.getVisibility());
        info.binding.tabAll.performClick();
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
