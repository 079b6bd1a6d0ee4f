/*
 * Maps CountryResponse objects to rows of country_table through Room, using three string columns:
 * code, code3 and name. The constructor prepares a reusable INSERT OR REPLACE and a DELETE that
 * clears the table. fetchCountries returns the rows whose code equals its argument, each copied
 * into a new CountryResponse.
 */
package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.models.country.CountryResponse;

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

public final class CountryDaoImpl implements CountriesApi {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CountryResponse> __insertionAdapterOfCountryResponse;

  public final SharedSQLiteStatement __deleteAdapterOfCountryResponse;

  public CountryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryResponse = new EntityInsertionAdapter<CountryResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the airline and airport inserts there is no nullif, since no numeric id column is
        // written; a row that conflicts on a key is replaced.
        return "INSERT OR REPLACE INTO `country_table` (`code`,`code3`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryResponse entity) {
        // All three values are bound with bindString and no null branch, in the column order code,
        // code3, name.
        statement.bindString(1, entity.getCode());
        statement.bindString(2, entity.getCode3());
        statement.bindString(3, entity.getName());
      }
    };
    this.__deleteAdapterOfCountryResponse = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        final String _query = "DELETE FROM country_table";
        return _query;
      }
    };
  }

  /**
   * Only String fields are mapped, so no type converters are listed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<CountryResponse> fetchCountries(final String code) {
    final String _sql = "select * from country_table where code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // code fills the single placeholder; for a code X, only rows with exactly X match, so the
    // result can have zero, one or more entries.
    _statement.bindString(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Column positions are resolved once; a missing column throws before any row is read, and
      // the finally block still cleans up.
      final List<CountryResponse> _result = new ArrayList<CountryResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryResponse _item;
        _item = new CountryResponse();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpCode3;
        _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
        _item.setCode3(_tmpCode3);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on both return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
