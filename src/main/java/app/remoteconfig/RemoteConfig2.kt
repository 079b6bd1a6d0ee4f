package app.remoteconfig

import android.content.Context
import app.stats.RemoteConfigDefaults
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks

/**
 * Typed access to the remote-config values. The values are the in-app defaults that the
 * application registers (RemoteConfig.Builder(config).apply(), else RemoteConfigDefaults): no
 * remote backend is reachable, so a fetch completes at once and every value keeps its default
 * source. A missing key reads as false / 0 / "".
 */
class RemoteConfig2 private constructor() {

    /** One value with where it came from (0 = static fallback, 1 = in-app default, 2 = remote). */
    class Entry(private val value: Any?, private val source: Int) {
        fun getSource(): Int = source
        fun asString(): String = value?.toString() ?: ""
    }

    open class Config internal constructor() {

        private fun values(): Map<String, Any> =
            RemoteConfig.getInstance()?.defaults ?: RemoteConfigDefaults.getDefaults() ?: emptyMap()

        fun get(key: String): Any? = values()[key]

        fun getEntry(key: String): Entry? {
            val value = values()[key]
            return Entry(value, if (value == null) SOURCE_STATIC else SOURCE_DEFAULT)
        }

        fun getString(key: String): String = values()[key]?.toString() ?: ""

        fun getLong(key: String): Long = when (val v = values()[key]) {
            is Number -> v.toLong()
            is String -> v.trim().toDoubleOrNull()?.toLong() ?: 0L
            is Boolean -> if (v) 1L else 0L
            else -> 0L
        }

        fun getBoolean(key: String): Boolean = when (val v = values()[key]) {
            is Boolean -> v
            is Number -> v.toInt() != 0
            is String -> v.trim().equals("true", true) || v.trim() == "1"
            else -> false
        }

        fun isEnabled(key: String): Boolean = getBoolean(key)

        fun getKeysByPrefix(prefix: String): Set<String> = values().keys.filter { it.startsWith(prefix) }.toSet()
    }

    /** The one set of values, reached under the holder names the callers use. */
    class RemoteConfigHolder internal constructor() : Config() {
        val remoteConfig: Config
            get() = this

        fun config(): Config = this

        fun getConfig(): Config = this
    }

    companion object {
        const val SOURCE_STATIC = 0
        const val SOURCE_DEFAULT = 1
        const val SOURCE_REMOTE = 2

        @JvmStatic
        val holder = RemoteConfigHolder()
        private val config: Config = holder

        @JvmStatic
        val instance: RemoteConfigHolder
            @JvmName("instanceHolder") get() = holder

        @JvmStatic
        val settings: Config
            get() = config

        @JvmStatic
        val remoteConfigHolder: Config
            get() = config

        @JvmStatic
        fun initialize(context: Context?) {
            RemoteConfigDefaults.getDefaults()
        }

        @JvmStatic
        fun get(): Config = config

        @JvmStatic
        fun getConfig(): RemoteConfigHolder = holder

        @JvmStatic
        fun getInstance(): Config = config

        @JvmStatic
        fun config(): Config = config

        /** There is no remote backend: the fetch succeeds at once and the defaults stay in force. */
        @JvmStatic
        fun fetch(context: Context?, listener: OnCompleteListener<Any?>) {
            initialize(context)
            listener.onComplete(Tasks.forResult<Any?>(true))
        }

        @JvmStatic
        fun isTestMode(): Boolean = config.getBoolean("test_mode")
    }
}
