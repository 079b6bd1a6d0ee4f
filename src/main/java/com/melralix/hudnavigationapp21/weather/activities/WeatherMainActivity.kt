/*
 * Hosts the weather screens: a navigation graph in a fragment container, a drawer menu, and
 * toolbar buttons that switch between the home, report and records destinations. Creation sets up
 * full-screen drawing, resets a preference flag, wires the buttons and drawer items, and starts
 * the weather service. The report and records buttons navigate through the base class's
 * interstitial step, while drawer items navigate directly. Screens hear about share clicks and
 * background changes through the single actionCallback, and they call setToolbarTitle to choose
 * which toolbar buttons show.
 */
package com.melralix.hudnavigationapp21.weather.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.melralix.hudnavigationapp21.base.activities.BaseModuleActivity
import com.melralix.hudnavigationapp21.weather.R
import com.melralix.hudnavigationapp21.weather.BackgroundSettingsFragment
import com.melralix.hudnavigationapp21.weather.WeatherApp
import com.melralix.hudnavigationapp21.weather.service.MyService
import com.melralix.hudnavigationapp21.weather.util.AppUtils
import databinding.ActivityWeatherMainBinding

class WeatherMainActivity : BaseModuleActivity(), MenuItem.OnMenuItemClickListener {
    lateinit var binding: ActivityWeatherMainBinding
    /**
     * Stays null when the container fragment is missing. Every navigation call checks it first, so
     * in that case the buttons and drawer items do nothing.
     */
    var navController: NavController? = null
    /**
     * Holds one listener at a time. The share button and setBackground both call it, and nothing
     * happens while it is null.
     */
    @JvmField
    var actionCallback: ActionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherMainBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // Pads the root by the system-bar insets so content drawn edge to edge is not hidden under
        // the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.getRoot(),
            { v: View, insets: WindowInsetsCompat ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom
                )
                insets
            })

        // The bars start hidden. With this behavior a swipe brings them back for a moment over the
        // content instead of restoring them for good.
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())


        // Writes isFromBack as false in the RadarApp preferences file each time this activity is
        // created. apply() saves it in the background.
        val preferences = getSharedPreferences("RadarApp", MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean("isFromBack", false)
        editor.apply()

        // A null tint list lets the drawer icons keep their own colors instead of taking the
        // menu's tint.
        binding.navigationView.setItemIconTintList(null)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView2) as NavHostFragment?
        if (navHostFragment != null) {
            navController = navHostFragment.navController
        }

        val menu = binding.navigationView.getMenu()
        binding.reportButton.setOnClickListener(View.OnClickListener { view: View? ->
            runWithInterstitial {
                if (navController != null) {
                    navController!!.navigate(R.id.weatherReportFragment)
                }
            }
        })
        binding.recordsButton.setOnClickListener(View.OnClickListener { view: View? ->
            runWithInterstitial {
                if (navController != null) {
                    navController!!.navigate(R.id.weatherRecordFragment)
                }
            }
        })

        // Runs the weather DAO's clear() before notifying the callback, so the current screen
        // reacts after the clear has been issued.
        binding.shareButton.setOnClickListener(View.OnClickListener { view: View? ->
            AppUtils.getWeatherDao(this@WeatherMainActivity).clear()
            if (actionCallback != null) {
                actionCallback!!.onActionClicked()
            }
        })

        // Routes every drawer item to onMenuItemClick below.
        for (i in 0..<menu.size()) {
            menu.getItem(i).setOnMenuItemClickListener(this)
        }
        binding.backButton.setOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })

        // The service shows the weather in its notification while the notification flag is on.
        startService(Intent(this, MyService::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The settings menu is inflated only when WeatherApp reports it enabled. Otherwise this
        // activity adds no options to the toolbar.
        if (WeatherApp.isSettingsMenuEnabled()) {
            getMenuInflater().inflate(R.menu.mym_weather_menu_settings, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Maps each drawer id to a destination or an action. Any other id does nothing but still
     * closes the drawer, and returning true marks every click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.nav_weather_report) {
            if (navController != null) {
                navController!!.navigate(R.id.homeFragmentWeather)
            }
        } else if (item.getItemId() == R.id.nav_temperature) {
            if (navController != null) {
                navController!!.navigate(R.id.weatherReportFragment)
            }
        } else if (item.getItemId() == R.id.nav_weather_records) {
            if (navController != null) {
                navController!!.navigate(R.id.weatherRecordFragment)
            }
        } else if (item.getItemId() == R.id.nav_share) {
            AppUtils.shareApp(this)
        } else if (item.getItemId() == R.id.nav_background_settings) {
            BackgroundSettingsFragment.newInstance().show(supportFragmentManager, "background_settings")
        }
        binding.drawerLayout.close()
        return true
    }

    /**
     * Back always returns straight to homeFragmentWeather instead of popping one step. Only at
     * home, or with no current destination, does it finish the activity. The controller is looked
     * up again here instead of relying on the field.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        navController =
            Navigation.findNavController(this@WeatherMainActivity, R.id.fragmentContainerView2)
        if (navController == null || navController!!.getCurrentDestination() == null || navController!!.getCurrentDestination()!!
                .getId() == R.id.homeFragmentWeather
        ) {
            finish()
        } else {
            navController!!.navigate(R.id.homeFragmentWeather)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button, and it closes the whole activity.
        if (item.getItemId() == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override val moduleName: String
        get() = "weather"
    val interstitialPrefKey: String
        get() = "weather_inters_enabled"
    /**
     * Titles are compared with the string resources exactly. The weather title shows the report
     * and records buttons and hides share. The temperature-records title shows share and hides the
     * other two. Any other title hides all three. The second check runs last, so it alone decides
     * the share button.
     */
    fun setToolbarTitle(title: String) {
        binding.titleText.setText(title)
        if (title == getString(R.string.weather)) {
            binding.reportButton.setVisibility(View.VISIBLE)
            binding.recordsButton.setVisibility(View.VISIBLE)
            binding.shareButton.setVisibility(View.GONE)
        } else {
            binding.reportButton.setVisibility(View.GONE)
            binding.recordsButton.setVisibility(View.GONE)
        }
        if (title == getString(R.string.weather_temperature_records)) {
            binding.shareButton.setVisibility(View.VISIBLE)
        } else {
            binding.shareButton.setVisibility(View.GONE)
        }
    }

    /**
     * Passes the action to the base class's showModuleInters, with false and null as its other
     * arguments; that method decides whether and when the action runs.
     */
    fun runWithInterstitial(runnable: Runnable?) {
        showModuleInters(false, null, runnable)
    }

    val subtitleText: String
        get() = ""
    val secondaryText: String
        get() = ""
    val extraText: String
        get() = ""
    val footerText: String
        get() = ""

    // The base class's ad settings, taken from the names above (the enable keys of remote config).
    override fun getAdScreenName() = moduleName
    override fun getInterstitialAdUnitId() = interstitialPrefKey
    /**
     * The banner, native, rewarded and dismiss ids all resolve to the empty strings above.
     */
    override fun getBannerAdUnitId() = subtitleText
    override fun getNativeAdUnitId() = secondaryText
    override fun getRewardedAdUnitId() = extraText
    override fun getDismissAdUnitId() = footerText

    /** Called by the background sheet after a choice: the current screen redraws its background. */
    fun setBackground() {
        actionCallback?.onActionClicked()
    }

    /**
     * Implemented by whichever screen sets actionCallback, and fired by the share button and by
     * setBackground.
     */
    interface ActionCallback {
        fun onActionClicked()
    }

    companion object {
        /**
         * Starts the activity with a plain intent and no extra flags.
         */
        fun launch(context: Context) {
            val intent = Intent(context, WeatherMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
