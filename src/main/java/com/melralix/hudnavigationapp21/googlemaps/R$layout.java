package com.melralix.hudnavigationapp21.googlemaps;

/**
 * Layout resource IDs. The private constructor prevents creating instances.
 */
public final class R$layout {
    public static int activity_google_maps = 2131558435;
    public static int content_google_maps = 2131558508;
    public static int gmap_fragment_home = 2131558653;

    private R$layout() {
    }
}
