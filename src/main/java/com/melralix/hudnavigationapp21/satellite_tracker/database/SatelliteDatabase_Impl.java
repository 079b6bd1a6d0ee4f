/*
 * Implements a Room database at schema version 2 over two tables, satellites and
 * satellite_summary. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and
 * validates both tables, then hands that callback to the configured SQLite open-helper factory.
 * When the database opens, onOpen stores it and starts the invalidation tracker, which watches the
 * same two tables. The DAO is created lazily and shared across callers, and clearAllTables empties
 * both tables in one transaction before compacting the file.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.SatelliteDao;
import dao.SatelliteDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SatelliteDatabase_Impl extends SatelliteDatabase {
  /**
   * Stays null until the first getSatelliteDao call. It is volatile so that the unlocked read in
   * getSatelliteDao sees a fully published instance.
   */
  public volatile SatelliteDao _satelliteDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version. The first of the two strings at the end
    // of this call must stay equal to the identity string that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and `catnum` is the only key. The column map in onValidateSchema must list the
        // same names, types, nullability and key position, or the check at open fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `satellites` (`name` TEXT NOT NULL, `epoch` REAL NOT NULL, `meanmo` REAL NOT NULL, `eccn` REAL NOT NULL, `incl` REAL NOT NULL, `raan` REAL NOT NULL, `argper` REAL NOT NULL, `meanan` REAL NOT NULL, `catnum` INTEGER NOT NULL, `bstar` REAL NOT NULL, `xincl` REAL NOT NULL, `xnodeo` REAL NOT NULL, `omegao` REAL NOT NULL, `xmo` REAL NOT NULL, `xno` REAL NOT NULL, `orbitalPeriod` REAL NOT NULL, `isDeepSpace` INTEGER NOT NULL, PRIMARY KEY(`catnum`))");
        // Summary rows are keyed by noradCatId stored as TEXT, while satellites uses an INTEGER
        // catnum. No foreign key links the two tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `satellite_summary` (`objectName` TEXT NOT NULL, `objectId` TEXT NOT NULL, `noradCatId` TEXT NOT NULL, PRIMARY KEY(`noradCatId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id, so running createAllTables again
        // overwrites the stored identity string instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ca0af53ee09ca966cb69440eaa2b0d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped, with their rows, before the registered callbacks' onDestructiveMigration hooks run.
        db.execSQL("DROP TABLE IF EXISTS `satellites`");
        db.execSQL("DROP TABLE IF EXISTS `satellite_summary`");
        // mCallbacks is null when no callbacks were registered, hence the null check here and in
        // onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = SatelliteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Only forwards to the callbacks; the tables themselves are made in createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = SatelliteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored in mDatabase before the invalidation tracker and the callbacks run, so they already find it
        // there.
        SatelliteDatabase_Impl.this.mDatabase = db;
        SatelliteDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = SatelliteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migrations; onPostMigrate above does nothing afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // In each Column, the fourth argument is the column's position in the primary key (1 for
        // catnum, 0 for the rest), and null means there is no default value.
        final HashMap<String, TableInfo.Column> _columnsSatellites = new HashMap<String, TableInfo.Column>(17);
        _columnsSatellites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSatellites.put("epoch", new TableInfo.Column("epoch", "REAL", true, 0, null, 1));
        _columnsSatellites.put("meanmo", new TableInfo.Column("meanmo", "REAL", true, 0, null, 1));
        _columnsSatellites.put("eccn", new TableInfo.Column("eccn", "REAL", true, 0, null, 1));
        _columnsSatellites.put("incl", new TableInfo.Column("incl", "REAL", true, 0, null, 1));
        _columnsSatellites.put("raan", new TableInfo.Column("raan", "REAL", true, 0, null, 1));
        _columnsSatellites.put("argper", new TableInfo.Column("argper", "REAL", true, 0, null, 1));
        _columnsSatellites.put("meanan", new TableInfo.Column("meanan", "REAL", true, 0, null, 1));
        _columnsSatellites.put("catnum", new TableInfo.Column("catnum", "INTEGER", true, 1, null, 1));
        _columnsSatellites.put("bstar", new TableInfo.Column("bstar", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xincl", new TableInfo.Column("xincl", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xnodeo", new TableInfo.Column("xnodeo", "REAL", true, 0, null, 1));
        _columnsSatellites.put("omegao", new TableInfo.Column("omegao", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xmo", new TableInfo.Column("xmo", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xno", new TableInfo.Column("xno", "REAL", true, 0, null, 1));
        _columnsSatellites.put("orbitalPeriod", new TableInfo.Column("orbitalPeriod", "REAL", true, 0, null, 1));
        _columnsSatellites.put("isDeepSpace", new TableInfo.Column("isDeepSpace", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSatellites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSatellites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSatellites = new TableInfo("satellites", _columnsSatellites, _foreignKeysSatellites, _indicesSatellites);
        // TableInfo.read reads the live schema. equals then compares columns, foreign keys and
        // indices, so the HashMap's insertion order does not matter.
        final TableInfo _existingSatellites = TableInfo.read(db, "satellites");
        if (!_infoSatellites.equals(_existingSatellites)) {
          // Returns at the first mismatch, so satellite_summary is not checked when satellites
          // already differs. The message names the table and its model class, then prints the
          // expected and the found schema.
          return new RoomOpenHelper.ValidationResult(false, "satellites(com.melralix.hudnavigationapp21.satellite_tracker.models.STOrbitalData).\n"
                  + " Expected:\n" + _infoSatellites + "\n"
                  + " Found:\n" + _existingSatellites);
        }
        final HashMap<String, TableInfo.Column> _columnsSatelliteSummary = new HashMap<String, TableInfo.Column>(3);
        _columnsSatelliteSummary.put("objectName", new TableInfo.Column("objectName", "TEXT", true, 0, null, 1));
        _columnsSatelliteSummary.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
        _columnsSatelliteSummary.put("noradCatId", new TableInfo.Column("noradCatId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSatelliteSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSatelliteSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSatelliteSummary = new TableInfo("satellite_summary", _columnsSatelliteSummary, _foreignKeysSatelliteSummary, _indicesSatelliteSummary);
        final TableInfo _existingSatelliteSummary = TableInfo.read(db, "satellite_summary");
        if (!_infoSatelliteSummary.equals(_existingSatelliteSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "satellite_summary(com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary).\n"
                  + " Expected:\n" + _infoSatelliteSummary + "\n"
                  + " Found:\n" + _existingSatelliteSummary);
        }
        // Valid only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "84ca0af53ee09ca966cb69440eaa2b0d", "5e8c906e90362e6f9d4abce5b997c882");
    // The helper is built with the configured name and callback, but the database is not opened
    // here; the callback's hooks run only once a database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; the tracker observes
    // only the two table names given.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "satellites","satellite_summary");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, for the DAO, the type converters its implementation says it needs.
    _typeConvertersMap.put(SatelliteDao.class, SatelliteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migration specs, so the list built in getAutoMigrations is also empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting rows and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase, so both deletes succeed or fail together;
      // the schema and room_master_table are left intact.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `satellites`");
      _db.execSQL("DELETE FROM `satellite_summary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when a delete threw. The checkpoint copies the write-ahead log into
      // the main file, and VACUUM, which SQLite refuses inside a transaction, runs only when no
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SatelliteDao getSatelliteDao() {
    // Fast path that takes no lock once the DAO exists.
    if (_satelliteDao != null) {
      return _satelliteDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check create only
        // one instance.
        if(_satelliteDao == null) {
          _satelliteDao = new SatelliteDaoImpl(this);
        }
        return _satelliteDao;
      }
    }
  }
}
