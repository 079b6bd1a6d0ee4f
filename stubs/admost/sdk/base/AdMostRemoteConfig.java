// Stand-in for AdMost's remote config (no registry serves the SDK here): no remote values exist, so
// every read answers the caller's default.
package admost.sdk.base;

public final class AdMostRemoteConfig {
    private static final AdMostRemoteConfig INSTANCE = new AdMostRemoteConfig();

    private AdMostRemoteConfig() {
    }

    public static AdMostRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
