package com.melralix.hudnavigationapp21.weather;

/**
 * Menu resource id. It is a non-final static field, not a compile-time constant.
 */
public final class R$menu {
  public static int mym_weather_menu_settings = 2131689477;

  private R$menu() {}
}
