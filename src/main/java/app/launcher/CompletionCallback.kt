package app.launcher

/** Called once a settings change (such as the launcher notification switch) has been applied. */
fun interface CompletionCallback {
    fun onComplete()
}
