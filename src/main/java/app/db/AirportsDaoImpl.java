package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l9.j_2;
import l9.r_2;
import l9.u_2;
import l9.x_2;

import r9.k_2;

public final class AirportsDaoImpl implements AirportsApi {
  public final r_2 __db;

  public final j_2<AirportsResponse> __insertionAdapterOfAirportsResponse;

  public final x_2 __deleteAdapterOfAirportsResponse;

  public AirportsDaoImpl(@NonNull final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirportsResponse = new j_2<AirportsResponse>(__db) {
      @Override
      @NonNull
      public String e() {
        // There are seven columns, with name between lng and lat. nullif stores an id of 0 as
        // NULL. OR REPLACE overwrites a row with a clashing key.
        return "INSERT OR REPLACE INTO `airport_table` (`id`,`icaoCode`,`countryCode`,`iataCode`,`lng`,`name`,`lat`) VALUES"
            + " (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement,
          @NonNull final AirportsResponse entity) {
        // Bind indexes 1 to 7 must match the column order in the INSERT, including lng at 5 and
        // lat at 7.
        statement.s0(1, entity.getId());
        statement.f0(2, entity.getIcaoCode());
        statement.f0(3, entity.getCountryCode());
        statement.f0(4, entity.getIataCode());
        // A null longitude takes its own branch, so only a non-null value reaches the numeric
        // bind.
        if (entity.getLng() == null) {
          statement.K0(5);
        } else {
          statement.s(5, entity.getLng());
        }
        statement.f0(6, entity.getName());
        // Latitude is handled the same way as longitude.
        if (entity.getLat() == null) {
          statement.K0(7);
        } else {
          statement.s(7, entity.getLat());
        }
      }
    };
    this.__deleteAdapterOfAirportsResponse = new x_2(__db) {
      @Override
      @NonNull
      public String e() {
        // This has no WHERE clause, so it clears every airport row.
        final String _query = "DELETE FROM airport_table";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AirportsResponse> fetchAirports() {
    // Rows are sorted by icaoCode, highest first. Ties have no fixed order.
    final String _sql = "select * from airport_table order by icaoCode desc";
    final u_2 _statement = u_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = n9.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = n9.a_2.e(_cursor, "id");
      final int _cursorIndexOfIcaoCode = n9.a_2.e(_cursor, "icaoCode");
      final int _cursorIndexOfCountryCode = n9.a_2.e(_cursor, "countryCode");
      final int _cursorIndexOfIataCode = n9.a_2.e(_cursor, "iataCode");
      final int _cursorIndexOfLng = n9.a_2.e(_cursor, "lng");
      final int _cursorIndexOfName = n9.a_2.e(_cursor, "name");
      final int _cursorIndexOfLat = n9.a_2.e(_cursor, "lat");
      // A list is returned even when empty, never null.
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
        // getDouble cannot report SQL NULL. Checking first keeps a missing coordinate null instead
        // of turning it into a number.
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
      // Closing in finally holds even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AirportsResponse> fetchAirportsByQuery(final String iataCode) {
    // Several airports may share an iataCode, so a list comes back. With no ORDER BY, their order
    // is not fixed.
    final String _sql = "select * from airport_table where iataCode = ?";
    final u_2 _statement = u_2.f(_sql, 1);
    // SQL placeholder indexes start at 1.
    int _argIndex = 1;
    _statement.f0(_argIndex, iataCode);
    __db.d();
    final Cursor _cursor = n9.b_2.c(__db, _statement, false, null);
    try {
      // This mapping repeats fetchAirports; both must change together when columns change.
      final int _cursorIndexOfId = n9.a_2.e(_cursor, "id");
      final int _cursorIndexOfIcaoCode = n9.a_2.e(_cursor, "icaoCode");
      final int _cursorIndexOfCountryCode = n9.a_2.e(_cursor, "countryCode");
      final int _cursorIndexOfIataCode = n9.a_2.e(_cursor, "iataCode");
      final int _cursorIndexOfLng = n9.a_2.e(_cursor, "lng");
      final int _cursorIndexOfName = n9.a_2.e(_cursor, "name");
      final int _cursorIndexOfLat = n9.a_2.e(_cursor, "lat");
      // No match gives an empty list.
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
        // Without this check a NULL latitude would not come back as null.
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
      // This runs on every exit path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
