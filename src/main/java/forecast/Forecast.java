package forecast;

import model.ForecastItem;

/**
 * An entry of a forecast reply, hourly or daily.
 */
public class Forecast extends ForecastItem {
}
