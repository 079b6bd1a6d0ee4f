package com.melralix.hudnavigationapp21.reward_dialog;

/**
 * Color IDs for the reward dialog; the _1 and _2 unlock colors have adjacent values, but treat
 * each name separately.
 */
public final class R$color {

    public static int rew_dialog_bg_color = 2131100584;
    public static int rew_message_text_color = 2131100585;
    public static int rew_title_text_color = 2131100586;
    public static int rew_unlock_access_bg_color_1 = 2131100587;
    public static int rew_unlock_access_bg_color_2 = 2131100588;
    public static int rew_unlock_access_text_color = 2131100589;
    public static int rew_watch_ad_bg_color = 2131100590;
    public static int rew_watch_ad_text_color = 2131100591;

    private R$color() {}
}
