/*
 * Loads one page of up to 20 inbox messages over the mailbox's receive protocol and reports the
 * result through a MailCallback. run connects a store and opens INBOX read-only. It then picks a
 * message-number range that ends at startIndex, or at the newest message when startIndex is not
 * positive. It parses that range newest first into Email objects and posts the list, or posts an
 * error string built from the protocol, host and port. The folder and store are closed in finally
 * whether loading succeeded or not.
 */
package app.mail;

import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;

import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

/**
 * 分页加载收件箱任务
 *
 * 工作原理：
 * - 邮箱中的邮件编号是从 1 开始递增的（编号越大越新）
 * - 第一页: startIndex <= 0 → 加载编号最大的 20 封
 * - 后续页: startIndex > 0 → 加载编号不大于 startIndex 的 20 封
 */
public final class InboxLoader implements Runnable {
    public final Mailbox mailbox;
    public final MailCallback callback;
    public final int startIndex;
    /**
     * Fixed at 20 by the constructor; it is the width of the message-number range read per page.
     */
    public final int pageSize;

    // 构造方法（每页固定加载 20 封）
    public InboxLoader(int startIndex, Mailbox mailbox, MailCallback callback) {
        this.mailbox = mailbox;
        this.callback = callback;
        this.startIndex = startIndex;
        this.pageSize = 20;
    }

    @Override
    public final void run() {
        Session session = null;
        Store store = null;
        Folder folder = null;
        try {
            Properties props = MailUtils.buildReceiveProperties(mailbox);
            session = Session.getInstance(props);
            store = session.getStore(MailUtils.getProtocol(mailbox));
            store.connect(mailbox.getReceiveHost(),
                         Integer.parseInt(mailbox.getReceivePort()),
                         mailbox.getEmail(),
                         mailbox.getAuthCode());
            MailUtils.sendClientIdentification(store);
            folder = store.getFolder("INBOX");
            // Read-only access is enough because messages here are only read, not flagged or
            // deleted.
            folder.open(Folder.READ_ONLY);

            // 获取邮件总数
            int totalMessages = folder.getMessageCount();
            // An empty inbox gets an empty list without any range being computed.
            if (totalMessages == 0) {
                MailUtils.postSerializableCallback(callback, new ArrayList<>());
                return;
            }

            // 计算要加载的范围
            // startIndex = 要加载到哪个编号（含），startIndex<=0 表示从最新开始
            // pageSize = 要加载多少封
            int loadTo = startIndex > 0 ? startIndex : totalMessages;
            // Example: with 45 messages and startIndex 0, loadTo is 45 and loadFrom is 26; with
            // startIndex 25 the range is 6 to 25; with startIndex 5, loadFrom clamps to 1.
            int loadFrom = Math.max(1, loadTo - pageSize + 1);

            if (loadTo < 1 || loadFrom > loadTo) {
                MailUtils.postSerializableCallback(callback, new ArrayList<>());
                return;
            }

            // 获取这一页的邮件
            Message[] messages = folder.getMessages(loadFrom, loadTo);
            // Only a range that starts above message 1 leaves older messages still unloaded, and
            // every Email in the page carries this flag.
            boolean hasMore = loadFrom > 1;

            ArrayList<Email> emails = new ArrayList<>();
            // Walking the array backwards puts the highest number, the newest message, first in
            // the list; messages that fail to parse are dropped, so a page can hold fewer than 20.
            for (int i = messages.length - 1; i >= 0; i--) {
                try {
                    Email email = MailUtils.parseEmail(messages[i], mailbox.getEmail());
                    email.setHasMore(hasMore);
                    email.setTotalMessages(totalMessages);
                    email.setOldestLoadedMsgNum(loadFrom);
                    emails.add(email);
                } catch (Exception e) {
                    // 跳过解析失败的邮件
                }
            }

            MailUtils.postSerializableCallback(callback, emails);
        } catch (Exception e) {
            String protocol = MailUtils.getProtocol(mailbox);
            String host = mailbox.getReceiveHost();
            String port = mailbox.getReceivePort();
            String errorMsg = MailUtils.buildErrorMessage(e, protocol, host, port);
            MailUtils.postStringCallback(callback, errorMsg);
        } finally {
            // Each close has its own try so that a failing folder close does not stop the store
            // from being closed; false means deleted messages are not expunged.
            try {
                if (folder != null && folder.isOpen())
                    folder.close(false);
            } catch (Exception ignored) {
            }
            try {
                if (store != null && store.isConnected())
                    store.close();
            } catch (Exception ignored) {
            }
        }
    }
}
