package com.melralix.hudnavigationapp21.close_notif;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import notifconfig.AppNotificationConfig;

import app.remoteconfig.RemoteConfig2;

import utils.ActivityUtils;

import compat.NotificationChannelFactory;

import app.permissions.AlarmScheduler;

/**
 * Reminder for when the app is not in front. When the alarm fires, it reschedules if the app is in
 * the foreground and notifies otherwise.
 */
public class CNAlarmReceiver extends BroadcastReceiver {
    /**
     * Returns true only when a process with this name has importance IMPORTANCE_FOREGROUND. A
     * null process list counts as not in the foreground.
     */
    public static boolean isAppInForeground(Context context, String processName) {
        Log.d("Close_notif", context.getPackageName() + " is not running");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            Log.d("Close_notif", runningAppProcessInfo.processName + (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
            if (runningAppProcessInfo.processName.equals(processName) && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static void sendNotification(Context context) {
        AppNotificationConfig appNotificationConfig = AppNotificationConfig.getInstance();
        if (appNotificationConfig == null) {
            Log.e("Close_notif", "sendNotification null app");
            return;
        }
        // The remote flag is checked here as well as when scheduling, so turning it off also stops
        // an alarm already queued.
        if (!RemoteConfig2.getInstance().getBoolean("cn_notif_enable")) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26.
        // Creating the channel again with the same id keeps its existing importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannelFactory.create("remind_me2", "close_notif", NotificationManager.IMPORTANCE_HIGH));
        }
        String title = RemoteConfig2.getInstance().getString("cn_notif_title");
        String content = RemoteConfig2.getInstance().getString("cn_notif_content");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "remind_me2").setContentTitle(title).setContentText(content).setVibrate(new long[]{1000, 1000, 1000, 1000, 1000}).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // A zero resource id means none is set. With no small icon, building or posting can throw,
        // and the catch below logs it.
        if (appNotificationConfig.getSmallIconRes() != 0) {
            builder = builder.setSmallIcon(appNotificationConfig.getSmallIconRes());
        }
        if (appNotificationConfig.getLargeIconRes() != 0) {
            builder = builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), appNotificationConfig.getLargeIconRes()));
        }
        if (appNotificationConfig.getIntent() != null) {
            builder = builder.setContentIntent(PendingIntent.getActivity(context, 0, appNotificationConfig.getIntent(), ActivityUtils.getActivityFlags()));
        }
        try {
            // The id is fixed, so a later reminder replaces the earlier one instead of stacking.
            notificationManager.notify(7736, builder.build());
        } catch (Exception e) {
            Log.e("Close_notif", "show: ", e);
        }
    }

    public static void scheduleAlarm(Context context) {
        // The config must be initialized before the flag is read below.
        RemoteConfig2.Companion.initialize(context);
        if (!RemoteConfig2.getInstance().getBoolean("cn_notif_enable")) {
            return;
        }
        // This is a delay in hours, and 0 falls back to 12. For example, 12 h gives 43,200,000 ms.
        int delayHours = (int) RemoteConfig2.getInstance().getLong("cn_delay_time");
        if (delayHours == 0) {
            delayHours = 12;
        }
        long millis = TimeUnit.HOURS.toMillis(delayHours);
        // The request code and intent are the same every time, so the cancel below finds the
        // earlier alarm and only one stays pending.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 12584, new Intent(context, CNAlarmReceiver.class), ActivityUtils.getBroadcastFlags());
        AlarmScheduler alarmScheduler = AlarmScheduler.INSTANCE;
        alarmScheduler.cancelAlarm(context, broadcast);
        alarmScheduler.scheduleAlarm(context, System.currentTimeMillis() + millis, broadcast);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isAppInForeground(context, context.getPackageName())) {
            Log.d("Close_notif", "close_notif not send app open");
            scheduleAlarm(context);
            return;
        }
        Log.d("Close_notif", "close_notif send");
        sendNotification(context);
    }
}
