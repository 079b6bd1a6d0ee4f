/*
 * Hosts the radio screen. On creation it resets a stored flag, sets up the toolbar, starts
 * resolving the station API's server pool in the background and loads ads. A non-empty lookup
 * result builds the API client and wires the three-tab pager, while an empty one shows a
 * connection toast. Tab selections show a rating prompt or an interstitial ad, except the one
 * caused by Back returning to the first tab, which the shared tabSelectByBack flag suppresses.
 * Back first returns to the first tab, then moves the browse page to its countries tab, and only
 * then closes.
 */
package com.melralix.hudnavigationapp21.radio.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.annotation.UiThread
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.ui.browse.BrowseFragment
import com.melralix.hudnavigationapp21.radio.ui.main.SectionsPagerAdapter

import lib.shared.base.core.AdsManager
import lib.shared.base.core.api.RadioApi
import lib.shared.base.core.event.FavorEvent
import lib.shared.base.rate.listener.OnRateCompletedListener
import lib.shared.base.rate.task.TaskRateApp
import lib.shared.base.utils.ConnectionUtils

import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * The nested DnsListTask reaches the activity only through a WeakReference, so a pending lookup
 * does not keep a finished activity reachable.
 */
@SuppressLint("StaticFieldLeak")
class RadioMainActivity : PlayerHousingBaseActivity() {

	/**
	 * Assigned by updateDnsList during onCreate; being lateinit, reading it before then throws.
	 */
	private lateinit var dnsListTask: DnsListTask

	// Set while going back to the first tab, so that this selection is not reported as a menu click
	private var tabSelectByBack = false

