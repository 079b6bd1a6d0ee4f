package com.melralix.hudnavigationapp21.flight_tracker;

public final class R$menu {
    /**
     * The only menu id. It is non-final, so it cannot be a case label.
     */
    public static int menu_airport_distances = 2131689476;

    private R$menu() {
    }
}
