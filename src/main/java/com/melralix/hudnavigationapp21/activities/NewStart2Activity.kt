/*
 * Configures the shared tutorial base activity with three tutorial pages and their text and
 * images, a design theme, an interstitial adapter and a revenue listener. Each property is a
 * getter, so every read builds a new object.
 */
package com.melralix.hudnavigationapp21.activities

import adhelper.IntersAdapter
import adhelper.RevenueListener
import tutorial.DesignBuilder
import tutorial.TutorialPage
import util.RevenueTracker
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.core.activities.BaseTutorialActivity
import adnetworks.AdMostAdapter

class NewStart2Activity : BaseTutorialActivity() {

    /**
     * Forwards each revenue value, which may be null, to RevenueTracker with this activity as
     * context.
     */
    override val revenueListener: RevenueListener
        get() = object : RevenueListener {
            override fun onRevenue(revenue: Double?) {
                RevenueTracker.trackRevenue(this@NewStart2Activity, revenue)
            }
        }

    override val tutorialPages: List<TutorialPage>
        get() = listOf(
            TutorialPage(R.string.watermark_title,  R.string.watermark_desc,  R.drawable.ic_watermark_demo),
            TutorialPage(R.string.order_title,  R.string.order_desc, R.drawable.ic_project_new),
            TutorialPage(R.string.dncr_title,  R.string.dncr_desc,  R.drawable.ic_project_dncr)
        )

    // Color resource id used for the tutorial design.
    override val design: DesignBuilder
        get() = DesignBuilder(this).setTheme(2131099757)

    /**
     * Uses the same switch key and zone keys as the interstitial in Start2Activity, but sets no
     * timeout.
     */
    override val intersAdapter: IntersAdapter
        get() = AdMostAdapter("start_2_inters_enabled").zoneKeys(
            "admost_app_id", "inters_admost_zone_id"
        )
}
