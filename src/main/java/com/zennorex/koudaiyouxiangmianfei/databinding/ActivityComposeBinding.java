/*
 * Gives the compose screen's layout typed access to its address, subject and body fields, its Cc
 * and Bcc containers, its send and close controls and four labels. inflate builds the view tree
 * and passes its root to bind. bind finds each of the thirteen required children in a fixed order
 * and throws as soon as one is absent, so a partly filled binding is never returned. The binding
 * only holds references; reading the fields and wiring listeners is left to its callers.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Holds the views of R.layout.activity_compose. Every field is non-null once bind() returns.
 */
public final class ActivityComposeBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot as a LinearLayout, so callers can pass it straight to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bccContainer;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout ccContainer;

  @NonNull
  public final EditText etBcc;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etCc;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final TextView tvCcBcc;

  @NonNull
  public final TextView tvDraftSaved;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor itself checks nothing.
   */
  private ActivityComposeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bccContainer, @NonNull ImageButton btnClose, @NonNull Button btnSend, @NonNull LinearLayout ccContainer, @NonNull EditText etBcc, @NonNull EditText etBody, @NonNull EditText etCc, @NonNull EditText etSubject, @NonNull EditText etTo, @NonNull TextView tvCcBcc, @NonNull TextView tvDraftSaved, @NonNull TextView tvFrom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bccContainer = bccContainer;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.ccContainer = ccContainer;
    this.etBcc = etBcc;
    this.etBody = etBody;
    this.etCc = etCc;
    this.etSubject = etSubject;
    this.etTo = etTo;
    this.tvCcBcc = tvCcBcc;
    this.tvDraftSaved = tvDraftSaved;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches. parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_compose, parent, false);
    // Attaching by hand with addView needs a non-null parent; a null parent with true fails here
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failure: any null lookup breaks out of it with
    // id still holding the ID just searched for.
    missingId: {
      // The order of these lookups decides which ID is named when several views are missing;
      // bccContainer is checked first.
      id = R.id.bccContainer;
      LinearLayout bccContainer = ViewBindings.findChildViewById(rootView, id);
      if (bccContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ccContainer;
      LinearLayout ccContainer = ViewBindings.findChildViewById(rootView, id);
      if (ccContainer == null) {
        break missingId;
      }

      id = R.id.etBcc;
      EditText etBcc = ViewBindings.findChildViewById(rootView, id);
      if (etBcc == null) {
        break missingId;
      }

      id = R.id.etBody;
      EditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.etCc;
      EditText etCc = ViewBindings.findChildViewById(rootView, id);
      if (etCc == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.tvCcBcc;
      TextView tvCcBcc = ViewBindings.findChildViewById(rootView, id);
      if (tvCcBcc == null) {
        break missingId;
      }

      id = R.id.tvDraftSaved;
      TextView tvDraftSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftSaved == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to LinearLayout, so a
      // layout with another root type fails with ClassCastException.
      return new ActivityComposeBinding((LinearLayout) rootView, bccContainer, btnClose, btnSend, ccContainer, etBcc, etBody, etCc, etSubject, etTo, tvCcBcc, tvDraftSaved, tvFrom, tvTitle);
    }
    // id still holds the failed lookup's ID. If etSubject were absent, getResourceName would give
    // a name such as package:id/etSubject for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
