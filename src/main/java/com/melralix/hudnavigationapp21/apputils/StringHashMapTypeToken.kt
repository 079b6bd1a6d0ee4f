/*
 * Gson type token for reading a HashMap from Long to String.
 */
package com.melralix.hudnavigationapp21.apputils

import com.google.gson.reflect.TypeToken

class StringHashMapTypeToken : TypeToken<HashMap<Long, String>>()
