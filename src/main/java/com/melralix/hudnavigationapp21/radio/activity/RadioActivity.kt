package com.melralix.hudnavigationapp21.radio.activity

import utils.ActivityUtils as ActivityHelper
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import tracking.ClickTracker
import com.google.android.material.tabs.TabLayout
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioActivityRadioBinding
import com.melralix.hudnavigationapp21.radio.ui.browse.BrowseFragment
import com.melralix.hudnavigationapp21.radio.ui.favorite.FavoriteStationsFragment
import com.melralix.hudnavigationapp21.radio.ui.main.SectionsPagerAdapter
import com.melralix.hudnavigationapp21.radio.ui.recent.RecentStationsFragment
import manager.AdManager
import ads.AdsConfig
import event.FavoriteChangedEvent
import registry.RadioHostRegistry
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The main activity for the Radio App.
 *
 */
class RadioActivity : PlayerHousingBaseActivity() {

    /**
     * Ads configuration.
     */
    var ads: AdsConfig? = null

    /**
     * Activity UI binding.
     */
    private lateinit var binding: MymRadioActivityRadioBinding

    /**
     * DNS look up for radio browser Api task.
     */
    private var dnsListTask: DnsLookupTask? = null

    /**
     * Set when back moves the pager to tab 0, so that selection skips onMenuItemClick. The next
     * selection clears it.
     */
    private var tabSelectByBack = false

    /**
     * DnsLookupTask asynchronous lookup.
     */
    class DnsLookupTask(radioActivity: RadioActivity) : AsyncTask<Void?, Void?, List<String>>() {

        /**
         * A weak reference lets the activity be collected while the lookup runs. If it is gone,
         * the result is dropped.
         */
        var activityRef: WeakReference<RadioActivity> = WeakReference(radioActivity)

        /**
         * The radio_api_base_url setting: when set, it is the pool (a server on this machine) and
         * no lookup runs.
         */
        private val configuredHost = radioActivity.getString(R.string.radio_api_base_url)

        override fun doInBackground(vararg p0: Void?): List<String> {
            if (configuredHost.isNotEmpty()) return listOf(configuredHost)
            return try {
                // Resolves every address of the host, removes duplicates, then reverse-resolves
                // each one to a host name. An unresolvable host yields an empty list.
                InetAddress.getAllByName("all.api.radio-browser.info")
                    .asList()
                    .distinct()
                    .map { it.canonicalHostName }
            } catch (e: UnknownHostException) {
                emptyList()
            }
        }

        override fun onPostExecute(result: List<String>?) {
            // An empty list means the lookup failed and shows the error toast. A non-empty list
            // sets up the tabs.
            if (result != null) {
                if (result.isNotEmpty()) activityRef.get()?.onDnsListUpdated(result)
                else activityRef.get()?.onHostConnectionError()
            }
        }
    }

    private fun configureAds() {
        ads?.let {
            it.loadTop(this, binding.topBanner1)
            it.loadBottom(this, binding.bottomBanner)
        }
    }

    override fun handleFavorEvent(event: FavoriteChangedEvent) {}

