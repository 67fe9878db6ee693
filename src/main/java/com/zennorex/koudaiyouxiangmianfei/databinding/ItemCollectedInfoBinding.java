/*
 * Binds one row of the collected-info list: a header with icon, name, value, status and arrow,
 * plus an expandedContent panel with three detail values. inflate builds a row from the layout and
 * passes it to bind, which finds all nine children by ID and builds the object only when none is
 * missing. When a list adapter inflates rows this way, each row gets its own instance.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.item_collected_info: one collected-info row; expandedContent holds the details.
 */
public final class ItemCollectedInfoBinding implements ViewBinding {
  /**
   * Top of the row; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by ID like the text fields, so it can sit at any depth in the row.
   */
  @NonNull
  public final LinearLayout expandedContent;

  /**
   * The only ImageView in the row; the other eight children besides expandedContent are TextViews.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCollectStatusValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurposeValue;

  @NonNull
  public final TextView tvSceneValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValue;

  /**
   * Six parameters are TextViews in a row, so passing them out of order still compiles but shows
   * text in the wrong place; the order must match the call in bind.
   */
  private ItemCollectedInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout expandedContent, @NonNull ImageView icon, @NonNull TextView tvArrow, @NonNull TextView tvCollectStatusValue, @NonNull TextView tvName, @NonNull TextView tvPurposeValue, @NonNull TextView tvSceneValue, @NonNull TextView tvStatus, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.expandedContent = expandedContent;
    this.icon = icon;
    this.tvArrow = tvArrow;
    this.tvCollectStatusValue = tvCollectStatusValue;
    this.tvName = tvName;
    this.tvPurposeValue = tvPurposeValue;
    this.tvSceneValue = tvSceneValue;
    this.tvStatus = tvStatus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a list row the parent is the list itself, passed with attachToParent false so the row
    // gets the list's layout params without being added; true would call addView here.
    View root = inflater.inflate(R.layout.item_collected_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedInfoBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break from the block leaves id on the view that failed;
    // the nine lookups run in field order.
    int id;
    missingId: {
      id = R.id.expandedContent;
      LinearLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCollectStatusValue;
      TextView tvCollectStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatusValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPurposeValue;
      TextView tvPurposeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeValue == null) {
        break missingId;
      }

      id = R.id.tvSceneValue;
      TextView tvSceneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemCollectedInfoBinding((LinearLayout) rootView, expandedContent, icon, tvArrow, tvCollectStatusValue, tvName, tvPurposeValue, tvSceneValue, tvStatus, tvValue);
    }
    // If, for example, every view is found except tvValue, the loop through the block ends at that
    // lookup and the message names id/tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
