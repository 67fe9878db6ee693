package app.template.ui;

import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment;

/**
 * Holds the TemplateFragment that handles template item actions.
 */
public final class TemplateFragmentRef {
    /**
     * Never reassigned; edit and delete act on this fragment's list and store.
     */
    public final TemplateFragment fragment;

    public TemplateFragmentRef(TemplateFragment fragment) {
        this.fragment = fragment;
    }
}
