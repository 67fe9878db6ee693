/*
 * One listener class covers every button of the email detail, chosen by its action number. It acts
 * on the activity's email and saves through saveEmailChanges. Action 10 also serves as the move
 * dialog's listener: it fills targets with every folder except the current one, and the dialog's
 * choice indexes that same list. The dialog must therefore come from the same instance that built
 * targets.
 */
package inbox;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.EmailDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Click actions of the email detail: 0 back, 1 delete (more menu), 2 star, 3 more menu, 4 reply,
 * 5 reply all, 6 forward, 7 delete, 8 overlay (closes the menu), 9 mark read / unread, 10 move
 * to another folder (also the folder dialog's listener).
 */
public final class EmailDetailClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * FOLDERS and FOLDER_LABELS are parallel: a folder's label sits at the same index, so the two
     * arrays must change together.
     */
    public static final String[] FOLDERS = {"inbox", "sent", "draft", "trash"};
    public static final String[] FOLDER_LABELS = {"收件箱", "已发送", "草稿箱", "垃圾箱"};

    public final EmailDetailActivity activity;
    public final int action;
    // 移动对话框中可选的文件夹（不含当前文件夹）
    public final List<String> targets = new ArrayList<>();

    public EmailDetailClickListener(EmailDetailActivity activity, int action) {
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
            case 7:
                hideMenu();
                activity.deleteEmail();
                return;
            case 2:
                // The star icon is set from the new value after the flip, and then the change is
                // saved.
                activity.email.setStarred(!activity.email.isStarred());
                activity.binding.btnStar.setImageResource(activity.email.isStarred()
                        ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
                activity.saveEmailChanges();
                return;
            case 3:
                // The item's text is set each time the menu opens, so it names the action that the
                // current read state allows.
                activity.binding.btnMarkRead.setText(activity.email.isRead() ? "标为未读" : "标为已读");
                activity.binding.overlay.setVisibility(View.VISIBLE);
                activity.binding.moreMenu.setVisibility(View.VISIBLE);
                return;
            case 4:
            case 5:
                // ComposeActivity 的回复模式填入原发件人
                openCompose("reply");
                return;
            case 6:
                openCompose("forward");
                return;
            case 8:
                hideMenu();
                return;
            case 9:
                // The toast reads the flag after the flip, so it reports the new state.
                activity.email.setRead(!activity.email.isRead());
                activity.saveEmailChanges();
                hideMenu();
                Toast.makeText(activity, activity.email.isRead() ? "已标为已读" : "已标为未读", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                hideMenu();
                targets.clear();
                List<String> labels = new ArrayList<>();
                // For an email in "inbox", targets becomes sent, draft, trash, with the labels in
                // the same order.
                for (int i = 0; i < FOLDERS.length; i++) {
                    if (!FOLDERS[i].equals(activity.email.getFolder())) {
                        targets.add(FOLDERS[i]);
                        labels.add(FOLDER_LABELS[i]);
                    }
                }
                new AlertDialog.Builder(activity)
                        .setTitle("移动到")
                        .setItems(labels.toArray(new String[0]), this)
                        .show();
                return;
            default:
        }
    }

    /**
     * The move dialog's choice: the email goes to that folder and the page closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which indexes targets, not FOLDERS; in the inbox example, which 1 gives "draft".
        String folder = targets.get(which);
        activity.email.setFolder(folder);
        activity.saveEmailChanges();
        // The label is found through the folder's index in FOLDERS. That index always exists,
        // because targets holds only entries of FOLDERS.
        Toast.makeText(activity, "已移动到" + FOLDER_LABELS[Arrays.asList(FOLDERS).indexOf(folder)],
                Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    private void hideMenu() {
        activity.binding.overlay.setVisibility(View.GONE);
        activity.binding.moreMenu.setVisibility(View.GONE);
    }

    private void openCompose(String mode) {
        Intent intent = new Intent(activity, ComposeActivity.class);
        intent.putExtra("mode", mode);
        // The whole email is passed as an extra, so the compose page can fill itself from it.
        intent.putExtra("email", activity.email);
        activity.startActivity(intent);
    }
}
