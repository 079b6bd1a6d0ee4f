package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l9.j_2;
import l9.r_2;
import l9.u_2;
import l9.x_2;

import r9.k_2;

public final class AirlinesDaoImpl implements AirlinesApi {
  public final r_2 __db;

  public final j_2<AirlinesResponse> __insertionAdapterOfAirlinesResponse;

  public final x_2 __deleteAdapterOfAirlinesResponse;

  public AirlinesDaoImpl(@NonNull final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirlinesResponse = new j_2<AirlinesResponse>(__db) {
      @Override
      @NonNull
      public String e() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0. OR REPLACE means a row with a
        // clashing key is overwritten, not rejected.
        return "INSERT OR REPLACE INTO `airline_table` (`id`,`icaoCode`,`iataCode`,`name`) VALUES"
            + " (nullif(?, 0),?,?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement,
          @NonNull final AirlinesResponse entity) {
        // Bind indexes 1 to 4 must follow the column order in the INSERT above.
        statement.s0(1, entity.getId());
        statement.f0(2, entity.getIcaoCode());
        statement.f0(3, entity.getIataCode());
        statement.f0(4, entity.getName());
      }
    };
    this.__deleteAdapterOfAirlinesResponse = new x_2(__db) {
      @Override
      @NonNull
      public String e() {
        // This has no WHERE clause, so it clears every airline row.
        final String _query = "DELETE FROM airline_table";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, so this is always an empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AirlinesResponse> fetchAirlines() {
    // Rows are sorted by icaoCode, highest first. Rows with equal icaoCode come back in no fixed
    // order.
    final String _sql = "select * from airline_table order by icaoCode desc";
    final u_2 _statement = u_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = n9.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = n9.a_2.e(_cursor, "id");
      final int _cursorIndexOfIcaoCode = n9.a_2.e(_cursor, "icaoCode");
      final int _cursorIndexOfIataCode = n9.a_2.e(_cursor, "iataCode");
      final int _cursorIndexOfName = n9.a_2.e(_cursor, "name");
      // An empty table yields an empty list, never null.
      final List<AirlinesResponse> _result = new ArrayList<AirlinesResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AirlinesResponse _item;
        _item = new AirlinesResponse();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIcaoCode;
        _tmpIcaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
        _item.setIcaoCode(_tmpIcaoCode);
        final String _tmpIataCode;
        _tmpIataCode = _cursor.getString(_cursorIndexOfIataCode);
        _item.setIataCode(_tmpIataCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping a row throws, so the cursor and statement are never left open.
      _cursor.close();
      _statement.release();
    }
  }
}
