package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * View, menu item and navigation IDs share this one namespace, so each name maps to exactly one
 * value.
 */
public final class R$id {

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

    private R$id() {}
}
