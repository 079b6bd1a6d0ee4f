/*
 * Binds a list of permission requests to rows, each with accept and decline buttons and an
 * optional divider. Binding a row shows the item's own text, then starts an asynchronous user
 * lookup that relabels the row if the view is still bound to that lookup. Accept and decline send
 * the row's permission id to the service and share one result callback. On HTTP 200 that callback
 * runs the response's success handling and then notifies the registered listener; anything else
 * shows an error snackbar.
 */
package com.melralix.hudnavigationapp21.location_finder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.location_finder.databinding.LfmItemRequestBinding
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import dto.PermissionItem
import dto.PermissionResponse
import dto.RemovePermissionRequest
import helpers.SnackbarHelper
import network.RetrofitProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestListAdapter :
    RecyclerView.Adapter<RequestListAdapter.PermissionViewHolder>() {
    var list: List<PermissionItem> = emptyList()
    private var showDivider = false
    private lateinit var successListener: SuccessListener

    // Replaces the item text with the user's label once the user is loaded
    private fun getUser(context: Context, uid: String?, view: TextView) {
        // A fresh identity token is made for each lookup and stored in the view's tag, so a later
        // rebind overwrites it and replies to the earlier lookup fail the identity check in
        // forBinding.
        val token = Any()
        view.tag = token
        // If no Retrofit instance is available the service is null, and the lookup quietly does
        // nothing, leaving the item text in place.
        val retrofit = RetrofitProvider().retrofitFor(context)
        val service =
            retrofit?.create(RestInterface::class.java)
        service?.getUser(uid)?.enqueue(forBinding(view, token, RequestUserNameCallback(view, context)))
    }

    // Delivers the result only while the view is still bound to the lookup that started it
    private fun <T> forBinding(view: TextView, token: Any, callback: Callback<T>): Callback<T> =
        object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (view.tag === token) callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (view.tag === token) callback.onFailure(call, t)
            }
        }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setSuccessListener(successListener: SuccessListener) {
        this.successListener = successListener
    }

    fun updateList(list: List<PermissionItem>, showDivider: Boolean) {
        this.list = list
        this.showDivider = showDivider
        // Redraws every row, and each rebind starts a new user lookup for that row.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val context = holder.binding.root.context
        holder.binding.lfmRequestsDivider.visibility =
            if (showDivider) View.VISIBLE else View.GONE
        holder.binding.requestItemText.text = list[position].displayText()
        val userUid = list[position].fromUid()
        getUser(
            context,
            userUid,
            holder.binding.requestItemText
        )
        // Created on each bind and shared by both buttons, so accept and decline results are
        // handled identically.
        val callback: Callback<PermissionResponse> = object : Callback<PermissionResponse> {
            override fun onResponse(
                call: Call<PermissionResponse>,
                response: Response<PermissionResponse>,
            ) {
                // Only exactly 200 counts as success: a 204 is still isSuccessful but falls
                // through to the error snackbar.
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.handleSuccess()
                    // successListener is lateinit, so setSuccessListener must have been called
                    // before any accept or decline response arrives.
                    successListener.onSuccess(null)
                } else {
                    SnackbarHelper.showError(holder.binding.root)
                }
            }

            override fun onFailure(call: Call<PermissionResponse>, t: Throwable) {
                SnackbarHelper.showError(holder.binding.root)
            }
        }
        val retrofit = RetrofitProvider().retrofitFor(context)
        val service =
            retrofit?.create(RestInterface::class.java)
        holder.binding.requestItemAccept.setOnClickListener {
            service?.approveRequest(RemovePermissionRequest(list[position].permissionId()))
                ?.enqueue(callback)

        }
        holder.binding.requestItemDecline.setOnClickListener {
            service?.declineRequest(RemovePermissionRequest(list[position].permissionId()))
                ?.enqueue(callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val binding = LfmItemRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PermissionViewHolder(binding)
    }


    inner class PermissionViewHolder(val binding: LfmItemRequestBinding):RecyclerView.ViewHolder(binding.root)

}
