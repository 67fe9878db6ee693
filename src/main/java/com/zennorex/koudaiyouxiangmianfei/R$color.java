package com.zennorex.koudaiyouxiangmianfei;

/**
 * Color resource ids. The fields are static but not final, so they are not compile-time constants
 * and cannot be case labels in a switch.
 */
public final class R$color {
    /**
     * Each id packs package, type and entry: 2131034137 is 0x7F050019, meaning package 0x7F, type
     * 0x05 and entry 0x0019. Every value here shares type 0x05.
     */
    public static int accent = 2131034137;
    public static int amber_100 = 2131034178;
    public static int amber_400 = 2131034179;
    public static int amber_50 = 2131034180;
    public static int amber_500 = 2131034181;
    public static int amber_600 = 2131034182;
    public static int amber_700 = 2131034183;
    public static int black = 2131034197;
    public static int blue_50 = 2131034202;
    public static int blue_500 = 2131034203;
    public static int blue_600 = 2131034204;
    public static int gray_100 = 2131034348;
    public static int gray_200 = 2131034349;
    public static int gray_300 = 2131034350;
    public static int gray_400 = 2131034351;
    public static int gray_50 = 2131034352;
    public static int gray_500 = 2131034353;
    public static int gray_600 = 2131034354;
    public static int gray_700 = 2131034355;
    public static int gray_800 = 2131034356;
    public static int gray_900 = 2131034357;
    public static int green_100 = 2131034359;
    public static int green_50 = 2131034360;
    public static int green_600 = 2131034361;
    public static int orange_50 = 2131035060;
    public static int orange_500 = 2131035061;
    public static int pink_100 = 2131035062;
    public static int primary = 2131035063;
    public static int primary_dark = 2131035064;
    public static int primary_light = 2131035067;
    public static int purple_50 = 2131035075;
    public static int purple_500 = 2131035076;
    public static int purple_600 = 2131035077;
    public static int red_100 = 2131035079;
    public static int red_50 = 2131035080;
    public static int red_500 = 2131035081;
    public static int splash_end = 2131035088;
    public static int splash_mid = 2131035089;
    public static int splash_start = 2131035090;
    public static int tab_color = 2131035097;
    public static int teal_50 = 2131035099;
    public static int teal_500 = 2131035100;
    public static int white = 2131035104;

    /**
     * Private constructor; the class holds ids only and is never instantiated.
     */
    private R$color() {
    }
}