	@SuppressLint("CheckResult")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.mym_radio_activity_radio)

		val sp = getSharedPreferences("RadarApp", Context.MODE_PRIVATE)
		val spEditor: SharedPreferences.Editor = sp.edit()
		spEditor.putBoolean("isFromBack", false)
		spEditor.apply()

		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		setSupportActionBar(toolbar)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
			setDisplayShowTitleEnabled(false)
		}

		// The pager and tabs stay empty until this lookup completes, because onDnsListUpdated is
		// what builds them.
		updateDnsList()
		configureAds()
	}

	@UiThread
	private fun configureAds() {
		val ads = AdsManager.getInstance()
		ads?.interstitialAd()?.preload(this)
		AdsManager.getInstance()?.bannerAd()?.loadTop(this, findViewById(R.id.topBanner1))
	}

	@UiThread
	private fun onDnsListUpdated(dnsList: List<String>) {
		// Only called for a non-empty lookup result, so the client always gets at least one host.
		RadioApi.newInstance(dnsList)

		val sectionsPagerAdapter = SectionsPagerAdapter(this, MAIN_TABS, supportFragmentManager)
		val viewPager: ViewPager = findViewById(R.id.mainViewPager)
		viewPager.adapter = sectionsPagerAdapter
		val tabs: TabLayout = findViewById(R.id.mainTabs)
		tabs.setupWithViewPager(findViewById(R.id.mainViewPager))
		tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab?.let {
					// A selection caused by onBackPressed is skipped once and the flag is cleared;
					// any other selection reports the tab's title resource, so tapping position 1
					// passes mym_radio_tab_text_favorites.
					if (!tabSelectByBack) {
						onMenuItemClick(MAIN_TABS[tab.position].first)
					} else
						tabSelectByBack = false
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {}

			override fun onTabReselected(tab: TabLayout.Tab?) {}
		})
	}

	@UiThread
	private fun onHostConnectionError() {
		// Separates having no network at all from having a network on which the pool name could
		// not be resolved.
		if (!ConnectionUtils.isConnected(this)) {
			Toast.makeText(this, R.string.mym_radio_connection_required, Toast.LENGTH_SHORT).show()
		} else {
			Toast.makeText(this, R.string.mym_radio_host_connection_error, Toast.LENGTH_SHORT).show()
		}
	}

	private fun updateDnsList() {
		dnsListTask = DnsListTask(this)
		dnsListTask.execute()
	}

	/**
	 * Favorite events are ignored on this screen.
	 */
	override fun handleFavorEvent(event: FavorEvent) {}

	fun goToBrowseTab() {
		// Does not set tabSelectByBack, so if another tab was showing, the resulting selection
		// counts as a menu click and may show an ad.
		findViewById<ViewPager>(R.id.mainViewPager).currentItem = 0
	}

	override fun onBackPressed() {
		// Returning to the first tab takes priority over every other Back behaviour; the flag must
		// be set before changing the page, because the tab listener fires during that change.
		if (findViewById<ViewPager>(R.id.mainViewPager).currentItem != 0) {
			tabSelectByBack = true;
			findViewById<ViewPager>(R.id.mainViewPager).currentItem = 0;
			return
		}
		// On the first tab, this yields the page fragment at position 0, which the cast below
		// treats as a BrowseFragment because MAIN_TABS lists the browse supplier first.
		val vp = findViewById<ViewPager>(R.id.mainViewPager)?.adapter
			?.instantiateItem(
				findViewById<ViewPager>(R.id.mainViewPager),
				findViewById<ViewPager>(R.id.mainViewPager)?.currentItem ?: 0
			)
		if (vp != null) {
			val fragment = vp as BrowseFragment
			if (!fragment.isCurrentTabCountries()) {
				fragment.goToCountriesTab()
				return
			}
		}
		super.onBackPressed()
	}

	fun onMenuItemClick(resId: Int) {
		// Reduces the id to its bare entry name, for example the browse title string becomes
		// "mym_radio_tab_text_browse".
		val mResName = resources.getResourceEntryName(resId)
		onMenuItemClick(mResName)
	}

	fun onMenuItemClick(logStr: String) {
		val ads = AdsManager.getInstance()
		// With a rate config, the rate task runs first with key "menu_click" and value 8, and the
		// interstitial is shown from its callback whatever the outcome. Otherwise the interstitial
		// is shown directly.
		if (ads?.rateConfig() != null)
			TaskRateApp(this, object : OnRateCompletedListener {
				override fun onRateCompleted(success: Boolean, open: Boolean, pos: Int) {
					AdsManager.getInstance()?.interstitialAd()
						?.show(this@RadioMainActivity, null, AdsManager.getInstance()?.interstitialConfig())
				}
			}).show("menu_click", 8)
		else
			AdsManager.getInstance()?.interstitialAd()?.show(this, null, AdsManager.getInstance()?.interstitialConfig())
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Home finishes the activity, but the call still falls through to super and returns
			// its result.
			android.R.id.home -> {
				finish()
			}
		}
		return super.onOptionsItemSelected(item)
	}

	// Resolves the radio-browser server pool off the main thread and hands the shuffled host names back
	class DnsListTask(radioActivity: RadioMainActivity) : AsyncTask<Void, Void, List<String>>() {
		var activityRef: WeakReference<RadioMainActivity> = WeakReference(radioActivity)

		/**
		 * Resolves every address behind the pool name, shuffles them and maps each to its
		 * canonical name by reverse lookup, so host order varies between runs. An unresolvable
		 * name yields an empty list, never null.
		 */
		override fun doInBackground(vararg params: Void?): List<String>? {
			var dnsList: List<String>
			try {
				val dnsListTmp: MutableList<String> = mutableListOf()
				val inetAddressList: Array<out InetAddress>? = InetAddress.getAllByName("all.api.radio-browser.info")
				inetAddressList?.asIterable()
					?.shuffled()?.forEach {
						dnsListTmp.add(it.canonicalHostName)
					}

				dnsList = dnsListTmp
			} catch (ex: UnknownHostException) {
				dnsList = emptyList()
			}
			return dnsList
		}

		override fun onPostExecute(dnsList: List<String>?) {
			if (dnsList == null) return
			if (dnsList.isEmpty()) {
				// get() returns null once the activity has been collected, and the result is then
				// dropped.
				activityRef.get()?.onHostConnectionError()
			} else {
				activityRef.get()?.onDnsListUpdated(dnsList)
			}
		}
	}

	companion object {
		@JvmStatic
		fun start(context: Context) {
			launch(context)
		}

		/**
		 * Array order fixes the tab positions. Each entry pairs a title resource with a fragment
		 * factory, and index 0 must stay browse for onBackPressed's cast.
		 */
		private val MAIN_TABS: Array<Pair<Int, () -> Fragment>> = arrayOf(
			R.string.mym_radio_tab_text_browse to BrowseTabSupplier.instance,
			R.string.mym_radio_tab_text_favorites to FavoritesTabSupplier.instance,
			R.string.mym_radio_tab_text_recent to RecentTabSupplier.instance
		)

		fun launch(c: Context) {
			val i = Intent(c, RadioMainActivity::class.java)
			c.startActivity(i)
		}
	}
}
