/*
 * Implements the favourite-station queries over a Room database. The constructor builds the
 * insertion adapter and the shared delete statement once, and later calls reuse them. Every read
 * goes through read(), which maps cursor rows to FavoriteStation. getAll() hands its query to
 * Room's invalidation tracker, so its LiveData re-runs whenever favorite_stations changes;
 * getAllSync() and get() run once on the calling thread. Writes run inside a transaction, so a
 * statement that throws before setTransactionSuccessful is rolled back by endTransaction.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.FavoriteStation;

/** Room implementation of FavouriteRadioStationDao (what Room's compiler writes). */
public final class FavouriteRadioStationDao_Impl implements FavouriteRadioStationDao {
  /**
   * getAll() and getAllSync() share this string, so both return rows in the same order, largest
   * addedAt first.
   */
  private static final String SELECT_ALL = "SELECT * FROM favorite_stations ORDER BY addedAt DESC";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteStation> __insertionAdapterOfFavoriteStation;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavouriteRadioStationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row that conflicts on a key or unique column before inserting,
    // so a repeated write leaves one row holding the new values.
    this.__insertionAdapterOfFavoriteStation = new EntityInsertionAdapter<FavoriteStation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_stations` (`stationId`,`addedAt`,`name`,`streamUrl`,`iconUrl`,`country`,`tags`,`language`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteStation entity) {
        // stationId goes through bindString with no null branch, so it must be non-null. addedAt
        // is a primitive long, and the six text columns after it may be null.
        statement.bindString(1, entity.getStationId());
        statement.bindLong(2, entity.getAddedAt());
        bindText(statement, 3, entity.getName());
        bindText(statement, 4, entity.getStreamUrl());
        bindText(statement, 5, entity.getIconUrl());
        bindText(statement, 6, entity.getCountry());
        bindText(statement, 7, entity.getTags());
        bindText(statement, 8, entity.getLanguage());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM favorite_stations WHERE stationId = ?";
      }
    };
  }

  /**
   * Package-private so RecentRadioStationDao_Impl can reuse it. bindString rejects null, so a null
   * value is written as SQL NULL instead.
   */
  static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(final FavoriteStation station) {
    // Room throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteStation.insert(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the transaction throws, so
    // the next delete can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that has no row changes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavoriteStation>> getAll() {
    // This one query object serves every re-run of the LiveData. It is released only in
    // finalize(), which is why read() is called with release=false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_ALL, 0);
    // The table name tells the tracker which changes should re-run call(); false runs the read
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favorite_stations"}, false, new Callable<List<FavoriteStation>>() {
      @Override
      public List<FavoriteStation> call() {
        return read(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FavoriteStation> getAllSync() {
    __db.assertNotSuspendingTransaction();
    // Each call acquires its own query, so read() is told to release it afterwards.
    return read(RoomSQLiteQuery.acquire(SELECT_ALL, 0), true);
  }

  @Override
  public FavoriteStation get(final String id) {
    __db.assertNotSuspendingTransaction();
    // With no matching row, read() gives an empty list and get() returns null; if several rows
    // matched, only the first is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_stations WHERE stationId = ?", 1);
    _statement.bindString(1, id);
    final List<FavoriteStation> _result = read(_statement, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /** Runs the query and maps each row; a query owned by one call is released afterwards. */
  private List<FavoriteStation> read(final RoomSQLiteQuery _statement, final boolean release) {
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once per query, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws IllegalArgumentException.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
      final int _addedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _streamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
      final int _iconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _country = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _tags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<FavoriteStation> _result = new ArrayList<FavoriteStation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // getString returns null for a NULL text column, which matches the null-aware binding used
        // when rows are written.
        _result.add(new FavoriteStation(_cursor.getString(_id), _cursor.getLong(_addedAt),
            _cursor.getString(_name), _cursor.getString(_streamUrl), _cursor.getString(_iconUrl),
            _cursor.getString(_country), _cursor.getString(_tags), _cursor.getString(_language)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Only callers that acquired the query for this one call pass true; getAll's shared query is
      // kept for its next run.
      if (release) {
        _statement.release();
      }
    }
  }
}
