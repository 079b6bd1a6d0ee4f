package com.melralix.hudnavigationapp21.location_finder.adapters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.databinding.LfmItemApprovedRequestBinding
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.PermissionItem
import models.PermissionResponse
import models.RemovePermissionRequest
import models.SendPermissionRequest
import models.UserProfile
import network.RetrofitProvider
import permissions.PermissionCheck
import retrofit2.Call
import retrofit2.Response
import services.ServiceRegistry
import utils.PermissionStore
import utils.SnackbarHelper

/**
 * Rows are approved permissions. Each bind fetches the other party's profile, and isFollowers
 * decides which side of the permission that is.
 */
class ApprovedListAdapter : RecyclerView.Adapter<ApprovedListAdapter.PermissionViewHolder>() {

    private var isFollowers: Boolean = false

    private val userList = arrayListOf<UserProfile?>()

    private var TAG = "LFM_ApprovedListAdapter"

    var list: List<PermissionItem> = emptyList()

    private var clickListener: ItemClickListener? = null

    private lateinit var successListener: SuccessListener

    private var activity: Activity? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setItemClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    fun setSuccessListener(successListener: SuccessListener) {
        this.successListener = successListener
    }

    /**
     * followers = true marks the rows as incoming. Profiles are then looked up by senderId, and
     * the send item can appear in the row menu.
     */
    fun updateList(list: List<PermissionItem>, followers: Boolean) {
        this.list = list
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

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val context: Context = holder.binding.root.context

        // Puts a null slot at this position so that row clicks and sendRequest find no profile
        // until the fetch below fills it.
        userList.add(holder.bindingAdapterPosition, null)

        holder.binding.root.setOnClickListener {
            // A tap does nothing while the profile for this position is still null.
            userList[position]?.let { userProfile ->
                clickListener?.onItemClick(userProfile)
            }
        }

        holder.binding.approvedItemMenu.setOnClickListener { view: View ->
            showMenu(
                view, position
            )
        }

        val retrofit = RetrofitProvider().getInstance(context)
        val api = retrofit?.create(RestInterface::class.java)

        // In the followers list the other party is the sender. Otherwise it is the receiver.
        val callUser = api?.getUser(if(isFollowers) list[position].senderId else list[position].receiverId)
        callUser?.enqueue(object : retrofit2.Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                if (response.isSuccessful && response.code() == 200) {
                    val userResponse = response.body()
                    userResponse?.let { profile ->
                        if (holder.bindingAdapterPosition >= 0)
                            userList.add(holder.bindingAdapterPosition, profile)
                        holder.binding.approvedItemUser.text = profile.name
                        holder.binding.approvedItemNumber.text = profile.phone
                        holder.binding.approvedItemLetter.text = profile.name.first().toString()
                    }

                    // With contacts access, show the saved contact name instead
                    CoroutineScope(Dispatchers.Main).launch {
                        val permissions = PermissionCheck.create().permissions(Manifest.permission.READ_CONTACTS)
                        if (permissions.check()) {
                            // The contact name replaces the server name only when the lookup
                            // returns a non-empty string.
                            SnackbarHelper.getContactName(context, response.body(), false).let { result ->
                                if (result.isNotEmpty()) {
                                    holder.binding.approvedItemUser.text = result
                                    holder.binding.approvedItemLetter.text = result.first().toString()
                                }
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "${response.code()}: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                Log.d(TAG, "${t.message}")
            }

        })
    }

    private fun showMenu(view: View, position: Int) {
        val popupMenu = PopupMenu(view.context, view)
        // Inflating popup menu from lfm_permission_menu.xml file
        popupMenu.inflate(R.menu.lfm_permission_menu)
        // setForceShowIcon exists only from API 29, so older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= 29) popupMenu.setForceShowIcon(true)
        // Send is offered only in the followers list, and only when the permission is not already
        // mutual.
        if (!isFollowers || list[position].mutual == true) {
            popupMenu.menu.removeItem(R.id.permission_menu_send)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.permission_menu_delete -> {
                    delete(view, position)
                    false
                }
                R.id.permission_menu_send -> {
                    val context = view.context
                    val isPremium = PermissionStore(context).isPremium

                    // Premium users send at once. Others go through the purchase flow and send
                    // only if it reports true. With no requester registered, the request is sent
                    // directly.
                    if (isPremium) {
                        sendRequest(view, position, popupMenu)
                    } else {
                        ServiceRegistry.getInstance().permissionRequester?.let { permissionRequester ->
                            permissionRequester.requestPurchase(activity) { permission: Boolean ->
                                if (permission) sendRequest(view, position, popupMenu)
                            }
                        } ?: run {
                            sendRequest(view, position, popupMenu)
                        }
                    }
                    false
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    private fun sendRequest(view: View, position: Int, popupMenu: PopupMenu) {
        // Nothing is sent while this row's profile has not loaded, because the phone number comes
        // from the profile.
        val user = userList[position] ?: return
        val retrofit = RetrofitProvider().getInstance(view.context)
        val api = retrofit?.create(RestInterface::class.java)

        val permissionCall = api?.sendPermission(SendPermissionRequest(user.phone))
        permissionCall?.enqueue(ApprovedRequestCallback(popupMenu, view))
    }

    private fun delete(view: View, position: Int) {
        val retrofit = RetrofitProvider().getInstance(view.context)
        val api = retrofit?.create(RestInterface::class.java)

        val removeCall = api?.removePermission(RemovePermissionRequest(list[position].id))
        removeCall?.enqueue(object : retrofit2.Callback<PermissionResponse> {
            override fun onResponse(
                call: Call<PermissionResponse>,
                response: Response<PermissionResponse>,
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    // Only the id is reported. The listener is expected to remove the row and call
                    // updateList.
                    successListener.onSuccess(list[position].id)
                } else {
                    SnackbarHelper.showError(view)
                }
            }

            override fun onFailure(call: Call<PermissionResponse>, t: Throwable) {
                SnackbarHelper.showError(view)
            }
        })
    }

    inner class PermissionViewHolder(itemBinding: LfmItemApprovedRequestBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
