/*
 * Carries one language between screens as a Parcelable. Gson fills its name and station count from
 * the directory's JSON, and the station list passes the object to the repository to load stations
 * in that language.
 */
package com.melralix.hudnavigationapp21.radio.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A language of the radio directory and how many stations broadcast in it. */
public class Language implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("stationcount")
    private String stationCount;

    public Language(String name, String stationCount) {
        this.name = name;
        this.stationCount = stationCount;
    }

    public String getName() { return name; }

    public String getStationCount() { return stationCount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(stationCount);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) { return new Language(in.readString(), in.readString()); }

        @Override
        public Language[] newArray(int size) { return new Language[size]; }
    };
}
