package com.melralix.hudnavigationapp21.base;

public final class R {
    /**
     * Color resource identifiers. The fields are public, static and not final, so they are read at run
     * time. They cannot be used as switch case labels or annotation values, which need constants. The
     * private constructor blocks instantiation.
     */
    public static final class color {
        public static int colorAccent = 2131099763;
        public static int colorAction = 2131099764;
        public static int colorNativeBg = 2131099765;
        public static int colorPrimary = 2131099766;
        public static int colorPrimaryDark = 2131099767;
        public static int colorPrimaryLight = 2131099768;
        public static int design_aw_exit_no_button_color_1 = 2131099804;
        public static int design_aw_exit_no_button_color_2 = 2131099805;
        public static int design_aw_exit_yes_button_color = 2131099807;
        public static int design_aw_open_app_yes_button_color = 2131099809;
        public static int mym_pt_dark_shimmer = 2131100565;
        public static int mym_pt_light_shimmer = 2131100566;
        public static int splash_shimmer_color = 2131100598;
        public static int tutorialColorBlack = 2131100612;
        public static int tutorialColorBlue = 2131100613;
        public static int tutorialColorDarkButtonTextColor = 2131100614;
        public static int tutorialColorDefault = 2131100615;
        public static int tutorialColorGreen = 2131100616;
        public static int tutorialColorGrey = 2131100617;
        public static int tutorialColorLightButtonTextColor = 2131100618;
        public static int tutorialColorLightGrey = 2131100619;
        public static int tutorialColorPurple = 2131100620;
        public static int tutorialColorSapphire = 2131100621;
        public static int tutorialColorSilver = 2131100622;
        public static int tutorialColorWhite = 2131100623;
        public static int tutorial_button_default_color = 2131100624;

        private color() {
        }
    }

    /**
     * Dimension resource identifiers; they are non-final, so they cannot be used as constants.
     */
    public static final class dimen {
        public static int native_button_corner_radius = 2131166043;
        public static int tutorial_button_corner_radius = 2131166078;

        private dimen() {
        }
    }

    /**
     * Drawable resource identifiers. The values are non-final and read at each use, so reassigning a
     * field would change what every reader gets.
     */
    public static final class drawable {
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

        private drawable() {
        }
    }

