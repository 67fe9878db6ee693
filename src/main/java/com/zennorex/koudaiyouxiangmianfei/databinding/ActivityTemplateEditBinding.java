/*
 * Holds typed references to the seven views of the template edit layout, so callers reach them
 * without their own findViewById calls. An instance comes from inflate, which builds the view tree
 * and passes its root to bind, or from bind called on a tree that is already inflated. bind
 * creates the object only when every child is found, and the fields never change afterwards.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_template_edit: name, subject and body fields with close, save and use buttons.
 */
public final class ActivityTemplateEditBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSubject;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityTemplateEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnSave, @NonNull Button btnUse, @NonNull EditText etBody, @NonNull EditText etName, @NonNull EditText etSubject) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnUse = btnUse;
    this.etBody = etBody;
    this.etName = etName;
    this.etSubject = etSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so parent only supplies layout
    // params; when attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateEditBinding bind(@NonNull View rootView) {
    // The first missing view in this order is the one reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUse;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.etBody;
      EditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; any null breaks past this return to the
      // error path.
      return new ActivityTemplateEditBinding((LinearLayout) rootView, btnClose, btnSave, btnUse, etBody, etName, etSubject);
    }
    // id still holds the ID that failed, so if only etBody is missing, the message ends with its
    // full resource name, of the form com.zennorex.koudaiyouxiangmianfei:id/etBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
