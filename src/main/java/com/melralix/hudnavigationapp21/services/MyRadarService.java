/*
 * Android service that follows the device location and warns about nearby points stored in a Room
 * database. Starting it prepares the database through DatabaseDownloader, and binding it starts
 * location updates. Each fix is stored in lastLocation, passed to locationCallback, then to
 * handleLocation. Once the locationUnavailable flag is set, handleLocation looks up nearby points
 * in the background, keeps those near the heading sorted by distance, and reports them to
 * pointsListener. An alert sound plays when the nearest point is close and the device is faster
 * than that point's speed value.
 */
package com.melralix.hudnavigationapp21.services;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import app.permissions.BackgroundTasks;
import app.permissions.ConsentManager;
import app.database.DatabaseDownloader;
import app.stats.AppPreferences;
import app.stats.AppUtils;

import com.melralix.hudnavigationapp21.database.RadarDatabase;
import com.melralix.hudnavigationapp21.database.RadarPoiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class MyRadarService extends Service {
    public final IBinder binder = new LocalBinder();
    /**
     * Created lazily in playAlertSound and set back to null by releasePlayer after each finished
     * playback; both methods lock on the service.
     */
    public MediaPlayer alertPlayer = null;
    /**
     * Null until the first fix. Once it is set, requestLocationUpdate(false) replays it at once
     * and switches to continuous updates.
     */
    public Location lastLocation;
    public LocationCallback locationCallback;
    public RadarPoiListener pointsListener;
    /**
     * After each lookup it holds the alerted point, or null when no alert was raised.
     */
    public RadarPoiEntity nearestPoi;
    public int alertSoundResId;
    public AppPreferences appPreferences;
    /**
     * Set only by onLocationUnavailable and never cleared here. It decides whether handleLocation
     * prepares the database again or looks up points.
     */
    public boolean locationUnavailable;
    /**
     * Counts retries over the service's whole life and is never reset.
     */
    public int databaseRetries;

    public class LocalBinder extends Binder {
        /**
         * Hands binding clients the service object itself, so they can set listeners and call its
         * methods directly.
         */
        public MyRadarService getService() {
            return MyRadarService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appPreferences = new AppPreferences(this);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Every bind requests location. The first starts a single request; later binds that find a
        // cached fix replay it and start continuous updates.
        requestLocationUpdate(false);
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(ConsentManager.INSTANCE.isGranted()){
            SmartLocation.with(this).location().stop();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appPreferences = new AppPreferences(this);
        prepareDatabase();
        // With START_STICKY the system may restart the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopForeground(true);
    }

    public final void handleLocation(Location location) {
        // While the flag is false, a fix is not used at all and only triggers another database
        // preparation.
        if(!locationUnavailable){
            prepareDatabase();
        } else {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            Log.d("RadarTag", "longitude = " + longitude);
            Log.d("RadarTag", "latitude = " + latitude);

            BackgroundTasks.INSTANCE.runInBackground(() -> updateNearbyPois(longitude, latitude, location));
        }
    }

    public final void prepareDatabase() {
        String databaseName = "radar_app_database";
        String databasePath = getDatabasePath(databaseName).getAbsolutePath();
        // The progress callback does nothing. The second callback sets locationUnavailable and
        // requests location, and the third takes a message and retries.
        DatabaseDownloader downloader = new DatabaseDownloader(progress -> null, this::onLocationUnavailable, this::retryPrepareDatabase);
        downloader.extractDatabase(this,databasePath);
    }

    public final void updateNearbyPois(double startLongitude, double startLatitude, Location location) {
        List<RadarPoiEntity> pointsList = RadarDatabase.getInstance(this).radarPoiDao()
                .findNearbyPois(startLongitude, startLatitude);
        Log.d("RadarTag", "pointsList size = " + pointsList.size());

        // A bound of 45 keeps points within 45 degrees either side of the current bearing.
        List<RadarPoiEntity> sortedPointList = filterPoisByBearing(location, pointsList, 45);

        Log.d("RadarTag", "sortedPointList size = " + sortedPointList.size());
        boolean calculateAngles = false;

        // This preference is never cleared here, so the 360-degree fallback below runs only until
        // the first point ahead is found.
        if(!sortedPointList.isEmpty() && appPreferences!=null){
            appPreferences.setAtLeastOneRadarFound();
        }
        // Fallback: searches with the findAllNearbyPois query in every direction. calculateAngles
        // reaches the listener as isSearchMode, and no alert plays.
        if(sortedPointList.isEmpty() && appPreferences!=null && !appPreferences.hasAtLeastOneRadarFound()){
            nearestPoi = null;
            List<RadarPoiEntity> allNearbyPoiList = RadarDatabase.getInstance(this).radarPoiDao()
                    .findAllNearbyPois(startLongitude, startLatitude);
            sortedPointList = filterPoisByBearing(location, allNearbyPoiList, 360);
            calculateAngles = true;

            Log.d("RadarTag", "sortedPointList size after calculateAngles = " + sortedPointList.size());
        }else if(!sortedPointList.isEmpty()){
            // Converts metres per second to miles per hour. With 25 m/s (55.9 mph), a nearest
            // point with speed 50 and distance 1200 plays the alert; a distance of exactly 2000
            // does not.
            double speedInMph = location.getSpeed() * 2.2369;
            if (speedInMph > sortedPointList.get(0).getSpeed() && sortedPointList.get(0).getDistance()< 2000){
                nearestPoi = sortedPointList.get(0);
                playAlertSound();
            }else{
                nearestPoi = null;
            }
        } else{
            nearestPoi = null;
        }

        // Called even with an empty list, so listeners can clear what they show.
        if (pointsListener != null) {
            pointsListener.onPoisChanged(sortedPointList, calculateAngles);
        }
    }

    public final List<RadarPoiEntity> filterPoisByBearing(Location location, List<RadarPoiEntity> allNearbyPointList,
                                                     int bearingErrorBound) {
        double startLongitude = location.getLongitude();
        double startLatitude = location.getLatitude();
        double startBearing = location.getBearing();
        List<RadarPoiEntity> sortedPointList = new ArrayList<>();
        for (int index = 0; index < allNearbyPointList.size(); index++) {
            RadarPoiEntity radarPoint = allNearbyPointList.get(index);
            // Camera types switched off in the settings are left out.
            if (appPreferences != null && !appPreferences.isRadarTypeEnabled(radarPoint.getType())) continue;
            // Angle and distance are written into the entity itself, truncated to int.
            radarPoint.setAngle((int) AppUtils.bearingToRadar(radarPoint, startLongitude, startLatitude));
            radarPoint.setDistance((int) AppUtils.distanceToRadar(radarPoint, startLongitude, startLatitude));
            // This is the angular gap taken both ways round the circle. With bearing 10 and angle
            // 350 the gaps are 340 and 20, so the point is kept for a bound of 45.
            // The angle is in -180..180, so 720 keeps the left operand of % positive.
            if (((radarPoint.getAngle() - startBearing + 720) % 360) < bearingErrorBound
                    || ((startBearing - radarPoint.getAngle() + 360) % 360) < bearingErrorBound) {
                sortedPointList.add(radarPoint);
            }
        }
        // Ascending distance, so index 0 is the nearest point that updateNearbyPois tests for an
        // alert.
        Collections.sort(sortedPointList, (lhs, rhs) -> lhs.getDistance().compareTo(rhs.getDistance()));
        return sortedPointList;
    }

    public final Unit onLocationUnavailable() {
        locationUnavailable = true;
        requestLocationUpdate(false);
        return null;
    }

    public final Unit retryPrepareDatabase(String message) {
        // The message is ignored; a failing extraction is retried at most three times.
        if (databaseRetries++ < 3) {
            prepareDatabase();
        }

        return null;
    }

    public final synchronized void playAlertSound() {

        // No sound is set or voice warnings are off, so nothing plays.
        if (alertSoundResId == 0 || !appPreferences.isVoiceWarningEnabled()) {
            return;
        }

        if (alertPlayer==null)
            alertPlayer = MediaPlayer.create(this,alertSoundResId);

        try {
            // An alert that arrives while one is playing is skipped instead of restarting it.
            if(alertPlayer!=null && !alertPlayer.isPlaying()){
                int voiceLevel = appPreferences.getVoiceLevel();
                // A level of 75 gives a volume of 0.75 on both channels.
                float adjustedVolume = voiceLevel/100f;
                alertPlayer.setVolume(adjustedVolume,adjustedVolume);
                alertPlayer.start();
                // On completion the player is released, so the next alert creates a fresh one.
                alertPlayer.setOnCompletionListener(mediaPlayer -> releasePlayer(mediaPlayer));
            }

        } catch (Exception e) {
            // Playback errors are ignored
        }
    }

    public final synchronized void releasePlayer(MediaPlayer mediaPlayer){
        // Release the MediaPlayer when playback completes
        alertPlayer.reset();
        alertPlayer.release();
        alertPlayer=null;
    }

    public void setAlertSoundResId(int alertSoundResId) {
        this.alertSoundResId = alertSoundResId;
    }

    public interface LocationCallback {
        void onLocationChanged(Location location);
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public interface RadarPoiListener {
        /**
         * isSearchMode is true when the list came from the 360-degree fallback rather than the
         * bearing filter.
         */
        void onPoisChanged(List<RadarPoiEntity> pointsList, boolean isSearchMode);
    }

    public void setPointsListener(RadarPoiListener pointsListener) {
        this.pointsListener = pointsListener;
    }

    public void requestLocationUpdate(Boolean forceLocationUpdate) {
        if(ConsentManager.INSTANCE.isGranted()){
            // The Boolean is unboxed here. Without a cached fix, or when forced, a single request
            // is made; otherwise the cached fix is used first.
            if (lastLocation == null || forceLocationUpdate) {
                SmartLocation.with(this).location().config(LocationParams.NAVIGATION).start(location -> {
                    lastLocation = location;
                    if (locationCallback != null) {
                        locationCallback.onLocationChanged(lastLocation);
                    }
                    handleLocation(location);
                });
            } else {

                // The cached fix is delivered synchronously, before any new fix arrives.
                if (locationCallback != null) {
                    locationCallback.onLocationChanged(lastLocation);
                }
                handleLocation(lastLocation);

                // Continuous high-accuracy updates, asked for every 1000 ms with a distance step
                // of 15.0.
                LocationParams locationRequest = new LocationParams.Builder()
                        .setAccuracy(LocationAccuracy.HIGH)
                        .setDistance(15.0F)
                        .setInterval(1000L)
                        .build();

                SmartLocation.with(this).location().config(locationRequest).continuous().start(location -> {
                    lastLocation = location;
                    if (locationCallback != null) {
                        locationCallback.onLocationChanged(lastLocation);
                    }
                    handleLocation(lastLocation);
                });
            }
        }
    }

    public void stopLocationUpdates() {
        // Stops updates only under the same consent check that starts them.
        if(ConsentManager.INSTANCE.isGranted()){
            SmartLocation.with(this).location().stop();
        }
    }
}
