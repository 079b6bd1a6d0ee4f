package com.melralix.hudnavigationapp21.reward_dialog;

/**
 * close_layout, imageview, message_textview and title_textview have the same values as the
 * satellite_tracker R$id fields of the same name.
 */
public final class R$id {

    public static int button_layout = 2131362257;
    public static int close_imageview = 2131362302;
    public static int close_layout = 2131362303;
    public static int full_access_layout = 2131362568;
    public static int full_access_textview = 2131362569;
    public static int imageview = 2131362632;
    public static int message_textview = 2131362802;
    public static int premium_dialog_background = 2131363015;
    public static int title_textview = 2131363376;
    public static int watch_reward_textview = 2131363491;

    private R$id() {}
}
