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

/**
 * Text watcher shared by several screens. `kind` selects the target type: 0 Runnable, 1
 * NoteFragment, 2 FeedbackActivity, and any other value TemplateFragment. A mismatched target
 * fails the cast.
 */
public final class MultiTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public MultiTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Runnable runnable;
        NoteFragment noteFragment;
        switch (this.kind) {
            case 0:
                runnable = (Runnable) this.target;
                runnable.run();
                return;

            case 1:
                noteFragment = (NoteFragment) this.target;
                // The search runs on the trimmed, lower-cased text after each edit.
                noteFragment.searchQuery = editable.toString().trim().toLowerCase();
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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TemplateFragment templateFragment;
        ArrayList arrayList;
        List list;
        // Only the template filter reacts here, so it runs on every keystroke with untrimmed text.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;

            default:
                templateFragment = (TemplateFragment) this.target;
                String obj = charSequence.toString();
                templateFragment.getClass();
                arrayList = new ArrayList();
                // Matching is a case-insensitive substring test on name or subject. An empty query
                // keeps every template, since every string contains "".
                String lowerCase = obj.toLowerCase();
                list = templateFragment.templates;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    EmailTemplate emailTemplate = (EmailTemplate) it.next();
                    if (emailTemplate.getName().toLowerCase().contains(lowerCase)
                            || emailTemplate.getSubject().toLowerCase().contains(lowerCase)) {
                        arrayList.add(emailTemplate);
                    }
                }
                templateFragment.adapter.setTemplates(arrayList);
                break;
        }
    }
}
