/*
 * Maps the email detail layout to typed fields for sender, recipient, subject, date, folder badge
 * and body text. It also holds the toolbar buttons, reply and forward buttons, the more menu and
 * its items, and an overlay view. inflate inflates the layout and calls bind. bind runs twenty
 * lookups in a fixed order and throws NullPointerException naming the first ID it cannot find.
 * Because the constructor is private and runs only after every lookup has succeeded, a binding
 * that exists always has all twenty-one references set.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Holds the views of R.layout.activity_email_detail. Every field is non-null once bind() returns.
 */
public final class ActivityEmailDetailBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, not a LinearLayout, and getRoot returns that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView btnDeleteMore;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final TextView btnMarkRead;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final TextView btnMoveFolder;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final Button btnReplyAll;

  @NonNull
  public final ImageButton btnStar;

  @NonNull
  public final LinearLayout moreMenu;

  /**
   * Declared as a plain View, so any widget type carrying the overlay ID satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFolderBadge;

  @NonNull
  public final TextView tvFromEmail;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTo;

  /**
   * Private and used only by bind, which supplies the cast root and twenty looked-up children in
   * declaration order.
   */
  private ActivityEmailDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView avatarText, @NonNull ImageButton btnBack, @NonNull ImageButton btnDelete, @NonNull TextView btnDeleteMore, @NonNull Button btnForward, @NonNull TextView btnMarkRead, @NonNull ImageButton btnMore, @NonNull TextView btnMoveFolder, @NonNull Button btnReply, @NonNull Button btnReplyAll, @NonNull ImageButton btnStar, @NonNull LinearLayout moreMenu, @NonNull View overlay, @NonNull TextView tvBody, @NonNull TextView tvDateTime, @NonNull TextView tvFolderBadge, @NonNull TextView tvFromEmail, @NonNull TextView tvFromName, @NonNull TextView tvSubject, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.avatarText = avatarText;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDeleteMore = btnDeleteMore;
    this.btnForward = btnForward;
    this.btnMarkRead = btnMarkRead;
    this.btnMore = btnMore;
    this.btnMoveFolder = btnMoveFolder;
    this.btnReply = btnReply;
    this.btnReplyAll = btnReplyAll;
    this.btnStar = btnStar;
    this.moreMenu = moreMenu;
    this.overlay = overlay;
    this.tvBody = tvBody;
    this.tvDateTime = tvDateTime;
    this.tvFolderBadge = tvFolderBadge;
    this.tvFromEmail = tvFromEmail;
    this.tvFromName = tvFromName;
    this.tvSubject = tvSubject;
    this.tvTo = tvTo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout type; it returns the same object
   * bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to place the root, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so that the root can be
    // added by hand and bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_email_detail, parent, false);
    // parent is nullable, but this branch needs it non-null; a true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break, it holds the one ID whose view was not
    // found beneath rootView.
    missingId: {
      // Lookups follow a fixed order starting with avatarText. If both avatarText and tvTo were
      // absent, only avatarText would be reported.
      id = R.id.avatarText;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDeleteMore;
      TextView btnDeleteMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMore == null) {
        break missingId;
      }

      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnMarkRead;
      TextView btnMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkRead == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMoveFolder;
      TextView btnMoveFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveFolder == null) {
        break missingId;
      }

      id = R.id.btnReply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnReplyAll;
      Button btnReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyAll == null) {
        break missingId;
      }

      id = R.id.btnStar;
      ImageButton btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.moreMenu;
      LinearLayout moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      // The typed lookup for overlay cannot fail because of the view's class, only because the ID
      // is absent.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvFolderBadge;
      TextView tvFolderBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderBadge == null) {
        break missingId;
      }

      id = R.id.tvFromEmail;
      TextView tvFromEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFromEmail == null) {
        break missingId;
      }

      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose root is any other type throws
      // ClassCastException here rather than the missing-ID error.
      return new ActivityEmailDetailBinding((FrameLayout) rootView, avatarText, btnBack, btnDelete, btnDeleteMore, btnForward, btnMarkRead, btnMore, btnMoveFolder, btnReply, btnReplyAll, btnStar, moreMenu, overlay, tvBody, tvDateTime, tvFolderBadge, tvFromEmail, tvFromName, tvSubject, tvTo);
    }
    // getResourceName returns the full name in the form package:type/entry. For a missing btnStar,
    // that is package:id/btnStar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
