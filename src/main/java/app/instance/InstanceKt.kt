/*
 * Lets any TabOverview reach the SharedInstance singleton through getInstance.
 */
package app.instance

fun TabOverview.getSharedInstance(): SharedInstance = SharedInstance.getInstance()
