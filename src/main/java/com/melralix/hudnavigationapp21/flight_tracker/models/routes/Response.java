package com.melralix.hudnavigationapp21.flight_tracker.models.routes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One scheduled route of an airline: local departure and arrival times, duration (min), days. */
public class Response {

    @SerializedName("dep_time")
    private String depTime;
    @SerializedName("arr_time")
    private String arrTime;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("days")
    private List<String> days;

    public String getDepTime() {
        return depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<String> getDays() {
        return days;
    }
}
