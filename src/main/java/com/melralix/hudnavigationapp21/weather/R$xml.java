package com.melralix.hudnavigationapp21.weather;

/**
 * Id of the provider_paths XML. It is static and non-final, so it is read at run time.
 */
public final class R$xml {
  public static int provider_paths = 2132213766;

  private R$xml() {}
}
