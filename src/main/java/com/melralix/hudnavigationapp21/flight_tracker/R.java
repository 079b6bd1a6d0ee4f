package com.melralix.hudnavigationapp21.flight_tracker;

public final class R {
    /**
     * Color resource ids; the private constructor blocks instances.
     */
    public static final class color {
        /**
         * These fields are non-final, so they are not constant expressions and cannot be switch case
         * labels.
         */
        public static int ftr_blur_black_color = 2131099877;
        public static int ftr_dark_shimmer_1 = 2131099878;
        public static int ftr_dark_shimmer_2 = 2131099879;
        public static int ftr_dialog_bg_color = 2131099880;
        public static int ftr_light_shimmer_1 = 2131099881;
        public static int ftr_light_shimmer_2 = 2131099882;
        public static int ftr_selected_text_color = 2131099883;
        public static int ftr_unselected_text_color = 2131099884;

        private color() {
        }
    }

    /**
     * Drawable resource ids, one static field each; the class only holds values and cannot be
     * instantiated.
     */
    public static final class drawable {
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

        private drawable() {
        }
    }

    /**
     * View, action and destination ids. Values are unique here but not contiguous: action_reset is
     * 2131361962 and the next field is 2131362073, so no id can be derived from a neighbour.
     */
    public static final class id {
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
         * R.layout.app_bar_flight_tracker has the same name but the value 2131558499, while this is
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

        private id() {
        }
    }

    /**
     * Layout resource ids. DataBinderMapperImpl.getDataBinder returns null for any of these as a
     * layoutId, since its key table is empty.
     */
    public static final class layout {
        public static int activity_flight_tracker = 2131558434;
        /**
         * Distinct from R.id.app_bar_flight_tracker (2131362118); this one is 2131558499.
         */
        public static int app_bar_flight_tracker = 2131558499;
        public static int content_flight_tracker = 2131558507;
        public static int ftr_dialog_airline_input = 2131558634;
        public static int ftr_dialog_airport_input = 2131558635;
        public static int ftr_dialog_flight_details = 2131558636;
        public static int ftr_dialog_flight_input = 2131558637;
        public static int ftr_dialog_route_time_list = 2131558638;
        public static int ftr_fragment_airport = 2131558639;
        public static int ftr_fragment_airport_distances = 2131558640;
        public static int ftr_fragment_airport_schedule = 2131558641;
        public static int ftr_fragment_flight_inquiry = 2131558642;
        public static int ftr_fragment_home = 2131558643;
        public static int ftr_fragment_nearby = 2131558644;
        public static int ftr_fragment_route_time_inquiry = 2131558645;
        public static int ftr_layout_zoom = 2131558646;
        public static int ftr_list_airline_name = 2131558647;
        public static int ftr_list_airport_name = 2131558648;
        public static int ftr_list_airport_schedule = 2131558649;
        public static int ftr_list_flight_number = 2131558650;
        public static int ftr_list_nearby_airport = 2131558651;
        public static int ftr_list_route_time = 2131558652;

        private layout() {
        }
    }

    public static final class menu {
        /**
         * The only menu id. It is non-final, so it cannot be a case label.
         */
        public static int menu_airport_distances = 2131689476;

        private menu() {
        }
    }

    public static final class navigation {
        /**
         * Graph id 2131820545, distinct from R.id.mobile_navigation_flight_tracker (2131362808).
         */
        public static int mobile_navigation_flight_tracker = 2131820545;

        private navigation() {
        }
    }

