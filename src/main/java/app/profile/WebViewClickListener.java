/*
 * Handles web-view screen clicks by action: 0 closes the activity, 1 hides the error view and
 * reloads the current page, and any other value hides the error view and loads activity.url again.
 */
package app.profile;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The web view is made visible again before loading, so the new attempt is shown
                // in place of the error view.
                activity.binding.errorView.setVisibility(View.GONE);
                activity.binding.webView.setVisibility(View.VISIBLE);
                activity.binding.webView.reload();
                break;
            default:
                activity.binding.errorView.setVisibility(View.GONE);
                activity.binding.webView.setVisibility(View.VISIBLE);
                activity.binding.webView.loadUrl(activity.url);
                break;
        }
    }
}
