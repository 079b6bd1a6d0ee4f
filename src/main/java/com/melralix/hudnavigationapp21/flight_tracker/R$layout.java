package com.melralix.hudnavigationapp21.flight_tracker;

/**
 * Layout resource ids. DataBinderMapperImpl.getDataBinder returns null for any of these as a
 * layoutId, since its key table is empty.
 */
public final class R$layout {
    public static int activity_flight_tracker = 2131558434;
    /**
     * Distinct from R$id.app_bar_flight_tracker (2131362118); this one is 2131558499.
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

    private R$layout() {
    }
}
