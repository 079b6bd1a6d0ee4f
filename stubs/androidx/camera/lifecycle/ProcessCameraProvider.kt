// Stand-in for CameraX's ProcessCameraProvider (androidx.camera, not served here): the provider is
// ready at once, and binding only records which use cases follow which lifecycle and camera.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    var lifecycleOwner: LifecycleOwner? = null
        private set
    var cameraSelector: CameraSelector? = null
        private set
    val boundUseCases = mutableListOf<Any>()

    /**
     * Nothing is returned here, while CameraX's bindToLifecycle returns the bound Camera; no
     * camera is opened, and only the owner, selector and use cases are recorded.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: Any) {
        this.lifecycleOwner = lifecycleOwner
        this.cameraSelector = cameraSelector
        boundUseCases.addAll(useCases)
    }

    fun unbindAll() {
        boundUseCases.clear()
        lifecycleOwner = null
        cameraSelector = null
    }

    private class Done<T>(private val value: T) : ListenableFuture<T> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get() = value
        override fun get(timeout: Long, unit: TimeUnit) = value
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Done(instance)
    }
}
