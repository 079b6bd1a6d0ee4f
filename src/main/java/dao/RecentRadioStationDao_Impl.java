/*
 * Implements the recent-station queries over Room. insert() writes one row through an INSERT OR
 * REPLACE adapter built once in the constructor. getAll() returns LiveData that Room's
 * invalidation tracker refreshes whenever recent_stations changes. Text columns are bound with the
 * null-aware helper from FavouriteRadioStationDao_Impl, so that helper must stay visible within
 * this package.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.RecentStation;

/** Room implementation of RecentRadioStationDao (what Room's compiler writes). */
public final class RecentRadioStationDao_Impl implements RecentRadioStationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentStation> __insertionAdapterOfRecentStation;

  public RecentRadioStationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row that conflicts on a key or unique column before inserting,
    // so a repeated write keeps one row carrying the latest playedAt.
    this.__insertionAdapterOfRecentStation = new EntityInsertionAdapter<RecentStation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recent_stations` (`id`,`name`,`streamUrl`,`imageUrl`,`tags`,`country`,`language`,`playedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RecentStation entity) {
        // Only id goes through bindString, so it must be non-null. The columns from name to
        // language may be null and are stored as SQL NULL; playedAt is a primitive long.
        statement.bindString(1, entity.getId());
        FavouriteRadioStationDao_Impl.bindText(statement, 2, entity.getName());
        FavouriteRadioStationDao_Impl.bindText(statement, 3, entity.getStreamUrl());
        FavouriteRadioStationDao_Impl.bindText(statement, 4, entity.getImageUrl());
        FavouriteRadioStationDao_Impl.bindText(statement, 5, entity.getTags());
        FavouriteRadioStationDao_Impl.bindText(statement, 6, entity.getCountry());
        FavouriteRadioStationDao_Impl.bindText(statement, 7, entity.getLanguage());
        statement.bindLong(8, entity.getPlayedAt());
      }
    };
  }

  @Override
  public void insert(final RecentStation station) {
    // Room throws if this is called inside a suspending transaction. The row is committed only if
    // setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentStation.insert(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RecentStation>> getAll() {
    // This one query object serves every re-run of the LiveData, so it is not released after each
    // read but in the Callable's finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_stations ORDER BY playedAt DESC", 0);
    // Naming recent_stations makes any write to that table trigger call() again; false runs the
    // read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_stations"}, false, new Callable<List<RecentStation>>() {
      @Override
      public List<RecentStation> call() throws Exception {
      // Each run opens a fresh cursor on the shared query and closes it in the finally block
      // below.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are located by name, so the constructor argument order below decides which value
        // goes where; a missing column throws.
        final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _streamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
        final int _imageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _tags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _country = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _language = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _playedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "playedAt");
        // An empty table yields an empty list rather than null.
        final List<RecentStation> _result = new ArrayList<RecentStation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new RecentStation(_cursor.getString(_id), _cursor.getString(_name),
              _cursor.getString(_streamUrl), _cursor.getString(_imageUrl), _cursor.getString(_tags),
              _cursor.getString(_country), _cursor.getString(_language), _cursor.getLong(_playedAt)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // Runs only when the Callable is garbage-collected, which returns the query to Room's
        // pool; the garbage collector decides when that happens.
        _statement.release();
      }
    });
  }
}
