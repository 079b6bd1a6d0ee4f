package com.melralix.hudnavigationapp21.googlemaps;

/**
 * Resource ID constants. The private constructor prevents instances.
 */
public final class R$id {
    public static int gmap_nav_home = 2131362576;
    public static int mapView = 2131362741;
    public static int nav_graph_google_maps = 2131362884;
    public static int nav_host_fragment_content_google_maps = 2131362889;
    public static int toolbar = 2131363378;

    private R$id() {
    }
}
