/*
 * Lists phone contacts in a RecyclerView and lets the user invite each one through the location
 * server. Tapping a row's add-contact icon first asks the server, via getUsers, whether that phone
 * number belongs to a registered user. A non-empty answer leads to sendPermission for the same
 * contact, while an empty or missing answer opens a share dialog that invites the contact to the
 * app. Every network failure or non-200 reply ends in showErrorSnackbar, and setContacts must
 * supply the list before rows are bound.
 */
package app.lfm.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ads.InterstitialManager
import app.locationfinder.databinding.ApprovedRequestItemBinding
import app.network.RetrofitClient
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import app.ui.extensions.setAnimatedClickListener
import utils.ActivityUtils
import app.permissions.ShareHelper
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.Contact
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.UserFindRequest
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApprovedListAdapter2(private val activity: Activity) : RecyclerView.Adapter<ApprovedListAdapter2.ApprovedViewHolder>() {

    private val logTag = "LFM_ApprovedListAdapter"
    /**
     * Replaced wholesale by setContacts; the positions passed to the methods below index into
     * whichever list is current when they run.
     */
    private var contacts: List<Contact> = emptyList()

    private lateinit var successListener: SuccessListener

    /**
     * Shared error path for both requests. It returns silently when the activity is reported
     * unavailable, since replies can arrive after the screen has gone, and otherwise anchors the
     * snackbar on the content root.
     */
    private fun showErrorSnackbar() {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return
        }
        val view = activity.findViewById<View>(android.R.id.content)
        SnackbarHelper.showError(view)
    }

    override fun getItemCount(): Int = contacts.size

    fun checkContactOnApp(view: View, position: Int) {
        val contact = contacts[position]
        val phoneNumbers = ArrayList<String>()
        phoneNumbers.add(contact.phoneNumber)
        // A fresh client is built for each tap; if getRetrofit yields null, the safe calls leave
        // call null and nothing is sent, with no snackbar either.
        val retrofit = RetrofitClient().getRetrofit()
        val client = retrofit?.create(LFMRestInterface::class.java)
        val call = client?.getUsers(UserFindRequest(phoneNumbers))
        call?.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.d(logTag, "Permission" + t.message)
                showErrorSnackbar()
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Only exactly 200 counts as success, so another 2xx code such as 204 takes the
                // error branch.
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(logTag, "Permission" + response.body())
                    // A null body makes items null, so the check below is not false and the share
                    // dialog opens, the same as for an empty list.
                    val items = response.body() as Collection<Any>?
                    if (items?.isEmpty() == false) {
                        // The list may have been replaced while the request was in flight, so the
                        // contact is looked up again by equality; if it is gone, indexOf gives -1
                        // and no permission is sent.
                        val current = contacts.indexOf(contact)
                        if (current >= 0) sendPermission(view, current)
                    } else {
                        showShareDialog(view.context)
                    }
                } else {
                    showErrorSnackbar()
                }
            }
        })
    }

    override fun onBindViewHolder(holder: ApprovedViewHolder, position: Int) {
        holder.binding.approvedItemMenu.setImageResource(R.drawable.lfm_ic_add_contact)
        holder.binding.approvedItemMenu.setAnimatedClickListener("contact_list_adapter_click") {
            checkContactOnApp(it, position)
        }
        holder.binding.user.text = contacts[position].name
        holder.binding.number.text = contacts[position].phoneNumber
        holder.binding.letter.text = contacts[position].name.first().toString()
        // Each bind reports to the interstitial manager when an instance exists.
        InterstitialManager.getInstance()?.onItemBound()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovedViewHolder {
        val binding = ApprovedRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApprovedViewHolder(binding)
    }

    fun sendPermission(view: View, position: Int) {
        val contact = contacts[position]
        val retrofit = RetrofitClient().getRetrofit()
        val client = retrofit?.create(LFMRestInterface::class.java)
        val call = client?.sendPermission(PreregisterRequest(contact.phoneNumber))
        call?.enqueue(object : Callback<PermissionItem> {
            override fun onFailure(call: Call<PermissionItem>, t: Throwable) {
                showErrorSnackbar()
            }

            override fun onResponse(call: Call<PermissionItem>, response: Response<PermissionItem>) {
                if (response.isSuccessful && response.code() == 200) {
                    // Only the confirmation is skipped when the activity is unavailable; the
                    // request count below is still incremented.
                    if (!ActivityUtils.isActivityUnavailable(activity)) {
                        SnackbarHelper.showMessage(activity.findViewById(android.R.id.content), R.string.lfm_sent_request_successfully)
                    }
                    LfmPreferences().incrementRequestCount()
                } else {
                    showErrorSnackbar()
                }
            }
        })
    }

    fun setSuccessListener(successListener: SuccessListener) {
        this.successListener = successListener
    }

    fun showShareDialog(context: Context){
        if(ActivityUtils.isContextUnavailable(context) || ActivityUtils.isActivityUnavailable(activity)){
            return
        }
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_lfm_share, null)
        val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))
            .setView(dialogView)
            .setCancelable(false)
        val alertDialog = dialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val btnYes = dialogView.findViewById<View>(R.id.btnYes)
        btnYes.setAnimatedClickListener("contact_list_adapter_yes_click") {
            alertDialog.dismiss()
            // The dialog is dismissed before the share text is handed on.
            ShareHelper.share(context, context.getString(R.string.lfm_share_text))
        }
        val btnClose = dialogView.findViewById<View>(R.id.btnClose)
        btnClose.setAnimatedClickListener("contact_list_adapter_close_click") {
            alertDialog.dismiss()
        }
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        if (alertDialog.window != null) {
            // Removing the window's background leaves only the inflated layout's own drawing
            // visible.
            alertDialog.window!!.setBackgroundDrawable(null)
        }
    }

    fun setContacts(contacts: List<Contact>) {
        this.contacts = contacts
        // Rebinds every row, which also re-captures the positions used by the click handlers.
        notifyDataSetChanged()
    }

    inner class ApprovedViewHolder(val binding: ApprovedRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
