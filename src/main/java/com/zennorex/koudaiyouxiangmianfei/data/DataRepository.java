/*
 * Keeps mail accounts, mail, notes and templates as Gson JSON strings under separate keys of one
 * private preferences file, with an in-memory copy of each list. getInstance hands out one shared
 * instance per application context. The constructor and reload fill the lists, getters return
 * copies, and each save replaces the in-memory list and writes it back at once. Templates differ:
 * until a list is saved they come from a bundled raw resource. getCollectedInfoItems builds a
 * report from the current lists and the device metrics.
 */
package com.zennorex.koudaiyouxiangmianfei.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.model.CollectedInfoItem;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's one store: mail accounts, mail, notes and templates kept as JSON in shared
 * preferences, so they survive a restart. Every getter hands out a fresh list; changes reach the
 * store only through the matching save method.
 */
public class DataRepository {
    /**
     * The shared instance, replaced when getInstance sees a different application context.
     */
    private static DataRepository instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private List<Mailbox> mailboxes;
    private List<Email> emails;
    private List<Note> notes;
    private List<EmailTemplate> templates;

    private DataRepository(Context context) {
        // Prefers the application context so the repository does not hold an activity; this field
        // is also what getInstance compares against.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences("data_repository", Context.MODE_PRIVATE);
        reload();
    }

    public static synchronized DataRepository getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Compared by identity, so a call with a different application context builds a fresh
        // instance, which rereads everything from storage.
        if (instance == null || instance.context != app) {
            instance = new DataRepository(app);
        }
        return instance;
    }

    /** Reads every list again from storage. */
    public synchronized void reload() {
        mailboxes = read("mailboxes", new TypeToken<List<Mailbox>>() { }.getType());
        emails = read("emails", new TypeToken<List<Email>>() { }.getType());
        notes = read("notes", new TypeToken<List<Note>>() { }.getType());
        // Templates stay null rather than empty when the key is absent, which is how loadTemplates
        // knows to fall back to the built-in list; a stored empty list stays empty.
        templates = prefs.contains("templates")
                ? read("templates", new TypeToken<List<EmailTemplate>>() { }.getType()) : null;
    }

    private <T> List<T> read(String key, Type type) {
        String json = prefs.getString(key, null);
        List<T> list = json == null ? null : gson.fromJson(json, type);
        // A missing key and JSON that parses to null both yield an empty, modifiable list, so
        // callers never see null.
        return list == null ? new ArrayList<>() : list;
    }

    private void write(String key, List<?> list) {
        // commit writes synchronously and blocks until the write is done, so the data is on disk
        // when a save returns.
        prefs.edit().putString(key, gson.toJson(list)).commit();
    }

    public synchronized List<Mailbox> getMailboxes() {
        return new ArrayList<>(mailboxes);
    }

    /** Stores the accounts; the current account is the default one. */
    public synchronized void save(List<Mailbox> list) {
        mailboxes = new ArrayList<>(list);
        write("mailboxes", mailboxes);
    }

    /** The default account, or the first one when none is marked default; null with no account. */
    public synchronized Mailbox getCurrentMailbox() {
        // List order decides: when two accounts are marked default, the earlier one wins.
        for (Mailbox m : mailboxes) {
            if (m.isDefault()) {
                return m;
            }
        }
        return mailboxes.isEmpty() ? null : mailboxes.get(0);
    }

    public synchronized List<Email> getEmails() {
        return new ArrayList<>(emails);
    }

    public synchronized void saveEmails(List<Email> list) {
        emails = new ArrayList<>(list);
        write("emails", emails);
    }

    public synchronized List<Note> getNotes() {
        return new ArrayList<>(notes);
    }

    public synchronized void saveNotes(List<Note> list) {
        notes = new ArrayList<>(list);
        write("notes", notes);
    }

    public synchronized List<EmailTemplate> loadTemplates() {
        // The built-in list is only cached in memory here and is not written to preferences; it is
        // first stored when saveTemplates runs.
        if (templates == null) {
            // Nothing stored yet: start from the built-in templates shipped in res/raw.
            templates = gson.fromJson(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.builtin_templates),
                    StandardCharsets.UTF_8), new TypeToken<List<EmailTemplate>>() { }.getType());
        }
        return new ArrayList<>(templates);
    }

    public synchronized void saveTemplates(List<EmailTemplate> list) {
        templates = new ArrayList<>(list);
        write("templates", templates);
    }

    /**
     * The personal information the app itself reads, with the values read now: device items
     * (system version, screen) and app items (mail accounts, stored mail, notes). An app item's
     * count is how many entries it holds, so an empty one shows as not collected.
     */
    public synchronized List<CollectedInfoItem> getCollectedInfoItems() {
        // One timestamp is shared by every item, so all of them report the same collection time.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        StringBuilder accounts = new StringBuilder();
        for (Mailbox m : mailboxes) {
            // Joins the addresses with a comma and a space, so two accounts give the first
            // address, a comma, a space, then the second; no account gives an empty string.
            accounts.append(accounts.length() == 0 ? "" : ", ").append(m.getEmail());
        }
        List<CollectedInfoItem> items = new ArrayList<>();
        items.add(collectedInfoItem("device_os", "device", "系统版本",
                "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")",
                "适配全屏显示", "启动应用时", 1, now));
        items.add(collectedInfoItem("device_screen", "device", "屏幕参数",
                dm.widthPixels + "x" + dm.heightPixels + ", " + dm.densityDpi + "dpi",
                "适配页面布局", "显示页面时", 1, now));
        items.add(collectedInfoItem("app_accounts", "app", "邮箱账号", accounts.toString(),
                "登录邮箱收发邮件", "添加邮箱时", mailboxes.size(), now));
        items.add(collectedInfoItem("app_emails", "app", "邮件内容", emails.size() + " 封",
                "展示收件箱", "同步邮件时", emails.size(), now));
        items.add(collectedInfoItem("app_notes", "app", "便签内容", notes.size() + " 条",
                "保存便签", "编辑便签时", notes.size(), now));
        return items;
    }

    private static CollectedInfoItem collectedInfoItem(String id,
            String category, String name, String value, String purpose, String scene, int count, String now) {
        CollectedInfoItem item = new CollectedInfoItem();
        item.setId(id);
        item.setCategory(category);
        item.setName(name);
        item.setValue(value);
        item.setPurpose(purpose);
        item.setScene(scene);
        item.setCollectedCount(count);
        // A count of zero leaves collectedAt null, so an app item with no entries reads as not
        // collected, while device items, always counted as 1, get the timestamp.
        item.setCollectedAt(count > 0 ? now : null);
        return item;
    }
}
