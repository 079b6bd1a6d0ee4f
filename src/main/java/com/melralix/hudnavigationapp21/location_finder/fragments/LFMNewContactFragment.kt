/*
 * Lets the user enter a phone number with a country picker. On send, it first asks the backend
 * whether any users match that number, and only then sends that number a permission request. The
 * send click locks input through setLoading and starts lookupUsers. A non-empty result chains into
 * sendPermissionRequest, while an empty one opens a share dialog instead. Both network steps read
 * the full number from the picker at call time, so input stays locked until a callback clears
 * loading. Errors from either call appear as snackbars on the activity's content view.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ads.InterstitialManager
import app.locationfinder.databinding.LfmNewContactBinding
import app.network.RetrofitClient
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import app.remoteconfig.RemoteConfig2 as RemoteConfig
import app.ui.extensions.logAndClick
import utils.ActivityUtils
import app.permissions.ShareHelper
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.APIError
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.UserFindRequest
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LFMNewContactFragment : Fragment() {

    private lateinit var binding: LfmNewContactBinding
    /**
     * Log tag used by both request callbacks.
     */
    private var tag = "LFM_NewContactFragment"

    /**
     * Locking the country picker and the phone input while a request runs keeps the number fixed.
     * Both the lookup and the permission request read fullNumberWithPlus from the picker.
     */
    private fun setLoading(loading: Boolean) {
        binding.setVisible(loading)
        binding.countryCodePicker.setCcpClickable(!loading)
        binding.phoneInput.isEnabled = !loading
    }

    private fun showDefaultError() {
        // Returns early when ActivityUtils reports the activity unavailable, so a callback that
        // arrives after the fragment has left its activity shows nothing.
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return
        }

        // The snackbar is anchored to the activity's content view rather than to this fragment's
        // root.
        val view = activity?.findViewById<View>(android.R.id.content)
        SnackbarHelper.showDefaultError(view)
    }

    private fun showErrorMessage(errorMessage: String) {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return
        }

        val view = activity?.findViewById<View>(android.R.id.content)
        SnackbarHelper.showErrorMessage(view, errorMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LfmNewContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Link the phone input to the country picker
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput)
        // Each change in the picker's validity verdict for the linked number is passed to
        // binding.setEnabled.
        binding.countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            binding.setEnabled(isValid)
        }

        // The remote config string is handed unchanged to the picker as its country preference.
        val selectedCountries =
            RemoteConfig.getInstance().getString("lfm_selected_countries")
        binding.countryCodePicker.setCountryPreference(selectedCountries)

        // Loading is set before lookupUsers so the number cannot change between the lookup and any
        // permission request that follows it.
        binding.buttonSend.logAndClick( eventName = "lfm_new_contact_send_request", block = {
            ActivityUtils.hideKeyboard(activity)
            setLoading(true)

            lookupUsers()
        })

        InterstitialManager.getInstance()?.preload()
    }

    /**
     * Shown when the lookup finds no matching users. The dialog is not cancelable, so only yes or
     * close dismiss it. Yes also opens the share sheet with the share text.
     */
    private fun showShareDialog() {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return
        }

        // See if we must present a message with noone found, and a share button.

        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_lfm_share, null)

        val alertDialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogTheme))
                .setView(dialogView)
                .setCancelable(false)

        val dialog = alertDialogBuilder.create()

        // Window features must be requested before the dialog's content is created, so title
        // suppression comes before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogView.findViewById<View>(R.id.btnYes).logAndClick( eventName = "lfm_new_contact_yes_click", block = {
            dialog.dismiss()

            activity?.let {
                ShareHelper.share(it, getString(R.string.lfm_share_text))
            }
        })

        dialogView.findViewById<View>(R.id.btnClose).logAndClick( eventName = "lfm_new_contact_close_click", block = {
            dialog.dismiss()
        })

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.show()

        // The window is read after show(); the null background lets the inflated layout's own
        // background show.
        if (null != dialog.window) {
            // Remove the default window background
            dialog.window!!.setBackgroundDrawable(null)
        }
    }

    /**
     * Sends a one-element list with the full number. If the response holds any matches, loading
     * stays on and control passes to sendPermissionRequest, whose callbacks clear it. An empty or
     * null body opens the share dialog and unlocks input.
     */
    private fun lookupUsers() {
        // Contact the api and find users associated with this number

        val numbers: MutableList<String> = ArrayList()
        numbers.add(binding.countryCodePicker.fullNumberWithPlus)

        // When the fragment has no activity, retrofit, api and call are all null, so nothing is
        // sent and no callback runs.
        val retrofit = if (activity != null) {
            RetrofitClient().getRetrofit()
        } else {
            null
        }

        val api = retrofit?.create(LFMRestInterface::class.java)
        val call = api?.getUsers(UserFindRequest(numbers))


        call?.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // isSuccessful accepts any 2xx, so the extra check sends codes such as 204 to the
                // error branch.
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(tag, "Permission" + response.body())

                    // The body arrives untyped and is read as a collection of matches; a null body
                    // counts as no match.
                    val items = response.body() as Collection<*>?

                    if (items != null && items.isNotEmpty()) {
                        sendPermissionRequest()
                        // Returning here skips setLoading(false), so the fields stay locked for
                        // the permission request.
                        return
                    }

                    showShareDialog()

                    setLoading(false)

                } else {
                    // The parsed API error is only logged; the user always sees the default error
                    // in this branch.
                    var error: APIError? = null

                    val fragmentContext = context
                    if (null != fragmentContext) {
                        error = SnackbarHelper.parseApiError(fragmentContext, response)
                    }

                    if (null != error) {
                        Log.d(tag, error.message)
                    }

                    showDefaultError()

                    setLoading(false)
                }
            }

            // Transport failures, such as no connection, log the throwable and its cause and
            // unlock input.
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                Log.d(tag, "Permission$t")
                Log.d(tag, "Permission" + t.cause.toString())

                showDefaultError()

                setLoading(false)
            }
        })
    }

    /**
     * Rebuilds its own client and reads the number from the picker again, which matches the lookup
     * only because setLoading keeps the picker locked. On a 200 it shows a success snackbar,
     * increments the stored request count and navigates back. Any other code shows the server's
     * parsed message when one can be read, else the default error.
     */
    private fun sendPermissionRequest() {
        // Get retrofit instance using client
        val retrofit = if (activity != null) {
            RetrofitClient().getRetrofit()
        } else {
            null
        }

        val api = retrofit?.create(LFMRestInterface::class.java)

        // Request permission from the entered number
        val call = api?.sendPermission(
            PreregisterRequest(
                binding.countryCodePicker.fullNumberWithPlus
            )
        )

        // Fire the call
        call?.enqueue(object : Callback<PermissionItem?> {
            override fun onResponse(
                call: Call<PermissionItem?>,
                response: Response<PermissionItem?>,
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(tag, "Permission" + response.body())

                    // Every UI step below needs a live activity, because requireActivity() throws
                    // when the fragment is detached.
                    if (!ActivityUtils.isActivityUnavailable(activity)) {
                        if (activity != null) {
                            val view =
                                requireActivity().findViewById<View>(android.R.id.content)

                            SnackbarHelper.showMessage(
                                view,
                                R.string.lfm_sent_request_successfully
                            )

                            if (activity != null) {
                                // Only successful requests are counted.
                                LfmPreferences().incrementRequestCount()
                            }

                            // Leaves this screen once the request has gone out.
                            activity?.onBackPressed()
                        }
                    }
                } else {
                    var error: APIError? = null

                    val fragmentContext = context
                    if (null != fragmentContext) {
                        error = SnackbarHelper.parseApiError(fragmentContext, response)
                    }

                    if (null != error) {
                        Log.d(tag, error.message)
                        // Unlike the lookup, the server's own message reaches the user here.
                        showErrorMessage(error.message)
                    } else {
                        showDefaultError()
                    }
                }

                // Runs after both the success and error branches, including after back navigation.
                setLoading(false)
            }

            override fun onFailure(call: Call<PermissionItem?>, t: Throwable) {
                Log.d(tag, "Permission$t")
                Log.d(tag, "Permission" + t.cause.toString())

                showDefaultError()

                setLoading(false)
            }
        })
    }
}
