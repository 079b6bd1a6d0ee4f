package app.permissions;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.normal.TedPermission;
import com.melralix.hudnavigationapp21.utils.R;

import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission helpers.
 */

public class PermissionUtils {
    /**
     * Request permissions, offering the settings prompt on denial.
     *
     * @param context     context
     * @param permissions permissions to request
     * @param callback    result callback
     */
    public static void requestPermissions(@NonNull Context context,
                                          @NonNull final String[] permissions,
                                          @NonNull final PermissionCallback callback) {
        // This always shows the go-to-settings texts on denial.
        requestPermissionsOrSettings(context, permissions, callback, true);
    }

    /**
     * Request permissions, optionally with the settings prompt.
     *
     * @param context     context
     * @param permissions permissions to request
     * @param callback    result callback
     * @param isSetting   whether to show the go-to-settings prompt
     */
    public static void requestPermissionsOrSettings(@NonNull Context context,
                                                    @NonNull final String[] permissions,
                                                    @NonNull PermissionCallback callback,
                                                    boolean isSetting) {
        // The same bracketed list starts every log and analytics message. For example, {"a", "b"}
        // gives "[a, b] requested...".
        final String requestedPermission = Arrays.toString(permissions) + " requested...";
        Log.d("MYM_Utils", requestedPermission);
        // The request is logged before it is made, so a request that is never answered is still
        // counted.
        AnalyticsLogger.
                INSTANCE.
                logFirebaseEvent(context,
                        requestedPermission,
                        null);

        // The anonymous listener keeps context and callback reachable until it is called.
        TedPermission.Builder builder = TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The caller is notified first. If onGranted throws, the granted event is
                        // never logged.
                        callback.onGranted();
                        final String permissionGranted = Arrays.toString(permissions) +
                                " granted...";
                        Log.d("MYM_Utils", permissionGranted);
                        AnalyticsLogger.
                                INSTANCE.
                                logFirebaseEvent(context,
                                        permissionGranted,
                                        null);
                    }

                    @Override
                    public void onPermissionDenied(List<String> list) {
                        // The denied list reaches the caller unchanged. If onDenied throws, the
                        // denied event is skipped.
                        callback.onDenied(list);
                        final String permissionDenied = Arrays.toString(permissions) +
                                " denied!";
                        Log.d("MYM_Utils", permissionDenied);
                        AnalyticsLogger.
                                INSTANCE.
                                logFirebaseEvent(context,
                                        permissionDenied,
                                        null);
                    }
                });
        // Add the settings prompt texts only when requested.
        TedPermission.Builder configuredBuilder = isSetting ? builder
                .setGotoSettingButtonText(R.string.mym_go_to_settings)
                .setDeniedTitle(R.string.mym_permission_required)
                .setDeniedMessage(R.string.mym_permission_denied_message) : builder;
        // The request starts only after the listener and any prompt texts are in place.
        configuredBuilder.setPermissions(permissions)
                .check();
    }

    /**
     * Permission request result callback.
     */
    public interface PermissionCallback {
        /**
         * Called when the permissions are granted.
         */
        void onGranted();

        /**
         * Called when permissions are denied.
         *
         * @param list denied permissions
         */
        void onDenied(List<String> list);
    }

    /**
     * Check the given permissions.
     *
     * @param perms permissions to check
     * @return the result of the permission check
     */
    public static boolean hasPermissions(String... perms) {
        return TedPermissionUtil.isGranted(perms);
    }
}
