package app.ads

/**
 * Types of ads.
 */
enum class AdType {
    /**
     * Declaration order sets each value's ordinal, so reordering changes it.
     */
    INTERS,
    NATIVE,
    BANNER
}
