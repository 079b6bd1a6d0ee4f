package com.melralix.hudnavigationapp21.flight_tracker;

/**
 * Color resource ids; the private constructor blocks instances.
 */
public final class R$color {
    /**
     * These fields are non-final, so they are not constant expressions and cannot be switch case
     * labels.
     */
    public static int ftr_blur_black_color = 2131099877;
    public static int ftr_dark_shimmer_1 = 2131099878;
    public static int ftr_dark_shimmer_2 = 2131099879;
    public static int ftr_dialog_bg_color = 2131099880;
    public static int ftr_light_shimmer_1 = 2131099881;
    public static int ftr_light_shimmer_2 = 2131099882;
    public static int ftr_selected_text_color = 2131099883;
    public static int ftr_unselected_text_color = 2131099884;

    private R$color() {
    }
}
