package disposables

/** Handle on work tied to an owner's life; dispose() releases it. */
fun interface Disposer {
    fun dispose()
}
