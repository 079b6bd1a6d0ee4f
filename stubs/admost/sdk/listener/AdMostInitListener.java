// Stand-in for AdMost's init listener (no registry serves the SDK here).
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
