/*
 * Callback set for a capture-and-process flow. It covers start, completion, progress and error
 * events for both capture and processing, delivery of a processed Bitmap or a d_2 image, and an
 * isFinished poll.
 */
package app.camera.capture;

import android.graphics.Bitmap;

import core.Capture;
import core.CaptureException;

public interface CaptureProcessorCallback {
    void onProcessingStarted(Capture.Output input);
    void onProcessedBitmap(Bitmap bitmap);
    void onImageProxy(androidx.camera.core.d_2 imageProxy);
    void onCaptureStarted();
    void onCaptureCompleted();
    void onCaptureProcessProgressed(int progress);
    void onCaptureError(CaptureException error);
    void onProcessingError(CaptureException error);
    boolean isFinished();
}
