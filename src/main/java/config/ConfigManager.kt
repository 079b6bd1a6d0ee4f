package config

/** Holds the ConfigSource class chosen for the remote-config defaults and creates it on demand. */
object ConfigManager {

    private var configClass: Class<out ConfigSource>? = null
    private var source: ConfigSource? = null

    fun setConfigClass(cls: Class<out ConfigSource>) {
        configClass = cls
        source = null
    }

    fun get(): ConfigSource {
        source?.let { return it }
        val cls = configClass ?: throw IllegalStateException("ConfigManager: no config class set")
        return cls.getDeclaredConstructor().newInstance().also { source = it }
    }
}
