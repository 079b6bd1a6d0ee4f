package com.melralix.hudnavigationapp21.base;

/**
 * Color resource identifiers. The fields are public, static and not final, so they are read at run
 * time. They cannot be used as switch case labels or annotation values, which need constants. The
 * private constructor blocks instantiation.
 */
public final class R$color {
    public static int colorAccent = 2131099763;
    public static int colorAction = 2131099764;
    public static int colorNativeBg = 2131099765;
    public static int colorPrimary = 2131099766;
    public static int colorPrimaryDark = 2131099767;
    public static int colorPrimaryLight = 2131099768;
    public static int design_aw_exit_no_button_color_1 = 2131099804;
    public static int design_aw_exit_no_button_color_2 = 2131099805;
    public static int design_aw_exit_yes_button_color = 2131099807;
    public static int design_aw_open_app_yes_button_color = 2131099809;
    public static int mym_pt_dark_shimmer = 2131100565;
    public static int mym_pt_light_shimmer = 2131100566;
    public static int splash_shimmer_color = 2131100598;
    public static int tutorialColorBlack = 2131100612;
    public static int tutorialColorBlue = 2131100613;
    public static int tutorialColorDarkButtonTextColor = 2131100614;
    public static int tutorialColorDefault = 2131100615;
    public static int tutorialColorGreen = 2131100616;
    public static int tutorialColorGrey = 2131100617;
    public static int tutorialColorLightButtonTextColor = 2131100618;
    public static int tutorialColorLightGrey = 2131100619;
    public static int tutorialColorPurple = 2131100620;
    public static int tutorialColorSapphire = 2131100621;
    public static int tutorialColorSilver = 2131100622;
    public static int tutorialColorWhite = 2131100623;
    public static int tutorial_button_default_color = 2131100624;

    private R$color() {
    }
}
