/*
 * One listener class serves several controls on the collected-info screen, with the control chosen
 * by action: 0 closes the activity, 1 and 2 select the "all" and "device" categories, and any
 * other value selects "app". A category change sets currentCategory before calling updateTabs and
 * filterItems, so both calls see the new category.
 */
package app.profile;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.ui.profile.CollectedInfoActivity;

public final class CollectedInfoClickListener implements View.OnClickListener {
    public final int action;
    public final CollectedInfoActivity activity;

    public CollectedInfoClickListener(CollectedInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                CollectedInfoActivity collectedInfoActivity = this.activity;
                collectedInfoActivity.currentCategory = "all";
                collectedInfoActivity.updateTabs();
                collectedInfoActivity.filterItems();
                break;
            }
            case 2: {
                CollectedInfoActivity collectedInfoActivity = this.activity;
                collectedInfoActivity.currentCategory = "device";
                collectedInfoActivity.updateTabs();
                collectedInfoActivity.filterItems();
                break;
            }
            // Every action other than 0, 1 and 2 lands here, so for example 3 or 99 both select
            // "app".
            default: {
                CollectedInfoActivity collectedInfoActivity = this.activity;
                collectedInfoActivity.currentCategory = "app";
                collectedInfoActivity.updateTabs();
                collectedInfoActivity.filterItems();
                break;
            }
        }
    }
}
