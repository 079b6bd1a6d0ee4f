/*
 * Runs a phone-number sign-up screen: it refreshes the Firebase messaging token, enables
 * submission only for a valid number and a non-empty name, and on tap sends a preregister request
 * followed by a register request. The chain runs onSendRequestClick, then enqueue wrapped in
 * RequestCallback, then PreregisterCallback, then registerUser, then enqueue again, with
 * RequestCallback turning errors into snackbars. firebaseToken is shared state filled
 * asynchronously by the token listeners, and registration cannot proceed until it is set. A
 * successful registration is saved to preferences and the host activity is finished.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import ads.InterstitialManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterResponse
import com.melralix.hudnavigationapp21.location_finder.models.RegisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.RegisterResponse
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import app.locationfinder.databinding.LfmLoginBinding
import app.ui.extensions.setAnimatedClickListener
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import com.melralix.hudnavigationapp21.location_finder.fragments.LoginFragmentArgs as LFMLoginViewModel
import lfm.ResponseCallback
import app.network.RetrofitClient
import app.remoteconfig.RemoteConfig2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.ActivityUtils

class LFMLoginFragment : Fragment() {

    /**
     * Navigation arguments; only isPublic is read, to choose PUBLIC or PRIVATE visibility in
     * registerUser.
     */
    private val viewModel by navArgs<LFMLoginViewModel>()
    /**
     * Stays null until onTokenFetched succeeds; registerUser refuses to register while it is null.
     */
    private var firebaseToken: String? = null
    private var logTag = "LFM_LoginFragment"
    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: LfmLoginBinding

    //region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfmLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delete the last saved firebase token and get a new valid one.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(::onTokenDeleted)
        // Configure login button
        binding.numberInput.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Both checks must hold, so a valid full number with an empty name field still passes
            // false to setEnabled.
            override fun afterTextChanged(s: Editable?) = binding.setEnabled(
                binding.countryCodePicker.isValidFullNumber()
                        && s?.isNotEmpty() == true
            )

        })
        binding.countryCodePicker.registerCarrierNumberEditText(binding.userNameInput)
        // Validity changes from the picker re-run the same check, so editing either field updates
        // the button.
        binding.countryCodePicker.setPhoneNumberValidityChangeListener(::updateSubmitEnabled)
        // Load country preferences from RemoteConfig
        val countries = RemoteConfig2.getInstance().getString("lfm_selected_countries")
        // The remote config string is passed to the picker unchanged.
        binding.countryCodePicker.setCountryPreference(countries)
        binding.buttonSign.setAnimatedClickListener("lfm_login_send_request") { onSendRequestClick(it) }
        InterstitialManager.getInstance()?.showAd()
    }

    //endregion

    //region onClickListeners

    private fun onTokenDeleted(task: Task<Void?>) {
        // If deletion fails no token is requested here; registerUser requests one later when it
        // finds the token missing.
        if (task.isSuccessful) {
            // Request a new token which we can utilize.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenFetched)
        }
    }

    private fun onTokenFetched(task: Task<String>) {
        if (task.isSuccessful) {
            this.firebaseToken = task.result
            Log.w(logTag, "FirebaseToken received")
        }
    }

    private fun updateSubmitEnabled(valid: Boolean) {
        val name = binding.numberInput.text
        // Same rule as the text watcher, with validity supplied by the picker's callback.
        binding.setEnabled(!name.isNullOrEmpty() && valid)
    }

    private fun onSendRequestClick(btn: View) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        ActivityUtils.hideKeyboard(activity)
        // Loading stays on until RequestCallback clears it when a response or failure arrives.
        setLoading(true)

        // Performing the preregister api call.
        val apiService: LFMRestInterface? = activity?.let {
            RetrofitClient().getRetrofit()?.create(LFMRestInterface::class.java)
        }
        val call = apiService?.let { service ->
            val numberWithCode = binding.countryCodePicker.fullNumberWithPlus
            val enqueuer = PreregisterRequest(numberWithCode)
            service.preregister(enqueuer)
        }
        // The same service instance is handed along so registration reuses it after
        // preregistration succeeds.
        enqueue(call, PreregisterCallback(this, apiService))
    }

    //endregion

    private fun registerUser(apiService: LFMRestInterface?) {
        // Any failed check aborts with a generic error; a missing token also starts a new fetch so
        // a later tap can find it set.
        if (ActivityUtils.isContextInvalid(context) || ActivityUtils.isFragmentInvalid(this) || apiService == null || firebaseToken == null) {
            if (firebaseToken == null) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(::onTokenFetched)
            }
            showGenericError()
            return
        }
        val visibility = if (viewModel.isPublic) "PUBLIC" else "PRIVATE"
        val username = binding.numberInput.text.toString()
        val phonenumber = binding.countryCodePicker.fullNumberWithPlus
        val firebase_token = this.firebaseToken!!
        val enqueuer = RegisterRequest(username, phonenumber, "", firebase_token, visibility)
        Log.d(logTag, enqueuer.toString())
        // Needed because RequestCallback cleared loading just before calling PreregisterCallback.
        setLoading(true)
        val callback: ResponseCallback<RegisterResponse> = object : ResponseCallback<RegisterResponse> {
            override fun onSuccess(response: Response<RegisterResponse>) {
                val body = response.body()
                // A null body shows the generic error; if the activity is invalid, nothing is
                // saved and the screen stays open.
                if (body != null) {
                    if (!ActivityUtils.isActivityInvalid(activity)) {
                        // Save registration
                        LfmPreferences().saveRegistration(body)

                        // Finish this activity
                        requireActivity().finish()
                    }
                } else {
                    // Request failed. Show to user.
                    showGenericError()
                }
            }
        }
        enqueue(apiService.register(enqueuer), callback)
    }

    //region Helper methods

    private fun <Res> enqueue(call: Call<Res>?, callback: ResponseCallback<Res>) {
        // With a null call no request is sent and no callback ever runs.
        call?.enqueue(RequestCallback(callback, this))
    }

    //endregion

    //region Presentation

    private fun setLoading(loading: Boolean) {
        binding.setVisible(loading)
        // The country picker stays locked while a request is in flight.
        binding.countryCodePicker.setCcpClickable(!loading)
    }

    private fun showGenericError() {
        // Returns silently when the fragment or its activity is gone, so callbacks arriving late
        // show nothing.
        if (ActivityUtils.isContextInvalid(context) || ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        SnackbarHelper.showGenericError(activity?.findViewById<View>(android.R.id.content))
    }

    private fun showErrorMessage(msg: String?) {
        if (ActivityUtils.isContextInvalid(context) || ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        SnackbarHelper.showError(activity?.findViewById<View>(android.R.id.content), msg)
    }

    //endregion

    //region Helper classes

    internal class RequestCallback<T>(
        private val responseCallback: ResponseCallback<T>,
        private val fragment: LFMLoginFragment
    ) : Callback<T> {

        /**
         * Adapts Retrofit's callback to ResponseCallback: only HTTP 200 reaches onSuccess, so a
         * 201 is treated as an error even though isSuccessful is true.
         */
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Loading is cleared before the handler runs, so a chained registration can set it
            // again.
            fragment.setLoading(false)
            if (response.isSuccessful && response.code() == 200) {
                responseCallback.onSuccess(response)
            } else {
                // Parsing needs a context, so a detached fragment falls through to the generic
                // error.
                val error = fragment.context?.let { SnackbarHelper.parseError(it, response) }
                if (error != null) {
                    Log.d(fragment.logTag, error.message)
                    fragment.showErrorMessage(error.message)
                } else {
                    // Request failed. Show to user.
                    fragment.showGenericError()
                }
            }
        }

        /**
         * Covers transport failures where no HTTP response exists.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            fragment.showGenericError()
            fragment.setLoading(false)
        }

    }

    /**
     * Handles only success by starting registration; preregister errors are reported by
     * RequestCallback.
     */
    internal class PreregisterCallback(
        val fragment: LFMLoginFragment,
        val apiService: LFMRestInterface?
    ) : ResponseCallback<PreregisterResponse> {

        override fun onSuccess(response: Response<PreregisterResponse>) {
            fragment.registerUser(apiService)
        }

    }

    //endregion
}
