package com.melralix.hudnavigationapp21.location_finder;

/**
 * Color ids. The fields are not final, so they are not compile-time constants and cannot be used
 * as switch labels.
 */
public final class R$color {
  public static int lfm_bgColor=0x7f0600fc;

  public static int lfm_dividerColor=0x7f0600fd;

  public static int lfm_failColor=0x7f0600fe;

  public static int lfm_successColor=0x7f0600ff;

  public static int lfm_textGray=0x7f060100;

  private R$color() {}
}
