package com.melralix.hudnavigationapp21.radio;

public final class R {
    public static final class drawable {
        public static int mym_radio_pause_button = 0x7f083c00;
        public static int mym_radio_play_button = 0x7f083c01;
        public static int mym_radio_pop_up = 0x7f083c02;
        public static int mym_radio_white_heart = 0x7f083c03;
        public static int radio_icon_heart_empty = 0x7f083c04;
        public static int radio_icon_heart_filled = 0x7f083c05;
    }
    public static final class id {
        public static int bottomBanner = 0x7f0a3c00;
        public static int browseTabViewPager = 0x7f0a3c01;
        public static int browseTabs = 0x7f0a3c02;
        public static int btnStartBrowsing = 0x7f0a3c03;
        public static int emptyListLayout = 0x7f0a3c04;
        public static int etSearchBox = 0x7f0a3c05;
        public static int imageView = 0x7f0a0341;
        public static int ivFavor = 0x7f0a3c06;
        public static int ivFavorIcon = 0x7f0a3c07;
        public static int ivFlag = 0x7f0a3c08;
        public static int ivStationIcon = 0x7f0a3c09;
        public static int maInfo = 0x7f0a3c0a;
        public static int maPlayImage = 0x7f0a3c0b;
        public static int maPlayImageLayout = 0x7f0a3c0c;
        public static int maTitle = 0x7f0a3c0d;
        public static int maTitleArtistLayout = 0x7f0a3c0e;
        public static int mainTabs = 0x7f0a3c0f;
        public static int mainViewPager = 0x7f0a3c10;
        public static int pbLoading = 0x7f0a3c11;
        public static int radioPlayerLayout = 0x7f0a3c12;
        public static int rvCountryList = 0x7f0a3c13;
        public static int rvGenreList = 0x7f0a3c14;
        public static int rvLanguageList = 0x7f0a3c15;
        public static int rvStationList = 0x7f0a3c16;
        public static int toolbar = 0x7f0a0632;
        public static int toolbarTitle = 0x7f0a3c17;
        public static int toolbar_title = 0x7f0a3c18;
        public static int topBanner1 = 0x7f0a3c19;
        public static int topBanner2 = 0x7f0a3c1a;
        public static int tvCountryName = 0x7f0a3c1b;
        public static int tvEmptyMessage = 0x7f0a3c1c;
        public static int tvGenreName = 0x7f0a3c1d;
        public static int tvLanguageName = 0x7f0a3c1e;
        public static int tvStationCount = 0x7f0a3c1f;
        public static int tvStationName = 0x7f0a3c20;
        public static int tvTopInfo = 0x7f0a3c21;
    }
    public static final class layout {
        public static int mym_radio_activity_radio = 0x7f0d3c00;
        public static int mym_radio_activity_station_list = 0x7f0d3c01;
        public static int mym_radio_browse_fragment = 0x7f0d3c02;
        public static int mym_radio_empty_list_layout = 0x7f0d3c03;
        public static int mym_radio_fragment_countries = 0x7f0d3c04;
        public static int mym_radio_fragment_favorite_stations = 0x7f0d3c05;
        public static int mym_radio_fragment_genres = 0x7f0d3c06;
        public static int mym_radio_fragment_languages = 0x7f0d3c07;
        public static int mym_radio_fragment_recent_stations = 0x7f0d3c08;
        public static int mym_radio_fragment_recommended = 0x7f0d3c09;
        public static int mym_radio_player_layout = 0x7f0d3c0a;
        public static int mym_radio_row_country_list = 0x7f0d3c0b;
        public static int mym_radio_row_favorite_radio_station_list = 0x7f0d3c0c;
        public static int mym_radio_row_genre_list = 0x7f0d3c0d;
        public static int mym_radio_row_language_list = 0x7f0d3c0e;
        public static int mym_radio_row_radio_station_list = 0x7f0d3c0f;
        public static int mym_radio_row_recent_radio_station_list = 0x7f0d3c10;
    }
    public static final class string {
        public static int mym_radio_connection_required = 0x7f143c00;
        public static int mym_radio_countries = 0x7f143c01;
        public static int mym_radio_empty_favorite_message = 0x7f143c02;
        public static int mym_radio_empty_recent_message = 0x7f143c03;
        public static int mym_radio_genre = 0x7f143c04;
        public static int mym_radio_host_connection_error = 0x7f143c05;
        public static int mym_radio_language = 0x7f143c06;
        public static int mym_radio_tab_text_browse = 0x7f143c07;
        public static int mym_radio_tab_text_favorites = 0x7f143c08;
        public static int mym_radio_tab_text_recent = 0x7f143c09;
        public static int radio_api_base_url = 0x7f143c0a;
    }
}
