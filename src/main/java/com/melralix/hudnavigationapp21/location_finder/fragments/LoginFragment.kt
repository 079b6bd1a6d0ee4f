/*
 * Runs a two-step phone sign-up screen: the user enters a name and a phone number, and the sign
 * button is enabled only while the name is non-empty and the country code picker reports a valid
 * full number. A click sends a preregister request for the number, and only a successful
 * preregister triggers the register request, which carries the name, the number, the FCM token and
 * a visibility value. Every request goes through enqueueRequest, whose shared callback clears the
 * loading state and shows errors before delegating success to a handler. The FCM token is deleted
 * and re-fetched when the view is created and kept in firebaseToken, which registration requires.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.extensions.setOnTrackedClickListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterResponse
import com.melralix.hudnavigationapp21.location_finder.models.RegisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.RegisterResponse
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import qb.NetworkUtils
import rc.AnalyticsHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uc.LoginBinding
import xc.LoginViewModel
import xc.ResponseHandler
import yc.RetrofitFactory
import ad.ConsentStore
import ad.DisplayNameFormatter
import app.remoteconfig.RemoteConfig2 as RemoteConfig

class LoginFragment : Fragment() {

    /**
     * Supplies the isPublic() flag that registerUser turns into the visibility sent with the
     * register request.
     */
    private val viewModel: LoginViewModel by navArgs()

    private val tag = "LFM_LoginFragment"

    lateinit var binding: LoginBinding
    /**
     * Stays null until onTokenFetched sees a successful task; registerUser refuses to send a
     * request while it is null.
     */
    var firebaseToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drop the current FCM token first; a new one is fetched once the deletion succeeds.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { onDeleteTokenComplete(it) }

        // Name edits and phone validity changes each recompute the same enable rule, so either
        // field changing keeps the button in sync; here the name comes from the edited text and
        // phone validity is queried from the picker.
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, af: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, be: Int, c: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val phoneValid = binding.countryCodePicker.isValidFullNumber()
                val nameValid = !s.isNullOrEmpty()
                binding.setIsSignEnabled(nameValid && phoneValid)
            }
        })

        // Binding the phone field to the picker lets the picker validate the typed number and fire
        // the validity listener below.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.editPhone)

        binding.countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            updateSignButton(isValid)
        }

        val config = RemoteConfig.getInstance()
        // The preferred countries listed in the picker come from a remote config string rather
        // than a hard-coded list.
        binding.countryCodePicker.setCountryPreference(config.getString("lfm_selected_countries"))

        binding.buttonSign.setOnTrackedClickListener("lfm_login_send_request") { onSignButtonClick(it) }
        AnalyticsHelper.getInstance().initialize()
    }

    private fun updateSignButton(isValid: Boolean) {
        val name = binding.editName.text
        binding.setIsSignEnabled(!name.isNullOrEmpty() && isValid)
    }

    private fun onSignButtonClick(view: View) {
        if(NetworkUtils.isActivityInvalid(activity))
            return
        NetworkUtils.hideKeyboard(activity)
        setLoading(true)

        val retrofit = activity?.let { RetrofitFactory().createRetrofit(it) }
        val ri = retrofit?.create(RestInterface::class.java)
        val call = ri?.preregister(PreregisterRequest(binding.countryCodePicker.fullNumberWithPlus))

        // The same RestInterface is handed on so that a successful preregister can reuse it for
        // the register call.
        enqueueRequest(call, PreregisterCallback(this, ri))

    }

    /**
     * Wraps any typed handler in ApiResponseCallback; when call is null nothing is enqueued and no
     * callback runs.
     */
    fun <Res> enqueueRequest(
            call: Call<Res>?,
            handler: ResponseHandler<Res>,
    ) {
        call?.enqueue(ApiResponseCallback(handler, this))
    }

    /**
     * The country picker is made unclickable while loading so the number cannot change under an
     * in-flight request.
     */
    fun setLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
        binding.countryCodePicker.setCcpClickable(!isLoading)
    }

    /**
     * Maps each Retrofit outcome for this fragment: a transport failure shows the generic error, a
     * 200 reaches the handler, and any other status shows a parsed error message when one can be
     * built.
     */
    private class ApiResponseCallback<Res>(
            private val handler: ResponseHandler<Res>,
            private val fragment: LoginFragment,
    ) : Callback<Res> {
        override fun onFailure(call: Call<Res>, t: Throwable) {
            fragment.showGenericError()
            fragment.setLoading(false)
        }
        override fun onResponse(call: Call<Res>, response: Response<Res>) {
            // Loading is cleared before the handler runs, so a follow-up request it starts can
            // set it again.
            fragment.setLoading(false)
            // Only exactly 200 counts as success, so a 201 or 204, although isSuccessful, falls
            // into the error branch.
            if (response.isSuccessful && response.code() == 200) {
                handler.onSuccess(response)
            } else {
                // Parsing needs a context; with the fragment detached the context is null and the
                // generic error is shown instead.
                val error = fragment.context?.let { DisplayNameFormatter.parseError(it, response) }
                if (error != null) {
                    Log.d(fragment.tag, error.message)
                    fragment.showErrorMessage(error.message)
                } else
                    fragment.showGenericError()
            }
        }
    }

    /**
     * Each guard returns early so the message is shown on the activity's content view only while
     * the fragment is attached and its activity is usable.
     */
    private fun showGenericError() {
        if(NetworkUtils.isContextInvalid(context))
            return
        if(NetworkUtils.isFragmentDetached(this))
            return
        if(NetworkUtils.isActivityInvalid(activity))
            return
        DisplayNameFormatter.showGenericError(activity?.findViewById(android.R.id.content))
    }


    private fun showErrorMessage(message: String?) {
        if(NetworkUtils.isContextInvalid(context))
            return
        if(NetworkUtils.isFragmentDetached(this))
            return
        if(NetworkUtils.isActivityInvalid(activity))
            return
        DisplayNameFormatter.showError(activity?.findViewById(android.R.id.content), message)
    }

    /**
     * A failed deletion stops here, leaving firebaseToken null until registerUser asks for the
     * token again.
     */
    private fun onDeleteTokenComplete(deleteTask: Task<Void>) {
        if (deleteTask.isSuccessful) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenFetched(task) }
        }
    }

    private fun onTokenFetched(task: Task<String>) {
        if (task.isSuccessful) {
            firebaseToken = task.result
            Log.w(tag, "FirebaseToken received")
        }
    }

    /**
     * Ignores the preregister body; reaching onSuccess at all, which means a 200, is what starts
     * registration.
     */
    class PreregisterCallback(private val fragment: LoginFragment, private val ri: RestInterface?): ResponseHandler<PreregisterResponse> {
        override fun onSuccess(response: Response<PreregisterResponse>) {
            fragment.registerUser(ri)
        }
    }

    private fun registerUser(ri: RestInterface?) {
        if(NetworkUtils.isContextInvalid(context))
            return
        if(NetworkUtils.isFragmentDetached(this))
            return
        if(ri == null)
            return
        // Registration needs the FCM token; if it has not arrived yet, or the deletion in
        // onViewCreated failed so none was fetched, an error is shown and the token is requested
        // again.
        val ft = firebaseToken ?: run {
            showGenericError()
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenFetched(task) }
            return
        }
        val visibility = if(viewModel.isPublic()) "PUBLIC" else "PRIVATE"
        val name = binding.editName.text.toString()
        val number = binding.countryCodePicker.fullNumberWithPlus
        val request = RegisterRequest(name, number, "", ft, visibility)
        Log.d(tag, request.toString())
        // Loading is set again because ApiResponseCallback cleared it before calling this handler.
        setLoading(true)
        enqueueRequest(ri.register(request), object : ResponseHandler<RegisterResponse> {
            override fun onSuccess(response: Response<RegisterResponse>) {
                // A 200 with an empty body shows the generic error; otherwise the registration is
                // stored and the hosting activity is finished.
                response.body()?.let {
                    if(NetworkUtils.isActivityInvalid(activity))
                        // This return leaves onSuccess itself, since let is inline, so nothing is
                        // saved when the activity is no longer usable.
                        return

                    ConsentStore(requireActivity()).saveRegistration(it)
                    requireActivity().finish()
                } ?: showGenericError()
            }
        })
    }
}
