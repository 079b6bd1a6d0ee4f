/*
 * Shows the policy consent screen, with a required checkbox and a public option preset from the
 * stored consent type. Continue works only while the required box is checked. With no stored type,
 * it navigates forward, passing the public flag, and removes itself from the back stack. With a
 * stored type plus a stored name and phone, it sends a profile update with the new type.
 * ProfileUpdateCallback handles that update's result and calls back into showErrorSnackbar or
 * showMessageRes.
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
import app.ui.extensions.clicks
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.ConsentType
import com.melralix.hudnavigationapp21.location_finder.models.UpdateRequest
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import qb.NetworkUtils
import ad.ConsentStore
import ad.DisplayNameFormatter
import rc.AnalyticsHelper
import retrofit2.Retrofit
import uc.PolicyBinding
import yc.RetrofitFactory

class PolicyFragment : Fragment() {

    private lateinit var binding: PolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PolicyBinding.inflate(inflater, container ,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created; the click handlers below use these captured values.
        val visibility: String? = activity?.let { ConsentStore(it).getConsentType() }
        val userName: String? = activity?.let { ConsentStore(it).getUserName() }
        val userPhone: String? = activity?.let { ConsentStore(it).getUserPhone() }

        // "PUBLIC" checks both boxes; "PRIVATE" checks only the required one; null or any other
        // value leaves the boxes as the layout sets them and dims continue.
        if (visibility == "PUBLIC") {
            binding.policyPublic.isChecked = true
            binding.policyRequired.isChecked = true
            binding.buttonContinue.alpha = 1f
        } else if (visibility == "PRIVATE") {
            binding.policyRequired.isChecked = true
            binding.buttonContinue.alpha = 1f
        } else {
            binding.buttonContinue.alpha = 0.5f
        }

        // Alpha only mirrors the checkbox state; a non-CheckBox view dims the button.
        clicks(binding.policyRequired, "lfm_policy_required_click") {
            if (it is CheckBox) {
                if (it.isChecked) {
                    binding.buttonContinue.alpha = 1f
                } else {
                    binding.buttonContinue.alpha = 0.5f
                }
            } else {
                binding.buttonContinue.alpha = 0.5f
            }
        }

        // The button still takes clicks when dimmed, so this isChecked test is what gates the
        // action.
        clicks(binding.buttonContinue, "lfm_policy_continue_click") {
            if (binding.policyRequired.isChecked) {
                if (visibility.isNullOrEmpty()) {
                    // Pops up to and including this screen, so Back from the next screen does not
                    // return here.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.policyFragment, true, false)
                        .build()

                    val action = PolicyDirections
                        .actionToNext(binding.policyPublic.isChecked)
                    Navigation
                        .findNavController(it)
                        .navigate(action, navOptions)
                } else if (!userName.isNullOrEmpty() && !userPhone.isNullOrEmpty()) {
                    // A checked public box maps to PUBLIC, an unchecked one to PRIVATE.
                    val updateVisibility: ConsentType = if (binding.policyPublic.isChecked) {
                        ConsentType.PUBLIC
                    } else {
                        ConsentType.PRIVATE
                    }

                    // With no activity there is no service and no call, so nothing is sent.
                    val retrofit: Retrofit? = activity?.let { context ->
                        RetrofitFactory().create(context)
                    }
                    val service: RestInterface? = retrofit?.create(RestInterface::class.java)

                    val call =
                        service?.updateProfile(UpdateRequest(userName, updateVisibility, userPhone))

                    // The callback keeps this fragment so it can show the result when the response
                    // arrives.
                    call?.enqueue(ProfileUpdateCallback(this, updateVisibility))
                }
            }
        }

        AnalyticsHelper.getInstance().onScreenShown()
    }

    /**
     * Internal so that ProfileUpdateCallback can call it; it returns early if the context,
     * fragment or activity is invalid.
     */
    internal fun showErrorSnackbar() {
        if (NetworkUtils.isContextInvalid(context)) return
        if (NetworkUtils.isFragmentInvalid(this)) return
        if (NetworkUtils.isActivityInvalid(activity)) return

        DisplayNameFormatter.showGenericError(activity?.findViewById<View>(android.R.id.content))
    }

    /**
     * Uses the same three guards as showErrorSnackbar, then shows the string resource on the
     * activity's content view.
     */
    fun showMessageRes(messageRes: Int) {
        if (NetworkUtils.isContextInvalid(context)) return
        if (NetworkUtils.isFragmentInvalid(this)) return
        if (NetworkUtils.isActivityInvalid(activity)) return

        if (activity != null) {
            DisplayNameFormatter.showMessageRes(
                requireActivity().findViewById<View>(android.R.id.content),
                messageRes
            )
        }
    }

}
