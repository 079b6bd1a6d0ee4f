package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A station the user marked with the heart, stored in the radio database with the time it was
 * marked. The screens read its fields under several names (id/stationUuid, url, logo/favicon,
 * genre), which the getters below give.
 */
@Entity(tableName = "favorite_stations")
data class FavoriteStation(
    @PrimaryKey val stationId: String,
    val addedAt: Long,
    val name: String?,
    val streamUrl: String?,
    val iconUrl: String?,
    val country: String?,
    val tags: String?,
    val language: String?
) {
    val id: String get() = stationId
    val stationUuid: String get() = stationId
    val url: String? get() = streamUrl
    val logo: String? get() = iconUrl
    val favicon: String? get() = iconUrl
    val genre: String? get() = tags
}
