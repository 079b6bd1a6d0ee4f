// Stand-in for AdMost's interstitial ad (no registry serves the SDK here): no ad network is reached,
// so a load answers "no fill" unless a test seeds a fill. A seeded ad shows and closes at once,
// reporting its revenue. Callbacks arrive on the main looper.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import admost.sdk.listener.AdMostAdListener;

public final class AdMostInterstitial {
    /** Error code given to onFail when no ad is available for the zone. */
    public static final int ERROR_NO_FILL = 400;

    private static Double seededRevenue;
    private static int shownCount;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String zoneId;
    private final AdMostAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void refreshAd(boolean autoShow) {
        final Double revenue = seededRevenue;
        main.post(() -> {
            if (destroyed) return;
            if (revenue != null && !TextUtils.isEmpty(zoneId)) {
                loaded = true;
                listener.onReady("AdMost", (int) Math.round(revenue * 1000));
            } else {
                listener.onFail(ERROR_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded && !destroyed;
    }

    public void show(String tag) {
        if (!isLoaded()) return;
        loaded = false;
        final double revenue = seededRevenue != null ? seededRevenue : 0;
        main.post(() -> {
            shownCount++;
            listener.onShown("AdMost");
            listener.onPaid(revenue);
            listener.onDismiss("closed");
        });
    }

    public void destroy() {
        destroyed = true;
    }

    // Test seeding: only a test's own call sets these; the app never does.

    /** Loads succeed with an ad earning this revenue (USD per impression); null means no fill. */
    public static void seedFill(Double revenue) {
        seededRevenue = revenue;
    }

    /** How many ads have been shown since the last reset. */
    public static int getShownCount() {
        return shownCount;
    }

    public static void resetSeeds() {
        seededRevenue = null;
        shownCount = 0;
    }
}
