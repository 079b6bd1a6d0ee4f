package config

/** A class that supplies the remote-config defaults. */
interface ConfigSource {
    fun getDefaults(): Map<String, Any>
}
