/*
 * Lists the current mailbox's emails for one folder tab, narrowed by search text and an optional
 * date. emails holds the full repository list, and applyFilters derives the visible list from it
 * on each call, hands it to the adapter and updates the empty view and tab labels. reloadEmails
 * runs when the view is created and on every resume. The first time a mailbox exists, it starts
 * refreshMail, which runs an InboxLoader on a new thread with a MailLoadCallback. Multi-select
 * state lives in selectionMode and selectedIds; switchFolder and markSelectedRead both clear it.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.inbox;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.FragmentInboxBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.note.ui.MultiTextWatcher;
import inbox.EmailListAdapter;
import inbox.InboxClickListener;
import inbox.InboxListListener;
import inbox.InboxScrollListener;
import inbox.MailLoadCallback;
import inbox.SwipeActionCallback;

import app.mail.InboxLoader;
import app.mail.MailUtils;

public class InboxFragment extends Fragment {

    /**
     * Null after onDestroyView; reloadEmails and updateDateFilterButton check for that, while the
     * other methods assume a live view.
     */
    public FragmentInboxBinding binding;
    public EmailListAdapter adapter;
    public DataRepository repository;

    // 仓库中的全部邮件
    public List<Email> emails = new ArrayList<>();

    // 当前文件夹：inbox, trash, draft, sent
    public String currentFolder = "inbox";

    public boolean searchVisible = false;

    // 多选模式
    public boolean selectionMode = false;
    /**
     * Ids of the checked emails; the set ignores duplicates.
     */
    public final HashSet<String> selectedIds = new HashSet<>();

    // 首次进入 app 时是否已触发过一次刷新
    public boolean initialLoadDone = false;

    // 是否正在刷新
    public boolean refreshing = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInboxBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository must be set before reloadEmails below, which reads it immediately.
        repository = DataRepository.getInstance(requireContext());

        // 初始化 RecyclerView
        adapter = new EmailListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setScrollBarSize(0);

        // 下拉刷新
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary);
        binding.swipeRefreshLayout.setOnRefreshListener(new InboxListListener(this));

        // 搜索按钮
        binding.btnSearch.setOnClickListener(new InboxClickListener(this, 1));
        // Each text change re-runs applyFilters through the method reference.
        binding.etSearch.addTextChangedListener(new MultiTextWatcher((Runnable) this::applyFilters, 0));

        // 按日期定位
        binding.btnDateFilter.setOnClickListener(new InboxClickListener(this, 4));

        // 清除日期筛选
        binding.btnClearDate.setOnClickListener(new InboxClickListener(this, 5));

        // 写邮件
        binding.fabCompose.setOnClickListener(new InboxClickListener(this, 6));

        // 文件夹 Tab 点击
        binding.tabInbox.setOnClickListener(new InboxClickListener(this, 7));
        binding.tabSent.setOnClickListener(new InboxClickListener(this, 8));
        binding.tabDraft.setOnClickListener(new InboxClickListener(this, 9));
        binding.tabTrash.setOnClickListener(new InboxClickListener(this, 10));

        // 多选操作
        binding.btnCancelSelect.setOnClickListener(new InboxClickListener(this, 11));
        binding.btnBatchRead.setOnClickListener(new InboxClickListener(this, 12));
        binding.btnBatchUnread.setOnClickListener(new InboxClickListener(this, 2));
        binding.btnBatchDelete.setOnClickListener(new InboxClickListener(this, 3));

        // 列表项回调
        adapter.itemLongClickListener = new InboxListListener(this);
        // The same listener class serves long clicks and clicks, as two separate instances.
        adapter.itemClickListener = new InboxListListener(this);

        // 从仓库加载邮件
        reloadEmails();

        // 列表滚动监听
        binding.recyclerView.addOnScrollListener(new InboxScrollListener(this));

        // 列表项滑动操作
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeActionCallback(this));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 每次回到页面时重新加载列表
        reloadEmails();
    }

    public boolean loadingNextPage = false;
    public boolean hasMorePages = false;
    public int oldestLoadedMsgNum = 0;
    public String dateFilter = null;  // 日期筛选 "yyyy-MM-dd"，null 表示不筛选

    /**
     * 从仓库加载邮件并刷新列表
     * 有邮箱时：显示本地邮件 + 首次进入自动触发一次刷新
     * 无邮箱时：空列表
     */
    public final void reloadEmails() {
        Mailbox current = repository.getCurrentMailbox();
        if (current == null) {
            // 无邮箱 → 空列表
            emails.clear();
            applyFilters();
            // 更新空提示文字
            if (binding != null) {
                TextView tvHint = binding.getRoot().findViewById(R.id.tvEmptyHint);
                if (tvHint != null) {
                    tvHint.setText("请先在「邮箱管理」中添加邮箱");
                }
            }
            return;
        }

        // 有邮箱 → 恢复空提示文字
        if (binding != null) {
            TextView tvHint = binding.getRoot().findViewById(R.id.tvEmptyHint);
            if (tvHint != null) {
                tvHint.setText("暂时还没有邮件");
            }
        }

        // 加载本地邮件
        emails = repository.getEmails();
        applyFilters();

        // 首次进入 app 且有邮箱时，自动触发一次刷新
        if (!initialLoadDone) {
            initialLoadDone = true;
            refreshMail();
        }
    }

    /**
     * 在后台线程刷新当前邮箱的邮件
     */
    public final void refreshMail() {
        Mailbox current = repository.getCurrentMailbox();
        // An early return still stops the spinner, so a pull during a running fetch or with no
        // mailbox does not leave it spinning.
        if (current == null || refreshing) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // While this flag is true, further calls only stop the spinner. MailLoadCallback sets it
        // back to false when the fetch ends.
        refreshing = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        MailLoadCallback callback = new MailLoadCallback(this, 0);
        // 访问静态字段以触发 MailUtils 的类初始化
        Handler mainHandler = MailUtils.mainHandler;
        // The loader gets index 0, the mailbox and the callback, and runs off the main thread.
        new Thread(new InboxLoader(0, current, callback)).start();
    }

    /**
     * 根据搜索和文件夹切换过滤列表，并将过滤后的列表传给 adapter
     */
    public final void applyFilters() {
        List<Email> filtered = new ArrayList<>();
        // Trimmed and lower-cased, so "  Foo " becomes "foo"; matching below is also lower-cased,
        // making search case-insensitive.
        String query = binding.etSearch.getText().toString().trim().toLowerCase();

        Mailbox current = repository.getCurrentMailbox();
        for (Email email : emails) {
            // 只显示当前邮箱的邮件
            if (current != null && !current.getId().equals(email.getAccountId())) continue;
            // 按文件夹过滤
            if (!currentFolder.equals(email.getFolder())) continue;
            // 搜索过滤
            if (!query.isEmpty()) {
                // Matches sender name, subject or preview; the full body is not searched, and a
                // null preview simply doesn't match.
                boolean match = email.getFrom().toLowerCase().contains(query) ||
                        email.getSubject().toLowerCase().contains(query) ||
                        (email.getPreview() != null && email.getPreview().toLowerCase().contains(query));
                if (!match) continue;
            }
            // 日期过滤
            if (dateFilter != null && !dateFilter.equals(email.getDate())) continue;
            filtered.add(email);
        }
        adapter.folder = currentFolder;
        adapter.notifyDataSetChanged();
        // The adapter gets its own copy of the filtered list.
        adapter.items = new ArrayList<>(filtered);
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(filtered.isEmpty() ? View.GONE : View.VISIBLE);
        updateFolderTabs();

        // 空状态时显示写邮件按钮
        boolean isEmpty = filtered.isEmpty();
        if (binding != null) {
            Button btnCompose = binding.getRoot().findViewById(R.id.btnComposeEmpty);
            if (btnCompose != null) {
                // The empty-state compose button shows only for an empty inbox with no search
                // text, no date filter and a mailbox; its listener is set again on every call.
                btnCompose.setVisibility(isEmpty && "inbox".equals(currentFolder)
                        && (query == null || query.isEmpty()) && dateFilter == null
                        && repository.getCurrentMailbox() != null ? View.VISIBLE : View.GONE);
                btnCompose.setOnClickListener(new InboxClickListener(this, 0));
            }
        }
    }

    /**
     * 切换文件夹
     */
    public final void switchFolder(String folder) {
        // Selection is cleared before refiltering, so no ids from the old folder stay selected.
        currentFolder = folder;
        // 切换时退出多选
        selectionMode = false;
        selectedIds.clear();
        updateSelectionBar();
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
        updateFolderTabs();
        applyFilters();
    }

    /**
     * 更新日期筛选按钮的文字和清除按钮
     */
    public final void updateDateFilterButton() {
        if (binding == null) {
            return;
        }
        if (dateFilter != null) {
            String[] parts = dateFilter.split("-");
            // Parsing each part as an int drops leading zeros, so a month of "03" shows as 3; a
            // value that does not split into exactly three parts is shown unchanged.
            String label = parts.length == 3
                    ? Integer.parseInt(parts[0]) + "-" + Integer.parseInt(parts[1]) + "-" + Integer.parseInt(parts[2])
                    : dateFilter;
            binding.btnDateFilter.setText("\uD83D\uDCC5 " + label);
            binding.btnClearDate.setVisibility(View.VISIBLE);
        } else {
            binding.btnDateFilter.setText("\uD83D\uDCC5 按日期定位邮件");
            binding.btnClearDate.setVisibility(View.GONE);
        }
    }

    /**
     * 更新文件夹 Tab 选中状态
     */
    public final void updateFolderTabs() {
        binding.tabInbox.setBackgroundResource(
                "inbox".equals(currentFolder) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabInbox.setTextColor(requireContext().getColor(
                "inbox".equals(currentFolder) ? R.color.white : R.color.gray_600));

        binding.tabSent.setBackgroundResource(
                "sent".equals(currentFolder) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabSent.setTextColor(requireContext().getColor(
                "sent".equals(currentFolder) ? R.color.white : R.color.gray_600));

        binding.tabDraft.setBackgroundResource(
                "draft".equals(currentFolder) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabDraft.setTextColor(requireContext().getColor(
                "draft".equals(currentFolder) ? R.color.white : R.color.gray_600));

        binding.tabTrash.setBackgroundResource(
                "trash".equals(currentFolder) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabTrash.setTextColor(requireContext().getColor(
                "trash".equals(currentFolder) ? R.color.white : R.color.gray_600));

        // 收件箱动态显示未读邮件数量
        int unreadCount = 0;
        // The unread count covers the current account's inbox emails and ignores the search and
        // date filters.
        Mailbox current = repository.getCurrentMailbox();
        for (Email e : emails) {
            if (current != null && !current.getId().equals(e.getAccountId())) continue;
            if ("inbox".equals(e.getFolder()) && !e.isRead()) {
                unreadCount++;
            }
        }
        // The count is appended to the tab label only when it is above zero.
        binding.tabInbox.setText(unreadCount > 0 ? "收件箱 (" + unreadCount + ")" : "收件箱");
    }

    /**
     * 更新多选操作栏
     */
    public final void updateSelectionBar() {
        binding.multiSelectBar.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        binding.tvSelectCount.setText("已选 " + selectedIds.size() + " 封");
        // FAB 在多选时隐藏
        binding.fabCompose.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
    }

    /**
     * 批量标记已读/未读
     */
    public final void markSelectedRead(boolean read) {
        // For each selected id, only the first email with that id changes; ids with no match are
        // skipped.
        for (String id : selectedIds) {
            for (Email e : emails) {
                if (e.getId().equals(id)) {
                    e.setRead(read);
                    break;
                }
            }
        }
        // The whole list is saved, then the selection is left and the list refiltered so the new
        // read state and unread count show.
        repository.saveEmails(emails);
        selectionMode = false;
        selectedIds.clear();
        updateSelectionBar();
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
        applyFilters();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Later calls to reloadEmails or updateDateFilterButton see null and skip their view
        // updates.
        binding = null;
    }
}
