package com.melralix.hudnavigationapp21.base;

/**
 * Layout resource identifiers passed to inflation calls. They are non-final, so they are read at
 * each use, and the private constructor blocks instantiation.
 */
public final class R$layout {
    public static int activity_base_onboarding = 2131558428;
    public static int activity_base_others_apps = 2131558429;
    public static int activity_base_start = 2131558430;
    public static int activity_base_tutorial = 2131558431;
    public static int activity_base_tutorial_without_native = 2131558432;
    public static int dialog_base_common = 2131558574;
    public static int dialog_base_exit = 2131558575;
    public static int dialog_base_open_app = 2131558576;
    public static int dialog_base_thanks = 2131558577;
    public static int fragment_base_onboarding = 2131558608;
    public static int fragment_base_tutorial = 2131558609;
    public static int fragment_base_tutorial_without_native = 2131558610;
    public static int item_others_apps = 2131558657;
    public static int menu_switch = 2131558712;

    private R$layout() {
    }
}
