package com.melralix.hudnavigationapp21.satellite_tracker;

public final class R {
    /**
     * black and white are color IDs; resolve them through Resources or ContextCompat to get the ARGB
     * value.
     */
    public static final class color {

        public static int black = 2131099744;
        public static int white = 2131100627;

        private color() {}
    }

    /**
     * Drawable IDs for the tracker screens; the values run without gaps from st_bg_azimuth to
     * st_station_point.
     */
    public static final class drawable {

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

        private drawable() {}
    }

    /**
     * View, menu item and navigation IDs share this one namespace, so each name maps to exactly one
     * value.
     */
    public static final class id {

        public static int action_settings = 2131361963;
        /**
         * R$layout also has app_bar_satellite_tracker with a different value, because the id and
         * layout namespaces are separate.
         */
        public static int app_bar_satellite_tracker = 2131362119;
        public static int azimuth_imageview = 2131362162;
        public static int azimuth_layout = 2131362163;
        public static int azimuth_textview = 2131362164;
        public static int back_layout = 2131362168;
        public static int bg_imageview = 2131362186;
        public static int bottom_container = 2131362200;
        public static int bottom_layout = 2131362202;
        public static int button_ok = 2131362258;
        public static int calibrate_layout = 2131362261;
        public static int choose_satellite_layout = 2131362288;
        /**
         * close_layout, imageview, message_textview and title_textview carry the same values as the
         * reward_dialog fields of those names.
         */
        public static int close_layout = 2131362303;
        public static int compass_bg_imageview = 2131362316;
        public static int compass_needle_imageview = 2131362318;
        public static int container = 2131362337;
        public static int degree_textview = 2131362373;
        public static int drawer_layout = 2131362425;
        public static int elevation_imageview = 2131362438;
        public static int elevation_layout = 2131362439;
        public static int elevation_textview = 2131362440;
        /**
         * The home_to_ and st_nav_ entries sit in the same id namespace as the views, so a reused name
         * would give them the same ID.
         */
        public static int home_to_live_satellite_view = 2131362607;
        public static int home_to_satellite_ar_view = 2131362608;
        public static int home_to_satellite_list = 2131362609;
        public static int home_to_satellite_map_view = 2131362610;
        public static int home_to_satellite_tracker = 2131362611;
        public static int image_layout = 2131362630;
        public static int imageview = 2131362632;
        /**
         * imageview_1 to imageview_4 have consecutive values that follow imageview.
         */
        public static int imageview_1 = 2131362633;
        public static int imageview_2 = 2131362634;
        public static int imageview_3 = 2131362635;
        public static int imageview_4 = 2131362636;
        public static int list_bg_imageview = 2131362713;
        public static int live_satellite_view_layout = 2131362715;
        public static int loading_layout = 2131362718;
        public static int location_image = 2131362722;
        public static int location_layout = 2131362723;
        public static int location_textview = 2131362724;
        public static int main_layout = 2131362736;
        public static int map_azimuth = 2131362742;
        /**
         * Names are case-sensitive, and map_button_Layout and satellite_details_Layout use a capital
         * L.
         */
        public static int map_button_Layout = 2131362743;
        public static int map_data_alt = 2131362745;
        public static int map_data_dst = 2131362746;
        public static int map_data_lat = 2131362747;
        public static int map_data_lon = 2131362748;
        public static int map_data_period = 2131362749;
        public static int map_data_phase = 2131362750;
        public static int map_data_qth = 2131362751;
        public static int map_data_vel = 2131362752;
        public static int map_elevation = 2131362753;
        public static int map_view = 2131362756;
        public static int menu_1_imageview_layout = 2131362791;
        public static int menu_1_textview_layout = 2131362792;
        public static int menu_2_imageview_layout = 2131362793;
        public static int menu_2_textview_layout = 2131362794;
        /**
         * menu_3 has menu_3_imageview where menus 1, 2 and 4 have _imageview_layout, so code looping
         * over 1 to 4 must handle it separately.
         */
        public static int menu_3_imageview = 2131362795;
        public static int menu_3_textview_layout = 2131362796;
        public static int menu_4_imageview_layout = 2131362797;
        public static int menu_4_textview_layout = 2131362798;
        public static int menu_layout = 2131362799;
        public static int message_textview = 2131362802;
        public static int mobile_navigation = 2131362807;
        public static int my_location_layout = 2131362846;
        public static int nav_host_fragment_content_satellite_tracker = 2131362890;
        public static int no_location_image = 2131362926;
        public static int no_location_layout = 2131362927;
        public static int no_location_textview = 2131362928;
        public static int ok_button = 2131362944;
        public static int previewView = 2131363029;
        public static int recyclerViewSatellite = 2131363072;
        public static int rootLayout = 2131363107;
        public static int satellite_ar_view_layout = 2131363123;
        public static int satellite_details_Layout = 2131363124;
        public static int satellite_location_layout = 2131363125;
        public static int satellite_map_view_layout = 2131363127;
        public static int satellite_name_textview = 2131363128;
        public static int satellite_tracker_layout = 2131363130;
        public static int search_view = 2131363159;
        public static int see_satellite_details_layout = 2131363166;
        public static int see_satellite_details_textview = 2131363167;
        public static int selected_satellite_textview = 2131363170;
        public static int st_nav_home = 2131363226;
        public static int st_nav_satellite_ar_view = 2131363227;
        public static int st_nav_satellite_list = 2131363228;
        public static int st_nav_satellite_map_view = 2131363229;
        public static int st_nav_satellite_tracker = 2131363230;
        public static int title_textview = 2131363376;
        public static int top_container = 2131363392;
        public static int top_layout = 2131363394;
        /**
         * The field is spelled turm_message_layout, and code must use that exact name.
         */
        public static int turm_message_layout = 2131363412;
        public static int turn_message_textview = 2131363413;
        public static int up_imageview = 2131363462;
        /**
         * zoomIn and zoom_in_layout are distinct IDs despite their similar names.
         */
        public static int zoomIn = 2131363526;
        public static int zoom_in_layout = 2131363529;
        public static int zoom_out_layout = 2131363530;

