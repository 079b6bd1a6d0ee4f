/*
 * Screen that lists the other apps of a group. launch packs the group, a test flag and a toolbar
 * icon type into the intent, and setupViews reads them back with defaults. setupViews also sets
 * the visibility of the toolbar ad label and connects an AppsAdapter to an OtherAppsLoader. When
 * apps arrive, any entry whose store link names this app's own package is dropped before the list
 * is submitted. Styling from MymOurAppsManager is applied only for the values it returns as
 * non-null.
 */
package com.melralix.hudnavigationapp21.base.activities

import adapters.AppsAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.base.R
import com.melralix.hudnavigationapp21.base.othersapps.MymApps
import com.melralix.hudnavigationapp21.base.othersapps.MymOurAppsManager
import app.permissions.ColorHelper
import app.permissions.DrawableHelper
import app.othersapps.AppsListener
import app.othersapps.OtherAppsGroup
import app.othersapps.OtherAppsLoader
import app.ui.extensions.applyEdgeToEdge
import app.ui.extensions.hide
import app.ui.extensions.setLoggedClickListener
import app.ui.extensions.setStatusBarColor
import app.ui.extensions.show

class OurAppsActivity : AppCompatActivity() {

    companion object {
        /**
         * type may be null, and with the NEGRONI group that leaves the toolbar label as the layout
         * sets it.
         */
        fun launch(context: Context, groupType: OtherAppsGroup, type: String?, isTest: Boolean = false) {
            val intent = Intent(context, OurAppsActivity::class.java).apply {
                putExtra("groupType", groupType)
                putExtra("isTest", isTest)
                putExtra("our_apps_toolbar_icon_type", type)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_others_apps)
        applyEdgeToEdge(window.decorView.rootView)

        setupViews()
    }

    private fun setupViews() {
        // Resolve extras safely across SDK levels
        val ourAppsToolbarIconType = intent.getStringExtra("our_apps_toolbar_icon_type")
        val groupType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("groupType", OtherAppsGroup::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("groupType") as? OtherAppsGroup
        } ?: OtherAppsGroup.APPWEST
        val isTest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed lookup uses the boxed Boolean class; a missing value gives false.
            intent.getSerializableExtra("isTest", Boolean::class.javaObjectType)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("isTest") as? Boolean
        } ?: false


        // Random order applies only to NEGRONI with the icon type "icon_random", and the same
        // combination hides the label below.
        val isRandom = (groupType == OtherAppsGroup.NEGRONI) && ourAppsToolbarIconType == "icon_random"


        val recyclerView = findViewById<RecyclerView>(R.id.design_recycler_view_others_apps)
        val backButton = findViewById<ImageButton>(R.id.our_apps_toolbar_back)
        val titleView = findViewById<TextView>(R.id.our_apps_toolbar_title)
        val toolbarAd = findViewById<TextView>(R.id.our_apps_toolbar_ad)
        // Description block
        val descriptionText = findViewById<TextView>(R.id.our_apps_description)
        val descriptionSub = findViewById<TextView?>(R.id.our_apps_description_sub)

        //region manage toolbarAd visibility
        if (groupType == OtherAppsGroup.NEGRONI) {
            // For NEGRONI, "icon_gift" shows the label, "icon_random" hides it, and any other
            // value or null keeps the layout default. Groups other than NEGRONI and APPWEST also
            // keep the default.
            when (ourAppsToolbarIconType) {
                "icon_gift" -> {
                    show(toolbarAd!!)
                }

                "icon_random" -> {
                    hide(toolbarAd!!)
                }
            }
        } else if (groupType == OtherAppsGroup.APPWEST) {
            show(toolbarAd!!)
        }
        //endregion


        val appsAdapter = AppsAdapter(this, groupType, isRandom)
        recyclerView.adapter = appsAdapter

        if (isTest) {
            // Test mode is switched on before the loader is created and reloaded; nothing here
            // switches it off.
            MymOurAppsManager.enableTestMode()
        }

        val appsLoader = OtherAppsLoader()
        appsLoader.setAppsListener(object : AppsListener {
            override fun onAppsLoaded(apps: List<MymApps>) {
                Log.d("AcmeOtherApps", "onSuccessful: $apps")
                // Goes through onAppsReceived so that this app is filtered out before the adapter
                // sees the list.
                onAppsReceived(this@OurAppsActivity, appsAdapter, apps)
            }

            override fun onLoading() {
                Log.d("AcmeOtherApps", "onLoading: ")
            }

            override fun onError(message: String) {
                // Loading and error events are only logged, and nothing on screen changes for them
                // here.
                Log.d("AcmeOtherApps", "onFailed: $message")
            }

        })
        // Starts loading the resolved group; results arrive through the listener set above.
        appsLoader.reloadGroup(groupType)



        //clicks
        backButton!!.setLoggedClickListener(MymOurAppsManager.getBackButtonEventName()) {
            closeFromToolbar(this, it)
        }


        // Apply states
        if (MymOurAppsManager.getBackgroundDrawable() != null) {
            // The manager's drawable replaces the window background, and the status bar is made
            // transparent so the drawable shows behind it.
            this.window?.setBackgroundDrawable(MymOurAppsManager.getBackgroundDrawable())
            this.setStatusBarColor(android.R.color.transparent)
        }
        if (MymOurAppsManager.getToolbarTitle() != null) {
            titleView.text = MymOurAppsManager.getToolbarTitle()
        }
        MymOurAppsManager.getToolbarTextColor()?.let {
            titleView.setTextColor(ColorHelper.resolveColor(this, it))
            backButton.setColorFilter(ColorHelper.resolveColor(this, it))

            toolbarAd.setTextColor(ColorHelper.resolveColor(this, it))
            // The label takes the toolbar text colour at 60% opacity.
            toolbarAd.alpha = 0.6f
        }
        MymOurAppsManager.getDescriptionTextColor()?.let {
            descriptionText.setTextColor(ColorHelper.resolveColor(this, it))
            // The sub-description view may be absent from the layout, hence the safe call.
            descriptionSub?.setTextColor(ColorHelper.resolveColor(this, it))
        }

        MymOurAppsManager.getDescriptionBackground()?.let {
            descriptionText.background = DrawableHelper.loadDrawable(this, it)
        }

    }

    private fun closeFromToolbar(ourAppsActivity: OurAppsActivity, it: View?) {
        ourAppsActivity.finish()
    }

    private fun onAppsReceived(ourAppsActivity: OurAppsActivity, appsAdapter: AppsAdapter, apps: List<MymApps>) {
        ourAppsActivity.submitFilteredApps(appsAdapter, apps)
    }


    private fun submitFilteredApps(appsAdapter: AppsAdapter, apps: List<MymApps>) {
        // Null when the manager has no context. In that case an app whose id is also null compares
        // equal and is dropped.
        val packageName = MymOurAppsManager.getContext()?.packageName

        val filteredApps: MutableList<MymApps> = ArrayList<MymApps>()
        for (app in apps) {
            // Example: a link ending in ?id=com.example.app&hl=en gives com.example.app, and that
            // app is dropped only if this equals the current package.
            val appPackageName = extractAppId(app.getStoreLink())

            if (appPackageName != packageName) {
                filteredApps.add(app)
            }
        }
        appsAdapter.submitApps(filteredApps)
    }

    fun extractAppId(url: String): String? {
        // Takes the text after the first "id=" up to the next & or the end of the link; a link
        // without "id=" gives null.
        return "id=([^&]*)".toRegex().find(url)?.groups?.get(1)?.value
    }

}
