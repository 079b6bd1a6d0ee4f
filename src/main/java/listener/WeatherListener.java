package listener;

import com.melralix.hudnavigationapp21.weather.day.MyWeather;

/** Hears the current weather the service loaded. */
public interface WeatherListener {
    void onWeatherLoaded(MyWeather weather);
}
