package com.melralix.hudnavigationapp21.reward_dialog;

/**
 * Drawable IDs; the values have gaps, so no ordering or range can be assumed.
 */
public final class R$drawable {

    public static int rew_bg_dialog = 2131231813;
    public static int rew_bg_full_access = 2131231814;
    public static int rew_bg_watch_ad = 2131231818;
    public static int rew_ic_close = 2131231823;
    public static int rew_ic_lock = 2131231824;
    public static int rew_ic_right_arrow = 2131231827;
    public static int rew_ic_unlock = 2131231834;
    public static int rew_limit_warning = 2131231835;

    private R$drawable() {}
}
