/*
 * Parcelable model for the client section of a reply, read by Gson: an ip string plus five nested
 * objects. writeToParcel and the Parcel constructor handle the six fields in one order: ip, geo,
 * connection, device, agent, karma. writeValue tags each value with its type, including null, so
 * the reader needs only that matching order and no separate null checks. Inserting a field on one
 * side only would shift every later read onto the wrong value, and the casts would then fail with
 * ClassCastException.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Client implements Parcelable {

    @SerializedName("ip")
    @Expose
    private String ip;
    @SerializedName("geo")
    @Expose
    private Geo geo;
    @SerializedName("connection")
    @Expose
    private Connection connection;
    @SerializedName("device")
    @Expose
    private Device device;
    @SerializedName("agent")
    @Expose
    private Agent agent;
    @SerializedName("karma")
    @Expose
    private Karma karma;
    /**
     * Android looks up this static CREATOR field to rebuild a Client from a parcel; newArray only
     * allocates an empty typed array of the requested size.
     */
    public final static Parcelable.Creator<Client> CREATOR = new Creator<Client>() {

        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return (new Client[size]);
        }

    };

    /**
     * Each readValue gets the class loader of the expected type, so nested Parcelable objects such
     * as Connection and Karma can be rebuilt. A null written by writeValue reads back as null.
     */
    public Client(Parcel in) {
        this.ip = ((String) in.readValue((String.class.getClassLoader())));
        this.geo = ((Geo) in.readValue((Geo.class.getClassLoader())));
        this.connection = ((Connection) in.readValue((Connection.class.getClassLoader())));
        this.device = ((Device) in.readValue((Device.class.getClassLoader())));
        this.agent = ((Agent) in.readValue((Agent.class.getClassLoader())));
        this.karma = ((Karma) in.readValue((Karma.class.getClassLoader())));
    }

    public Client() {
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Geo getGeo() {
        return geo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Karma getKarma() {
        return karma;
    }

    public void setKarma(Karma karma) {
        this.karma = karma;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ip);
        dest.writeValue(geo);
        dest.writeValue(connection);
        dest.writeValue(device);
        dest.writeValue(agent);
        dest.writeValue(karma);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
