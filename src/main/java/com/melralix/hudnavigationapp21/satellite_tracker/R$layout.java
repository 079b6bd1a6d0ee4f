package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * The app_bar_satellite_tracker value here differs from the R$id field of the same name, so pass
 * this one when inflating.
 */
public final class R$layout {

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

    private R$layout() {}
}