    override fun onBackPressed() {
        // Back first returns to tab 0, then to the Browse fragment's countries tab, and only then
        // leaves the activity.
        if (binding.mainViewPager.currentItem != 0) {
            tabSelectByBack = true
            binding.mainViewPager.currentItem = 0
            return
        }
        val pagerAdapter = binding.mainViewPager.adapter
        if (pagerAdapter != null) {
            // At this point currentItem is 0, which MAIN_TABS makes a BrowseFragment. The adapter
            // is null when the DNS lookup failed.
            val browseFragment = pagerAdapter.instantiateItem(binding.mainViewPager, binding.mainViewPager.currentItem) as BrowseFragment
            if (!browseFragment.isCurrentTabCountries()) {
                browseFragment.goToCountriesTab()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * The onCreate function is called when your activity (RadioActivity) is starting.
     * You can call various Android UI classes that belong to the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MymRadioActivityRadioBinding.inflate(layoutInflater)
        // Must be assigned before onStart, which the base class relies on.
        playerLayoutBinding = binding.radioPlayerLayout
        setContentView(binding.root)
        // Null when the extra is absent, in which case configureAds does nothing.
        ads = intent?.getSerializableExtra("ads") as AdsConfig?

        val mSharedPreferences = getSharedPreferences("RadarApp", MODE_PRIVATE)
        val mEditor = mSharedPreferences.edit()
        mEditor.putBoolean("isFromBack", false)
        mEditor.apply()

        // Binds an action bar with the toolbar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Starts the list of radio browser Api DNS values in a background thread.
        updateDnsList()

        configureAds()
    }

    /**
     * When the DNS information is updated, it is also necessary to update the UI and the radio API
     * host repository.
     *
     * @param hosts the list of hosts.
     */
    private fun onDnsListUpdated(hosts: List<String>) {
        RadioHostRegistry.setHosts(hosts)
        // The pager and tabs exist only after a successful lookup. A failed lookup leaves them
        // without an adapter.
        val sectionsPagerAdapter = SectionsPagerAdapter(this, MAIN_TABS, supportFragmentManager)
        binding.mainViewPager.adapter = sectionsPagerAdapter
        binding.mainTabs.setupWithViewPager(binding.mainViewPager)
        binding.mainTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The tab position indexes MAIN_TABS, so the string resource id of that tab is
                    // passed on.
                    if (!tabSelectByBack) onMenuItemClick(MAIN_TABS[tab.position].first)
                    else tabSelectByBack = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })
    }

    /**
     * Informs the user that there was an issue with the connection to the radio API.
     */
    private fun onHostConnectionError() {
        val errorMessage = if (!ActivityHelper.isOnline(this))
            R.string.mym_radio_connection_required
        else R.string.mym_radio_host_connection_error
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs the DnsLookupTask.
     */
    private fun updateDnsList() {
        val lookupTask = DnsLookupTask(this)
        dnsListTask = lookupTask
        lookupTask.execute()
    }

    /**
     * Selects the browse tab.
     */
    fun goToBrowseTab() {
        binding.mainViewPager.currentItem = 0
    }

    /**
     * Handles a click on the item with the given resource id.
     */
    fun onMenuItemClick(resId: Int) {
        val itemName = resources.getResourceEntryName(resId)
        onMenuItemClick(itemName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)

    }

    override fun onResume() {
        super.onResume()
        // Banners load again each time the activity returns to the foreground.
        configureAds()
    }

    fun onMenuItemClick(itemName: String) {
        if (AdManager.getInstance()?.interstitialAd() != null) {
            // With an interstitial available, the ad is shown only after tracking completes.
            // Otherwise it is shown immediately.
            ClickTracker(this, ClickTracker.OnComplete { code, intent, params ->
                ads?.show(
                    null, ads?.currentTarget()
                )
            }).track("menu_click", 8)
        } else {
            ads?.show(
                null, ads?.currentTarget()
            )
        }
    }

    companion object {

        /**
         * Used to provide to navigate between tabs needed information at the same time.
         */
        private val MAIN_TABS: Array<Pair<Int, () -> Fragment>> = arrayOf(
            // Browsing Tab.
            R.string.mym_radio_tab_text_browse to { BrowseFragment.newInstance() },
            // Your Favorites Tab.
            R.string.mym_radio_tab_text_favorites to { FavoriteStationsFragment.newInstance() },
            // Recents Tab.
            R.string.mym_radio_tab_text_recent to { RecentStationsFragment.newInstance() }
        )

        /**
         * Start [RadioActivity]
         */
        @JvmStatic
        fun start(context: Context, ads: AdsConfig?) {
            val intent = Intent(context, RadioActivity::class.java)
            // AdsConfig travels as a Serializable extra under the "ads" key read in onCreate, and
            // null is allowed.
            intent.putExtra("ads", ads)
            context.startActivity(intent)
        }
    }
}
