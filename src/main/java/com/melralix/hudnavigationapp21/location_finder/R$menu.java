package com.melralix.hudnavigationapp21.location_finder;

/**
 * Menu ids. The field is not final, so it cannot be a switch case label.
 */
public final class R$menu {
  public static int lfm_permission_menu=0x7f0f0001;

  private R$menu() {}
}
