package com.melralix.hudnavigationapp21.popuprate;

public final class R$drawable {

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

    private R$drawable() {}
}
