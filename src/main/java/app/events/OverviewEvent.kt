/*
 * Immutable event carrying a username and a phone number, either of which may be null.
 */
package app.events

data class OverviewEvent(val username: String?, val phone: String?)
