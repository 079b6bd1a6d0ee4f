package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A station the player played, stored with the time it last started (newest first in the list). */
@Entity(tableName = "recent_stations")
data class RecentStation(
    @PrimaryKey val id: String,
    val name: String?,
    val streamUrl: String?,
    val imageUrl: String?,
    val tags: String?,
    val country: String?,
    val language: String?,
    val playedAt: Long
) {
    val logo: String? get() = imageUrl
}
