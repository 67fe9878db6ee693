/*
 * Shared TextWatcher in which kind sets both the expected type of target and the reaction to an
 * edit. Kinds 0 to 2 act after each edit: 0 runs a Runnable, 1 stores the lowercased, trimmed text
 * as NoteFragment's search query and refreshes its list, and 2 updates FeedbackActivity's submit
 * button. Any other kind filters a TemplateFragment's templates during onTextChanged instead, and
 * does nothing after the edit.
 */
package app.note.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.FeedbackActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public MultiTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Runnable runnable;
        NoteFragment noteFragment;
        switch (this.kind) {
            case 0:
                // The target must have the type its kind expects, or the cast throws
                // ClassCastException.
                runnable = (Runnable) this.target;
                runnable.run();
                return;

            case 1:
                noteFragment = (NoteFragment) this.target;
                // For example "  Work " is stored as "work" before the list refreshes.
                noteFragment.searchQuery = s.toString().trim().toLowerCase();
                noteFragment.refreshList();
                return;

            case 2:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                feedbackActivity.updateSubmitButton();
                return;

            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TemplateFragment templateFragment;
        ArrayList matches;
        List templates;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;

            default:
                templateFragment = (TemplateFragment) this.target;
                String text = s.toString();
                templateFragment.getClass();
                matches = new ArrayList();
                // The query is not trimmed here, so a leading space stays in it. An empty query
                // matches every template, because every string contains the empty string.
                String query = text.toLowerCase();
                templates = templateFragment.templates;
                Iterator it = templates.iterator();
                while (it.hasNext()) {
                    EmailTemplate emailTemplate = (EmailTemplate) it.next();
                    // Name or subject may match, without regard to case; for example the query
                    // "inv" matches the subject "Invoice due".
                    if (emailTemplate.getName().toLowerCase().contains(query)
                            || emailTemplate.getSubject().toLowerCase().contains(query)) {
                        matches.add(emailTemplate);
                    }
                }
                // Each keystroke pushes a newly filtered list and leaves
                // templateFragment.templates unchanged, so deleting text widens the results again.
                templateFragment.adapter.setTemplates(matches);
                break;
        }
    }
}
