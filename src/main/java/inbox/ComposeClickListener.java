package inbox;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.mail.MailCallback;
import app.mail.MailSender;
import util.EditTextUtils;

/**
 * Click actions of the compose page: 0 close, 1 send (over SMTP on a worker thread; this
 * listener also takes the MailSender result), 2 show / hide the cc and bcc fields.
 */
public final class ComposeClickListener implements View.OnClickListener, MailCallback {
    public final ComposeActivity activity;
    public final int action;

    public ComposeClickListener(ComposeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ComposeActivity a = activity;
        switch (action) {
            case 0:
                a.finish();
                return;
            case 1:
                send();
                return;
            case 2:
                int visibility = a.binding.ccContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                a.binding.ccContainer.setVisibility(visibility);
                a.binding.bccContainer.setVisibility(visibility);
                return;
            default:
        }
    }

    private void send() {
        ComposeActivity a = activity;
        Mailbox mailbox = a.currentMailbox;
        String to = EditTextUtils.getText(a.binding.etTo);
        if (to.isEmpty()) {
            a.binding.etTo.setError("请输入收件人");
            Toast.makeText(a, "请输入收件人", Toast.LENGTH_SHORT).show();
            return;
        }
        a.binding.btnSend.setEnabled(false);
        a.binding.btnSend.setText("发送中...");
        new Thread(new MailSender(mailbox, to,
                EditTextUtils.getText(a.binding.etCc),
                EditTextUtils.getText(a.binding.etBcc),
                EditTextUtils.getText(a.binding.etSubject),
                EditTextUtils.getText(a.binding.etBody),
                this)).start();
    }

    /**
     * 发送成功：存入“已发送”（从草稿发出时移除该草稿），然后关闭页面
     */
    @Override
    public final void onSuccess(Object result) {
        ComposeActivity a = activity;
        Mailbox mailbox = a.currentMailbox;
        String subject = EditTextUtils.getText(a.binding.etSubject);
        String body = EditTextUtils.getText(a.binding.etBody);
        Email sent = new Email();
        sent.setId("sent_" + System.currentTimeMillis());
        sent.setAccountId(mailbox.getId());
        sent.setMailboxEmail(mailbox.getEmail());
        sent.setFrom(mailbox.getEmail());
        sent.setFromEmail(mailbox.getEmail());
        sent.setTo(split(EditTextUtils.getText(a.binding.etTo)));
        sent.setCc(split(EditTextUtils.getText(a.binding.etCc)));
        sent.setBcc(split(EditTextUtils.getText(a.binding.etBcc)));
        sent.setSubject(subject.isEmpty() ? "(无主题)" : subject);
        sent.setPreview(body.length() > 80 ? body.substring(0, 80) : body);
        sent.setBody(body);
        sent.setTime(SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
        sent.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        sent.setRead(true);
        sent.setFolder("sent");

        List<Email> emails = a.repository.getEmails();
        if (a.draftEmail != null) {
            for (int i = 0; i < emails.size(); i++) {
                if (emails.get(i).getId().equals(a.draftEmail.getId())) {
                    emails.remove(i);
                    break;
                }
            }
        }
        emails.add(0, sent);
        a.repository.saveEmails(emails);
        Toast.makeText(a, "发送成功", Toast.LENGTH_SHORT).show();
        a.finish();
    }

    @Override
    public final void onFailure(String errorMessage) {
        ComposeActivity a = activity;
        a.binding.btnSend.setEnabled(true);
        a.binding.btnSend.setText("发送");
        Toast.makeText(a, errorMessage, Toast.LENGTH_LONG).show();
    }

    private static List<String> split(String addresses) {
        List<String> list = new ArrayList<>();
        for (String addr : addresses.split(",")) {
            String trimmed = addr.trim();
            if (!TextUtils.isEmpty(trimmed)) list.add(trimmed);
        }
        return list;
    }
}
