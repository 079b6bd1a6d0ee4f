/*
 * Implements WeatherDao on a RoomDatabase against the storedWeathers table. The constructor builds
 * three reusable statements: an insert-or-replace binder, a delete-by-id binder and a shared
 * DELETE for clearing. Each write runs in its own transaction, which is marked successful only if
 * the statement finishes without throwing. getAll runs a plain SELECT and maps each cursor row
 * into a StoredWeather by column name. Every method first asserts that it is not inside a
 * suspending transaction.
 */
package com.melralix.hudnavigationapp21.weather.database;

import android.database.Cursor;

import androidx.annotation.NonNull;

import model.StoredWeather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDaoImpl implements WeatherDao {
  // Every statement, query and transaction in this class goes through this database.
  public final RoomDatabase database;

  // Binds each entity into the INSERT that createQuery returns.
  public final EntityInsertionAdapter<StoredWeather> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<StoredWeather> deleteAdapter;

  // Has no parameters; clear acquires it and releases it around each use.
  public final SharedSQLiteStatement clearAdapter;

  public WeatherDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<StoredWeather>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists instead of failing. A null id binds
        // NULL, which lets the AUTOINCREMENT key assign a fresh id.
        return "INSERT OR REPLACE INTO `storedWeathers` (`id`,`name`,`dt`,`icon`,`description`,`tempMax`,`tempMin`,`humidity`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the query's column order, so 1 is id and 8 is
      // humidity. Null fields bind NULL rather than being skipped, which keeps every later
      // position aligned.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final StoredWeather entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDt());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getTempMax() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTempMax());
        }
        if (entity.getTempMin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTempMin());
        }
        if (entity.getHumidity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getHumidity());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<StoredWeather>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows match on id only; a null id binds NULL, and since "= NULL" is never true in SQL, no
        // row is removed.
        return "DELETE FROM `storedWeathers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final StoredWeather entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.clearAdapter = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row but keeps the table; the AUTOINCREMENT counter is not reset, so new
        // ids continue past the old ones.
        return "DELETE FROM storedWeathers";
      }
    };
  }

  // Empty because every column is a plain INTEGER or TEXT; WeatherDatabase_Impl reports this list
  // for WeatherDao.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.clearAdapter.acquire();
    // setTransactionSuccessful is reached only if the statement ran without throwing. endTransaction runs either way, and the
    // statement is handed back in the outer finally.
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.clearAdapter.release(_stmt);
    }
  }

  // handle returns the count of deleted rows, which is discarded; an id that is not present
  // changes nothing.
  @Override
  public void delete(final StoredWeather weather) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(weather);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  // With no arguments, the transaction opens and commits with nothing inserted.
  @Override
  public void insertAll(final StoredWeather... weathers) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All records go through one try, so a failure partway through skips setTransactionSuccessful for the whole batch.
      this.insertAdapter.insert(weathers);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<StoredWeather> getAll() {
    final String _sql = "SELECT * FROM storedWeathers";
    // The 0 is the argument count, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // Rows are read straight from this cursor; the finally block closes it and releases the pooled
    // query even if mapping throws.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDt = CursorUtil.getColumnIndexOrThrow(_cursor, "dt");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTempMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMax");
      final int _cursorIndexOfTempMin = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMin");
      final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<StoredWeather> _result = new ArrayList<StoredWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoredWeather _item;
        _item = new StoredWeather();
        final Integer _tmpId;
        // isNull is checked first because getInt would report NULL as 0, turning a missing id, dt
        // or humidity into a real number.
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
      _cursor.close();
      _statement.release();
    }
  }
}
