package com.melralix.hudnavigationapp21.popuprate;

/**
 * Animation IDs; the fields are not final, so they cannot be used as switch case labels.
 */
public final class R$anim {

    public static int mym_pop_rate_zoom_in = 2130772014;
    public static int mym_pop_rate_zoom_out = 2130772015;

    private R$anim() {}
}
