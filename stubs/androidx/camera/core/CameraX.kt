// Stand-in for CameraX's use-case classes (androidx.camera, not served here): only the members the
// AR view calls. A Preview remembers the surface it was given; no camera frames exist.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

class Preview private constructor() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /** Where a preview draws (a PreviewView's surface). */
    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}
