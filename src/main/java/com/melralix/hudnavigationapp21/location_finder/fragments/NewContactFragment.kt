/*
 * Lets the user enter a phone number, with a country-code picker, and asks the server whether any
 * user has that number. If a user is found, it sends that user a permission request. If none is
 * found, it offers a dialog to share the app. A tap on send hides the keyboard and turns loading
 * on, then calls findUsersByPhone, whose callback chains into sendPermissionRequest or
 * showShareDialog. Each network call builds its own Retrofit service from the activity, so with no
 * activity no request is sent. The callbacks reach the view through the shared binding.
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
import app.ui.extensions.clicks
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.APIError
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.UserFindRequest
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import qb.NetworkUtils
import qb.ShareHelper
import rc.AnalyticsHelper
import ad.ConsentStore
import ad.DisplayNameFormatter
import app.remoteconfig.RemoteConfig2 as RemoteConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import uc.NewContactBinding
import yc.RetrofitFactory
import java.net.HttpURLConnection

class NewContactFragment : Fragment() {
    /**
     * Tag for every Log.d call in this class.
     */
    private val TAG = "LFM_NewContactFragment"

    /**
     * Set in onCreateView; onViewCreated and the network callbacks read it, so they rely on the
     * view having been created first.
     */
    private lateinit var binding: NewContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Once the number field is registered, the picker joins the selected country code with the
        // typed digits, and fullNumberWithPlus returns that joined number later on.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumber)
        binding.countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            binding.setIsValid(isValid)
        }

        // The remote config string is passed as is to the picker as its preferred countries.
        val selectedCountriesFromConfig = RemoteConfig.getInstance()
            .getString("lfm_selected_countries")
        binding.countryCodePicker.setCountryPreference(selectedCountriesFromConfig)

        // The keyboard is hidden and loading is turned on before the request, so the picker stays
        // locked while the lookup runs.
        clicks(binding.buttonSend, "lfm_new_contact_send_request") {
            NetworkUtils.hideKeyboard(activity)
            setLoading(true)
            findUsersByPhone()
        }

        AnalyticsHelper.getInstance().onScreenShown()
    }

    /**
     * Sets the binding's loading flag and locks the country picker while it is on, so the country
     * code cannot change mid-request.
     */
    private fun setLoading(loading: Boolean) {
        binding.setIsLoading(loading)
        binding.countryCodePicker.setCcpClickable(!loading)
    }

    /**
     * Does nothing when the activity is invalid; otherwise the error is anchored to the activity's
     * content view.
     */
    private fun showGenericError() {
        if (NetworkUtils.isActivityInvalid(activity)) return
        DisplayNameFormatter.showGenericError(activity?.findViewById<View>(android.R.id.content))
    }

    /**
     * Same guard as showGenericError, but it shows the given message text, which may be null.
     */
    private fun showErrorMessage(message: String?) {
        if (NetworkUtils.isActivityInvalid(activity)) return
        DisplayNameFormatter.showErrorText(activity?.findViewById<View>(android.R.id.content), message)
    }

    /**
     * Sends a list of exactly one entry, the picker's full number with a leading plus, as the
     * lookup request.
     */
    fun findUsersByPhone() {
        val items = ArrayList<String>()

        val number: String = binding.countryCodePicker.fullNumberWithPlus
        items.add(number)

        // A null activity gives a null Retrofit, service and call, so the safe calls below skip
        // the request.
        val retrofit: Retrofit? = activity?.let { context ->
            RetrofitFactory().create(context)
        }
        val service: RestInterface? = retrofit?.create(RestInterface::class.java)

        val call = service?.getUsers(UserFindRequest(items))

        call?.enqueue(object : Callback<Any?> {
            override fun onResponse(
                call: Call<Any?>,
                response: Response<Any?>
            ) {
                // Counts only exactly 200 as success: a 2xx such as 201 or 204 is still treated as
                // an error here.
                if (!response.isSuccessful || response.code() != HttpURLConnection.HTTP_OK) {
                    // The parsed API error is only logged; the user always sees the generic error
                    // in this branch.
                    context?.let { ctx ->
                        val error: APIError? = DisplayNameFormatter.parseError(ctx, response)
                        error?.let { apiError ->
                            Log.d(TAG, apiError.message)
                        }
                    }
                    showGenericError()
                    setLoading(false)
                    return
                }

                Log.d(TAG, "Permission" + response.body())

                // The body is typed Any? and cast to a collection; a null body counts as empty and
                // leads to the share dialog.
                val users = response.body() as Collection<*>?

                if (!users.isNullOrEmpty()) {
                    // A user exists
                    sendPermissionRequest()
                } else {
                    // A user does not exist
                    showShareDialog()
                    // Only the no-user branch turns loading off here; the user-found branch leaves
                    // it on until sendPermissionRequest's callback turns it off.
                    setLoading(false)
                }
            }

            // A transport failure, as opposed to an HTTP error status, is logged with its cause
            // and shown as a generic error.
            override fun onFailure(
                call: Call<Any?>,
                t: Throwable
            ) {
                Log.d(TAG, "Permission" + t)
                Log.d(TAG, "Permission" + t.cause)
                showGenericError()
                setLoading(false)
            }
        })
    }

    /**
     * Reads the number from the picker again instead of reusing the one from the lookup, and sends
     * it as a single-number request.
     */
    fun sendPermissionRequest() {
        val retrofit: Retrofit? = activity?.let { context ->
            RetrofitFactory().create(context)
        }
        val service: RestInterface? = retrofit?.create(RestInterface::class.java)

        val call: Call<PermissionItem>? =
            service?.sendPermission(PreregisterRequest(binding.countryCodePicker.fullNumberWithPlus))

        call?.enqueue(object : Callback<PermissionItem> {
            override fun onResponse(
                call: Call<PermissionItem>,
                response: Response<PermissionItem>
            ) {
                // On exactly 200, and only while the activity is valid, it shows the success
                // message, records in ConsentStore that a request was sent, and goes back.
                if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                    Log.d(TAG, "Permission" + response.body())
                    if (!NetworkUtils.isActivityInvalid(activity) && activity != null) {
                        DisplayNameFormatter.showMessageRes(
                            requireActivity().findViewById<View>(android.R.id.content),
                            R.string.lfm_sent_request_successfully
                        )
                        val consentStore = activity?.let { ConsentStore(it) }
                        consentStore?.markRequestSent()
                        activity?.onBackPressed()
                    }
                } else {
                    // If the error body parses, its message is shown; if it doesn't, or there is
                    // no context, the generic error is shown.
                    val error: APIError? = context?.let { ctx ->
                        DisplayNameFormatter.parseError(ctx, response)
                    }
                    if (error != null) {
                        Log.d(TAG, error.message)
                        showErrorMessage(error.message)
                    } else {
                        showGenericError()
                    }
                }

                // Runs after both branches, including after the back navigation on success.
                setLoading(false)
            }

            override fun onFailure(
                call: Call<PermissionItem>,
                t: Throwable
            ) {
                Log.d(TAG, "Permission" + t)
                Log.d(TAG, "Permission" + t.cause)
                showGenericError()
                setLoading(false)
            }
        })
    }

    /**
     * Non-cancelable, so Back or an outside tap cannot close it: only the yes and close buttons
     * can.
     */
    fun showShareDialog() {
        if (NetworkUtils.isActivityInvalid(activity)) return

        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_share, null)
        val alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.AlertDialogTheme)
        ).setView(dialogView).setCancelable(false).create()

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val btnYes = dialogView.findViewById<View>(R.id.btnYes)
        clicks(btnYes, "lfm_new_contact_yes_click") {
            alertDialog.dismiss()
            // Dismisses first, then opens the text share with the app's share string, if the
            // activity still exists.
            activity?.let { ShareHelper.shareText(it, getString(R.string.lfm_share_text)) }
        }

        val btnClose = dialogView.findViewById<View>(R.id.btnClose)
        clicks(btnClose, "lfm_new_contact_close_click") {
            alertDialog.dismiss()
        }

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()

        // Clearing the window background leaves only the inflated layout's own background visible.
        alertDialog.window?.setBackgroundDrawable(null)
    }

}
