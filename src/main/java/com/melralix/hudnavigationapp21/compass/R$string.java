package com.melralix.hudnavigationapp21.compass;

/**
 * String resource ids. These are plain ints holding fixed values, with no instances.
 */
public final class R$string {
  public static int compass = 2132017431;

  public static int compass_no_sensor = 2132017432;

  private R$string() {
  }
}