    /**
     * View id resource identifiers shared by this module's layouts. The fields are non-final ints, so
     * code that branches on a clicked view's id needs if-else chains, not case labels. findViewById
     * returns null when the inflated layout does not declare the id, so each lookup must match the
     * layout actually in use.
     */
    public static final class id {
        public static int banner_container = 2131362173;
        public static int bg_round_bottom_view = 2131362189;
        public static int bg_round_center_view = 2131362190;
        public static int bottom_container = 2131362200;
        public static int button_layout = 2131362257;
        public static int center_container = 2131362276;
        public static int close_imageview = 2131362302;
        public static int design_recycler_view_others_apps = 2131362384;
        public static int dialog_exit_cancel = 2131362388;
        public static int dialog_exit_main_icon = 2131362389;
        public static int dialog_exit_no = 2131362390;
        public static int dialog_exit_text = 2131362391;
        public static int dialog_exit_yes = 2131362392;
        public static int dialog_layout = 2131362393;
        public static int dialog_open_app_cancel = 2131362394;
        public static int dialog_open_app_main_icon = 2131362395;
        public static int dialog_open_app_text = 2131362396;
        public static int dialog_open_app_yes = 2131362397;
        public static int left_button = 2131362680;
        public static int message_textview = 2131362802;
        public static int native_container = 2131362868;
        public static int native_root = 2131362872;
        public static int our_apps_description = 2131362967;
        public static int our_apps_description_sub = 2131362968;
        public static int our_apps_item_ad_icon = 2131362969;
        public static int our_apps_item_app_download_card = 2131362970;
        public static int our_apps_item_app_download_text = 2131362972;
        public static int our_apps_item_app_downloaded_icon = 2131362973;
        public static int our_apps_item_app_icon = 2131362974;
        public static int our_apps_item_app_name = 2131362977;
        public static int our_apps_toolbar_ad = 2131362979;
        public static int our_apps_toolbar_back = 2131362980;
        public static int our_apps_toolbar_title = 2131362981;
        public static int right_button = 2131363099;
        public static int start_app_icon = 2131363236;
        public static int start_app_name = 2131363237;
        public static int start_background_image = 2131363240;
        public static int start_bottom_image = 2131363241;
        public static int start_circular_progress_indicator = 2131363244;
        public static int start_linear_progress_indicator = 2131363246;
        public static int start_loading_layout = 2131363247;
        public static int start_loading_lottie = 2131363248;
        public static int start_loading_text = 2131363249;
        public static int start_percentage_text = 2131363250;
        public static int text_layout = 2131363353;
        public static int title_textview = 2131363376;
        public static int top_container = 2131363392;
        public static int top_imageview = 2131363393;
        public static int tres = 2131363409;
        public static int tutorial_back_imageview = 2131363414;
        public static int tutorial_back_layout = 2131363415;
        public static int tutorial_button = 2131363416;
        public static int tutorial_button_container = 2131363417;
        public static int tutorial_dots_indicator = 2131363419;
        public static int tutorial_image = 2131363420;
        public static int tutorial_loading = 2131363421;
        public static int tutorial_lottie_view = 2131363422;
        public static int tutorial_native_container = 2131363423;
        public static int tutorial_native_wrapper = 2131363424;
        public static int tutorial_page_background = 2131363425;
        public static int tutorial_page_constraintlayout = 2131363426;
        public static int tutorial_page_container = 2131363427;
        public static int tutorial_page_view_pager = 2131363428;
        public static int tutorial_progress_container = 2131363429;
        public static int tutorial_root = 2131363430;
        public static int tutorial_text_1 = 2131363431;
        public static int tutorial_text_2 = 2131363432;
        public static int tutorial_text_3 = 2131363433;
        public static int tutorial_text_4 = 2131363434;
        public static int tutorial_text_layout = 2131363435;
        public static int tutorial_warning = 2131363436;
        public static int view_pager = 2131363474;

        private id() {
        }
    }

    /**
     * Layout resource identifiers passed to inflation calls. They are non-final, so they are read at
     * each use, and the private constructor blocks instantiation.
     */
    public static final class layout {
        public static int activity_base_onboarding = 2131558428;
        public static int activity_base_others_apps = 2131558429;
        public static int activity_base_start = 2131558430;
        public static int activity_base_tutorial = 2131558431;
        public static int activity_base_tutorial_without_native = 2131558432;
        public static int dialog_base_common = 2131558574;
        public static int dialog_base_exit = 2131558575;
        public static int dialog_base_open_app = 2131558576;
        public static int dialog_base_thanks = 2131558577;
        public static int fragment_base_onboarding = 2131558608;
        public static int fragment_base_tutorial = 2131558609;
        public static int fragment_base_tutorial_without_native = 2131558610;
        public static int item_others_apps = 2131558657;
        public static int menu_switch = 2131558712;

        private layout() {
        }
    }

    /**
     * String resource identifiers. Resolving one with getString returns the current locale's text at
     * call time, not when this class loads.
     */
    public static final class string {
        public static int backend_1 = 2132017371;
        public static int backend_2 = 2132017372;
        public static int backend_3 = 2132017373;
        public static int design_continue = 2132017450;
        public static int design_download = 2132017451;
        public static int design_next = 2132017456;
        public static int design_open = 2132017458;
        public static int design_open_app_store_text = 2132017459;
        public static int design_open_app_text = 2132017460;
        public static int design_start = 2132017467;
        public static int stringResourceOne = 2132017689;
        public static int stringResourceTwo = 2132018100;

        private string() {
        }
    }

    /**
     * Style and theme resource identifiers; they are non-final and the class is never instantiated.
     */
    public static final class style {
        public static int BaseStartActivityTheme = 2132082990;
        public static int full_screen_dialog = 2132083970;

        private style() {
        }
    }

    private R() {}
}
