package com.melralix.hudnavigationapp21.launchernotification;

/**
 * Drawable resource IDs for launcher item icons. The class cannot be instantiated.
 */
public final class R$drawable {
    public static int ln_ic_alarm = 2131231666;
    public static int ln_ic_calendar = 2131231667;
    public static int ln_ic_call = 2131231668;
    public static int ln_ic_contacts = 2131231669;
    public static int ln_ic_gallery = 2131231670;
    public static int ln_ic_messages = 2131231671;

    private R$drawable() {
    }
}
