/*
 * Maps AirlinesResponse objects to rows of airline_table through Room. The constructor prepares
 * two reusable statements on the given database: an INSERT OR REPLACE that binds the four entity
 * fields, and a DELETE that empties the whole table. fetchAirlines reads every row back, sorted by
 * icaoCode descending, and rebuilds one object per row through its setters.
 */
package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse;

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

public final class AirlinesDaoImpl implements AirlinesApi {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AirlinesResponse> __insertionAdapterOfAirlinesResponse;

  public final SharedSQLiteStatement __deleteAdapterOfAirlinesResponse;

  public AirlinesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirlinesResponse = new EntityInsertionAdapter<AirlinesResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is written with a
        // NULL id rather than 0; a row that clashes on a unique key replaces the old one.
        return "INSERT OR REPLACE INTO `airline_table` (`id`,`icaoCode`,`iataCode`,`name`) VALUES"
            + " (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AirlinesResponse entity) {
        // Placeholders are 1-based and follow the column order of the query above: id, icaoCode,
        // iataCode, name.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getIcaoCode());
        statement.bindString(3, entity.getIataCode());
        statement.bindString(4, entity.getName());
      }
    };
    this.__deleteAdapterOfAirlinesResponse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        final String _query = "DELETE FROM airline_table";
        return _query;
      }
    };
  }

  /**
   * Every mapped field is an int or String, so no type converters are listed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AirlinesResponse> fetchAirlines() {
    final String _sql = "select * from airline_table order by icaoCode desc";
    // Borrows a pooled query with zero bind arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcaoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoCode");
      final int _cursorIndexOfIataCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iataCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table gives an empty list; with icaoCode values B and A, the B row comes first
      // because of the descending order.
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
      _cursor.close();
      _statement.release();
    }
  }
}
