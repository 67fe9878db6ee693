/*
 * Bundles a `kind` code and three untyped values into a `Runnable` so one class can carry several
 * deferred actions; `run()` casts `target`, `payload` and `extra` to the types that kind expects
 * and dispatches on it. Kinds 0–2 hand the values to static SDK helpers. Kind 3 merges synced
 * emails into the mailbox screen's repository and closes that screen, and any other kind submits
 * feedback. Callers must pair each kind with matching argument types, or the casts throw
 * `ClassCastException` only when the task runs.
 */
package app.task;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.reyun.solar.engine.h5bridge.NativeInteractiveH5Util;
import com.reyun.solar.engine.remoteconfig.OnRemoteConfigReceivedData;
import com.reyun.solar.engine.remoteconfig.api.GetRemoteConfigService;
import com.reyun.solar.engine.utils.cache.AbsFastKV;
import com.xiaozhou.gremorelib.outmanager.OutApiProcessor;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.FeedbackActivity;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

import inbox.MailLoadCallback;
import mailbox.ui.MailboxCallback;

public final class ActionTask implements Runnable {
    public final int kind;
    public final Serializable extra;
    public final Object target;
    public final Object payload;

    /**
     * Both constructors fill the same fields; a call whose `extra` is statically a `String`
     * resolves to the `String` overload instead.
     */
    public ActionTask(int kind, Serializable extra, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ActionTask(int kind, String extra, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                AbsFastKV.c((AbsFastKV) target, (SharedPreferences.OnSharedPreferenceChangeListener) payload, (String) extra);
                return;
            case 1:
                GetRemoteConfigService service = (GetRemoteConfigService) target;
                String key = (String) extra;
                // Arguments go in listener, service, key order here, not the constructor's
                // target-first order.
                GetRemoteConfigService.c((OnRemoteConfigReceivedData) payload, service, key);
                return;
            case 3:
                MailboxCallback callback = (MailboxCallback) target;
                List emails = (List) payload;
                Mailbox mailbox = (Mailbox) extra;
                AddMailboxActivity activity = callback.activity;
                // A null or empty list skips the merge and saves nothing, yet the activity is
                // still marked done and finished below.
                if (emails != null && !emails.isEmpty()) {
                    // The stored list is changed in place and saved back, so `getEmails` must
                    // return a list that supports `add(int, E)`.
                    List updated = activity.repository.getEmails();
                    int index = 0;
                    for (Email email : (List<Email>) emails) {
                        // Every incoming email is stamped with the mailbox id and address, even a
                        // duplicate that is not inserted.
                        email.setAccountId(mailbox.getId());
                        email.setMailboxEmail(mailbox.getEmail());
                        // Emails not stored yet go in the loader's order (newest first) ahead of
                        // the existing emails. For example, [X] plus incoming [A, B] becomes [A,
                        // B, X].
                        if (!MailLoadCallback.contains(updated, email)) {
                            updated.add(index++, email);
                        }
                    }
                    activity.repository.saveEmails(updated);
                    // The count is the size of the incoming list, so with 3 received and 1 already
                    // stored the toast still says 3.
                    Toast.makeText(activity, "已同步 " + emails.size() + " 封邮件", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "邮箱添加成功，暂无邮件", Toast.LENGTH_SHORT).show();
                }
                activity.binding.btnAdd.setText("添加成功");
                activity.finish();
                return;
            case 0:
                NativeInteractiveH5Util.b((Method) target, payload, (String) extra);
                return;
            default:
                // Reached for every `kind` other than 0 to 3; `extra` holds the feedback content
                // and `payload` the contact.
                Activity feedbackActivity = (FeedbackActivity) target;
                String content = (String) extra;
                String contact = (String) payload;
                feedbackActivity.getClass();

                OutApiProcessor.feedback(content, contact);
                Toast.makeText(feedbackActivity, "反馈已提交，感谢您的建议", Toast.LENGTH_SHORT).show();
                // Finishing comes after the toast, which is shown with the activity as its
                // context.
                feedbackActivity.finish();
                return;
        }

    }
}
