/*
 * Holds typed references to the about page's views. inflate builds the layout and hands it to
 * bind, which looks up the back button, feature grid and info container by id and fails with the
 * resource name of the first one missing. getRoot returns the layout's root as the view to
 * display.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_about: info rows go into infoContainer, features into featureGrid.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final GridLayout featureGrid;

  @NonNull
  public final LinearLayout infoContainer;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull GridLayout featureGrid, @NonNull LinearLayout infoContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.featureGrid = featureGrid;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then adds
    // the view itself only when asked.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.featureGrid;
      GridLayout featureGrid = ViewBindings.findChildViewById(rootView, id);
      if (featureGrid == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, btnBack, featureGrid, infoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, for
    // example one ending in id/featureGrid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
