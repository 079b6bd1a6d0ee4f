package com.melralix.hudnavigationapp21;

public final class R {
  @SuppressWarnings({"all"})
  public static final class animator {
    public static int radar_rotate = 2130837544;

    public static int radar_rotate_back = 2130837545;

    private animator() {
    }
  }

  @SuppressWarnings({"all"})
  public static final class color {
    public static int black = 2131099744;

    public static int common_button_color_1 = 2131099772;

    public static int common_button_color_2 = 2131099773;

    public static int compass_bg = 2131099785;

    public static int compass_text = 2131099786;

    public static int default_button_color = 2131099791;

    public static int game_lost_dark = 2131099885;

    public static int game_win_dark = 2131099886;

    public static int home_bg_color = 2131099889;

    public static int hud_subtitle_color = 2131099890;

    public static int map_mode_dialog_bg_color = 2131100340;

    public static int menu_line_color = 2131100505;

    public static int popup_rate_bg_color = 2131100572;

    public static int premium_button_color = 2131100573;

    public static int radar_grey_text_color = 2131100583;

    public static int subs_continue_button_color = 2131100599;

    public static int subs_continue_button_text_color = 2131100600;

    public static int subs_subtitle_color = 2131100601;

    public static int toolbar_home_color = 2131100609;

    public static int white = 2131100627;

    private color() {
    }
        public static int white_50 = 0x7f062000;
  }

  @SuppressWarnings({"all"})
  public static final class drawable {
    public static int achievement_1_bronz_medals_active = 2131230849;

    public static int achievement_1_bronz_medals_passive = 2131230850;

    public static int achievement_1_rewarded = 2131230851;

    public static int achievement_2_silver_medals_active = 2131230852;

    public static int achievement_2_silver_medals_passive = 2131230853;

    public static int achievement_2_you_need = 2131230854;

    public static int achievement_3_for_perfectionist = 2131230855;

    public static int achievement_back = 2131230856;

    public static int achievement_bg_popup = 2131230857;

    public static int achievement_img_medals = 2131230858;

    public static int achievements_3_gold_medals_active = 2131230859;

    public static int achievements_3_gold_medals_passive = 2131230860;

    public static int adapty_loading_bg = 2131230882;

    public static int app_hud_menu_theme1 = 2131230891;

    public static int app_hud_menu_theme2 = 2131230892;

    public static int app_hud_menu_theme3 = 2131230893;

    public static int app_hud_menu_theme4 = 2131230894;

    public static int app_radar_detect_dialog_bg = 2131230895;

    public static int app_radar_detect_dialog_button = 2131230896;

    public static int app_radar_detect_dialog_ic_calendar = 2131230897;

    public static int app_radar_detect_dialog_ic_close = 2131230898;

    public static int app_radar_detect_dialog_ic_stay_ahead = 2131230899;

    public static int app_radar_detect_dialog_label_new_radars_detected = 2131230900;

    public static int app_radar_detect_dialog_label_new_radars_updated = 2131230901;

    public static int app_radar_detect_dialog_label_updating_radar_list = 2131230902;

    public static int app_radar_detect_dialog_small_bg = 2131230903;

    public static int bg_compass = 2131230966;

    public static int bg_download_popup = 2131230967;

    public static int bg_game = 2131230968;

    public static int bg_header_undisturbed = 2131230969;

    public static int bg_home_button_bg = 2131230970;

    public static int bg_info = 2131230971;

    public static int bg_letsgo = 2131230972;

    public static int bg_map_radar = 2131230973;

    public static int bg_medal_incomplete = 2131230974;

    public static int bg_noads_popup = 2131230975;

    public static int bg_paywall_best_price = 2131230976;

    public static int bg_radar_info_smll = 2131230977;

    public static int bg_radar_live = 2131230978;

    public static int bg_rewarded = 2131230979;

    public static int bg_rewarded_undisturbed_user = 2131230980;

    public static int bg_speed_map = 2131230981;

    public static int bg_sure_popup = 2131230982;

    public static int bg_topmenu = 2131230983;

    public static int bg_undisturbed_popup = 2131230984;

    public static int bronze = 2131230989;

    public static int btn_cancel = 2131230990;

    public static int btn_category = 2131230991;

    public static int btn_learnmore = 2131230996;

    public static int btn_okey = 2131230998;

    public static int btn_row_white = 2131231003;

    public static int btn_start_finish = 2131231004;

    public static int btn_subs = 2131231005;

    public static int btn_watch = 2131231006;

    public static int card_premium = 2131231008;

    public static int circle_green = 2131231011;

    public static int circle_red = 2131231012;

    public static int consent_custom_button = 2131231034;

    public static int game_button = 2131231444;

    public static int game_button_lost = 2131231445;

    public static int game_button_win = 2131231446;

    public static int game_red_stroke_circle = 2131231447;

    public static int game_white_circle = 2131231448;

    public static int game_win_circle = 2131231449;

    public static int gold = 2131231450;

    public static int gox_home_menu_bottom = 2131231453;

    public static int gox_home_menu_decoration = 2131231454;

    public static int gox_splash_app_ic = 2131231455;

    public static int gox_splash_bg = 2131231456;

    public static int gox_subs_bg = 2131231457;

    public static int gox_subs_close = 2131231458;

    public static int home_btn_achievements = 2131231460;

    public static int home_btn_flight = 2131231461;

    public static int home_btn_hud = 2131231462;

    public static int home_btn_location = 2131231463;

    public static int home_btn_radar = 2131231464;

    public static int home_btn_satellite = 2131231465;

    public static int home_btn_tools = 2131231466;

    public static int home_btn_tracker = 2131231467;

    public static int home_btn_trending = 2131231468;

    public static int home_dialog_bg_button = 2131231469;

    public static int home_dialog_bottom_bg = 2131231470;

    public static int hud1_img_distance = 2131231471;

    public static int hud1_img_distance_horizontal = 2131231472;

    public static int hud1_img_max_speed = 2131231473;

    public static int hud1_img_max_speed_horizontal = 2131231474;

    public static int hud1_img_mph = 2131231475;

    public static int hud1_img_mph_horizontal = 2131231476;

    public static int hud2_img_distance = 2131231477;

    public static int hud2_img_distance_horizontal = 2131231478;

    public static int hud2_img_max_speed = 2131231479;

    public static int hud2_img_max_speed_horizontal = 2131231480;

    public static int hud2_img_mph = 2131231481;

    public static int hud2_img_mph_horizontal = 2131231482;

    public static int hud3_img_distance = 2131231483;

    public static int hud3_img_distance_horizontal = 2131231484;

    public static int hud3_img_max_speed = 2131231485;

    public static int hud3_img_max_speed_horizontal = 2131231486;

