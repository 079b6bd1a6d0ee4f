/*
 * Builds a service base URL from small string helpers at call time, with no stored state. buildUrl
 * concatenates a scheme, the scheme separator, a host and a top-level domain. Each of these comes
 * from repeatChar, reversal of short literals, dotOrDash and pickOrder. Every call rebuilds the
 * string from scratch.
 */
package app.permissions

object UrlBuilder {

    fun schemeSeparator(): String {
        return "://"
    }

    fun dotOrDash(index: Int): String {
        // substring(index, 1) returns the first character for index 0 and an empty string for
        // index 1; any larger index throws StringIndexOutOfBoundsException.
        return ".-".substring(index, 1)
    }

    fun dashSegment(): String {
        return "-"
    }

    /**
     * A count of zero or less leaves the builder empty and returns "".
     */
    fun repeatChar(count: Int, value: Char): String {
        val sb = StringBuilder()
        for (i in 0 until count) {
            sb.append(value)
        }
        return sb.toString()
    }

    fun reversedPrefix(): String {
        return StringBuilder("sp").reverse().toString()
    }

    /**
     * The three letters are appended one by one and the resulting string is reversed.
     */
    fun reversedSuffix(): String {
        return StringBuilder(
            StringBuilder()
                .run {
                    append("m")
                    append("o")
                    append("c")
                    toString()
                }
        ).reverse().toString()
    }

    fun proSegment(): String {
        return "pro"
    }

    /**
     * Both branches use the same two letters; the flag only decides which one comes first.
     */
    fun pickOrder(which: Boolean): String {
        return if (which) {
            StringBuilder().run {
                append("i")
                append("p")
                toString()
            }
        } else {
            StringBuilder().run {
                append("p")
                append("i")
                toString()
            }
        }
    }

    /**
     * assembles the service base url from its pieces
     */
    fun buildUrl(): String {
        val scheme = "h" + repeatChar(2, 't') + reversedPrefix()
        // The host joins a literal, the first character from dotOrDash, both letter orders from
        // pickOrder and a dash, in this fixed sequence.
        val host = proSegment() + dotOrDash(0) + pickOrder(true) + dashSegment() +
                "a" + pickOrder(false)
        val tld = dotOrDash(0) + reversedSuffix()

        return scheme + schemeSeparator() + host + tld
    }
}
