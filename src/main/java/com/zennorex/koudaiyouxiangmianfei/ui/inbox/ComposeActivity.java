/*
 * Builds the compose screen for a new message, a reply, a forward or a reopened draft, filling the
 * recipient, subject and body fields from Intent extras, and posts a ComposeActionRunnable ten
 * seconds after creation. saveDraft reads the three fields and builds an Email in the "draft"
 * folder. It replaces the stored email with the same id or appends it, then keeps the result in
 * draftEmail so later saves overwrite that same entry. onDestroy removes the pending delayed
 * runnable and saves a draft only when the activity is not finishing.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.inbox;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityComposeBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import util.EditTextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import inbox.ComposeActionRunnable;
import inbox.ComposeClickListener;

/**
 * 写邮件页面
 * 支持新建、回复、转发及编辑草稿
 */
public class ComposeActivity extends BaseActivity {

    /**
     * Assigned first in onCreate; saveDraft and the listeners read the fields through it, so it
     * must be set before any of them run.
     */
    public ActivityComposeBinding binding;
    public DataRepository repository;
    public Mailbox currentMailbox;
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread; onDestroy
     * uses the same handler to cancel autoSaveRunnable.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // 延时执行的草稿任务
    public ComposeActionRunnable autoSaveRunnable;
    // 当前编辑的草稿邮件（如果是从草稿箱打开的）
    public Email draftEmail;
    // 标记当前模式: new, reply, forward
    public String mode = "new";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComposeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        repository = DataRepository.getInstance(this);
        repository.reload();

        currentMailbox = repository.getCurrentMailbox();

        // 获取草稿邮件（如果有）
        draftEmail = (Email) getIntent().getSerializableExtra("draft_email");

        // 获取模式参数
        mode = getIntent().getStringExtra("mode");
        // Keeps mode non-null, defaulting to "new" when the Intent carries no "mode" extra.
        if (mode == null) mode = "new";

        // 获取 Intent 中预填的邮件（用于回复/转发）
        Email prefillEmail = (Email) getIntent().getSerializableExtra("email");

        // 关闭按钮
        binding.btnClose.setOnClickListener(new ComposeClickListener(this, 0));

        // 发送按钮
        binding.btnSend.setOnClickListener(new ComposeClickListener(this, 1));

        // 抄送/密送
        binding.tvCcBcc.setOnClickListener(new ComposeClickListener(this, 2));

        // 自动填充发件人（从选中的邮箱读取）
        if (currentMailbox != null) {
            binding.tvFrom.setText(currentMailbox.getEmail());
            binding.tvFrom.setTextColor(getResources().getColor(R.color.gray_700));
        } else {
            // With no mailbox, sending is disabled and dimmed, but saveDraft still works and falls
            // back to account id "acc_1" and an empty sender.
            binding.tvFrom.setText("请先添加邮箱账户");
            binding.tvFrom.setTextColor(getResources().getColor(R.color.red_500));
            binding.btnSend.setEnabled(false);
            binding.btnSend.setAlpha(0.5f);
        }

        // Precedence: a draft extra wins over a prefilled email, which wins over plain subject and
        // body extras; mode only matters in the prefilled-email branch, and the draft branch
        // leaves the title unchanged.
        if (draftEmail != null) {
            // 编辑草稿：加载草稿内容
            binding.etTo.setText(TextUtils.join(", ", draftEmail.getTo()));
            binding.etSubject.setText(draftEmail.getSubject());
            binding.etBody.setText(draftEmail.getBody());
        } else if (prefillEmail != null) {
            // 回复/转发：根据模式预填
            if ("reply".equals(mode)) {
                binding.tvTitle.setText("回复");
                // A reply goes back to the original sender's address and quotes the original
                // header and body below a separator, after two empty lines.
                binding.etTo.setText(prefillEmail.getFromEmail());
                binding.etSubject.setText("Re: " + prefillEmail.getSubject());
                binding.etBody.setText("\n\n---\n发件人：" + prefillEmail.getFrom()
                        + " <" + prefillEmail.getFromEmail() + ">\n" +
                        "时间：" + prefillEmail.getDate() + " " + prefillEmail.getTime() + "\n" +
                        "主题：" + prefillEmail.getSubject() + "\n\n" +
                        prefillEmail.getBody());
            } else if ("forward".equals(mode)) {
                // A forward leaves the recipient empty; with a prefilled email and any other mode,
                // no field is filled and the title stays as laid out.
                binding.tvTitle.setText("转发");
                binding.etSubject.setText("Fw: " + prefillEmail.getSubject());
                binding.etBody.setText("\n\n---转发邮件---\n" +
                        "发件人：" + prefillEmail.getFrom() + " <" + prefillEmail.getFromEmail() + ">\n" +
                        "时间：" + prefillEmail.getDate() + " " + prefillEmail.getTime() + "\n" +
                        "主题：" + prefillEmail.getSubject() + "\n\n" +
                        prefillEmail.getBody());
            }
        } else {
            // 新邮件模式：检查 Intent 中是否预填了主题和正文
            String prefillSubject = getIntent().getStringExtra("subject");
            String prefillBody = getIntent().getStringExtra("body");

            if (!TextUtils.isEmpty(prefillSubject)) {
                binding.etSubject.setText(prefillSubject);
            }
            if (!TextUtils.isEmpty(prefillBody)) {
                binding.etBody.setText(prefillBody);
                // Moves the cursor to the start of the prefilled body.
                binding.etBody.setSelection(0);
            }
        }