        private id() {}
        public static int main_banner = 0x7f0a3400;
        public static int main_native = 0x7f0a3401;
        public static int st_nav_live_satellite_view = 0x7f0a3402;
    }

    /**
     * The app_bar_satellite_tracker value here differs from the R$id field of the same name, so pass
     * this one when inflating.
     */
    public static final class layout {

        public static int activity_satellite_tracker = 2131558445;
        public static int app_bar_satellite_tracker = 2131558500;
        public static int content_satellite_tracker = 2131558509;
        public static int st_dialog_calibrate = 2131558770;
        public static int st_dialog_warning = 2131558771;
        public static int st_fragment_home = 2131558772;
        public static int st_fragment_satellite_ar_view = 2131558773;
        public static int st_fragment_satellite_list = 2131558774;
        public static int st_fragment_satellite_map_view = 2131558775;
        public static int st_fragment_satellite_tracker = 2131558776;
        public static int st_layout_map_buttons = 2131558777;
        public static int st_layout_satellite_details = 2131558778;
        public static int st_list_satellite = 2131558779;

        private layout() {}
    }

    /**
     * Menu resource ID for MenuInflater.inflate, and no R$id field has this name.
     */
    public static final class menu {

        public static int satellite_tracker = 2131689478;

        private menu() {}
    }

    /**
     * Navigation graph ID, which is separate from R.id.mobile_navigation and has its own value.
     */
    public static final class navigation {

        public static int mobile_navigation_satellite_tracker = 2131820546;

        private navigation() {}
    }

    /**
     * String IDs for the satellite tracker; read them with getString, because the int is not the text.
     */
    public static final class string {

        public static int st_an_error_occurred_while_getting_data = 2132018228;
        public static int st_ar_view = 2132018229;
        public static int st_azimuth = 2132018230;
        public static int st_choose_your_satellite = 2132018231;
        public static int st_degree_mark = 2132018232;
        public static int st_elevation = 2132018233;
        public static int st_find_your_location = 2132018234;
        public static int st_gps_enable = 2132018235;
        public static int st_loading = 2132018236;
        public static int st_map_altitude = 2132018237;
        public static int st_map_azimuth = 2132018238;
        public static int st_map_distance = 2132018239;
        public static int st_map_elevation = 2132018240;
        public static int st_map_km = 2132018241;
        public static int st_map_km_s = 2132018242;
        public static int st_map_latitude = 2132018243;
        public static int st_map_longitude = 2132018244;
        public static int st_map_min = 2132018245;
        public static int st_map_period = 2132018246;
        public static int st_map_phase = 2132018247;
        public static int st_map_qth = 2132018248;
        public static int st_map_velocity = 2132018249;
        public static int st_my_location = 2132018250;
        public static int st_no = 2132018251;
        public static int st_ok = 2132018252;
        public static int st_permission_denied_message = 2132018253;
        public static int st_satellite_location = 2132018254;
        public static int st_satellite_map_view = 2132018255;
        public static int st_satellite_not_selected = 2132018256;
        public static int st_satellite_selected = 2132018257;
        public static int st_satellite_should_be_selected = 2132018258;
        public static int st_satellite_tracker = 2132018259;
        public static int st_search_satellites = 2132018260;
        public static int st_see_satellite_details = 2132018261;
        public static int st_tilt_and_move_your_phone = 2132018262;
        /**
         * The number in this name is part of the identifier, and the displayed text comes from the
         * string resource.
         */
        public static int st_turn_the_antenna_266_to_the_right_new = 2132018263;
        public static int st_we_couldn_t_find_your_location = 2132018264;
        public static int st_yes = 2132018265;
        public static int st_you_must_calibrate_before_you_start = 2132018266;
        public static int st_your_location = 2132018267;
        /**
         * st_your_location_is_required and st_your_location_required are two different IDs, so pick
         * the one the caller means.
         */
        public static int st_your_location_is_required = 2132018268;
        public static int st_your_location_required = 2132018269;
        public static int st_zoom_in = 2132018270;
        public static int st_zoom_out = 2132018271;

        private string() {}
    }

    /**
     * Style IDs; Theme_SatelliteTracker and Theme_SatelliteTracker_NoActionBar each have their own
     * value.
     */
    public static final class style {

        public static int SearchViewStyle = 2132083113;
        public static int Theme_SatelliteTracker = 2132083414;
        public static int Theme_SatelliteTracker_NoActionBar = 2132083415;
        public static int WorldMapText = 2132083916;
        public static int WrapContentDialog = 2132083917;

        private style() {}
    }

    private R() {}
}
