package wl;

import java.util.List;

/**
 * Region code checks against the world region code "001".
 */
public final class RegionUtils {
    /**
     * Whether the regions mapped to the given number hold no world region.
     *
     * @param num key in the region map
     * @return true if regions exist and none is "001"
     */
    public static boolean hasNonWorldRegions(int num) {
        List<String> codeList = vl.b_2.a()
                .get(num);
        // A number missing from the map gives false, and so does a list containing "001". An empty
        // list gives true.
        return codeList != null && !codeList.contains("001");
    }

    /**
     * Whether the code is not the world region.
     *
     * @param code region code
     * @return boolean
     */
    public static boolean isNotWorldRegion(String code) {
        // code must not be null, or equals throws.
        return !code.equals("001");
    }
}
