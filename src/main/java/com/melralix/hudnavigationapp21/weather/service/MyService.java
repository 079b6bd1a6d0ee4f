/*
 * Runs a bound and started Android service that fetches weather for the device location or a
 * stored city and keeps an ongoing weather notification current. onStartCommand posts a plain
 * foreground notification, then, when custom views are enabled, builds small and big RemoteViews
 * and starts a timer. Every three hours the timer task posts to the main thread and requests the
 * hourly forecast: IpHelper supplies coordinates, Retrofit runs the call, and the callback writes
 * the first forecast's icon, temperature and description into the shared views and posts
 * notification 4449 again. decideNotify and onDestroy stop the timer.
 */
package com.melralix.hudnavigationapp21.weather.service;

import utils.ActivityUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melralix.hudnavigationapp21.weather.R;
import com.melralix.hudnavigationapp21.weather.WeatherApp;
import com.melralix.hudnavigationapp21.weather.day.MyWeather;
import com.melralix.hudnavigationapp21.weather.remote.ApiService;
import com.melralix.hudnavigationapp21.weather.util.AppUtils;
import com.melralix.hudnavigationapp21.weather.util.BackgroundStore;
import com.melralix.hudnavigationapp21.weather.util.IpHelper;
import com.melralix.hudnavigationapp21.weather.util.WeatherUtils;

import listener.AchievementClickListener;
import listener.WeatherListener;

import forecast.Forecast;
import icons.WeatherIcons;
import forecast.ForecastResponse;

