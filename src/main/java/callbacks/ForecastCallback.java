package callbacks;

import java.util.List;

import model.ForecastItem;

/** Hears the hourly forecast of a load. */
public interface ForecastCallback {
    void onSuccess(List<ForecastItem> forecasts);
}
