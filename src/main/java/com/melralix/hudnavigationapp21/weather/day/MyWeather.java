/*
 * Gson model of the current-weather reply. Gson fills the private fields from matching JSON keys,
 * and the getters only read them. Fields missing from the reply stay null for the boxed and object
 * types (dt, pressure, humidity, weather, main, wind, clouds). They stay 0 for primitives (temp,
 * speed, all), so a missing value and a real zero look the same.
 */
package com.melralix.hudnavigationapp21.weather.day;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current weather of one place, as the weather service sends it (temperatures in °C, wind in m/s,
 * pressure in hPa, dt in Unix seconds).
 */
public class MyWeather {
    private Coord coord;
    /**
     * May be null or empty, so a caller taking the first condition must check both.
     */
    private List<Weather> weather;
    private Main main;
    private Wind wind;
    private Clouds clouds;
    /**
     * Boxed, so a reply without dt gives null, and unboxing it to long throws.
     */
    private Integer dt;
    private String name;

    public List<Weather> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    public Wind getWind() {
        return wind;
    }

    public Clouds getClouds() {
        return clouds;
    }

    public Integer getDt() {
        return dt;
    }

    public String getName() {
        return name;
    }

    /** One condition: icon code such as "10d" and its description. */
    public static class Weather {
        private String icon;
        private String description;

        public String getIcon() {
            return icon;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class Main {
        private double temp;
        /**
         * Gson reads the JSON key feels_like. Without the annotation it would look for feelsLike
         * and leave 0.
         */
        @SerializedName("feels_like")
        private double feelsLike;
        @SerializedName("temp_min")
        private double tempMin;
        @SerializedName("temp_max")
        private double tempMax;
        private Integer pressure;
        private Integer humidity;

        public double getTemp() {
            return temp;
        }

        public double getFeelsLike() {
            return feelsLike;
        }

        public double getTempMin() {
            return tempMin;
        }

        public double getTempMax() {
            return tempMax;
        }

        public Integer getPressure() {
            return pressure;
        }

        public Integer getHumidity() {
            return humidity;
        }
    }

    public static class Wind {
        private double speed;

        public double getSpeed() {
            return speed;
        }
    }

    public static class Clouds {
        /**
         * Read from the key "all". A reply without it gives 0.
         */
        private int all;

        public int getAll() {
            return all;
        }
    }
}
