/*
 * Parcelable model for a connection entry that Gson reads from the type, isp_code and isp_name
 * keys. The three fields go into a parcel in the order type, ispCode, ispName, and the Parcel
 * constructor reads them back in that same order.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Connection implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * ispCode is a boxed Integer so that a missing isp_code stays null instead of becoming 0.
     * writeValue and readValue keep that null across a parcel, and unboxing it without a check
     * throws.
     */
    @SerializedName("isp_code")
    @Expose
    private Integer ispCode;
    @SerializedName("isp_name")
    @Expose
    private String ispName;
    public final static Parcelable.Creator<Connection> CREATOR = new Creator<Connection>() {

        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Connection createFromParcel(Parcel in) {
            return new Connection(in);
        }

        @Override
        public Connection[] newArray(int size) {
            return (new Connection[size]);
        }

    };

    public Connection(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.ispCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.ispName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Connection() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getIspCode() {
        return ispCode;
    }

    public void setIspCode(Integer ispCode) {
        this.ispCode = ispCode;
    }

    public String getIspName() {
        return ispName;
    }

    public void setIspName(String ispName) {
        this.ispName = ispName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(ispCode);
        dest.writeValue(ispName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
