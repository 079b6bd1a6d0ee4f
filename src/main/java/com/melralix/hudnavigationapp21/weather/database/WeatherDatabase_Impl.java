/*
 * Concrete WeatherDatabase that tells Room how to create, validate and open its one-table schema
 * at version 1. createOpenHelper builds a delegate with three jobs: createAllTables writes the
 * storedWeathers table and the identity hash, and onValidateSchema compares the table on disk with
 * the expected columns. onOpen stores the opened database and starts invalidation tracking, then
 * notifies registered callbacks. The delegate reaches mCallbacks and mDatabase through the static
 * helpers. weatherDao lazily creates one WeatherDaoImpl per instance, using double-checked locking
 * on the volatile daoInstance field.
 */
package com.melralix.hudnavigationapp21.weather.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

public final class WeatherDatabase_Impl extends WeatherDatabase {
  /**
   * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
   * WeatherDaoImpl.
   */
  public volatile WeatherDao daoInstance;

  /**
   * This accessor and the create and open accessors below all return the same list mCallbacks.
   */
  public static List<? extends RoomDatabase.Callback> getCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCreateCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the opened handle in mDatabase and returns it unchanged.
   */
  public static SupportSQLiteDatabase setDatabase(WeatherDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.mDatabase = db;
    return db;
  }

  /**
   * Starts change tracking on the opened database, so writes to storedWeathers can be reported to
   * observers.
   */
  public static void initializeDatabase(WeatherDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  public static List<? extends RoomDatabase.Callback> getOpenCallbacks(WeatherDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 1 is the schema version; the two strings after the delegate are the identity hashes that
    // are checked against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names and types here must match the check map in onValidateSchema and the insert statement in
        // WeatherDaoImpl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `storedWeathers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `dt` INTEGER, `icon` TEXT, `description` TEXT, `tempMax` TEXT, `tempMin` TEXT, `humidity` INTEGER)");
        // This table holds a single row that records the schema's identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '424cba76fbdc2a20845b78f2da103abb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the data table first, then calls each callback's onDestructiveMigration; a null
        // list skips the notifications.
        db.execSQL("DROP TABLE IF EXISTS `storedWeathers`");
        if (WeatherDatabase_Impl.getCallbacks(WeatherDatabase_Impl.this) != null) {
          for (int _i = 0, _size = WeatherDatabase_Impl.getCallbacks(WeatherDatabase_Impl.this).size(); _i < _size; _i++) {
            WeatherDatabase_Impl.getCallbacks(WeatherDatabase_Impl.this).get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables exist and forwards to each registered callback's onCreate.
        if (WeatherDatabase_Impl.getCreateCallbacks(WeatherDatabase_Impl.this) != null) {
          for (int _i = 0, _size = WeatherDatabase_Impl.getCreateCallbacks(WeatherDatabase_Impl.this).size(); _i < _size; _i++) {
            WeatherDatabase_Impl.getCreateCallbacks(WeatherDatabase_Impl.this).get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and tracking is started before any callback's onOpen runs, so callbacks
        // see a usable database.
        WeatherDatabase_Impl.setDatabase(WeatherDatabase_Impl.this, db);
        WeatherDatabase_Impl.initializeDatabase(WeatherDatabase_Impl.this, db);
        if (WeatherDatabase_Impl.getOpenCallbacks(WeatherDatabase_Impl.this) != null) {
          for (int _i = 0, _size = WeatherDatabase_Impl.getOpenCallbacks(WeatherDatabase_Impl.this).size(); _i < _size; _i++) {
            WeatherDatabase_Impl.getOpenCallbacks(WeatherDatabase_Impl.this).get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes a name, declared type, notNull flag, primary-key position, default and
        // creation source; only id has key position 1, and every column allows NULL.
        final HashMap<String, TableInfo.Column> _columnsStoredWeathers = new HashMap<String, TableInfo.Column>(8);
        _columnsStoredWeathers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStoredWeathers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("dt", new TableInfo.Column("dt", "INTEGER", false, 0, null, 1));
        _columnsStoredWeathers.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("tempMax", new TableInfo.Column("tempMax", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("tempMin", new TableInfo.Column("tempMin", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("humidity", new TableInfo.Column("humidity", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredWeathers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredWeathers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredWeathers = new TableInfo("storedWeathers", _columnsStoredWeathers, _foreignKeysStoredWeathers, _indicesStoredWeathers);
        final TableInfo _existingStoredWeathers = TableInfo.read(db, "storedWeathers");
        // Any difference in columns, types, nullability, keys, foreign keys or indices fails
        // validation; the message puts the expected and found tables side by side.
        if (! _infoStoredWeathers.equals(_existingStoredWeathers)) {
          return new RoomOpenHelper.ValidationResult(false, "storedWeathers(com.melralix.hudnavigationapp21.weather.model.StoredWeather).\n"
                  + " Expected:\n" + _infoStoredWeathers + "\n"
                  + " Found:\n" + _existingStoredWeathers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "424cba76fbdc2a20845b78f2da103abb", "65f7d6be0fcd2bdcbc1978611a815c0a");
    // The helper uses the configured file name and _openCallback, so create, upgrade and open
    // events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only storedWeathers is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "storedWeathers");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps WeatherDao to its converter list, which is empty.
    _typeConvertersMap.put(WeatherDao.class, WeatherDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table and schema, unlike dropAllTables.
      _db.execSQL("DELETE FROM `storedWeathers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages to the main file.
      // VACUUM then compacts the file, but it is skipped while an outer transaction is still open,
      // since SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WeatherDao weatherDao() {
    // The unlocked read avoids synchronizing once the DAO exists; the second check inside the lock
    // stops two threads from each creating one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new WeatherDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
