package com.melralix.hudnavigationapp21.popuprate;

/**
 * Color resource IDs; resolve them through Resources to get the ARGB value.
 */
public final class R$color {

    public static int mym_popup_rate_dialog_submit_bg_color_1 = 2131100563;
    public static int mym_popup_rate_dialog_submit_bg_color_2 = 2131100564;

    private R$color() {}
}
