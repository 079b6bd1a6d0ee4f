package com.melralix.hudnavigationapp21.weather;

/**
 * Launcher icon ids. They are static but not final, so they are read at run time.
 */
public final class R$mipmap {
  public static int ic_launcher = 2131755008;
  
  public static int ic_launcher_background = 2131755009;
  
  public static int ic_launcher_foreground = 2131755010;
  
  public static int ic_launcher_round = 2131755011;

  private R$mipmap() {}
}
