package com.melralix.hudnavigationapp21.admost;

/**
 * View id resource identifiers. The fields are non-final, so they must not be used as switch
 * labels, and the private constructor blocks instantiation.
 */
public final class R$id {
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

    private R$id() {
    }
}
