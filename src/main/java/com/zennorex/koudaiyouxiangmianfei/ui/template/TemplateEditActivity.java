/*
 * Opens the template form and, when a template id was passed, fills the form from the stored list.
 * Closing, saving and using are left to TemplateEditClickListener. That listener is given this
 * activity and can reach binding, templateStore and templateId through it. templateId stays null
 * for a new template.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.template;

import android.os.Bundle;

import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityTemplateEditBinding;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import app.template.ui.TemplateEditClickListener;

/**
 * Template editor: name, subject and body. With a "template_id" extra it edits that template,
 * without one it creates a new custom template.
 */
public class TemplateEditActivity extends BaseActivity {

    public ActivityTemplateEditBinding binding;
    public DataRepository templateStore;
    public String templateId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTemplateEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        templateStore = DataRepository.getInstance(this);
        templateId = getIntent().getStringExtra("template_id");
        // Prefill the form from the stored template with this id, if any.
        if (templateId != null) {
            // Only the first template with a matching id is used. If none matches, the form stays
            // empty while templateId still holds the id. Every stored template needs a non-null
            // id, since getId is called on each one.
            for (EmailTemplate t : templateStore.loadTemplates()) {
                if (t.getId().equals(templateId)) {
                    binding.etName.setText(t.getName());
                    binding.etSubject.setText(t.getSubject());
                    binding.etBody.setText(t.getBody());
                    break;
                }
            }
        }

        // All three buttons use one listener class, told apart by the number passed.
        binding.btnClose.setOnClickListener(new TemplateEditClickListener(this, 0));
        binding.btnSave.setOnClickListener(new TemplateEditClickListener(this, 1));
        binding.btnUse.setOnClickListener(new TemplateEditClickListener(this, 2));
    }
}
