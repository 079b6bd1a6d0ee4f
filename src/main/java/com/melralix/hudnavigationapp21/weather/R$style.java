package com.melralix.hudnavigationapp21.weather;

/**
 * Style and theme ids. Like the other holders these are mutable static ints, not constants.
 */
public final class R$style {
  public static int CustomBottomSheetDialogTheme = 2132083000;
  
  public static int CustomBottomSheetStyle = 2132083001;
  
  public static int NavDrawerTextStyle = 2132083075;
  
  public static int NavigationDrawerStyle = 2132083076;
  
  public static int SearchViewStyle = 2132083113;
  
  public static int WeatherTheme = 2132083531;
  
  public static int weatherItemStyle = 2132083972;

  private R$style() {}
}
