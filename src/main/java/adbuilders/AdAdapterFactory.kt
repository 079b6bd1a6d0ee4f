package adbuilders

/** The onboarding's name for the AdMost interstitial adapter. */
typealias AdAdapterFactory = adapters.AdMostInterstitial
