/*
 * Shows a list of permission entries, with each row filled in later by fetching the other party's
 * profile over the network. setPermissions replaces the list and sets whether the rows are
 * incoming. That flag picks whether the sender or the recipient id is looked up, and whether the
 * row menu can offer sending a request back. Fetched profiles are cached by adapter position in
 * userList. Row clicks and the send action read that cache, so they do nothing until that row's
 * fetch has returned. Deleting goes to the server, and on a 200 reply the entry id is passed to
 * the success listener.
 */
package app.lfm.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.locationfinder.databinding.ApprovedRequestItemBinding as LfmItemApprovedRequestBinding
import app.network.RetrofitClient
import app.permissions.ConsentManager
import app.progress.SnackbarHelper
import app.subscription.ConnectivityChecker
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.ApproveDeclineResponse as PermissionResponse
import com.melralix.hudnavigationapp21.location_finder.models.ApproveDeclineRequest as RemovePermissionRequest
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest as SendPermissionRequest
import com.melralix.hudnavigationapp21.location_finder.models.User as UserProfile
import retrofit2.Call
import retrofit2.Response

class ApprovedListAdapter(private val activity: Activity) : RecyclerView.Adapter<ApprovedListAdapter.PermissionViewHolder>() {

    /**
     * Set only through setPermissions. It picks from versus to for the profile lookup and decides
     * whether the send item stays in the row menu.
     */
    private var isFollowers: Boolean = false

    /**
     * Keyed by adapter position, not by user id. It is cleared on every setPermissions call and
     * emptied for a position on each bind, so an entry exists only after that row's fetch
     * succeeded while the row still showed the same item.
     */
    private val userList = HashMap<Int, UserProfile>()

    private var TAG = "LFM_ApprovedListAdapter"

    /**
     * Assigning this directly skips the cache clearing and the refresh that setPermissions
     * performs.
     */
    var list: List<PermissionItem> = emptyList()

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private var clickListener: SuccessListener2? = null

    /**
     * Must be set through setSuccessListener before any delete gets a 200 reply, because reading
     * an unset lateinit property throws.
     */
    private lateinit var successListener: SuccessListener

    fun getPermissions(): List<PermissionItem> = list

    fun setItemClickListener(clickListener: SuccessListener2) {
        this.clickListener = clickListener
    }

    fun setSuccessListener(successListener: SuccessListener) {
        this.successListener = successListener
    }

    /**
     * followers = true marks the rows as incoming. Profiles are then looked up by the sender (from), and
     * the send item can appear in the row menu.
     */
    fun setPermissions(list: List<PermissionItem>, followers: Boolean) {
        this.list = list
        // The cache is cleared before notifyDataSetChanged, so rebound rows cannot pick up
        // profiles cached under positions from the previous list.
        userList.clear()
        this.isFollowers = followers

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val binding: LfmItemApprovedRequestBinding = LfmItemApprovedRequestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PermissionViewHolder(binding)
    }

    /**
     * Binding wires the click handlers first and then starts an asynchronous profile fetch. The
     * reply writes the name, number and initial into the holder, but only if the holder still
     * shows the same item.
     */
    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val context: Context = holder.binding.root.context

        // Row clicks and sendRequest find no profile for this position until the fetch below
        // fills it.
        userList.remove(position)

        holder.binding.root.setOnClickListener {
            userList[position]?.let { userProfile ->
                clickListener?.onRequestApproved(userProfile)
            }
        }

        holder.binding.approvedItemMenu.setOnClickListener { view: View ->
            showMenu(
                view, position
            )
        }

        // A new client and API proxy are built on every bind. If getRetrofit returns null, no
        // fetch is made and a recycled row keeps the text it showed before.
        val retrofit = RetrofitClient().getRetrofit()
        val api = retrofit?.create(RestInterface::class.java)

