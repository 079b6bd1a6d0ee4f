package com.melralix.hudnavigationapp21.flight_tracker;

public final class R$navigation {
    /**
     * Graph id 2131820545, distinct from R$id.mobile_navigation_flight_tracker (2131362808).
     */
    public static int mobile_navigation_flight_tracker = 2131820545;

    private R$navigation() {
    }
}
