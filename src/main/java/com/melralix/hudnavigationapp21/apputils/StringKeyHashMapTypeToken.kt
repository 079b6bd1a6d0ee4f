/*
 * Gson type token for reading a HashMap from String to String.
 */
package com.melralix.hudnavigationapp21.apputils

import com.google.gson.reflect.TypeToken

class StringKeyHashMapTypeToken : TypeToken<HashMap<String, String>>()