    public static int hud3_img_mph = 2131231487;

    public static int hud3_img_mph_horizontal = 2131231488;

    public static int hud4_img_distance = 2131231489;

    public static int hud4_img_distance_horizontal = 2131231490;

    public static int hud4_img_max_speed = 2131231491;

    public static int hud4_img_max_speed_horizontal = 2131231492;

    public static int hud4_img_mph = 2131231493;

    public static int hud4_img_mph_horizontal = 2131231494;

    public static int hud_ic_next = 2131231495;

    public static int hud_ic_reverse = 2131231496;

    public static int ic_achievements_home = 2131231497;

    public static int ic_back = 2131231501;

    public static int ic_back_pt = 2131231502;

    public static int ic_check = 2131231511;

    public static int ic_close_dialog = 2131231516;

    public static int ic_close_popup = 2131231517;

    public static int ic_compass = 2131231520;

    public static int ic_compass_notif = 2131231521;

    public static int ic_flight_home = 2131231532;

    public static int ic_go = 2131231533;

    public static int ic_headupdisplay_small = 2131231534;

    public static int ic_hud = 2131231542;

    public static int ic_hud_home = 2131231543;

    public static int ic_lf_home = 2131231546;

    public static int ic_licences = 2131231547;

    public static int ic_management = 2131231556;

    public static int ic_no_ads = 2131231574;

    public static int ic_no_ads_popup = 2131231575;

    public static int ic_notif = 2131231576;

    public static int ic_qibla_compass = 2131231577;

    public static int ic_radar = 2131231578;

    public static int ic_radar_camera = 2131231579;

    public static int ic_radar_dedector = 2131231580;

    public static int ic_radar_home = 2131231581;

    public static int ic_radar_live_map = 2131231582;

    public static int ic_rate = 2131231583;

    public static int ic_remove_ads = 2131231585;

    public static int ic_rotate = 2131231587;

    public static int ic_satellite_home = 2131231588;

    public static int ic_share = 2131231590;

    public static int ic_show_gdpr = 2131231591;

    public static int ic_signal_0x_start = 2131231592;

    public static int ic_signal_1x = 2131231593;

    public static int ic_signal_2x = 2131231594;

    public static int ic_signal_3x = 2131231595;

    public static int ic_signal_4x = 2131231596;

    public static int ic_signal_5x = 2131231597;

    public static int ic_signal_6x_full = 2131231598;

    public static int ic_tools_home = 2131231606;

    public static int ic_weather = 2131231607;

    public static int icn_diamond = 2131231608;

    public static int icn_shape_number = 2131231609;

    public static int icn_undisturbed = 2131231610;

    public static int icn_up = 2131231611;

    public static int img_popup = 2131231620;

    public static int img_speedo = 2131231621;

    public static int indicator_compass = 2131231623;

    public static int label_text = 2131231625;

    public static int lf_continue_button_deactived = 2131231626;

    public static int line_progress_bar = 2131231664;

    public static int line_progress_bar_view = 2131231665;

    public static int next_btn_tut = 2131231741;

    public static int notificon_radar = 2131231754;

    public static int paywall_bg = 2131231764;

    public static int paywall_btn = 2131231765;

    public static int paywall_check = 2131231766;

    public static int paywall_close = 2131231767;

    public static int paywall_product_selected = 2131231768;

    public static int paywall_product_unselected = 2131231769;

    public static int paywall_protected_img = 2131231770;

    public static int pin_cameraradar = 2131231772;

    public static int pin_carloc = 2131231773;

    public static int radar_btn_lets_go = 2131231775;

    public static int radar_btn_map = 2131231776;

    public static int radar_btn_speed_limit = 2131231777;

    public static int radar_gox_best_price = 2131231778;

    public static int radar_gox_checkmark = 2131231779;

    public static int radar_ic_next = 2131231780;

    public static int radar_ic_settings = 2131231781;

    public static int radar_knob_volume = 2131231782;

    public static int radar_live_btn_assistant_navigation = 2131231783;

    public static int radar_live_btn_drive_mode = 2131231784;

    public static int radar_live_btn_explore_mode = 2131231785;

    public static int radar_live_btn_radar_camera = 2131231786;

    public static int radar_live_btn_speed_limit = 2131231787;

    public static int radar_live_mode_popup_bg = 2131231788;

    public static int radar_live_mode_popup_btn_drive_mode = 2131231789;

    public static int radar_live_mode_popup_btn_explore_mode = 2131231790;

    public static int radar_live_mode_popup_ic_close = 2131231791;

    public static int radar_live_mode_popup_ic_next = 2131231792;

    public static int radar_mode_bg_mode_icons = 2131231793;

    public static int radar_mode_bg_mode_texts = 2131231794;

    public static int radar_mode_drive_ic_disable = 2131231795;

    public static int radar_mode_drive_ic_enable = 2131231796;

    public static int radar_mode_explore_ic_disable = 2131231797;

    public static int radar_mode_explore_ic_enable = 2131231798;

    public static int radar_mode_green_light = 2131231799;

    public static int radar_shape_go_header = 2131231800;

    public static int radar_sign_100 = 2131231801;

    public static int radar_sign_110 = 2131231802;

    public static int radar_sign_120 = 2131231803;

    public static int radar_sign_130 = 2131231804;

    public static int radar_sign_20 = 2131231805;

    public static int radar_sign_30 = 2131231806;

    public static int radar_sign_40 = 2131231807;

    public static int radar_sign_50 = 2131231808;

    public static int radar_sign_60 = 2131231809;

    public static int radar_sign_70 = 2131231810;

    public static int radar_sign_80 = 2131231811;

    public static int radar_sign_90 = 2131231812;

    public static int rew_bg_popup_rewarded_prize = 2131231815;

    public static int rew_bg_popup_rewarded_reminding = 2131231816;

    public static int rew_bg_popup_rewarded_undisturbed = 2131231817;

    public static int rew_btn_achievement_1_rewarded = 2131231819;

    public static int rew_btn_achievement_2_undisturbed = 2131231820;

    public static int rew_daily_rewarded_dialog_bg = 2131231821;

    public static int rew_dialog_close = 2131231822;

    public static int rew_ic_radar_camera_not_watched = 2131231825;

    public static int rew_ic_radar_camera_watched = 2131231826;

    public static int rew_ic_satellite_view_not_watched = 2131231828;

    public static int rew_ic_satellite_view_watched = 2131231829;

    public static int rew_ic_star_active_watchable = 2131231830;

    public static int rew_ic_star_active_watched = 2131231831;

    public static int rew_ic_star_lock_watched = 2131231832;

    public static int rew_ic_star_passive = 2131231833;

    public static int rew_prize_image_gift = 2131231836;

