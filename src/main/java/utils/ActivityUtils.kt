package utils

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.ads.AdActivityDetector
import app.subscription.ConnectivityChecker
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Lifecycle guards and small platform helpers shared by every screen. The checks answer "is it
 * unsafe to touch this activity / fragment / context now" (null, finishing, destroyed, detached).
 */
object ActivityUtils {

    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isFragmentInvalid(fragment: Fragment?): Boolean =
        fragment == null || !fragment.isAdded || fragment.isDetached || fragment.isRemoving ||
            isActivityInvalid(fragment.activity)

    @JvmStatic
    fun isContextInvalid(context: Context?): Boolean {
        if (context == null) return true
        val activity = findActivity(context) ?: return false
        return isActivityInvalid(activity)
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    // Other names the callers use for the same three guards.
    @JvmStatic fun isActivityUnavailable(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isActivityGone(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isActivityInactive(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isActivityBlocked(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isLocationReady(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isInvalid(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isFinishingOrDestroyed(activity: Activity?) = isActivityInvalid(activity)
    @JvmStatic fun isFinishedOrDestroyed(context: Context?) = isContextInvalid(context)
    @JvmStatic fun isActivityFinishing(context: Context?) = isContextInvalid(context)
    @JvmStatic fun isContextUnavailable(context: Context?) = isContextInvalid(context)
    @JvmStatic fun isContextGone(context: Context?) = isContextInvalid(context)
    @JvmStatic fun isFragmentUnavailable(fragment: Fragment?) = isFragmentInvalid(fragment)
    @JvmStatic fun isFragmentGone(fragment: Fragment?) = isFragmentInvalid(fragment)
    @JvmStatic fun isFragmentDetached(fragment: Fragment?) = isFragmentInvalid(fragment)
    @JvmStatic fun isUnavailable(fragment: Fragment?) = isFragmentInvalid(fragment)
    @JvmStatic fun isReady(context: Context?) = !isContextInvalid(context)

    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>?): Intent? =
        cls?.let { Intent(context, it) }

    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun isDebugApk(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun isToday(timeMillis: Long): Boolean = isSameDay(Date(timeMillis), Date())

    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** The user holds the subscription (premium). */
    @JvmStatic
    fun isPremium(context: Context?): Boolean = ConnectivityChecker.isSubscribed()

    @JvmStatic
    fun shouldShowAds(context: Context?): Boolean =
        !isPremium(context) && !AdActivityDetector.isAdsDisabled()

    @JvmStatic
    fun isNumeric(value: String?): Boolean = !value.isNullOrEmpty() && value.all { it.isDigit() }

    @JvmStatic
    fun isRtl(context: Context?): Boolean {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic
    fun isRtl(): Boolean = isRtl(null)

    /** A restricted context (Context.isRestricted) may not keep preferences or post anything. */
    @JvmStatic
    fun isRestricted(context: Context?): Boolean = context == null || context.isRestricted

    @JvmStatic
    fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    @JvmStatic
    fun getActivityFlags(): Int = pendingIntentFlags()

    @JvmStatic
    fun getBroadcastFlags(): Int = pendingIntentFlags()

    @JvmStatic
    fun allTrue(flags: List<Boolean>): Boolean = flags.all { it }

    @JvmStatic
    fun allFalse(flags: List<Boolean>): Boolean = flags.none { it }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNoInternet(context: Context?): Boolean = !isNetworkAvailable(context)

    @JvmStatic
    fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun hasLocationAccess(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Google Play services, which the maps SDK runs on, is installed. */
    @JvmStatic
    fun isMapsAvailable(activity: Activity?): Boolean = try {
        activity?.packageManager?.getPackageInfo("com.google.android.gms", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Test-lab devices (Settings.System "firebase.test.lab") send no analytics. */
    @JvmStatic
    fun isAnalyticsDisabled(context: Context?): Boolean =
        context != null && Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"

    @JvmStatic
    fun shouldSkipTracking(context: Context?): Boolean = isAnalyticsDisabled(context)

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (isActivityInvalid(activity)) return
        val view = activity!!.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun focusAndShowKeyboard(activity: Activity?, view: View?) {
        if (isActivityInvalid(activity) || view == null) return
        view.requestFocus()
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun openStore(context: Context, packageName: String) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    private fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}

// Top-level forms of the same guards, imported by name (utils.isActivityInvalid, …).
fun isActivityInvalid(activity: Activity?) = ActivityUtils.isActivityInvalid(activity)
fun isFragmentInvalid(fragment: Fragment?) = ActivityUtils.isFragmentInvalid(fragment)
fun isContextInvalid(context: Context?) = ActivityUtils.isContextInvalid(context)
fun isActivityUnavailable(activity: Activity?) = ActivityUtils.isActivityInvalid(activity)
fun isFragmentUnavailable(fragment: Fragment?) = ActivityUtils.isFragmentInvalid(fragment)
fun isContextUnavailable(context: Context?) = ActivityUtils.isContextInvalid(context)
fun isActivityUsable(activity: Activity?) = !ActivityUtils.isActivityInvalid(activity)
fun isFragmentUsable(fragment: Fragment?) = !ActivityUtils.isFragmentInvalid(fragment)
fun isContextUsable(context: Context?) = !ActivityUtils.isContextInvalid(context)
fun dpToPx(context: Context, dp: Number): Float = ActivityUtils.dpToPx(context, dp)

// Receiver forms of the same guards (context.isContextInvalid(), isFragmentUnavailable() in a fragment, …).
@JvmName("contextIsInvalid") fun Context?.isContextInvalid() = ActivityUtils.isContextInvalid(this)
@JvmName("contextIsUnavailable") fun Context?.isContextUnavailable() = ActivityUtils.isContextInvalid(this)
@JvmName("activityIsUnavailable") fun Activity?.isActivityUnavailable() = ActivityUtils.isActivityInvalid(this)
@JvmName("fragmentIsInvalid") fun Fragment.isFragmentInvalid() = ActivityUtils.isFragmentInvalid(this)
@JvmName("fragmentIsUnavailable") fun Fragment.isFragmentUnavailable() = ActivityUtils.isFragmentInvalid(this)
