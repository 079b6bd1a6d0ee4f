/*
 * Builds a thread that runs block, with optional settings.
 */
package threads

object ThreadHelper {

    @JvmStatic
    fun startThread(
        start: Boolean = true,
        daemon: Boolean = false,
        loader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
    ): Thread {
        val thread: Thread = object : Thread() {
            override fun run() {
                block()
            }
        }
        if (daemon) thread.setDaemon(true)
        // Priority is set only when positive, so the default -1 keeps the inherited priority.
        if (priority > 0) thread.priority = priority
        if (name != null) thread.name = name
        if (loader != null) thread.contextClassLoader = loader
        // With start false, the thread is returned unstarted.
        if (start) thread.start()
        return thread
    }

}
