/*
 * Event reporting a permission status and type, together with a list of PermissionItem requests
 * that may be null; data class equality compares all three fields.
 */
package app.events

import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.PermissionType

data class PermissionListEvent(
    val status: PermissionStatus,
    val permissionType: PermissionType,
    val requests: List<PermissionItem>?
)
