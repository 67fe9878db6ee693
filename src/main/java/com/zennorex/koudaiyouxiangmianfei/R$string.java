package com.zennorex.koudaiyouxiangmianfei;

/**
 * String ids for getString; type byte 0x10, e.g. 2131755036 is 0x7F10001C. The ad and key ids read
 * in MyApplication belong to the gremoreadlib R$string, a separate class with its own fields.
 */
public final class R$string {
    public static int app_name = 2131755036;
    public static int app_name_short = 2131755037;
    public static int app_slogan = 2131755038;
    public static int cancel = 2131755057;
    public static int compose = 2131755062;
    public static int confirm = 2131755063;
    public static int delete = 2131755064;
    public static int draft = 2131755065;
    public static int empty_draft = 2131755066;
    public static int empty_inbox = 2131755067;
    public static int empty_sent = 2131755068;
    public static int empty_trash = 2131755069;
    public static int feedback_contact_hint = 2131755075;
    public static int feedback_hint = 2131755076;
    public static int forward = 2131755077;
    public static int inbox = 2131755083;
    public static int loading = 2131755129;
    public static int loading_more_emails = 2131755130;
    public static int pull_up_load_more = 2131755237;
    public static int reply = 2131755238;
    public static int reply_all = 2131755239;
    public static int save = 2131755242;
    public static int search_email = 2131755243;
    public static int search_note = 2131755245;
    public static int search_template = 2131755246;
    public static int sent = 2131755250;
    public static int submit = 2131755262;
    public static int submitting = 2131755263;
    public static int tab_inbox = 2131755264;
    public static int tab_mailbox = 2131755265;
    public static int tab_note = 2131755266;
    public static int tab_profile = 2131755267;
    public static int tab_template = 2131755268;
    public static int trash = 2131755269;

    /**
     * Not instantiable; only the static fields are used.
     */
    private R$string() {
    }
}
