package com.melralix.hudnavigationapp21.base;

/**
 * Style and theme resource identifiers; they are non-final and the class is never instantiated.
 */
public final class R$style {
    public static int BaseStartActivityTheme = 2132082990;
    public static int full_screen_dialog = 2132083970;

    private R$style() {
    }
}
