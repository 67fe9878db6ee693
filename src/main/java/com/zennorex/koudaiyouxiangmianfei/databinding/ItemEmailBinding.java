/*
 * Holds typed references to the views of the item_email layout, so callers do not have to look
 * them up repeatedly. Callers either call inflate, which builds the view tree and passes its root
 * to bind, or call bind on a root they already have. bind looks up nine child views by ID and
 * stops at the first one that is absent, throwing an exception that carries that ID's resource
 * name. The fields point to the same view instances that are on screen, so any text, visibility or
 * listeners set through them change the displayed row.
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

public final class ItemEmailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is typed as LinearLayout because
   * bind casts the layout's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so only View-level calls, such as setting visibility, work on it
   * without a cast.
   */
  @NonNull
  public final View unreadDot;

  private ItemEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentIcon,
      @NonNull TextView avatarText, @NonNull ImageView checkbox, @NonNull ImageView starIcon,
      @NonNull TextView tvPreview, @NonNull TextView tvSender, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull View unreadDot) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.avatarText = avatarText;
    this.checkbox = checkbox;
    this.starIcon = starIcon;
    this.tvPreview = tvPreview;
    this.tvSender = tvSender;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater derive layout params from
    // the parent. Attaching is then left to the attachToParent flag, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the ID that failed. Lookups run in the order below, so if several views are missing,
    // the first one in this order is the one reported.
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.avatarText;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.starIcon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unreadDot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ItemEmailBinding((LinearLayout) rootView, attachmentIcon, avatarText, checkbox,
          starIcon, tvPreview, tvSender, tvSubject, tvTime, unreadDot);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/tvTime, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
