package com.melralix.hudnavigationapp21.launchernotification;

public final class R {
    /**
     * Drawable resource IDs for launcher item icons. The class cannot be instantiated.
     */
    public static final class drawable {
        public static int ln_ic_alarm = 2131231666;
        public static int ln_ic_calendar = 2131231667;
        public static int ln_ic_call = 2131231668;
        public static int ln_ic_contacts = 2131231669;
        public static int ln_ic_gallery = 2131231670;
        public static int ln_ic_messages = 2131231671;

        private drawable() {
        }
    }

    /**
     * View IDs for the launcher notification's six slots: container, image and title, numbered 1 to 6.
     * The private constructor prevents instances.
     */
    public static final class id {
        public static int mym_ln_image1 = 2131362847;
        public static int mym_ln_image2 = 2131362848;
        public static int mym_ln_image3 = 2131362849;
        public static int mym_ln_image4 = 2131362850;
        public static int mym_ln_image5 = 2131362851;
        public static int mym_ln_image6 = 2131362852;
        public static int mym_ln_item1 = 2131362853;
        public static int mym_ln_item2 = 2131362854;
        public static int mym_ln_item3 = 2131362855;
        public static int mym_ln_item4 = 2131362856;
        public static int mym_ln_item5 = 2131362857;
        public static int mym_ln_item6 = 2131362858;
        public static int mym_ln_title1 = 2131362859;
        public static int mym_ln_title2 = 2131362860;
        public static int mym_ln_title3 = 2131362861;
        public static int mym_ln_title4 = 2131362862;
        public static int mym_ln_title5 = 2131362863;
        public static int mym_ln_title6 = 2131362864;

        private id() {
        }
    }

    /**
     * Layout resource ID for the launcher notification's custom view.
     */
    public static final class layout {
        public static int layout_launcher_notification = 2131558663;

        private layout() {
        }
    }

    /**
     * Title strings for launcher items, in a class that cannot be instantiated.
     */
    public static final class string {
        public static int ln_alarm = 2132017752;
        public static int ln_calendar = 2132017753;
        public static int ln_contacts = 2132017754;
        public static int ln_gallery = 2132017755;
        public static int ln_messages = 2132017756;
        public static int ln_phone = 2132017757;

        private string() {
        }
    }

    /**
     * Style resource ID for a transparent theme. No instances.
     */
    public static final class style {
        public static int LNTheme_Transparent = 2132083047;

        private style() {
        }
    }

    private R() {}
}
