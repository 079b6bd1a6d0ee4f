package com.melralix.hudnavigationapp21.launchernotification;

/**
 * Layout resource ID for the launcher notification's custom view.
 */
public final class R$layout {
    public static int layout_launcher_notification = 2131558663;

    private R$layout() {
    }
}
