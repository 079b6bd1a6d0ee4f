package com.melralix.hudnavigationapp21.googlemaps;

/**
 * String resource ID for this module. The class is not instantiable.
 */
public final class R$string {
    public static int gmap_live_satellite_view = 2132017657;

    private R$string() {
    }
}
