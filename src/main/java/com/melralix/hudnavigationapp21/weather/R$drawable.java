package com.melralix.hudnavigationapp21.weather;

/**
 * Resource ids for drawables, one static field per resource. The fields are not final, so they are
 * not compile-time constants: they cannot serve as switch case labels, and code reads their
 * current value at run time.
 */
public final class R$drawable {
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
  private R$drawable() {}
}
