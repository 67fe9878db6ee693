/*
 * Drives the mailbox screens under Robolectric against a local GreenMail server that serves IMAP
 * and POP3 on free ports, with two users holding two messages and one message. Each test builds a
 * form or the list, fills in and taps views, then pumps the main looper so that posted work runs.
 * Account checks run on worker threads, so await polls until the form either finishes or shows its
 * error. Results are read back through repo(), which is reloaded wherever a fresh read from
 * storage is needed.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityAddMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityAuthHelpBinding;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AuthHelpActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.MailboxFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mailbox.ui.MailboxViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MailboxesTest extends AppTestBase {
    /**
     * Rebuilt for every test by startServer and stopped in stopServer, so each test starts with
     * fresh mailboxes and fresh ports.
     */
    private GreenMail mail;

    @Before
    public void startServer() {
        // Dynamic ports avoid clashes with anything else that is listening; submit and
        // editFromCardKeepsId read the chosen ports back. No SMTP service is started.
        mail = new GreenMail(new ServerSetup[]{ServerSetup.IMAP.dynamicPort(), ServerSetup.POP3.dynamicPort()});
        mail.start();
        mail.setUser("ann@test.com", "ann@test.com", "pw-ann");
        mail.setUser("bob@test.com", "bob@test.com", "pw-bob");
        // ann gets two messages and bob gets one. The sync toasts for 2 and 1 mails and the total
        // of 3 stored emails depend on these counts.
        deliver("ann@test.com", "a1");
        deliver("ann@test.com", "a2");
        deliver("bob@test.com", "b1");
    }

    @After
    public void stopServer() {
        mail.stop();
    }

    private void deliver(String to, String subject) {
        // Delivers straight into the user's store, so no SMTP server has to run; the ServerSetup
        // argument is only used to build the message.
        mail.getUserManager().getUser(to).deliver(
                GreenMailUtil.createTextEmail(to, "x@test.com", subject, "body " + subject, ServerSetup.SMTP));
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of virtual time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A null editId opens an empty add form, and a non-null one passes edit_id so the form loads
     * that stored account. setup() takes the activity through create, start and resume, and idle()
     * then lets posted UI work settle before any field is read.
     */
    private static AddMailboxActivity form(String editId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddMailboxActivity.class);
        if (editId != null) i.putExtra("edit_id", editId);
        AddMailboxActivity a = Robolectric.buildActivity(AddMailboxActivity.class, i).setup().get();
        idle();
        return a;
    }

    /** Fills the form for provider 其他邮箱 with SSL off, then taps the add button. */
    private void submit(AddMailboxActivity a, boolean pop3, String email, String pw) {
        ActivityAddMailboxBinding b = a.binding;
        // idle() lets the selection's handling run first, so the provider's field defaults can't
        // overwrite the values set below.
        b.spinnerProvider.setSelection(3);
        idle();
        (pop3 ? b.rbPop3 : b.rbImap).performClick();
        // performClick toggles the switch, so it is clicked only when it is on; the GreenMail
        // services run without SSL.
        if (b.switchSsl.isChecked()) b.switchSsl.performClick();
        b.etEmail.setText(email);
        b.etPassword.setText(pw);
        b.etSmtp.setText("127.0.0.1");
        b.etImap.setText("127.0.0.1");
        // When POP3 is picked, the etImap fields hold the POP3 host and port as well.
        b.etImapPort.setText(String.valueOf((pop3 ? mail.getPop3() : mail.getImap()).getPort()));
        b.btnAdd.performClick();
    }

    /** Waits for the worker threads' results to reach the UI thread. */
    private static void await(AddMailboxActivity a) throws InterruptedException {
        // Worker threads finish in real time, so each round sleeps 50 ms and then idles to deliver
        // their posted results, for at most 200 rounds (about 10 s). The loop stops early once the
        // activity finishes (success) or tvError shows (failure); on a timeout the caller's
        // assertions fail and report the error text.
        for (int i = 0; i < 200 && !a.isFinishing() && a.binding.tvError.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static Mailbox account(String id, String email, boolean isDefault) {
        Mailbox m = new Mailbox();
        m.setId(id);
        m.setEmail(email);
        m.setAuthCode("pw-ann");
        m.setProvider("other");
        m.setSmtp("127.0.0.1");
        m.setSmtpPort("587");
        m.setImap("127.0.0.1");
        m.setDefault(isDefault);
        m.setLastSync("昨天");
        return m;
    }

    private static ItemMailboxBinding card(MailboxFragment f, int pos) {
        // The cast assumes that adapter row pos is a mailbox card.
        return ((MailboxViewHolder) holder(f.binding.recyclerView, pos)).binding;
    }

    @Test
    public void addImapAndPop3AccountsVerifySaveAndSync() throws Exception {
        AddMailboxActivity a = form(null);
        submit(a, false, "ann@test.com", "pw-ann");
        await(a);
        // If the form did not close, the assertion message carries tvError's text.
        assertTrue(a.binding.tvError.getText().toString(), a.isFinishing());
        assertEquals("已同步 2 封邮件", ShadowToast.getTextOfLatestToast());
        // The first account added becomes both the default and the current mailbox.
        Mailbox first = repo().getMailboxes().get(0);
        assertTrue(first.isDefault());
        assertEquals(first.getId(), repo().getCurrentMailbox().getId());

        AddMailboxActivity b = form(null);
        submit(b, true, "bob@test.com", "pw-bob");
        await(b);
        assertTrue(b.binding.tvError.getText().toString(), b.isFinishing());
        assertEquals("已同步 1 封邮件", ShadowToast.getTextOfLatestToast());
        // reload() rereads storage so that the second save is seen.
        repo().reload();
        List<Mailbox> all = repo().getMailboxes();
        assertEquals(2, all.size());
        // The second account keeps its POP3 choice and doesn't take the default flag from the
        // first.
        assertTrue(all.get(1).isPop3());
        assertFalse(all.get(1).isDefault());
        assertEquals(first.getId(), repo().getCurrentMailbox().getId());
        List<Email> emails = repo().getEmails();
        // Emails from both accounts are stored in one list: 2 from ann plus 1 from bob make 3,
        // with bob's at index 0.
        assertEquals(3, emails.size());
        assertEquals(all.get(1).getId(), emails.get(0).getAccountId());
        assertEquals("a2", emails.get(1).getSubject());
        assertEquals("ann@test.com", emails.get(2).getMailboxEmail());
    }

    @Test
    public void formDefaultsValidationAndWrongPassword() throws Exception {
        AddMailboxActivity a = form(null);
        ActivityAddMailboxBinding b = a.binding;
        // The form opens with these hosts and SSL ports already filled in.
        assertEquals("imap.qq.com:993 smtp.qq.com:465", b.etImap.getText() + ":" + b.etImapPort.getText()
                + " " + b.etSmtp.getText() + ":" + b.etSmtpPort.getText());
        // Switching to POP3 and turning SSL off rewrites the server host, both ports and the
        // label.
        b.rbPop3.performClick();
        b.switchSsl.performClick();
        assertEquals("pop.qq.com:110 587 POP3服务器", b.etImap.getText() + ":" + b.etImapPort.getText()
                + " " + b.etSmtpPort.getText() + " " + b.tvImapLabel.getText());
        b.tvAdvanced.performClick();
        assertEquals(View.VISIBLE, b.advancedContainer.getVisibility());
        b.btnHelp.performClick();
        started(a, AuthHelpActivity.class);
        b.tvHelpLink.performClick();
        started(a, AuthHelpActivity.class);

        // Validation reports one problem per tap, in a fixed order: empty email, empty auth code,
        // malformed email, then incomplete server settings once the provider at position 3 is
        // chosen.
        b.btnAdd.performClick();
        assertEquals("请输入邮箱地址", b.etEmail.getError().toString());
        b.etEmail.setText("ann");
        b.btnAdd.performClick();
        assertEquals("请输入授权码", b.etPassword.getError().toString());
        b.etPassword.setText("x");
        b.btnAdd.performClick();
        assertEquals("邮箱格式不正确", b.etEmail.getError().toString());
        b.spinnerProvider.setSelection(3);
        idle();
        b.etEmail.setText("ann@test.com");
        b.btnAdd.performClick();
        assertTrue(b.tvError.getText().toString().startsWith("服务器配置不完整"));

        // The same form is submitted with a password GreenMail rejects. The IMAP login fails, the
        // form stays open, the button is enabled again with its label restored, and nothing is
        // saved.
        submit(a, false, "ann@test.com", "wrong");
        await(a);
        assertFalse(a.isFinishing());
        assertTrue(b.tvError.getText().toString().startsWith("登录失败：IMAP"));
        assertTrue(b.btnAdd.isEnabled());
        assertEquals("验证并添加", b.btnAdd.getText().toString());
        assertTrue(repo().getMailboxes().isEmpty());
    }

    @Test
    public void editFromCardKeepsId() throws Exception {
        Mailbox m = account("acc_7", "ann@test.com", true);
        // account() leaves the IMAP port unset, so the dynamic port is supplied here for the check
        // that runs on save.
        m.setImapPort(String.valueOf(mail.getImap().getPort()));
        repo().save(Arrays.asList(m));
        MailboxFragment f = tab(1, MailboxFragment.class);
        // The edit button launches the form with the account's id; the form is then built directly
        // with that same id.
        card(f, 0).btnEdit.performClick();
        Intent edit = started(f.requireActivity(), AddMailboxActivity.class);
        assertEquals("acc_7", edit.getStringExtra("edit_id"));

        AddMailboxActivity a = form("acc_7");
        assertEquals("ann@test.com 127.0.0.1 保存修改", a.binding.etEmail.getText() + " "
                + a.binding.etImap.getText() + " " + a.binding.btnAdd.getText());
        // Saving an edit verifies the account with the server again and keeps its id and default
        // flag instead of adding a second account.
        a.binding.btnAdd.performClick();
        await(a);
        assertTrue(a.binding.tvError.getText().toString(), a.isFinishing());
        List<Mailbox> all = repo().getMailboxes();
        assertEquals(1, all.size());
        assertEquals("acc_7", all.get(0).getId());
        assertTrue(all.get(0).isDefault());

        // Saving again syncs the same page without storing it twice.
        AddMailboxActivity again = form("acc_7");
        again.binding.btnAdd.performClick();
        await(again);
        assertEquals("已同步 2 封邮件", ShadowToast.getTextOfLatestToast());
        // The toast still reports 2 synced, but stored emails stay at 2 rather than 4.
        assertEquals(2, repo().getEmails().size());
    }

    @Test
    public void mailboxListCountsMenuDefaultDeleteSyncCompose() {
        MailboxFragment f = tab(1, MailboxFragment.class);
        // With no accounts, the empty view and its add button are shown.
        assertEquals(View.VISIBLE, f.binding.emptyView.getVisibility());
        f.binding.btnAddEmpty.performClick();
        started(f.requireActivity(), AddMailboxActivity.class);

        repo().save(Arrays.asList(account("acc_1", "ann@test.com", true),
                account("acc_2", "bob@test.com", false)));
        // Unread inbox mail: 3 of acc_1, 4 of acc_2; a read one and one in trash don't count.
        List<Email> stored = new ArrayList<>();
        // For i 0..2 the email goes to acc_1, giving 3 unread. For i 3..8 it goes to acc_2, but
        // i=7 is read and i=8 is in trash, leaving 4 unread. The total is 3 + 4 = 7.
        for (int i = 0; i < 9; i++) {
            Email e = new Email();
            e.setId("e" + i);
            e.setAccountId(i < 3 ? "acc_1" : "acc_2");
            e.setFolder(i == 8 ? "trash" : "inbox");
            e.setRead(i == 7);
            stored.add(e);
        }
        repo().saveEmails(stored);
        // Storage changed behind the fragment's back, so the list is refreshed by hand.
        f.refreshList();
        // tvUnread is the unread inbox total across all accounts, and tvAccounts is the number of
        // accounts.
        assertEquals("已添加 2 个邮箱账户 7 2", f.binding.tvCount.getText() + " "
                + f.binding.tvUnread.getText() + " " + f.binding.tvAccounts.getText());
        assertEquals("3 封未读", card(f, 0).tvUnread.getText().toString());
        assertEquals(View.GONE, f.binding.emptyView.getVisibility());

        ItemMailboxBinding second = card(f, 1);
        second.btnMenu.performClick();
        assertEquals(View.VISIBLE, second.menuContainer.getVisibility());
        // Set default closes the card's menu and makes acc_2 the current mailbox.
        second.btnSetDefault.performClick();
        assertEquals(View.GONE, second.menuContainer.getVisibility());
        repo().reload();
        assertEquals("acc_2", repo().getCurrentMailbox().getId());

        // Deletes acc_1, the first card; the header count updates without a manual refresh.
        card(f, 0).btnDelete.performClick();
        repo().reload();
        assertEquals(1, repo().getMailboxes().size());
        assertEquals("已添加 1 个邮箱账户", f.binding.tvCount.getText().toString());

        // Sync on a card sets the last-sync text shown on the card and also stores it on the
        // account.
        card(f, 0).btnSync.performClick();
        assertEquals("最后同步: 刚刚", card(f, 0).tvSync.getText().toString());
        repo().reload();
        assertEquals("刚刚", repo().getMailboxes().get(0).getLastSync());
        card(f, 0).btnCompose.performClick();
        started(f.requireActivity(), ComposeActivity.class);
    }

    @Test
    public void helpSectionsOpenAndCloseAndBackCloses() {
        AuthHelpActivity a = Robolectric.buildActivity(AuthHelpActivity.class).setup().get();
        ActivityAuthHelpBinding b = a.binding;
        // Pairs each header with the content view it toggles.
        View[][] sections = {{b.header1, b.content1}, {b.header2, b.content2}, {b.header3, b.content3},
                {b.header4, b.content4}, {b.header5, b.content5}, {b.header6, b.content6}};
        for (View[] s : sections) {
            assertEquals(View.GONE, s[1].getVisibility());
            s[0].performClick();
            assertEquals(View.VISIBLE, s[1].getVisibility());
        }
        // After the loop every section is open, so header6's arrow points up; a second tap closes
        // the section and flips the arrow.
        assertEquals("▲", b.arrow6.getText().toString());
        b.header6.performClick();
        assertEquals(View.GONE, b.content6.getVisibility());
        assertEquals("▼", b.arrow6.getText().toString());
        b.btnBack.performClick();
        assertTrue(a.isFinishing());
    }
}
