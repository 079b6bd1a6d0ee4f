/*
 * Stand-in for the fused-location library's request priority (not served by any registry here):
 * HIGH_ACCURACY asks the GPS provider first, DEFAULT the network provider first.
 */
package locationconfig

enum class Priority {
    HIGH_ACCURACY,
    DEFAULT
}
