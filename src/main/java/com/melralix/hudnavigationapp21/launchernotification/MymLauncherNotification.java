/*
 * Builds and manages an ongoing notification whose custom view is a row of launcher shortcuts. The
 * builder class creates the single shared instance, which holds the channel, icon, default items
 * and remote-config key. checkAndDisplay checks the local preference, remote config and consent,
 * then either posts the notification through showNotification and buildNotification or cancels it.
 * buildNotification fills the static items list with installed-app shortcuts via
 * addResolvableItem, then defaults carrying a menu id, and gives each visible slot a
 * PendingIntent. setEnabled and enableAfterConsent store the user's choice and rerun
 * checkAndDisplay.
 */
package com.melralix.hudnavigationapp21.launchernotification;

import ads.ActivityCallbacks;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.launcher.CompletionCallback;
import app.launcher.LauncherItem;
import app.launcher.LauncherItems;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.RemoteConfig2;

import utils.ActivityUtils;

import app.permissions.ConsentManager;

public class MymLauncherNotification extends ActivityCallbacks {

    public final String channelId, channelName;
    public final int badgeNumber;
    /**
     * items is rebuilt on each buildNotification call; defaultItems is set by the constructor and
     * copied into items at the start of each build.
     */
    public static List<LauncherItem> items, defaultItems;
    public String featureKey;
    public String contentText;
    /**
     * Number of slots kept for default items; zero means not yet fixed, and buildNotification sets
     * it from the default item count.
     */
    public static int reservedSlots = 0;

    public MymLauncherNotification(Application application, String channelId, String channelName,
                                    int badgeNumber, List<LauncherItem> items, String featureKey,
                                    String contentText) {
        super(application);
        this.channelId = channelId;
        this.channelName = channelName;
        this.badgeNumber = badgeNumber;
        this.featureKey = featureKey;
        this.defaultItems = items;
        this.contentText = contentText;
    }

    public static MymLauncherNotification instance;

    public static MymLauncherNotification initialize(MymLauncherNotification instance) {
        return MymLauncherNotification.setInstance(instance);
    }

