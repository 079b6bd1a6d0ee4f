package com.melralix.hudnavigationapp21.adapty;

/**
 * Drawable resource ids; not final, so not usable as case labels.
 */
public final class R$drawable {

    public static int adapty_bg_product_item=2131230879;
    public static int adapty_bg_product_item_selected=2131230880;
    public static int adapty_ic_check=2131230881;
    private R$drawable() {
    }
}
