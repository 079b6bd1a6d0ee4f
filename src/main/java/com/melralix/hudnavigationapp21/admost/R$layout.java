package com.melralix.hudnavigationapp21.admost;

/**
 * Layout resource identifiers to inflate. This class only holds values and is never instantiated,
 * because the constructor is private.
 */
public final class R$layout {
    public static int custom_gdpr_dialog = 2131558512;
    public static int custom_layout_native_145 = 2131558517;
    public static int custom_layout_native_180 = 2131558518;
    public static int custom_layout_native_250 = 2131558519;
    public static int custom_layout_native_50 = 2131558520;
    public static int custom_layout_native_75 = 2131558521;
    public static int custom_layout_native_90 = 2131558522;

    private R$layout() {
    }
}
