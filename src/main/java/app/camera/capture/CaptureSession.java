package app.camera.capture;

import core.CaptureException;

/**
 * A session is built over an ImageCaptureSession by its Factory and can be cancelled, paused and
 * resumed.
 */
public interface CaptureSession {

    void submit(CaptureTask taskInfos);

    void cancel();

    /**
     * Factory interface of the {@link CaptureSession} for creating
     * a new {@link CaptureSession} with the {@link ImageCaptureSession}.
     */
    interface Factory {
        /**
         * Creates a new session.
         */
        CaptureSession create(
                ImageCaptureSession imageCaptureSession);
    }

    /**
     * An error object that holds {@link CaptureException}.
     */
    abstract class CaptureError {
        /**
         * The code travels beside the exception so callers can branch without unwrapping it.
         */
        public abstract int getErrorCode();

        public abstract CaptureException getException();

        /** Creates the error. */
        public static CaptureError create(int errorCode,
                CaptureException exception) {
            return new CustomPaywallDialog(errorCode, exception);
        }
    }

    void pause();

    void resume();
}
