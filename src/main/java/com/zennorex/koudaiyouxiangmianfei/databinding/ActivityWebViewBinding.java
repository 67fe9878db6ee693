/*
 * Holds typed references to the views of the web view layout: the title bar, the WebView with its
 * ProgressBar, and the error panel with its url text and two buttons. inflate builds the tree from
 * the layout and hands the root to bind. bind looks up all eight children by ID and either returns
 * a complete object or throws naming the first one absent. Once built, the fields never change,
 * and getRoot returns the LinearLayout at the top.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_web_view: title bar, web view with its progress bar, and the error view
 * that shows the failed url with retry and reload buttons.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final Button btnRetry;

  /**
   * Bound as a LinearLayout; it is found by ID like the others, so it may sit at any depth under
   * the root.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorUrl;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is bound like any other child; nothing here configures or loads it.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull Button btnReload, @NonNull Button btnRetry, @NonNull LinearLayout errorView, @NonNull ProgressBar progressBar, @NonNull TextView tvErrorUrl, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReload = btnReload;
    this.btnRetry = btnRetry;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.tvErrorUrl = tvErrorUrl;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand, so parent lends layout params
    // either way; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each of the eight lookups sets id before searching, so a break leaves id naming the view
    // that was not found; lookups run in field order.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorUrl;
      TextView tvErrorUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUrl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached with all eight views non-null, which backs the NonNull marks on the fields.
      return new ActivityWebViewBinding((LinearLayout) rootView, btnBack, btnReload, btnRetry, errorView, progressBar, tvErrorUrl, tvTitle, webView);
    }
    // For example, if btnBack through tvTitle are found but webView is not, id is R.id.webView and
    // the exception message names id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
