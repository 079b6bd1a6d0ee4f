package com.melralix.hudnavigationapp21.admost;

public final class R {
    /**
     * Color resource identifiers; non-final fields, so they cannot serve as switch case labels.
     */
    public static final class color {
        public static int design_consent_checkbox_color = 0x7f0600a7;
        public static int design_consent_continue_bg_color_1 = 0x7f0600a8;
        public static int design_consent_continue_bg_color_2 = 0x7f0600a9;
        public static int design_consent_text_1_color = 0x7f0600aa;
        public static int design_consent_text_2_color = 0x7f0600ab;
        public static int design_consent_title_color = 0x7f0600ac;

        private color() {
        }
    }

    /**
     * View id resource identifiers. The fields are non-final, so they must not be used as switch
     * labels, and the private constructor blocks instantiation.
     */
    public static final class id {
        public static int ad_app_icon = 2131361969;
        public static int ad_attribution = 2131361970;
        public static int ad_back = 2131361971;
        public static int ad_body = 2131361972;
        public static int ad_call_to_action = 2131361973;
        public static int ad_headline = 2131361980;
        public static int ad_image = 2131361981;
        public static int ad_privacy_icon = 2131361985;
        public static int consent_button = 2131362325;
        public static int consent_checkbox = 2131362326;
        public static int consent_dialog = 2131362327;
        public static int consent_image = 2131362328;
        public static int consent_image_layout = 2131362329;
        public static int consent_text = 2131362330;
        public static int consent_text_2 = 2131362331;
        public static int consent_title = 2131362332;

        private id() {
        }
    }

    /**
     * Layout resource identifiers to inflate. This class only holds values and is never instantiated,
     * because the constructor is private.
     */
    public static final class layout {
        public static int custom_gdpr_dialog = 2131558512;
        public static int custom_layout_native_145 = 2131558517;
        public static int custom_layout_native_180 = 2131558518;
        public static int custom_layout_native_250 = 2131558519;
        public static int custom_layout_native_50 = 2131558520;
        public static int custom_layout_native_75 = 2131558521;
        public static int custom_layout_native_90 = 2131558522;

        private layout() {
        }
    }

    private R() {}
}
