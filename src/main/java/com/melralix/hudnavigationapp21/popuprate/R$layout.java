package com.melralix.hudnavigationapp21.popuprate;

/**
 * Layout IDs, one for each of the two rate dialogs.
 */
public final class R$layout {

    public static int dialog_popup_rate = 2131558582;
    public static int dialog_popup_rate_to_store = 2131558583;

    private R$layout() {}
}
