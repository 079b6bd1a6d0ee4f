/*
 * Parcelable model for five Boolean flags that Gson reads from the keys is_blocked, is_crawler,
 * is_bot, is_friend and is_regular. writeToParcel and the Parcel constructor move them in the
 * fixed order isBlocked, isCrawler, isBot, isFriend, isRegular. All five share one type, so
 * swapping two lines on one side would move a value into the wrong field without any read failing.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Karma implements Parcelable {

    /**
     * Each flag is a boxed Boolean so three states survive: true, false, and null when the key is
     * absent from the JSON. writeValue keeps that null across a parcel. Code that unboxes a flag
     * into a plain boolean gets a NullPointerException on null.
     */
    @SerializedName("is_blocked")
    @Expose
    private Boolean isBlocked;
    @SerializedName("is_crawler")
    @Expose
    private Boolean isCrawler;
    @SerializedName("is_bot")
    @Expose
    private Boolean isBot;
    @SerializedName("is_friend")
    @Expose
    private Boolean isFriend;
    @SerializedName("is_regular")
    @Expose
    private Boolean isRegular;
    public final static Parcelable.Creator<Karma> CREATOR = new Creator<Karma>() {

        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Karma createFromParcel(Parcel in) {
            return new Karma(in);
        }

        @Override
        public Karma[] newArray(int size) {
            return (new Karma[size]);
        }

    };

    /**
     * Reads follow the write order in writeToParcel one for one; each cast succeeds because
     * writeValue stored a Boolean or null at that position.
     */
    public Karma(Parcel in) {
        this.isBlocked = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isCrawler = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isBot = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isFriend = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.isRegular = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public Karma() {
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public Boolean getIsCrawler() {
        return isCrawler;
    }

    public void setIsCrawler(Boolean isCrawler) {
        this.isCrawler = isCrawler;
    }

    public Boolean getIsBot() {
        return isBot;
    }

    public void setIsBot(Boolean isBot) {
        this.isBot = isBot;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public Boolean getIsRegular() {
        return isRegular;
    }

    public void setIsRegular(Boolean isRegular) {
        this.isRegular = isRegular;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isBlocked);
        dest.writeValue(isCrawler);
        dest.writeValue(isBot);
        dest.writeValue(isFriend);
        dest.writeValue(isRegular);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
