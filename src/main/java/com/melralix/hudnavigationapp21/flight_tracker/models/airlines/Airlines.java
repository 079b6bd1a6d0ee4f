/*
 * Parcelable holder for an airlines reply read by Gson: a request object, a list of
 * AirlinesResponse entries and a terms string. writeToParcel and the Parcel constructor move the
 * three fields in the same order (request, response, terms), and both sides must keep that order.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.airlines;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Airlines implements Parcelable {

    @SerializedName("request")
    @Expose
    private Request request;
    /**
     * The list starts null for an object built with the no-argument constructor, and Gson leaves
     * it null when the key is absent, so callers must handle a missing list.
     */
    @SerializedName("response")
    @Expose
    private List<AirlinesResponse> response = null;
    @SerializedName("terms")
    @Expose
    private String terms;
    public final static Parcelable.Creator<Airlines> CREATOR = new Creator<Airlines>() {

        @Override
        @SuppressWarnings({
            "unchecked"
        })
        public Airlines createFromParcel(Parcel in) {
            return new Airlines(in);
        }

        @Override
        public Airlines[] newArray(int size) {
            return (new Airlines[size]);
        }

    };

    /**
     * The list is created before readList fills it, so an object rebuilt from a parcel always has
     * a non-null response list; when null was written, that list comes back empty.
     */
    public Airlines(Parcel in) {
        this.request = ((Request) in.readValue((Request.class.getClassLoader())));
        this.response = new ArrayList<>();
        in.readList(this.response, (AirlinesResponse.class.getClassLoader()));
        this.terms = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Airlines() {
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public List<AirlinesResponse> getResponse() {
        return response;
    }

    public void setResponse(List<AirlinesResponse> response) {
        this.response = response;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(request);
        dest.writeList(response);
        dest.writeValue(terms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
