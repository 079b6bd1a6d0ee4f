package com.melralix.hudnavigationapp21.base;

/**
 * Drawable resource identifiers. The values are non-final and read at each use, so reassigning a
 * field would change what every reader gets.
 */
public final class R$drawable {
    public static int base_bg_dialog_fragment = 2131230956;
    public static int base_bg_round_bottom = 2131230957;
    public static int base_bg_round_center = 2131230958;
    public static int base_bg_round_count = 2131230959;
    public static int base_btn_no = 2131230960;
    public static int base_btn_yes = 2131230961;
    public static int base_downloaded_icon = 2131230962;
    public static int base_ic_close = 2131230963;
    public static int base_ic_gift_ads = 2131230964;
    public static int base_our_apps_ad_icon = 2131230965;
    public static int circle_white = 2131231014;
    public static int design_app_open_img = 2131231036;
    public static int design_back_img = 2131231058;
    public static int design_redirect_store_img = 2131231073;
    public static int ic_base_back_white = 2131231504;

    private R$drawable() {
    }
}
