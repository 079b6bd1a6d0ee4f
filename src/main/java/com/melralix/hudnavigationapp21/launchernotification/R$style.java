package com.melralix.hudnavigationapp21.launchernotification;

/**
 * Style resource ID for a transparent theme. No instances.
 */
public final class R$style {
    public static int LNTheme_Transparent = 2132083047;

    private R$style() {
    }
}
