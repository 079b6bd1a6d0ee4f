/*
 * Handles a tapped country by opening StationListActivity for it, passing the ads of the host
 * RadioActivity, or null when the host is another activity.
 */
package com.melralix.hudnavigationapp21.radio.ui.countries

import androidx.fragment.app.FragmentActivity

import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.activity.StationListActivity
import com.melralix.hudnavigationapp21.radio.remote.model.Country

internal class CountrySelectHandler(private val activity: FragmentActivity) : (Country) -> Unit {

    override fun invoke(country: Country) {
        val ads = (activity as? RadioActivity)?.ads
        StationListActivity.launchForCountry(activity, ads, country)
    }

}
