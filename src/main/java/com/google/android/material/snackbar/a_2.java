package com.google.android.material.snackbar;

import android.view.View;

/**
 * One click listener for several screens; kind picks the action on a and b.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // KIND 1: mailboxes agent
            case 1: {
                // Opens or closes one auth help section: a is its content, b its arrow.
                android.widget.TextView content = (android.widget.TextView) a;
                android.widget.TextView arrow = (android.widget.TextView) b;
                boolean open = content.getVisibility() != View.VISIBLE;
                content.setVisibility(open ? View.VISIBLE : View.GONE);
                arrow.setText(open ? "▲" : "▼");
                return;
            }
            case 2:
            case 3: {
                // A note card (2 grid, 3 list) was tapped: toggle it while selecting, else open it.
                app.note.ui.NoteAdapter adapter = kind == 2 ? ((app.note.ui.GridNoteHolder) a).adapter
                        : ((app.note.ui.ListNoteHolder) a).adapter;
                com.zennorex.koudaiyouxiangmianfei.model.Note note = (com.zennorex.koudaiyouxiangmianfei.model.Note) b;
                if (adapter.selectionMode) {
                    adapter.toggleSelection(note.getId());
                    if (adapter.fragmentHost != null) adapter.fragmentHost.fragment.updateMultiSelectBar();
                } else if (adapter.pendingFragmentHost != null) {
                    adapter.pendingFragmentHost.openEditor(note);
                }
                return;
            }
            case 4: {
                // Use a template: count the use, save it, and open compose prefilled with it.
                app.template.ui.TemplateAdapter adapter = (app.template.ui.TemplateAdapter) a;
                com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate template =
                        (com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate) b;
                app.template.ui.TemplateFragmentRef ref = adapter.primaryRef;
                if (ref != null) {
                    com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment fragment = ref.fragment;
                    template.setUsageCount(template.getUsageCount() + 1);
                    fragment.templateStore.saveTemplates(fragment.templates);
                    fragment.refreshList();
                    android.content.Intent intent = new android.content.Intent(fragment.requireContext(),
                            com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity.class);
                    intent.putExtra("subject", template.getSubject());
                    intent.putExtra("body", template.getBody());
                    fragment.startActivity(intent);
                }
                return;
            }
            default:
                break;
        }
    }
}
