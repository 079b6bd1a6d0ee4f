package com.melralix.hudnavigationapp21.flight_tracker;

/**
 * String resource ids only. The text is looked up at run time through Resources, so it can vary by
 * locale.
 */
public final class R$string {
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

    private R$string() {
    }
}
