/*
 * Immutable event that pairs a user id with a location string.
 */
package app.events

data class LocationEvent(val userId: String, val location: String)
