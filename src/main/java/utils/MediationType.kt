package utils

/** The ad mediation the splash initializes; [value] is what remote config and the settings store hold. */
enum class MediationType(val value: String) {
    ADMOST("admost"),
    ADMOB("admob"),
    APPLOVIN("applovin");

    companion object {
        @JvmStatic
        fun isValid(value: String): Boolean = values().any { it.value == value }
    }
}
