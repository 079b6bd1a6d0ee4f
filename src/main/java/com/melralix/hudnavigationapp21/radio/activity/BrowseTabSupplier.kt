/*
 * Acts as a factory function that returns a new BrowseFragment on each call, shared through one
 * companion instance.
 */
package com.melralix.hudnavigationapp21.radio.activity

import com.melralix.hudnavigationapp21.radio.ui.browse.BrowseFragment

class BrowseTabSupplier : () -> BrowseFragment {
	companion object {
		@JvmStatic
		val instance = BrowseTabSupplier()
	}

	override fun invoke(): BrowseFragment = BrowseFragment.newInstance()
}
