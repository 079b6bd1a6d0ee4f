/*
 * Mutable holder for one radar point of interest, read and written through plain getters and
 * setters. The boxed fields x, y, speed, angle and distance may be null, while poiId and type
 * default to 0.
 */
package com.melralix.hudnavigationapp21.database;

import androidx.annotation.NonNull;

public class RadarPoiEntity {

    public int poiId;

    public int type;

    public Double x;

    public Double y;

    public Integer speed;

    /**
     * angle and distance have no column in the RadarPoiEntity table that RadarDatabase_Impl
     * creates.
     */
    public Integer angle;

    public Integer distance;

    public Integer getAngle() {
        return angle;
    }

    public Integer getDistance() {
        return distance;
    }

    public int getPoiId() {
        return poiId;
    }

    public Integer getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setAngle(Integer angle) {
        this.angle = angle;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    @NonNull
    @Override
    public String toString() {
        // poiId is printed as id, the table's key column name, and null boxed fields print as
        // null.
        return "RadarPoiEntity{" +
                "id=" + poiId +
                ", x=" + x +
                ", y=" + y +
                ", type=" + type +
                ", speed=" + speed +
                ", angle=" + angle +
                ", distance=" + distance +
                '}';
    }
}
