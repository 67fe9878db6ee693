/*
 * Binds the item_feature_grid layout, whose root is a MaterialCardView, to the two text views
 * inside it. inflate builds the tree and hands its root to bind. bind looks up both children by ID
 * and throws with the name of the first one missing.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zennorex.koudaiyouxiangmianfei.R;

public final class ItemFeatureGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A TextView rather than an ImageView, so the icon in this cell is shown as text.
   */
  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLabel;

  private ItemFeatureGridBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvIcon,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attachToRoot is false. The
    // addView step below runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvIcon is checked before tvLabel, so if both are missing the error names tvIcon.
    missingId: {
      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView.
      return new ItemFeatureGridBinding((MaterialCardView) rootView, tvIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
