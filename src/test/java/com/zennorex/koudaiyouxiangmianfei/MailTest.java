/*
 * Tests the inbox, detail and compose screens against a local GreenMail server that offers SMTP,
 * IMAP and POP3 on free ports. Each test starts a new server with one user, puts messages straight
 * into that user's mailbox with deliver(), and saves a Mailbox pointing at the server with
 * account() before it builds the screens. Fetching and sending run on worker threads that post
 * back to the main looper, so await() alternates real sleeps with looper idling until a condition
 * holds. Results are read both from the widgets and back from the app's DataRepository through
 * repo().
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemEmailBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.MainActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.EmailDetailActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import app.mail.MailUtils;

@RunWith(RobolectricTestRunner.class)
public class MailTest extends AppTestBase {
    /**
     * The address is also the server login; it receives every delivered message and is the sender
     * of each local() email.
     */
    private static final String ME = "me@test.com";
    private GreenMail mail;

    @Before
    public void startServer() {
        // Dynamic ports take free ones, so the server does not clash with a service already bound
        // to the standard ports.
        mail = new GreenMail(new ServerSetup[]{ServerSetup.SMTP.dynamicPort(),
                ServerSetup.IMAP.dynamicPort(), ServerSetup.POP3.dynamicPort()});
        mail.start();
        // The login equals the address and the password is "pw"; any other password given to
        // account() makes the login fail.
        mail.setUser(ME, ME, "pw");
    }

    @After
    public void stopServer() {
        // Stopping after every test frees the ports and drops the stored mail, so each test begins
        // with an empty mailbox.
        mail.stop();
    }

    /**
     * Places a plain text message in the user's inbox without going through SMTP, with its sent
     * date moved back daysAgo days; the date filter test depends on that backdating.
     */
    private void deliver(String from, String subject, String body, int daysAgo) throws Exception {
        MimeMessage m = GreenMailUtil.createTextEmail(ME, from, subject, body, ServerSetup.SMTP);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        m.setSentDate(c.getTime());
        // saveChanges writes out the headers before the message is handed to the user's mailbox.
        m.saveChanges();
        mail.getUserManager().getUser(ME).deliver(m);
    }

    /** The account of provider 其他邮箱, SSL off, pointing at GreenMail. */
    private Mailbox account(String protocol, String password) {
        Mailbox m = new Mailbox();
        m.setId("acc_1");
        m.setEmail(ME);
        m.setProvider("其他邮箱");
        m.setAuthCode(password);
        m.setProtocol(protocol);
        m.setImap("127.0.0.1");
        m.setImapPort(String.valueOf(mail.getImap().getPort()));
        m.setPop3("127.0.0.1");
        m.setPop3Port(String.valueOf(mail.getPop3().getPort()));
        m.setSmtp("127.0.0.1");
        m.setSmtpPort(String.valueOf(mail.getSmtp().getPort()));
        m.setDefault(true);
        repo().save(Arrays.asList(m));
        return m;
    }

    /**
     * An email put into the repository directly, never on the server, belonging to acc_1, already
     * read, with a single recipient and the given folder.
     */
    private static Email local(String id, String folder, String subject) {
        Email e = new Email();
        e.setId(id);
        e.setAccountId("acc_1");
        e.setFrom(ME);
        e.setFromEmail(ME);
        e.setTo(Arrays.asList("carol@test.com"));
        e.setSubject(subject);
        e.setBody("b");
        e.setDate("2020-01-01");
        e.setRead(true);
        e.setFolder(folder);
        return e;
    }

    /** Runs the UI thread until the condition holds, letting worker threads post back. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Kept so tests can read the intents MainActivity started and move it through pause and
     * resume; every inbox() call replaces it.
     */
    private ActivityController<MainActivity> mainController;

    /** MainActivity with its inbox tab; waits for the first refresh when there is an account. */
    private InboxFragment inbox() throws InterruptedException {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        // A short idle lets the pager attach its fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        for (Fragment f : mainController.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof InboxFragment) {
                InboxFragment inbox = (InboxFragment) f;
                // Waits for the first refresh to end, so the list holds what the server had when
                // the screen opened.
                await(() -> !inbox.refreshing);
                return inbox;
            }
        }
        throw new AssertionError("no inbox tab");
    }

    /**
     * Forces a layout first, so the row's view exists even though no window draws it.
     */
    private static View row(InboxFragment f, int pos) {
        return holder(f.binding.recyclerView, pos).itemView;
    }

    /**
     * The swipe layout calls its listener only after a real drag, so its private mListener is read
     * by reflection and onRefresh is called as a pull would; the spinner must show at once, then
     * the test waits for the refresh to end.
     */
    private static void pull(InboxFragment f) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(f.binding.swipeRefreshLayout)).onRefresh();
        assertTrue(f.binding.swipeRefreshLayout.isRefreshing());
        await(() -> !f.refreshing);
    }

    /**
     * Subjects in adapter order, each followed by a semicolon; two rows give "two;one;".
     */
    private static String subjects(InboxFragment f) {
        StringBuilder s = new StringBuilder();
        for (Email e : f.adapter.items) s.append(e.getSubject()).append(';');
        return s.toString();
    }

    @Test
    public void listByFolderUnreadCountEmptyHintsAndComposeShortcut() throws Exception {
        InboxFragment f = inbox();
        // With no account saved the hint asks for a mailbox to be added, and the compose shortcut
        // stays hidden.
        assertEquals("请先在「邮箱管理」中添加邮箱", f.binding.tvEmptyHint.getText().toString());
        assertEquals(View.GONE, f.binding.btnComposeEmpty.getVisibility());

        account("imap", "pw");
        // After saving an account a new MainActivity is needed, because the old fragment read the
        // state from before the account existed.
        f = inbox();
        assertEquals("暂时还没有邮件", f.binding.tvEmptyHint.getText().toString());
        assertEquals(View.VISIBLE, f.binding.emptyView.getVisibility());
        f.binding.btnComposeEmpty.performClick();
        started(mainController.get(), ComposeActivity.class);

        deliver("a@test.com", "one", "x", 0);
        deliver("b@test.com", "two", "y", 0);
        Email otherAccount = local("s2", "inbox", "theirs");
        otherAccount.setAccountId("acc_2");
        otherAccount.setRead(false);
        // One local email is in sent for acc_1, the other is an unread inbox email of acc_2, so
        // the inbox must show only acc_1's mail.
        repo().saveEmails(Arrays.asList(local("s1", "sent", "out"), otherAccount));
        pull(f);
        // The count covers the two unread server messages; the unread acc_2 email is not included.
        assertEquals("收件箱 (2)", f.binding.tabInbox.getText().toString());
        // The later delivery comes first.
        assertEquals("two;one;", subjects(f));
        f.binding.tabSent.performClick();
        assertEquals("out;", subjects(f));
        // In the sent folder a row shows its recipient where the inbox shows the sender.
        assertEquals("carol@test.com", ItemEmailBinding.bind(row(f, 0)).tvSender.getText().toString());
        f.binding.tabTrash.performClick();
        assertEquals(View.VISIBLE, f.binding.emptyView.getVisibility());
        // An empty trash shows the empty view without the compose shortcut.
        assertEquals(View.GONE, f.binding.btnComposeEmpty.getVisibility());
    }

    @Test
    public void refreshOverImapAndPop3MergesAndReportsWrongPassword() throws Exception {
        deliver("a@test.com", "m1", "x", 0);
        // The text part of a multipart mail may be marked inline, as many clients send it.
        MimeMessage inline = GreenMailUtil.createTextEmail(ME, "a@test.com", "m2", "", ServerSetup.SMTP);
        MimeBodyPart text = new MimeBodyPart();
        text.setText("inline text", "UTF-8");
        text.setDisposition(Part.INLINE);
        inline.setContent(new MimeMultipart(text));
        inline.saveChanges();
        mail.getUserManager().getUser(ME).deliver(inline);
        Mailbox account = account("imap", "pw");
        InboxFragment f = inbox();
        assertEquals("m2;m1;", subjects(f));
        // The body is taken from the inline text part, not from the empty top-level text.
        assertEquals("inline text", f.adapter.items.get(0).getBody());
        // With SSL the store protocol is imaps, whose settings JavaMail reads under mail.imaps.
        account.setUseSSL(true);
        // With SSL on, the timeout of 30000 must sit under the mail.imaps prefix or JavaMail
        // ignores it.
        assertEquals("30000", MailUtils.buildReceiveProperties(account).getProperty("mail.imaps.timeout"));
        assertFalse(f.binding.swipeRefreshLayout.isRefreshing());
        // Fetched emails are stored with the id of the account they came from.
        assertEquals("acc_1", repo().getEmails().get(0).getAccountId());

        deliver("a@test.com", "m3", "x", 0);
        // Switching the same account to POP3 merges the new message with those fetched over IMAP.
        account("pop3", "pw");
        pull(f);
        assertEquals("m3;m2;m1;", subjects(f));
        // Three stored emails after the POP3 pass mean m1 and m2 were not stored twice.
        assertEquals(3, repo().getEmails().size());

        account("imap", "wrong");
        pull(f);
        // A failed login shows a toast naming the protocol; the latest toast text is passed as the
        // message so a failure shows it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("登录失败：IMAP"));
        assertFalse(f.binding.swipeRefreshLayout.isRefreshing());
        // The failed refresh stops the spinner and leaves the earlier list untouched.
        assertEquals(3, f.adapter.items.size());
    }

    @Test
    public void scrollToEndLoadsOlderPageWithFooter() throws Exception {
        for (int i = 1; i <= 25; i++) deliver("a@test.com", "m" + i, "x", 0);
        account("imap", "pw");
        InboxFragment f = inbox();
        // The first page holds 20 of the 25 messages, newest first, and records that older ones
        // remain.
        assertEquals(20, f.adapter.items.size());
        assertEquals("m25", f.adapter.items.get(0).getSubject());
        assertTrue(f.hasMorePages);

        f.binding.recyclerView.scrollToPosition(19);
        // Laying out row 19, the last one of the page, is what triggers loading the next page.
        row(f, 19);
        idle();
        assertTrue(f.adapter.loadingMore);
        // 21 items are the 20 emails plus the loading footer row.
        assertEquals(21, f.adapter.getItemCount());
        await(() -> f.adapter.items.size() == 25);
        assertEquals("m1", f.adapter.items.get(24).getSubject());
        assertFalse(f.adapter.loadingMore);
        assertFalse(f.hasMorePages);
        // After the second page all 25 messages are in the list and in the repository, and the
        // footer is gone.
        assertEquals(25, repo().getEmails().size());
    }

    @Test
    public void searchAndDateFilter() throws Exception {
        deliver("Alice <alice@test.com>", "Invoice", "pay soon", 3);
        deliver("bob@test.com", "Lunch", "noodles today", 0);
        account("imap", "pw");
        InboxFragment f = inbox();
        f.binding.btnSearch.performClick();
        assertEquals(View.VISIBLE, f.binding.searchContainer.getVisibility());
        // Matching ignores case, and the search covers the sender's display name, the subject and
        // the body.
        f.binding.etSearch.setText("ALICE");
        assertEquals("Invoice;", subjects(f));
        f.binding.etSearch.setText("lunch");
        assertEquals("Lunch;", subjects(f));
        f.binding.etSearch.setText("noodles");
        assertEquals("Lunch;", subjects(f));
        f.binding.btnSearch.performClick();
        assertEquals(View.GONE, f.binding.searchContainer.getVisibility());
        // Closing the search box clears the filter and brings both emails back.
        assertEquals(2, f.adapter.items.size());

        f.binding.btnDateFilter.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -3);
        // The picked day is three days back, matching only the message delivered with daysAgo 3.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Invoice;", subjects(f));
        // The label adds one to Calendar's zero-based month and pads nothing, so a MONTH of 2 and
        // day 5 show as "3-5".
        assertEquals("\uD83D\uDCC5 " + c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-"
                + c.get(Calendar.DAY_OF_MONTH), f.binding.btnDateFilter.getText().toString());
        assertEquals(View.VISIBLE, f.binding.btnClearDate.getVisibility());
        f.binding.btnClearDate.performClick();
        // Clearing the date sets dateFilter back to null and lists both emails again.
        assertNull(f.dateFilter);
        assertEquals(2, f.adapter.items.size());
    }

    @Test
    public void multiSelectBatchReadUnreadDeleteCancel() throws Exception {
        for (int i = 1; i <= 3; i++) deliver("a@test.com", "m" + i, "x", 0);
        account("imap", "pw");
        // The first inbox() call stores m1 to m3 in the repository before the other account's
        // email is put ahead of them.
        inbox();
        // Another account synced later: its newest mail has the same message number as m3.
        Email theirs = local("3", "inbox", "theirs");
        theirs.setAccountId("acc_2");
        theirs.setRead(false);
        List<Email> all = repo().getEmails();
        all.add(0, theirs);
        repo().saveEmails(all);
        // The list shows only acc_1's mail, so rows 0 to 2 are m3, m2 and m1.
        InboxFragment f = inbox();
        row(f, 0).performLongClick();
        assertEquals(View.VISIBLE, f.binding.multiSelectBar.getVisibility());
        // With selection mode on, a plain click adds a row rather than opening it.
        row(f, 1).performClick();
        assertEquals("已选 2 封", f.binding.tvSelectCount.getText().toString());
        // Marking m3 and m2 read leaves m1 as the only unread inbox email and closes the selection
        // bar.
        f.binding.btnBatchRead.performClick();
        assertEquals(View.GONE, f.binding.multiSelectBar.getVisibility());
        assertEquals("收件箱 (1)", f.binding.tabInbox.getText().toString());
        // acc_2's email shares the id of m3 but must stay unread, so read state is matched by
        // account as well as id.
        assertFalse(repo().getEmails().get(0).isRead());

        row(f, 0).performLongClick();
        // A long press selects only m3, and marking it unread raises the count back to 2.
        f.binding.btnBatchUnread.performClick();
        assertEquals("收件箱 (2)", f.binding.tabInbox.getText().toString());

        row(f, 2).performLongClick();
        row(f, 1).performClick();
        // The second click on row 1 removes m2 again, leaving m1 alone selected.
        row(f, 1).performClick();
        assertEquals("已选 1 封", f.binding.tvSelectCount.getText().toString());
        f.binding.btnBatchDelete.performClick();
        assertEquals("m3;m2;", subjects(f));
        f.binding.tabTrash.performClick();
        assertEquals("m1;", subjects(f));
        // Index 3 of the repository is m1, after acc_2's email, m3 and m2; deleting only moves it
        // to trash.
        assertEquals("trash", repo().getEmails().get(3).getFolder());

        row(f, 0).performLongClick();
        f.binding.btnCancelSelect.performClick();
        assertFalse(f.selectionMode);
        // Cancelling leaves selection mode and shows the compose button again.
        assertEquals(View.VISIBLE, f.binding.fabCompose.getVisibility());
    }

    @Test
    public void swipeTogglesReadAndDeletes() throws Exception {
        deliver("a@test.com", "m1", "x", 0);
        deliver("a@test.com", "m2", "x", 0);
        account("imap", "pw");
        InboxFragment f = inbox();
        RecyclerView rv = f.binding.recyclerView;
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        // The swipe ItemTouchHelper is the list's first item decoration; its private mCallback is
        // read by reflection so swipes can be sent straight to onSwiped.
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callbackField.get(rv.getItemDecorationAt(0));
        // Each swipe needs a fresh layout so position 0 has a view holder.
        row(f, 0);
        // A right swipe toggles read state: unread m2 becomes read and the unread count falls to
        // 1.
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        assertTrue(repo().getEmails().get(0).isRead());
        assertEquals("收件箱 (1)", f.binding.tabInbox.getText().toString());
        row(f, 0);
        // A left swipe in the inbox only moves the email to trash.
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals("m1;", subjects(f));
        assertEquals("trash", repo().getEmails().get(0).getFolder());
        f.binding.tabTrash.performClick();
        row(f, 0);
        // A left swipe inside the trash removes the email for good, leaving one stored email.
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(1, repo().getEmails().size());
    }

    @Test
    public void detailStarMenuMoveDeleteReplyForward() throws Exception {
        deliver("Alice <alice@test.com>", "Hello", "hi there", 0);
        account("imap", "pw");
        // A local sent email is stored next to the server mail; it is opened further down as
        // repository index 1.
        repo().saveEmails(Arrays.asList(local("s1", "sent", "out")));
        InboxFragment f = inbox();
        row(f, 0).performClick();
        // The detail screen is built from the very intent the row click started.
        EmailDetailActivity d = Robolectric.buildActivity(EmailDetailActivity.class,
                started(mainController.get(), EmailDetailActivity.class)).setup().get();
        // The sender header is split into the display name and the address.
        assertEquals("Hello|Alice|alice@test.com|hi there", d.binding.tvSubject.getText() + "|"
                + d.binding.tvFromName.getText() + "|" + d.binding.tvFromEmail.getText() + "|" + d.binding.tvBody.getText());
        // No folder badge is shown for inbox mail.
        assertEquals(View.GONE, d.binding.tvFolderBadge.getVisibility());
        d.binding.btnStar.performClick();
        assertTrue(repo().getEmails().get(0).isStarred());
        d.binding.btnMore.performClick();
        assertEquals(View.VISIBLE, d.binding.overlay.getVisibility());
        // The menu offers marking read because the server message is still unread.
        assertEquals("标为已读", d.binding.btnMarkRead.getText().toString());
        d.binding.btnMarkRead.performClick();
        assertTrue(repo().getEmails().get(0).isRead());
        assertEquals(View.GONE, d.binding.moreMenu.getVisibility());

        d.binding.btnReply.performClick();
        ComposeActivity c = Robolectric.buildActivity(ComposeActivity.class, started(d, ComposeActivity.class)).setup().get();
        // Reply fills the sender's address and prefixes the subject with "Re: ".
        assertEquals("alice@test.com|Re: Hello", c.binding.etTo.getText() + "|" + c.binding.etSubject.getText());
        d.binding.btnForward.performClick();
        c = Robolectric.buildActivity(ComposeActivity.class, started(d, ComposeActivity.class)).setup().get();
        // Forward leaves the recipient empty and prefixes "Fw: ".
        assertEquals("|Fw: Hello", c.binding.etTo.getText() + "|" + c.binding.etSubject.getText());
        d.binding.btnReplyAll.performClick();
        // Reply-all is started with the mode extra set to "reply".
        assertEquals("reply", started(d, ComposeActivity.class).getStringExtra("mode"));

        d.binding.btnMore.performClick();
        d.binding.btnMoveFolder.performClick();
        AlertDialog move = ShadowAlertDialog.getLatestAlertDialog();
        // The first folder in the move list is sent; moving closes the detail screen.
        shadowOf(move).clickOnItem(0);
        assertEquals("sent", repo().getEmails().get(0).getFolder());
        assertTrue(d.isFinishing());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EmailDetailActivity.class);
        // Index 1 is the local sent email, whose badge names its folder and whose header shows the
        // recipient.
        open.putExtra("email", repo().getEmails().get(1));
        d = Robolectric.buildActivity(EmailDetailActivity.class, open).setup().get();
        assertEquals("已发送|收件人: carol@test.com", d.binding.tvFolderBadge.getText() + "|" + d.binding.tvTo.getText());
        d.binding.btnDelete.performClick();
        // Deleting from a normal folder only moves the email to trash.
        assertEquals("trash", repo().getEmails().get(1).getFolder());
        open.putExtra("email", repo().getEmails().get(1));
        d = Robolectric.buildActivity(EmailDetailActivity.class, open).setup().get();
        assertEquals("垃圾箱", d.binding.tvFolderBadge.getText().toString());
        d.binding.btnMore.performClick();
        // Deleting from the menu while in trash removes the email for good, leaving only the moved
        // server message.
        d.binding.btnDeleteMore.performClick();
        assertEquals(1, repo().getEmails().size());

        // A draft saved while no mailbox was chosen has an empty sender name.
        Email draft = local("d1", "trash", "unsent");
        draft.setFrom("");
        open.putExtra("email", draft);
        d = Robolectric.buildActivity(EmailDetailActivity.class, open).setup().get();
        // With no sender name the avatar falls back to a question mark.
        assertEquals("?", d.binding.avatarText.getText().toString());
    }

    @Test
    public void composeAndSendOverSmtp() throws Exception {
        ComposeActivity none = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        // With no account there is nothing to send from, so the button is disabled and the sender
        // line asks for an account.
        assertFalse(none.binding.btnSend.isEnabled());
        assertEquals("请先添加邮箱账户", none.binding.tvFrom.getText().toString());

        account("imap", "pw");
        InboxFragment f = inbox();
        f.binding.fabCompose.performClick();
        ComposeActivity c = Robolectric.buildActivity(ComposeActivity.class,
                started(mainController.get(), ComposeActivity.class)).setup().get();
        assertEquals(ME, c.binding.tvFrom.getText().toString());
        c.binding.tvCcBcc.performClick();
        assertEquals(View.VISIBLE, c.binding.ccContainer.getVisibility());
        assertEquals(View.VISIBLE, c.binding.bccContainer.getVisibility());
        c.binding.btnSend.performClick();
        // Sending with no recipient is refused with a toast and nothing is sent.
        assertEquals("请输入收件人", ShadowToast.getTextOfLatestToast());

        c.binding.etTo.setText("carol@test.com");
        c.binding.etCc.setText("dave@test.com");
        c.binding.etSubject.setText("Plan");
        c.binding.etBody.setText("see you");
        c.binding.btnSend.performClick();
        // The button is disabled while the send runs, so it cannot be sent twice.
        assertFalse(c.binding.btnSend.isEnabled());
        await(c::isFinishing);
        // GreenMail keeps one copy per recipient, so the To and Cc addresses give 2 messages.
        assertEquals(2, mail.getReceivedMessages().length);
        assertEquals("Plan", mail.getReceivedMessages()[0].getSubject());
        Email sent = repo().getEmails().get(0);
        // The sent copy is saved first in the repository, in sent, with To and Cc stored as lists.
        assertEquals("sent|[carol@test.com]|[dave@test.com]", sent.getFolder() + "|" + sent.getTo() + "|" + sent.getCc());

        Mailbox broken = account("imap", "pw");
        // Nothing listens on port 1, so the SMTP connection fails.
        broken.setSmtpPort("1");
        repo().save(Arrays.asList(broken));
        ComposeActivity fail = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        fail.binding.etTo.setText("carol@test.com");
        fail.binding.btnSend.performClick();
        await(() -> fail.binding.btnSend.isEnabled());
        // The failure re-enables the button, shows a toast naming host and port, and keeps the
        // screen open.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("无法连接到 127.0.0.1:1"));
        assertFalse(fail.isFinishing());
    }

    @Test
    public void draftAutoSaveSaveOnDestroyAndEditInPlace() throws Exception {
        account("imap", "pw");
        InboxFragment f = inbox();
        f.binding.fabCompose.performClick();
        ActivityController<ComposeActivity> composeController = Robolectric.buildActivity(ComposeActivity.class,
                started(mainController.get(), ComposeActivity.class)).setup();
        ComposeActivity c = composeController.get();
        c.binding.etSubject.setText("Plan");
        // Ten seconds of looper time reach the auto-save, which stores one draft from the subject
        // alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<Email> stored = repo().getEmails();
        assertEquals(1, stored.size());
        assertEquals("draft|Plan", stored.get(0).getFolder() + "|" + stored.get(0).getSubject());
        assertEquals(View.VISIBLE, c.binding.tvDraftSaved.getVisibility());
        // Two more seconds hide the saved label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, c.binding.tvDraftSaved.getVisibility());

        c.binding.etSubject.setText("Plan B");
        // Destroying the screen saves the latest text into the same draft rather than adding a
        // second one.
        composeController.pause().stop().destroy();
        stored = repo().getEmails();
        assertEquals(1, stored.size());
        assertEquals("Plan B", stored.get(0).getSubject());

        // Pausing and resuming Main refreshes the list, so the draft tab shows the saved draft.
        mainController.pause().resume();
        f.binding.tabDraft.performClick();
        row(f, 0).performClick();
        // Opening a draft starts ComposeActivity with that draft in the draft_email extra.
        Intent open = started(mainController.get(), ComposeActivity.class);
        c = Robolectric.buildActivity(ComposeActivity.class, open).setup().get();
        assertEquals("Plan B", c.binding.etSubject.getText().toString());
        c.binding.etSubject.setText("Plan C");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        stored = repo().getEmails();
        assertEquals(1, stored.size());
        // Auto-saving the reopened draft keeps its id, so the one stored draft is updated in
        // place.
        assertEquals(stored.get(0).getId(), ((Email) open.getSerializableExtra("draft_email")).getId());
        assertEquals("Plan C", stored.get(0).getSubject());
    }
}
