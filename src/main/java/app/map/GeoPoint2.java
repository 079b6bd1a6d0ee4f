/*
 * Read-only access to a position's latitude and longitude as doubles.
 */
package app.map;

public interface GeoPoint2 {
    double getLatitude();
    double getLongitude();
}
