/*
 * Acts as a factory function that returns a new RecentStationsFragment on each call, shared
 * through one companion instance.
 */
package com.melralix.hudnavigationapp21.radio.activity

import com.melralix.hudnavigationapp21.radio.ui.recent.RecentStationsFragment

class RecentTabSupplier : () -> RecentStationsFragment {
	companion object {
		@JvmStatic
		val instance = RecentTabSupplier()
	}

	override fun invoke(): RecentStationsFragment = RecentStationsFragment.newInstance()
}
