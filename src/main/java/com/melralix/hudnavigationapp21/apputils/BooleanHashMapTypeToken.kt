/*
 * Gson type token for reading a HashMap from Long to Boolean.
 */
package com.melralix.hudnavigationapp21.apputils

import com.google.gson.reflect.TypeToken

class BooleanHashMapTypeToken : TypeToken<HashMap<Long, Boolean>>()
