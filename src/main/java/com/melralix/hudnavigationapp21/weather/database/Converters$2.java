/*
 * A second Gson TypeToken subclass for Coord, with the same empty body.
 */
package com.melralix.hudnavigationapp21.weather.database;

import com.google.gson.reflect.TypeToken;
import com.melralix.hudnavigationapp21.weather.day.Coord;

class Converters$2 extends TypeToken<Coord> {
            public Converters$2() {
            }
        }
