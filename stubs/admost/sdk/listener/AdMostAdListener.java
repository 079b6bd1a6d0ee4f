// Stand-in for AdMost's ad listener (no registry serves the SDK here).
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onShown(String network);

    /** The revenue (USD) this impression earned. */
    void onPaid(double revenue);

    void onDismiss(String message);
}
