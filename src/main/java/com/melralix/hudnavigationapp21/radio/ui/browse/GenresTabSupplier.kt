/*
 * Factory for the genres page of the browse pager; each call returns a new GenresFragment.
 */
package com.melralix.hudnavigationapp21.radio.ui.browse

import androidx.fragment.app.Fragment

import com.melralix.hudnavigationapp21.radio.ui.genres.GenresFragment

internal object GenresTabSupplier: () -> Fragment {
    override fun invoke(): Fragment {
        return GenresFragment.newInstance()
    }
}
