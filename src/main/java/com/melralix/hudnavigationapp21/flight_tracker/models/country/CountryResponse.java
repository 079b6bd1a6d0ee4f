package com.melralix.hudnavigationapp21.flight_tracker.models.country;

import androidx.annotation.NonNull;

/**
 * One country: a row of country_table. code is the two-letter code that airports carry as their
 * countryCode; code3 (three letters) is the primary key.
 */
public class CountryResponse {

    private String code;
    @NonNull
    private String code3 = "";
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @NonNull
    public String getCode3() {
        return code3;
    }

    public void setCode3(@NonNull String code3) {
        this.code3 = code3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
