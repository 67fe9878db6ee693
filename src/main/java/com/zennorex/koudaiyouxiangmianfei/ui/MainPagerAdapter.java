/*
 * Supplies ViewPager2 with the main screen's pages, making a new fragment each time a position is
 * asked for.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.MailboxFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.ProfileFragment;
import com.zennorex.koudaiyouxiangmianfei.ui.template.TemplateFragment;

/**
 * The five pages of the main screen, in tab order: inbox, mailbox, template, note, profile.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position from 4 up falls to the default and gets the profile page. The count below
        // keeps 4 as the last position that can be reached.
        switch (position) {
            case 0:
                return new InboxFragment();
            case 1:
                return new MailboxFragment();
            case 2:
                return new TemplateFragment();
            case 3:
                return new NoteFragment();
            default:
                return new ProfileFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases above: raising it without adding a case would show extra profile
        // pages.
        return 5;
    }
}
