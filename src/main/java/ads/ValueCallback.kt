/*
 * Callback that receives one Double, which may be null.
 */
package ads

interface ValueCallback {
    fun onValue(value: Double?)
}
