/*
 * Shows the stored templates in a RecyclerView and keeps them filtered by the search box. On every
 * resume the store is loaded again into templates, and then the mode-3 search watcher is run by
 * hand over the current query. A new or edited template therefore shows up under the filter
 * already typed. Row actions reach back to this fragment through TemplateFragmentRef.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.FragmentTemplateBinding;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;

import java.util.ArrayList;
import java.util.List;

import app.note.ui.MultiTextWatcher;
import app.template.ui.TemplateAdapter;
import app.template.ui.TemplateFragmentRef;

/**
 * Template tab: built-in and custom templates in two sections, a search by name or subject, and a
 * button for a new template. The list is reloaded on every resume, so edits made in the editor
 * appear when the user returns here.
 */
public class TemplateFragment extends Fragment {

    public FragmentTemplateBinding binding;
    public DataRepository templateStore;
    public TemplateAdapter adapter;
    /**
     * Starts as an empty list so it is never null before the first resume loads the store.
     */
    public List<EmailTemplate> templates = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTemplateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here, before onResume, because onResume calls refreshList and refreshList needs the
        // store.
        templateStore = DataRepository.getInstance(requireContext());
        adapter = new TemplateAdapter();
        // Use, edit and delete on a row all act on this fragment's list and store.
        adapter.useRef = new TemplateFragmentRef(this);
        adapter.editRef = new TemplateFragmentRef(this);
        adapter.deleteRef = new TemplateFragmentRef(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // Typing re-filters through the same watcher mode that refreshList calls directly.
        binding.etSearch.addTextChangedListener(new MultiTextWatcher(this, 3));
        // A new template: the editor opens without a template id.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireContext(), TemplateEditActivity.class));
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after they are destroyed; onCreateView sets
        // binding again.
        binding = null;
    }

    public final void refreshList() {
        // Replaces the list with a fresh load rather than updating it, so its order and contents
        // follow the store.
        templates = templateStore.loadTemplates();
        // The search box's filter runs over the reloaded list, so a typed query stays applied.
        new MultiTextWatcher(this, 3).onTextChanged(binding.etSearch.getText(), 0, 0, 0);
    }
}
