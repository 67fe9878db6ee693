/*
 * Static helpers for the mail layer. They turn a Mailbox into JavaMail session properties for
 * receiving over POP3 or IMAP and for sending over SMTP. They convert a fetched Message into an
 * Email model, with sender, subject, relative time, text body, preview and attachment flag;
 * parseEmail relies on getTextBody and hasAttachment, which both walk the MIME tree recursively.
 * They also turn connection and login exceptions into Chinese hints for the user and post results
 * back through a callback. The main-thread Handler is the only shared state.
 */
package app.mail;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.sun.mail.imap.IMAPStore;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.AuthenticationFailedException;
import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeUtility;

import message.MessageRunnable;

public abstract class MailUtils {
    /**
     * Created at class load against the main looper, so anything posted through it runs on the UI
     * thread, whichever thread does the posting.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The checks run in order: login failure first, then timeout or connect failure, then message
     * keywords, then a generic fallback. For example, a message reading "-ERR Authentication
     * failed" gets the login hint even when the exception is not an AuthenticationFailedException.
     */
    public static String buildErrorMessage(Exception e, String protocol, String host, String port) {
        String message = e.getMessage();
        String simpleName = e.getClass().getSimpleName();
        // Locale.ROOT makes the lower-casing independent of the device language, so the keyword
        // checks behave the same under every locale.
        Locale locale = Locale.ROOT;
        String protocolName = protocol.toUpperCase(locale);
        // A null message becomes an empty string so that the contains calls cannot throw; the null
        // case is still tested on its own before the keyword hints.
        String lowerMessage = message == null ? "" : message.toLowerCase(locale);
        // The keywords are matched as substrings of the lower-cased message, and any single match,
        // or an AuthenticationFailedException, goes straight to the login hint at the end.
        if (!(e instanceof AuthenticationFailedException) && !lowerMessage.contains("unable to log on") && !lowerMessage.contains("login failed") && !lowerMessage.contains("login fail") && !lowerMessage.contains("authentication failed") && !lowerMessage.contains("authenticate failed") && !lowerMessage.contains("invalid user") && !lowerMessage.contains("invalid password") && !lowerMessage.contains("incorrect password") && !lowerMessage.contains("err invalid") && !lowerMessage.contains("-err")) {
            Throwable cause = e.getCause();
            // A timeout is recognised on the exception itself or on its direct cause, not deeper
            // in the cause chain.
            boolean timedOut = (e instanceof SocketTimeoutException) || (cause instanceof SocketTimeoutException);
            // The class is matched by its simple name, so any class called MailConnectException
            // counts, whatever its package.
            boolean connectFailed = "MailConnectException".equals(simpleName) || lowerMessage.contains("couldn't connect");
            if (!timedOut && !connectFailed) {
                if (message != null) {
                    // These keyword groups are reached only when neither the timeout check nor the
                    // connect check matched, and the first group that matches wins.
                    if (lowerMessage.contains("connection timed out") || lowerMessage.contains("connect timed out") || lowerMessage.contains("timeout")) {
                        return "连接超时：" + host + ":" + port + "，请切换网络或检查服务器/端口是否填写正确";
                    }
                    if (lowerMessage.contains("unable to resolve") || lowerMessage.contains("unknown host") || lowerMessage.contains("no address")) {
                        return "服务器地址无法解析：" + host + "，请检查网络连接";
                    }
                    if (lowerMessage.contains("refused") || lowerMessage.contains("econnrefused")) {
                        return "连接被拒绝：" + host + ":" + port + "，请确认端口与 SSL 配置";
                    }
                    if (lowerMessage.contains("ssl") || lowerMessage.contains("tls") || lowerMessage.contains("handshake")) {
                        return "SSL/TLS 握手失败：请尝试切换 SSL 开关，或确认端口（POP3 SSL=995，IMAP SSL=993）";
                    }
                }
                // As a fallback, the class name is paired with the message, or with toString when
                // the message is null or empty.
                return simpleName + ": " + (TextUtils.isEmpty(message) ? e.toString() : message);
            }
            // Reached for the timeouts and connect failures detected above; the hint names the
            // port because a network may block it.
            return "无法连接到 " + host + ":" + port + "\n可能原因：\n1) 当前网络（如部分家庭宽带/公司或校园 WiFi）屏蔽了邮件端口 "
                    + port + "，请切换 4G/5G 或其他网络重试\n2) 服务器地址或端口填写错误\n3) 可在“高级配置”中切换 SSL 开关后重试";
        }
        return "登录失败：" + protocolName + " 服务器拒绝了账号或密码。\n请按顺序检查：\n1) 已在邮箱网页端开启 " + protocolName + " 服务\n   • QQ 邮箱：设置 → 账户 → POP3/IMAP/SMTP 服务 → 开启\n   • 163/126：设置 → POP3/SMTP/IMAP → 开启\n2) 密码处填写的是【授权码】（不是邮箱登录密码）\n   • QQ 邮箱授权码为 16 位，开启服务时由邮箱生成\n3) 授权码可能已失效，请重新生成后再试\n4) 邮箱地址需填写完整（如 12345@qq.com，不能只填 QQ 号）";
    }

