package com.melralix.hudnavigationapp21.adapty;

public final class R {
    /**
     * Resource id holder; the private constructor stops instances. Fields are not final, so they are
     * not constant expressions and cannot be case labels.
     */
    public static final class array {

        public static int adapty_feature_menu_colors=2130903040;
        private array() {
        }
    }

    /**
     * Color resource ids. Fields are not final, so each read goes through the field and none can serve
     * as a case label.
     */
    public static final class color {

        public static int adapty_best_price_text_color=2131099710;
        public static int adapty_dashboard_loading_color=2131099711;
        public static int adapty_most_popular_text_color=2131099712;
        public static int adapty_switch_back_off_color=2131099713;
        public static int adapty_switch_back_on_color=2131099714;
        public static int adapty_switch_thumb_off_color=2131099715;
        public static int adapty_switch_thumb_on_color=2131099716;
        private color() {
        }
    }

    /**
     * Dimension resource ids; not final, so not usable as case labels.
     */
    public static final class dimen {

        public static int adapty_button_corner_radius=2131165270;
        public static int adapty_viewpager_current_item_horizontal_margin=2131165271;
        public static int adapty_viewpager_next_item_visible=2131165272;
        private dimen() {
        }
    }

    /**
     * Drawable resource ids; not final, so not usable as case labels.
     */
    public static final class drawable {

        public static int adapty_bg_product_item=2131230879;
        public static int adapty_bg_product_item_selected=2131230880;
        public static int adapty_ic_check=2131230881;
        private drawable() {
        }
    }

    /**
     * View id constants for this package. Fields are not final, so they are read at runtime and cannot
     * be used as switch case labels; the private constructor stops instances.
     */
    public static final class id {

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
        private id() {
        }
    }

    /**
     * Layout resource ids; not final, so they cannot be case labels and are read at use.
     */
    public static final class layout {

        public static int adapty_dialog_custom=2131558447;
        public static int adapty_dialog_dashboard=2131558448;
        public static int adapty_dialog_loading=2131558449;
        public static int adapty_dialog_premium=2131558450;
        public static int adapty_layout_comment_page=2131558451;
        public static int adapty_layout_list_product=2131558452;
        public static int adapty_layout_text_feature=2131558453;
        private layout() {
        }
    }

    /**
     * String resource ids for this package. Fields are not final, so they are not constant expressions
     * and cannot appear as switch case labels; the private constructor stops instances.
     */
    public static final class string {

        public static int adapty_2monthly_premium=2132017260;
        public static int adapty_3monthly_premium=2132017261;
        public static int adapty_6monthly_premium=2132017262;
        public static int adapty_an_error_occurred=2132017263;
        public static int adapty_auto_renewable=2132017264;
        public static int adapty_auto_renewable_cancel_anytime=2132017265;
        public static int adapty_best_price=2132017266;
        public static int adapty_cancel_it_anytime=2132017267;
        public static int adapty_change=2132017268;
        public static int adapty_comment_can_not_empty=2132017269;
        public static int adapty_comment_sent=2132017270;
        public static int adapty_continue=2132017271;
        public static int adapty_daily_premium=2132017272;
        public static int adapty_day_premium=2132017273;
        public static int adapty_enable_3_day_free_trial=2132017274;
        public static int adapty_enable_free_trial=2132017275;
        public static int adapty_enjoy_ad_free_experience=2132017276;
        public static int adapty_free_trial_enabled=2132017277;
        public static int adapty_google_play_s_subscription_center=2132017278;
        public static int adapty_lifetime_premium=2132017279;
        public static int adapty_loading=2132017280;
        /**
         * Values skip from 2132017280 to 2132017282 here and from 2132017304 to 2132017306 further
         * down, so ids follow name order but with gaps, and no id can be worked out by offset from the
         * one before it. Look each one up by its name.
         */
        public static int adapty_loading_products_failed=2132017282;
        public static int adapty_make_purchase_is_completed_successfully=2132017283;
        public static int adapty_make_purchase_is_not_completed=2132017284;
        public static int adapty_make_purchase_is_user_cancelled=2132017285;
        public static int adapty_monthly_access=2132017286;
        public static int adapty_monthly_premium=2132017287;
        public static int adapty_most_popular=2132017288;
        public static int adapty_no=2132017289;
        public static int adapty_no_ads=2132017290;
        public static int adapty_no_ads_version=2132017291;
        public static int adapty_no_internet=2132017292;
        public static int adapty_offer_will_expire_in=2132017293;
        public static int adapty_per_month=2132017294;
        public static int adapty_per_week=2132017295;
        public static int adapty_per_year=2132017296;
        public static int adapty_please_wait=2132017297;
        public static int adapty_premium=2132017298;
        public static int adapty_premium_experience=2132017299;
        public static int adapty_protected_by_google_play=2132017300;
        public static int adapty_remove_ads=2132017301;
        public static int adapty_restore=2132017302;
        public static int adapty_restore_failed=2132017303;
        public static int adapty_restore_successful=2132017304;
        public static int adapty_seize_now=2132017306;
        public static int adapty_send=2132017307;
        public static int adapty_something_went_wrong=2132017308;
        public static int adapty_subscribe=2132017309;
        public static int adapty_subscribe_now=2132017310;
        public static int adapty_subscription_management=2132017311;
        public static int adapty_successfully_purchased=2132017312;
        public static int adapty_tap_again_to_close=2132017313;
        public static int adapty_then_price=2132017314;
        public static int adapty_try_these_features_with_a_premium_experience=2132017315;
        public static int adapty_type_annual=2132017316;
        public static int adapty_type_daily=2132017317;
        public static int adapty_type_day=2132017318;
        public static int adapty_type_lifetime=2132017319;
        public static int adapty_type_month=2132017320;
        public static int adapty_type_monthly=2132017321;
        public static int adapty_type_six_months=2132017322;
        public static int adapty_type_three_months=2132017323;
        public static int adapty_type_two_months=2132017324;
        public static int adapty_type_unknown=2132017325;
        public static int adapty_type_week=2132017326;
        public static int adapty_type_weekly=2132017327;
        public static int adapty_type_year=2132017328;
        public static int adapty_unknown_premium=2132017329;
        public static int adapty_use_ads_free_version=2132017330;
        public static int adapty_v_days_free_trial=2132017331;
        public static int adapty_view_configuration_not_loaded=2132017332;
        public static int adapty_want_to_go_subscription_page=2132017333;
        public static int adapty_weekly_access=2132017334;
        public static int adapty_weekly_premium=2132017335;
        public static int adapty_without_ads_lifetime=2132017336;
        public static int adapty_write_here=2132017337;
        public static int adapty_yearly_access=2132017338;
        public static int adapty_yearly_premium=2132017339;
        public static int adapty_yes=2132017340;
        public static int adapty_you_are_not_a_premium_user=2132017341;
        public static int adapty_you_are_subscriber_of_app=2132017342;
        public static int adapty_you_can_use_premium_features=2132017343;
        public static int adapty_your_opinion_matters_to_us=2132017344;
        private string() {
        }
    }

    private R() {}
}
