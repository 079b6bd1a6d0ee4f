package com.melralix.hudnavigationapp21.compass;

public final class R {
    /**
     * Drawable resource ids. These are plain non-final ints holding fixed values.
     */
    public static final class drawable {
      public static int mym_compass_img_cp = 2131231734;

      public static int mym_compass_img_cp_2 = 2131231735;

      public static int mym_compass_kabe = 2131231736;

      private drawable() {
      }
    }

    /**
     * View ids for this module's layouts. The private constructor means the class only holds
     * constants.
     */
    public static final class id {
      public static int bottom_container = 2131362200;

      public static int compass_bg = 2131362315;

      public static int compass_needle = 2131362317;

      public static int degreeText = 2131362372;

      public static int kabe = 2131362667;

      public static int maInformation = 2131362733;

      public static int root = 2131363106;

      public static int top_container = 2131363392;

      private id() {
      }
    }

    /**
     * Layout resource id. The private constructor means the class is never instantiated.
     */
    public static final class layout {
      public static int activity_compass = 2131558433;

      private layout() {
      }
    }

    /**
     * String resource ids. These are plain ints holding fixed values, with no instances.
     */
    public static final class string {
      public static int compass = 2132017431;

      public static int compass_no_sensor = 2132017432;

      private string() {
      }
    }

    /**
     * Theme resource id. The private constructor means the class only holds this constant.
     */
    public static final class style {
      public static int CompassTheme = 2132082999;

      private style() {
      }
    }

    /**
     * XML resource id. The private constructor means the class only holds this constant.
     */
    public static final class xml {
      public static int ipapi_network_security_config = 2132213764;

      private xml() {
      }
    }

    private R() {}
}
