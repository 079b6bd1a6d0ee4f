package com.melralix.hudnavigationapp21.weather;

/**
 * String resource ids. weather_celsius and weather_fahrenheit supply the exact values stored as
 * the temperature unit.
 */
public final class R$string {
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

  private R$string() {}
}
