/*
 * Lowercase constants, so their names equal the JSON values "from" and "to".
 */
package com.melralix.hudnavigationapp21.location_finder.models

import androidx.annotation.Keep

@Keep
enum class PermissionType {
    from, to
}
