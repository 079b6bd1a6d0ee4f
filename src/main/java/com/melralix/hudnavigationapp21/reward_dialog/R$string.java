package com.melralix.hudnavigationapp21.reward_dialog;

/**
 * String IDs read at run time; the values are not contiguous, so look entries up by name, not by
 * range.
 */
public final class R$string {

    public static int rew_feature_locked = 2132018159;
    public static int rew_feature_unlocked = 2132018160;
    public static int rew_message_1 = 2132018161;
    public static int rew_message_2 = 2132018162;
    public static int rew_unlock_access = 2132018182;
    public static int rew_unlock_full_access = 2132018183;
    public static int rew_watch_ad = 2132018185;
    public static int unlimited_access = 2132018303;
    public static int watch_an_ad_to_continue_with_unlimited_access = 2132018309;
    public static int you_ve_reached_the_limit = 2132018341;

    private R$string() {}
}
