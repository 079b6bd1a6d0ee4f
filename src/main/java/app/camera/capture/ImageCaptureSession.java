/*
 * Lifecycle of an image capture session: start and stop it, and submit a batch of CaptureConfig
 * values for a PendingResult.
 */
package app.camera.capture;

import concurrent.PendingResult;

import impl.CaptureConfig;

import java.util.List;

public interface ImageCaptureSession {

    void start();

    void stop();

    PendingResult<Void> submitImages(List<CaptureConfig> argsList);
}
