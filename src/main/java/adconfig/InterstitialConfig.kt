package adconfig

/** The main menu's name for the AdMost interstitial adapter. */
typealias InterstitialConfig = adapters.AdMostInterstitial
