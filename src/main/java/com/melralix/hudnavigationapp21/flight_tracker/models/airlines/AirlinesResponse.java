/*
 * Parcelable model for one airline entry. Gson fills it from the iata_code, icao_code and name
 * keys, and the database uses the same type for rows of airline_table. Only the three string
 * fields travel through a parcel: writeToParcel and the Parcel constructor both use the order
 * icaoCode, iataCode, name. That order differs from the order the fields are declared in, so both
 * methods must be changed together.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlinesResponse implements Parcelable {

    @SerializedName("iata_code")
    @Expose
    private String iataCode;
    @SerializedName("icao_code")
    @Expose
    private String icaoCode;
    /**
     * id carries no Gson annotations and starts at 0. It matches the AUTOINCREMENT id column of
     * airline_table. It is not written to the parcel, so an object rebuilt from a parcel holds 0.
     */
    private int id = 0;
    @SerializedName("name")
    @Expose
    private String name;
    public final static Parcelable.Creator<AirlinesResponse> CREATOR = new Creator<AirlinesResponse>() {

        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public AirlinesResponse createFromParcel(Parcel in) {
            return new AirlinesResponse(in);
        }

        @Override
        public AirlinesResponse[] newArray(int size) {
            return (new AirlinesResponse[size]);
        }

    };

    public AirlinesResponse(Parcel in) {
        this.icaoCode = ((String) in.readValue((String.class.getClassLoader())));
        this.iataCode = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    public AirlinesResponse() {
    }

    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(icaoCode);
        dest.writeValue(iataCode);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
