package com.melralix.hudnavigationapp21.adapty;

/**
 * Resource id holder; the private constructor stops instances. Fields are not final, so they are
 * not constant expressions and cannot be case labels.
 */
public final class R$array {

    public static int adapty_feature_menu_colors=2130903040;
    private R$array() {
    }
}
