package com.melralix.hudnavigationapp21.weather;

/**
 * Layout ids. fragment_search and fragment_home_weather are inflated with attach set to false,
 * because the fragment manager attaches the view itself.
 */
public final class R$layout {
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

  private R$layout() {}
}
