package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * black and white are color IDs; resolve them through Resources or ContextCompat to get the ARGB
 * value.
 */
public final class R$color {

    public static int black = 2131099744;
    public static int white = 2131100627;

    private R$color() {}
}
