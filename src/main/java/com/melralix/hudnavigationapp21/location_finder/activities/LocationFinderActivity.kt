/*
 * Hosts the location finder's navigation graph and the toolbar and floating action menu around it.
 * On creation it reads the stored API token: without one it opens the login screen and waits for
 * its result, and with one it posts an OverviewEvent built from the stored username and phone.
 * Permission lists come from Retrofit calls and are broadcast as PermissionListEvents, and the
 * approved lists are also kept in two fields. EventBus registration is tied to onStart and onStop,
 * so incoming Firebase message events reach this screen only between those calls, apart from
 * sticky ones. Each navigation change resets the toolbar and the floating menu through
 * onDestinationChanged.
 */
package com.melralix.hudnavigationapp21.location_finder.activities

import ads.InterstitialManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.melralix.hudnavigationapp21.base.activities.BaseModuleActivity
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.fragments.LfmMainFragmentDirections
import com.melralix.hudnavigationapp21.location_finder.models.EventorResponse
import com.melralix.hudnavigationapp21.location_finder.models.MessageCommand
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PermissionRequest
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.PermissionType
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import app.subscription.ConnectivityChecker
import app.locationfinder.databinding.LocationFinderActivityBinding
import app.events.FirebaseMessageEvent
import app.events.OverviewEvent
import app.events.PermissionListEvent
import app.ui.extensions.applyEdgeToEdge
import app.ui.extensions.setLoggedClickListener
import navigation.navigateSafely
import app.network.RetrofitClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permissions.ConsentManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.ActivityUtils

/**
 * Registers itself on the NavController, so every destination change, including the current one at
 * registration, restyles the toolbar and floating button.
 */
