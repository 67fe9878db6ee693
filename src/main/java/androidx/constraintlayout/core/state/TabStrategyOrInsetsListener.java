/*
 * Gives the main screen's tabs labels and icons from two parallel arrays, and pads a view's bottom
 * by the system-bar inset so its content clears the bar.
 */
package androidx.constraintlayout.core.state;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zennorex.koudaiyouxiangmianfei.R;

/**
 * Two small callbacks sharing one class: the main screen's tab strategy (MainActivity passes 17)
 * and the bottom insets listener of WindowInsetsHelper (passed the view's own bottom padding).
 */
public final class TabStrategyOrInsetsListener implements TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {
    /**
     * Parallel to TAB_ICONS, so index i gives tab i both its label and its icon; both arrays must
     * keep the pager's page order, and a position of 5 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_LABELS = {R.string.tab_inbox, R.string.tab_mailbox,
            R.string.tab_template, R.string.tab_note, R.string.tab_profile};
    private static final int[] TAB_ICONS = {R.drawable.ic_mail, R.drawable.ic_home,
            R.drawable.ic_template, R.drawable.ic_note, R.drawable.ic_profile};

    /**
     * The inset is added to this fixed value rather than to the current padding, so repeated inset
     * passes don't stack; for example, a base of 16 px and a 48 px bar give 64 px every time.
     */
    public final int basePaddingBottom;

    public TabStrategyOrInsetsListener(int basePaddingBottom) {
        this.basePaddingBottom = basePaddingBottom;
    }

    /** Gives the tab at a MainPagerAdapter position its label and icon. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(TAB_LABELS[position]);
        tab.setIcon(TAB_ICONS[position]);
    }

    /** Bottom padding becomes the original padding plus the bottom system bar inset. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePaddingBottom + bars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
