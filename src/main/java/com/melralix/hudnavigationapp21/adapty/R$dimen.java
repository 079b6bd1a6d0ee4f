package com.melralix.hudnavigationapp21.adapty;

/**
 * Dimension resource ids; not final, so not usable as case labels.
 */
public final class R$dimen {

    public static int adapty_button_corner_radius=2131165270;
    public static int adapty_viewpager_current_item_horizontal_margin=2131165271;
    public static int adapty_viewpager_next_item_visible=2131165272;
    private R$dimen() {
    }
}
