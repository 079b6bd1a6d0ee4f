/*
 * Permission states, which Gson matches to JSON strings by exact constant name.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import androidx.annotation.Keep

@Keep
enum class PermissionStatus {
    PENDING, APPROVED, DECLINED, REMOVED
}
