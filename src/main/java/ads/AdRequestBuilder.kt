/*
 * Fluent wrapper around an AdHelper created for the activity. The adapter and the next intent are
 * pushed into the helper as soon as they are set, while both listeners are held until build passes
 * them to init.
 */
package ads

import android.app.Activity
import android.content.Intent

class AdRequestBuilder(activity: Activity) {
    private val loader = AdHelper(activity)
    private var intent: Intent? = null
    private var loadListener: AdHelper.LoadListener? = null
    private var dismissListener: AdHelper.DisplayListener? = null

    fun withConfig(adapter: InterstitialAd?): AdRequestBuilder {
        // The !! throws NullPointerException for a null adapter before anything is added.
        loader.addAdapter(adapter!!)
        return this
    }

    fun setLoadListener(listener: AdHelper.LoadListener?): AdRequestBuilder {
        loadListener = listener
        return this
    }

    fun setDismissListener(listener: AdHelper.DisplayListener?): AdRequestBuilder {
        dismissListener = listener
        return this
    }

    fun setIntent(intent: Intent?): AdRequestBuilder {
        this.intent = intent
        loader.setNextIntent(intent)
        return this
    }

    fun build(): AdHelper {
        // The middle init argument is always null from this builder.
        return loader.init(loadListener, null, dismissListener)
    }
}
