package com.melralix.hudnavigationapp21.popuprate;

/**
 * Dimension ID; resolve it through Resources for pixels, since the int is not a size.
 */
public final class R$dimen {

    public static int popup_rate_button_corner_radius = 2131166059;

    private R$dimen() {}
}
