/*
 * Gson type token for reading a HashMap from Long to Int.
 */
package com.melralix.hudnavigationapp21.apputils

import com.google.gson.reflect.TypeToken

class IntegerHashMapTypeToken : TypeToken<HashMap<Long, Int>>()
