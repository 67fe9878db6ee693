/*
 * Holds typed references to every view of the add mailbox form: account fields, server and port
 * fields, protocol radios, provider spinner, SSL switch, advanced section and error text. inflate
 * creates the layout and passes it to bind, which finds all twenty views by id in a fixed order
 * and throws at the first one missing. Only a complete set reaches the constructor, so every
 * public field is non-null once an instance exists.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_add_mailbox: the add/edit mailbox form. Every view is required.
 */
public final class ActivityAddMailboxBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advancedContainer;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etImap;

  @NonNull
  public final EditText etImapPort;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSmtp;

  @NonNull
  public final EditText etSmtpPort;

  @NonNull
  public final RadioButton rbImap;

  @NonNull
  public final RadioButton rbPop3;

  @NonNull
  public final RadioGroup rgProtocol;

  @NonNull
  public final Spinner spinnerProvider;

  /**
   * An androidx SwitchCompat rather than a framework Switch, so code that reads this field needs
   * that type.
   */
  @NonNull
  public final SwitchCompat switchSsl;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHelpLink;

  @NonNull
  public final TextView tvImapLabel;

  @NonNull
  public final TextView tvImapPortLabel;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddMailboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancedContainer, @NonNull Button btnAdd, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnHelp, @NonNull EditText etEmail, @NonNull EditText etImap,
      @NonNull EditText etImapPort, @NonNull EditText etPassword, @NonNull EditText etSmtp,
      @NonNull EditText etSmtpPort, @NonNull RadioButton rbImap, @NonNull RadioButton rbPop3,
      @NonNull RadioGroup rgProtocol, @NonNull Spinner spinnerProvider,
      @NonNull SwitchCompat switchSsl, @NonNull TextView tvAdvanced, @NonNull TextView tvError,
      @NonNull TextView tvHelpLink, @NonNull TextView tvImapLabel, @NonNull TextView tvImapPortLabel) {
    // Stores the views as given; no lookup or check happens here.
    this.rootView = rootView;
    this.advancedContainer = advancedContainer;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.etEmail = etEmail;
    this.etImap = etImap;
    this.etImapPort = etImapPort;
    this.etPassword = etPassword;
    this.etSmtp = etSmtp;
    this.etSmtpPort = etSmtpPort;
    this.rbImap = rbImap;
    this.rbPop3 = rbPop3;
    this.rgProtocol = rgProtocol;
    this.spinnerProvider = spinnerProvider;
    this.switchSsl = switchSsl;
    this.tvAdvanced = tvAdvanced;
    this.tvError = tvError;
    this.tvHelpLink = tvHelpLink;
    this.tvImapLabel = tvImapLabel;
    this.tvImapPortLabel = tvImapPortLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAddMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; with no parent, the
    // root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; the explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_add_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMailboxBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and that order alone decides which id is reported
      // when several are missing. findChildViewById searches the views below rootView, not
      // rootView itself.
      id = R.id.advancedContainer;
      LinearLayout advancedContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedContainer == null) {
        // break leaves the block with id still holding this lookup's id, skipping every later
        // lookup and the constructor.
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etImap;
      EditText etImap = ViewBindings.findChildViewById(rootView, id);
      if (etImap == null) {
        break missingId;
      }

      id = R.id.etImapPort;
      EditText etImapPort = ViewBindings.findChildViewById(rootView, id);
      if (etImapPort == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etSmtp;
      EditText etSmtp = ViewBindings.findChildViewById(rootView, id);
      if (etSmtp == null) {
        break missingId;
      }

      id = R.id.etSmtpPort;
      EditText etSmtpPort = ViewBindings.findChildViewById(rootView, id);
      if (etSmtpPort == null) {
        break missingId;
      }

      id = R.id.rbImap;
      RadioButton rbImap = ViewBindings.findChildViewById(rootView, id);
      if (rbImap == null) {
        break missingId;
      }

      id = R.id.rbPop3;
      RadioButton rbPop3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPop3 == null) {
        break missingId;
      }

      id = R.id.rgProtocol;
      RadioGroup rgProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rgProtocol == null) {
        break missingId;
      }

      id = R.id.spinnerProvider;
      Spinner spinnerProvider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvider == null) {
        break missingId;
      }

      id = R.id.switchSsl;
      // If the layout holds a different view type under this id, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      SwitchCompat switchSsl = ViewBindings.findChildViewById(rootView, id);
      if (switchSsl == null) {
        break missingId;
      }

      id = R.id.tvAdvanced;
      TextView tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHelpLink;
      TextView tvHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpLink == null) {
        break missingId;
      }

      id = R.id.tvImapLabel;
      TextView tvImapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImapLabel == null) {
        break missingId;
      }

      id = R.id.tvImapPortLabel;
      TextView tvImapPortLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImapPortLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast assumes that the layout's
      // root is a LinearLayout.
      return new ActivityAddMailboxBinding((LinearLayout) rootView, advancedContainer, btnAdd,
          btnBack, btnHelp, etEmail, etImap, etImapPort, etPassword, etSmtp, etSmtpPort, rbImap,
          rbPop3, rgProtocol, spinnerProvider, switchSsl, tvAdvanced, tvError, tvHelpLink,
          tvImapLabel, tvImapPortLabel);
    }
    // getResourceName gives the full package:type/name form, so a missing etSmtp is reported with
    // a name ending in id/etSmtp.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, an unchecked exception, so callers of inflate and bind
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
