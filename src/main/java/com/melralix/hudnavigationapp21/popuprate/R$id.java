package com.melralix.hudnavigationapp21.popuprate;

/**
 * View IDs for the rate dialogs; every value in this class is distinct, so one lookup never
 * matches another field.
 */
public final class R$id {

    public static int emoji_background = 2131362443;
    public static int rate_close = 2131363063;
    public static int rate_dialog = 2131363064;
    public static int rate_img = 2131363065;
    public static int rate_no = 2131363066;
    public static int rate_stars = 2131363067;
    public static int rate_title = 2131363068;
    public static int rate_yes = 2131363069;
    public static int secondary_background = 2131363165;

    private R$id() {}
}
