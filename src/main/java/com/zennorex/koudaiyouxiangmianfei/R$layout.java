package com.zennorex.koudaiyouxiangmianfei;

/**
 * Layout ids for setContentView and LayoutInflater.inflate; type byte 0x0B, e.g. 2131427356 is
 * 0x7F0B001C. The numbers shift when a layout is added or renamed, so refer to them through these
 * fields, never as literal numbers.
 */
public final class R$layout {
    public static int activity_about = 2131427356;
    public static int activity_add_mailbox = 2131427357;
    public static int activity_auth_help = 2131427359;
    public static int activity_collected_info = 2131427360;
    public static int activity_compose = 2131427361;
    public static int activity_email_detail = 2131427363;
    public static int activity_feedback = 2131427364;
    public static int activity_main = 2131427365;
    public static int activity_note_edit = 2131427366;
    public static int activity_splash = 2131427368;
    public static int activity_template_edit = 2131427369;
    public static int activity_web_view = 2131427371;
    public static int fragment_inbox = 2131427393;
    public static int fragment_mailbox = 2131427394;
    public static int fragment_note = 2131427395;
    public static int fragment_profile = 2131427396;
    public static int fragment_template = 2131427397;
    public static int item_collected_info = 2131427400;
    public static int item_email = 2131427401;
    public static int item_feature_grid = 2131427402;
    public static int item_info_row = 2131427404;
    public static int item_loading_footer = 2131427405;
    public static int item_mailbox = 2131427406;
    public static int item_note_grid = 2131427407;
    public static int item_note_list = 2131427408;
    public static int item_profile_menu = 2131427409;
    public static int item_template = 2131427410;
    public static int item_trash_note = 2131427411;
    public static int popup_color_picker = 2131427671;
    public static int popup_sort = 2131427672;

    /**
     * Not instantiable; only the static fields are used.
     */
    private R$layout() {
    }
}
