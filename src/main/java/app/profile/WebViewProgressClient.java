/*
 * Shows the activity's progress bar while a page loads and hides it when the page finishes. Only
 * main-frame load errors bring up the activity's error view, so a failed sub-resource such as an
 * image leaves the page as it is.
 */
package app.profile;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

public final class WebViewProgressClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload with a request argument is only called from API 23 onward.
        if (request.isForMainFrame()) {
            activity.showError();
        }
    }
}