    /**
     * Two flags choose the protocol: SSL with POP3 gives pop3s, SSL with IMAP gives imaps, and
     * without SSL the result is pop3 or imap. getProtocol makes the same choice.
     */
    public static Properties buildReceiveProperties(Mailbox mailbox) {
        Properties properties = new Properties();
        boolean isPop3 = mailbox.isPop3();
        boolean isUseSSL = mailbox.isUseSSL();
        String protocol = isUseSSL ? isPop3 ? "pop3s" : "imaps" : isPop3 ? "pop3" : "imap";
        // JavaMail reads each setting under the store protocol's own prefix, mail.imaps for imaps.
        String prefix = "mail.".concat(protocol);
        String receiveHost = mailbox.getReceiveHost();
        String receivePort = mailbox.getReceivePort();
        properties.setProperty("mail.store.protocol", protocol);
        // A null host or port is stored as an empty string, because Properties does not accept
        // null values.
        properties.setProperty(prefix.concat(".host"), receiveHost != null ? receiveHost : "");
        properties.setProperty(prefix.concat(".port"), receivePort != null ? receivePort : "");
        // SSL and STARTTLS are set as opposites: with the flag on, the connection uses SSL from
        // the start; with it off, it starts plain and asks for STARTTLS.
        if (isUseSSL) {
            properties.setProperty(prefix.concat(".ssl.enable"), "true");
            properties.setProperty(prefix.concat(".starttls.enable"), "false");
        } else {
            properties.setProperty(prefix.concat(".ssl.enable"), "false");
            properties.setProperty(prefix.concat(".starttls.enable"), "true");
        }
        // The server certificate's host name is checked in both modes.
        properties.setProperty(prefix.concat(".ssl.checkserveridentity"), "true");
        // The two TOP-related keys are written only for POP3 stores.
        if (isPop3) {
            properties.setProperty(prefix.concat(".disabletop"), "false");
            properties.setProperty(prefix.concat(".forgetTopHeaders"), "false");
        }
        // The connect timeout and the read timeout are both 30000 ms, that is 30 seconds.
        properties.setProperty(prefix.concat(".connectiontimeout"), "30000");
        properties.setProperty(prefix.concat(".timeout"), "30000");
        return properties;
    }

