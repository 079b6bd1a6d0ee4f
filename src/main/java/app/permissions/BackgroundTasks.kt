package app.permissions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Utility object for running background tasks and then executing a callback on the main thread.
 * Provides thread-safe execution without blocking the UI.
 */
object BackgroundTasks {

    /**
     * A single thread, so background tasks run one at a time in submission order.
     */
    private val backgroundExecutor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs a [Runnable] in the background thread.
     */
    fun runInBackground(runnableBackground: Runnable) {
        postTask(null, runnableBackground, null)
    }

    /**
     * Runs a [Runnable] in the background thread.
     * Then executes a callback on the main thread.
     *
     * @param runnableBackground Runnable to execute off the main thread
     * @param runnableAfter Runnable to execute on the main thread after background work
     */
    fun runInBackgroundThen(runnableBackground: Runnable, runnableAfter: Runnable) {
        postTask(null, runnableBackground, runnableAfter)
    }

    /**
     * Posts a task to main thread, background thread, and optional main callback.
     */
    fun postTask(
        mainThreadBefore: Runnable?,
        runnableBackground: Runnable,
        mainThreadAfter: Runnable?
    ) {
        // Every stage begins with a main-thread post. The background task starts only after the
        // current main message and mainThreadBefore have finished.
        mainHandler.post {
            // Execute any optional main-thread task before background execution
            mainThreadBefore?.run()

            // Submit background task
            backgroundExecutor.execute {
                // If this throws, the after callback is never posted.
                runnableBackground.run()

                // Execute main-thread callback after background task
                mainHandler.post {
                    // Posted even when there is no callback, which then does nothing.
                    mainThreadAfter?.run()
                }
            }
        }
    }
}
