package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * Style IDs; Theme_SatelliteTracker and Theme_SatelliteTracker_NoActionBar each have their own
 * value.
 */
public final class R$style {

    public static int SearchViewStyle = 2132083113;
    public static int Theme_SatelliteTracker = 2132083414;
    public static int Theme_SatelliteTracker_NoActionBar = 2132083415;
    public static int WorldMapText = 2132083916;
    public static int WrapContentDialog = 2132083917;

    private R$style() {}
}
