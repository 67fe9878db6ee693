/*
 * Holds typed references to the auth help page: a back button and six numbered sections, each
 * bound as a LinearLayout header, a TextView content and a TextView arrow. inflate builds the
 * layout and hands it to bind, which finds all nineteen views by id and throws at the first one
 * missing, so a built instance has every field set. The header, content and arrow of one section
 * share a number, which is how they can be paired, for example content3 with arrow3.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.activity_auth_help: the back button and six sections, each a header, its
 * content and its arrow.
 */
public final class ActivityAuthHelpBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrows are TextViews, so their open or closed state is shown by setting text on them.
   */
  @NonNull
  public final TextView arrow1;

  @NonNull
  public final TextView arrow2;

  @NonNull
  public final TextView arrow3;

  @NonNull
  public final TextView arrow4;

  @NonNull
  public final TextView arrow5;

  @NonNull
  public final TextView arrow6;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The content TextViews, one per section, each sharing its number with a header and an arrow.
   */
  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content6;

  /**
   * The headers are LinearLayouts, so a whole header row can take a click; their children are not
   * bound here.
   */
  @NonNull
  public final LinearLayout header1;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final LinearLayout header3;

  @NonNull
  public final LinearLayout header4;

  @NonNull
  public final LinearLayout header5;

  @NonNull
  public final LinearLayout header6;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private ActivityAuthHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow1,
      @NonNull TextView arrow2, @NonNull TextView arrow3, @NonNull TextView arrow4,
      @NonNull TextView arrow5, @NonNull TextView arrow6, @NonNull ImageButton btnBack,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView content4, @NonNull TextView content5, @NonNull TextView content6,
      @NonNull LinearLayout header1, @NonNull LinearLayout header2, @NonNull LinearLayout header3,
      @NonNull LinearLayout header4, @NonNull LinearLayout header5, @NonNull LinearLayout header6) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.btnBack = btnBack;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.header6 = header6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout; the cast in bind makes this hold.
    return rootView;
  }

  @NonNull
  public static ActivityAuthHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only supplies
    // layout parameters, and the explicit addView below attaches the view.
    View root = inflater.inflate(R.layout.activity_auth_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthHelpBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    missingId: {
      // Lookups go through the arrows, the back button, the contents and then the headers, in
      // alphabetical id order; that order decides which missing id is reported. The search covers
      // the views under rootView, not rootView itself.
      id = R.id.arrow1;
      TextView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        // The break keeps this lookup's id in id and skips every later lookup and the constructor.
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      TextView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      TextView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      TextView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      TextView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // A view of another type under this id makes the assignment throw ClassCastException instead
      // of reaching the missing-id path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      TextView content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content6;
      TextView content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.header1;
      LinearLayout header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      LinearLayout header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.header4;
      LinearLayout header4 = ViewBindings.findChildViewById(rootView, id);
      if (header4 == null) {
        break missingId;
      }

      id = R.id.header5;
      LinearLayout header5 = ViewBindings.findChildViewById(rootView, id);
      if (header5 == null) {
        break missingId;
      }

      id = R.id.header6;
      LinearLayout header6 = ViewBindings.findChildViewById(rootView, id);
      if (header6 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast assumes that the layout's root
      // is a LinearLayout.
      return new ActivityAuthHelpBinding((LinearLayout) rootView, arrow1, arrow2, arrow3, arrow4,
          arrow5, arrow6, btnBack, content1, content2, content3, content4, content5, content6,
          header1, header2, header3, header4, header5, header6);
    }
    // getResourceName gives the package:id/name form, so a missing header4 is reported with a name
    // ending in id/header4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
