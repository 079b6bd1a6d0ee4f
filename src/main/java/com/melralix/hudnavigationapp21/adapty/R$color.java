package com.melralix.hudnavigationapp21.adapty;

/**
 * Color resource ids. Fields are not final, so each read goes through the field and none can serve
 * as a case label.
 */
public final class R$color {

    public static int adapty_best_price_text_color=2131099710;
    public static int adapty_dashboard_loading_color=2131099711;
    public static int adapty_most_popular_text_color=2131099712;
    public static int adapty_switch_back_off_color=2131099713;
    public static int adapty_switch_back_on_color=2131099714;
    public static int adapty_switch_thumb_off_color=2131099715;
    public static int adapty_switch_thumb_on_color=2131099716;
    private R$color() {
    }
}
