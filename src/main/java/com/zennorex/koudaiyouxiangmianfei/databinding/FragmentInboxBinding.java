/*
 * Holds typed references to the views of the fragment_inbox layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each of the twenty-one required children by resource ID and
 * passes them, with the root cast to FrameLayout, into the private constructor. An instance can
 * only come from bind, so every view it holds is non-null; if a child is absent, bind throws
 * instead of returning a partial object. getRoot returns the top FrameLayout.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennorex.koudaiyouxiangmianfei.R;

public final class FragmentInboxBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding keeps the same
   * views for its whole life.
   */
  @NonNull
  public final ImageButton btnBatchDelete;

  @NonNull
  public final ImageButton btnBatchRead;

  @NonNull
  public final ImageButton btnBatchUnread;

  /**
   * Declared as a TextView, not a Button: the view found under this ID must be a TextView or
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnCancelSelect;

  @NonNull
  public final Button btnClearDate;

  @NonNull
  public final Button btnComposeEmpty;

  @NonNull
  public final Button btnDateFilter;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final EditText etSearch;

  /**
   * FloatingActionButton comes from the Material library, so the layout must use that class or a
   * subclass under this ID.
   */
  @NonNull
  public final FloatingActionButton fabCompose;

  @NonNull
  public final LinearLayout multiSelectBar;

  /**
   * The mailbox binding also uses an ID named recyclerView, but each binding only searches under
   * its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tabDraft;

  @NonNull
  public final TextView tabInbox;

  @NonNull
  public final TextView tabSent;

  @NonNull
  public final TextView tabTrash;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Private so only bind can create instances, which means every argument has already passed a
   * null check; it just stores each reference.
   */
  private FragmentInboxBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBatchDelete,
      @NonNull ImageButton btnBatchRead, @NonNull ImageButton btnBatchUnread,
      @NonNull TextView btnCancelSelect, @NonNull Button btnClearDate,
      @NonNull Button btnComposeEmpty, @NonNull Button btnDateFilter,
      @NonNull ImageButton btnSearch, @NonNull LinearLayout emptyView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabCompose, @NonNull LinearLayout multiSelectBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tabDraft,
      @NonNull TextView tabInbox, @NonNull TextView tabSent, @NonNull TextView tabTrash,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.btnBatchDelete = btnBatchDelete;
    this.btnBatchRead = btnBatchRead;
    this.btnBatchUnread = btnBatchUnread;
    this.btnCancelSelect = btnCancelSelect;
    this.btnClearDate = btnClearDate;
    this.btnComposeEmpty = btnComposeEmpty;
    this.btnDateFilter = btnDateFilter;
    this.btnSearch = btnSearch;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.fabCompose = fabCompose;
    this.multiSelectBar = multiSelectBar;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabDraft = tabDraft;
    this.tabInbox = tabInbox;
    this.tabSent = tabSent;
    this.tabTrash = tabTrash;
    this.tvEmptyHint = tvEmptyHint;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any parent until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // keeping attachment here; inflating with true would return parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // only the path where all lookups succeed reaches the return inside, so falling out of the
    // block always means a miss.
    missingId: {
      id = R.id.btnBatchDelete;
      ImageButton btnBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchDelete == null) {
        break missingId;
      }

      id = R.id.btnBatchRead;
      ImageButton btnBatchRead = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchRead == null) {
        break missingId;
      }

      id = R.id.btnBatchUnread;
      ImageButton btnBatchUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchUnread == null) {
        break missingId;
      }

      id = R.id.btnCancelSelect;
      TextView btnCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelect == null) {
        break missingId;
      }

      id = R.id.btnClearDate;
      Button btnClearDate = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDate == null) {
        break missingId;
      }

      id = R.id.btnComposeEmpty;
      Button btnComposeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnComposeEmpty == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      Button btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabCompose;
      FloatingActionButton fabCompose = ViewBindings.findChildViewById(rootView, id);
      if (fabCompose == null) {
        break missingId;
      }

      id = R.id.multiSelectBar;
      LinearLayout multiSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both tabDraft and tabInbox were absent, id would still
      // be R.id.tabDraft when the block exits, and that is the name reported.
      id = R.id.tabDraft;
      TextView tabDraft = ViewBindings.findChildViewById(rootView, id);
      if (tabDraft == null) {
        break missingId;
      }

      id = R.id.tabInbox;
      TextView tabInbox = ViewBindings.findChildViewById(rootView, id);
      if (tabInbox == null) {
        break missingId;
      }

      id = R.id.tabSent;
      TextView tabSent = ViewBindings.findChildViewById(rootView, id);
      if (tabSent == null) {
        break missingId;
      }

      id = R.id.tabTrash;
      TextView tabTrash = ViewBindings.findChildViewById(rootView, id);
      if (tabTrash == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child is found.
      return new FragmentInboxBinding((FrameLayout) rootView, btnBatchDelete, btnBatchRead,
          btnBatchUnread, btnCancelSelect, btnClearDate, btnComposeEmpty, btnDateFilter, btnSearch,
          emptyView, etSearch, fabCompose, multiSelectBar, recyclerView, searchContainer,
          swipeRefreshLayout, tabDraft, tabInbox, tabSent, tabTrash, tvEmptyHint, tvSelectCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return; the caller gets no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
