package com.melralix.hudnavigationapp21.location_finder;

/**
 * Navigation graph ids, distinct from the same-named id in R$id.
 */
public final class R$navigation {
  public static int nav_graph_location_finder=0x7f110005;

  public static int nav_graph_location_finder_login=0x7f110006;

  private R$navigation() {}
}
