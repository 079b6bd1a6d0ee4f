/*
 * A Gson-mapped record for one flight's delay data, where each field is filled from the JSON key
 * named in its SerializedName annotation, and which can be passed between Android components as a
 * Parcelable. Parcelling is a round trip: writeToParcel writes all 39 fields with writeValue in
 * one fixed order, and the Parcel constructor reads them back in that same order, so the two lists
 * must always change together. Every field is a boxed type or Object, so any key missing from the
 * JSON, or sent as null, stays null rather than defaulting to zero. The class holds no logic
 * beyond plain getters and setters.
 */
package com.melralix.hudnavigationapp21.flight_tracker.models.delay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds a Response from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public final static Creator<Response> CREATOR = new Creator<Response>() {


        // Delegates to the Parcel constructor, which reads the fields in the order that
        // writeToParcel wrote them.
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        // Returns an array of the requested size whose slots are all null, as the
        // Parcelable.Creator contract expects.
        public Response[] newArray(int size) {
            return (new Response[size]);
        }

    };
    /**
     * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation.
     * Every field here carries it, so with either Gson setup all fields are read and written.
     */
    @SerializedName("airline_iata")
    @Expose
    private String airlineIata;
    @SerializedName("airline_icao")
    @Expose
    private String airlineIcao;
    @SerializedName("flight_iata")
    @Expose
    private String flightIata;
    @SerializedName("flight_icao")
    @Expose
    private String flightIcao;
    @SerializedName("flight_number")
    @Expose
    private String flightNumber;
    @SerializedName("dep_iata")
    @Expose
    private String depIata;
    @SerializedName("dep_icao")
    @Expose
    private String depIcao;
    @SerializedName("dep_terminal")
    @Expose
    private String depTerminal;
    /**
     * Declared as Object, so Gson fills it by the JSON value's own shape: a string becomes a
     * String, a number a Double, and an object a Map. Whatever is stored here must be a type
     * Parcel.writeValue accepts, or writeToParcel throws.
     */
    @SerializedName("dep_gate")
    @Expose
    private Object depGate;
    @SerializedName("dep_time")
    @Expose
    private String depTime;
    @SerializedName("dep_time_utc")
    @Expose
    private String depTimeUtc;
    @SerializedName("dep_estimated")
    @Expose
    private String depEstimated;
    @SerializedName("dep_estimated_utc")
    @Expose
    private String depEstimatedUtc;
    @SerializedName("arr_iata")
    @Expose
    private String arrIata;
    @SerializedName("arr_icao")
    @Expose
    private String arrIcao;
    @SerializedName("arr_terminal")
    @Expose
    private String arrTerminal;
    /**
     * Like depGate, this takes whatever JSON type arrives, so callers of the getter must check its
     * runtime type before they use it.
     */
    @SerializedName("arr_gate")
    @Expose
    private Object arrGate;
    @SerializedName("arr_baggage")
    @Expose
    private Object arrBaggage;
    @SerializedName("arr_time")
    @Expose
    private String arrTime;
    @SerializedName("arr_time_utc")
    @Expose
    private String arrTimeUtc;
    @SerializedName("arr_estimated")
    @Expose
    private String arrEstimated;
    @SerializedName("arr_estimated_utc")
    @Expose
    private String arrEstimatedUtc;
    /**
     * The three cs fields are Object as well, so the same rules as depGate apply to them in both
     * Gson parsing and parcelling.
     */
    @SerializedName("cs_airline_iata")
    @Expose
    private Object csAirlineIata;
    @SerializedName("cs_flight_number")
    @Expose
    private Object csFlightNumber;
    @SerializedName("cs_flight_iata")
    @Expose
    private Object csFlightIata;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed Integer so that an absent key stays null. Unboxing a null into an int throws
     * NullPointerException, so callers must null-check first.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * Gson rejects a JSON number that does not fit in an int, or that has a fractional part, with
     * a JsonSyntaxException, which fails the parse of the whole response.
     */
    @SerializedName("delayed")
    @Expose
    private Integer delayed;
    @SerializedName("aircraft_icao")
    @Expose
    private String aircraftIcao;
    /**
     * The four Ts pairs are plain Integer values read straight from the JSON, with no conversion
     * from their matching String time fields. The Integer range limit described for delayed
     * applies to them too.
     */
    @SerializedName("arr_time_ts")
    @Expose
    private Integer arrTimeTs;
    @SerializedName("dep_time_ts")
    @Expose
    private Integer depTimeTs;
    @SerializedName("arr_estimated_ts")
    @Expose
    private Integer arrEstimatedTs;
    @SerializedName("dep_estimated_ts")
    @Expose
    private Integer depEstimatedTs;
    @SerializedName("dep_actual")
    @Expose
    private String depActual;
    @SerializedName("dep_actual_utc")
    @Expose
    private String depActualUtc;
    @SerializedName("arr_actual")
    @Expose
    private String arrActual;
    @SerializedName("arr_actual_utc")
    @Expose
    private String arrActualUtc;
    @SerializedName("arr_actual_ts")
    @Expose
    private Integer arrActualTs;
    @SerializedName("dep_actual_ts")
    @Expose
    private Integer depActualTs;

    /**
     * Each readValue returns the value under the type tag that writeValue stored, so these casts
     * hold only while this order matches writeToParcel exactly. For example, if a field were
     * written just before depGate but not read here, depGate would receive that field's value, and
     * every later read would shift by one slot, which can end in a ClassCastException on a
     * String-to-Integer cast. The class loader argument matters only for Parcelable or
     * Serializable values, not for the String and Integer values here.
     */
    public Response(Parcel in) {
        this.airlineIata = ((String) in.readValue((String.class.getClassLoader())));
        this.airlineIcao = ((String) in.readValue((String.class.getClassLoader())));
        this.flightIata = ((String) in.readValue((String.class.getClassLoader())));
        this.flightIcao = ((String) in.readValue((String.class.getClassLoader())));
        this.flightNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.depIata = ((String) in.readValue((String.class.getClassLoader())));
        this.depIcao = ((String) in.readValue((String.class.getClassLoader())));
        this.depTerminal = ((String) in.readValue((String.class.getClassLoader())));
        // There is no cast because the field is Object, so whatever type was written comes back
        // unchanged.
        this.depGate = in.readValue((Object.class.getClassLoader()));
        this.depTime = ((String) in.readValue((String.class.getClassLoader())));
        this.depTimeUtc = ((String) in.readValue((String.class.getClassLoader())));
        this.depEstimated = ((String) in.readValue((String.class.getClassLoader())));
        this.depEstimatedUtc = ((String) in.readValue((String.class.getClassLoader())));
        this.arrIata = ((String) in.readValue((String.class.getClassLoader())));
        this.arrIcao = ((String) in.readValue((String.class.getClassLoader())));
        this.arrTerminal = ((String) in.readValue((String.class.getClassLoader())));
        this.arrGate = in.readValue((Object.class.getClassLoader()));
        this.arrBaggage = in.readValue((Object.class.getClassLoader()));
        this.arrTime = ((String) in.readValue((String.class.getClassLoader())));
        this.arrTimeUtc = ((String) in.readValue((String.class.getClassLoader())));
        this.arrEstimated = ((String) in.readValue((String.class.getClassLoader())));
        this.arrEstimatedUtc = ((String) in.readValue((String.class.getClassLoader())));
        this.csAirlineIata = in.readValue((Object.class.getClassLoader()));
        this.csFlightNumber = in.readValue((Object.class.getClassLoader()));
        this.csFlightIata = in.readValue((Object.class.getClassLoader()));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        // A null that was written comes back as null, and casting null to Integer succeeds, so
        // absent numbers survive the round trip as null.
        this.duration = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.delayed = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.aircraftIcao = ((String) in.readValue((String.class.getClassLoader())));
        this.arrTimeTs = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.depTimeTs = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.arrEstimatedTs = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.depEstimatedTs = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.depActual = ((String) in.readValue((String.class.getClassLoader())));
        this.depActualUtc = ((String) in.readValue((String.class.getClassLoader())));
        this.arrActual = ((String) in.readValue((String.class.getClassLoader())));
        this.arrActualUtc = ((String) in.readValue((String.class.getClassLoader())));
        this.arrActualTs = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.depActualTs = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Leaves every field null. Gson uses a no-argument constructor when one exists, then sets the
     * fields by reflection.
     */
    public Response() {
    }

    /**
     * Getters return the stored reference as it is, with no defaulting, so any of them may return
     * null.
     */
    public String getAircraftIcao() {
        return aircraftIcao;
    }

    public String getAirlineIata() {
        return airlineIata;
    }

    public String getAirlineIcao() {
        return airlineIcao;
    }

    public String getArrActual() {
        return arrActual;
    }

    public Integer getArrActualTs() {
        return arrActualTs;
    }

    public String getArrActualUtc() {
        return arrActualUtc;
    }

    /**
     * Returns Object, so the runtime type depends on what Gson or a setter stored.
     */
    public Object getArrBaggage() {
        return arrBaggage;
    }

    public String getArrEstimated() {
        return arrEstimated;
    }

    public Integer getArrEstimatedTs() {
        return arrEstimatedTs;
    }

    public String getArrEstimatedUtc() {
        return arrEstimatedUtc;
    }

    public Object getArrGate() {
        return arrGate;
    }

    public String getArrIata() {
        return arrIata;
    }

    public String getArrIcao() {
        return arrIcao;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getArrTime() {
        return arrTime;
    }

    public Integer getArrTimeTs() {
        return arrTimeTs;
    }

    public String getArrTimeUtc() {
        return arrTimeUtc;
    }

    public Object getCsAirlineIata() {
        return csAirlineIata;
    }

    public Object getCsFlightIata() {
        return csFlightIata;
    }

    public Object getCsFlightNumber() {
        return csFlightNumber;
    }

    /**
     * May return null when the key was absent, so check before comparing or unboxing.
     */
    public Integer getDelayed() {
        return delayed;
    }

    public String getDepActual() {
        return depActual;
    }

    public Integer getDepActualTs() {
        return depActualTs;
    }

    public String getDepActualUtc() {
        return depActualUtc;
    }

    public String getDepEstimated() {
        return depEstimated;
    }

    public Integer getDepEstimatedTs() {
        return depEstimatedTs;
    }

    public String getDepEstimatedUtc() {
        return depEstimatedUtc;
    }

    public Object getDepGate() {
        return depGate;
    }

    public String getDepIata() {
        return depIata;
    }

    public String getDepIcao() {
        return depIcao;
    }

    public String getDepTerminal() {
        return depTerminal;
    }

    public String getDepTime() {
        return depTime;
    }

    public Integer getDepTimeTs() {
        return depTimeTs;
    }

    public String getDepTimeUtc() {
        return depTimeUtc;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getFlightIata() {
        return flightIata;
    }

    public String getFlightIcao() {
        return flightIcao;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters store the argument without validation, and null is accepted.
     */
    public void setAircraftIcao(String aircraftIcao) {
        this.aircraftIcao = aircraftIcao;
    }

    public void setAirlineIata(String airlineIata) {
        this.airlineIata = airlineIata;
    }

    public void setAirlineIcao(String airlineIcao) {
        this.airlineIcao = airlineIcao;
    }

    public void setArrActual(String arrActual) {
        this.arrActual = arrActual;
    }

    public void setArrActualTs(Integer arrActualTs) {
        this.arrActualTs = arrActualTs;
    }

    public void setArrActualUtc(String arrActualUtc) {
        this.arrActualUtc = arrActualUtc;
    }

    /**
     * The Object-typed setters accept any value, but a type that Parcel.writeValue does not
     * support will make writeToParcel throw later rather than fail here.
     */
    public void setArrBaggage(Object arrBaggage) {
        this.arrBaggage = arrBaggage;
    }

    public void setArrEstimated(String arrEstimated) {
        this.arrEstimated = arrEstimated;
    }

    public void setArrEstimatedTs(Integer arrEstimatedTs) {
        this.arrEstimatedTs = arrEstimatedTs;
    }

    public void setArrEstimatedUtc(String arrEstimatedUtc) {
        this.arrEstimatedUtc = arrEstimatedUtc;
    }

    public void setArrGate(Object arrGate) {
        this.arrGate = arrGate;
    }

    public void setArrIata(String arrIata) {
        this.arrIata = arrIata;
    }

    public void setArrIcao(String arrIcao) {
        this.arrIcao = arrIcao;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setArrTimeTs(Integer arrTimeTs) {
        this.arrTimeTs = arrTimeTs;
    }

    public void setArrTimeUtc(String arrTimeUtc) {
        this.arrTimeUtc = arrTimeUtc;
    }

    public void setCsAirlineIata(Object csAirlineIata) {
        this.csAirlineIata = csAirlineIata;
    }

    public void setCsFlightIata(Object csFlightIata) {
        this.csFlightIata = csFlightIata;
    }

    public void setCsFlightNumber(Object csFlightNumber) {
        this.csFlightNumber = csFlightNumber;
    }

    public void setDelayed(Integer delayed) {
        this.delayed = delayed;
    }

    public void setDepActual(String depActual) {
        this.depActual = depActual;
    }

    public void setDepActualTs(Integer depActualTs) {
        this.depActualTs = depActualTs;
    }

    public void setDepActualUtc(String depActualUtc) {
        this.depActualUtc = depActualUtc;
    }

    public void setDepEstimated(String depEstimated) {
        this.depEstimated = depEstimated;
    }

    public void setDepEstimatedTs(Integer depEstimatedTs) {
        this.depEstimatedTs = depEstimatedTs;
    }

    public void setDepEstimatedUtc(String depEstimatedUtc) {
        this.depEstimatedUtc = depEstimatedUtc;
    }

    public void setDepGate(Object depGate) {
        this.depGate = depGate;
    }

    public void setDepIata(String depIata) {
        this.depIata = depIata;
    }

    public void setDepIcao(String depIcao) {
        this.depIcao = depIcao;
    }

    public void setDepTerminal(String depTerminal) {
        this.depTerminal = depTerminal;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setDepTimeTs(Integer depTimeTs) {
        this.depTimeTs = depTimeTs;
    }

    public void setDepTimeUtc(String depTimeUtc) {
        this.depTimeUtc = depTimeUtc;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFlightIata(String flightIata) {
        this.flightIata = flightIata;
    }

    public void setFlightIcao(String flightIcao) {
        this.flightIcao = flightIcao;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The flags are not used. writeValue stores a type tag before each value, and a null field is
     * written as a null tag, which the constructor reads back as null. This order defines the
     * Parcel layout that the constructor relies on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(airlineIata);
        dest.writeValue(airlineIcao);
        dest.writeValue(flightIata);
        dest.writeValue(flightIcao);
        dest.writeValue(flightNumber);
        dest.writeValue(depIata);
        dest.writeValue(depIcao);
        dest.writeValue(depTerminal);
        dest.writeValue(depGate);
        dest.writeValue(depTime);
        dest.writeValue(depTimeUtc);
        dest.writeValue(depEstimated);
        dest.writeValue(depEstimatedUtc);
        dest.writeValue(arrIata);
        dest.writeValue(arrIcao);
        dest.writeValue(arrTerminal);
        dest.writeValue(arrGate);
        dest.writeValue(arrBaggage);
        dest.writeValue(arrTime);
        dest.writeValue(arrTimeUtc);
        dest.writeValue(arrEstimated);
        dest.writeValue(arrEstimatedUtc);
        dest.writeValue(csAirlineIata);
        dest.writeValue(csFlightNumber);
        dest.writeValue(csFlightIata);
        dest.writeValue(status);
        dest.writeValue(duration);
        dest.writeValue(delayed);
        dest.writeValue(aircraftIcao);
        dest.writeValue(arrTimeTs);
        dest.writeValue(depTimeTs);
        dest.writeValue(arrEstimatedTs);
        dest.writeValue(depEstimatedTs);
        dest.writeValue(depActual);
        dest.writeValue(depActualUtc);
        dest.writeValue(arrActual);
        dest.writeValue(arrActualUtc);
        dest.writeValue(arrActualTs);
        dest.writeValue(depActualTs);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
