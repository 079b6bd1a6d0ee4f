package wl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vl.j_2;

/**
 * Regex based {@link MatchChecker}.
 */
public final class RegexMatchChecker implements MatchChecker {
    /**
     * Compiled pattern cache.
     */
    public final PatternCache cache = new PatternCache(100);

    /**
     * Create a checker.
     *
     * @return checker
     */
    public static MatchChecker create() {
        return new RegexMatchChecker();
    }

    /**
     * Check the input against the pattern.
     *
     * @param chars            input
     * @param p                pattern
     * @param allowPrefixMatch result when only a prefix matches
     * @return boolean
     */
    public static boolean check(CharSequence chars, Pattern p, boolean allowPrefixMatch) {
        final Matcher m = p.matcher(chars);

        // lookingAt anchors only at the start, while matches needs the whole input. For example,
        // pattern "12" on "123" returns allowPrefixMatch.
        if (m.lookingAt()) {
            if (m.matches()) {
                return true;
            }
            return allowPrefixMatch;
        }
        return false;
    }

    @Override
    public boolean verify(final CharSequence cs,
                          final j_2 descriptor,
                          final boolean allowPrefixMatch) {
        final String pattern = descriptor.b();

        // An empty pattern is rejected up front. Otherwise it would prefix-match any input.
        if (pattern.length() == 0) {
            return false;
        }

        // A malformed regex throws PatternSyntaxException here.
        Pattern p = cache.get(pattern);

        return check(cs, p, allowPrefixMatch);
    }
}
