package callbacks;

import com.melralix.hudnavigationapp21.weather.day.MyWeather;

/** Hears the current weather of a load. */
public interface WeatherCallback {
    void onSuccess(MyWeather weather);
}
