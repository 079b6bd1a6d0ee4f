package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * Navigation graph ID, which is separate from R$id.mobile_navigation and has its own value.
 */
public final class R$navigation {

    public static int mobile_navigation_satellite_tracker = 2131820546;

    private R$navigation() {}
}
