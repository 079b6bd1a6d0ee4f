package ratecallbacks

/** The outcome of a rating prompt, reported by RateManager. */
interface RateCallback {
    fun onResult(first: Boolean, second: Boolean, third: Boolean, value: Int)
}
