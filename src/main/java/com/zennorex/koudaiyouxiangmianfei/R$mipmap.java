package com.zennorex.koudaiyouxiangmianfei;

/**
 * Mipmap id; 2131558406 is 0x7F0D0006, type byte 0x0D.
 */
public final class R$mipmap {
    public static int logo = 2131558406;

    private R$mipmap() {
    }
}
