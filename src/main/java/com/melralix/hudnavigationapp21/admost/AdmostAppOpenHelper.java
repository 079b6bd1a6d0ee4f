/*
 * Shows an app-open ad when the whole app comes back to the foreground. The constructor registers
 * activity callbacks that track the current activity and a showable flag. It also adds the helper
 * as an observer of the process lifecycle, whose ON_START runs onStart. onStart skips the ad when
 * no activity is known, when an ad screen paused without a later resume, when the current activity
 * is an ad screen or in the excluded list, or when setAd has not been called. withCustomFrequency
 * and withInitial return the helper, so they can be chained.
 */
package com.melralix.hudnavigationapp21.admost;

import ads.AdProvider;
import ads.AppOpenAdUnit;

import admost.sdk.base.AdMost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;

public class AdmostAppOpenHelper implements LifecycleObserver {

    private final List<Class<?>> activitiesWithNoAd;
    private final String TAG = "MYM_AAOH_";
    private String tag;
    private AppOpenAdUnit openApp;
    /**
     * Passed to show along with the frequency key. It stays 0 unless withInitial is called.
     */
    private int initial;

    private Activity currentActivity;

    private boolean showable = true;

    private final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

            currentActivity = activity;

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivity = activity;
            // Any resume re-arms showing, so only a pause of an ad screen with no later resume
            // blocks the next onStart.
            showable = true;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

            if (isAdActivity(activity)) {
                showable = false;
            }

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }
    };

    private boolean isAdActivity(Activity activity) {
        String className =  activity.getClass().getName();

        // Matches by class name only: any class whose full name contains either substring counts
        // as an ad screen.
        if (className.contains(".ads.")) return true;

        if (className.contains("bytedance")) return true;

        return false;
    }


    private String frequencyKey = "inters_frequency_key";

    public AdmostAppOpenHelper(Application application, List<Class<?>> activitiesWithNoAd) {
        this.activitiesWithNoAd = activitiesWithNoAd;
        application.registerActivityLifecycleCallbacks(CALLBACKS);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void writeLog(String message) {
        Log.d(TAG, message);
    }

    public AdmostAppOpenHelper withCustomFrequency(String key){
        frequencyKey = key;
        return this;
    }

    public AdmostAppOpenHelper withInitial(int initial) {
        this.initial = initial;
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        writeLog(": onStart");

        if (currentActivity == null) {
            writeLog(": skipped - null currentActivity");
            return;
        }

        if (!showable) {
            writeLog(": skipped - on inters !showable");
            return;
        }

        if (isAdActivity(currentActivity)) {
            writeLog(": skipped - ads activity");
            return;
        }

        // Compares the exact class, so a subclass of a listed activity is not excluded.
        if (activitiesWithNoAd.contains(currentActivity.getClass())) {
            writeLog(": skipped - withoutAd activity");
            return;
        }

        if (openApp == null) {
            writeLog(": null ad");
            return;
        }

        writeLog("can show Open Ad");

        // The ad SDK is told which activity to use before the ad is shown.
        AdMost.getInstance().setLauncherActivity(currentActivity);
        openApp.setTag(tag).show(initial, frequencyKey);

    }

    public void setAd(AdProvider openAd, String tag) {
        this.tag = tag;
        // The tag stored here is applied to the ad unit on every show.
        openApp = openAd.getAds().getAppOpenAd();
    }
}
