/*
 * Three validation modes, SMS, REVERSE_CLI or NONE, all protected from shrinking by @Keep.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import androidx.annotation.Keep

@Keep
enum class EventorValidation {
    SMS,
    REVERSE_CLI,
    NONE
}
