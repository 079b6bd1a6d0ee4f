/*
 * Thin wrappers that create typed DataStore preference keys from a name, so callers can declare
 * keys without importing each typed factory. Each wrapper forwards the name unchanged to the
 * matching androidx factory.
 */
package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Keys compare by name, so two calls with the same name address the same stored entry.
 */
fun intKey(name: String) = intPreferencesKey(name)

fun stringKey(name: String) = stringPreferencesKey(name)

fun booleanKey(name: String) = booleanPreferencesKey(name)

fun stringSetKey(name: String) = stringSetPreferencesKey(name)

fun byteArrayKey(name: String) = byteArrayPreferencesKey(name)

fun longKey(name: String) = longPreferencesKey(name)

fun floatKey(name: String) = floatPreferencesKey(name)

fun doubleKey(name: String) = doublePreferencesKey(name)
