package com.melralix.hudnavigationapp21.reward_dialog;

public final class R {
    /**
     * Color IDs for the reward dialog; the _1 and _2 unlock colors have adjacent values, but treat
     * each name separately.
     */
    public static final class color {

        public static int rew_dialog_bg_color = 2131100584;
        public static int rew_message_text_color = 2131100585;
        public static int rew_title_text_color = 2131100586;
        public static int rew_unlock_access_bg_color_1 = 2131100587;
        public static int rew_unlock_access_bg_color_2 = 2131100588;
        public static int rew_unlock_access_text_color = 2131100589;
        public static int rew_watch_ad_bg_color = 2131100590;
        public static int rew_watch_ad_text_color = 2131100591;

        private color() {}
    }

    /**
     * Dimension IDs for corner radii and text sizes; resolve them through Resources for pixels and
     * never use the int directly.
     */
    public static final class dimen {

        public static int rew_bg_dialog_corner_radius = 2131166060;
        public static int rew_full_access_button_corner_radius = 2131166061;
        public static int rew_full_access_button_text_size = 2131166062;
        public static int rew_message_text_size = 2131166063;
        public static int rew_title_text_size = 2131166064;
        public static int rew_watch_ad_button_corner_radius = 2131166065;
        public static int rew_watch_ad_button_text_size = 2131166066;

        private dimen() {}
    }

    /**
     * Drawable IDs; the values have gaps, so no ordering or range can be assumed.
     */
    public static final class drawable {

        public static int rew_bg_dialog = 2131231813;
        public static int rew_bg_full_access = 2131231814;
        public static int rew_bg_watch_ad = 2131231818;
        public static int rew_ic_close = 2131231823;
        public static int rew_ic_lock = 2131231824;
        public static int rew_ic_right_arrow = 2131231827;
        public static int rew_ic_unlock = 2131231834;
        public static int rew_limit_warning = 2131231835;

        private drawable() {}
    }

    /**
     * close_layout, imageview, message_textview and title_textview have the same values as the
     * satellite_tracker R$id fields of the same name.
     */
    public static final class id {

        public static int button_layout = 2131362257;
        public static int close_imageview = 2131362302;
        public static int close_layout = 2131362303;
        public static int full_access_layout = 2131362568;
        public static int full_access_textview = 2131362569;
        public static int imageview = 2131362632;
        public static int message_textview = 2131362802;
        public static int premium_dialog_background = 2131363015;
        public static int title_textview = 2131363376;
        public static int watch_reward_textview = 2131363491;

        private id() {}
    }

    /**
     * Layout IDs, one for each dialog state: limit reached, lock and unlock.
     */
    public static final class layout {

        public static int reward_dialog_limit_reached = 2131558763;
        public static int reward_dialog_lock = 2131558764;
        public static int reward_dialog_unlock = 2131558765;

        private layout() {}
    }

    /**
     * String IDs read at run time; the values are not contiguous, so look entries up by name, not by
     * range.
     */
    public static final class string {

        public static int rew_feature_locked = 2132018159;
        public static int rew_feature_unlocked = 2132018160;
        public static int rew_message_1 = 2132018161;
        public static int rew_message_2 = 2132018162;
        public static int rew_unlock_access = 2132018182;
        public static int rew_unlock_full_access = 2132018183;
        public static int rew_watch_ad = 2132018185;
        public static int unlimited_access = 2132018303;
        public static int watch_an_ad_to_continue_with_unlimited_access = 2132018309;
        public static int you_ve_reached_the_limit = 2132018341;

        private string() {}
    }

    private R() {}
}
