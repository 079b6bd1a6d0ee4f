package com.melralix.hudnavigationapp21.flight_tracker;

/**
 * View, action and destination ids. Values are unique here but not contiguous: action_reset is
 * 2131361962 and the next field is 2131362073, so no id can be derived from a neighbour.
 */
public final class R$id {
    /**
     * Not final, so not compile-time constants; compare with if/else rather than switch case
     * labels.
     */
    public static int action_reset = 2131361962;
    public static int airline_name_edittext = 2131362073;
    public static int airline_name_textview = 2131362074;
    public static int airline_progress_layout = 2131362075;
    public static int airline_recyclerview = 2131362076;
    public static int airline_route_button = 2131362077;
    public static int airport_name_edittext = 2131362078;
    public static int airport_name_layout = 2131362079;
    public static int airport_name_textview = 2131362080;
    public static int airport_progress_layout = 2131362081;
    public static int airport_recyclerview = 2131362082;
    public static int airport_title_layout = 2131362083;
    public static int all_flights_button = 2131362089;
    public static int altitude_textview = 2131362090;
    public static int altitude_title_textview = 2131362091;
    public static int app_bar = 2131362117;
    /**
     * R$layout.app_bar_flight_tracker has the same name but the value 2131558499, while this is
     * 2131362118; a view id and a layout id are not interchangeable.
     */
    public static int app_bar_flight_tracker = 2131362118;
    public static int arr_selected_textview = 2131362150;
    public static int boarding_airboard_imageview = 2131362192;
    public static int boarding_airboard_textview = 2131362193;
    /**
     * A separate id with its own value, not an index or variant derived from
     * boarding_airboard_textview.
     */
    public static int boarding_airboard_textview_2 = 2131362194;
    public static int boarding_airport_textview = 2131362195;
    public static int boarding_airport_title_textview = 2131362196;
    public static int bottom_container = 2131362200;
    public static int bottom_imageview = 2131362201;
    public static int bottom_layout = 2131362202;
    public static int bottom_title_layout = 2131362203;
    public static int carrier_imageview = 2131362269;
    public static int carrier_textview = 2131362270;
    public static int close_layout = 2131362303;
    public static int contact_textview = 2131362336;
    /**
     * contentLayout and rootLayout are camelCase while most ids are snake_case; reference them
     * exactly as spelled.
     */
    public static int contentLayout = 2131362339;
    public static int country_name_layout = 2131362348;
    public static int country_name_textview = 2131362349;
    public static int country_progress_layout = 2131362350;
    public static int country_title_layout = 2131362351;
    public static int days_textview = 2131362367;
    public static int dep_selected_textview = 2131362375;
    public static int distance_between_airports_button = 2131362407;
    public static int distance_imageview = 2131362408;
    public static int distance_layout = 2131362409;
    public static int distance_textview = 2131362410;
    public static int distance_title_layout = 2131362411;
    public static int drawer_layout = 2131362425;
    public static int flight_info_textview = 2131362540;
    public static int flight_info_title_textview = 2131362541;
    public static int flight_inquiry_button = 2131362542;
    public static int flight_number_edittext = 2131362543;
    public static int flight_number_textview = 2131362544;
    public static int flight_recyclerview = 2131362545;
    public static int ftr_airport_to_schedule = 2131362561;
    public static int ftr_home_to_airport_distances = 2131362562;
    public static int ftr_home_to_flight_inquiry = 2131362563;
    public static int ftr_home_to_nearby = 2131362564;
    public static int ftr_home_to_route_time = 2131362565;
    public static int ftr_home_to_settings = 2131362566;
    public static int ftr_nearby_to_airport = 2131362567;
    public static int gps_enabled_textview = 2131362581;
    public static int gps_status_textview = 2131362582;
    public static int landing_airboard_imageview = 2131362670;
    public static int landing_airboard_textview = 2131362671;
    public static int landing_airboard_textview_2 = 2131362672;
    public static int landing_airport_textview = 2131362673;
    public static int landing_airport_title_textview = 2131362674;
    public static int mapView = 2131362741;
    /**
     * R$navigation also has mobile_navigation_flight_tracker, with the value 2131820545; this one
     * is 2131362808, so pass the field from the class the call expects.
     */
    public static int mobile_navigation_flight_tracker = 2131362808;
    public static int nav_ftr_airport = 2131362875;
    public static int nav_ftr_airport_distances = 2131362876;
    public static int nav_ftr_airport_schedule = 2131362877;
    public static int nav_ftr_flight_inquiry = 2131362878;
    public static int nav_ftr_home = 2131362879;
    public static int nav_ftr_nearby = 2131362880;
    public static int nav_ftr_route_time = 2131362881;
    public static int nav_ftr_settings = 2131362882;
    public static int nav_host_fragment_content_flight_tracker = 2131362888;
    public static int nav_view = 2131362894;
    public static int nearby_airport_button = 2131362904;
    public static int network_enabled_textview = 2131362914;
    public static int network_status_textview = 2131362915;
    public static int origin_textview = 2131362965;
    public static int progress_flight = 2131363039;
    public static int progress_layout = 2131363041;
    public static int refresh_button = 2131363074;
    public static int rootLayout = 2131363107;
    public static int route_time_button = 2131363110;
    public static int route_time_progressbar = 2131363111;
    public static int route_time_recyclerview = 2131363112;
    public static int schedule_recyclerview = 2131363136;
    public static int speed_textview = 2131363207;
    public static int speed_title_textview = 2131363208;
    public static int status_textview = 2131363255;
    public static int submit_button = 2131363266;
    public static int time_textview = 2131363369;
    public static int timetable_schedule_button = 2131363370;
    public static int timetable_schedule_layout = 2131363371;
    public static int title_textview = 2131363376;
    public static int toolbar = 2131363378;
    public static int topLayout = 2131363385;
    public static int top_container = 2131363392;
    public static int tvNoService = 2131363444;
    /**
     * zoomIn and zoomOut differ by 2 with zoomLayout between them; the order follows names, not
     * position in any layout.
     */
    public static int zoomIn = 2131363526;
    public static int zoomLayout = 2131363527;
    public static int zoomOut = 2131363528;

    private R$id() {
    }
}
