/*
 * Lists contacts as rows, each with an add button; rows are filled straight from ContactItem with
 * no network call on bind. Tapping add looks the contact's phone up on the server. If a registered
 * user comes back, a permission request is sent to that number. Otherwise a dialog offers to copy
 * a share text to the clipboard. updateList replaces the contacts and redraws every row.
 */
package com.melralix.hudnavigationapp21.location_finder.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.databinding.LfmItemApprovedRequestBinding
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import com.gun0912.tedpermission.provider.TedPermissionProvider
import common.ClipboardHelper
import models.ContactItem
import models.ContactsLookupRequest
import models.SendPermissionRequest
import network.RetrofitProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.SnackbarHelper

class ContactListAdapter : RecyclerView.Adapter<ContactListAdapter.PermissionViewHolder>() {

    private var isFollowers: Boolean = false

    private var TAG = "LFM_ApprovedListAdapter"

    var list: List<ContactItem> = emptyList()

    private var clickListener: ItemClickListener? = null

    private var successListener: SuccessListener? = null

    /**
     * Set from the tapped view just before showShareDialog runs. It keeps that context afterwards
     * until the next empty lookup replaces it.
     */
    private var dialogContext: Context? = null

    fun setSuccessListener(listener: SuccessListener) {
        successListener = listener
    }

    /**
     * Replaces the whole list and redraws every row; nothing else is reset here.
     */
    fun updateList(list: List<ContactItem>) {
        this.list = list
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

        // The shared row layout's menu button is reused as the add button by swapping its icon.
        holder.binding.approvedItemMenu.setImageResource(R.drawable.lfm_ic_add_contact)
        holder.binding.approvedItemMenu.setOnClickListener { view: View ->
            checkUser(
                view, position
            )
        }

        val retrofit = RetrofitProvider().getInstance(context)
        val api = retrofit?.create(RestInterface::class.java)

        holder.binding.approvedItemUser.text = list[position].name
        holder.binding.approvedItemNumber.text = list[position].phone
        // first() requires a non-empty name; an empty one throws here.
        holder.binding.approvedItemLetter.text = list[position].name.first().toString()
    }

    /**
     * Captures the contact object rather than only the position, so the reply can find where that
     * contact sits now.
     */
    private fun checkUser(view: View, position: Int) {
        val contact = this@ContactListAdapter.list[position]
        // The lookup request carries a one-element list holding this contact's phone.
        val list = arrayListOf<String>().apply {
            add(contact.phone)
        }

        val retrofit = RetrofitProvider().getInstance(view.context)
        val api = retrofit?.create(RestInterface::class.java)

        val permissionCall = api?.getUsers(ContactsLookupRequest(list))
        // The reply is read only for emptiness; its elements are never inspected.
        permissionCall?.enqueue(object : Callback<Collection<*>> {
            override fun onResponse(
                call: Call<Collection<*>>,
                response: Response<Collection<*>>,
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, "Permission${response.body()}")
                    val profiles = response.body()
                    // No registered user for this number: offer to share the app instead
                    if (profiles.isNullOrEmpty()) {
                        dialogContext = view.context
                        showShareDialog()
                    } else {
                        // indexOf matches by equals. If the list was replaced and no longer holds
                        // the contact, it returns -1 and no request is sent.
                        val current = this@ContactListAdapter.list.indexOf(contact)
                        if (current >= 0) sendRequest(view, current)
                    }
                } else {
                    // Any non-200 reply, including other 2xx codes, shows the error snackbar.
                    SnackbarHelper.showError(view)
                }
            }

            override fun onFailure(call: Call<Collection<*>>, t: Throwable) {
                Log.d(TAG, "Permission${t.message}")
                SnackbarHelper.showError(view)
            }
        })
    }

    /**
     * Reads the contact again at the given position and sends its phone. The callback shows the
     * result on the tapped view.
     */
    private fun sendRequest(view: View, position: Int) {
        val contact = list[position]
        val retrofit = RetrofitProvider().getInstance(view.context)
        val api = retrofit?.create(RestInterface::class.java)

        val permissionCall = api?.sendPermission(SendPermissionRequest(contact.phone))
        permissionCall?.enqueue(ContactRequestCallback(view))
    }

    private fun showShareDialog() {
        // The dialog is built from the tapped view's context, falling back to
        // TedPermissionProvider.context. It is not cancelable, so only its two buttons close it.
        val shareView = LayoutInflater.from(TedPermissionProvider.context).inflate(R.layout.dialog_share, null)
        // shareView is inflated with the provider context, while the dialog itself uses a themed
        // wrapper around dialogContext.
        val shareDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                dialogContext ?: TedPermissionProvider.context,
                R.style.AlertDialogTheme
            )
        )
            .setView(shareView)
            .setCancelable(false).create()

        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Buttons
        shareView.findViewById<View>(R.id.btnYes).setOnClickListener {
            // The dialog is dismissed before copying. The copy uses the provider context rather
            // than the dialog's.
            shareDialog.dismiss()
            val appContext = TedPermissionProvider.context
            ClipboardHelper.copyText(
                appContext,
                appContext.getString(R.string.lfm_share_text)
            )
        }
        shareView.findViewById<View>(R.id.btnClose).setOnClickListener { shareDialog.dismiss() }

        // Hide the dialog title
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // showing dialog
        shareDialog.show()

        // Clearing the window background leaves only the inflated layout drawn.
        shareDialog.window?.setBackgroundDrawable(null)
    }

    /**
     * Holds the inflated row binding so bind code can reach its views directly.
     */
    inner class PermissionViewHolder(itemBinding: LfmItemApprovedRequestBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }
}
