package ads

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The location finder's module holder, built once by the application: its preferences file, the
 * token that names its backend host, and the module's ad slots. No ad network stands behind the
 * slots in this build, so they only mark the moments where the module would show one.
 */
class InterstitialManager private constructor(
    val application: Application,
    val recordId: Int,
    private val packageName: String
) {
    val preferences: SharedPreferences =
        application.getSharedPreferences("location_finder_prefs", Context.MODE_PRIVATE)

    fun token(): String = packageName

    fun showAd() {}
    fun preload() {}
    fun showIfReady() {}
    fun showInterstitial() {}
    fun onItemBound() {}
    fun show() {}

    class Builder(private val application: Application, private val recordId: Int) {
        private var packageName: String = application.packageName

        fun setPackageName(packageName: String): Builder = apply { this.packageName = packageName }

        fun build(): InterstitialManager =
            InterstitialManager(application, recordId, packageName).also { instance = it }
    }

    companion object {
        private var instance: InterstitialManager? = null

        @JvmStatic
        fun getInstance(): InterstitialManager? = instance

        @JvmStatic
        fun instance(): InterstitialManager? = instance
    }
}
