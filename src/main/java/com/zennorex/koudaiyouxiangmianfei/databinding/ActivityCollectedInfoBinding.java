/*
 * Wraps an inflated collected-info layout in fixed, typed references to its back control, its
 * list, three tab labels and three count labels. An instance comes only from inflate, which
 * inflates the layout and passes the root to bind, or from calling bind on an existing view. bind
 * looks up every child by ID, then either builds the object or throws with the first missing ID.
 * The fields never change, so a binding stays tied to the one view tree it was built from.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_collected_info: summary counts, the three tabs and the item list.
 */
public final class ActivityCollectedInfoBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabApp;

  @NonNull
  public final TextView tabDevice;

  @NonNull
  public final TextView tvAppCount;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvDeviceCount;

  /**
   * Private so that every instance has passed the checks in bind; it only stores the views it
   * receives.
   */
  private ActivityCollectedInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull RecyclerView recyclerView, @NonNull TextView tabAll, @NonNull TextView tabApp, @NonNull TextView tabDevice, @NonNull TextView tvAppCount, @NonNull TextView tvCollectedCount, @NonNull TextView tvDeviceCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.tabAll = tabAll;
    this.tabApp = tabApp;
    this.tabDevice = tabDevice;
    this.tvAppCount = tvAppCount;
    this.tvCollectedCount = tvCollectedCount;
    this.tvDeviceCount = tvDeviceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no parent is used to build the root's layout
   * params.
   */
  @NonNull
  public static ActivityCollectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_collected_info, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectedInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was missing. Lookups run in the listed order, so only the first gap is reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabAll;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabApp;
      TextView tabApp = ViewBindings.findChildViewById(rootView, id);
      if (tabApp == null) {
        break missingId;
      }

      id = R.id.tabDevice;
      TextView tabDevice = ViewBindings.findChildViewById(rootView, id);
      if (tabDevice == null) {
        break missingId;
      }

      id = R.id.tvAppCount;
      TextView tvAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCount == null) {
        break missingId;
      }

      id = R.id.tvCollectedCount;
      TextView tvCollectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCollectedInfoBinding((LinearLayout) rootView, btnBack, recyclerView, tabAll, tabApp, tabDevice, tvAppCount, tvCollectedCount, tvDeviceCount);
    }
    // Reached only through a break. If tabApp is absent, id is R.id.tabApp and the message ends
    // with its full resource name, in the form package:id/tabApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
