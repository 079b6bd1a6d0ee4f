package com.melralix.hudnavigationapp21.compass;

/**
 * Layout resource id. The private constructor means the class is never instantiated.
 */
public final class R$layout {
  public static int activity_compass = 2131558433;

  private R$layout() {
  }
}
