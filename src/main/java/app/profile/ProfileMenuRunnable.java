/*
 * Runs one navigation from the profile screen, chosen by action: 0 opens feedback, 1 and 2 open
 * the web view screen with the user agreement or privacy policy address and its title, 3 opens the
 * collected-info list, and any other value opens the web view screen on a fixed third-party
 * sharing list page. Each web view launch passes the page address and heading as the "url" and
 * "title" extras. Every branch calls requireContext, which throws IllegalStateException if the
 * fragment is no longer attached when the runnable runs.
 */
package app.profile;

import android.content.Intent;

import policy.PolicyUrls;

import com.zennorex.koudaiyouxiangmianfei.ui.profile.CollectedInfoActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.FeedbackActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.ProfileFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

public final class ProfileMenuRunnable implements Runnable {
    public final int action;
    public final ProfileFragment profileFragment;

    public ProfileMenuRunnable(ProfileFragment profileFragment, int action) {
        this.action = action;
        this.profileFragment = profileFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), FeedbackActivity.class));
                break;
            }
            case 1: {
                Intent intent = new Intent(profileFragment.requireContext(), WebViewActivity.class);
                intent.putExtra("url", PolicyUrls.userAgreementUrl());
                intent.putExtra("title", "用户协议");
                profileFragment.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(profileFragment.requireContext(), WebViewActivity.class);
                intent.putExtra("url", PolicyUrls.privacyPolicyUrl());
                intent.putExtra("title", "隐私政策");
                profileFragment.startActivity(intent);
                break;
            }
            case 3: {
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), CollectedInfoActivity.class));
                break;
            }
            // Any action other than 0 to 3 ends here, so this page is also the fallback for
            // unknown values.
            default: {
                Intent intent = new Intent(profileFragment.requireContext(), WebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/html/sharedlist.html");
                intent.putExtra("title", "第三方共享个人信息清单");
                profileFragment.startActivity(intent);
                break;
            }
        }
    }
}
