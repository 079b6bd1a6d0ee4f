package app.subscription

/** Receives the outcome of a subscription check, purchase or restore (null = unknown). */
fun interface DialogOptions {
    fun onResult(result: Boolean?)
}
