/*
 * Binds the item_mailbox layout, a LinearLayout with thirteen bound child views. These are two
 * Buttons, one ImageButton, eight TextViews (some named as buttons), a nested LinearLayout and a
 * plain View. inflate builds the tree and passes its root to bind, which looks up each child by ID
 * in a fixed order. bind throws with the resource name of the first ID it cannot find. The
 * returned object keeps references to the same view instances, so listeners and text set through
 * its fields act on the displayed row.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

public final class ItemMailboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompose;

  /**
   * Typed as TextView, not Button, so a click listener here is attached to a TextView. The same
   * holds for btnEdit and btnSetDefault.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final TextView btnSetDefault;

  @NonNull
  public final Button btnSync;

  /**
   * Only this container is bound; any views placed inside it must be reached through this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout menuContainer;

  /**
   * Declared as a plain View, so only View-level calls, such as setting a background, apply
   * without a cast.
   */
  @NonNull
  public final View providerIcon;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvUnread;

  private ItemMailboxBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompose,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull ImageButton btnMenu,
      @NonNull TextView btnSetDefault, @NonNull Button btnSync,
      @NonNull LinearLayout menuContainer, @NonNull View providerIcon, @NonNull TextView tvDefault,
      @NonNull TextView tvEmail, @NonNull TextView tvProvider, @NonNull TextView tvSync,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.btnCompose = btnCompose;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMenu = btnMenu;
    this.btnSetDefault = btnSetDefault;
    this.btnSync = btnSync;
    this.menuContainer = menuContainer;
    this.providerIcon = providerIcon;
    this.tvDefault = tvDefault;
    this.tvEmail = tvEmail;
    this.tvProvider = tvProvider;
    this.tvSync = tvSync;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root the parent's layout params.
    // Attachment then depends on attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in field order. The first one that returns null breaks out with id
    // naming it, so IDs after it are not checked.
    missingId: {
      id = R.id.btnCompose;
      Button btnCompose = ViewBindings.findChildViewById(rootView, id);
      if (btnCompose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      TextView btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.providerIcon;
      View providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root element of
      // item_mailbox to be a LinearLayout.
      return new ItemMailboxBinding((LinearLayout) rootView, btnCompose, btnDelete, btnEdit,
          btnMenu, btnSetDefault, btnSync, menuContainer, providerIcon, tvDefault, tvEmail,
          tvProvider, tvSync, tvUnread);
    }
    // getResourceName converts the failed numeric ID into its name so the exception message
    // identifies the view. For example, a missing btnSync appears under its id/btnSync name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