    // --- Get instance
    public static MymLauncherNotification getInstance() {
        if (MymLauncherNotification.instance == null) {
            Log.d("MYM_LauncherNotif", "You should initialize MymStaticLauncherNotification!");
        }
        return MymLauncherNotification.instance;
    }


    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, int badgeNumber, String contentText) {

        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            mNM.createNotificationChannel(mChannel);
        }

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.layout_launcher_notification);
        // Starts from a fresh copy, so the inserts made by addResolvableItem never change the
        // default list passed to the constructor.
        items = new ArrayList<>();
        items.addAll(defaultItems);
        Log.d("MYM_LauncherNotif", "Launcher Notification " + items.size() + " items");

        // Fixed on the first build only; with 2 default items it stays 2 even if later builds see
        // a different list.
        if (reservedSlots == 0) {
            reservedSlots = items.size();
        }

        int i = 0;
        for (LauncherItem launcherItem : LauncherItems.ITEMS) {
            // Stops once the unreserved slots are full: with 5 slot ids and 2 reserved, at most 3
            // resolvable items land in slots 0 to 2.
            if (i >= LauncherItems.ITEM_IDS.length - reservedSlots) {
                break;
            }
            // Only items that an installed activity can handle take a slot and advance i; the
            // others are skipped.
            if (addResolvableItem(context, rv, i, launcherItem)) {
                i++;
            }
        }

        // Remembers how many leading entries of items are resolved shortcuts, which the
        // PendingIntent loop below binds unconditionally.
        int resolved = i;
        // fill the following slots with the items that carry a menu id
        for (LauncherItem launcherItem : items.subList(i, items.size())) {
            // The subList starts at i because the resolved shortcuts were inserted at the front,
            // so this loop sees just the copied defaults; defaults whose menu_id is 0 get no slot.
            if (launcherItem.getIntent().getIntExtra("menu_id", 0) != 0) {
                rv.setTextViewText(LauncherItems.TITLE_IDS[i], context.getString(launcherItem.getTitleRes()));
                Log.d("MYM_LauncherNotif", "Launcher Notification Item:" + context.getString(launcherItem.getTitleRes()));
                rv.setImageViewResource(LauncherItems.IMAGE_IDS[i], launcherItem.getIconRes());
                i++;
            }
        }
        // hide unused slots
        for (; i < LauncherItems.ITEM_IDS.length; i++) {
            // Example: 5 slots, 3 shortcuts and one default with a menu id fill slots 0 to 3, so
            // only slot 4 is hidden.
            rv.setViewVisibility(LauncherItems.ITEM_IDS[i], View.GONE);
        }

        // Request codes start at 1 and differ per item, which keeps each PendingIntent distinct.
        // Slots are taken in the same order as above, so each item binds to the slot showing its title.
        int requestCode = 0;
        int slot = 0;
        for (LauncherItem launcherItem : items) {
            // With 3 resolved shortcuts followed by defaults whose menu ids are 7 and 0, entries 1
            // to 4 get request codes 1 to 4 on slots 0 to 3. The fifth entry is skipped after
            // using up code 5.
            if (requestCode++ >= resolved && launcherItem.getIntent().getIntExtra("menu_id", 0) == 0) {
                continue;
            }
            Intent widgetInterception = new Intent(context, LNPendingActivity.class);
            // The title string travels as the extra that LNPendingActivity turns into the
            // analytics event name.
            widgetInterception.putExtra("firebase_event", context.getString(launcherItem.getTitleRes()));
            // LNPendingActivity sits above the item's own intent in the launched stack, so the tap
            // is logged before it finishes.
            PendingIntent pi = PendingIntent.getActivities(context,
                    requestCode, new Intent[]{launcherItem.getIntent(), widgetInterception}, ActivityUtils.pendingIntentFlags());
            rv.setOnClickPendingIntent(LauncherItems.ITEM_IDS[slot++], pi);
        }

        // Create the notification with the custom view
        NotificationCompat.Builder mNotifBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(badgeNumber)
                .setCustomContentView(rv)
                .setCustomBigContentView(rv);
        if (!TextUtils.isEmpty(contentText)) {
            mNotifBuilder.setContentText(contentText);
        }
        // Marked ongoing; this class removes it only through cancelNotification, using the same id
        // as showNotification.
        mNotifBuilder.setOngoing(true);
        return mNotifBuilder;
    }

    public static MymLauncherNotification setInstance(MymLauncherNotification instance) {
        return (MymLauncherNotification.instance = instance);
    }

    public static void enableAfterConsent(Activity activity, boolean enable, CompletionCallback callback) {
        if (ActivityUtils.isInvalid(activity))
            return;
        // Consent is asked first. A refusal turns the notification off whatever enable says, and
        // the callback is passed through in both cases.
        ConsentManager.instance.requestConsent(activity, consent -> {
            if (consent) {
                setEnabled(activity, enable, callback);
            } else {
                setEnabled(activity, false, callback);
            }
        });
    }

    public static void setEnabled(Context context, boolean enabled, CompletionCallback callback) {
        // On a restricted context nothing is stored or shown, and the callback is not invoked.
        if (ActivityUtils.isRestricted(context)) {
        } else {
            // apply writes to disk later, but it updates the in-memory value at once, so the
            // checkAndDisplay call right after already sees the new choice.
            context.getApplicationContext().getSharedPreferences("notif_helper_prefs", Context.MODE_PRIVATE).edit().putBoolean("launcher_notif", enabled).apply();
            MymLauncherNotification.checkAndDisplay(context);
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    public static boolean isLauncherNotifEnabled(Context context) {
        if (ActivityUtils.isRestricted(context))
            return false;
        // Defaults to true when no choice is stored, so consent alone then decides.
        final boolean localPreference = context.getApplicationContext()
                .getSharedPreferences("notif_helper_prefs", Context.MODE_PRIVATE).getBoolean("launcher_notif", true);
        return localPreference && ConsentManager.instance.hasConsent();
    }

    // this will do a runtime check to see if item can be added.
    public static boolean addResolvableItem(Context ctx, RemoteViews rv, int index, LauncherItem item) {
        PackageManager pm = ctx.getPackageManager();
        // An empty result means no activity on the device handles the item's intent.
        List<ResolveInfo> matchingActivities = pm.queryIntentActivities(item.getIntent(), 0);

        if (!matchingActivities.isEmpty()) {
            // Inserts into the shared items list at the slot index, so buildNotification must
            // create items before calling this; list order then matches slot order.
            MymLauncherNotification.items.add(index, item);
            rv.setTextViewText(LauncherItems.TITLE_IDS[index], ctx.getText(item.getTitleRes()));
            rv.setImageViewResource(LauncherItems.IMAGE_IDS[index], item.getIconRes());
        }
        return (!matchingActivities.isEmpty());
    }

    // --- Check display notification
    @Keep
    public static void checkAndDisplay(Context context) {
        if (ActivityUtils.isRestricted(context))
            return;
        MymLauncherNotification instance = getInstance();
        if (instance == null)
            return;
        final boolean localPreference = isLauncherNotifEnabled(context);
        // The builder's settingKey arrives here as featureKey and is read as a remote-config
        // boolean.
        final boolean remoteConfig = RemoteConfig2.getInstance().getBoolean(getInstance().featureKey);
        final boolean consent = ConsentManager.instance.hasConsent();
        // All three must hold; any false value cancels a posted notification rather than leaving
        // it up.
        if (localPreference && remoteConfig && consent) {
            MymLauncherNotification.showNotification(context, instance.channelId, instance.channelName, instance.badgeNumber, instance.contentText);
            Log.d("MYM_LauncherNotif", "Launcher Notification show");
        } else {
            MymLauncherNotification.cancelNotification(context);
        }
    }

    public static void cancelNotification(Context context) {
        final NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id as showNotification, so this removes that notification.
        mNM.cancel(589242);

    }

    // --- Show android notification with a custom view
    public static void showNotification(Context context, String channelId, String channelName, int badgeNumber, String contentText) {
        NotificationCompat.Builder builder = buildNotification(context, channelId, channelName, badgeNumber, contentText);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posting failures are logged rather than thrown, so callers of checkAndDisplay are not
        // interrupted.
        try {
            notificationManager.notify(589242, builder.build());
        } catch (Exception e) {
            android.util.Log.e("MYM_LauncherNotif", "Launcher Notification show error: ", e);
        }


    }

    // --- Calling utils builder method
    public static class MymLauncherNotificationBuilder {

        public final WeakReference<Context> contextRef;
        public String channelId = "easy_access";
        public String channelName = "Easy Access";
        public int icon;
        /**
         * Passed to the instance as featureKey, the remote-config key that checkAndDisplay checks.
         */
        public String settingKey = "launcher_notif_enable";
        public String contentText;

        public List<LauncherItem> items;

        public MymLauncherNotificationBuilder(@NonNull Application application) {
            this.contextRef = new WeakReference<>(application.getApplicationContext());
        }

        /**
         * Applies the default icon, then creates and registers the shared instance; items set
         * through setItems become its default items.
         */
        public void build() {
            Context context = contextRef.get();
            // Default values
            applyDefaultIcon();
            // Initialize the LauncherNotification class instance
            Application app = (Application) context.getApplicationContext();
            MymLauncherNotification.initialize(
                    new MymLauncherNotification(app, channelId, channelName, icon, items, settingKey, contentText));
        }

        public MymLauncherNotificationBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public MymLauncherNotificationBuilder setItems(List<LauncherItem> items) {
            this.items = items;
            return this;
        }

        public final void applyDefaultIcon() {
            if (this.icon == 0) {
                // Used when setIcon was never called or was called with 0.
                this.icon = android.R.drawable.sym_action_chat;
            }
        }

    }
}
