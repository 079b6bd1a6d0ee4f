/*
 * Sends a reminder notification once the app has left the foreground, by polling with a one-minute
 * alarm. scheduleNextCheck sets the alarm. onReceive then either posts the notification or, while
 * the app is still in front, schedules the next check, so the polling repeats until it sends once
 * and then stops. A remote config flag gates both scheduling and sending. The notification text
 * comes from remote config, while the icons and the tap action come from CloseNotifSettings.
 */
package com.melralix.hudnavigationapp21.closenotif;

import ads.ActivityHelper;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationChannel;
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

import notification.CloseNotifSettings;

import remoteconfig.RemoteConfig;

public class CNAlarmReceiver extends BroadcastReceiver {

    public static void scheduleNextCheck(Context context) {

        if (RemoteConfig.getInstance().getBoolean("cn_notif_enable") == false) {
            return;
        }

        // One minute: the alarm fires about 60,000 ms after now on the wall clock.
        int minutes = 1;

        long duration = TimeUnit.MINUTES.toMillis(minutes);

        AlarmManager alarmMgr = getAlarmManager(context);

        PendingIntent alarmIntent = createPendingIntent(context);

        // Cancelling first drops any alarm already set for the same intent, so repeated calls
        // leave only one pending check.
        alarmMgr.cancel(alarmIntent);

        // RTC_WAKEUP uses wall-clock time and can wake the device. set makes a one-shot alarm, not
        // a repeating one.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + duration, alarmIntent);

    }

    public static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, CNAlarmReceiver.class);
        // The fixed request code and the same target make every call return a matching
        // PendingIntent, which is what lets cancel find the earlier alarm.
        return PendingIntent.getBroadcast(context, 12584, intent, ActivityHelper.broadcastIntentFlags());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean isOnForeground = isAppInForeground(context, context.getPackageName());

        if (!isOnForeground) {

            Log.d("Close_notif", "close_notif send");

            sendNotification(context);

        } else {

            Log.d("Close_notif", "close_notif not send app open");

            scheduleNextCheck(context);

        }

    }

    public static boolean isAppInForeground(Context context, String myPackageName) {
        Log.d("Close_notif", context.getPackageName() + " is not running");

        // Counts as foreground only when a running process has exactly the package's name and
        // IMPORTANCE_FOREGROUND. A null process list or no match returns false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                Log.d("Close_notif", appProcess.processName + (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND));
                if (appProcess.processName.equals(myPackageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void sendNotification(Context context) {

        CloseNotifSettings app = CloseNotifSettings.getInstance();

        if (app == null) {
            Log.e("Close_notif", "sendNotification null app");
            return;
        }

        // Checked again because the flag may have been turned off after the alarm was set.
        if (RemoteConfig.getInstance().getBoolean("cn_notif_enable") == false) {
            return;
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 on. The builder below uses the same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "remind_me2",
                    "close_notif",
                    NotificationManager.IMPORTANCE_HIGH);

            mNotificationManager.createNotificationChannel(channel);
        }

        String title = RemoteConfig.getInstance().getString("cn_notif_title");
        String content = RemoteConfig.getInstance().getString("cn_notif_content");

        // The vibration pattern alternates wait and vibrate times in ms: a 1 s delay, then 1 s on,
        // 1 s off, 1 s on, 1 s off.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "remind_me2")
                        .setContentTitle(title)
                        .setContentText(content)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));


        // Icons are applied only when CloseNotifSettings gives a non-zero resource id.
        if (app.getSmallIcon() != 0) {
            mBuilder.setSmallIcon(app.getSmallIcon());
        }

        if (app.getLargeIcon() != 0) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), app.getLargeIcon()));
        }

        if (app.getLaunchIntent() != null) {
            mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, app.getLaunchIntent(), ActivityHelper.activityIntentFlags()));
        }
		
        try {
            // The fixed id makes each new reminder replace the previous one. Exceptions from
            // building or posting are logged, not thrown.
            mNotificationManager.notify(7736, mBuilder.build());
        } catch (Exception e) {
            Log.e("Close_notif", "show: ", e);
        }

    }

}
