package com.zennorex.koudaiyouxiangmianfei.ui.mailbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.FragmentMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;

import java.util.ArrayList;
import java.util.List;

import mailbox.ui.MailboxEditLauncher;
import mailbox.ui.MailboxAdapter;
import mailbox.ui.OpenAddMailboxListener;

/**
 * Lists the mailbox accounts and shows totals. The list is reloaded on every resume, so changes
 * made on other screens appear when the user returns here.
 */
public class MailboxFragment extends Fragment {

    public FragmentMailboxBinding binding;
    public DataRepository repository;
    public MailboxAdapter adapter;
    public List<Mailbox> mailboxes = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMailboxBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        repository = DataRepository.getInstance(requireContext());
        adapter = new MailboxAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setScrollBarSize(0);

        binding.btnAdd.setOnClickListener(new OpenAddMailboxListener(this, 0));
        binding.btnAddEmpty.setOnClickListener(new OpenAddMailboxListener(this, 1));

        // Each adapter callback gets its own listener instance, all bound to this fragment.
        adapter.editListener = new MailboxEditLauncher(this);
        adapter.syncListener = new MailboxEditLauncher(this);
        adapter.composeListener = new MailboxEditLauncher(this);
        adapter.deleteListener = new MailboxEditLauncher(this);
        adapter.defaultListener = new MailboxEditLauncher(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views once they are destroyed. refreshList uses binding, so it must only
        // run while the view exists.
        binding = null;
    }

    public final void refreshList() {
        mailboxes = repository.getMailboxes();
        // The adapter gets its own copy, so it is not tied to the list object the repository
        // returned.
        adapter.mailboxes = new ArrayList<>(mailboxes);
        adapter.notifyDataSetChanged();

        // With no accounts, only the empty view shows; the list and the stats bar are hidden.
        boolean empty = mailboxes.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.statsContainer.setVisibility(empty ? View.GONE : View.VISIBLE);

        binding.tvCount.setText("已添加 " + mailboxes.size() + " 个邮箱账户");

        // Counts each account's stored unread inbox emails, then sums them, e.g. 3 and 5 give "8".
        int totalUnread = 0;
        List<Email> emails = repository.getEmails();
        for (Mailbox mb : mailboxes) {
            int unread = 0;
            for (Email e : emails) {
                if (mb.getId().equals(e.getAccountId()) && "inbox".equals(e.getFolder()) && !e.isRead()) {
                    unread++;
                }
            }
            mb.setUnreadCount(unread);
            totalUnread += mb.getUnreadCount();
        }
        binding.tvUnread.setText(String.valueOf(totalUnread));
        binding.tvAccounts.setText(String.valueOf(mailboxes.size()));
    }
}
