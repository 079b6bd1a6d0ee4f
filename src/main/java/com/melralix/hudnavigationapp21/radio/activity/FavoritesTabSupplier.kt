/*
 * Acts as a factory function that returns a new FavoriteStationsFragment on each call, shared
 * through one companion instance.
 */
package com.melralix.hudnavigationapp21.radio.activity

import com.melralix.hudnavigationapp21.radio.ui.favorite.FavoriteStationsFragment

class FavoritesTabSupplier : () -> FavoriteStationsFragment {
	companion object {
		@JvmStatic
		val instance = FavoritesTabSupplier()
	}

	override fun invoke(): FavoriteStationsFragment = FavoriteStationsFragment.newInstance()
}
