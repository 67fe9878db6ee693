package com.zennorex.koudaiyouxiangmianfei;

/**
 * Style ids; 2131820967 is 0x7F1101A7, type byte 0x11.
 */
public final class R$style {
    public static int TabTextStyle = 2131820967;
    public static int Theme_KoudaiYouxiang = 2131821116;
    public static int Theme_Splash = 2131821191;

    private R$style() {
    }
}
