/*
 * Maps the weather service's icon codes to bundled drawables through one static table, filled once
 * when the class loads and only read afterwards.
 */
package icons;

import com.melralix.hudnavigationapp21.weather.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Drawables for the weather service's icon codes ("01d" … "50n").
 */
public class WeatherIcons {
    /**
     * Holds eighteen entries. The nine keys ending in d map to ic_day_ drawables, and the nine
     * ending in n map to ic_night_ ones.
     */
    private static final Map<String, Integer> ICONS = new HashMap<>();

    static {
        ICONS.put("01d", R.drawable.ic_day_clear_sky_result);
        ICONS.put("02d", R.drawable.ic_day_few_clouds_result);
        ICONS.put("03d", R.drawable.ic_day_scattered_clouds_result);
        ICONS.put("04d", R.drawable.ic_day_broken_clouds_result);
        ICONS.put("09d", R.drawable.ic_day_shower_rain_result);
        ICONS.put("10d", R.drawable.ic_day_rain_result);
        ICONS.put("11d", R.drawable.ic_day_thunderstorm_result);
        ICONS.put("13d", R.drawable.ic_day_snow_result);
        ICONS.put("50d", R.drawable.ic_day_mist_result);
        ICONS.put("01n", R.drawable.ic_night_clear_sky_result);
        ICONS.put("02n", R.drawable.ic_night_few_cloud_result);
        ICONS.put("03n", R.drawable.ic_night_scattered_clouds_result);
        ICONS.put("04n", R.drawable.ic_night_broken_clouds_result);
        ICONS.put("09n", R.drawable.ic_night_shower_rain_result);
        ICONS.put("10n", R.drawable.ic_night_rain_result);
        ICONS.put("11n", R.drawable.ic_night_thunderstorm_result);
        ICONS.put("13n", R.drawable.ic_night_snow_result);
        ICONS.put("50n", R.drawable.ic_night_mist_result);
    }

    /** null for an unknown code. */
    public static Integer getIconRes(String code) {
        // The lookup is an exact, case-sensitive string match, so "01D", an unlisted code or a
        // null code all return null. Callers must therefore handle a missing drawable.
        return ICONS.get(code);
    }
}
