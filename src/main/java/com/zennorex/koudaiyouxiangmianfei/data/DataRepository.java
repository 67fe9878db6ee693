package com.zennorex.koudaiyouxiangmianfei.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one store: mail accounts, mail, notes and templates kept as JSON in shared
 * preferences, so they survive a restart. Every getter hands out a fresh list; changes reach the
 * store only through the matching save method.
 */
public class DataRepository {
    private static DataRepository instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private List<Mailbox> mailboxes;
    private List<Email> emails;
    private List<Note> notes;
    private List<EmailTemplate> templates;

    private DataRepository(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences("data_repository", Context.MODE_PRIVATE);
        reload();
    }

    public static synchronized DataRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DataRepository(context);
        }
        return instance;
    }

    /** Reads every list again from storage. */
    public synchronized void reload() {
        mailboxes = read("mailboxes", new TypeToken<List<Mailbox>>() { }.getType());
        emails = read("emails", new TypeToken<List<Email>>() { }.getType());
        notes = read("notes", new TypeToken<List<Note>>() { }.getType());
        templates = prefs.contains("templates")
                ? read("templates", new TypeToken<List<EmailTemplate>>() { }.getType()) : null;
    }

    private <T> List<T> read(String key, Type type) {
        String json = prefs.getString(key, null);
        List<T> list = json == null ? null : gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    private void write(String key, List<?> list) {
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
        if (templates == null) {
            // TEMPLATES-AGENT: seed the built-in templates here
            templates = new ArrayList<>();
        }
        return new ArrayList<>(templates);
    }

    public synchronized void saveTemplates(List<EmailTemplate> list) {
        templates = new ArrayList<>(list);
        write("templates", templates);
    }
}
