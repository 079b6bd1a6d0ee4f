package ads

import android.content.Context
import com.melralix.hudnavigationapp21.base.R

object UrlBuilder {
    @JvmStatic
    fun buildUrl(context: Context): String {
        val protocolPart = doubleString("t")
        val edgePathPart = context.getString(R.string.stringResourceTwo)
        val separatorPart = separator()
        val doubleSlashPart = doubleString("/")
        val backendHost = getBackendHost(context)
        val reversedHostName = reversedHost() // m+o+c -> com

        return "h$protocolPart$edgePathPart$separatorPart${doubleSlashPart}www.$backendHost.$reversedHostName/"
    }

    /**
     * Appends the builder to itself, so the input comes back twice, e.g. ab becomes abab.
     */
    private fun doubleString(s: String): String {
        val stringBuilder = StringBuilder(s)
        return stringBuilder.append(stringBuilder).toString()
    }

    private fun separator(): String = ":"

    private fun reversedHost(): CharSequence {
        val mo = "m" + "o" + "c"
        val stringBuilder = StringBuilder(mo)
        return stringBuilder.reverse().toString()
    }

    private fun getBackendHost(context: Context): String {
        val host = context.getString(R.string.backend_1) + context.getString(R.string.backend_2) + context.getString(R.string.backend_3)
        return host
    }
}
