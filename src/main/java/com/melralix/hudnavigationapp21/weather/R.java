package com.melralix.hudnavigationapp21.weather;

public final class R {
    /**
     * Resource ids for drawables, one static field per resource. The fields are not final, so they are
     * not compile-time constants: they cannot serve as switch case labels, and code reads their
     * current value at run time.
     */
    public static final class drawable {
      /**
       * Shown behind the home screen's background container whenever the stored background type is
       * anything other than 1.
       */
      public static int blue_bg = 2131230986;

      /**
       * Marks whichever temperature-unit toggle is selected. The other toggle's background is cleared.
       */
      public static int blue_btn_bg = 2131230987;

      public static int gradient_btn_bg = 2131231459;

      public static int ic_arrow_back_black_24dp = 2131231500;

      public static int ic_close = 2131231515;

      public static int ic_cloud_result = 2131231518;

      public static int ic_cloudy_day = 2131231519;

      public static int ic_day_broken_clouds_result = 2131231522;

      public static int ic_day_clear_sky_result = 2131231523;

      public static int ic_day_few_clouds_result = 2131231524;

      public static int ic_day_mist_result = 2131231525;

      public static int ic_day_rain_result = 2131231526;

      public static int ic_day_scattered_clouds_result = 2131231527;

      public static int ic_day_shower_rain_result = 2131231528;

      public static int ic_day_snow_result = 2131231529;

      public static int ic_day_thunderstorm_result = 2131231530;

      public static int ic_deleteall = 2131231531;

      public static int ic_home_addplaces = 2131231535;

      public static int ic_home_feelslike = 2131231536;

      public static int ic_home_location = 2131231537;

      public static int ic_home_pressure = 2131231538;

      public static int ic_home_temperature = 2131231539;

      public static int ic_home_temperature_records = 2131231540;

      public static int ic_home_wind = 2131231541;

      public static int ic_launcher_playstore = 2131231545;

      public static int ic_m_bgsettings = 2131231551;

      public static int ic_m_btemperaute = 2131231552;

      public static int ic_m_share = 2131231553;

      public static int ic_m_weather = 2131231554;

      public static int ic_m_wrecords = 2131231555;

      public static int ic_night_broken_clouds_result = 2131231565;

      public static int ic_night_clear_sky_result = 2131231566;

      public static int ic_night_few_cloud_result = 2131231567;

      public static int ic_night_mist_result = 2131231568;

      public static int ic_night_rain_result = 2131231569;

      public static int ic_night_scattered_clouds_result = 2131231570;

      public static int ic_night_shower_rain_result = 2131231571;

      public static int ic_night_snow_result = 2131231572;

      public static int ic_night_thunderstorm_result = 2131231573;

      public static int ic_refresh = 2131231584;

      public static int ic_res_hightemperature = 2131231586;

      public static int ic_sunny_day = 2131231599;

      public static int ic_t_hightemperature = 2131231600;

      public static int ic_t_humidity = 2131231601;

      public static int ic_t_location = 2131231602;

      public static int ic_t_pressure = 2131231603;

      public static int ic_t_weather = 2131231604;

      public static int ic_t_wind = 2131231605;

      public static int img_gradient = 2131231617;

      public static int img_illsutration = 2131231618;

      public static int img_photo = 2131231619;

      public static int rv_bg = 2131231846;

      public static int white_bg = 2131231951;

      public static int white_bg2 = 2131231952;

      /**
       * Private so the holder is never instantiated; only its static fields are used.
       */
      private drawable() {}
        public static int bg_image_1 = 0x7f084000;
        public static int bg_image_3 = 0x7f084001;
        public static int bg_image_4 = 0x7f084002;
        public static int bg_image_5 = 0x7f084003;
        public static int bg_image_6 = 0x7f084004;
        public static int ic_baseline_wb_sunny_24 = 0x7f084005;
    }

    /**
     * View, destination and menu ids, one static field per id. Like the other holders they are not
     * final, so they cannot be switch case labels.
     */
    public static final class id {
      /**
       * Tapping this or bg_fahrenheit highlights that unit and saves it as the temperature unit.
       */
      public static int bg_celsius = 2131362183;

      public static int bg_fahrenheit = 2131362184;

