/*
 * Factory for the countries page of the browse pager; each call returns a new CountriesFragment.
 */
package com.melralix.hudnavigationapp21.radio.ui.browse

import androidx.fragment.app.Fragment

import com.melralix.hudnavigationapp21.radio.ui.countries.CountriesFragment

internal object CountriesTabSupplier: () -> Fragment {
    override fun invoke(): Fragment {
        return CountriesFragment.newInstance()
    }
}
