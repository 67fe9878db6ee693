/*
 * Gathers the note editor layout into typed fields: title and content fields, a row of formatting
 * and action controls, and containers for color, tags and reminders. It also binds status,
 * update-time and word-count labels, plus the root again under a second name. inflate creates the
 * view tree and passes its root to bind. bind looks up twenty-three children by ID in a fixed
 * order, fills rootContainer from the root without any lookup, and throws naming the first missing
 * ID. All fields are final, so a binding always refers to the tree it was built from.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_note_edit. rootView and rootContainer are the same LinearLayout.
 */
public final class ActivityNoteEditBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout; it holds the same reference as the public
   * rootContainer field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnBold;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnClearReminder;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnItalic;

  @NonNull
  public final TextView btnList;

  @NonNull
  public final TextView btnPalette;

  @NonNull
  public final TextView btnPin;

  @NonNull
  public final TextView btnReminder;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnTag;

  /**
   * Typed as a plain View, so any widget carrying this ID passes the lookup.
   */
  @NonNull
  public final View colorDot;

  @NonNull
  public final LinearLayout colorPickerInline;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout reminderContainer;

  /**
   * Same object as getRoot(); it is the layout root, not a child view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout toolbarBottom;

  @NonNull
  public final LinearLayout toolbarFormat;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Receives the root twice, once as rootView and once as rootContainer, so both fields refer to
   * one object. The constructor is private, so every instance has passed bind.
   */
  private ActivityNoteEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnBold, @NonNull TextView btnCheck, @NonNull TextView btnClearReminder, @NonNull TextView btnDelete, @NonNull TextView btnItalic, @NonNull TextView btnList, @NonNull TextView btnPalette, @NonNull TextView btnPin, @NonNull TextView btnReminder, @NonNull TextView btnSend, @NonNull TextView btnTag, @NonNull View colorDot, @NonNull LinearLayout colorPickerInline, @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull LinearLayout reminderContainer, @NonNull LinearLayout rootContainer, @NonNull LinearLayout tagContainer, @NonNull LinearLayout toolbarBottom, @NonNull LinearLayout toolbarFormat, @NonNull TextView tvReminder, @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBold = btnBold;
    this.btnCheck = btnCheck;
    this.btnClearReminder = btnClearReminder;
    this.btnDelete = btnDelete;
    this.btnItalic = btnItalic;
    this.btnList = btnList;
    this.btnPalette = btnPalette;
    this.btnPin = btnPin;
    this.btnReminder = btnReminder;
    this.btnSend = btnSend;
    this.btnTag = btnTag;
    this.colorDot = colorDot;
    this.colorPickerInline = colorPickerInline;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.reminderContainer = reminderContainer;
    this.rootContainer = rootContainer;
    this.tagContainer = tagContainer;
    this.toolbarBottom = toolbarBottom;
    this.toolbarFormat = toolbarFormat;
    this.tvReminder = tvReminder;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout and returns the same object as rootContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is always the layout root itself,
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips construction and leaves id at the ID of the lookup that
    // returned null.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBold;
      TextView btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnClearReminder;
      TextView btnClearReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnClearReminder == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnItalic;
      TextView btnItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btnList;
      TextView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnPalette;
      TextView btnPalette = ViewBindings.findChildViewById(rootView, id);
      if (btnPalette == null) {
        break missingId;
      }

      id = R.id.btnPin;
      TextView btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.btnReminder;
      TextView btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnTag;
      TextView btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      // colorDot only needs to exist under this ID; its exact widget class does not matter to the
      // lookup.
      id = R.id.colorDot;
      View colorDot = ViewBindings.findChildViewById(rootView, id);
      if (colorDot == null) {
        break missingId;
      }

      id = R.id.colorPickerInline;
      LinearLayout colorPickerInline = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerInline == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // reminderContainer is the last lookup before rootContainer, which needs no lookup and
      // cannot fail.
      id = R.id.reminderContainer;
      LinearLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      // The root itself, since findChildViewById only searches below the root.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // id is next assigned here, since the rootContainer step does not touch it; a failure from
      // this point on reports tagContainer or a later ID.
      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.toolbarBottom;
      LinearLayout toolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottom == null) {
        break missingId;
      }

      id = R.id.toolbarFormat;
      LinearLayout toolbarFormat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFormat == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Reached after all twenty-three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, and it would already have failed the rootContainer cast above.
      return new ActivityNoteEditBinding((LinearLayout) rootView, btnBack, btnBold, btnCheck, btnClearReminder, btnDelete, btnItalic, btnList, btnPalette, btnPin, btnReminder, btnSend, btnTag, colorDot, colorPickerInline, etContent, etTitle, reminderContainer, rootContainer, tagContainer, toolbarBottom, toolbarFormat, tvReminder, tvStatus, tvUpdateTime, tvWordCount);
    }
    // If btnPin were absent, id would be R.id.btnPin, and the message would end with its full
    // resource name, such as package:id/btnPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
