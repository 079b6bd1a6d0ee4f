package com.melralix.hudnavigationapp21.weather;

/**
 * Id of the weather navigation graph. R$id has a field of the same name with a different value.
 */
public final class R$navigation {
  public static int nav_graph_weather = 2131820551;

  private R$navigation() {}
}
