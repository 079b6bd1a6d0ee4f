/*
 * Factory for the languages page of the browse pager; each call returns a new LanguagesFragment.
 */
package com.melralix.hudnavigationapp21.radio.ui.browse

import androidx.fragment.app.Fragment

import com.melralix.hudnavigationapp21.radio.ui.languages.LanguagesFragment

internal object LanguagesTabSupplier: () -> Fragment {
    override fun invoke(): Fragment {
        return LanguagesFragment.newInstance()
    }
}
