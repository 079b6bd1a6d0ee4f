// Stand-in for the AdMost SDK, which no registry serves here: no ad network is reached. init calls
// back on the main looper (failed for an empty app id); tracked in-app purchases stay in
// getTrackedPurchases() for tests.
package admost.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import admost.sdk.listener.AdMostInitListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdMost {
    /** Error code given to onInitFailed for an empty app id. */
    public static final int INIT_ERROR_NO_APP_ID = 1;

    private static AdMost instance;
    private final List<TrackedPurchase> trackedPurchases = new ArrayList<>();
    private boolean canRequestAds;

    private AdMost() {
    }

    public static synchronized AdMost getInstance() {
        if (instance == null) instance = new AdMost();
        return instance;
    }

    public void init(Activity activity, String appId, AdMostInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) listener.onInitFailed(INIT_ERROR_NO_APP_ID);
            else listener.onInitCompleted();
        });
    }

    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public void trackIAP(String originalJson, String signature, double priceMicros, String currency,
                         String[] tags, boolean sandbox) {
        trackedPurchases.add(new TrackedPurchase(originalJson, signature, priceMicros, currency, Arrays.asList(tags)));
    }

    /** One entry per trackIAP call, oldest first. */
    public List<TrackedPurchase> getTrackedPurchases() {
        return trackedPurchases;
    }

    public static final class TrackedPurchase {
        public final String originalJson;
        public final String signature;
        public final double priceMicros;
        public final String currency;
        public final List<String> tags;

        TrackedPurchase(String originalJson, String signature, double priceMicros, String currency, List<String> tags) {
            this.originalJson = originalJson;
            this.signature = signature;
            this.priceMicros = priceMicros;
            this.currency = currency;
            this.tags = tags;
        }
    }
}
