/*
 * Sends one plain-text message over SMTP from the mailbox address and reports Boolean.TRUE or an
 * error string through a MailCallback. run builds the MimeMessage, then connects a Transport to
 * the mailbox's SMTP host and port using its address and auth code. It sends to every recipient
 * and then closes the transport. Any exception, including a non-numeric port, ends in the single
 * catch.
 */
package app.mail;

import android.text.TextUtils;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * 邮件发送任务
 */
public final class MailSender implements Runnable {
    public final Mailbox mailbox;
    public final String toAddress;
    public final String ccAddress;
    public final String bccAddress;
    public final String subject;
    public final String body;
    public final MailCallback callback;

    // 构造方法（抄送和密送可为空）
    public MailSender(Mailbox mailbox, String toAddress,
                      String ccAddress,
                      String bccAddress,
                      String subject, String body,
                      MailCallback callback) {
        this.mailbox = mailbox;
        this.toAddress = toAddress;
        this.ccAddress = ccAddress;
        this.bccAddress = bccAddress;
        this.subject = subject;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Properties props = MailUtils.buildSendProperties(mailbox);
            Session session = Session.getInstance(props);
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(mailbox.getEmail()));
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(toAddress));
            // TextUtils.isEmpty is true for both null and empty strings, so a blank CC or BCC
            // field adds no recipients; InternetAddress.parse accepts comma-separated lists.
            if (!TextUtils.isEmpty(ccAddress))
                message.setRecipients(Message.RecipientType.CC, InternetAddress.parse(ccAddress));
            if (!TextUtils.isEmpty(bccAddress))
                message.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(bccAddress));
            // Passing UTF-8 lets non-ASCII subject and body text be encoded with that charset
            // rather than the platform default.
            message.setSubject(subject, "UTF-8");
            message.setText(body, "UTF-8");
            message.setSentDate(new Date());
            Transport transport = session.getTransport("smtp");
            transport.connect(mailbox.getSmtp(),
                              Integer.parseInt(mailbox.getSmtpPort()),
                              mailbox.getEmail(),
                              mailbox.getAuthCode());
            // getAllRecipients gathers the TO, CC and BCC addresses set above, so each one is
            // handed to the server in this single send.
            transport.sendMessage(message, message.getAllRecipients());
            transport.close();
            MailUtils.postSerializableCallback(callback, Boolean.TRUE);
        } catch (Exception e) {
            String protocol = "smtp";
            String host = mailbox.getSmtp();
            String port = mailbox.getSmtpPort();
            // The error text names smtp and the SMTP host and port, not the receive settings that
            // InboxLoader reports.
            String errorMsg = MailUtils.buildErrorMessage(e, protocol, host, port);
            MailUtils.postStringCallback(callback, errorMsg);
        }
    }
}
