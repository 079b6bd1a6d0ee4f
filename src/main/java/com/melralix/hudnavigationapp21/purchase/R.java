package com.melralix.hudnavigationapp21.purchase;

public final class R {
    public static final class layout {
        public static int layout_comment_page = 0x7f0d2400;
    }
    public static final class id {
        public static int subs_comment_name = 0x7f0a2400;
        public static int subs_comment_date = 0x7f0a2401;
        public static int subs_comment_comment = 0x7f0a2402;
    }
}