        // With isFollowers true, the entry's from id is looked up; otherwise its to id is used.
        val callUser = api?.getUser(if(isFollowers) list[position].from else list[position].to)
        // Captured so the reply can check by reference that the holder was not rebound to another
        // item in the meantime.
        val boundItem = list[position]
        callUser?.enqueue(object : retrofit2.Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                // Only a 200 counts. Another success code such as 204 goes to the log branch and
                // the row is left unchanged.
                if (response.isSuccessful && response.code() == 200) {
                    val userResponse = response.body()
                    // If the holder was detached (bindingAdapterPosition is -1), getOrNull returns
                    // null and the reply is dropped. The same happens if the row now shows a
                    // different object, including an equal but distinct item from a new list.
                    userResponse?.let { profile ->
                        if (list.getOrNull(holder.bindingAdapterPosition) !== boundItem) return@let
                        // Stored under the holder's current position, which can differ from the
                        // position given to this bind if items moved.
                        userList[holder.bindingAdapterPosition] = profile
                        holder.binding.user.text = profile.username
                        holder.binding.number.text = profile.phoneNumber
                        // first() requires a non-empty username; an empty one throws here.
                        holder.binding.letter.text = profile.username.first().toString()

                        // With contacts access, show the saved contact name instead
                        if (ConsentManager.hasNameConsent()) {
                            // The contact name replaces the username and initial only when it is
                            // non-null and non-empty. The number shown stays the profile's number.
                            SnackbarHelper.getDisplayName(profile)?.let { result ->
                                if (result.isNotEmpty()) {
                                    holder.binding.user.text = result
                                    holder.binding.letter.text = result.first().toString()
                                }
                            }
                        }
                    }
                } else {
                    // Failures are only logged; the row keeps whatever text it had.
                    Log.d(TAG, "${response.code()}: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Log.d(TAG, "${t.message}")
            }

        })
    }

    /**
     * Builds a fresh popup for each tap. Its menu actions act on the position captured when the
     * row was bound.
     */
    private fun showMenu(view: View, position: Int) {
        val popupMenu = PopupMenu(view.context, view)
        // Inflating popup menu from lfm_permission_menu.xml file
        popupMenu.inflate(R.menu.lfm_permission_menu)
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) popupMenu.setForceShowIcon(true)
        // The send item is kept only for incoming rows whose isMutual is not true. For example,
        // isFollowers = true with isMutual = null keeps it, while isMutual = true removes it.
        if (!isFollowers || list[position].isMutual == true) {
            popupMenu.menu.removeItem(R.id.permission_menu_send)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.permission_menu_delete -> {
                    delete(view, position)
                    // Each branch returns false, reporting the click as not consumed.
                    false
                }
                R.id.permission_menu_send -> {
                    // Subscription status is read at tap time, not when the row was bound.
                    val isPremium = ConnectivityChecker.isSubscribed()

                    // Premium users send at once. Others get the module's locked-feature dialog
                    // and send only if they are subscribed once it is dismissed.
                    if (isPremium) {
                        sendRequest(view, position, popupMenu)
                    } else {
                        (activity as? LocationFinderActivity)?.showFeatureDialog("location_finder_follow_locked", true) {
                            // Subscription is checked again after the dialog. If the activity is
                            // not a LocationFinderActivity, the as? cast yields null and nothing
                            // is sent.
                            if (ConnectivityChecker.isSubscribed()) sendRequest(view, position, popupMenu)
                        }
                    }
                    false
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * Returns at once if no profile is cached for this position yet. Otherwise it sends the cached
     * profile's phone number and passes the popup to the callback so the reply can dismiss it.
     */
    private fun sendRequest(view: View, position: Int, popupMenu: PopupMenu) {
        val user = userList[position] ?: return
        val retrofit = RetrofitClient().getRetrofit()
        val api = retrofit?.create(RestInterface::class.java)

        val permissionCall = api?.sendPermission(SendPermissionRequest(user.phoneNumber))
        permissionCall?.enqueue(ApprovedRequestCallback(popupMenu, view))
    }

    /**
     * On a 200 reply the entry id is handed to successListener, and removing the row is left to
     * that listener. Any other reply or a network failure shows the error snackbar on the tapped
     * view.
     */
    private fun delete(view: View, position: Int) {
        val retrofit = RetrofitClient().getRetrofit()
        val api = retrofit?.create(RestInterface::class.java)

        val removeCall = api?.removePermission(RemovePermissionRequest(list[position]._id))
        removeCall?.enqueue(object : retrofit2.Callback<PermissionResponse> {
            override fun onResponse(
                call: Call<PermissionResponse>,
                response: Response<PermissionResponse>,
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    successListener.onSuccess(list[position]._id)
                } else {
                    SnackbarHelper.showError(view)
                }
            }

            override fun onFailure(call: Call<PermissionResponse>, t: Throwable) {
                SnackbarHelper.showError(view)
            }
        })
    }

    /**
     * Holds the inflated row binding so bind code can reach its views directly.
     */
    inner class PermissionViewHolder(itemBinding: LfmItemApprovedRequestBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
