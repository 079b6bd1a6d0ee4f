package com.melralix.hudnavigationapp21.googlemaps;

/**
 * Navigation graph resource ID, held in a class with no instances.
 */
public final class R$navigation {
    public static int nav_graph_google_maps = 2131820548;

    private R$navigation() {
    }
}
