package com.melralix.hudnavigationapp21.compass;

/**
 * Theme resource id. The private constructor means the class only holds this constant.
 */
public final class R$style {
  public static int CompassTheme = 2132082999;

  private R$style() {
  }
}
