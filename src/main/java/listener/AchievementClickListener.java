package listener;

import java.util.List;

import forecast.Forecast;

/** Hears a forecast list (hourly or daily). */
public interface AchievementClickListener {
    void onForecastsLoaded(List<Forecast> forecasts);
}
