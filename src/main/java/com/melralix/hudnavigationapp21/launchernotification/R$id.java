package com.melralix.hudnavigationapp21.launchernotification;

/**
 * View IDs for the launcher notification's six slots: container, image and title, numbered 1 to 6.
 * The private constructor prevents instances.
 */
public final class R$id {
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

    private R$id() {
    }
}
