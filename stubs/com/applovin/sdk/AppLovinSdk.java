// Stand-in for the AppLovin SDK, which no registry serves here: no ads and no mediation, only the
// members the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /** Starts the SDK with the app's key; with no network to reach it is ready at once (main looper). */
    public void initialize(String sdkKey, Runnable onInitialized) {
        new Handler(Looper.getMainLooper()).post(onInitialized);
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** No mediation networks here, so there is nothing to show. */
    public void showMediationDebugger() {
    }
}
