/*
 * Maps AirportsResponse objects to rows of airport_table through Room, covering an id, codes, a
 * name and nullable coordinates. The constructor builds a reusable INSERT OR REPLACE that binds
 * seven columns and a DELETE that clears the table. fetchAirports returns all rows sorted by
 * icaoCode descending, while fetchAirportsByQuery returns only rows whose iataCode equals the
 * argument. Both use the same row-to-object copy, which turns a NULL lng or lat into a null
 * Double.
 */
package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AirportsDaoImpl implements AirportsApi {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AirportsResponse> __insertionAdapterOfAirportsResponse;

  public final SharedSQLiteStatement __deleteAdapterOfAirportsResponse;

  public AirportsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirportsResponse = new EntityInsertionAdapter<AirportsResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // As with airlines, nullif stores an id of 0 as NULL, and a conflicting row is replaced
        // instead of causing an error.
        return "INSERT OR REPLACE INTO `airport_table` (`id`,`icaoCode`,`countryCode`,`iataCode`,`lng`,`name`,`lat`) VALUES"
            + " (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AirportsResponse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getIcaoCode());
        statement.bindString(3, entity.getCountryCode());
        statement.bindString(4, entity.getIataCode());
        // lng and lat are boxed Doubles, so null is bound as SQL NULL; the string fields have no
        // such branch and are bound as given.
        if (entity.getLng() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLng());
        }
        // Index 6 is name, not lat: the order follows the column list, which puts name between lng
        // and lat.
        statement.bindString(6, entity.getName());
        if (entity.getLat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLat());
        }
      }
    };
    this.__deleteAdapterOfAirportsResponse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        final String _query = "DELETE FROM airport_table";
        return _query;
      }
    };
  }

  /**
   * Fields are int, String or Double, which Room maps directly, so no converters are listed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AirportsResponse> fetchAirports() {
    final String _sql = "select * from airport_table order by icaoCode desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read inside a suspending transaction; it runs
    // before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcaoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCode");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfIataCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCode");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      // getCount sizes the list up front, so for 50 rows the ArrayList starts with room for 50 and
      // does not grow.
      final List<AirportsResponse> _result = new ArrayList<AirportsResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AirportsResponse _item;
        _item = new AirportsResponse();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIcaoCode;
        _tmpIcaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
        _item.setIcaoCode(_tmpIcaoCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpIataCode;
        _tmpIataCode = _cursor.getString(_cursorIndexOfIataCode);
        _item.setIataCode(_tmpIataCode);
        final Double _tmpLng;
        // Checking isNull first keeps a missing longitude as null rather than whatever getDouble
        // returns for NULL, which could read as a real coordinate.
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AirportsResponse> fetchAirportsByQuery(final String iataCode) {
    // Exact equality with no ORDER BY, so matching rows come back in no guaranteed order; no match
    // yields an empty list, and duplicate codes yield several entries.
    final String _sql = "select * from airport_table where iataCode = ?";
    // One argument slot is reserved; the single iataCode value is bound to placeholder 1 before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, iataCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcaoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCode");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfIataCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCode");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      // The copy loop below is identical to the one in fetchAirports; a column added to the table
      // needs the same change in both methods and in bind.
      final List<AirportsResponse> _result = new ArrayList<AirportsResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AirportsResponse _item;
        _item = new AirportsResponse();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIcaoCode;
        _tmpIcaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
        _item.setIcaoCode(_tmpIcaoCode);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpIataCode;
        _tmpIataCode = _cursor.getString(_cursorIndexOfIataCode);
        _item.setIataCode(_tmpIataCode);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as fetchAirports: the cursor is closed and the statement released back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
