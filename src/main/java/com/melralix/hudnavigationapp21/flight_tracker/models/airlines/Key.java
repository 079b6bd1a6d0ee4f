/*
 * Parcelable model for key details read by Gson: an id, the key string, a type, the expired and
 * registered strings and four numeric limits. writeToParcel and the Parcel constructor both handle
 * all nine fields in the same order: id, apiKey, type, expired, registered, limitsByHour,
 * limitsByMinute, limitsByMonth, limitsTotal. Adding a field means appending it at the same
 * position in both methods.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Key implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * expired and registered are kept as plain strings exactly as the JSON gives them; nothing in
     * this class parses them.
     */
    @SerializedName("expired")
    @Expose
    private String expired;
    @SerializedName("registered")
    @Expose
    private String registered;
    /**
     * The four limits are boxed Integers, so a key missing from the JSON stays null rather than
     * reading as 0. Unboxing one without a null check throws.
     */
    @SerializedName("limits_by_hour")
    @Expose
    private Integer limitsByHour;
    @SerializedName("limits_by_minute")
    @Expose
    private Integer limitsByMinute;
    @SerializedName("limits_by_month")
    @Expose
    private Integer limitsByMonth;
    @SerializedName("limits_total")
    @Expose
    private Integer limitsTotal;
    /**
     * Android calls CREATOR to rebuild a Key from a parcel or to allocate a typed array of Keys.
     */
    public final static Parcelable.Creator<Key> CREATOR = new Creator<Key>() {

        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Key createFromParcel(Parcel in) {
            return new Key(in);
        }

        @Override
        public Key[] newArray(int size) {
            return (new Key[size]);
        }

    };

    /**
     * Reads must follow the write order exactly. The four Integer limits sit next to each other,
     * so misordering them would swap values without any error. Moving a String read into an
     * Integer slot would fail with a ClassCastException.
     */
    public Key(Parcel in) {
        this.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.apiKey = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.expired = ((String) in.readValue((String.class.getClassLoader())));
        this.registered = ((String) in.readValue((String.class.getClassLoader())));
        this.limitsByHour = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.limitsByMinute = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.limitsByMonth = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.limitsTotal = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public Key() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public Integer getLimitsByHour() {
        return limitsByHour;
    }

    public void setLimitsByHour(Integer limitsByHour) {
        this.limitsByHour = limitsByHour;
    }

    public Integer getLimitsByMinute() {
        return limitsByMinute;
    }

    public void setLimitsByMinute(Integer limitsByMinute) {
        this.limitsByMinute = limitsByMinute;
    }

    public Integer getLimitsByMonth() {
        return limitsByMonth;
    }

    public void setLimitsByMonth(Integer limitsByMonth) {
        this.limitsByMonth = limitsByMonth;
    }

    public Integer getLimitsTotal() {
        return limitsTotal;
    }

    public void setLimitsTotal(Integer limitsTotal) {
        this.limitsTotal = limitsTotal;
    }

    /**
     * Writes exactly these nine values in the order the Parcel constructor reads them.
     * describeContents returns 0 because no file descriptors are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(apiKey);
        dest.writeValue(type);
        dest.writeValue(expired);
        dest.writeValue(registered);
        dest.writeValue(limitsByHour);
        dest.writeValue(limitsByMinute);
        dest.writeValue(limitsByMonth);
        dest.writeValue(limitsTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
