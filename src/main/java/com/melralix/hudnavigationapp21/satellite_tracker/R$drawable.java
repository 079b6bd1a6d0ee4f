package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * Drawable IDs for the tracker screens; the values run without gaps from st_bg_azimuth to
 * st_station_point.
 */
public final class R$drawable {

    public static int st_bg_azimuth = 2131231853;
    public static int st_bg_dialog = 2131231854;
    public static int st_bg_elevation = 2131231855;
    public static int st_bg_ok = 2131231856;
    public static int st_bg_round_bottom = 2131231857;
    public static int st_bg_round_square = 2131231858;
    public static int st_bg_round_square_2 = 2131231859;
    public static int st_bg_text_dark = 2131231860;
    public static int st_bg_text_location = 2131231861;
    public static int st_bg_text_location_not_found = 2131231862;
    public static int st_bg_text_map_view = 2131231863;
    public static int st_bg_turn_text = 2131231864;
    public static int st_btn_bg_find_location = 2131231865;
    public static int st_btn_home = 2131231866;
    public static int st_btn_satellite_list = 2131231867;
    /**
     * st_compass_1, st_compass_2, st_compass_s_1 and st_compass_s_2 are four separate IDs, so
     * choose one by its full name.
     */
    public static int st_compass_1 = 2131231868;
    public static int st_compass_2 = 2131231869;
    public static int st_compass_s_1 = 2131231870;
    public static int st_compass_s_2 = 2131231871;
    public static int st_compass_value = 2131231872;
    public static int st_home_arrow_back = 2131231873;
    /**
     * The azimuth and elevation icons each come as a 1 and a 2 variant with distinct IDs.
     */
    public static int st_ic_azimuth_1 = 2131231874;
    public static int st_ic_azimuth_2 = 2131231875;
    public static int st_ic_back = 2131231876;
    public static int st_ic_calibrate_topbar = 2131231877;
    public static int st_ic_close = 2131231878;
    public static int st_ic_down_toolbar = 2131231879;
    public static int st_ic_elevation_1 = 2131231880;
    public static int st_ic_elevation_2 = 2131231881;
    /**
     * The four main-menu icons, numbered 1 to 4, have consecutive IDs.
     */
    public static int st_ic_main_menu_1 = 2131231882;
    public static int st_ic_main_menu_2 = 2131231883;
    public static int st_ic_main_menu_3 = 2131231884;
    public static int st_ic_main_menu_4 = 2131231885;
    public static int st_ic_menu_bottom = 2131231886;
    public static int st_ic_my_location = 2131231887;
    public static int st_ic_satellite_list = 2131231888;
    public static int st_ic_satellite_location = 2131231889;
    public static int st_ic_satellite_small = 2131231890;
    public static int st_ic_zoom_in = 2131231891;
    public static int st_ic_zoom_out = 2131231892;
    public static int st_img_calibrate = 2131231893;
    public static int st_station_point = 2131231894;

    private R$drawable() {}
}
