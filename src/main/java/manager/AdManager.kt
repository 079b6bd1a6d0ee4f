package manager

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The radio screens' shared services: the executors they hand database work and its results to,
 * and the interstitial slot. No ad network stands behind the slot in this build, so no
 * interstitial is ever loaded (interstitialAd() is null) and the screens go on at once.
 */
class AdManager private constructor() {

    /** Disk work runs on one background thread, in order; results go back to the main thread. */
    class AppExecutors {
        val diskIO: Executor = Executors.newSingleThreadExecutor()
        val mainThread: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

        fun diskIo(): Executor = diskIO

        fun mainThread(): Executor = mainThread
    }

    val executors = AppExecutors()

    fun executors(): AppExecutors = executors

    fun interstitialAd(): Any? = null

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager? = instance
    }
}
