package com.melralix.hudnavigationapp21.weather.database;

import android.database.Cursor;

import androidx.annotation.NonNull;

import model.StoredWeather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l9.i_2;
import l9.j_2;
import l9.r_2;
import l9.u_2;
import l9.x_2;

import r9.k_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDaoImpl implements WeatherDao {
  public final r_2 database;

  public final j_2<StoredWeather> insertAdapter;

  public final i_2<StoredWeather> deleteAdapter;

  public final x_2 clearAdapter;

  public WeatherDaoImpl(@NonNull final r_2 database) {
    this.database = database;
    this.insertAdapter = new j_2<StoredWeather>(database) {
      @Override
      @NonNull
      public String e() {
        // A record whose id matches an existing row replaces that row. A null id lets
        // AUTOINCREMENT assign a new one.
        return "INSERT OR REPLACE INTO `storedWeathers` (`id`,`name`,`dt`,`icon`,`description`,`tempMax`,`tempMin`,`humidity`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final k_2 statement, final StoredWeather entity) {
        // A null field binds SQL NULL, so each value stays on its own placeholder. Indexes 1 to 8
        // must follow the column list above.
        if (entity.getId() == null) {
          statement.K0(1);
        } else {
          statement.s0(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.K0(2);
        } else {
          statement.f0(2, entity.getName());
        }
        if (entity.getDt() == null) {
          statement.K0(3);
        } else {
          statement.s0(3, entity.getDt());
        }
        if (entity.getIcon() == null) {
          statement.K0(4);
        } else {
          statement.f0(4, entity.getIcon());
        }
        if (entity.getDescription() == null) {
          statement.K0(5);
        } else {
          statement.f0(5, entity.getDescription());
        }
        if (entity.getTempMax() == null) {
          statement.K0(6);
        } else {
          statement.f0(6, entity.getTempMax());
        }
        if (entity.getTempMin() == null) {
          statement.K0(7);
        } else {
          statement.f0(7, entity.getTempMin());
        }
        if (entity.getHumidity() == null) {
          statement.K0(8);
        } else {
          statement.s0(8, entity.getHumidity());
        }
      }
    };
    this.deleteAdapter = new i_2<StoredWeather>(database) {
      @Override
      @NonNull
      public String e() {
        // A record with a null id binds NULL. Since id = NULL matches no row, nothing is deleted.
        return "DELETE FROM `storedWeathers` WHERE `id` = ?";
      }

      @Override
      public void i(@NonNull final k_2 statement, final StoredWeather entity) {
        if (entity.getId() == null) {
          statement.K0(1);
        } else {
          statement.s0(1, entity.getId());
        }
      }
    };
    this.clearAdapter = new x_2(database) {
      @Override
      @NonNull
      public String e() {
        // Removes every row. SQLite does not reset the AUTOINCREMENT counter on DELETE, so new ids
        // continue from the old maximum.
        return "DELETE FROM storedWeathers";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    this.database.d();
    final k_2 _stmt = this.clearAdapter.b();
    // D is reached only if the statement ran without throwing. i runs either way, and the
    // statement is handed back in the outer finally.
    try {
      this.database.e();
      try {
        _stmt.p();
        this.database.D();
      } finally {
        this.database.i();
      }
    } finally {
      this.clearAdapter.h(_stmt);
    }
  }

  @Override
  public void delete(final StoredWeather weather) {
    this.database.d();
    this.database.e();
    try {
      this.deleteAdapter.j(weather);
      this.database.D();
    } finally {
      this.database.i();
    }
  }

  @Override
  public void insertAll(final StoredWeather... weathers) {
    this.database.d();
    this.database.e();
    try {
      // All records go through one try, so a failure partway through skips D for the whole batch.
      this.insertAdapter.k(weathers);
      this.database.D();
    } finally {
      this.database.i();
    }
  }

  @Override
  public List<StoredWeather> getAll() {
    final String _sql = "SELECT * FROM storedWeathers";
    // The query has no bind arguments.
    final u_2 _statement = u_2.f(_sql, 0);
    this.database.d();
    final Cursor _cursor = n9.b_2.c(this.database, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = n9.a_2.e(_cursor, "id");
      final int _cursorIndexOfName = n9.a_2.e(_cursor, "name");
      final int _cursorIndexOfDt = n9.a_2.e(_cursor, "dt");
      final int _cursorIndexOfIcon = n9.a_2.e(_cursor, "icon");
      final int _cursorIndexOfDescription = n9.a_2.e(_cursor, "description");
      final int _cursorIndexOfTempMax = n9.a_2.e(_cursor, "tempMax");
      final int _cursorIndexOfTempMin = n9.a_2.e(_cursor, "tempMin");
      final int _cursorIndexOfHumidity = n9.a_2.e(_cursor, "humidity");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<StoredWeather> _result = new ArrayList<StoredWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredWeather _item;
        _item = new StoredWeather();
        final Integer _tmpId;
        // NULL columns stay null in the boxed fields rather than turning into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Integer _tmpDt;
        if (_cursor.isNull(_cursorIndexOfDt)) {
          _tmpDt = null;
        } else {
          // dt is read as a 32-bit int.
          _tmpDt = _cursor.getInt(_cursorIndexOfDt);
        }
        _item.setDt(_tmpDt);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpTempMax;
        if (_cursor.isNull(_cursorIndexOfTempMax)) {
          _tmpTempMax = null;
        } else {
          _tmpTempMax = _cursor.getString(_cursorIndexOfTempMax);
        }
        _item.setTempMax(_tmpTempMax);
        final String _tmpTempMin;
        if (_cursor.isNull(_cursorIndexOfTempMin)) {
          _tmpTempMin = null;
        } else {
          _tmpTempMin = _cursor.getString(_cursorIndexOfTempMin);
        }
        _item.setTempMin(_tmpTempMin);
        final Integer _tmpHumidity;
        if (_cursor.isNull(_cursorIndexOfHumidity)) {
          _tmpHumidity = null;
        } else {
          _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
        }
        _item.setHumidity(_tmpHumidity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
