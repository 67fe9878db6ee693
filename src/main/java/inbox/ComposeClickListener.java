/*
 * One listener class covers the compose page's buttons, chosen by its action number, and also
 * receives the outcome of sending. send checks the recipient, locks the send button and hands the
 * field values to a MailSender on a new thread, with this object as the callback. onSuccess
 * rebuilds the message from the fields as they are at that moment, files it as sent and closes the
 * page. onFailure unlocks the button so the user can try again.
 */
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
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                send();
                return;
            case 2:
                // Both containers take the state opposite to cc's current one, so bcc always
                // follows cc.
                int visibility = activity.binding.ccContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                activity.binding.ccContainer.setVisibility(visibility);
                activity.binding.bccContainer.setVisibility(visibility);
                return;
            default:
        }
    }

    private void send() {
        Mailbox mailbox = activity.currentMailbox;
        String to = EditTextUtils.getText(activity.binding.etTo);
        // Only the recipient is required; cc, bcc, subject and body may be empty.
        if (to.isEmpty()) {
            activity.binding.etTo.setError("请输入收件人");
            Toast.makeText(activity, "请输入收件人", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled until onSuccess closes the page or onFailure turns it back on, so a
        // second tap cannot start a second send.
        activity.binding.btnSend.setEnabled(false);
        activity.binding.btnSend.setText("发送中...");
        new Thread(new MailSender(mailbox, to,
                EditTextUtils.getText(activity.binding.etCc),
                EditTextUtils.getText(activity.binding.etBcc),
                EditTextUtils.getText(activity.binding.etSubject),
                EditTextUtils.getText(activity.binding.etBody),
                this)).start();
    }

    /**
     * 发送成功：存入“已发送”（从草稿发出时移除该草稿），然后关闭页面
     */
    @Override
    public final void onSuccess(Object result) {
        Mailbox mailbox = activity.currentMailbox;
        // These values are read from the fields again here rather than taken from what was handed
        // to the sender.
        String subject = EditTextUtils.getText(activity.binding.etSubject);
        String body = EditTextUtils.getText(activity.binding.etBody);
        Email sent = new Email();
        // The id is "sent_" followed by the current time in milliseconds.
        sent.setId("sent_" + System.currentTimeMillis());
        sent.setAccountId(mailbox.getId());
        sent.setMailboxEmail(mailbox.getEmail());
        sent.setFrom(mailbox.getEmail());
        sent.setFromEmail(mailbox.getEmail());
        sent.setTo(split(EditTextUtils.getText(activity.binding.etTo)));
        sent.setCc(split(EditTextUtils.getText(activity.binding.etCc)));
        sent.setBcc(split(EditTextUtils.getText(activity.binding.etBcc)));
        sent.setSubject(subject.isEmpty() ? "(无主题)" : subject);
        // The preview keeps only the first 80 characters, so a 200-character body gives a preview
        // of characters 0 to 79.
        sent.setPreview(body.length() > 80 ? body.substring(0, 80) : body);
        sent.setBody(body);
        sent.setTime(SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
        sent.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        sent.setRead(true);
        sent.setFolder("sent");

        List<Email> emails = activity.repository.getEmails();
        if (activity.draftEmail != null) {
            // Only the first email whose id matches the draft is removed. The sent copy then goes
            // to the front of the list and the whole list is saved.
            for (int i = 0; i < emails.size(); i++) {
                if (emails.get(i).getId().equals(activity.draftEmail.getId())) {
                    emails.remove(i);
                    break;
                }
            }
        }
        emails.add(0, sent);
        activity.repository.saveEmails(emails);
        Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public final void onFailure(String errorMessage) {
        activity.binding.btnSend.setEnabled(true);
        activity.binding.btnSend.setText("发送");
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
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
