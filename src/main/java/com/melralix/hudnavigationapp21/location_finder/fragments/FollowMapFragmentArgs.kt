/*
 * Holds the single navigation argument, a nullable UserList under the key "users", and converts it
 * to and from a Bundle or a SavedStateHandle. Each conversion decides at runtime from UserList's
 * interfaces how to store or read it. It throws UnsupportedOperationException when UserList is
 * neither Parcelable nor Serializable. Reading requires the key to be present, though its value
 * may be null.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melralix.hudnavigationapp21.location_finder.models.UserList
import java.io.Serializable

data class FollowMapFragmentArgs(
  val users: UserList?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a UserList implementing both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
      result.putParcelable("users", this.users as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
      result.putSerializable("users", this.users as Serializable?)
    } else {
      throw UnsupportedOperationException(UserList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
      // Mirrors toBundle, storing the value in the handle under the same key so
      // fromSavedStateHandle can read it back.
      result.set("users", this.users as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
      result.set("users", this.users as Serializable?)
    } else {
      throw UnsupportedOperationException(UserList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowMapFragmentArgs {
      // Points unparceling at this class's loader so the stored UserList class can be resolved.
      bundle.setClassLoader(FollowMapFragmentArgs::class.java.classLoader)
      val __users : UserList?
      if (bundle.containsKey("users")) {
        if (Parcelable::class.java.isAssignableFrom(UserList::class.java) ||
            Serializable::class.java.isAssignableFrom(UserList::class.java)) {
          // A value of another type stored under the key makes this cast throw ClassCastException.
          __users = bundle.get("users") as UserList?
        } else {
          throw UnsupportedOperationException(UserList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
      }
      return FollowMapFragmentArgs(__users)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowMapFragmentArgs {
      val __users : UserList?
      if (savedStateHandle.contains("users")) {
        if (Parcelable::class.java.isAssignableFrom(UserList::class.java) ||
            Serializable::class.java.isAssignableFrom(UserList::class.java)) {
          __users = savedStateHandle.get<UserList?>("users")
        } else {
          throw UnsupportedOperationException(UserList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"users\" is missing and does not have an android:defaultValue")
      }
      return FollowMapFragmentArgs(__users)
    }
  }
}
