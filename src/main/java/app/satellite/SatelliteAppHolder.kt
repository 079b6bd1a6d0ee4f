/*
 * Keeps a process-wide holder for the satellite tracker's application, settings preferences and
 * repository. Initializer.initialize builds all three from the application context. It opens the
 * database on an IO coroutine scope, wires the repository to a remote source, a parser and a
 * summary database, starts a web fetch, and then publishes the holder. Until initialize has run,
 * getInstance and requireInstance return null.
 */
package app.satellite

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.melralix.hudnavigationapp21.satellite_tracker.database.SatelliteDatabase
import com.melralix.hudnavigationapp21.satellite_tracker.datasource.STRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference
import database.SatelliteSummaryDatabase
import parser.SatelliteDataParser
import com.melralix.hudnavigationapp21.satellite_tracker.repository.STRepository as SatelliteRepository

class SatelliteAppHolder(
    val application: Application?,
    var preferences: SharedPreferences?,
    var repository: SatelliteRepository
) {
    var counter = 0

    companion object {
        /**
         * This field is neither volatile nor synchronized, and it is written only through
         * setInstance from initialize.
         */
        private var instance: SatelliteAppHolder? = null

        fun getInstance() = instance
        private fun setInstance(instance: SatelliteAppHolder) {
            this.instance = instance
        }

        fun requireInstance(): SatelliteAppHolder? {
            return getInstance()
        }

        class Initializer(context: Application) {
            /**
             * Holds the application context weakly, so initialize reads it back when it is called.
             */
            private val contextRef: WeakReference<Context?> = WeakReference(context.applicationContext)

            fun initialize() {
                val context = this.contextRef.get()
                val application = context?.applicationContext as Application
                val preferences = context!!.getSharedPreferences("st_settings", Context.MODE_PRIVATE)

                // SupervisorJob keeps one failing child coroutine from cancelling the others, and
                // this same scope is handed to both the database and the repository.
                val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                val db = SatelliteDatabase.getOrCreate(context, coroutineScope)

                val repository = SatelliteRepository(
                    applicationContext = context,
                    repositoryScope = coroutineScope,
                    remoteDataSource = STRemoteDataSource(),
                    dataParser = SatelliteDataParser(Dispatchers.IO),
                    satelliteSummaryDatabase = SatelliteSummaryDatabase(db.getSatelliteDao())
                )
                // The web fetch starts before the holder is published, so getInstance can still
                // return null while the fetch begins.
                repository.getSatelliteFromWeb()

                setInstance(SatelliteAppHolder(application, preferences, repository))

                getInstance()!!.preferences = preferences
                getInstance()!!.repository = repository
            }
        }
    }
}
