package model;

/**
 * An entry of the hourly forecast.
 */
public class ForecastItem extends Forecast {
}
