package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * String IDs for the satellite tracker; read them with getString, because the int is not the text.
 */
public final class R$string {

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

    private R$string() {}
}
