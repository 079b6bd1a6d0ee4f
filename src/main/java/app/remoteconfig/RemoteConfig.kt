/*
 * Holds a single app-wide defaults map, created through Builder.apply and read through
 * getInstance. The builder's map is used as given, and a null map becomes an empty one. When a
 * config class is supplied, ConfigManager's defaults replace that map.
 */
package app.remoteconfig

import android.util.Log
import config.ConfigManager
import config.ConfigSource

class RemoteConfig private constructor(initialDefaults: Map<String, Any>, configClass: Class<out ConfigSource>?) {

    val defaults: Map<String, Any>

    /**
     * ConfigManager must be given the class before get() is called, so that getDefaults comes from
     * that source.
     */
    init {
        var resolvedDefaults = initialDefaults
        if (configClass != null) {
            ConfigManager.setConfigClass(configClass)
            resolvedDefaults = ConfigManager.get().getDefaults()
        }
        defaults = resolvedDefaults
    }

    class Builder(configMap: Map<String, Any>?) {

        var defaults: Map<String, Any>? = configMap
        private var configClass: Class<out ConfigSource>? = null

        /**
         * Every call builds a new RemoteConfig and replaces the stored instance.
         */
        fun apply() {
            if (defaults == null) {
                defaults = HashMap()
            }
            var currentDefaults = defaults!!
            var rc = RemoteConfig(currentDefaults, configClass)
            setup(rc)
        }
    }

    companion object {
        private var instance: RemoteConfig? = null
        /**
         * Returns null, and logs a debug message, until Builder.apply has run.
         */
        fun getInstance(): RemoteConfig? {
            if (instance == null) {
                Log.d("MYM_RemoteConfigHelper", "You should initialize RemoteConfigApp!")
            }
            return instance
        }

        private fun setup(remoteConfig: RemoteConfig): RemoteConfig? {
            instance = remoteConfig
            return instance
        }
    }
}
