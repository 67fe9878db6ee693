/*
 * Binds the item_note_grid layout, whose root is a MaterialCardView, to ten views: the root again
 * as cardContainer, plus nine children found by ID. inflate builds the tree and hands the root to
 * bind. bind checks each child in order and throws with the resource name of the first missing ID.
 * Because cardContainer and the private root are the same object, changes made through either act
 * on the same card.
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

import com.google.android.material.card.MaterialCardView;
import com.zennorex.koudaiyouxiangmianfei.R;

public final class ItemNoteGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * An ImageView, so it has no built-in checked state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView pinIcon;

  /**
   * reminderContainer and tagContainer are bound as LinearLayouts alongside the text views
   * tvReminder and tvTags. The containers and the text views must all exist in the layout for bind
   * to succeed.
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

  private ItemNoteGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView checkbox,
      @NonNull ImageView pinIcon, @NonNull LinearLayout reminderContainer,
      @NonNull LinearLayout tagContainer, @NonNull TextView tvContent, @NonNull TextView tvReminder,
      @NonNull TextView tvTags, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.checkbox = checkbox;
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attachToRoot is false. addView below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_note_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the given view, so the card is taken
      // from rootView by a cast instead of a lookup. If the root is not a MaterialCardView, this
      // cast fails before any child is checked.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The same rootView object is passed twice, once as the private root and once as
      // cardContainer.
      return new ItemNoteGridBinding((MaterialCardView) rootView, cardContainer, checkbox, pinIcon,
          reminderContainer, tagContainer, tvContent, tvReminder, tvTags, tvTime, tvTitle);
    }
    // Reached only through a break, when one of the nine child lookups returned null. The card
    // cast above never sets id, so it can never be the ID reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