      public static int bg_image = 2131362185;

      public static int bg_inside = 2131362187;

      public static int bg_outside = 2131362188;

      public static int bottom_banner = 2131362198;

      public static int btn_add_city = 2131362221;

      public static int btn_delete = 2131362223;

      public static int btn_records = 2131362235;

      public static int btn_refresh = 2131362236;

      public static int btn_save = 2131362237;

      public static int btn_thermo = 2131362240;

      public static int btn_toggle = 2131362241;

      public static int city_item_container = 2131362291;

      public static int city_item_name = 2131362292;

      public static int close_bg_settings = 2131362301;

      public static int divider1 = 2131362413;

      public static int divider2 = 2131362414;

      public static int divider3 = 2131362415;

      public static int drawer_layout = 2131362425;

      /**
       * Both fragments look up the NavHostFragment under this id. If no fragment is found, navigation
       * requests are skipped.
       */
      public static int fragmentContainerView2 = 2131362556;

      public static int group1 = 2131362585;

      public static int group2 = 2131362586;

      /**
       * Navigation target after a city is chosen on the search screen.
       */
      public static int homeFragmentWeather = 2131362606;

      public static int imageView = 2131362625;

      public static int imageView2 = 2131362626;

      public static int item_image = 2131362657;

      public static int item_tv_bottom = 2131362659;

      public static int item_tv_temp1 = 2131362660;

      public static int item_tv_temp2 = 2131362661;

      public static int item_tv_top = 2131362662;

      public static int ivWeather = 2131362664;

      public static int layout_unit_selection = 2131362676;

      public static int mTitle = 2131362732;

      public static int nav_background_settings = 2131362873;

      public static int nav_graph_weather = 2131362886;

      public static int nav_null = 2131362891;

      public static int nav_share = 2131362892;

      public static int nav_temperature = 2131362893;

      public static int nav_view = 2131362894;

      public static int nav_weather_records = 2131362895;

      public static int nav_weather_report = 2131362896;

      public static int radioButton = 2131363058;

      public static int radioButton2 = 2131363059;

      public static int radioButton3 = 2131363060;

      public static int radioGroup = 2131363061;

      public static int root_main = 2131363108;

      public static int rvDaily = 2131363115;

      public static int rvForecast = 2131363116;

      public static int rv_cities = 2131363119;

      public static int rv_stored_weather = 2131363120;

      /**
       * Navigation target of the home screen's add-city button.
       */
      public static int searchFragment = 2131363148;

      /**
       * SearchView in which every text change starts a new city lookup.
       */
      public static int search_city = 2131363152;

      public static int stored_condition = 2131363257;

      public static int stored_delete = 2131363258;

      public static int stored_humidity = 2131363259;

      public static int stored_image = 2131363260;

      public static int stored_name = 2131363261;

      public static int stored_temp = 2131363262;

      public static int textView = 2131363337;

      public static int textView5 = 2131363341;

      public static int top_container = 2131363392;

      public static int tvCondition = 2131363437;

      public static int tvDate = 2131363438;

      public static int tvFeelsLike = 2131363440;

      /**
       * Despite its name, this view shows the cloudiness percentage on the home screen.
       */
      public static int tvIndex = 2131363441;

      public static int tvLocation = 2131363442;

      public static int tvPressure = 2131363445;

      public static int tvTemperature = 2131363449;

      public static int tvWind = 2131363450;

      public static int tv_celsius = 2131363451;

      public static int tv_fahrenheit = 2131363452;

      public static int tv_inside = 2131363453;

      public static int tv_outside = 2131363454;

      public static int view = 2131363471;

      public static int view4 = 2131363472;

      public static int weatherRecordFragment = 2131363493;

      public static int weatherReportFragment = 2131363494;

      public static int wreport_humidity = 2131363510;

      public static int wreport_icon = 2131363511;

      public static int wreport_location = 2131363512;

      public static int wreport_min_max = 2131363513;

      public static int wreport_pressure = 2131363514;

      public static int wreport_temp = 2131363515;

      public static int wreport_weather = 2131363516;

      public static int wreport_wind = 2131363517;

      private id() {}
        public static int weather_notif_icon = 0x7f0a4000;
        public static int weather_notif_text = 0x7f0a4001;
        public static int weather_notif_bg = 0x7f0a4002;
    }