    public static int rew_reminding_image = 2131231837;

    public static int rew_shape_bronz_medals_1_active = 2131231838;

    public static int rew_shape_bronz_medals_1_passive = 2131231839;

    public static int rew_shape_gold_medals_1_active = 2131231840;

    public static int rew_shape_gold_medals_1_passive = 2131231841;

    public static int rew_shape_silver_medals_1_active = 2131231842;

    public static int rew_shape_silver_medals_1_passive = 2131231843;

    public static int rew_undisturbed_18_image = 2131231844;

    public static int satellite_ic_location = 2131231847;

    public static int silver = 2131231850;

    public static int subs_selected_product_bg = 2131231896;

    public static int subs_subscription_button = 2131231897;

    public static int subs_unselected_product_bg = 2131231898;

    public static int suggestion_1_radar_map_1 = 2131231899;

    public static int suggestion_1_radar_map_2 = 2131231900;

    public static int suggestion_1_radar_map_3 = 2131231901;

    public static int suggestion_1_radar_map_4 = 2131231902;

    public static int suggestion_1_radar_map_5 = 2131231903;

    public static int suggestion_2_satellite_1 = 2131231904;

    public static int suggestion_2_satellite_2 = 2131231905;

    public static int suggestion_2_satellite_3 = 2131231906;

    public static int suggestion_2_satellite_4 = 2131231907;

    public static int suggestion_2_satellite_5 = 2131231908;

    public static int suggestion_3_hud_1 = 2131231909;

    public static int suggestion_3_hud_2 = 2131231910;

    public static int suggestion_3_hud_3 = 2131231911;

    public static int suggestion_3_hud_4 = 2131231912;

    public static int suggestion_3_hud_5 = 2131231913;

    public static int suggestion_4_location_finder_1 = 2131231914;

    public static int suggestion_4_location_finder_2 = 2131231915;

    public static int suggestion_4_location_finder_3 = 2131231916;

    public static int suggestion_4_location_finder_4 = 2131231917;

    public static int suggestion_4_location_finder_5 = 2131231918;

    public static int suggestion_5_radar_detector_1 = 2131231919;

    public static int suggestion_5_radar_detector_2 = 2131231920;

    public static int suggestion_5_radar_detector_3 = 2131231921;

    public static int suggestion_5_radar_detector_4 = 2131231922;

    public static int suggestion_5_radar_detector_5 = 2131231923;

    public static int suggestion_6_satellite_tracker_1 = 2131231924;

    public static int suggestion_6_satellite_tracker_2 = 2131231925;

    public static int suggestion_6_satellite_tracker_3 = 2131231926;

    public static int suggestion_6_satellite_tracker_4 = 2131231927;

    public static int suggestion_6_satellite_tracker_5 = 2131231928;

    public static int suggestion_7_weather_1 = 2131231929;

    public static int suggestion_7_weather_2 = 2131231930;

    public static int suggestion_7_weather_3 = 2131231931;

    public static int suggestion_7_weather_4 = 2131231932;

    public static int suggestion_7_weather_5 = 2131231933;

    public static int suggestion_8_compass_1 = 2131231934;

    public static int suggestion_8_compass_2 = 2131231935;

    public static int suggestion_8_compass_3 = 2131231936;

    public static int suggestion_8_compass_4 = 2131231937;

    public static int suggestion_8_compass_5 = 2131231938;

    public static int tip_green = 2131231940;

    public static int toolbar_ic_achievement = 2131231941;

    public static int toolbar_ic_premium = 2131231942;

    public static int toolbar_ic_settings = 2131231943;

    public static int tutorial_1_bg_location = 2131231946;

    public static int tutorial_2_bg_location = 2131231947;

    public static int tutorial_3_bg_location = 2131231948;

    private drawable() {
    }
        public static int mym_compass_img_cp = 0x7f0803f6;
        public static int mym_compass_img_cp_2 = 0x7f0803f7;
        public static int mym_compass_kabe = 0x7f0803f8;
        public static int bg_image_1 = 0x7f084000;
        public static int bg_image_3 = 0x7f084001;
        public static int bg_image_4 = 0x7f084002;
        public static int bg_image_5 = 0x7f084003;
        public static int bg_image_6 = 0x7f084004;
        public static int ic_baseline_wb_sunny_24 = 0x7f084005;
        public static int mym_radio_pause_button = 0x7f083c00;
        public static int mym_radio_play_button = 0x7f083c01;
        public static int mym_radio_pop_up = 0x7f083c02;
        public static int mym_radio_white_heart = 0x7f083c03;
        public static int radio_icon_heart_empty = 0x7f083c04;
        public static int radio_icon_heart_filled = 0x7f083c05;
  }

  @SuppressWarnings({"all"})
  public static final class id {
    public static int LFMMainFragment = 2131361827;

    public static int about_libraries = 2131361893;

    public static int about_libraries_dest = 2131361894;

    public static int achievementDetailFragment = 2131361930;

    public static int achievements = 2131361931;

    public static int achievementsFragment = 2131361932;

    public static int action_LFMMainFragment_to_contactListFragment = 2131361937;

    public static int action_LFMMainFragment_to_followMapFragment = 2131361938;

    public static int action_LFMMainFragment_to_newContactFragment = 2131361939;

    public static int action_LFMMainFragment_to_requestListFragment = 2131361940;

    public static int action_achievementsFragment_to_achievementDetailFragment = 2131361941;

    public static int action_lfmSettingsFragment_to_policyFragment2 = 2131361953;

    public static int action_policyFragment_to_loginFragment = 2131361960;

    public static int action_radar_menu_to_hud_menu = 2131361961;

    public static int adapty_dashboard_loading_text = 2131362002;

    public static int adapty_dialog_auto_renewable = 2131362003;

    public static int adapty_dialog_background_image = 2131362005;

    public static int adapty_dialog_cancel_anytime = 2131362006;

    public static int adapty_dialog_close = 2131362007;

    public static int adapty_dialog_continue = 2131362009;

    public static int adapty_dialog_features = 2131362011;

    public static int adapty_dialog_period = 2131362018;

    public static int adapty_dialog_period_description = 2131362019;

    public static int adapty_dialog_price = 2131362021;

    public static int adapty_dialog_price_per_week = 2131362023;

    public static int adapty_dialog_product_image = 2131362024;

    public static int adapty_dialog_product_layout = 2131362025;

    public static int adapty_dialog_products = 2131362026;

    public static int adapty_dialog_renew_description = 2131362028;

    public static int adapty_dialog_restore = 2131362029;

    public static int adapty_loading_layout = 2131362035;

    public static int adapty_premium_dialog_background = 2131362042;

    public static int adapty_premium_dialog_close = 2131362044;

