/*
 * Shows one Email passed in the Intent and finishes at once when it is missing. Each button gets
 * an EmailDetailClickListener that is told apart by its index. deleteEmail and saveEmailChanges
 * find the stored entry by id in the repository list and write the whole list back. The email
 * field holds the Intent's object, so changes made to it persist only when saveEmailChanges puts
 * it back into the list.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.inbox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityEmailDetailBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import java.util.List;

import inbox.EmailDetailClickListener;

public class EmailDetailActivity extends BaseActivity {

    public ActivityEmailDetailBinding binding;
    public DataRepository repository;
    public Email email;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        repository = DataRepository.getInstance(this);

        email = (Email) getIntent().getSerializableExtra("email");
        if (email == null) {
            // The return keeps the rest of onCreate from binding views against a null email.
            finish();
            return;
        }

        // 返回按钮
        binding.btnBack.setOnClickListener(new EmailDetailClickListener(this, 0));

        // 收藏
        binding.btnStar.setOnClickListener(new EmailDetailClickListener(this, 2));

        // 更多操作
        binding.btnMore.setOnClickListener(new EmailDetailClickListener(this, 3));

        // 回复
        binding.btnReply.setOnClickListener(new EmailDetailClickListener(this, 4));

        // 回复全部
        binding.btnReplyAll.setOnClickListener(new EmailDetailClickListener(this, 5));

        // 转发
        binding.btnForward.setOnClickListener(new EmailDetailClickListener(this, 6));

        // 删除
        binding.btnDelete.setOnClickListener(new EmailDetailClickListener(this, 7));

        // 遮罩与更多操作栏中的按钮
        binding.overlay.setOnClickListener(new EmailDetailClickListener(this, 8));
        binding.btnMarkRead.setOnClickListener(new EmailDetailClickListener(this, 9));
        binding.btnMoveFolder.setOnClickListener(new EmailDetailClickListener(this, 10));
        binding.btnDeleteMore.setOnClickListener(new EmailDetailClickListener(this, 1));

        // 设置数据
        binding.tvSubject.setText(email.getSubject());
        binding.tvFromName.setText(email.getFrom());
        binding.tvFromEmail.setText(email.getFromEmail());
        // Date and time are joined with one space, the same way ComposeActivity quotes them.
        binding.tvDateTime.setText(email.getDate() + " " + email.getTime());
        binding.tvBody.setText(email.getBody());
        // A draft saved with no mailbox has an empty sender name and shows "?".
        binding.avatarText.setText(TextUtils.isEmpty(email.getFrom()) ? "?" : email.getFrom().substring(0, 1));
        // The star icon shows the starred flag as it was when the screen opened.
        binding.btnStar.setImageResource(email.isStarred()
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);

        // 显示收件人列表
        if (email.getTo() != null && !email.getTo().isEmpty()) {
            binding.tvTo.setText("收件人: " + TextUtils.join(", ", email.getTo()));
        }

        // 非收件箱邮件显示文件夹标识
        if (!"inbox".equals(email.getFolder())) {
            binding.tvFolderBadge.setVisibility(View.VISIBLE);
            String folderLabel;
            // Known folders get their Chinese labels; any other folder name is shown as is.
            switch (email.getFolder()) {
                case "sent": folderLabel = "已发送"; break;
                case "draft": folderLabel = "草稿箱"; break;
                case "trash": folderLabel = "垃圾箱"; break;
                default: folderLabel = email.getFolder(); break;
            }
            binding.tvFolderBadge.setText(folderLabel);
        } else {
            binding.tvFolderBadge.setVisibility(View.GONE);
        }
    }

    /**
     * 删除当前邮件（已在垃圾箱中则彻底删除，否则移入垃圾箱）
     */
    public final void deleteEmail() {
        List<Email> emails = repository.getEmails();
        for (int i = 0; i < emails.size(); i++) {
            if (emails.get(i).getId().equals(email.getId())) {
                // The check uses the folder of the Intent's copy, not the stored entry: in "trash"
                // the entry is removed for good, otherwise the stored entry is moved to "trash".
                // With no id match, the list is saved unchanged and the screen still closes.
                if ("trash".equals(email.getFolder())) {
                    // 已在垃圾箱中，彻底删除
                    emails.remove(i);
                } else {
                    emails.get(i).setFolder("trash");
                }
                break;
            }
        }
        repository.saveEmails(emails);
        finish();
    }

    /**
     * 将当前邮件写回仓库
     */
    public final void saveEmailChanges() {
        List<Email> emails = repository.getEmails();
        for (int i = 0; i < emails.size(); i++) {
            if (emails.get(i).getId().equals(email.getId())) {
                // Replaces the stored entry with the field's object; if no id matches, nothing is
                // added and the list is saved unchanged.
                emails.set(i, email);
                break;
            }
        }
        repository.saveEmails(emails);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped here so no view outlives the activity through this field.
        binding = null;
    }
}
