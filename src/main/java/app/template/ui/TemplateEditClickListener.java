/*
 * Handles clicks on the template edit screen according to an action code fixed at construction. 0
 * finishes the screen, 1 saves, and any other value opens ComposeActivity with the current subject
 * and body. Saving loads the whole template list from the activity's store. It then updates the
 * entry whose id matches templateId or appends a new custom template, writes the full list back,
 * and only then finishes.
 */
package app.template.ui;

import android.content.Intent;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateEditActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.EditTextUtils;

/**
 * Click listener for the template edit screen: close, save, or open the
 * compose screen with the current subject and body.
 */
public final class TemplateEditClickListener implements View.OnClickListener {
    public final int action;
    public final TemplateEditActivity activity;

    public TemplateEditClickListener(TemplateEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1: {
                TemplateEditActivity self = activity;
                String name = EditTextUtils.getText(self.binding.etName);
                String body = EditTextUtils.getText(self.binding.etBody);
                // When the name or body is empty, nothing is saved and the screen stays open with
                // no message shown.
                if (!name.isEmpty() && !body.isEmpty()) {
                    List templates = self.templateStore.loadTemplates();
                    if (self.templateId != null) {
                        // Update the edited template if it still exists
                        Iterator iterator = templates.iterator();
                        while (iterator.hasNext()) {
                            EmailTemplate item = (EmailTemplate) iterator.next();
                            // If no entry has this id, the list is saved unchanged and the screen
                            // still closes.
                            if (item.getId().equals(self.templateId)) {
                                item.setName(name);
                                item.setSubject(self.binding.etSubject.getText().toString().trim());
                                item.setBody(body);
                                break;
                            }
                        }
                    } else {
                        // New custom template, id derived from the timestamp
                        String id = "tpl_" + System.currentTimeMillis();
                        EmailTemplate created = new EmailTemplate();
                        created.setId(id);
                        created.setName(name);
                        created.setSubject(self.binding.etSubject.getText().toString().trim());
                        created.setBody(body);
                        created.setIcon("📝");
                        created.setCustom(true);
                        // The creation date is formatted as year-month-day using the default
                        // locale and time zone.
                        created.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                        created.setUsageCount(0);
                        templates.add(created);
                    }
                    // saveTemplates receives the entire loaded list, so the built-in and other
                    // custom templates are written back together with the change.
                    self.templateStore.saveTemplates(templates);
                    self.finish();
                }
                return;
            }
            default: {
                TemplateEditActivity self = activity;
                Intent intent = new Intent(self, ComposeActivity.class);
                // Unlike saving, the subject is passed untrimmed and the edit screen is not
                // finished, so it stays behind the compose screen.
                intent.putExtra("subject",
                        self.binding.etSubject.getText().toString());
                intent.putExtra("body",
                        self.binding.etBody.getText().toString());
                self.startActivity(intent);
            }
        }
    }
}
