/*
 * Runs the settings screen's two actions. The privacy policy row moves to the policy destination,
 * and the username row opens UsernameDialog, which reports success through a SuccessListener. Both
 * clicks go through logAndClick with their own tag. An interstitial ad is asked for once, after
 * the listeners are wired.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.lfm.ui.SuccessListener
import app.locationfinder.databinding.LfmSettingsBinding
import app.progress.SnackbarHelper
import app.ui.extensions.logAndClick
import app.username.UsernameDialog
import com.melralix.hudnavigationapp21.location_finder.R
import ads.InterstitialManager
import utils.isActivityUsable

class LfmSettingsFragment : Fragment() {

	private lateinit var binding: LfmSettingsBinding
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = LfmSettingsBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val policyTag = "lfm_settings_privacy_policy_click"		
		binding.privacyPolicy.logAndClick(policyTag) {
			// The NavController is looked up from the clicked view, so this view has to sit inside
			// a navigation host.
			Navigation.findNavController(it!!).navigate(R.id.settingsPolicyFragment)
		}

		val changeUsernameTag = "lfm_settings_change_username_click"		
		binding.changeUsername.logAndClick(changeUsernameTag) {
			showEditUsernameDialog()
		}
		
		InterstitialManager.getInstance()?.showAd()
	}

	private fun showEditUsernameDialog() {
		activity?.let {
			UsernameDialog(it).apply {
				setOnSuccessListener(object : SuccessListener {
					override fun onSuccess(userId: String) {
						// The success callback only shows the snackbar when the fragment still has
						// a usable activity, because the snackbar is anchored to that activity's
						// content view.
						if(isActivityUsable(activity)) {
							activity?.let {
								SnackbarHelper.showSnackbar(it.findViewById<View>(android.R.id.content), R.string.lfm_updated_profile)
							}
						}
					}					
				})
				// show() is called only after the listener is set, so a success in the dialog
				// always has a listener to report to.
				show()
			}
		}
	}
}
