package applovininit

import android.app.Activity
import com.applovin.sdk.AppLovinSdk

/** Starts the AppLovin SDK for the splash. */
object AppLovinInitializer {

    /** onDone runs once the SDK is ready. */
    fun init(activity: Activity, sdkKey: String, onDone: Runnable) {
        AppLovinSdk.getInstance(activity).initialize(sdkKey, onDone)
    }
}
