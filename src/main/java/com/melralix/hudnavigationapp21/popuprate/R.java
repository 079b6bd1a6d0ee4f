package com.melralix.hudnavigationapp21.popuprate;

public final class R {
    /**
     * Animation IDs; the fields are not final, so they cannot be used as switch case labels.
     */
    public static final class anim {

        public static int mym_pop_rate_zoom_in = 2130968622;
        public static int mym_pop_rate_zoom_out = 2130968623;

        private anim() {}
    }

    /**
     * Color resource IDs; resolve them through Resources to get the ARGB value.
     */
    public static final class color {

        public static int mym_popup_rate_dialog_submit_bg_color_1 = 2131100563;
        public static int mym_popup_rate_dialog_submit_bg_color_2 = 2131100564;

        private color() {}
    }

    /**
     * Dimension ID; resolve it through Resources for pixels, since the int is not a size.
     */
    public static final class dimen {

        public static int popup_rate_button_corner_radius = 2131166059;

        private dimen() {}
    }

    public static final class drawable {

        /**
         * The emoji IDs 1 to 6 are consecutive here, but refer to each by name rather than adding
         * offsets.
         */
        public static int design_rate_emoji_1 = 2131231066;
        public static int design_rate_emoji_2 = 2131231067;
        public static int design_rate_emoji_3 = 2131231068;
        public static int design_rate_emoji_4 = 2131231069;
        public static int design_rate_emoji_5 = 2131231070;
        public static int design_rate_emoji_6 = 2131231071;

        private drawable() {}
    }

    /**
     * View IDs for the rate dialogs; every value in this class is distinct, so one lookup never
     * matches another field.
     */
    public static final class id {

        public static int emoji_background = 2131362443;
        public static int rate_close = 2131363063;
        public static int rate_dialog = 2131363064;
        public static int rate_img = 2131363065;
        public static int rate_no = 2131363066;
        public static int rate_stars = 2131363067;
        public static int rate_title = 2131363068;
        public static int rate_yes = 2131363069;
        public static int secondary_background = 2131363165;

        private id() {}
    }

    /**
     * Layout IDs, one for each of the two rate dialogs.
     */
    public static final class layout {

        public static int dialog_popup_rate = 2131558582;
        public static int dialog_popup_rate_to_store = 2131558583;

        private layout() {}
    }

    /**
     * String IDs; pass them to getString, since the int is an ID and not text.
     */
    public static final class string {

        public static int mym_popup_rate_feedback = 2132018023;
        public static int mym_popup_rate_submit = 2132018024;
        public static int mym_popup_rate_thanks = 2132018025;

        private string() {}
    }

    private R() {}
}
