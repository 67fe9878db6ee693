package com.lezhi.gremoreadlib;

/**
 * Stand-in for the ad SDK library's R$string: a top-level class (javac does not resolve R$string
 * to a nested class), its ids pinned in stubs/res/values/gremoreadlib_public.xml.
 */
public final class R$string {
    public static int gremore_app_id = 0x7f100300;
    public static int splash_code_id = 0x7f100301;
    public static int splash_code_2_id = 0x7f100302;
    public static int interstitial_code_id = 0x7f100303;
    public static int interstitial_code_2_id = 0x7f100304;
    public static int native_code_id = 0x7f100305;
    public static int reward_code_id = 0x7f100306;
    public static int um_app_key = 0x7f100307;
    public static int solar_engine_app_id = 0x7f100308;

    private R$string() {
    }
}
