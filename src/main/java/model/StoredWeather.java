/*
 * A plain mutable holder for one saved weather record. It has an empty constructor plus a
 * seven-value one, a getter and setter for each field, and a second set of getters that the list
 * rows read. No field is checked or converted, and every value comes back exactly as it was
 * stored.
 */
package model;

/**
 * A saved weather record, one row of the storedWeathers table (see WeatherDatabase_Impl). The
 * temperatures are kept as the formatted text shown when the record was saved.
 */
public class StoredWeather {
    /**
     * The seven-value constructor does not set id, so a record built that way has a null id until
     * setId gives it one.
     */
    private Integer id;
    private String name;
    /**
     * dt is a boxed Integer and may be null. getDt and getDate both return it unchanged.
     */
    private Integer dt;
    private String icon;
    private String description;
    private String tempMax;
    private String tempMin;
    /**
     * humidity is boxed as well, so unboxing it to int throws when it was never set.
     */
    private Integer humidity;

    /**
     * Every field stays null until a setter fills it.
     */
    public StoredWeather() {
    }

    public StoredWeather(String name, Integer dt, String icon, String description, String tempMax, String tempMin, Integer humidity) {
        this.name = name;
        this.dt = dt;
        this.icon = icon;
        this.description = description;
        this.tempMax = tempMax;
        this.tempMin = tempMin;
        this.humidity = humidity;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDt() {
        return dt;
    }

    public void setDt(Integer dt) {
        this.dt = dt;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTempMax() {
        return tempMax;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public void setHumidity(Integer humidity) {
        this.humidity = humidity;
    }

    // The list rows read the same values under these names.
    public String getCondition() {
        // Like the other getters below, this reads the same field as its older-named twin, so a
        // setter call changes the result under both names.
        return description;
    }

    public String getMinTemp() {
        return tempMin;
    }

    public String getMaxTemp() {
        return tempMax;
    }

    public Integer getDate() {
        return dt;
    }
}
