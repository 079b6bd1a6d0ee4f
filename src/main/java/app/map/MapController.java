/*
 * Operations to set or move a map's center to a GeoPoint2, test int offsets, and step or scale the
 * zoom.
 */
package app.map;

public interface MapController {
    void setCenter(GeoPoint2 center);
    void moveTo(GeoPoint2 geoPoint2);
    boolean canMoveBy(int dx, int dy);
    @Deprecated
    int zoomLevelOf(int extents);
    boolean zoomIn();
    boolean zoomOut();
    double scaleZoom(double dyInch);
}
