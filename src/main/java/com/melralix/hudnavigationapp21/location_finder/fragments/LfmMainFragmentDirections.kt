/*
 * Builds the navigation actions that lead out of the main location finder screen, for callers to
 * pass to a NavController, as LfmListFragment does with actionToFollowMap. The companion functions
 * are the only way to get an instance. The two actions that carry data wrap it in private data
 * classes, whose getArguments packs it into a Bundle under the key the destination reads. The
 * other two actions carry only a destination id.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.Requests
import com.melralix.hudnavigationapp21.location_finder.models.UserList
import java.io.Serializable

class LfmMainFragmentDirections private constructor() {
  
  private data class ActionLFMMainFragmentToRequestListFragment(
    public val requests: Requests
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_LFMMainFragment_to_requestListFragment
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the value, so the branch taken depends
        // only on what Requests implements. Parcelable is tried first. A class that is neither
        // makes getArguments throw when navigation asks for the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Requests::class.java)) {
          result.putParcelable("requests", requests as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Requests::class.java)) {
          result.putSerializable("requests", requests as Serializable)
        } else {
          throw UnsupportedOperationException(Requests::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * users is nullable, so the nullable casts below let a null list reach the Bundle under "users"
   * without a cast failure.
   */
  private data class ActionLFMMainFragmentToFollowMapFragment(
    public val users: UserList?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_LFMMainFragment_to_followMapFragment
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserList::class.java)) {
          result.putParcelable("users", users as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserList::class.java)) {
          result.putSerializable("users", users as Serializable?)
        } else {
          throw UnsupportedOperationException(UserList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToRequestList(requests: Requests): NavDirections =
        ActionLFMMainFragmentToRequestListFragment(requests)

    @CheckResult
    public fun actionToFollowMap(users: UserList?): NavDirections =
        ActionLFMMainFragmentToFollowMapFragment(users)

    @CheckResult
    public fun actionToNewContact(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LFMMainFragment_to_newContactFragment)

    @CheckResult
    public fun actionToContactList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LFMMainFragment_to_contactListFragment)
  }
}
