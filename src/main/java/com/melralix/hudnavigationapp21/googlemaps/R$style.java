package com.melralix.hudnavigationapp21.googlemaps;

/**
 * Theme style resource IDs. The private constructor keeps the class static-only.
 */
public final class R$style {
    public static int GoogleMapsTheme = 2132083043;
    public static int GoogleMapsTheme_AppBarOverlay = 2132083044;
    public static int GoogleMapsTheme_NoActionBar = 2132083045;
    public static int GoogleMapsTheme_PopupOverlay = 2132083046;

    private R$style() {
    }
}
