/*
 * Implements the satellite-summary store over Room. insertSummaries() writes a whole list through
 * one reusable INSERT OR REPLACE adapter inside a single transaction. getSummaries() reads every
 * row back in one blocking query. Both methods throw if called inside a suspending Room
 * transaction.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SatelliteDao on Room 2.6.1, in the form Room's compiler gives it.
 */
public final class SatelliteDaoImpl implements SatelliteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<STSatelliteSummary> __insertionAdapterOfSTSatelliteSummary;

  public SatelliteDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSTSatelliteSummary = new EntityInsertionAdapter<STSatelliteSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Three text columns are written. A row conflicting on a key or unique column is replaced
        // rather than rejected.
        return "INSERT OR REPLACE INTO `satellite_summary` (`objectName`,`objectId`,`noradCatId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final STSatelliteSummary entity) {
        // All three values go through bindString with no null branch, so each getter must return a
        // non-null string.
        statement.bindString(1, entity.getObjectName());
        statement.bindString(2, entity.getObjectId());
        statement.bindString(3, entity.getNoradCatId());
      }
    };
  }

  @Override
  public void insertSummaries(final List<STSatelliteSummary> summaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter writes each element in turn with the same compiled statement. Because all of
      // them run in one transaction, an exception part-way through commits none of the list.
      __insertionAdapterOfSTSatelliteSummary.insert(summaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<STSatelliteSummary> getSummaries() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM satellite_summary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "objectName");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfNoradCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "noradCatId");
      final List<STSatelliteSummary> _result = new ArrayList<STSatelliteSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new STSatelliteSummary(_cursor.getString(_cursorIndexOfObjectName),
            _cursor.getString(_cursorIndexOfObjectId), _cursor.getString(_cursorIndexOfNoradCatId)));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the per-call query are both released whether the mapping succeeds or
      // throws.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
