package com.melralix.hudnavigationapp21.reward_dialog;

/**
 * Dimension IDs for corner radii and text sizes; resolve them through Resources for pixels and
 * never use the int directly.
 */
public final class R$dimen {

    public static int rew_bg_dialog_corner_radius = 2131166060;
    public static int rew_full_access_button_corner_radius = 2131166061;
    public static int rew_full_access_button_text_size = 2131166062;
    public static int rew_message_text_size = 2131166063;
    public static int rew_title_text_size = 2131166064;
    public static int rew_watch_ad_button_corner_radius = 2131166065;
    public static int rew_watch_ad_button_text_size = 2131166066;

    private R$dimen() {}
}