    /**
     * Mirrors buildReceiveProperties for SMTP and reuses the mailbox's single SSL flag, so sending
     * and receiving use the same encryption mode; authentication is always on.
     */
    public static Properties buildSendProperties(Mailbox mailbox) {
        Properties properties = new Properties();
        properties.setProperty("mail.transport.protocol", "smtp");
        properties.setProperty("mail.smtp.host", mailbox.getSmtp() != null ? mailbox.getSmtp() : "");
        properties.setProperty("mail.smtp.port", mailbox.getSmtpPort() != null ? mailbox.getSmtpPort() : "");
        properties.setProperty("mail.smtp.auth", "true");
        if (mailbox.isUseSSL()) {
            properties.setProperty("mail.smtp.ssl.enable", "true");
            properties.setProperty("mail.smtp.starttls.enable", "false");
        } else {
            properties.setProperty("mail.smtp.ssl.enable", "false");
            properties.setProperty("mail.smtp.starttls.enable", "true");
        }
        properties.setProperty("mail.smtp.ssl.checkserveridentity", "true");
        properties.setProperty("mail.smtp.connectiontimeout", "30000");
        properties.setProperty("mail.smtp.timeout", "30000");
        return properties;
    }

    /**
     * Returns plain text, preferring text/plain over text/html, and "" when neither is found.
     * Parts marked attachment are skipped. A later text/plain part overwrites an earlier one.
     */
    public static String getTextBody(Part part) throws IOException, MessagingException {
        if (part.isMimeType("text/plain")) {
            return (String) part.getContent();
        }
        if (part.isMimeType("text/html")) {
            // Html.fromHtml parses the markup, and toString keeps only its text.
            return Html.fromHtml((String) part.getContent(), Html.FROM_HTML_MODE_LEGACY).toString();
        }
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            String htmlText = null;
            String plainText = null;
            for (int i = 0; i < multipart.getCount(); i++) {
                Part bodyPart = multipart.getBodyPart(i);
                String disposition = bodyPart.getDisposition();
                // A part with no disposition counts as inline body content.
                if (disposition == null || !disposition.equalsIgnoreCase("attachment")) {
                    if (bodyPart.isMimeType("text/plain")) {
                        plainText = (String) bodyPart.getContent();
                    } else if (bodyPart.isMimeType("text/html")) {
                        htmlText = (String) bodyPart.getContent();
                    } else if (bodyPart.isMimeType("multipart/*")) {
                        // A nested multipart's non-empty result fills plainText only if it is
                        // still unset, and then takes precedence over a sibling text/html part.
                        String textBody = getTextBody(bodyPart);
                        if (plainText == null && !textBody.isEmpty()) {
                            plainText = textBody;
                        }
                    }
                }
            }
            // Plain text, whether direct or from a nested multipart, beats HTML whatever the part
            // order; a text/html part followed by a text/plain part returns the plain one.
            if (plainText != null) {
                return plainText;
            }
            if (htmlText != null) {
                return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY).toString();
            }
        }
        // Reached for single parts that are not text and for multiparts with no usable text.
        return "";
    }

    /**
     * Parts marked attachment and any part with a file name count as attachments. The search is
     * depth-first and stops at the first hit.
     */
    public static boolean hasAttachment(Part part) throws IOException, MessagingException {
        // A part that is not multipart returns false even if it has a file name itself, because
        // only child parts are examined.
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                Part bodyPart = multipart.getBodyPart(i);
                String disposition = bodyPart.getDisposition();
                if (disposition != null && disposition.equalsIgnoreCase("attachment")) {
                    return true;
                }
                // A part with a file name counts even when its disposition is inline, as with an
                // embedded image.
                if (bodyPart.getFileName() != null) {
                    return true;
                }
                if (hasAttachment(bodyPart)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the message's headers, flags and content; the content is walked twice, once by
     * hasAttachment and once by getTextBody.
     */
    public static Email parseEmail(Message message, String mailboxEmail) throws IOException, MessagingException {
        Email email = new Email();
        String[] header = message.getHeader("Message-ID");
        // Only the first Message-ID header is kept; without one the field stays unset.
        if (header != null && header.length > 0) {
            email.setMessageId(header[0]);
        }
        // The id joins the account to the message's position in its folder at fetch time.
        email.setId(mailboxEmail + "#" + message.getMessageNumber());
        Address[] from = message.getFrom();
        if (from != null && from.length > 0) {
            // The first From address is cast to InternetAddress; any other Address type would
            // throw ClassCastException here.
            InternetAddress internetAddress = (InternetAddress) from[0];
            String personal = internetAddress.getPersonal();
            // The decoded display name is preferred, and the bare address is used when the name is
            // missing.
            email.setFrom(personal != null ? MimeUtility.decodeText(personal) : internetAddress.getAddress());
            email.setFromEmail(internetAddress.getAddress());
        } else {
            email.setFrom("Unknown");
            email.setFromEmail("");
        }
        String subject = message.getSubject();
        // decodeText turns RFC 2047 encoded words into readable text; a missing subject gets a
        // placeholder.
        email.setSubject(subject != null ? MimeUtility.decodeText(subject) : "(No Subject)");
        Date sentDate = message.getSentDate();
        if (sentDate != null) {
            // Elapsed time is counted in 24-hour steps back from now, not in calendar days, so a
            // message sent 30 hours ago gets the second label even if it was sent two calendar
            // days back; a future sent date gives a negative value and shows HH:mm.
            long elapsed = System.currentTimeMillis() - sentDate.getTime();
            if (elapsed < DateUtils.DAY_IN_MILLIS) {
                email.setTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(sentDate));
            } else if (elapsed < 2 * DateUtils.DAY_IN_MILLIS) {
                email.setTime("昨天");
            } else if (elapsed < 3 * DateUtils.DAY_IN_MILLIS) {
                email.setTime("前天");
            } else {
                email.setTime(new SimpleDateFormat("M月d日", Locale.getDefault()).format(sentDate));
            }
        }
        // Unlike time, date always gets a value, and it falls back to today when the message has
        // no sent date.
        email.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(sentDate != null ? sentDate : new Date()));
        email.setRead(message.isSet(Flags.Flag.SEEN));
        email.setHasAttachment(hasAttachment(message));
        String textBody = getTextBody(message);
        email.setBody(textBody);
        // An empty body leaves the preview unset.
        if (textBody != null && !textBody.isEmpty()) {
            // Tags are stripped and runs of whitespace collapse into one space before the text is
            // trimmed.
            String preview = textBody.replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
            // A cleaned text of 250 characters becomes its first 100 characters plus "...", 103
            // characters in all.
            email.setPreview(preview.length() > 100 ? preview.substring(0, 100) + "..." : preview);
        }
        // The folder is always set to inbox, whichever folder the message came from.
        email.setFolder("inbox");
        email.setMailboxEmail(mailboxEmail);
        return email;
    }

    public static void postStringCallback(MailCallback callback, String value) {
        // Returns at once; the runnable runs later from the main thread's queue.
        mainHandler.post(new MessageRunnable(12, callback, value));
    }

    public static void postSerializableCallback(MailCallback callback, Serializable result) {
        // Same as postStringCallback, but it carries a Serializable result and passes 13 instead
        // of 12.
        mainHandler.post(new MessageRunnable(13, callback, result));
    }

    /**
     * Same mapping as buildReceiveProperties: pop3s, imaps, pop3 or imap, from the POP3 and SSL
     * flags.
     */
    public static String getProtocol(Mailbox mailbox) {
        boolean isPop3 = mailbox.isPop3();
        return mailbox.isUseSSL() ? isPop3 ? "pop3s" : "imaps" : isPop3 ? "pop3" : "imap";
    }

    /**
     * Sends the IMAP ID command with fixed client details; the instanceof check skips POP3 and any
     * other non-IMAP store.
     */
    public static void sendClientIdentification(Store store) {
        if (store instanceof IMAPStore) {
            try {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("name", "KoudaiYouxiang");
                map.put("version", "1.0.0");
                map.put("vendor", "vendor.example");
                map.put("contact", "support@vendor.example");
                ((IMAPStore) store).id(map);
            } catch (MessagingException ignored) {
                // The IMAP ID command is optional; failures are ignored.
            }
        }
    }
}
