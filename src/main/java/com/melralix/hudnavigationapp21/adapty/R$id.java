package com.melralix.hudnavigationapp21.adapty;

/**
 * View id constants for this package. Fields are not final, so they are read at runtime and cannot
 * be used as switch case labels; the private constructor stops instances.
 */
public final class R$id {

    public static int adapty_comment_background=2131361993;
    public static int adapty_comment_comment=2131361994;
    public static int adapty_comment_date=2131361995;
    public static int adapty_comment_name=2131361996;
    public static int adapty_comment_star1=2131361997;
    public static int adapty_comment_star2=2131361998;
    public static int adapty_comment_star3=2131361999;
    public static int adapty_comment_star4=2131362000;
    public static int adapty_comment_star5=2131362001;
    public static int adapty_dashboard_loading_text=2131362002;
    public static int adapty_dialog_auto_renewable=2131362003;
    public static int adapty_dialog_background=2131362004;
    public static int adapty_dialog_background_image=2131362005;
    public static int adapty_dialog_cancel_anytime=2131362006;
    public static int adapty_dialog_close=2131362007;
    public static int adapty_dialog_comment_pager=2131362008;
    public static int adapty_dialog_continue=2131362009;
    public static int adapty_dialog_diamond_image=2131362010;
    public static int adapty_dialog_features=2131362011;
    public static int adapty_dialog_free_trial_enable_container=2131362012;
    public static int adapty_dialog_free_trial_enable_switch=2131362013;
    public static int adapty_dialog_free_trial_enable_text=2131362014;
    public static int adapty_dialog_image=2131362015;
    public static int adapty_dialog_pager_dots=2131362016;
    public static int adapty_dialog_per_period=2131362017;
    public static int adapty_dialog_period=2131362018;
    public static int adapty_dialog_period_description=2131362019;
    public static int adapty_dialog_period_layout=2131362020;
    public static int adapty_dialog_price=2131362021;
    public static int adapty_dialog_price_per_period=2131362022;
    public static int adapty_dialog_price_per_week=2131362023;
    public static int adapty_dialog_product_image=2131362024;
    public static int adapty_dialog_product_layout=2131362025;
    public static int adapty_dialog_products=2131362026;
    public static int adapty_dialog_reel_price=2131362027;
    public static int adapty_dialog_renew_description=2131362028;
    public static int adapty_dialog_restore=2131362029;
    public static int adapty_dialog_rv=2131362030;
    public static int adapty_dialog_sub_title=2131362031;
    public static int adapty_dialog_timer=2131362032;
    public static int adapty_dialog_title=2131362033;
    public static int adapty_dialog_video_view=2131362034;
    public static int adapty_loading_layout=2131362035;
    public static int adapty_offer_dialog_subtitle=2131362036;
    public static int adapty_offer_dialog_title=2131362037;
    /**
     * Values skip from 2131362037 to 2131362042 here, and later from 2131362052 to 2131362054 and
     * from 2131362054 to 2131362056, so no id can be derived from a neighbour by adding one.
     */
    public static int adapty_premium_dialog_background=2131362042;
    public static int adapty_premium_dialog_button_no=2131362043;
    public static int adapty_premium_dialog_close=2131362044;
    public static int adapty_premium_dialog_comment=2131362045;
    public static int adapty_premium_dialog_comment_title=2131362046;
    public static int adapty_premium_dialog_description=2131362047;
    public static int adapty_premium_dialog_features=2131362048;
    public static int adapty_premium_dialog_google=2131362049;
    public static int adapty_premium_dialog_image=2131362050;
    public static int adapty_premium_dialog_menu_wrapper=2131362051;
    public static int adapty_premium_dialog_send=2131362052;
    public static int adapty_premium_dialog_subtitle=2131362054;
    public static int adapty_premium_dialog_title=2131362056;
    public static int adapty_premium_dialog_try_premium=2131362057;
    private R$id() {
    }
}
