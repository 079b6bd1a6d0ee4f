package model;

/**
 * A place of the city search: its id for the weather requests, name and ISO country code.
 */
public class City {
    public int id;
    public String name;
    public String country;
}
