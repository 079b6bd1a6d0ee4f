package com.melralix.hudnavigationapp21.launchernotification;

/**
 * Title strings for launcher items, in a class that cannot be instantiated.
 */
public final class R$string {
    public static int ln_alarm = 2132017752;
    public static int ln_calendar = 2132017753;
    public static int ln_contacts = 2132017754;
    public static int ln_gallery = 2132017755;
    public static int ln_messages = 2132017756;
    public static int ln_phone = 2132017757;

    private R$string() {
    }
}
