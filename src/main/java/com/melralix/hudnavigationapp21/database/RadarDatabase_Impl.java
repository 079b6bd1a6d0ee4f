/*
 * Concrete Room database behind RadarDatabase. It creates, validates and opens the RadarPoiEntity
 * table at schema version 1, watches that table for invalidation, and lazily creates one
 * RadarPoiDao. Room calls createOpenHelper and createInvalidationTracker while initialising. On
 * each open, onOpen stores the database and starts the tracker before any user callback runs. The
 * identity hash kept in room_master_table is what later opens compare against the expected schema.
 */
package com.melralix.hudnavigationapp21.database;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.RadarPoiDao;
import dao.RadarPoiDao_Impl;

public final class RadarDatabase_Impl extends RadarDatabase {
  /**
   * volatile so the double-checked creation in radarPoiDao publishes a fully built DAO to other
   * threads.
   */
  public volatile RadarPoiDao _radarPoiDao;

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only RadarPoiEntity is observed; there are no shadow tables or views, hence the two empty
    // maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RadarPoiEntity");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 1 is the schema version, and a database stored at another version goes through Room's
    // migration path.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // id autoincrements and type is NOT NULL, while x, y and speed accept null, matching the
        // boxed Double and Integer fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `x` REAL, `y` REAL, `type` INTEGER NOT NULL, `speed` INTEGER)");
        // Composite index named location over x, y and type, for lookups by position and type
        // together.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `location` ON `RadarPoiEntity` (`x`, `y`, `type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room checks on later opens to detect a changed
        // schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42d119a8c09d87c70de082772c9a80e1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // This runs on destructive migration: the table is dropped first, then each callback is
        // told.
        _db.execSQL("DROP TABLE IF EXISTS `RadarPoiEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = RadarDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = RadarDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker and the callbacks, since
        // both work on the open database.
        RadarDatabase_Impl.this.mDatabase = _db;
        RadarDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = RadarDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers after a migration; no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Expected schema: the boolean marks NOT NULL and the int is the primary key position, so
        // id is key column 1 and the others are 0.
        final HashMap<String, TableInfo.Column> _columnsRadarPoiEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsRadarPoiEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadarPoiEntity.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadarPoiEntity.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadarPoiEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadarPoiEntity.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadarPoiEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadarPoiEntity = new HashSet<TableInfo.Index>(1);
        _indicesRadarPoiEntity.add(new TableInfo.Index("location", false, Arrays.asList("x", "y", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRadarPoiEntity = new TableInfo("RadarPoiEntity", _columnsRadarPoiEntity, _foreignKeysRadarPoiEntity, _indicesRadarPoiEntity);
        // Reads the live table's columns, foreign keys and indices; any difference fails
        // validation, and the message shows both the expected and the found form.
        final TableInfo _existingRadarPoiEntity = TableInfo.read(_db, "RadarPoiEntity");
        if (!_infoRadarPoiEntity.equals(_existingRadarPoiEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RadarPoiEntity(com.melralix.hudnavigationapp21.database.RadarPoiEntity).\n"
                  + " Expected:\n" + _infoRadarPoiEntity + "\n"
                  + " Found:\n" + _existingRadarPoiEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "42d119a8c09d87c70de082772c9a80e1", "2886c9534c4c8a01e0466cac89176e38");
    // The RoomOpenHelper is passed as the SQLite callback, so create, upgrade and open events
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls
      // the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RadarPoiEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The type converters the DAO needs, as reported by RadarPoiDao_Impl.
    _typeConvertersMap.put(RadarPoiDao.class, RadarPoiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RadarPoiDao radarPoiDao() {
    // Once the DAO is built this path needs no lock; inside the lock the null check repeats so two
    // racing threads create only one DAO.
    if (_radarPoiDao != null) {
      return _radarPoiDao;
    } else {
      synchronized(this) {
        if(_radarPoiDao == null) {
          _radarPoiDao = new RadarPoiDao_Impl(this);
        }
        return _radarPoiDao;
      }
    }
  }
}
