/*
 * Binds one row of the note list: a color stripe, checkbox, pin icon, title, content, time, a tag
 * container with its text, and a reminder container with its text. inflate builds the row from the
 * layout and passes its root to bind, which finds the ten children by ID and either returns the
 * object or throws naming the first missing one. Fields are assigned once and never change, and
 * getRoot returns the LinearLayout at the top of the row.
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
 * Binding for R.layout.item_note_list, one row of the note list.
 */
public final class ItemNoteListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the row layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a CheckBox, so it has no checked state of its own and any checked look comes
   * from the image a caller sets.
   */
  @NonNull
  public final ImageView checkbox;

  /**
   * Typed as a plain View, so only generic View calls such as background changes apply to it.
   */
  @NonNull
  public final View colorStripe;

  @NonNull
  public final ImageView pinIcon;

  /**
   * reminderContainer and tagContainer are LinearLayouts holding tvReminder and tvTags by name;
   * this class does nothing to show or hide them.
   */
  @NonNull
  public final LinearLayout reminderContainer;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters are TextViews in sequence, so a swap still compiles but binds the wrong text;
   * keep the order matching the constructor call in bind.
   */
  private ItemNoteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox, @NonNull View colorStripe, @NonNull ImageView pinIcon, @NonNull LinearLayout reminderContainer, @NonNull LinearLayout tagContainer, @NonNull TextView tvContent, @NonNull TextView tvReminder, @NonNull TextView tvTags, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.colorStripe = colorStripe;
    this.pinIcon = pinIcon;
    this.reminderContainer = reminderContainer;
    this.tagContainer = tagContainer;
    this.tvContent = tvContent;
    this.tvReminder = tvReminder;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; a list parent passed with attachToParent false only provides
    // layout params, and true adds it at once through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break here exits the labeled block with id left on the lookup that returned null, skipping
    // the return below.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.colorStripe;
      // The lookup is typed as View, so any view class with this ID is accepted.
      View colorStripe = ViewBindings.findChildViewById(rootView, id);
      if (colorStripe == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.reminderContainer;
      LinearLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ItemNoteListBinding((LinearLayout) rootView, checkbox, colorStripe, pinIcon, reminderContainer, tagContainer, tvContent, tvReminder, tvTags, tvTime, tvTitle);
    }
    // For example, if tvTags is absent, checkbox through tvReminder have been found, id is
    // R.id.tvTags, and the message names id/tvTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
