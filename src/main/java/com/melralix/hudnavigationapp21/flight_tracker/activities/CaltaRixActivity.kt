package com.melralix.hudnavigationapp21.flight_tracker.activities

import ads.AdGate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.binding.ActivityCaltaRixBinding
import com.google.android.material.navigation.NavigationView
import com.melralix.hudnavigationapp21.base.activities.BaseModuleActivity
import com.melralix.hudnavigationapp21.flight_tracker.R

class CaltaRixActivity : BaseModuleActivity() {
    private lateinit var binding: ActivityCaltaRixBinding

    override fun getAdScreenName(): String = "flight_tracker"

    override fun getBannerAdUnitId(): String = "flight_tracker_banner_enabled"

    override fun getInterstitialAdUnitId(): String = "flight_tracker_inters_enabled"

    override fun getNativeAdUnitId(): String = "flight_tracker_native_enabled"

    override fun getRewardedAdUnitId(): String = "flight_tracker_reward_enabled"

    override fun getDismissAdUnitId(): String =
        "flight_tracker_subscription_enabled"

    private var appBarConfiguration: AppBarConfiguration? = null
    private lateinit var navController: NavController

    /**
     * Holds a single callback, so each prepareLauncher call replaces the previous one and only the
     * latest registered action runs.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Runs for every result, including cancellation, because the result code is not
            // checked here.
            pendingAction?.invoke()
        }

    /**
     * Runs the provided [runnable] through the base activity's interstitial flow.
     *
     * @param runnable Code to run once that flow is done.
     */
    fun showInterstitialThen(runnable: Runnable) {
        showModuleInters(onAdCompleted = runnable)
    }

    override fun showNativeAds() {
        // Native ad inside content.topContainer + banner in content.bottomContainer
        AdGate.showNativeBanner(
            moduleName = "flight_tracker",
            activity = this,
            remoteConfigEnableKey = getNativeAdUnitId(),
            nativeBannerLayoutHolder = binding.appBar.content.topContainer,
            shimmerLayoutHolder = binding.appBar.content.bottomContainer,
            layoutHolder = null
        )
    }

    /**
     * Register a runnable to be executed when the next activity result
     * is handled. Returns the ActivityResultLauncher that should be used
     * to start intent senders.
     *
     * @param onSuccess Runnable to run when the activity result arrives.
     * @return ActivityResultLauncher to use for launching sender intents.
     */
    fun prepareLauncher(onSuccess: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        // Overwrites any earlier pending action instead of queueing it.
        pendingAction = { onSuccess.run() }
        return activityResultLauncher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCaltaRixBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A scrim colour of 0 makes both bars fully transparent, so content draws behind them; the
        // insets listener below adds the padding back.
        enableEdgeToEdge(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the top inset goes to the app bar, so the toolbar clears the status bar and
            // keeps its own side and bottom padding.
            binding.appBar.appBar.setPadding(
                binding.appBar.appBar.paddingLeft,
                systemBars.top,
                binding.appBar.appBar.paddingRight,
                binding.appBar.appBar.paddingBottom
            )

            // The bottom inset lifts the content, including the ad containers, above the
            // navigation bar.
            binding.appBar.content.root.setPadding(
                binding.appBar.content.root.paddingLeft,
                binding.appBar.content.root.paddingTop,
                binding.appBar.content.root.paddingRight,
                systemBars.bottom
            )

            // Consuming the insets stops child views from applying the same system-bar padding
            // again.
            WindowInsetsCompat.CONSUMED
        }
        setSupportActionBar(binding.appBar.toolbar)

        val navView: NavigationView = binding.navView
        navController = findNavController(R.id.nav_host_fragment_content_flight_tracker)

        // No top-level destinations are given, so every destination, including the start one,
        // shows the up arrow.
        appBarConfiguration = AppBarConfiguration.Builder().build()

        setupActionBarWithNavController(navController, appBarConfiguration!!)
        navView.setupWithNavController(navController)

        // System back follows the same path as the toolbar's up button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Because back takes this path, pressing back at the start destination finishes
                // the activity instead of doing the default back handling.
                onSupportNavigateUp()
            }
        })
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CaltaRixActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Pops the navigation back stack, or falls back to the default up handling.
     * When neither handles it, the activity is finished.
     *
     * @return Boolean result indicating if the back navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        // popBackStack returns false when the start destination is the only entry left.
        val result = if (!navController.popBackStack()) {
            super.onSupportNavigateUp()
        } else {
            true
        }
        // Finishing here lets up and back close the module once the navigation stack is empty.
        if (!result) {
            finish()
            return false
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unregistering, the field is nulled, so prepareLauncher returns null once the
        // activity is destroyed.
        activityResultLauncher?.unregister()
        activityResultLauncher = null
    }
}
