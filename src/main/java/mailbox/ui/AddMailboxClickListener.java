/*
 * Handles the add-mailbox screen's buttons, and the action code given at construction picks the
 * behaviour, so one class serves several views. Verification reads the form fields from the host
 * activity's binding and checks them in a fixed order. It then builds a Mailbox from those fields
 * and the activity's provider and protocol. Finally it starts a worker thread running a
 * MessageRunnable that carries the mailbox and a MailboxCallback, and that callback reports back
 * to the same activity.
 */
package mailbox.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AuthHelpActivity;

import message.MessageRunnable;
import util.EditTextUtils;

/**
 * 添加邮箱页面的点击：关闭、授权帮助、验证添加、高级配置切换。
 */
public final class AddMailboxClickListener implements View.OnClickListener {

    public final AddMailboxActivity activity;
    public final int action;

    public AddMailboxClickListener(AddMailboxActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        AddMailboxActivity host = activity;
        // Codes 1 and 2 both open the authorization help page. Code 0 closes the screen, 3
        // verifies, and every other code toggles the advanced server section between visible and
        // gone.
        switch (action) {
            case 0:
                host.finish();
                break;
            case 1:
            case 2:
                host.startActivity(new Intent(host, AuthHelpActivity.class));
                break;
            case 3:
                startVerify();
                break;
            default:
                host.binding.advancedContainer.setVisibility(
                        host.binding.advancedContainer.getVisibility() == View.VISIBLE
                                ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void startVerify() {
        AddMailboxActivity host = activity;
        String email = EditTextUtils.getText(host.binding.etEmail);
        String authCode = EditTextUtils.getText(host.binding.etPassword);

        if (email.isEmpty()) {
            host.binding.etEmail.setError("请输入邮箱地址");
            return;
        }
        if (authCode.isEmpty()) {
            host.binding.etPassword.setError("请输入授权码");
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            host.binding.etEmail.setError("邮箱格式不正确");
            return;
        }

        String smtp = EditTextUtils.getText(host.binding.etSmtp);
        String smtpPort = EditTextUtils.getText(host.binding.etSmtpPort);
        // The etImap and etImapPort fields hold the receiving server for either protocol. isPop3
        // later decides whether they go into the POP3 or the IMAP setters, and the error text
        // names the matching protocol.
        String receive = EditTextUtils.getText(host.binding.etImap);
        String receivePort = EditTextUtils.getText(host.binding.etImapPort);
        boolean isPop3 = "pop3".equals(host.protocol);
        if (TextUtils.isEmpty(smtp) || TextUtils.isEmpty(smtpPort)
                || TextUtils.isEmpty(receive) || TextUtils.isEmpty(receivePort)) {
            host.binding.tvError.setText("服务器配置不完整，请在\u201c高级配置\u201d中填写 SMTP 与 "
                    + (isPop3 ? "POP3" : "IMAP") + " 服务器与端口");
            host.binding.tvError.setVisibility(View.VISIBLE);
            return;
        }

        // Clears any earlier server error and disables the button, so a second tap cannot start
        // another verification while this one is pending.
        host.binding.tvError.setVisibility(View.GONE);
        host.binding.btnAdd.setEnabled(false);
        host.binding.btnAdd.setText("验证中...");

        Mailbox mb = new Mailbox();
        // Editing keeps the existing id, so the stored record is replaced. A new mailbox gets
        // "acc_" followed by the current time in milliseconds.
        String id = host.editId != null ? host.editId : "acc_" + System.currentTimeMillis();
        mb.setId(id);
        mb.setEmail(email);
        mb.setAuthCode(authCode);
        mb.setProvider(host.provider);
        mb.setProtocol(host.protocol);
        mb.setLastSync("刚刚");
        mb.setSmtp(smtp);
        mb.setSmtpPort(smtpPort);
        if (isPop3) {
            mb.setPop3(receive);
            mb.setPop3Port(receivePort);
        } else {
            mb.setImap(receive);
            mb.setImapPort(receivePort);
        }
        mb.setUseSSL(host.binding.switchSsl.isChecked());
        // Mode 1 selects the callback's non-list branches: on success it posts this mailbox back,
        // and on failure it posts the message.
        MailboxCallback callback = new MailboxCallback(host, mb, 1);
        new Thread(new MessageRunnable(14, mb, callback)).start();
    }
}
