/*
 * Shows incoming location-permission requests and lets the user approve or decline each one.
 * Binding a row first writes the request's from_user text, then starts a getUser lookup whose
 * reply replaces it with a formatted name. The TextView's tag ties the row to its latest lookup,
 * so late replies are dropped. The accept and decline buttons send the request's _id, and a 200
 * reply is passed to the SuccessListener, which must be set with setSuccessListener before any
 * reply arrives.
 */
package app.lfm.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.InterstitialManager
import app.locationfinder.databinding.RequestItemBinding
import app.network.RetrofitClient
import app.progress.SnackbarHelper
import app.ui.extensions.setAnimatedClickListener
import utils.ActivityUtils
import com.melralix.hudnavigationapp21.location_finder.models.ApproveDeclineRequest
import com.melralix.hudnavigationapp21.location_finder.models.ApproveDeclineResponse
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.User
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PermissionRequestAdapter(private val activity: Activity) : RecyclerView.Adapter<PermissionRequestAdapter.RequestViewHolder>() {

    var requests: List<PermissionItem> = emptyList()
        private set
    /**
     * Controls only the divider's visibility in each row.
     */
    private var showApproveButtons = false

    private lateinit var successListener: SuccessListener

    private fun showErrorSnackbar() {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return
        }
        val view = activity.findViewById<View>(android.R.id.content)
        SnackbarHelper.showError(view)
    }

    override fun getItemCount(): Int = requests.size

    fun loadUserName(context: Context?, userId: String?, textView: TextView) {
        val retrofit = RetrofitClient().getRetrofit()
        val client = retrofit?.create(LFMRestInterface::class.java)
        val call = client?.getUser(userId)
        // Tagging the view with its own call lets UserTextCallback discard replies for a row that
        // has since been rebound. If a row bound to request A is rebound to B, A's reply finds B's
        // call in the tag and is ignored. If the client is null, the tag becomes null and no
        // lookup runs.
        textView.tag = call
        call?.enqueue(UserTextCallback(textView))
    }

    /**
     * A nested class holding only the TextView, so it keeps no reference to the adapter.
     */
    class UserTextCallback(private val view: TextView?) : Callback<User> {
        override fun onResponse(call: Call<User>, response: Response<User>) {
            if (response.isSuccessful && response.code() == 200 && view?.tag === call) {
                view?.text = SnackbarHelper.formatUserName(response.body())
            }
        }

        override fun onFailure(call: Call<User>, t: Throwable?) {
            // On failure the text keeps the value set before the lookup
        }

    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val item = requests[position]
        val context = holder.binding.root.context
        holder.binding.requestItemDivider.visibility = if (showApproveButtons) View.VISIBLE else View.GONE
        holder.binding.requestItemText.text = requests[position].from_user
        loadUserName(context, requests[position].from, holder.binding.requestItemText)
        // One callback serves both buttons and reports the item captured at bind time, so a
        // success always names this row's request id.
        val callback = object : Callback<ApproveDeclineResponse> {
            override fun onFailure(call: Call<ApproveDeclineResponse>, t: Throwable?) {
                showErrorSnackbar()
            }

            override fun onResponse(
                call: Call<ApproveDeclineResponse>,
                response: Response<ApproveDeclineResponse>
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    successListener.onSuccess(item._id)
                } else {
                    showErrorSnackbar()
                }
            }
        }
        // The client is created once per bind and shared by both click handlers; if it is null,
        // taps do nothing.
        val retrofit = RetrofitClient().getRetrofit()
        val client = retrofit?.create(LFMRestInterface::class.java)
        holder.binding.requestItemAccept.setAnimatedClickListener("lfm_request_list_accept_click") {
            client?.approveRequest(ApproveDeclineRequest(item._id))
                ?.enqueue(callback)
        }
        holder.binding.requestItemDecline.setAnimatedClickListener("lfm_request_list_decline_click") {
            client?.declineRequest(ApproveDeclineRequest(item._id))
                ?.enqueue(callback)
        }
        InterstitialManager.getInstance()?.onItemBound()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val binding = RequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestViewHolder(binding)
    }

    fun setSuccessListener(successListener: SuccessListener) {
        this.successListener = successListener
    }

    fun setRequests(requests: List<PermissionItem?>, showApproveButtons: Boolean) {
        this.requests = requests as List<PermissionItem>
        // Stored together with the list so one full redraw applies both.
        this.showApproveButtons = showApproveButtons
        notifyDataSetChanged()
    }

    inner class RequestViewHolder(val binding: RequestItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
