/*
 * Runs on the main thread for each timer tick and asks the service to refresh its notification
 * through MyService.updateNotification with the task's notification, then logs.
 */
package com.melralix.hudnavigationapp21.weather.service;

import android.util.Log;

public class NotificationUpdateRunnable implements Runnable{

    public final NotificationTimerTask task;

    public NotificationUpdateRunnable(NotificationTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MyService.updateNotification(task.service, task.notification);
        Log.d("MYM_WeatherService", "still working");
    }

}