    /**
     * Layout ids. fragment_search and fragment_home_weather are inflated with attach set to false,
     * because the fragment manager attaches the view itself.
     */
    public static final class layout {
      public static int activity_main_weather = 2131558441;

      public static int activity_weather_start = 2131558446;

      public static int fragment_background_settings = 2131558607;

      public static int fragment_home_weather = 2131558614;

      public static int fragment_search = 2131558630;

      public static int fragment_weather_record = 2131558632;

      public static int fragment_weather_report = 2131558633;

      public static int item_stored_weather = 2131558659;

      public static int layout_add_city_item = 2131558660;

      public static int weather_item = 2131558787;

      private layout() {}
        public static int mym_weather_notification_small = 0x7f0d4000;
        public static int mym_weather_notification_big = 0x7f0d4001;
    }

    /**
     * Menu resource id. It is a non-final static field, not a compile-time constant.
     */
    public static final class menu {
      public static int mym_weather_menu_settings = 2131689477;

      private menu() {}
    }

    /**
     * Launcher icon ids. They are static but not final, so they are read at run time.
     */
    public static final class mipmap {
      public static int ic_launcher = 2131755008;

      public static int ic_launcher_background = 2131755009;

      public static int ic_launcher_foreground = 2131755010;

      public static int ic_launcher_round = 2131755011;

      private mipmap() {}
    }

    /**
     * Id of the weather navigation graph. R$id has a field of the same name with a different value.
     */
    public static final class navigation {
      public static int nav_graph_weather = 2131820551;

      private navigation() {}
    }

    /**
     * String resource ids. weather_celsius and weather_fahrenheit supply the exact values stored as
     * the temperature unit.
     */
    public static final class string {
      public static int app_name_weather = 2132017357;

      public static int mym_weather_imgUrl = 2132018074;

      public static int second_part = 2132018210;

      public static int todo = 2132018287;

      public static int url_prefix = 2132018306;

      public static int weather = 2132018312;

      public static int weather_background_settings = 2132018313;

      public static int weather_celsius = 2132018314;

      public static int weather_change_background = 2132018315;

      public static int weather_cloudiness = 2132018316;

      public static int weather_colour = 2132018317;

      /**
       * Renaming this text breaks the home screen's Fahrenheit check, which compares the saved unit
       * with a fixed literal.
       */
      public static int weather_fahrenheit = 2132018318;

      public static int weather_feels_like = 2132018319;

      public static int weather_humidity = 2132018320;

      public static int weather_illustration = 2132018321;

      public static int weather_inside = 2132018322;

      public static int weather_location = 2132018323;

      public static int weather_min_max = 2132018324;

      public static int weather_outside = 2132018326;

      public static int weather_photo = 2132018327;

      public static int weather_places = 2132018328;

      public static int weather_pressure = 2132018329;

      public static int weather_records = 2132018330;

      public static int weather_report = 2132018331;

      public static int weather_save = 2132018332;

      public static int weather_share = 2132018333;

      public static int weather_successfully_saved = 2132018334;

      public static int weather_temperature = 2132018335;

      public static int weather_temperature_records = 2132018336;

      public static int weather_thermometer = 2132018337;

      public static int weather_wind = 2132018338;

      private string() {}
        public static int app_name = 0x7f1400cc;
        public static int weather_api_base_url = 0x7f144000;
        public static int ip_api_base_url = 0x7f144001;
    }

    /**
     * Style and theme ids. Like the other holders these are mutable static ints, not constants.
     */
    public static final class style {
      public static int CustomBottomSheetDialogTheme = 2132083000;

      public static int CustomBottomSheetStyle = 2132083001;

      public static int NavDrawerTextStyle = 2132083075;

      public static int NavigationDrawerStyle = 2132083076;

      public static int SearchViewStyle = 2132083113;

      public static int WeatherTheme = 2132083531;

      public static int weatherItemStyle = 2132083972;

      private style() {}
    }

    /**
     * Id of the provider_paths XML. It is static and non-final, so it is read at run time.
     */
    public static final class xml {
      public static int provider_paths = 2132213766;

      private xml() {}
    }

    private R() {}
}
