package com.renmenex.dotsloading;

public final class R {
    /**
     * Holds string resource IDs as static ints, one per resource name.
     */
    public static final class string {

        /**
         * Fields are not final, so javac cannot inline them as constants and callers read the current
         * value at run time. Each ID follows the 0xPPTTEEEE layout; 0x7f14004b is package 0x7f, type
         * 0x14, entry 0x004b.
         */
        public static int abc_action_bar_home_description = 0x7f14004b;
        public static int abc_action_bar_up_description = 0x7f14004c;
        public static int abc_action_menu_overflow_description = 0x7f14004d;
        public static int abc_action_mode_done = 0x7f14004e;
        public static int abc_activity_chooser_view_see_all = 0x7f14004f;
        public static int abc_activitychooserview_choose_application = 0x7f140050;
        public static int abc_capital_off = 0x7f140051;
        public static int abc_capital_on = 0x7f140052;
        public static int abc_menu_alt_shortcut_label = 0x7f140053;
        public static int abc_menu_ctrl_shortcut_label = 0x7f140054;
        public static int abc_menu_delete_shortcut_label = 0x7f140055;
        public static int abc_menu_enter_shortcut_label = 0x7f140056;
        public static int abc_menu_function_shortcut_label = 0x7f140057;
        public static int abc_menu_meta_shortcut_label = 0x7f140058;
        public static int abc_menu_shift_shortcut_label = 0x7f140059;
        public static int abc_menu_space_shortcut_label = 0x7f14005a;
        public static int abc_menu_sym_shortcut_label = 0x7f14005b;
        public static int abc_prepend_shortcut_label = 0x7f14005c;
        public static int abc_search_hint = 0x7f14005d;
        public static int abc_searchview_description_clear = 0x7f14005e;
        public static int abc_searchview_description_query = 0x7f14005f;
        public static int abc_searchview_description_search = 0x7f140060;
        public static int abc_searchview_description_submit = 0x7f140061;
        public static int abc_searchview_description_voice = 0x7f140062;
        public static int abc_shareactionprovider_share_with = 0x7f140063;
        public static int abc_shareactionprovider_share_with_application = 0x7f140064;
        public static int abc_toolbar_collapse_description = 0x7f140065;
        public static int search_menu_title = 0x7f14041e;
        public static int status_bar_notification_info_overflow = 0x7f140464;

        /**
         * Private so the holder is never instantiated; only its static fields are used.
         */
        private string() {
        }
    }

    private R() {}
}
