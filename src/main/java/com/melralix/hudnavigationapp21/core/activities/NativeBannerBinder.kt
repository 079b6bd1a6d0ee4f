/*
 * Wraps a NativeAd as a NativeAdHost.Binder, so the host shows the ad inside the given
 * LinearLayout.
 */
package com.melralix.hudnavigationapp21.core.activities

import android.app.Activity
import android.widget.LinearLayout
import ads.NativeAd
import ads.NativeAdHost

class NativeBannerBinder    (private val nativeAd: NativeAd<*>
) : NativeAdHost.Binder {
    override fun bind(activity: Activity, view: LinearLayout) {
        nativeAd.show(activity, view)
    }
}
