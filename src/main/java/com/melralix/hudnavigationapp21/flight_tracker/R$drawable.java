package com.melralix.hudnavigationapp21.flight_tracker;

/**
 * Drawable resource ids, one static field each; the class only holds values and cannot be
 * instantiated.
 */
public final class R$drawable {
    /**
     * Values here rise by one in name order, but refer to each field by name and never compute one
     * id from another.
     */
    public static int ftr_bg_distance_result = 2131231411;
    public static int ftr_bg_round_dialog_flight = 2131231412;
    public static int ftr_bg_round_flight_details = 2131231413;
    public static int ftr_bg_round_route_time = 2131231414;
    public static int ftr_bg_top_nav = 2131231415;
    public static int ftr_btn_cta = 2131231416;
    public static int ftr_btn_flight_home = 2131231417;
    public static int ftr_btn_nearby_airport = 2131231418;
    public static int ftr_btn_refresh = 2131231419;
    public static int ftr_btn_submit_popup = 2131231420;
    /**
     * Non-final like the rest, so these cannot appear in switch case labels or annotation values.
     */
    public static int ftr_btn_top_nav_deselected = 2131231421;
    public static int ftr_btn_top_nav_selected = 2131231422;
    public static int ftr_ic_airport_name = 2131231423;
    public static int ftr_ic_altitude = 2131231424;
    public static int ftr_ic_close_popup = 2131231425;
    public static int ftr_ic_contact = 2131231426;
    public static int ftr_ic_country = 2131231427;
    public static int ftr_ic_distance_result = 2131231428;
    public static int ftr_ic_home_distance = 2131231429;
    public static int ftr_ic_home_flight_inquiry = 2131231430;
    public static int ftr_ic_home_nearby_airport = 2131231431;
    public static int ftr_ic_home_route_time = 2131231432;
    public static int ftr_ic_nearby_airport = 2131231433;
    public static int ftr_ic_refresh = 2131231434;
    public static int ftr_input_big = 2131231435;
    public static int ftr_input_nearby = 2131231436;
    public static int ftr_input_popup = 2131231437;
    public static int ftr_plane_down = 2131231438;
    public static int ftr_right_black = 2131231439;
    public static int ftr_right_white = 2131231440;
    public static int ftr_row_nearby = 2131231441;
    public static int ftr_zoom_minus = 2131231442;
    public static int ftr_zoom_plus = 2131231443;

    private R$drawable() {
    }
}