    public static int adapty_premium_dialog_comment = 2131362045;

    public static int adapty_premium_dialog_description = 2131362047;

    public static int adapty_premium_dialog_features = 2131362048;

    public static int adapty_premium_dialog_google = 2131362049;

    public static int adapty_premium_dialog_menu_wrapper = 2131362051;

    public static int adapty_premium_dialog_send = 2131362052;

    public static int adapty_premium_dialog_send_card = 2131362053;

    public static int adapty_premium_dialog_subtitle = 2131362054;

    public static int adapty_premium_dialog_subtitle_wrapper = 2131362055;

    public static int adapty_premium_dialog_title = 2131362056;

    public static int adapty_premium_dialog_try_premium = 2131362057;

    public static int assistant_layout = 2131362152;

    public static int backIV = 2131362166;

    public static int back_imageview = 2131362167;

    public static int back_layout = 2131362168;

    public static int background = 2131362169;

    public static int bg_imageview = 2131362186;

    public static int bottom_banner_container = 2131362199;

    public static int bottom_container = 2131362200;

    public static int bottom_layout = 2131362202;

    public static int bronze = 2131362209;

    public static int bronze_medal_layout = 2131362210;

    public static int btnHeadUp = 2131362217;

    public static int btnMap = 2131362218;

    public static int btnRadarCamera = 2131362219;

    public static int btn_compass = 2131362222;

    public static int btn_digital_compass = 2131362224;

    public static int btn_finish = 2131362225;

    public static int btn_head_up = 2131362226;

    public static int btn_hud_1 = 2131362227;

    public static int btn_hud_2 = 2131362228;

    public static int btn_hud_3 = 2131362229;

    public static int btn_hud_4 = 2131362230;

    public static int btn_main_text = 2131362231;

    public static int btn_organic_maps = 2131362232;

    public static int btn_radar_detector = 2131362233;

    public static int btn_radar_map = 2131362234;

    public static int btn_settings = 2131362238;

    public static int btn_text = 2131362239;

    public static int btn_weather_report = 2131362242;

    public static int button = 2131362248;

    public static int buttonText = 2131362254;

    public static int button_qibla_compass = 2131362259;

    public static int cancelBTN = 2131362263;

    public static int cancel_textview = 2131362266;

    public static int center_layout = 2131362278;

    public static int center_line = 2131362279;

    public static int close_layout = 2131362303;

    public static int compassMenuFragment = 2131362314;

    public static int contactListFragment = 2131362335;

    public static int content_layout = 2131362341;

    public static int currentSpeedCont = 2131362353;

    public static int currentSpeedTV = 2131362354;

    public static int current_speed = 2131362356;

    public static int current_speed_textview = 2131362357;

    public static int current_speed_unit_textview = 2131362358;

    public static int dangerSC = 2131362362;

    public static int date_textview = 2131362366;

    public static int description = 2131362377;

    public static int description_layout = 2131362378;

    public static int distanceTV = 2131362406;

    public static int distance_imageview = 2131362408;

    public static int distance_layout = 2131362409;

    public static int distance_textview = 2131362410;

    public static int distance_unit_textview = 2131362412;

    public static int drive_mode_layout = 2131362426;

    public static int explore_mode_layout = 2131362511;

    public static int fadeInWarningSC = 2131362513;

    public static int fiowTV = 2131362526;

    public static int first_line = 2131362527;

    public static int first_row_layout = 2131362528;

    public static int fixedSpeedCamerasSV = 2131362536;

    public static int flight = 2131362539;

    public static int followMapFragment = 2131362550;

    public static int forth_line = 2131362553;

    public static int forth_row_layout = 2131362554;

    public static int fragmentContainerView = 2131362555;

    public static int ftr_airport_to_schedule = 2131362561;

    public static int ftr_home_to_airport_distances = 2131362562;

    public static int ftr_home_to_flight_inquiry = 2131362563;

    public static int ftr_home_to_nearby = 2131362564;

    public static int ftr_home_to_route_time = 2131362565;

    public static int ftr_home_to_settings = 2131362566;

    public static int ftr_nearby_to_airport = 2131362567;

    public static int get_access_textview = 2131362572;

    public static int gmap_nav_home = 2131362576;

    public static int gold = 2131362577;

    public static int gold_medal_layout = 2131362578;

    public static int gpdr_container = 2131362580;

    public static int hintView = 2131362602;

    public static int homeFragment = 2131362605;

    public static int homeFragmentWeather = 2131362606;

    public static int home_to_live_satellite_view = 2131362607;

    public static int home_to_satellite_ar_view = 2131362608;

    public static int home_to_satellite_list = 2131362609;

    public static int home_to_satellite_map_view = 2131362610;

    public static int home_to_satellite_tracker = 2131362611;

    public static int hudMenuFragment = 2131362615;

    public static int hud_menu = 2131362616;

    public static int icon = 2131362618;

    public static int imageView3 = 2131362627;

    public static int imageview = 2131362632;

    public static int kmRB = 2131362668;

    public static int learn_more = 2131362677;

    public static int lets_go_textview = 2131362683;

    public static int levelSB = 2131362684;

    public static int lfmSettingsFragment = 2131362687;

    public static int licences_container = 2131362700;

    public static int linLay = 2131362702;

    public static int linearLayout = 2131362706;

    public static int linear_progress_indicator = 2131362710;

    public static int location_finder = 2131362721;

    public static int loginFragment = 2131362726;

    public static int lottie_view = 2131362728;

    public static int lowTV = 2131362729;

    public static int mainCL = 2131362734;

    public static int mainSettingsFragment = 2131362735;

    public static int main_title = 2131362737;

    public static int map = 2131362739;

    public static int map_container = 2131362744;

    public static int map_speed_textview = 2131362754;

    public static int map_speed_unit_textview = 2131362755;

    public static int maxTV = 2131362782;

    public static int max_speed_imageview = 2131362783;

    public static int max_speed_layout = 2131362784;

    public static int max_speed_textview = 2131362785;

    public static int max_speed_unit_textview = 2131362786;

    public static int medal_card = 2131362787;

    public static int medal_name = 2131362788;

    public static int message_layout = 2131362801;

    public static int message_textview = 2131362802;

    public static int mileRB = 2131362804;

    public static int mobileSpeedCamsSC = 2131362806;

    public static int mobile_navigation = 2131362807;

    public static int mobile_navigation_flight_tracker = 2131362808;

    public static int mode_select_layout = 2131362809;

    public static int my_location = 2131362845;

    public static int nav_ftr_airport = 2131362875;

    public static int nav_ftr_airport_distances = 2131362876;

    public static int nav_ftr_airport_schedule = 2131362877;

    public static int nav_ftr_flight_inquiry = 2131362878;

