package com.melralix.hudnavigationapp21.base;

/**
 * View id resource identifiers shared by this module's layouts. The fields are non-final ints, so
 * code that branches on a clicked view's id needs if-else chains, not case labels. findViewById
 * returns null when the inflated layout does not declare the id, so each lookup must match the
 * layout actually in use.
 */
public final class R$id {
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

    private R$id() {
    }
}
