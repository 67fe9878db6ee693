/*
 * Serves the three buttons in a mailbox card's pop-up menu, with the mode choosing set-default
 * (0), edit (1) or delete (any other value). Each branch reaches MailboxFragment through the
 * adapter's matching launcher and changes the mailbox or passes it on. It then hides the menu,
 * whether or not that launcher was set.
 */
package mailbox.ui;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.MailboxFragment;

import java.util.ArrayList;
import java.util.List;

public final class MailboxActionListener implements View.OnClickListener {
    public final int mode;
    public final MailboxAdapter mailboxAdapter;
    public final Mailbox mailbox;
    public final ItemMailboxBinding binding;

    public MailboxActionListener(MailboxAdapter adapter, Mailbox mailbox, ItemMailboxBinding binding, int mode) {
        this.mode = mode;
        this.mailboxAdapter = adapter;
        this.mailbox = mailbox;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (mailboxAdapter.defaultListener != null) {
                    MailboxFragment fragment = mailboxAdapter.defaultListener.fragment;
                    // Marks exactly the mailboxes whose id equals this one as default and clears
                    // the flag on all others. If no id matches, none is left default.
                    for (Mailbox item : fragment.mailboxes) {
                        item.setDefault(item.getId().equals(mailbox.getId()));
                    }
                    // Saves before refreshing. It then gives the fragment's adapter a fresh copy
                    // of the list, so later additions to or removals from fragment.mailboxes do
                    // not change what is shown until the next copy.
                    fragment.repository.save(fragment.mailboxes);
                    MailboxAdapter adapter = fragment.adapter;
                    List list = fragment.mailboxes;
                    adapter.mailboxes = new ArrayList<>(list);
                    adapter.notifyDataSetChanged();
                }
                binding.menuContainer.setVisibility(View.GONE);
                break;
            case 1:
                if (mailboxAdapter.editListener != null) {
                    mailboxAdapter.editListener.startEdit(mailbox);
                }
                binding.menuContainer.setVisibility(View.GONE);
                break;
            default:
                if (mailboxAdapter.deleteListener != null) {
                    MailboxFragment fragment = mailboxAdapter.deleteListener.fragment;
                    // Removes the first element equal to this mailbox, then saves. refreshList()
                    // redraws instead of copying the list into the adapter here.
                    fragment.mailboxes.remove(mailbox);
                    fragment.repository.save(fragment.mailboxes);
                    fragment.refreshList();
                }
                binding.menuContainer.setVisibility(View.GONE);
                break;
        }
    }
}
