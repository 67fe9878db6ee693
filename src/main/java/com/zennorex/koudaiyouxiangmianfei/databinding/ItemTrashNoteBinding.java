/*
 * Binds the four text views of one trash-list row to fields. inflate builds the row from its
 * layout and hands the root to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first one the layout lacks. A binding that gets built always holds all four views, so
 * callers need no null checks.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.item_trash_note, one row of the trash list.
 */
public final class ItemTrashNoteBinding implements ViewBinding {
  /**
   * The row's outer layout. bind casts the given root to this type, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemTrashNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete, @NonNull TextView btnRestore, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRestore = btnRestore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrashNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrashNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself rather than the parent, which is
    // what bind needs; when asked, the row is then attached by hand.
    View root = inflater.inflate(R.layout.item_trash_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrashNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      TextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTrashNoteBinding((LinearLayout) rootView, btnDelete, btnRestore, tvContent, tvTitle);
    }
    // Reached only when a lookup failed. id still holds the ID that was being searched, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
