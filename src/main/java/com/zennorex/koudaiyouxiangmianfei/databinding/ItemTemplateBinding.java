/*
 * Binds one row of the template list: icon, name, subject and count texts, a use button, and a
 * menu button with an edit and delete menu held in menuContainer. inflate builds the row and
 * passes its root to bind, which finds the nine children by ID in field order and builds the
 * object only when all are present. Fields never change once set, and nothing here handles clicks
 * or toggles the menu.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.item_template: one template row with its use button and a hidden edit/delete menu.
 */
public final class ItemTemplateBinding implements ViewBinding {
  /**
   * bind casts the row's root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDelete, btnEdit and btnMenu are TextViews, while btnUse is a Button, so the four controls
   * do not share one type.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final Button btnUse;

  /**
   * A LinearLayout looked up by ID; btnEdit and btnDelete are found on their own, whatever their
   * place in the tree.
   */
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubject;

  /**
   * Several TextView parameters sit next to each other, so passing them out of order compiles but
   * binds the wrong views; the order must match the call in bind.
   */
  private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull TextView btnMenu, @NonNull Button btnUse, @NonNull LinearLayout menuContainer, @NonNull TextView tvCount, @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMenu = btnMenu;
    this.btnUse = btnUse;
    this.menuContainer = menuContainer;
    this.tvCount = tvCount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching and added by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // The first missing view in this order is the one reported.
    int id;
    missingId: {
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
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnUse;
      // The only lookup assigned to Button; a view with this ID that is not a Button fails when
      // the found view is assigned.
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only with all nine views non-null, which keeps the NonNull marks on the fields
      // true.
      return new ItemTemplateBinding((LinearLayout) rootView, btnDelete, btnEdit, btnMenu, btnUse, menuContainer, tvCount, tvIcon, tvName, tvSubject);
    }
    // If btnDelete, btnEdit and btnMenu are found but btnUse is not, id is R.id.btnUse and the
    // message names id/btnUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