    public static int nav_ftr_home = 2131362879;

    public static int nav_ftr_nearby = 2131362880;

    public static int nav_ftr_route_time = 2131362881;

    public static int nav_ftr_settings = 2131362882;

    public static int nav_graph = 2131362883;

    public static int nav_graph_google_maps = 2131362884;

    public static int nav_graph_location_finder_xml = 2131362885;

    public static int nav_graph_weather = 2131362886;

    public static int needed_count = 2131362905;

    public static int newContactFragment = 2131362919;

    public static int next_layout = 2131362920;

    public static int notifSC = 2131362932;

    public static int notifTV = 2131362933;

    public static int notif_container = 2131362934;

    public static int ok_textview = 2131362945;

    public static int permission_button = 2131362997;

    public static int permission_container = 2131362998;

    public static int policyFragment = 2131363005;

    public static int popup_bg_imageview = 2131363011;

    public static int premium_layout = 2131363027;

    public static int previous_layout = 2131363030;

    public static int proximityIV = 2131363042;

    public static int radarDistance = 2131363043;

    public static int radarMenuFragment = 2131363044;

    public static int radarName = 2131363045;

    public static int radar_1_layout = 2131363046;

    public static int radar_2_layout = 2131363047;

    public static int radar_back_button = 2131363048;

    public static int radar_drive_mode_imageview = 2131363049;

    public static int radar_explore_mode_imageview = 2131363050;

    public static int radar_menu = 2131363051;

    public static int radar_mode_drive_imageview = 2131363052;

    public static int radar_mode_explore_imageview = 2131363053;

    public static int radar_mode_textview = 2131363054;

    public static int radar_recyclerview_layout = 2131363055;

    public static int rate = 2131363062;

    public static int remove_ads_container = 2131363076;

    public static int remove_ads_switch = 2131363077;

    public static int requestListFragment = 2131363080;

    public static int reverseIV = 2131363087;

    public static int reverse_layout = 2131363089;

    public static int rewarded_count = 2131363092;

    public static int rewarded_info = 2131363093;

    public static int rewarded_layout = 2131363094;

    public static int rewarded_number_textview = 2131363095;

    public static int rewarded_recyclerview = 2131363096;

    public static int rvRadars = 2131363117;

    public static int satelliteMapsFragment = 2131363122;

    public static int satellite_map = 2131363126;

    public static int satellite_tracker = 2131363129;

    public static int saveBTN = 2131363131;

    public static int searchFragment = 2131363148;

    public static int second_line = 2131363161;

    public static int second_row_layout = 2131363162;

    public static int second_row_left_layout = 2131363163;

    public static int second_row_right_layout = 2131363164;

    public static int selectionRG = 2131363171;

    public static int settingsPolicyFragment = 2131363174;

    public static int share = 2131363175;

    public static int sign_imageview = 2131363185;

    public static int silver = 2131363186;

    public static int silver_medal_layout = 2131363187;

    public static int small_bg_imageview = 2131363195;

    public static int speed_imageview = 2131363204;

    public static int speed_layout = 2131363205;

    public static int speed_limit = 2131363206;

    public static int st_nav_home = 2131363226;

    public static int st_nav_satellite_ar_view = 2131363227;

    public static int st_nav_satellite_list = 2131363228;

    public static int st_nav_satellite_map_view = 2131363229;

    public static int st_nav_satellite_tracker = 2131363230;

    public static int start_app_icon = 2131363236;

    public static int start_app_name = 2131363237;

    public static int start_app_name_1 = 2131363238;

    public static int start_app_name_2 = 2131363239;

    public static int start_background_image = 2131363240;

    public static int start_bottom_image = 2131363241;

    public static int start_button_imageview = 2131363242;

    public static int start_button_layout = 2131363243;

    public static int start_layout = 2131363245;

    public static int start_linear_progress_indicator = 2131363246;

    public static int start_loading_layout = 2131363247;

    public static int start_loading_text = 2131363249;

    public static int start_percentage_text = 2131363250;

    public static int subs_dialog_background = 2131363277;

    public static int subs_dialog_image = 2131363284;

    public static int subs_dialog_root = 2131363296;

    public static int subscribe_textview = 2131363304;

    public static int subscription_management_container = 2131363305;

    public static int textView = 2131363337;

    public static int textView2 = 2131363338;

    public static int textView3 = 2131363339;

    public static int textView4 = 2131363340;

    public static int textView6 = 2131363342;

    public static int text_message = 2131363354;

    public static int text_textview = 2131363355;

    public static int third_line = 2131363366;

    public static int third_row_layout = 2131363367;

    public static int title_textview = 2131363376;

    public static int toolbar_layout = 2131363379;

    public static int toolbar_premium = 2131363380;

    public static int toolbar_settings = 2131363381;

    public static int tools = 2131363382;

    public static int toolsFragment = 2131363383;

    public static int topTV = 2131363388;

    public static int top_banner = 2131363389;

    public static int top_banner_container = 2131363390;

    public static int top_center_layout = 2131363391;

    public static int top_container = 2131363392;

    public static int top_layout = 2131363394;

    public static int top_left_layout = 2131363395;

    public static int top_right_layout = 2131363396;

    public static int trip_layout = 2131363411;

    public static int tutorial_button = 2131363416;

    public static int tutorial_button_container = 2131363417;

    public static int tutorial_button_layout = 2131363418;

    public static int tutorial_dots_indicator = 2131363419;

    public static int tutorial_image = 2131363420;

    public static int tutorial_loading = 2131363421;

    public static int tutorial_page_container = 2131363427;

    public static int tutorial_text_1 = 2131363431;

    public static int tutorial_text_2 = 2131363432;

    public static int tvDistanceUnit = 2131363439;

    public static int tvMaxUnit = 2131363443;

    public static int tvSpeed = 2131363446;

    public static int tvSpeedUnit = 2131363447;

    public static int tvSpeedUnitHeadUp = 2131363448;

    public static int unitRL = 2131363458;

    public static int unitTV = 2131363459;

    public static int velocityIV = 2131363466;

    public static int voiceWarningSC = 2131363483;

    public static int vwTV = 2131363484;

    public static int warningVoiceAdjustRL = 2131363487;

    public static int warning_voice_next_imageview = 2131363488;

    public static int warningsLL = 2131363489;

    public static int watch_dots_loader = 2131363490;

    public static int watch_textview = 2131363492;

    public static int weatherRecordFragment = 2131363493;

    public static int weatherReportFragment = 2131363494;

    public static int wffspTV = 2131363497;

    public static int wfmspTV = 2131363498;

    public static int wodTV = 2131363504;

