package com.melralix.hudnavigationapp21.compass;

/**
 * View ids for this module's layouts. The private constructor means the class only holds
 * constants.
 */
public final class R$id {
  public static int bottom_container = 2131362200;

  public static int compass_bg = 2131362315;

  public static int compass_needle = 2131362317;

  public static int degreeText = 2131362372;

  public static int kabe = 2131362667;

  public static int maInformation = 2131362733;

  public static int root = 2131363106;

  public static int top_container = 2131363392;

  private R$id() {
  }
}
