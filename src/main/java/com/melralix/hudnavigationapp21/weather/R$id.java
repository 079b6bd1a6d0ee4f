package com.melralix.hudnavigationapp21.weather;

/**
 * View, destination and menu ids, one static field per id. Like the other holders they are not
 * final, so they cannot be switch case labels.
 */
public final class R$id {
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

  private R$id() {}
}