class LocationFinderActivity : BaseModuleActivity(), NavController.OnDestinationChangedListener {
    companion object {
        var TAG = "LFM_LocationFinderActivity"
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LocationFinderActivity::class.java))
        }
    }

    private lateinit var binding: LocationFinderActivityBinding
    private lateinit var navController: NavController
    /**
     * Holds the last approved lists from requestPermissionList; each stays null until a successful
     * APPROVED response of that type arrives, and a later failure leaves the previous list in
     * place.
     */
    var fromPermissions: List<PermissionItem>? = null
    var toPermissions: List<PermissionItem>? = null

    /**
     * Set through setPendingAction and run when the intent-sender result returns, whatever its
     * result code.
     */
    private var pendingAction: Runnable? = null

    /**
     * Registered during construction, because result launchers must be registered before the
     * activity reaches the started state.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { _ ->
        pendingAction?.run()
    }

    /**
     * Ignores the returned result and re-reads the token from preferences, so only a stored token
     * counts as a successful login; otherwise the screen closes.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        val loggedIn = !LfmPreferences().apiToken.isNullOrEmpty()
        if (loggedIn) {
            ConsentManager.request(this, AccountCheckCallback(this))
        } else {
            finish()
        }
    }

    /**
     * Keys handed to the base activity for this screen's ad slots and ad screen name.
     */
    override fun getInterstitialAdUnitId() = "location_finder_inters_enabled"
    override fun getBannerAdUnitId() = "location_finder_banner_enabled"
    override fun getNativeAdUnitId() = "location_finder_native_enabled"
    override fun getDismissAdUnitId() = "location_finder_subscription_enabled"
    override fun getAdScreenName(): String = "location_finder"
    override fun getRewardedAdUnitId() = ""

    /**
     * Only logs the response or error and changes no state.
     */
    private class EventorCallback : Callback<EventorResponse?> {
        override fun onResponse(call: Call<EventorResponse?>, response: Response<EventorResponse?>) {
            // isSuccessful accepts any 2xx code, and the extra check narrows it to exactly 200, so
            // a 204 is not logged.
            if (response.isSuccessful && response.code() == 200) {
                val json = response.body()
                json?.let { Log.d(TAG, it.toString()) }
            }
        }

        override fun onFailure(call: Call<EventorResponse?>, t: Throwable) {
            Log.d(TAG, t.message.toString())
        }

    }

    /**
     * Ignores the granted flag, so the overview is posted whether or not consent was given.
     */
    private class AccountCheckCallback(private val activity: LocationFinderActivity) :
        ConsentManager.LocationPermissionListener {
        override fun onResult(granted: Boolean) {
            activity.postOverview()
        }
    }

    /**
     * Opens the floating options once the follow dialog closes.
     */
    private class FollowDismissListener(private val activity: LocationFinderActivity) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            activity.showFloatingOptions()
        }
    }

    /**
     * Used for the locked dialog, so the options open after it only when a connection is present.
     */
    private class LockedDismissListener(private val activity: LocationFinderActivity) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            //  show options only if connected.
            if (ConnectivityChecker.isConnected()) {
                activity.showFloatingOptions()
            }
        }
    }

    /**
     * The order matters: the binding must be inflated and set as content before findNavController
     * can locate the host fragment, and the daily reset runs before any click can read the request
     * count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LocationFinderActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdge(binding.root)

        LfmPreferences().checkDailyReset()
        fetchEventor()
        navController = findNavController(R.id.lf_host_fragment)
        navController.addOnDestinationChangedListener(this)

        // This initial visibility is overridden by onDestinationChanged for settings and
        // follow-map destinations.
        binding.toolbarLayout.settings.visibility = View.VISIBLE
        binding.toolbarLayout.back.setLoggedClickListener("location_finder_back_click") {
            onSupportNavigateUp()
        }
        binding.toolbarLayout.settings.setLoggedClickListener("location_finder_settings_click") {
            navController.navigate(R.id.lfmSettingsFragment)
        }

        //  check if logged in.
        if (TextUtils.isEmpty(LfmPreferences().apiToken)) {
            // The launcher is null only after onDestroy, so at this point the login screen always
            // launches.
            loginLauncher?.launch(
                Intent(
                    this,
                    LFMLoginActivity::class.java
                )
            )
        } else {
            //  else post the overview event.
            postOverview()
        }

        //  enable FCM auto-init.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        //  handle click fun floating buttons
        binding.floatingBtn.setLoggedClickListener("lfm_floating_btn_click") {
            // A tap on an open menu only closes it; the checks below run only when the menu is
            // closed.
            val optionsVisible = binding.floatingBtnOptions.visibility == View.VISIBLE
            if (optionsVisible) {
                hideFloatingOptions()
            } else {
                when {
                    // The exact match is tested before hasRequestsLeft, so at a count of 2 the
                    // follow dialog appears first and the options open only after it is dismissed,
                    // even if requests remain.
                    LfmPreferences().requestCount == 2 -> {
                        showFeatureDialog(
                            "location_finder_follow",
                            true,
                            FollowDismissListener(this),
                        )
                    }

                    LfmPreferences().hasRequestsLeft() -> {
                        showFloatingOptions()
                    }

                    else -> {
                        // Reached when no requests are left; the options may still open after
                        // dismissal if the device is online.
                        showFeatureDialog(
                            "location_finder_follow_locked",
                            true,
                            LockedDismissListener(this),
                        )
                    }
                }
            }
        }
        binding.fboFromContacts.setLoggedClickListener("lfm_select_from_contacts_click") {
            // If the permission is denied the block never runs and the tap does nothing.
            ensureLocationPermission { navigateToMain() }
        }
        binding.fboNew.setLoggedClickListener("lfm_add_new_number_click") {
            // The action is built before the permission prompt and used only if permission is
            // granted.
            val action = LfmMainFragmentDirections.actionToNewContact()
            ensureLocationPermission { navController.navigateSafely(R.id.LFMMainFragment, action) }
        }

        // getInstance may return null, in which case no interstitial is attempted.
        showInterstitialIfReady()

        // Routes system back through onSupportNavigateUp, so back first pops the nav stack and
        // closes the screen only at its root.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onSupportNavigateUp()
                }
            }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Tries the nav graph first and then the default up handling; if neither moves, the
        // activity finishes and false is returned.
        val navigatedUp = navController.navigateUp() || super.onSupportNavigateUp()
        if (!navigatedUp) {
            finish()
            return false
        }
        return navigatedUp
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any later launch through these nullable fields does nothing.
        intentSenderLauncher?.unregister()
        intentSenderLauncher = null
        loginLauncher?.unregister()
        loginLauncher = null
    }

    private fun showInterstitialIfReady() {
        InterstitialManager.getInstance()?.showIfReady()
    }

    /**
     * Each call replaces the previous runnable; the caller launches the returned launcher itself,
     * which is null once the activity has been destroyed.
     */
    fun setPendingAction(runnable: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        pendingAction = runnable
        return intentSenderLauncher
    }

    /** The module's feature dialog (an ad slot); [dismissListener] hears when it is gone. */
    fun showFeatureDialog(tag: String, showAdIfOneTimeOnly: Boolean, dismissListener: DialogInterface.OnDismissListener) =
        showDismissibleAd(tag, showAdIfOneTimeOnly, dismissListener)

    /** Runs [block] once the location permission is granted. */
    fun ensureLocationPermission(block: () -> Unit) =
        ConsentManager.requestLocationPermission(this, object : ConsentManager.LocationPermissionListener {
            // A denial is dropped silently, with no callback to the caller.
            override fun onResult(granted: Boolean) {
                if (granted) block()
            }
        })

    /**
     * Runs on every navigation, including once right after registration for the start destination.
     */
    @SuppressLint("ResourceAsColor")
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The label may be null, which leaves the title empty.
        val currentName = destination.label
        binding.toolbarLayout.title.text = currentName
        // Closing the menu here means an open menu never carries over to another destination.
        hideFloatingOptions()

        // ✅ Toolbar visibility
        binding.toolbarLayout.settings.visibility = when (destination.id) {
            // INVISIBLE rather than GONE keeps the toolbar layout stable while hiding the button.
            R.id.lfmSettingsFragment, R.id.followMapFragment -> View.INVISIBLE
            else -> View.VISIBLE
        }

        // ✅ Adjust padding based on destination
        binding.fragmentContainer.setPadding(
            0,
            if (destination.id == R.id.followMapFragment) 0 else ActivityUtils.dpToPx(this, 70f).toInt(),
            0,
            0
        )


        // ✅ Show floating button only on LFMMainFragment
        binding.floatingBtn.visibility =
            if (destination.id != R.id.LFMMainFragment) View.GONE else View.VISIBLE
    }

    /**
     * The permission result can arrive after the activity has gone inactive, so navigation is
     * skipped then.
     */
    private fun navigateToMain() {
        if (ActivityUtils.isActivityInactive(this)) return
        val action = LfmMainFragmentDirections.actionToContactList()
        navController.navigateSafely(R.id.LFMMainFragment, action)
    }


    /**
     * If getRetrofit returns null, nothing is sent and no error is logged.
     */
    private fun fetchEventor() {
        val retrofit = RetrofitClient().getRetrofit()
        val restInterface = retrofit?.create(LFMRestInterface::class.java)
        val call = restInterface?.getEventor()
        call?.enqueue(EventorCallback())
    }

    /**
     * Reads the username and phone from preferences each time, so values saved by the login screen
     * are picked up.
     */
    private fun postOverview() {
        EventBus.getDefault()
            .post(OverviewEvent(LfmPreferences().username, LfmPreferences().phone))
    }

    /**
     * Being sticky, the last FirebaseMessageEvent is delivered as soon as onStart registers, so a
     * message that came while stopped is handled on return; this code never removes it, so it
     * arrives again at each later start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: FirebaseMessageEvent) {
        when (event.command) {
            // A new permission fetches the pending "to" list, while approval or removal reloads
            // both approved lists; other commands are ignored.
            MessageCommand.PERMISSION_NEW -> {
                requestPermissionList(PermissionStatus.PENDING, PermissionType.to)
            }

            MessageCommand.PERMISSION_APPROVED,
            MessageCommand.PERMISSION_REMOVED,
            -> {
                refreshPermissions()
            }

            else -> {

            }

        }
    }

    private fun showSnackbar() {
        // Skips the snackbar when the activity is inactive, since the network callback can arrive
        // after it has closed.
        if (ActivityUtils.isActivityInactive(this)) return
        SnackbarHelper.show(findViewById(android.R.id.content))
    }

    fun refreshPermissions() {
        // The two calls run independently, so their responses and events may arrive in either
        // order.
        requestPermissionList(PermissionStatus.APPROVED, PermissionType.from)
        requestPermissionList(PermissionStatus.APPROVED, PermissionType.to)
    }

    /**
     * For example, APPROVED with from stores the list in fromPermissions and posts it, while
     * PENDING with to only posts the event and leaves both fields untouched.
     */
    fun requestPermissionList(permissionStatus: PermissionStatus, permissionType: PermissionType) {
        val retrofit = RetrofitClient().getRetrofit()
        val restInterface = retrofit
            ?.create(LFMRestInterface::class.java)
        val call = restInterface?.getPermissions(
            PermissionRequest(
                permissionStatus,
                permissionType
            )
        )

        call?.enqueue(object : Callback<List<PermissionItem>?> {
            override fun onResponse(
                call: Call<List<PermissionItem>?>,
                response: Response<List<PermissionItem>?>,
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    val json = response.body()
                    // A 200 response with a null body posts no event at all, unlike the error
                    // paths, which post a null list.
                    json?.let {
                        if (permissionStatus == PermissionStatus.APPROVED) {
                            when (permissionType) {
                                PermissionType.to -> toPermissions = response.body()
                                PermissionType.from -> fromPermissions = response.body()
                            }
                        }
                        EventBus.getDefault().post(PermissionListEvent(permissionStatus, permissionType, it))
                    }
                } else {
                    // Non-200 responses show a snackbar and post a null list so subscribers can
                    // stop waiting.
                    showSnackbar()
                    EventBus.getDefault().post(PermissionListEvent(permissionStatus, permissionType, null))
                }
            }

            // Network failures are handled the same way as error responses.
            override fun onFailure(call: Call<List<PermissionItem>?>, t: Throwable) {
                Log.d(TAG, t.message.toString())
                showSnackbar()
                EventBus.getDefault().post(PermissionListEvent(permissionStatus, permissionType, null))
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so subscriptions are active only while the screen is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun hideFloatingOptions() {
        // Switches the button back to its open icon to match the closed menu.
        binding.floatingBtnOptions.visibility = View.GONE
        binding.floatingBtn.setImageResource(R.drawable.lfm_btn_floating)
    }

    fun showFloatingOptions() {
        // Switches the button to its close icon while the options are showing.
        binding.floatingBtnOptions.visibility = View.VISIBLE
        binding.floatingBtn.setImageResource(R.drawable.lfm_btn_floating_close)
    }
}
