/*
 * On each run from the timer's background thread, posts a NotificationUpdateRunnable to the
 * service's main-thread handler, so the notification refresh itself happens on the main thread.
 */
package com.melralix.hudnavigationapp21.weather.service;

import android.app.Notification;

import java.util.TimerTask;

public class NotificationTimerTask extends TimerTask {
    public final MyService service;
    public final Notification notification;

    public NotificationTimerTask(MyService service, Notification notification) {
        super();
        this.service = service;
        this.notification = notification;
    }

    @Override
    public void run() {

        service.mainHandler.post(new NotificationUpdateRunnable(this));

    }

}
