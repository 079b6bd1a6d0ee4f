/*
 * Shows a required policy checkbox and an optional one, pre-checked from the stored consent type,
 * and handles the continue button. With no stored consent, continue goes to login, passing the
 * optional checkbox state and popping this screen. With stored consent plus a username and
 * registration token, it sends an UpdateRequest as PUBLIC when the optional box is checked, else
 * PRIVATE. ConsentUpdateCallback then saves that type, navigates back and shows a snackbar. The
 * button's dimming is only visual; the required checkbox's state is what gates the action.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import ads.InterstitialManager
import app.locationfinder.databinding.LfmPolicyBinding
import navigation.NavigationHelper
import app.network.RetrofitClient
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import app.ui.extensions.trackClick
import utils.ActivityUtils
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.ConsentType
import com.melralix.hudnavigationapp21.location_finder.models.MeResponse
import com.melralix.hudnavigationapp21.location_finder.models.UpdateRequest
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LFMPolicyFragment : Fragment() {

    private lateinit var binding: LfmPolicyBinding

    private fun showDefaultError() {
        // Skips the snackbar if the context, the fragment or the activity is reported unavailable,
        // since callbacks can land after the screen is gone.
        if (ActivityUtils.isContextUnavailable(context) ||
            ActivityUtils.isFragmentUnavailable(this) ||
            ActivityUtils.isActivityUnavailable(activity)
        ) {
            return
        }

        val view = activity?.findViewById<View>(android.R.id.content)
        SnackbarHelper.showDefaultError(view)
    }

    private fun showMessageResource(resource: Int) {
        if (ActivityUtils.isContextUnavailable(context) ||
            ActivityUtils.isFragmentUnavailable(this) ||
            ActivityUtils.isActivityUnavailable(activity)
        ) {
            return
        }

        if (activity != null) {
            val view = requireActivity().findViewById<View>(android.R.id.content)

            SnackbarHelper.showMessage(
                view,
                resource
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LfmPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences are read only while attached. Otherwise the values stay null, and a null
        // consent type is treated as no consent yet.
        var consentType: String? = null

        if (activity != null) {
            consentType = LfmPreferences().consentType
        }

        var username: String? = null

        if (activity != null) {
            username = LfmPreferences().username
        }

        var accessToken: String? = null

        if (activity != null) {
            accessToken = LfmPreferences().registrationToken
        }


        // PUBLIC checks both boxes, PRIVATE checks only the required one, and anything else leaves
        // both unchecked with the button dimmed to 0.5.
        if (consentType == "PUBLIC") {

            binding.optionalCheckBox.isChecked = true
            binding.policyRequired.isChecked = true
            binding.buttonContinue.alpha = 1F

        } else if (consentType == "PRIVATE") {
            binding.policyRequired.isChecked = true
            binding.buttonContinue.alpha = 1F
        } else {

            binding.buttonContinue.alpha = 0.5F
        }

        binding.policyRequired.trackClick(eventName = "lfm_policy_required_click", block = {
            val checked = it is CheckBox && it.isChecked

            if (checked) {
                binding.buttonContinue.alpha = 1F
            } else {
                binding.buttonContinue.alpha = 0.5F
            }
        })



        binding.buttonContinue.trackClick( eventName = "lfm_policy_continue_click", block = {
            // Allow continuing only when required is selected
            if (binding.policyRequired.isChecked) {
                // consentType was captured once when the view was created and is not re-read after
                // an update.
                if (consentType.isNullOrEmpty()) {
                    // No consent stored yet: continue to login

                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.policyFragment, true)
                        .build()

                    val navController = Navigation.findNavController(it);

                    // popUpTo with inclusive true removes the policy screen from the back stack,
                    // so back from login does not return here.
                    NavigationHelper.navigateTo(navController,R.id.action_policyFragment_to_loginFragment,R.id.policyFragment,LoginFragmentArgs(binding.optionalCheckBox.isChecked).toBundle(),navOptions)

                } else if (!username.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
                    val requestType =
                        if (binding.optionalCheckBox.isChecked) ConsentType.PUBLIC else ConsentType.PRIVATE
                    val updateRequest = UpdateRequest(username, requestType, accessToken)

                    // Get retrofit instance using client
                    val retrofit = if (activity != null) {
                        RetrofitClient().getRetrofit()
                    } else {
                        null
                    }

                    // With no activity, api is null and no request is sent. Likewise, stored
                    // consent without both a username and a token makes continue do nothing.
                    val api = retrofit?.create(LFMRestInterface::class.java)

                    // Send the updated consent
                    api?.updateProfile(updateRequest)?.enqueue(
                        ConsentUpdateCallback(
                            this, requestType
                        )
                    )
                }
            }
        })

        InterstitialManager.getInstance()?.preload()
    }

    /**
     * Holds the fragment explicitly so the response can save the chosen type, navigate back and
     * report the result. Only an HTTP 200 counts as success; other 2xx codes and failures show the
     * default error.
     */
    class ConsentUpdateCallback(
        private val fragment: LFMPolicyFragment,
        private val type: ConsentType,
    ) : Callback<MeResponse?> {
        override fun onResponse(call: Call<MeResponse?>, response: Response<MeResponse?>) {
            if (response.isSuccessful && response.code() == 200) {
                val activity = fragment.activity
                if (activity != null) {
                    // The consent type is saved only while the fragment is attached, so a detached
                    // success leaves the stored consent unchanged.
                    LfmPreferences().saveConsentType(type)
                    activity.onBackPressed()
                }
                // Runs even without an activity; showMessageResource's own checks then skip the
                // snackbar.
                fragment.showMessageResource(R.string.lfm_updated_profile)
                return
            }

            fragment.showDefaultError()
        }

        override fun onFailure(call: Call<MeResponse?>, t: Throwable) {
            fragment.showDefaultError()
        }

    }
}
