package com.melralix.hudnavigationapp21.compass;

/**
 * XML resource id. The private constructor means the class only holds this constant.
 */
public final class R$xml {
  public static int ipapi_network_security_config = 2132213764;

  private R$xml() {
  }
}
