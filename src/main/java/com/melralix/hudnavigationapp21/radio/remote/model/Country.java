/*
 * Carries one country between screens as a Parcelable. Gson fills the fields from the directory's
 * JSON keys, and the station list uses the code to load that country's stations.
 */
package com.melralix.hudnavigationapp21.radio.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A country of the radio directory: its name, ISO 3166-1 code and how many stations it has. */
public class Country implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("iso_3166_1")
    private String code;
    /**
     * The count stays a String; nothing here parses it to a number.
     */
    @SerializedName("stationcount")
    private String stationCount;

    public Country(String name, String code, String stationCount) {
        this.name = name;
        this.code = code;
        this.stationCount = stationCount;
    }

    public String getName() { return name; }

    public String getCode() { return code; }

    public String getStationCount() { return stationCount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(stationCount);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads follow the write order:
            // name, code, stationCount. Reordering either side swaps fields without any error.
            return new Country(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Country[] newArray(int size) { return new Country[size]; }
    };
}