    private id() {
    }
        public static int adapty_premium_dialog_button_no = 0x7f0a00fb;
        public static int adapty_premium_dialog_comment_title = 0x7f0a00fe;
        public static int adapty_premium_dialog_image = 0x7f0a0102;
        public static int distanceView = 0x7f0a2800;
        public static int compass_bg = 0x7f0a020b;
        public static int compass_needle = 0x7f0a020d;
        public static int degreeText = 0x7f0a0244;
        public static int kabe = 0x7f0a036b;
        public static int maInformation = 0x7f0a03ad;
        public static int root = 0x7f0a0522;
        public static int main_banner = 0x7f0a3400;
        public static int main_native = 0x7f0a3401;
        public static int st_nav_live_satellite_view = 0x7f0a3402;
        public static int weather_notif_icon = 0x7f0a4000;
        public static int weather_notif_text = 0x7f0a4001;
        public static int weather_notif_bg = 0x7f0a4002;
        public static int bottomBanner = 0x7f0a3c00;
        public static int browseTabViewPager = 0x7f0a3c01;
        public static int browseTabs = 0x7f0a3c02;
        public static int btnStartBrowsing = 0x7f0a3c03;
        public static int emptyListLayout = 0x7f0a3c04;
        public static int etSearchBox = 0x7f0a3c05;
        public static int imageView = 0x7f0a0341;
        public static int ivFavor = 0x7f0a3c06;
        public static int ivFavorIcon = 0x7f0a3c07;
        public static int ivFlag = 0x7f0a3c08;
        public static int ivStationIcon = 0x7f0a3c09;
        public static int maInfo = 0x7f0a3c0a;
        public static int maPlayImage = 0x7f0a3c0b;
        public static int maPlayImageLayout = 0x7f0a3c0c;
        public static int maTitle = 0x7f0a3c0d;
        public static int maTitleArtistLayout = 0x7f0a3c0e;
        public static int mainTabs = 0x7f0a3c0f;
        public static int mainViewPager = 0x7f0a3c10;
        public static int pbLoading = 0x7f0a3c11;
        public static int radioPlayerLayout = 0x7f0a3c12;
        public static int rvCountryList = 0x7f0a3c13;
        public static int rvGenreList = 0x7f0a3c14;
        public static int rvLanguageList = 0x7f0a3c15;
        public static int rvStationList = 0x7f0a3c16;
        public static int toolbar = 0x7f0a0632;
        public static int toolbarTitle = 0x7f0a3c17;
        public static int toolbar_title = 0x7f0a3c18;
        public static int topBanner1 = 0x7f0a3c19;
        public static int topBanner2 = 0x7f0a3c1a;
        public static int tvCountryName = 0x7f0a3c1b;
        public static int tvEmptyMessage = 0x7f0a3c1c;
        public static int tvGenreName = 0x7f0a3c1d;
        public static int tvLanguageName = 0x7f0a3c1e;
        public static int tvStationCount = 0x7f0a3c1f;
        public static int tvStationName = 0x7f0a3c20;
        public static int tvTopInfo = 0x7f0a3c21;
        public static int subs_comment_name = 0x7f0a2400;
        public static int subs_comment_date = 0x7f0a2401;
        public static int subs_comment_comment = 0x7f0a2402;
        public static int btn_world_radio = 0x7f0a2000;
  }

  @SuppressWarnings({"all"})
  public static final class layout {
    public static int activity_head_up = 2131558436;

    public static int activity_head_up_old = 2131558437;

    public static int activity_home = 2131558438;

    public static int activity_radar = 2131558443;

    public static int activity_radar_map = 2131558444;

    public static int adapty_dialog_loading = 2131558449;

    public static int button_home_big = 2131558506;

    public static int design_activity_start = 2131558526;

    public static int design_adapty_dialog_custom = 2131558529;

    public static int design_adapty_dialog_premium = 2131558530;

    public static int design_adapty_layout_list_product = 2131558531;

    public static int design_dialog_thanks = 2131558547;

    public static int design_layout_tutorial_button_container = 2131558558;

    public static int dialog_achievement_first = 2131558573;

    public static int dialog_daily_rewarded = 2131558578;

    public static int dialog_no_ads = 2131558581;

    public static int dialog_radar_detected = 2131558584;

    public static int dialog_radar_map_mode = 2131558585;

    public static int dialog_radar_settings = 2131558586;

    public static int dialog_rewarded_premium = 2131558587;

    public static int dialog_rewarded_prize = 2131558588;

    public static int dialog_rewarded_process = 2131558589;

    public static int dialog_rewarded_reminding = 2131558590;

    public static int dialog_trip_finish = 2131558591;

    public static int fragment_achievement_detail = 2131558605;

    public static int fragment_achievements = 2131558606;

    public static int fragment_compass_menu = 2131558611;

    public static int fragment_game = 2131558612;

    public static int fragment_home = 2131558613;

    public static int fragment_hud_menu = 2131558615;

    public static int fragment_main_settings = 2131558625;

    public static int fragment_onboarding = 2131558626;

    public static int fragment_radar_menu = 2131558628;

    public static int fragment_satellite_maps = 2131558629;

    public static int fragment_tools = 2131558631;

    public static int item_medal_list = 2131558656;

    public static int item_rewarded_list = 2131558658;

    public static int layout_radar_item = 2131558665;

    public static int radar_dialog_alarm_voice_level = 2131558761;

    public static int radar_dialog_unit_selection = 2131558762;

    private layout() {
    }
        public static int adapty_dialog_premium = 0x7f0d0032;
        public static int adapty_layout_text_feature = 0x7f0d0035;
        public static int radar_item = 0x7f0d2800;
        public static int activity_compass = 0x7f0d0021;
        public static int mym_weather_notification_small = 0x7f0d4000;
        public static int mym_weather_notification_big = 0x7f0d4001;
        public static int mym_radio_activity_radio = 0x7f0d3c00;
        public static int mym_radio_activity_station_list = 0x7f0d3c01;
        public static int mym_radio_browse_fragment = 0x7f0d3c02;
        public static int mym_radio_empty_list_layout = 0x7f0d3c03;
        public static int mym_radio_fragment_countries = 0x7f0d3c04;
        public static int mym_radio_fragment_favorite_stations = 0x7f0d3c05;
        public static int mym_radio_fragment_genres = 0x7f0d3c06;
        public static int mym_radio_fragment_languages = 0x7f0d3c07;
        public static int mym_radio_fragment_recent_stations = 0x7f0d3c08;
        public static int mym_radio_fragment_recommended = 0x7f0d3c09;
        public static int mym_radio_player_layout = 0x7f0d3c0a;
        public static int mym_radio_row_country_list = 0x7f0d3c0b;
        public static int mym_radio_row_favorite_radio_station_list = 0x7f0d3c0c;
        public static int mym_radio_row_genre_list = 0x7f0d3c0d;
        public static int mym_radio_row_language_list = 0x7f0d3c0e;
        public static int mym_radio_row_radio_station_list = 0x7f0d3c0f;
        public static int mym_radio_row_recent_radio_station_list = 0x7f0d3c10;
        public static int layout_comment_page = 0x7f0d2400;
  }

