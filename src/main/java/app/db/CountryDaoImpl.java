package app.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.models.country.CountryResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l9.j_2;
import l9.r_2;
import l9.u_2;
import l9.x_2;

import r9.k_2;

public final class CountryDaoImpl implements CountriesApi {
  public final r_2 __db;

  public final j_2<CountryResponse> __insertionAdapterOfCountryResponse;

  public final x_2 __deleteAdapterOfCountryResponse;

  public CountryDaoImpl(@NonNull final r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryResponse = new j_2<CountryResponse>(__db) {
      @Override
      @NonNull
      public String e() {
        // There is no nullif here, so every column, code included, is stored exactly as given. OR
        // REPLACE overwrites a row with a clashing key.
        return "INSERT OR REPLACE INTO `country_table` (`code`,`code3`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement,
          @NonNull final CountryResponse entity) {
        // Binding order code, code3, name must match the column list above.
        statement.f0(1, entity.getCode());
        statement.f0(2, entity.getCode3());
        statement.f0(3, entity.getName());
      }
    };
    this.__deleteAdapterOfCountryResponse = new x_2(__db) {
      @Override
      @NonNull
      public String e() {
        // This has no WHERE clause, so it clears every country row.
        final String _query = "DELETE FROM country_table";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<CountryResponse> fetchCountries(final String code) {
    // This is an exact equality match on code. No row gives an empty list.
    final String _sql = "select * from country_table where code = ?";
    final u_2 _statement = u_2.f(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is index 1.
    _statement.f0(_argIndex, code);
    __db.d();
    final Cursor _cursor = n9.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = n9.a_2.e(_cursor, "code");
      final int _cursorIndexOfCode3 = n9.a_2.e(_cursor, "code3");
      final int _cursorIndexOfName = n9.a_2.e(_cursor, "name");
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
      // The cursor and statement are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
