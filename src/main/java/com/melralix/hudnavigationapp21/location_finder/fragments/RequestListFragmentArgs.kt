/*
 * Holds one non-null Requests value for navigation under the key "requests" and converts it to and
 * from a Bundle or a SavedStateHandle. The to-methods store the value as Parcelable if Requests
 * implements it, else as Serializable, and throw UnsupportedOperationException if it implements
 * neither. The companion's from-methods read the same key back and throw IllegalArgumentException
 * when the key is absent or its value is null. Writing and reading sides must use the same key
 * string, or a round trip fails on the missing key.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melralix.hudnavigationapp21.location_finder.models.Requests
import java.io.Serializable

data class RequestListFragmentArgs(
  public val requests: Requests
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Requests::class.java)) {
      result.putParcelable("requests", this.requests as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Requests::class.java)) {
      result.putSerializable("requests", this.requests as Serializable)
    } else {
      throw UnsupportedOperationException(Requests::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Requests::class.java)) {
      result.set("requests", this.requests as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Requests::class.java)) {
      result.set("requests", this.requests as Serializable)
    } else {
      throw UnsupportedOperationException(Requests::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RequestListFragmentArgs {
      // Without the class's own loader, unparcelling an app-defined Parcelable can fail with
      // ClassNotFoundException under the default loader.
      bundle.setClassLoader(RequestListFragmentArgs::class.java.getClassLoader())
      val __requests : Requests?
      if (bundle.containsKey("requests")) {
        if (Parcelable::class.java.isAssignableFrom(Requests::class.java) ||
            Serializable::class.java.isAssignableFrom(Requests::class.java)) {
          // The cast throws ClassCastException if something other than a Requests was stored under
          // the key.
          __requests = bundle.get("requests") as Requests?
        } else {
          throw UnsupportedOperationException(Requests::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null and an absent key raise separate messages, so callers can
        // tell the two cases apart.
        if (__requests == null) {
          throw IllegalArgumentException("Argument \"requests\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requests\" is missing and does not have an android:defaultValue")
      }
      return RequestListFragmentArgs(__requests)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestListFragmentArgs {
      val __requests : Requests?
      if (savedStateHandle.contains("requests")) {
        if (Parcelable::class.java.isAssignableFrom(Requests::class.java) ||
            Serializable::class.java.isAssignableFrom(Requests::class.java)) {
          __requests = savedStateHandle.get<Requests?>("requests")
        } else {
          throw UnsupportedOperationException(Requests::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requests == null) {
          throw
              IllegalArgumentException("Argument \"requests\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requests\" is missing and does not have an android:defaultValue")
      }
      return RequestListFragmentArgs(__requests)
    }
  }
}
