package wl;

import vl.j_2;

/**
 * Checks a character sequence against a pattern source.
 */
public interface MatchChecker {
    /**
     * Verify.
     *
     * @param cs               input to check
     * @param descriptor       holder of the pattern
     * @param allowPrefixMatch whether a prefix match is enough
     * @return boolean
     */
    boolean verify(CharSequence cs, j_2 descriptor, boolean allowPrefixMatch);
}
