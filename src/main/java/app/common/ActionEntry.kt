/*
 * Pairs an integer id with the Runnable it should run.
 */
package app.common

class ActionEntry(val id: Int, val action: Runnable)
