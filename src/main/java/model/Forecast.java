package model;

import com.google.gson.annotations.SerializedName;
import com.melralix.hudnavigationapp21.weather.day.MyWeather;

import java.util.List;

/**
 * One entry of a forecast list: its time (Unix seconds), conditions and temperatures.
 */
public class Forecast {
    @SerializedName("dt")
    public Long time;
    @SerializedName("weather")
    public List<Item> items;
    public MyWeather.Main main;

    public static class Item {
        public String icon;
        public String description;
    }
}
