/*
 * Names of message commands; @Keep stops shrinking from renaming the constants, so Gson's
 * name-based enum mapping still matches.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import androidx.annotation.Keep

@Keep
enum class MessageCommand {
    USER_PING,
    LOCATION_UNFOLLOW,
    LOCATION_FOLLOW,
    LOCATION_START,
    LOCATION_STOP,
    LOCATION_NEW,
    PERMISSION_NEW,
    PERMISSION_APPROVED,
    PERMISSION_DECLINED,
    PERMISSION_REMOVED
}
