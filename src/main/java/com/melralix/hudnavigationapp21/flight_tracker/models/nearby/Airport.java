/*
 * Holds one nearby airport that Gson fills from the JSON keys in the annotations, and carries it
 * between screens inside an Android Parcel. writeToParcel writes the four fields in one order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. writeValue
 * and readValue keep nulls, so any field may come back null.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A nearby airport and its distance (km) from the asked point. Handed from screen to screen under
 * "airport_object".
 */
public class Airport implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("iata_code")
    private String iataCode;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("distance")
    private Double distance;

    public final static Parcelable.Creator<Airport> CREATOR = new Creator<Airport>() {
        @Override
        public Airport createFromParcel(Parcel in) {
            return new Airport(in);
        }

        @Override
        public Airport[] newArray(int size) {
            return (new Airport[size]);
        }
    };

    public Airport(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.iataCode = ((String) in.readValue((String.class.getClassLoader())));
        this.countryCode = ((String) in.readValue((String.class.getClassLoader())));
        // Values land in the wrong field, or the String or Double cast fails, if this read order
        // stops matching writeToParcel.
        this.distance = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    public String getName() {
        return name;
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The value is boxed, so it is null when the JSON had no distance, and unboxing it then
     * throws.
     */
    public Double getDistance() {
        return distance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(iataCode);
        dest.writeValue(countryCode);
        dest.writeValue(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
