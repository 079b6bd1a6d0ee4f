package com.melralix.hudnavigationapp21.base;

/**
 * String resource identifiers. Resolving one with getString returns the current locale's text at
 * call time, not when this class loads.
 */
public final class R$string {
    public static int backend_1 = 2132017371;
    public static int backend_2 = 2132017372;
    public static int backend_3 = 2132017373;
    public static int design_continue = 2132017450;
    public static int design_download = 2132017451;
    public static int design_next = 2132017456;
    public static int design_open = 2132017458;
    public static int design_open_app_store_text = 2132017459;
    public static int design_open_app_text = 2132017460;
    public static int design_start = 2132017467;
    public static int stringResourceOne = 2132017689;
    public static int stringResourceTwo = 2132018100;

    private R$string() {
    }
}
