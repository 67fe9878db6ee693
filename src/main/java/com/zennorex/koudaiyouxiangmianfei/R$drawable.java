package com.zennorex.koudaiyouxiangmianfei;

/**
 * Drawable ids. Values must equal the packaged resource table, or getDrawable returns a different
 * image or throws Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * All values share type byte 0x07, e.g. 2131165404 is 0x7F0700DC.
     */
    public static int bg_badge_red = 2131165404;
    public static int bg_card_white = 2131165405;
    public static int bg_circle_green = 2131165406;
    public static int bg_input = 2131165407;
    public static int bg_input_focus = 2131165408;
    public static int bg_pill_gray = 2131165409;
    public static int bg_pill_green_outline = 2131165410;
    public static int bg_rounded_gray = 2131165411;
    public static int bg_rounded_green = 2131165412;
    public static int bg_rounded_green_light = 2131165413;
    public static int bg_tab_active = 2131165414;
    public static int bg_tab_inactive = 2131165415;
    public static int ic_check_circle = 2131165443;
    public static int ic_home = 2131165446;
    public static int ic_mail = 2131165451;
    public static int ic_note = 2131165456;
    public static int ic_profile = 2131165457;
    public static int ic_template = 2131165460;
    public static int ic_uncheck_circle = 2131165461;
    public static int progress_green = 2131165790;
    public static int splash_background = 2131165799;

    /**
     * Not instantiable; use the static fields only.
     */
    private R$drawable() {
    }
}
