/*
 * Binds the note screen layout's twenty-two views to typed fields under a FrameLayout root. The
 * layout holds two groups side by side: normalView with the note list, search, filters, empty view
 * and multi-select bar, and trashView with its own list, count and empty view. inflate builds the
 * tree and passes it to bind, which finds every child by ID in the order the fields are declared
 * and builds the object only when none is missing. Callers then use the fields directly; the class
 * holds no other state and never changes them after construction.
 */
package com.zennorex.koudaiyouxiangmianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Binding for R.layout.fragment_note: the note list with its filters and the trash view, under a FrameLayout root.
 */
public final class FragmentNoteBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts its argument to FrameLayout, so the layout's root must be one, or
   * a ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBackTrash;

  @NonNull
  public final TextView btnCancelMulti;

  @NonNull
  public final TextView btnDeleteMulti;

  /**
   * Typed as an ImageView, unlike the other btn fields, which are TextViews, so only image calls
   * apply to it.
   */
  @NonNull
  public final ImageView btnGridToggle;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final TextView btnTrash;

  @NonNull
  public final TextView chipAll;

  /**
   * colorFilterContainer and tagFilterContainer are LinearLayouts, so any chips put in them follow
   * LinearLayout ordering.
   */
  @NonNull
  public final LinearLayout colorFilterContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final EditText etSearch;

  /**
   * The one view of a Material components type here, so the layout needs the Material library on
   * the classpath.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout multiSelectBar;

  /**
   * A FrameLayout, unlike the other containers, which are LinearLayouts.
   */
  @NonNull
  public final FrameLayout normalView;

  /**
   * recyclerView and recyclerViewTrash are two separate RecyclerViews with their own IDs, so each
   * needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTrash;

  @NonNull
  public final LinearLayout tagFilterContainer;

  @NonNull
  public final LinearLayout trashEmptyView;

  @NonNull
  public final LinearLayout trashView;

  /**
   * tvEmptyHint, tvNoteCount, tvSelectedCount and tvTrashCount are plain TextViews whose text is
   * set by callers; nothing here fills them.
   */
  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTrashCount;

  /**
   * Arguments are positional and many share the TextView or LinearLayout type, so swapping two of
   * them still compiles but binds the wrong view to a field; keep this list in the same order as
   * the call in bind.
   */
  private FragmentNoteBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBackTrash, @NonNull TextView btnCancelMulti, @NonNull TextView btnDeleteMulti, @NonNull ImageView btnGridToggle, @NonNull TextView btnSort, @NonNull TextView btnTrash, @NonNull TextView chipAll, @NonNull LinearLayout colorFilterContainer, @NonNull LinearLayout emptyView, @NonNull EditText etSearch, @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout multiSelectBar, @NonNull FrameLayout normalView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTrash, @NonNull LinearLayout tagFilterContainer, @NonNull LinearLayout trashEmptyView, @NonNull LinearLayout trashView, @NonNull TextView tvEmptyHint, @NonNull TextView tvNoteCount, @NonNull TextView tvSelectedCount, @NonNull TextView tvTrashCount) {
    this.rootView = rootView;
    this.btnBackTrash = btnBackTrash;
    this.btnCancelMulti = btnCancelMulti;
    this.btnDeleteMulti = btnDeleteMulti;
    this.btnGridToggle = btnGridToggle;
    this.btnSort = btnSort;
    this.btnTrash = btnTrash;
    this.chipAll = chipAll;
    this.colorFilterContainer = colorFilterContainer;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.multiSelectBar = multiSelectBar;
    this.normalView = normalView;
    this.recyclerView = recyclerView;
    this.recyclerViewTrash = recyclerViewTrash;
    this.tagFilterContainer = tagFilterContainer;
    this.trashEmptyView = trashEmptyView;
    this.trashView = trashView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNoteCount = tvNoteCount;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTrashCount = tvTrashCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added below when asked, so a non-null parent only
    // provides layout params unless attachToParent is true, and a null parent with true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and leaves id set to the ID just searched
    // for.
    missingId: {
      id = R.id.btnBackTrash;
      TextView btnBackTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTrash == null) {
        break missingId;
      }

      id = R.id.btnCancelMulti;
      TextView btnCancelMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMulti == null) {
        break missingId;
      }

      id = R.id.btnDeleteMulti;
      TextView btnDeleteMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMulti == null) {
        break missingId;
      }

      id = R.id.btnGridToggle;
      ImageView btnGridToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnGridToggle == null) {
        break missingId;
      }

      id = R.id.btnSort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnTrash;
      TextView btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.chipAll;
      TextView chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.colorFilterContainer;
      LinearLayout colorFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorFilterContainer == null) {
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

      id = R.id.fabAdd;
      // Looked up by ID and assigned to the Material type, so a view with this ID of another class
      // fails when the found view is assigned.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.multiSelectBar;
      LinearLayout multiSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectBar == null) {
        break missingId;
      }

      id = R.id.normalView;
      FrameLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The two list lookups use distinct IDs, so the main list and the trash list never resolve
      // to the same view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTrash;
      RecyclerView recyclerViewTrash = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrash == null) {
        break missingId;
      }

      id = R.id.tagFilterContainer;
      LinearLayout tagFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagFilterContainer == null) {
        break missingId;
      }

      id = R.id.trashEmptyView;
      LinearLayout trashEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trashEmptyView == null) {
        break missingId;
      }

      id = R.id.trashView;
      LinearLayout trashView = ViewBindings.findChildViewById(rootView, id);
      if (trashView == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvTrashCount;
      TextView tvTrashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrashCount == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded here; the cast to FrameLayout is the last point where a
      // mismatched layout can fail.
      return new FragmentNoteBinding((FrameLayout) rootView, btnBackTrash, btnCancelMulti, btnDeleteMulti, btnGridToggle, btnSort, btnTrash, chipAll, colorFilterContainer, emptyView, etSearch, fabAdd, multiSelectBar, normalView, recyclerView, recyclerViewTrash, tagFilterContainer, trashEmptyView, trashView, tvEmptyHint, tvNoteCount, tvSelectedCount, tvTrashCount);
    }
    // For example, if every view through trashView is present but tvEmptyHint is absent, id is
    // R.id.tvEmptyHint and the message names id/tvEmptyHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
