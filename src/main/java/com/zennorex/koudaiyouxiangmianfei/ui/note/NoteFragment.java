/*
 * Shows the repository's notes in a RecyclerView, either as a two-column grid or a single list,
 * with a separate trash view for notes flagged as deleted. onViewCreated builds the adapter,
 * toolbar listeners and color chips, then refreshList reloads every note and rebuilds the visible
 * list, the tag chips and the empty state. refreshList also runs on each onResume. View and filter
 * state sits in public fields, and every listener is built with a reference to this fragment. The
 * methods use binding, so they can only run between onCreateView and onDestroyView.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.note;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.FragmentNoteBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.note.ui.FilterClickListener;
import app.note.ui.GridSpacingDecoration;
import app.note.ui.HeaderSpanSizeLookup;
import app.note.ui.MultiTextWatcher;
import app.note.ui.NoteAdapter;
import app.note.ui.NoteComparator;
import app.note.ui.NoteFocusListener;
import app.note.ui.NoteNavigator;
import app.note.ui.NoteToolbarListener;
import app.note.ui.TrashAdapter;

public class NoteFragment extends Fragment {

    public FragmentNoteBinding binding;
    public DataRepository repository;
    public NoteAdapter adapter;
    /**
     * Replaced with the repository's full list on each refreshList, holding both active and
     * trashed notes.
     */
    public List<Note> notes = new ArrayList<>();

    /**
     * applyGridLayout reads this. The adapter keeps its own copy, set in onViewCreated and on each
     * toggle.
     */
    public boolean gridMode = true;
    /**
     * Starts as "updated". refreshList sorts with a NoteComparator that is handed this fragment.
     */
    public String sortOrder = "updated";
    /**
     * Null means no color filter. Otherwise it is compared case-insensitively with each note's
     * color, so "#d1fae5" keeps a note stored as "#D1FAE5".
     */
    public String colorFilter = null;
    public String tagFilter = null;    // 当前筛选的标签
    /**
     * Empty means no search. A non-empty value is matched as a substring of the lower-cased title,
     * content and tags.
     */
    public String searchQuery = "";
    /**
     * When true, refreshList shows only the trash view and skips all filtering.
     */
    public boolean trashMode = false;
    /**
     * Each entry becomes one round color-filter chip in onViewCreated, and the chip's click passes
     * that exact string to FilterClickListener.
     */
    public final String[] colorPalette = {"#FFFFFF", "#D1FAE5", "#FEF3C7", "#FCE7F3", "#DBEAFE", "#EDE9FE"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentNoteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repository = DataRepository.getInstance(requireContext());
        adapter = new NoteAdapter();
        // The flag is copied into the adapter before the adapter is attached, so the first layout
        // already uses the right mode.
        adapter.gridMode = gridMode;
        adapter.notifyDataSetChanged();

        // Wire listeners
        adapter.editorHost = new NoteNavigator(this);
        adapter.selectionHost = new NoteNavigator(this);

        // Sets the layout manager and spacing before the adapter is attached.
        applyGridLayout();
        binding.recyclerView.setAdapter(adapter);

        // Toolbar buttons
        binding.btnGridToggle.setOnClickListener(new NoteToolbarListener(this, 0));

        binding.btnTrash.setOnClickListener(new NoteToolbarListener(this, 1));

        binding.btnSort.setOnClickListener(new NoteToolbarListener(this, 2));

        binding.btnBackTrash.setOnClickListener(new NoteToolbarListener(this, 3));

        binding.fabAdd.setOnClickListener(new NoteToolbarListener(this, 4));

        // Multi-select bar buttons
        binding.btnCancelMulti.setOnClickListener(new NoteToolbarListener(this, 5));

        binding.btnDeleteMulti.setOnClickListener(new NoteToolbarListener(this, 6));

        // Search bar
        binding.etSearch.setOnFocusChangeListener(new NoteFocusListener());

        // Mode 1 is used here, while FeedbackActivity uses the same watcher class with mode 2.
        binding.etSearch.addTextChangedListener(new MultiTextWatcher(this, 1));

        // "All" chip
        binding.chipAll.setOnClickListener(new NoteToolbarListener(this, 7));

        // Build color filter chips
        ViewGroup colorContainer = binding.colorFilterContainer;
        for (int i = 0; i < colorPalette.length; i++) {
            String color = colorPalette[i];
            View chip = new View(requireContext());
            // Converts 28 dp to pixels. For example, a density of 2.0 gives a 56 px square, with 8
            // px margins on the left and right.
            int chipSize = (int)(28 * getResources().getDisplayMetrics().density);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(chipSize, chipSize);
            lp.setMargins((int)(4 * getResources().getDisplayMetrics().density), 0, (int)(4 * getResources().getDisplayMetrics().density), 0);
            chip.setLayoutParams(lp);
            int colorInt = Color.parseColor(color);
            // A white chip would vanish on a white background, so it is drawn as light gray
            // instead.
            if (color.equals("#FFFFFF")) {
                colorInt = Color.parseColor("#f3f4f6");
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(colorInt);
            // Chips that end up light gray get a 2 px gray outline so their edge stays visible.
            if (colorInt == Color.WHITE || colorInt == Color.parseColor("#f3f4f6")) {
                shape.setStroke(2, Color.parseColor("#d1d5db"));
            }
            chip.setBackgroundDrawable(shape);
            // Color chips use mode 1 and tag chips use mode 0, each with its own string.
            chip.setOnClickListener(new FilterClickListener(this, color, 1));
            colorContainer.addView(chip);
        }

        // Styles the "All" chip first, then loads and shows the notes.
        updateChipAll();
        refreshList();
    }

    // ===== Data =====

    public void refreshList() {
        // Reloads from the repository each time, then splits the notes by isDeleted.
        notes = repository.getNotes();
        List<Note> activeNotes = new ArrayList<>();
        List<Note> trashedNotes = new ArrayList<>();
        for (Note n : notes) {
            if (n.isDeleted()) trashedNotes.add(n); else activeNotes.add(n);
        }

        // In trash mode a fresh TrashAdapter is built over the trashed notes, and the method
        // returns early. The normal list, filters and tag chips are left as they were.
        if (trashMode) {
            binding.normalView.setVisibility(View.GONE);
            binding.trashView.setVisibility(View.VISIBLE);
            binding.tvTrashCount.setText(trashedNotes.size() + " 条便签（30天后自动永久删除）");
            binding.tvTrashCount.setVisibility(trashedNotes.isEmpty() ? View.GONE : View.VISIBLE);
            if (trashedNotes.isEmpty()) {
                binding.trashEmptyView.setVisibility(View.VISIBLE);
                binding.recyclerViewTrash.setVisibility(View.GONE);
            } else {
                binding.trashEmptyView.setVisibility(View.GONE);
                binding.recyclerViewTrash.setVisibility(View.VISIBLE);
            }
            TrashAdapter trashAdapter = new TrashAdapter(
                trashedNotes,
                new NoteNavigator(NoteFragment.this),
                new NoteNavigator(NoteFragment.this)
            );
            binding.recyclerViewTrash.setLayoutManager(new LinearLayoutManager(requireContext()));
            // 移除旧装饰，避免累积
            RecyclerView rv = binding.recyclerViewTrash;
            // Uses 10 dp spacing in a single column. All existing decorations are removed first,
            // so calling this again does not stack the padding.
            GridSpacingDecoration dec = new GridSpacingDecoration(
                (int)(10 * getResources().getDisplayMetrics().density), false, 1
            );
            while (rv.getItemDecorationCount() > 0) rv.removeItemDecorationAt(0);
            rv.addItemDecoration(dec);
            binding.recyclerViewTrash.setAdapter(trashAdapter);
            return;
        }

        binding.normalView.setVisibility(View.VISIBLE);
        binding.trashView.setVisibility(View.GONE);
        // The count uses all active notes before filtering, so it does not shrink when a search
        // hides notes.
        binding.tvNoteCount.setText(activeNotes.size() + " 条便签");

        // Filter
        List<Note> filtered = new ArrayList<>(activeNotes);
        // The search, color and tag filters run in that order, and each one narrows the result of
        // the one before.
        if (!searchQuery.isEmpty()) {
            List<Note> kept = new ArrayList<>();
            for (Note n : filtered) {
                boolean matches = (n.getTitle() != null && n.getTitle().toLowerCase().contains(searchQuery))
                    || (n.getContent() != null && n.getContent().toLowerCase().contains(searchQuery));
                // Tags are checked only when neither the title nor the content matched.
                if (!matches && n.getTags() != null) {
                    for (String tag : n.getTags()) {
                        if (tag.toLowerCase().contains(searchQuery)) {
                            matches = true;
                            break;
                        }
                    }
                }
                if (matches) {
                    kept.add(n);
                }
            }
            filtered = kept;
        }
        if (colorFilter != null) {
            List<Note> kept = new ArrayList<>();
            for (Note n : filtered) { if (colorFilter.equalsIgnoreCase(n.getColor())) kept.add(n); }
            filtered = kept;
        }
        if (tagFilter != null) {
            List<Note> kept = new ArrayList<>();
            // A tag must equal the selected tag exactly; a substring is not enough.
            for (Note n : filtered) { if (n.getTags() != null && n.getTags().contains(tagFilter)) kept.add(n); }
            filtered = kept;
        }

        // Sort
        Collections.sort(filtered, new NoteComparator(this));

        // Pinned first
        List<Note> pinned = new ArrayList<>();
        List<Note> others = new ArrayList<>();
        // This split keeps the sorted order inside the pinned group and inside the other group.
        for (Note n : filtered) {
            if (n.isPinned()) pinned.add(n); else others.add(n);
        }
        // Insert section headers
        List<Object> items = new ArrayList<>();
        if (!pinned.isEmpty()) {
            items.add("📌 已置顶");
            items.addAll(pinned);
        }
        if (!others.isEmpty()) {
            if (!pinned.isEmpty()) items.add("其他便签");
            items.addAll(others);
        }
        // Hands the adapter its own copy of the list, then asks for a full rebind.
        adapter.items = new ArrayList<>(items);
        adapter.notifyDataSetChanged();

        if (items.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // The "create one" hint appears only when no search, color or tag filter is active.
            // Otherwise the "no match" hint appears.
            binding.tvEmptyHint.setText(searchQuery.isEmpty() && colorFilter == null && tagFilter == null ? "还没有便签，点击右下角创建" : "没有匹配的便签");
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        updateMultiSelectBar();

        // 更新标签筛选区
        Set<String> allTags = new HashSet<>();
        for (Note n : activeNotes) {
            if (n.getTags() != null) {
                allTags.addAll(n.getTags());
            }
        }
        // Clears the old chips so each refresh does not add duplicates.
        binding.tagFilterContainer.removeAllViews();
        for (String tag : allTags) {
            TextView tv = new TextView(requireContext());
            tv.setText(tag);
            tv.setTextSize(12);
            tv.setPadding((int)(10 * getResources().getDisplayMetrics().density), (int)(4 * getResources().getDisplayMetrics().density), (int)(10 * getResources().getDisplayMetrics().density), (int)(4 * getResources().getDisplayMetrics().density));
            boolean isSelected = tag.equals(tagFilter);
            tv.setBackgroundResource(isSelected ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
            tv.setTextColor(getResources().getColor(isSelected ? android.R.color.white : R.color.gray_500));
            // Tag chips use mode 0 with the tag text. Color chips use mode 1.
            tv.setOnClickListener(new FilterClickListener(this, tag, 0));
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int)(6 * getResources().getDisplayMetrics().density), 0);
            tv.setLayoutParams(lp);
            binding.tagFilterContainer.addView(tv);
        }
    }

    public void updateChipAll() {
        // The "All" chip is highlighted only when both the color and tag filters are null. The
        // search text does not affect it.
        boolean noFilter = colorFilter == null && tagFilter == null;
        binding.chipAll.setBackgroundResource(noFilter ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.chipAll.setTextColor(getResources().getColor(noFilter ? android.R.color.white : R.color.gray_500));
    }

    /**
     * In grid mode, HeaderSpanSizeLookup gets this fragment, and the grid uses 2 columns. Both
     * branches remove every existing decoration before adding one, so toggling the mode does not
     * pile up spacing.
     */
    public void applyGridLayout() {
        int spacing = (int)(10 * getResources().getDisplayMetrics().density);
        if (gridMode) {
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
            binding.recyclerView.setLayoutManager(layoutManager);
            RecyclerView rv = binding.recyclerView;
            GridSpacingDecoration dec = new GridSpacingDecoration(spacing, true, 2);
            while (rv.getItemDecorationCount() > 0) rv.removeItemDecorationAt(0);
            rv.addItemDecoration(dec);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView rv = binding.recyclerView;
            GridSpacingDecoration dec = new GridSpacingDecoration(spacing, false, 1);
            while (rv.getItemDecorationCount() > 0) rv.removeItemDecorationAt(0);
            rv.addItemDecoration(dec);
        }
    }

    public void updateMultiSelectBar() {
        // Reads the adapter's selection state and the size of its selected-id set, and shows them
        // as "已选 N 条".
        if (adapter.selectionMode) {
            binding.multiSelectBar.setVisibility(View.VISIBLE);
            binding.tvSelectedCount.setText("已选 " + adapter.selectedIds.size() + " 条");
        } else {
            binding.multiSelectBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so changes made on other screens appear.
        refreshList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. Any later call that touches binding would fail.
        binding = null;
    }
}
