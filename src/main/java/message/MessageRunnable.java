/*
 * Dispatches small jobs by code, so one Runnable class serves both worker threads and UI-thread
 * posts. Code 14 is a blocking login check that runs on a worker thread. Codes 9 to 13 touch views
 * or callbacks and run on the UI thread, with a MailboxCallback or MailCallback as target. Code 11
 * also starts the first sync on a new thread.
 */
package message;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;

import java.util.List;
import javax.mail.Session;
import javax.mail.Store;

import app.mail.InboxLoader;
import app.mail.MailCallback;
import app.mail.MailUtils;
import mailbox.ui.MailboxCallback;

/**
 * Runs one message of the mail and mailbox screens; code picks what it does with target and
 * argument.
 */
public final class MessageRunnable implements Runnable {
    /**
     * Selects the branch in run; a code with no case does nothing.
     */
    public final int code;
    /**
     * Its type depends on code: a Mailbox, a MailboxCallback or a MailCallback, with argument
     * carrying the matching payload.
     */
    public final Object target;
    public final Object argument;

    public MessageRunnable(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (code) {
            case 14: {
                // Worker thread: logs in to the account's receive server and reports to the
                // MailboxCallback, which posts the outcome to the UI thread.
                Mailbox mb = (Mailbox) target;
                MailCallback callback = (MailCallback) argument;
                Store store = null;
                try {
                    // The session uses the mailbox's receive properties, and the store uses the
                    // protocol name from MailUtils.
                    Session session = Session.getInstance(MailUtils.buildReceiveProperties(mb));
                    store = session.getStore(MailUtils.getProtocol(mb));
                    // The port is stored as text, so a non-numeric port throws
                    // NumberFormatException, which the catch reports as a failure.
                    store.connect(mb.getReceiveHost(), Integer.parseInt(mb.getReceivePort()),
                            mb.getEmail(), mb.getAuthCode());
                    // Success carries only Boolean.TRUE; the connection is closed right afterwards
                    // in finally.
                    callback.onSuccess(Boolean.TRUE);
                } catch (Exception e) {
                    callback.onFailure(MailUtils.buildErrorMessage(e,
                            MailUtils.getProtocol(mb), mb.getReceiveHost(), mb.getReceivePort()));
                } finally {
                    try {
                        // Errors while closing are ignored, so they cannot replace the result
                        // already reported.
                        if (store != null && store.isConnected()) {
                            store.close();
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 9:
            case 10: {
                // UI thread: verification (10) or first sync (9) failed; shows why and lets the
                // user try again.
                AddMailboxActivity activity = ((MailboxCallback) target).activity;
                activity.binding.tvError.setText((String) argument);
                activity.binding.tvError.setVisibility(View.VISIBLE);
                activity.binding.btnAdd.setEnabled(true);
                // The label depends on editId: the edit label when it is set, the add label when
                // it is null. Case 11 sets editId, so a failed first sync shows the edit label.
                activity.binding.btnAdd.setText(activity.editId != null ? "保存修改" : "验证并添加");
                return;
            }
            case 11: {
                // UI thread: verified. Saves the account (replacing the one with the same id, or
                // adding it; the first account becomes the default and so the current one), then
                // syncs its first page of mail through MailboxCallback mode 0.
                MailboxCallback callback = (MailboxCallback) target;
                Mailbox mb = (Mailbox) argument;
                AddMailboxActivity activity = callback.activity;
                List<Mailbox> all = activity.repository.getMailboxes();
                int index = -1;
                for (int i = 0; i < all.size(); i++) {
                    // Linear search for a saved account with the same id; the first match wins.
                    if (all.get(i).getId().equals(mb.getId())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    // A replaced account keeps the stored account's default flag, not the incoming
                    // one.
                    mb.setDefault(all.get(index).isDefault());
                    all.set(index, mb);
                } else {
                    // Only the first account, added to an empty list, becomes default; e.g. with 2
                    // existing accounts the new one gets false.
                    mb.setDefault(all.isEmpty());
                    all.add(mb);
                }
                // The whole list is saved before the sync starts, so the account persists even if
                // the sync fails.
                activity.repository.save(all);
                // The account now exists, so a retry after a failed sync saves it again under
                // the same id instead of adding a copy.
                activity.editId = mb.getId();
                // The first loader argument is 0 here, where the scroll listener passes one below
                // the oldest loaded number.
                new Thread(new InboxLoader(0, mb,
                        new MailboxCallback(activity, mb, 0))).start();
                return;
            }
            case 12:
                // UI thread: a mail task's failure text.
                ((MailCallback) target).onFailure((String) argument);
                break;
            case 13:
                // UI thread: a mail task's result.
                ((MailCallback) target).onSuccess(argument);
                break;
            default:
                break;
        }
    }
}
