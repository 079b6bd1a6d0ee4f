package com.melralix.hudnavigationapp21.satellite_tracker;

/**
 * Menu resource ID for MenuInflater.inflate, and no R$id field has this name.
 */
public final class R$menu {

    public static int satellite_tracker = 2131689478;

    private R$menu() {}
}
