package com.melralix.hudnavigationapp21.base;

/**
 * Dimension resource identifiers; they are non-final, so they cannot be used as constants.
 */
public final class R$dimen {
    public static int native_button_corner_radius = 2131166043;
    public static int tutorial_button_corner_radius = 2131166078;

    private R$dimen() {
    }
}
