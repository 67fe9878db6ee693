/*
 * Gives typed access to the nine child views of the fragment_mailbox layout, reached through its
 * FrameLayout root. The inflate overloads build the tree from that layout and pass the root to
 * bind. bind looks up each child by ID in a fixed order and either constructs a binding holding
 * all of them or throws, naming the first ID it could not find. Instances come only from bind
 * through the private constructor, so every public field is non-null and, being final, never
 * changes.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennorex.koudaiyouxiangmianfei.R;

public final class FragmentMailboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAddEmpty;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView tvAccounts;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvUnread;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private FragmentMailboxBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnAddEmpty, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout statsContainer,
      @NonNull TextView tvAccounts, @NonNull TextView tvCount, @NonNull TextView tvStorage,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddEmpty = btnAddEmpty;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.statsContainer = statsContainer;
    this.tvAccounts = tvAccounts;
    this.tvCount = tvCount;
    this.tvStorage = tvStorage;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mailbox, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailboxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break keeps id at the failed lookup; for example, if only tvCount is
    // missing, the first six lookups succeed and R.id.tvCount is reported.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddEmpty;
      Button btnAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmpty == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.tvAccounts;
      TextView tvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all lookups have passed.
      return new FragmentMailboxBinding((FrameLayout) rootView, btnAdd, btnAddEmpty, emptyView,
          recyclerView, statsContainer, tvAccounts, tvCount, tvStorage, tvUnread);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
