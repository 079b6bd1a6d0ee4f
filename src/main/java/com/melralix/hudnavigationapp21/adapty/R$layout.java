package com.melralix.hudnavigationapp21.adapty;

/**
 * Layout resource ids; not final, so they cannot be case labels and are read at use.
 */
public final class R$layout {

    public static int adapty_dialog_custom=2131558447;
    public static int adapty_dialog_dashboard=2131558448;
    public static int adapty_dialog_loading=2131558449;
    public static int adapty_dialog_premium=2131558450;
    public static int adapty_layout_comment_page=2131558451;
    public static int adapty_layout_list_product=2131558452;
    public static int adapty_layout_text_feature=2131558453;
    private R$layout() {
    }
}
