/*
 * Two consent values, PRIVATE or PUBLIC; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import androidx.annotation.Keep

@Keep
enum class ConsentType {
    PRIVATE,
    PUBLIC
}
