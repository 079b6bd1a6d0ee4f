/*
 * Runs the two radar box searches against RadarPoiEntity. Both public methods hand their SQL to
 * query(), which binds the position, runs the SQL and builds a new RadarPoiEntity per row by
 * assigning its fields. The two SQL strings differ only in the half-width of the box, 0.05 or 0.5
 * on each axis around the given point.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melralix.hudnavigationapp21.database.RadarPoiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room implementation of RadarPoiDao: each query binds the position twice per axis. */
public final class RadarPoiDao_Impl implements RadarPoiDao {
  private final RoomDatabase __db;

  public RadarPoiDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<RadarPoiEntity> findNearbyPois(final double longitude, final double latitude) {
    // For longitude 10.0 and latitude 50.0, the box covers x from 9.95 to 10.05 and y from 49.95
    // to 50.05. BETWEEN includes both bounds.
    return query("SELECT * FROM RadarPoiEntity WHERE x BETWEEN ? - 0.05 AND ? + 0.05"
        + " AND y BETWEEN ? - 0.05 AND ? + 0.05", longitude, latitude);
  }

  @Override
  public List<RadarPoiEntity> findAllNearbyPois(final double longitude, final double latitude) {
    return query("SELECT * FROM RadarPoiEntity WHERE x BETWEEN ? - 0.5 AND ? + 0.5"
        + " AND y BETWEEN ? - 0.5 AND ? + 0.5", longitude, latitude);
  }

  private List<RadarPoiEntity> query(final String sql, final double longitude, final double latitude) {
    // Four placeholders: slots 1 and 2 are the x bounds and slots 3 and 4 the y bounds, so the
    // order of the binds below must follow the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 4);
    _statement.bindDouble(1, longitude);
    _statement.bindDouble(2, longitude);
    _statement.bindDouble(3, latitude);
    _statement.bindDouble(4, latitude);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final List<RadarPoiEntity> _result = new ArrayList<RadarPoiEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RadarPoiEntity _item = new RadarPoiEntity();
        _item.poiId = _cursor.getInt(_cursorIndexOfPoiId);
        // x, y and speed keep a SQL NULL as null, so those fields must accept null. id and type
        // are read as plain ints.
        _item.x = _cursor.isNull(_cursorIndexOfX) ? null : _cursor.getDouble(_cursorIndexOfX);
        _item.y = _cursor.isNull(_cursorIndexOfY) ? null : _cursor.getDouble(_cursorIndexOfY);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.speed = _cursor.isNull(_cursorIndexOfSpeed) ? null : _cursor.getInt(_cursorIndexOfSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The per-call query is released together with the cursor, whether or not the mapping
      // throws.
      _statement.release();
    }
  }

  /**
   * Declares that this DAO needs no type converters; Collections.emptyList() gives an immutable
   * empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
