/*
 * A single, process-wide holder for the cross-promotion settings. Each setter returns the object,
 * so calls chain, as in from(ctx).setApplicationId(group).setTextColorRes(res).
 */
package com.melralix.hudnavigationapp21.base.othersapps

import android.content.Context
import app.othersapps.OtherAppsGroup

/** Settings of the "our other apps" cross-promotion: the publisher group and its colours. */
object MymOurAppsManager {

    private var context: Context? = null
    var group: OtherAppsGroup = OtherAppsGroup.APPWEST
        private set
    var textColorRes: Int = 0
        private set
    var iconColorRes: Int = 0
        private set

    /**
     * Only the application context is stored, so this long-lived object does not keep an Activity
     * referenced.
     */
    @JvmStatic
    fun from(context: Context): MymOurAppsManager = apply { this.context = context.applicationContext }

    fun getContext(): Context? = context

    fun setApplicationId(group: OtherAppsGroup): MymOurAppsManager = apply { this.group = group }

    fun setTextColorRes(colorRes: Int): MymOurAppsManager = apply { textColorRes = colorRes }

    fun setIconColorRes(colorRes: Int): MymOurAppsManager = apply { iconColorRes = colorRes }
}
