/*
 * Carries one boolean navigation argument, isPublic, for the login screen, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isPublic", falling back to false when the key
 * is absent.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(val isPublic: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isPublic", this.isPublic)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isPublic", this.isPublic)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            var tmpIsPublic: Boolean = false
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("isPublic")) {
                tmpIsPublic = bundle.getBoolean("isPublic")
            }
            return LoginFragmentArgs(tmpIsPublic)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoginFragmentArgs {
                    var tmpIsPublic:
                            Boolean = false
                    if (savedStateHandle.contains("isPublic")) {
                        // A key that is present but holds null throws IllegalArgumentException
                        // instead of defaulting to false, unlike a missing key.
                        tmpIsPublic = savedStateHandle["isPublic"] ?: throw
                        IllegalArgumentException("Argument \"isPublic\" of type boolean does not support null values")
                    }
                    return LoginFragmentArgs(tmpIsPublic)
                }
    }
}
