package com.melralix.hudnavigationapp21.popuprate;

/**
 * String IDs; pass them to getString, since the int is an ID and not text.
 */
public final class R$string {

    public static int mym_popup_rate_feedback = 2132018023;
    public static int mym_popup_rate_submit = 2132018024;
    public static int mym_popup_rate_thanks = 2132018025;

    private R$string() {}
}