        // 10 秒后执行草稿任务
        autoSaveRunnable = new ComposeActionRunnable(this, 2);
        // 10000 ms is ten seconds; the instance is kept in autoSaveRunnable so onDestroy can
        // remove exactly this callback.
        handler.postDelayed(autoSaveRunnable, 10000);
    }

    /**
     * 保存草稿到仓库
     */
    public final void saveDraft() {
        String to = EditTextUtils.getText(binding.etTo);
        String subject = EditTextUtils.getText(binding.etSubject);
        String body = EditTextUtils.getText(binding.etBody);

        // 如果全是空的就不保存
        if (to.isEmpty() && subject.isEmpty() && body.isEmpty()) {
            // When all three fields are empty, nothing is stored, draftEmail stays as it was and
            // no runnables are posted.
            return;
        }

        Email draft = new Email();
        // Reusing the id of the opened or previously saved draft makes repeated saves overwrite
        // one entry; a first save gets "draft_" plus the current milliseconds.
        draft.setId(draftEmail != null ? draftEmail.getId() : ("draft_" + System.currentTimeMillis()));
        draft.setAccountId(currentMailbox != null ? currentMailbox.getId() : "acc_1");
        draft.setFrom(currentMailbox != null ? currentMailbox.getEmail() : "");
        draft.setFromEmail(currentMailbox != null ? currentMailbox.getEmail() : "");
        List<String> toList = new ArrayList<>();
        // Splits on commas, trims and drops blanks, so "a@x, ,b@y" becomes [a@x, b@y]; onCreate
        // joins with ", ", so a reopened draft parses back to the same list.
        for (String addr : to.split(",")) {
            String trimmed = addr.trim();
            if (!trimmed.isEmpty()) toList.add(trimmed);
        }
        draft.setTo(toList);
        // An empty subject is stored as the placeholder "(无主题)", while an empty body is stored as
        // is.
        draft.setSubject(subject.isEmpty() ? "(无主题)" : subject);
        // The preview is at most the first 80 characters: a 100-character body keeps characters 0
        // to 79.
        draft.setPreview(body.length() > 80 ? body.substring(0, 80) : body);
        draft.setBody(body);
        draft.setTime(SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
        // The yyyy-MM-dd date is the form that InboxFragment's date filter compares against with
        // exact string equality.
        draft.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        draft.setRead(true);
        draft.setFolder("draft");

        // Linear search by id; only the first match is replaced.
        List<Email> emails = repository.getEmails();
        // 更新已有草稿或添加新草稿
        boolean found = false;
        for (int i = 0; i < emails.size(); i++) {
            if (emails.get(i).getId().equals(draft.getId())) {
                emails.set(i, draft);
                found = true;
                break;
            }
        }
        if (!found) {
            emails.add(draft);
        }
        repository.saveEmails(emails);
        // From here on, the next save reuses this draft's id.
        draftEmail = draft;

        // Runs ComposeActionRunnable index 0 on the UI thread right away, then index 1 two seconds
        // later through the main handler.
        runOnUiThread(new ComposeActionRunnable(this, 0));
        handler.postDelayed(new ComposeActionRunnable(this, 1), 2000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 非主动结束（如被系统销毁）时保存草稿
        handler.removeCallbacks(autoSaveRunnable);
        // isFinishing() is false when the activity is destroyed without finish() being called, for
        // example by the system; destruction through finish() saves nothing here.
        if (!isFinishing()) {
            saveDraft();
        }
    }
}
