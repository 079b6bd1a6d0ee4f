/*
 * Shows a blurred dialog where the user edits a username and sends it to the profile endpoint
 * through Retrofit. When the dialog is created it inflates its views and reads the consent type,
 * registration token and phone from LfmPreferences, and a click on the change button passes these
 * to sendUsernameUpdate. On a 200 response the callback saves the name locally, posts an
 * OverviewEvent, tells the success listener and closes the dialog. A failed call or any other
 * status shows a snackbar instead. setOnSuccessListener must be called before a successful
 * response arrives.
 */
package app.username

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus
import dialogs.BaseBlurDialog
import app.events.OverviewEvent
import ads.InterstitialManager
import app.lfm.ui.SuccessListener
import app.locationfinder.databinding.ChangeUsernameDialogBinding
import app.network.RetrofitClient
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import app.ui.extensions.setLoggedClickListener
import utils.ActivityUtils
import com.melralix.hudnavigationapp21.location_finder.models.ConsentType
import com.melralix.hudnavigationapp21.location_finder.models.MeResponse
import com.melralix.hudnavigationapp21.location_finder.models.UpdateRequest
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UsernameDialog(private val activity: FragmentActivity) : BaseBlurDialog(activity) {
    /**
     * Assigned in setupViews during onCreate, so any access before the dialog is created throws.
     */
    private lateinit var binding: ChangeUsernameDialogBinding
    /**
     * Has no default, so a 200 response that arrives before setOnSuccessListener was called throws
     * in onResponse.
     */
    private lateinit var successListener: SuccessListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    fun setOnSuccessListener(successListener: SuccessListener) {
        this.successListener = successListener
    }

    private fun setupViews() {
        binding = ChangeUsernameDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These values are read once, when the dialog is created, so later changes to the
        // preferences are not seen while it is open. valueOf throws if the stored string is not
        // the name of a ConsentType constant.
        val consent = ConsentType.valueOf(LfmPreferences().consentType)
        val token = LfmPreferences().registrationToken
        val oldPhone = LfmPreferences().phone
        binding.usernameInput.setText(LfmPreferences().username)
        binding.usernameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The change button is only enabled while a username is entered
                binding.setEnabled(editable?.toString()?.isNotEmpty() ?: false)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
        binding.buttonChange.setLoggedClickListener("username_dialog_change_click") {
            sendUsernameUpdate(
                token, this,
                consent, oldPhone, it
            )
        }
        binding.close.setLoggedClickListener("username_dialog_close_click") {
            dismissFromClose(it )
        }

        // The interstitial is only shown when instance() returns a manager; with null nothing
        // happens.
        InterstitialManager.instance()?.show()
    }

    private fun sendUsernameUpdate(
        token: String?,
        dialog: UsernameDialog,
        consent: ConsentType,
        oldPhone: String?,
        view: View
    ) {
        // With a null token no request is made and nothing is shown to the user.
        token?.let { _token ->
            val retrofit = RetrofitClient().getRetrofit()
            val restInterface: LFMRestInterface? =
                retrofit?.create(LFMRestInterface::class.java)
            restInterface?.let {
                // The text is read when the button is clicked, not when the dialog opened.
                val username = dialog.binding.usernameInput.text.toString()
                val call: Call<MeResponse>? = restInterface.updateProfile(
                    UpdateRequest(
                        username, consent,
                        _token
                    )
                )
                // The request runs asynchronously, and the callback keeps a reference to this
                // dialog until the response or failure arrives.
                call?.enqueue(ProfileUpdateCallback(dialog, oldPhone))
            }
        }
    }

    /**
     * A nested class rather than an inner one, so the dialog is passed in explicitly; phone is
     * forwarded unchanged into the OverviewEvent.
     */
    class ProfileUpdateCallback(private val dialog: UsernameDialog, private val phone: String?) :
        Callback<MeResponse?> {
        override fun onFailure(
            call: Call<MeResponse?>,
            t: Throwable
        ) {
            dialog.showLoadError()
        }

        override fun onResponse(
            call: Call<MeResponse?>,
            response: Response<MeResponse?>
        ) {
            // Only status 200 counts as success, so other 2xx codes such as 201 or 204 also show
            // the error.
            if (!response.isSuccessful || response.code() != 200) {
                dialog.showLoadError()
                return
            }
            LfmPreferences().username = dialog.binding.usernameInput.text.toString()
            EventBus.getDefault()
                .post(OverviewEvent(dialog.binding.usernameInput.text.toString(), phone))
            // Passes the response body's _id, which is null when the body is empty.
            dialog.successListener.onSuccess(response.body()?._id)
            dialog.dismiss()
        }
    }

    fun dismissFromClose(view: View) {
        dismiss()
    }

    private fun showLoadError() {
        // Returns without a snackbar when the activity is gone, because there is then no content
        // view to show it on.
        if (ActivityUtils.isActivityGone(activity)) {
            return
        }
        val containerView = activity.findViewById<View>(android.R.id.content)
        SnackbarHelper.show(containerView)
    }
}