  @SuppressWarnings({"all"})
  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_background = 2131755009;

    public static int ic_launcher_foreground = 2131755010;

    public static int ic_launcher_round = 2131755011;

    private mipmap() {
    }
  }

  @SuppressWarnings({"all"})
  public static final class navigation {
    public static int aboutlibs_navigation = 2131820544;

    public static int mobile_navigation_flight_tracker = 2131820545;

    public static int mobile_navigation_satellite_tracker = 2131820546;

    public static int nav_graph = 2131820547;

    public static int nav_graph_google_maps = 2131820548;

    public static int nav_graph_location_finder = 2131820549;

    public static int nav_graph_location_finder_login = 2131820550;

    public static int nav_graph_weather = 2131820551;

    private navigation() {
    }
  }

  @SuppressWarnings({"all"})
  public static final class raw {
    public static int radar_alarm = 2131951670;

    public static int radar_alarm2 = 2131951671;

    public static int radar_detect_animation = 2131951672;

    public static int radar_detect_progressbar = 2131951673;

    private raw() {
    }
  }

  @SuppressWarnings({"all"})
  public static final class string {
    public static int achievement_dialog_new_text = 2132017256;

    public static int achievement_medals_about = 2132017257;

    public static int achievements = 2132017258;

    public static int achievements_detail = 2132017259;

    public static int adapty_loading_dialog_text = 2132017281;

    public static int adapty_sdk_key = 2132017305;

    public static int adjust_app_token = 2132017345;

    public static int adjust_event_cpm_over_100 = 2132017346;

    public static int adjust_event_cpm_over_5 = 2132017347;

    public static int admob_app_id = 2132017348;

    public static int ads_can_not_be_removed_in_free_version = 2132017349;

    public static int allow = 2132017350;

    public static int always_on_track = 2132017351;

    public static int always_on_track_description = 2132017352;

    public static int app_id = 2132017355;

    public static int app_name = 2132017356;

    public static int backend_1 = 2132017371;

    public static int backend_2 = 2132017372;

    public static int backend_3 = 2132017373;

    public static int bad_lock = 2132017374;

    public static int bronze = 2132017384;

    public static int careful_person = 2132017402;

    public static int careful_person_description = 2132017403;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017411;

    public static int com_google_firebase_crashlytics_version_control_info = 2132017412;

    public static int compass = 2132017431;

    public static int congrats = 2132017433;

    public static int current_speed = 2132017435;

    public static int default_web_client_id = 2132017440;

    public static int dialog_achievement_text = 2132017488;

    public static int digital_ncompass = 2132017489;

    public static int distance = 2132017491;

    public static int do_not_miss_new_radar_locations = 2132017492;

    public static int drive_mode_activated = 2132017493;

    public static int easy_track = 2132017495;

    public static int elegant_display = 2132017496;

    public static int elegant_display_description = 2132017497;

    public static int exit_dialog_message = 2132017500;

    public static int explore_mode_activated = 2132017553;

    public static int fb_app_id = 2132017561;

    public static int fb_client_token = 2132017562;

    public static int finish_trip = 2132017565;

    public static int firebase_database_url = 2132017566;

    public static int flight_information = 2132017568;

    public static int flight_radar = 2132017569;

    public static int follower = 2132017570;

    public static int follower_description = 2132017571;

    public static int for_perfectionist = 2132017572;

    public static int gamer = 2132017653;

    public static int gamer_description = 2132017654;

    public static int gcm_defaultSenderId = 2132017655;

    public static int get_access = 2132017656;

    public static int go = 2132017658;

    public static int gold = 2132017659;

    public static int google_api_key = 2132017660;

    public static int google_app_id = 2132017661;

    public static int google_crash_reporting_api_key = 2132017662;

    public static int google_maps_key = 2132017663;

    public static int google_storage_bucket = 2132017664;

    public static int head_up_display = 2132017665;

    public static int hud = 2132017668;

    public static int hud_1 = 2132017669;

    public static int hud_1_desc = 2132017670;

    public static int hud_2 = 2132017671;

    public static int hud_2_desc = 2132017672;

    public static int hud_3 = 2132017673;

    public static int hud_3_desc = 2132017674;

    public static int hud_4 = 2132017675;

    public static int hud_4_desc = 2132017676;

    public static int hud_uppercase = 2132017677;

    public static int influencer = 2132017681;

    public static int influencer_description = 2132017682;

    public static int info = 2132017683;

    public static int kilometer = 2132017685;

    public static int kilometer_per_hour = 2132017686;

    public static int km = 2132017687;

    public static int km_h = 2132017688;

    public static int latest_update_date = 2132017690;

    public static int learn_more = 2132017691;

    public static int lfm_share_text = 2132017730;

    public static int location_finder = 2132017758;

    public static int magnificient_location_tracking = 2132017832;

    public static int map_hunter = 2132017833;

    public static int map_hunter_description = 2132017834;

    public static int marvelous_head_up_display = 2132017840;

    public static int max_speed = 2132017863;

    public static int medals = 2132017864;

    public static int mile = 2132017865;

    public static int mile_per_hour = 2132017866;

    public static int mph = 2132017867;

    public static int music_lover = 2132017930;

    public static int music_lover_description = 2132017931;

    public static int new_radars_detected = 2132018087;

    public static int new_radars_updated = 2132018088;

    public static int no = 2132018089;

    public static int no_ads_feature = 2132018090;

    public static int no_gps_message = 2132018091;

    public static int not_nlocated = 2132018093;

    public static int not_started_journey = 2132018095;

    public static int notification = 2132018096;

    public static int onesignal_app_id = 2132018110;

    public static int organic_maps = 2132018111;

    public static int perfectionist = 2132018117;

    public static int perfectionist_description = 2132018118;

    public static int premium = 2132018119;

    public static int premium_description = 2132018120;

    public static int premium_experience = 2132018121;

    public static int project_id = 2132018122;

    public static int protected_by_google_play = 2132018123;

    public static int qibla_compass = 2132018125;

    public static int radar = 2132018126;

    public static int radar_are_you_sure = 2132018127;

    public static int radar_cancel = 2132018128;

    public static int radar_drive_mode = 2132018129;

    public static int radar_drive_mode_description = 2132018130;

    public static int radar_explore_mode = 2132018131;

    public static int radar_explore_mode_description = 2132018132;

    public static int radar_fade_in_and_fade_out_warning = 2132018133;

    public static int radar_let_s_go = 2132018134;

    public static int radar_loudness_of_warning = 2132018135;

    public static int radar_maps = 2132018136;

    public static int radar_maps_description = 2132018137;

    public static int radar_mile = 2132018138;

    public static int radar_mode_which_mode = 2132018139;

    public static int radar_nlive_map = 2132018140;

    public static int radar_ok = 2132018141;

    public static int radar_points_on_real_live_maps = 2132018142;

    public static int radar_radar_detector = 2132018143;

    public static int radar_save = 2132018144;

    public static int radar_sound = 2132018145;

    public static int radar_start = 2132018146;

    public static int radar_unit = 2132018147;

    public static int radar_voice_level = 2132018148;

    public static int radar_voice_warning = 2132018149;

    public static int radar_warning = 2132018150;

    public static int radar_warning_for_fixed_speed_cameras = 2132018151;

    public static int radar_warning_for_mobile_speed_cameras = 2132018152;

    public static int radar_warning_of_danger = 2132018153;

    public static int rate = 2132018156;

    public static int revenueSdkKey = 2132018157;

    public static int rew_congratulations = 2132018158;

    public static int rew_premium_message = 2132018163;

    public static int rew_premium_title = 2132018164;

    public static int rew_process_message = 2132018165;

    public static int rew_process_title = 2132018166;

    public static int rew_radar_watch_1_message = 2132018167;

    public static int rew_radar_watch_2_message = 2132018168;

    public static int rew_radar_watch_dialog_title = 2132018169;

    public static int rew_radar_watch_no_message = 2132018170;

    public static int rew_reminding_message = 2132018171;

    public static int rew_reminding_title = 2132018172;

    public static int rew_rewarded_collected = 2132018173;

    public static int rew_satellite_watch_1_message = 2132018174;

    public static int rew_satellite_watch_dialog_title = 2132018175;

    public static int rew_satellite_watch_no_message = 2132018176;

    public static int rew_star_watch_1_message = 2132018177;

    public static int rew_star_watch_2_message = 2132018178;

    public static int rew_star_watch_3_message = 2132018179;

    public static int rew_star_watch_dialog_title = 2132018180;

    public static int rew_star_watch_no_message = 2132018181;

    public static int rew_watch = 2132018184;

    public static int rew_you_can_use_the_app_without_ads_for_today = 2132018186;

    public static int rew_you_won_a_prize = 2132018187;

    public static int reward_can_not_be_loaded_please_try_again = 2132018188;

    public static int rewarded = 2132018189;

    public static int road_king = 2132018190;

    public static int road_king_description = 2132018191;

    public static int routine = 2132018193;

    public static int routine_description = 2132018194;

    public static int satellite_view = 2132018203;

    public static int satellite_view_subtitle = 2132018204;

    public static int settings = 2132018218;

    public static int share = 2132018219;

    public static int share_message = 2132018220;

    public static int show_gdpr = 2132018221;

    public static int silver = 2132018224;

    public static int speed_limit = 2132018227;

    public static int stay_ahead = 2132018277;

    public static int subscribe = 2132018278;

    public static int subscription_management = 2132018279;

    public static int tools = 2132018288;

    public static int track_various_satellites = 2132018292;

    public static int travel_equipment = 2132018293;

    public static int trending_apps = 2132018294;

    public static int tut_1_description = 2132018295;

    public static int tut_1_title = 2132018296;

    public static int tut_2_description = 2132018297;

    public static int tut_2_title = 2132018298;

    public static int tut_3_description = 2132018299;

    public static int tut_3_title = 2132018300;

    public static int unit_selection = 2132018301;

    public static int up_to_date_radars = 2132018304;

    public static int updating_radar_list = 2132018305;

    public static int warnings_for_up_to_date_radars = 2132018308;

    public static int we_need_permission_of_your_device_s_location = 2132018311;

    public static int weather = 2132018312;

    public static int weather_nreport = 2132018325;

    public static int yes = 2132018339;

    public static int you_need = 2132018340;

    public static int your_scores = 2132018342;

    private string() {
    }
        public static int adapty_change = 0x7f140074;
        public static int adapty_comment_can_not_empty = 0x7f140075;
        public static int adapty_comment_sent = 0x7f140076;
        public static int adapty_send = 0x7f14009b;
        public static int adapty_you_are_subscriber_of_app = 0x7f1400be;
        public static int mym_an_error_occurred_while_loading_google_consent = 0x7f142000;
        public static int mym_go_to_settings = 0x7f142001;
        public static int mym_licences = 0x7f142002;
        public static int mym_no_activity_found_to_handle_intent = 0x7f142003;
        public static int mym_permission_denied_message = 0x7f142004;
        public static int mym_permission_required = 0x7f142005;
        public static int mym_share_with = 0x7f142006;
        public static int mym_week = 0x7f142007;
        public static int app_backend_base_url = 0x7f142008;
        public static int compass_no_sensor = 0x7f140118;
        public static int weather_api_base_url = 0x7f144000;
        public static int ip_api_base_url = 0x7f144001;
        public static int lfm_api_base_url = 0x7f143000;
        public static int mym_radio_connection_required = 0x7f143c00;
        public static int mym_radio_countries = 0x7f143c01;
        public static int mym_radio_empty_favorite_message = 0x7f143c02;
        public static int mym_radio_empty_recent_message = 0x7f143c03;
        public static int mym_radio_genre = 0x7f143c04;
        public static int mym_radio_host_connection_error = 0x7f143c05;
        public static int mym_radio_language = 0x7f143c06;
        public static int mym_radio_tab_text_browse = 0x7f143c07;
        public static int mym_radio_tab_text_favorites = 0x7f143c08;
        public static int mym_radio_tab_text_recent = 0x7f143c09;
        public static int radio_api_base_url = 0x7f143c0a;
  }

  @SuppressWarnings({"all"})
  public static final class style {
    public static int AlertDialogTheme = 2132082703;

    public static int Theme_RadarApp = 2132083413;

    public static int design_consent_button = 2132083951;

    private style() {
    }
        public static int FullScreenDialogStyle = 0x7f152000;
        public static int CompassTheme = 0x7f150137;
  }
    public static final class anim {
        public static int slide_in_left = 0x7f042000;
        public static int slide_in_right = 0x7f042001;
        public static int slide_out_left = 0x7f042002;
        public static int slide_out_right = 0x7f042003;
    }
    public static final class array {
        public static int adapty_feature_menu_colors = 0x7f030000;
    }
    public static final class font {
        public static int base_font_medium = 0x7f092000;
        public static int base_font_regular = 0x7f092001;
    }
}