    /**
     * String resource ids only. The text is looked up at run time through Resources, so it can vary by
     * locale.
     */
    public static final class string {
        /**
         * Non-final like every field here, so these ids cannot be switch case labels or annotation
         * arguments; compare with if/else.
         */
        public static int ftr_airline = 2132017584;
        public static int ftr_airline_iata_code_no_exist = 2132017585;
        public static int ftr_airline_must_select = 2132017586;
        public static int ftr_airline_name_can_not_empty = 2132017587;
        public static int ftr_airline_route_amp_time_inquiry = 2132017588;
        public static int ftr_airport = 2132017589;
        public static int ftr_airport_distances = 2132017590;
        public static int ftr_airport_name = 2132017591;
        public static int ftr_airport_name_can_not_empty = 2132017592;
        public static int ftr_all_flights = 2132017593;
        public static int ftr_altitude = 2132017594;
        /**
         * Values run without gaps from 2132017584 to 2132017652, 69 entries in name order. Refer to
         * each by field, never by offset from another.
         */
        public static int ftr_an_error_occurred_get_data = 2132017595;
        public static int ftr_arrivals = 2132017596;
        public static int ftr_boarding = 2132017597;
        public static int ftr_boarding_airport = 2132017598;
        public static int ftr_boarding_airport_iata_code_no_exist = 2132017599;
        public static int ftr_boarding_airport_must_select = 2132017600;
        public static int ftr_carrier = 2132017601;
        public static int ftr_country = 2132017602;
        public static int ftr_days = 2132017603;
        public static int ftr_departures = 2132017604;
        public static int ftr_destination = 2132017605;
        public static int ftr_distance = 2132017606;
        public static int ftr_distance_between_airports = 2132017607;
        public static int ftr_enter_airline = 2132017608;
        public static int ftr_enter_airline_name = 2132017609;
        public static int ftr_enter_airport_name = 2132017610;
        public static int ftr_enter_boarding_airport = 2132017611;
        public static int ftr_enter_flight_number = 2132017612;
        public static int ftr_enter_landing_airport = 2132017613;
        public static int ftr_flight = 2132017614;
        public static int ftr_flight_details = 2132017615;
        public static int ftr_flight_info = 2132017616;
        public static int ftr_flight_information_updating = 2132017617;
        public static int ftr_flight_inquiry = 2132017618;
        public static int ftr_flight_number_can_not_empty = 2132017619;
        public static int ftr_flight_tracker = 2132017620;
        public static int ftr_gps_enable = 2132017621;
        public static int ftr_gps_enabled = 2132017622;
        public static int ftr_gps_location_found = 2132017623;
        public static int ftr_gps_location_searching = 2132017624;
        public static int ftr_initialize_airline_data = 2132017625;
        public static int ftr_initialize_airport_data = 2132017626;
        public static int ftr_initialize_country_data = 2132017627;
        public static int ftr_landing = 2132017628;
        public static int ftr_landing_airport = 2132017629;
        public static int ftr_landing_airport_iata_code_no_exist = 2132017630;
        public static int ftr_landing_airport_must_select = 2132017631;
        public static int ftr_measured_distance = 2132017632;
        public static int ftr_nearby_airport = 2132017633;
        public static int ftr_network_enabled = 2132017634;
        public static int ftr_network_location_found = 2132017635;
        public static int ftr_network_location_searching = 2132017636;
        /**
         * ftr_no (2132017637) and ftr_yes (2132017652) are far apart because the order is
         * alphabetical, not by pairing.
         */
        public static int ftr_no = 2132017637;
        public static int ftr_no_record_found = 2132017638;
        public static int ftr_origin = 2132017639;
        public static int ftr_please_wait_for_airline_list = 2132017640;
        public static int ftr_please_wait_for_airport_list = 2132017641;
        public static int ftr_please_wait_get_flights = 2132017642;
        public static int ftr_reset = 2132017643;
        public static int ftr_route_time = 2132017644;
        public static int ftr_search = 2132017645;
        public static int ftr_service_not_available = 2132017646;
        public static int ftr_speed = 2132017647;
        public static int ftr_status = 2132017648;
        public static int ftr_submit = 2132017649;
        public static int ftr_time = 2132017650;
        public static int ftr_timetable_schedule = 2132017651;
        public static int ftr_yes = 2132017652;

        private string() {
        }
    }

    public static final class style {
        public static int CaltaRixTheme = 2132083037;
        public static int CaltaRixTheme_AppBarOverlay = 2132083038;
        public static int CaltaRixTheme_NoActionBar = 2132083039;
        public static int CaltaRixTheme_PopupOverlay = 2132083040;
        /**
         * WrapContentDialog's value jumps far past the CaltaRixTheme ids, so the values are not
         * contiguous.
         */
        public static int WrapContentDialog = 2132083917;

        private style() {
        }
    }

    private R() {}
}
