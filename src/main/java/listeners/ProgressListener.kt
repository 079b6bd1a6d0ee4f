package listeners

/** Receives the location-finder counts that move the social achievements. */
interface ProgressListener {
    /** Number of followers. */
    fun onInfluencer(count: Int)

    /** Number of people followed. */
    fun onGamer(count: Int)
}
