package com.melralix.hudnavigationapp21.googlemaps;

public final class R {
    /**
     * Resource ID constants. The private constructor prevents instances.
     */
    public static final class id {
        public static int gmap_nav_home = 2131362576;
        public static int mapView = 2131362741;
        public static int nav_graph_google_maps = 2131362884;
        public static int nav_host_fragment_content_google_maps = 2131362889;
        public static int toolbar = 2131363378;

        private id() {
        }
    }

    /**
     * Layout resource IDs. The private constructor prevents creating instances.
     */
    public static final class layout {
        public static int activity_google_maps = 2131558435;
        public static int content_google_maps = 2131558508;
        public static int gmap_fragment_home = 2131558653;

        private layout() {
        }
    }

    /**
     * Navigation graph resource ID, held in a class with no instances.
     */
    public static final class navigation {
        public static int nav_graph_google_maps = 2131820548;

        private navigation() {
        }
    }

    /**
     * String resource ID for this module. The class is not instantiable.
     */
    public static final class string {
        public static int gmap_live_satellite_view = 2132017657;

        private string() {
        }
    }

    /**
     * Theme style resource IDs. The private constructor keeps the class static-only.
     */
    public static final class style {
        public static int GoogleMapsTheme = 2132083043;
        public static int GoogleMapsTheme_AppBarOverlay = 2132083044;
        public static int GoogleMapsTheme_NoActionBar = 2132083045;
        public static int GoogleMapsTheme_PopupOverlay = 2132083046;

        private style() {
        }
    }

    private R() {}
}
