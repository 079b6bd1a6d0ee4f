package com.melralix.hudnavigationapp21.utils;

public final class R {
    public static final class anim {
        public static int slide_in_left = 0x7f042000;
        public static int slide_in_right = 0x7f042001;
        public static int slide_out_left = 0x7f042002;
        public static int slide_out_right = 0x7f042003;
    }
    public static final class array {
        public static int adapty_feature_menu_colors = 0x7f030000;
    }
    public static final class color {
        public static int white_50 = 0x7f062000;
    }
    public static final class font {
        public static int base_font_medium = 0x7f092000;
        public static int base_font_regular = 0x7f092001;
    }
    public static final class id {
        public static int adapty_premium_dialog_background = 0x7f0a00fa;
        public static int adapty_premium_dialog_button_no = 0x7f0a00fb;
        public static int adapty_premium_dialog_close = 0x7f0a00fc;
        public static int adapty_premium_dialog_comment = 0x7f0a00fd;
        public static int adapty_premium_dialog_comment_title = 0x7f0a00fe;
        public static int adapty_premium_dialog_description = 0x7f0a00ff;
        public static int adapty_premium_dialog_features = 0x7f0a0100;
        public static int adapty_premium_dialog_google = 0x7f0a0101;
        public static int adapty_premium_dialog_image = 0x7f0a0102;
        public static int adapty_premium_dialog_menu_wrapper = 0x7f0a0103;
        public static int adapty_premium_dialog_send = 0x7f0a0104;
        public static int adapty_premium_dialog_subtitle = 0x7f0a0106;
        public static int adapty_premium_dialog_title = 0x7f0a0108;
        public static int adapty_premium_dialog_try_premium = 0x7f0a0109;
        public static int kmRB = 0x7f0a036c;
        public static int mileRB = 0x7f0a03f4;
    }
    public static final class layout {
        public static int adapty_dialog_premium = 0x7f0d0032;
        public static int adapty_layout_text_feature = 0x7f0d0035;
    }
    public static final class string {
        public static int adapty_change = 0x7f140074;
        public static int adapty_comment_can_not_empty = 0x7f140075;
        public static int adapty_comment_sent = 0x7f140076;
        public static int adapty_send = 0x7f14009b;
        public static int adapty_you_are_subscriber_of_app = 0x7f1400be;
        public static int mym_an_error_occurred_while_loading_google_consent = 0x7f142000;
        public static int mym_go_to_settings = 0x7f142001;
        public static int mym_licences = 0x7f142002;
        public static int mym_no_activity_found_to_handle_intent = 0x7f142003;
        public static int mym_permission_denied_message = 0x7f142004;
        public static int mym_permission_required = 0x7f142005;
        public static int mym_share_with = 0x7f142006;
        public static int mym_week = 0x7f142007;
    }
    public static final class style {
        public static int FullScreenDialogStyle = 0x7f152000;
    }
}
