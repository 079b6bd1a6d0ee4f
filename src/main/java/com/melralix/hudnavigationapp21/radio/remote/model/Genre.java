/*
 * Carries one genre between screens as a Parcelable. Gson fills its name and station count from
 * the directory's JSON, and the station list passes the whole object to the repository.
 */
package com.melralix.hudnavigationapp21.radio.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A genre (tag) of the radio directory and how many stations carry it. */
public class Genre implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("stationcount")
    private String stationCount;

    public Genre(String name, String stationCount) {
        this.name = name;
        this.stationCount = stationCount;
    }

    public String getName() { return name; }

    public String getStationCount() { return stationCount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Either value may be null, because writeString and readString carry null through.
        dest.writeString(stationCount);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) { return new Genre(in.readString(), in.readString()); }

        @Override
        public Genre[] newArray(int size) { return new Genre[size]; }
    };
}
