package com.melralix.hudnavigationapp21.compass;

/**
 * Drawable resource ids. These are plain non-final ints holding fixed values.
 */
public final class R$drawable {
  public static int mym_compass_img_cp = 2131231734;

  public static int mym_compass_img_cp_2 = 2131231735;

  public static int mym_compass_kabe = 2131231736;

  private R$drawable() {
  }
}