import network.RetrofitFactory;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class MyService extends Service {
    public final String tag = "MYM_WeatherService";
    /**
     * Every binding client gets this binder, and its getService returns this instance directly.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * Paired with nightIcons by index: the same index means the same condition by day and by
     * night, which getBackgroundImage relies on.
     */
    public final String[] dayIcons = new String[]{"01d", "02d", "03d", "04d", "09d", "10d", "11d", "13d", "50d"};
    public final String[] nightIcons = new String[]{"01n", "02n", "03n", "04n", "09n", "10n", "11n", "13n", "50n"};
    /**
     * Holds the one running refresh timer, or null when none runs; startUpdateTimer, decideNotify
     * and onDestroy cancel it before dropping it.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Built by setupNotificationViews and changed in place by updateForecast;
     * buildNotification(false) reads both, so they must exist before it is called that way.
     */
    public RemoteViews smallView;
    public RemoteViews bigView;
    public NotificationManagerCompat notificationManager;

    /**
     * NotificationTimerTask posts here because Timer runs its tasks on its own background thread,
     * not on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built again on every fetch; only the most recent client is kept.
     */
    public ApiService apiService;

    // Entry point used by the timer's runnable.
    public static void updateNotification(MyService service, Notification notification) {
        service.updateForecast(notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = NotificationManagerCompat.from(this);
        Log.d(tag, "onCreate: " + isNotificationEnabled());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped while the notification is kept only when the app is in the
        // foreground and the stored notify setting is on; otherwise decideNotify(false) also
        // removes the foreground notification.
        final boolean notifyEnable = WeatherApp.isInForeground() &&
                BackgroundStore.get(this).isNotifyEnabled(WeatherApp.getPreferenceKey());
        Log.d(tag, "onDestroy: notifyEnable: " + notifyEnable);
        if (notifyEnable) {
            // The service is going away, so only the refresh timer is stopped here.
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        } else {
            decideNotify(false);
        }
        WeatherApp.isInForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final boolean notifyEnable = isNotificationEnabled();
        Log.d(tag, "onStartCommand: " + notifyEnable);

        if (notifyEnable) {
            // The plain notification goes up first; the custom one replaces it under the same id
            // 4449 only after the first forecast arrives.
            startForegroundNotification();
            setupNotificationViews();
        } else {
            stopForeground(true);
        }

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again.
        return START_STICKY;
    }

    private void fetchDailyForecast(final AchievementClickListener listener,
                                    final double latitude,
                                    final double longitude) {

        apiService = RetrofitFactory.build(getString(R.string.weather_api_base_url), getString(R.string.app_name))
                .create(ApiService.class);
        // Retrofit on Android runs the enqueued request off the main thread and delivers the
        // callback on the main thread.
        Call<ForecastResponse> callDaily = apiService.getDailyForecast(WeatherUtils.getApiKey(), latitude, longitude);
        if (BackgroundStore.get(getBaseContext()).getCityId() != 0) { //use cityIs instead
            callDaily = apiService.getDailyForecastByCityId(WeatherUtils.getApiKey(), BackgroundStore.get(getBaseContext()).getCityId());
        }
        callDaily.enqueue(new DailyForecastCallback(this, listener));
    }

    private void fetchHourlyForecast(final AchievementClickListener listener,
                                     final double latitude,
                                     final double longitude) {
        apiService = RetrofitFactory.build(getString(R.string.weather_api_base_url), getString(R.string.app_name))
                .create(ApiService.class);
        // A stored city id of 0 means none: with 0 the coordinate request is sent, and with any
        // other id the coordinates are ignored and the city request is sent instead.
        Call<ForecastResponse> callHourly = apiService.myForecastWeathers(WeatherUtils.getApiKey(), latitude, longitude);
        if (BackgroundStore.get(getBaseContext()).getCityId() != 0) {
            callHourly = apiService.getHourlyForecastByCityId(WeatherUtils.getApiKey(), BackgroundStore.get(getBaseContext()).getCityId());
        }
        callHourly.enqueue(new HourlyForecastCallback(this, listener));
    }

    private void fetchCurrentWeather(final WeatherListener listener,
                                     final double latitude,
                                     final double longitude) {
        apiService = RetrofitFactory.build(getString(R.string.weather_api_base_url), getString(R.string.app_name))
                .create(ApiService.class);
        Call<MyWeather> myWeather = apiService.myWeather(WeatherUtils.getApiKey(), latitude, longitude);
        if (BackgroundStore.get(getBaseContext()).getCityId() != 0) {
            myWeather = apiService.getWeatherByCityId(WeatherUtils.getApiKey(), BackgroundStore.get(getBaseContext()).getCityId());
        }
        myWeather.enqueue(new CurrentWeatherCallback(this, listener));
    }


    public void setupNotificationViews() {
        final WeatherApp app = WeatherApp.getInstance();
        if (app == null) {
            return;
        }
        // Uses default importance here and low importance in startForegroundNotification; both
        // create the channel id that buildNotification uses.
        createWeatherNotificationChannel(NotificationManagerCompat.IMPORTANCE_DEFAULT); // 3
        // Without custom views, no views are built and no timer starts, so the plain foreground
        // notification stays as it is.
        if (app.isCustomViewEnabled()) {
            smallView = new RemoteViews(getPackageName(), R.layout.mym_weather_notification_small);
            bigView = new RemoteViews(getPackageName(), R.layout.mym_weather_notification_big);
            startUpdateTimer(buildNotification(false));
        }
    }
    public final void createWeatherNotificationChannel(int importance) {
        // Notification channels exist only from Android 8.0 (API 26); on older versions the
        // builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String name = "WEATHER_NOTIFICATION_CHANNEL";
            final String descriptionText = "This is Weather Channel";
            final NotificationChannel channel = new NotificationChannel(
                    "Weather_Notification_id", name, importance);
            channel.setDescription(descriptionText);
            final NotificationManager notificationManager =
                    getApplication()
                            .getApplicationContext()
                            .getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    public final void startForegroundNotification() {
        // The notification is built before the channel is created, but startForeground posts it
        // only after the channel exists.
        final Notification notification = buildNotification(true);
        createWeatherNotificationChannel(NotificationManagerCompat.IMPORTANCE_LOW); // 2
        // Id 4449 is shared with updateForecast, so each refresh replaces this notification
        // instead of adding a second one.
        startForeground(4449, notification);
    }
    /**
     * true rebuilds the views and restarts the timer; false removes the foreground notification
     * along with its refresh timer.
     */
    public void decideNotify(boolean notifyEnable) {
        Log.d(tag, "decideNotify: " + notifyEnable);
        if (notifyEnable) {
            setupNotificationViews();
        } else {
            stopForeground(true);
            // cancel any running timer so the notification stops updating
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        }
    }

    public final void updateForecast(final Notification notification) {
        // The result arrives later, after a location lookup and a network call, so this method
        // returns before any view changes.
        requestHourlyForecast(new AchievementClickListener() {
            @Override
            public void onForecastsLoaded(List<Forecast> forecasts) {
                // Shows the first (nearest) forecast in both custom views, which the notification
                // holds, and posts the notification again.
                final Forecast forecast = forecasts.get(0);
                // Assumes the first forecast has at least one item; its icon code picks both the
                // icon image and the big view's background.
                final String icon = forecast.items.get(0).icon;
                final Integer iconRes = WeatherIcons.getIconRes(icon);
                final String text = AppUtils.formatTemperature(MyService.this, forecast.main.getTemp(), false)
                        + "  " + forecast.items.get(0).description;
                for (RemoteViews views : new RemoteViews[]{smallView, bigView}) {
                    // When no resource matches the icon code (null), the previous image stays in
                    // place.
                    if (iconRes != null) {
                        views.setImageViewResource(R.id.weather_notif_icon, iconRes);
                    }
                    views.setTextViewText(R.id.weather_notif_text, text);
                }
                bigView.setImageViewResource(R.id.weather_notif_bg, getBackgroundImage(icon));
                // Posting a fresh build under the foreground id swaps the plain notification for
                // the custom one holding the updated views.
                notificationManager.notify(4449, buildNotification(false));
            }
        });
    }
    /**
     * Matches a day or night code by index and returns a background drawable. For example, "10n"
     * equals nightIcons[5] and gives bg_image_3, and any code in neither array gives 0. A null
     * iconName throws.
     */
    public int getBackgroundImage(String iconName) {
        if (iconName.equals(dayIcons[0]) || iconName.equals(nightIcons[0])) {
            return R.drawable.bg_image_1;
        } else if (iconName.equals(dayIcons[1]) || iconName.equals(nightIcons[1])) {
            return R.drawable.bg_image_4;
        } else if (iconName.equals(dayIcons[2]) || iconName.equals(nightIcons[2])) {
            return R.drawable.bg_image_4;
        } else if (iconName.equals(dayIcons[3]) || iconName.equals(nightIcons[3])) {
            return R.drawable.bg_image_4;
        } else if (iconName.equals(dayIcons[4]) || iconName.equals(nightIcons[4])) {
            return R.drawable.bg_image_3;
        } else if (iconName.equals(dayIcons[5]) || iconName.equals(nightIcons[5])) {
            return R.drawable.bg_image_3;
        } else if (iconName.equals(dayIcons[6]) || iconName.equals(nightIcons[6])) {
            return R.drawable.bg_image_6;
        } else if (iconName.equals(dayIcons[7]) || iconName.equals(nightIcons[7])) {
            return R.drawable.bg_image_5;
        } else if (iconName.equals(dayIcons[8]) || iconName.equals(nightIcons[8])) {
            return R.drawable.bg_image_4;
        }
        return 0;
    }
    /**
     * true gives a plain text notification that is removed on tap; false gives the ongoing
     * custom-view version, which needs smallView and bigView to be set.
     */
    public final Notification buildNotification(boolean forForeground) {
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "Weather_Notification_id");
        if (!forForeground) {
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(smallView)
                    .setCustomBigContentView(bigView);
        } else {
            builder.setContentText("Weather data is updating...");
        }
        builder.setOnlyAlertOnce(!forForeground) // don't alert again when the data is updated
                .setAutoCancel(forForeground)
                .setOngoing(!forForeground)
                .setSmallIcon(getNotificationIcon());

        return builder.build();
    }
    /**
     * Uses the app's configured icon when the app instance exists and its icon is non-zero;
     * otherwise it falls back to the sun drawable.
     */
    public final int getNotificationIcon() {
        final WeatherApp app = WeatherApp.getInstance();
        if (app == null) {
            return R.drawable.ic_baseline_wb_sunny_24;
        }
        final int iconRes = app.iconRes;
        if (iconRes != 0) {
            return iconRes;
        }
        return R.drawable.ic_baseline_wb_sunny_24;
    }
    public final boolean isNotificationEnabled() {
        return WeatherApp.hasPermission(
                this, WeatherApp.getPreferenceKey());
    }

    /**
     * Each request method first resolves coordinates through IpHelper and runs the matching fetch
     * in that callback, so the listener is reached only after both steps succeed.
     */
    public void requestDailyForecast(final AchievementClickListener listener) {
        IpHelper.getInstance()
                .fetchLocation(getApplicationContext(),
                        (latitude, longitude) ->
                                fetchDailyForecast(listener, latitude, longitude));
    }
    public void requestHourlyForecast(final AchievementClickListener listener) {
        IpHelper.getInstance()
                .fetchLocation(getApplicationContext(),
                        (latitude, longitude) ->
                                fetchHourlyForecast(listener, latitude, longitude));
    }
    public void requestCurrentWeather(final WeatherListener listener) {
        IpHelper.getInstance()
                .fetchLocation(getApplicationContext(),
                        (latitude, longitude) ->
                                fetchCurrentWeather(listener, latitude, longitude));
    }
    public void setTimerTask(final Notification notification) {
        // A TimerTask can be scheduled only once, so startUpdateTimer calls this for a fresh task
        // each time it makes a new timer.
        timerTask = new NotificationTimerTask(this, notification);
    }
    public final void startUpdateTimer(Notification notification) {
        // When ActivityUtils reports not ready, nothing is scheduled and any existing timer keeps
        // running.
        if (!ActivityUtils.isReady(this)) {
            return;
        }
        // A cancelled Timer accepts no new tasks, so the old one is stopped and a new one is made,
        // which keeps only one refresh loop running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        Log.d(tag, "Timer is still working!");
        setTimerTask(notification);
        // The first run starts at once, then the task repeats every 3 hours (10,800,000 ms).
        timer.schedule(timerTask, 0, TimeUnit.HOURS.toMillis(3));
    }

    /**
     * Lets a client bound in the same process reach this service directly through getService.
     */
    public class LocalBinder extends Binder{

        public MyService getService(){
            return MyService.this;
        }
    }

}
