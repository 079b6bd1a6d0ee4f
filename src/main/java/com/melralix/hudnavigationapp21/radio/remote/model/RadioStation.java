/*
 * Models a directory station that Gson builds from JSON and Android passes between components as a
 * Parcelable. Writing and reading the parcel follow one fixed field order, and the favourite flag
 * is appended as a byte after the directory fields. Several getters are pairs over one field, so
 * callers using either name see the same value.
 */
package com.melralix.hudnavigationapp21.radio.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One station of the radio directory, as its station lists send it (JSON field names in
 * {@link SerializedName}); handed to the player in the "radio_station" extra. The stream address is
 * the resolved one. The favourite flag is not part of the directory's data: the station list
 * marks it from the stored favourites.
 */
public class RadioStation implements Parcelable {
    @SerializedName("stationuuid")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("changeuuid")
    private String changeId;
    @SerializedName("url_resolved")
    private String url;
    @SerializedName("homepage")
    private String homepage;
    @SerializedName("favicon")
    private String favicon;
    @SerializedName("tags")
    private String tags;
    @SerializedName("countrycode")
    private String countryCode;
    @SerializedName("country")
    private String country;
    @SerializedName("state")
    private String state;
    @SerializedName("language")
    private String language;
    @SerializedName("votes")
    private int votes;
    @SerializedName("codec")
    private String codec;
    /**
     * Gson skips transient fields, so a freshly parsed station always starts with favourite false.
     * The flag still travels in the parcel, because writeToParcel writes it.
     */
    private transient boolean favourite;

    public RadioStation(String id, String name, String changeId, String url, String homepage,
                        String favicon, String tags, String countryCode, String country, String state,
                        String language, int votes, String codec) {
        this.id = id;
        this.name = name;
        this.changeId = changeId;
        this.url = url;
        this.homepage = homepage;
        this.favicon = favicon;
        this.tags = tags;
        this.countryCode = countryCode;
        this.country = country;
        this.state = state;
        this.language = language;
        this.votes = votes;
        this.codec = codec;
    }

    protected RadioStation(Parcel in) {
        // Arguments evaluate left to right, so the reads follow writeToParcel's order: eleven
        // strings, then votes as an int, then codec. Moving a write without its read shifts every
        // later field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readInt(), in.readString());
        // The flag is read last because it is written last; any non-zero byte counts as true.
        favourite = in.readByte() != 0;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getUrl() { return url; }

    /**
     * Reads the same field as getUrl, the resolved stream address.
     */
    public String getStreamUrl() { return url; }

    public String getLogo() { return favicon; }

    /**
     * Returns favicon, just as getLogo does.
     */
    public String getIconUrl() { return favicon; }

    public String getTags() { return tags; }

    /**
     * Returns the whole tags string, as getTags does; no single genre is picked out of it.
     */
    public String getGenre() { return tags; }

    public String getCountry() { return country; }

    public String getLanguage() { return language; }

    public boolean isFavourite() { return favourite; }

    public void setFavourite(boolean favourite) { this.favourite = favourite; }

    /**
     * Both spellings read and write the one favourite field. The station list and favourite events
     * set it through setFavorite.
     */
    public boolean isFavorite() { return favourite; }

    public void setFavorite(boolean favorite) { this.favourite = favorite; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(changeId);
        dest.writeString(url);
        dest.writeString(homepage);
        dest.writeString(favicon);
        dest.writeString(tags);
        dest.writeString(countryCode);
        dest.writeString(country);
        dest.writeString(state);
        dest.writeString(language);
        dest.writeInt(votes);
        dest.writeString(codec);
        // Encodes the flag as 1 or 0 so the Parcel constructor can restore it.
        dest.writeByte((byte) (favourite ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<RadioStation> CREATOR = new Creator<RadioStation>() {
        @Override
        public RadioStation createFromParcel(Parcel in) { return new RadioStation(in); }

        @Override
        public RadioStation[] newArray(int size) { return new RadioStation[size]; }
    };
}
