package com.melralix.hudnavigationapp21.flight_tracker;

public final class R$style {
    public static int CaltaRixTheme = 2132083037;
    public static int CaltaRixTheme_AppBarOverlay = 2132083038;
    public static int CaltaRixTheme_NoActionBar = 2132083039;
    public static int CaltaRixTheme_PopupOverlay = 2132083040;
    /**
     * WrapContentDialog's value jumps far past the CaltaRixTheme ids, so the values are not
     * contiguous.
     */
    public static int WrapContentDialog = 2132083917;

    private R$style() {
    }
}
