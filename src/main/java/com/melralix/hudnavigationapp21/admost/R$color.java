package com.melralix.hudnavigationapp21.admost;

/**
 * Color resource identifiers; non-final fields, so they cannot serve as switch case labels.
 */
public final class R$color {
    public static int design_consent_checkbox_color = 0x7f0600a7;
    public static int design_consent_continue_bg_color_1 = 0x7f0600a8;
    public static int design_consent_continue_bg_color_2 = 0x7f0600a9;
    public static int design_consent_text_1_color = 0x7f0600aa;
    public static int design_consent_text_2_color = 0x7f0600ab;
    public static int design_consent_title_color = 0x7f0600ac;

    private R$color() {
    }
}
