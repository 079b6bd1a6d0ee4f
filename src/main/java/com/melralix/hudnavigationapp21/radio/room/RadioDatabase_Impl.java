/*
 * Implements RadioDatabase on SQLite through Room. The open helper creates both tables in a new
 * file, lets Room compare the stored identity hash on open, and checks the real columns against
 * the entities when Room asks. It also sets up the invalidation tracker once the file is open.
 * Each DAO getter builds its DAO lazily, once, and shares it with all callers of this database.
 * clearAllTables empties both tables off the main thread, and no migrations, auto-migrations or
 * type converters are declared.
 */
package com.melralix.hudnavigationapp21.radio.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.FavouriteRadioStationDao;
import dao.FavouriteRadioStationDao_Impl;
import dao.RecentRadioStationDao;
import dao.RecentRadioStationDao_Impl;

/** Room implementation of RadioDatabase (what Room's compiler writes): schema version 1, two tables. */
public final class RadioDatabase_Impl extends RadioDatabase {
  private static final String IDENTITY_HASH = "c5ad172b1362efdc46763100a717f11d";

  private volatile FavouriteRadioStationDao _favouriteRadioStationDao;

  private volatile RecentRadioStationDao _recentRadioStationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets the schema version. IDENTITY_HASH is passed twice, as identity and legacy
    // hash, and Room compares it with the value stored in room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // stationId is the primary key, so the table holds at most one row per station; addedAt
        // cannot be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_stations` (`stationId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `name` TEXT, `streamUrl` TEXT, `iconUrl` TEXT, `country` TEXT, `tags` TEXT, `language` TEXT, PRIMARY KEY(`stationId`))");
        // Keyed by id, so a station keeps a single row however often it is played; playedAt cannot
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_stations` (`id` TEXT NOT NULL, `name` TEXT, `streamUrl` TEXT, `imageUrl` TEXT, `tags` TEXT, `country` TEXT, `language` TEXT, `playedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed slot Room reads the identity hash from, and INSERT OR REPLACE keeps
        // it to a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs when Room falls back to a destructive migration, and the callbacks then learn
        // that all data is gone.
        db.execSQL("DROP TABLE IF EXISTS `favorite_stations`");
        db.execSQL("DROP TABLE IF EXISTS `recent_stations`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // A capacity of 8 matches the eight columns: stationId, addedAt and the six nullable text
        // columns.
        final HashMap<String, TableInfo.Column> _favorite = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, type, not-null, primary-key position (1 for the first key
        // column, 0 for none), default value and origin.
        _favorite.put("stationId", new TableInfo.Column("stationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _favorite.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _text : new String[] {"name", "streamUrl", "iconUrl", "country", "tags", "language"}) {
          _favorite.put(_text, new TableInfo.Column(_text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final RoomOpenHelper.ValidationResult _favoriteResult = validate(db, "favorite_stations", _favorite);
        // Only the first mismatched table is reported; recent_stations is not checked when
        // favorite_stations fails.
        if (!_favoriteResult.isValid) {
          return _favoriteResult;
        }
        final HashMap<String, TableInfo.Column> _recent = new HashMap<String, TableInfo.Column>(8);
        _recent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _text : new String[] {"name", "streamUrl", "imageUrl", "tags", "country", "language"}) {
          _recent.put(_text, new TableInfo.Column(_text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Eight columns again: id, six nullable text columns and the required playedAt.
        _recent.put("playedAt", new TableInfo.Column("playedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return validate(db, "recent_stations", _recent);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** Compares a table as found in the file with the table the entity describes. */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table,
      HashMap<String, TableInfo.Column> columns) {
    // The expected table declares no foreign keys or indices. equals compares it with what
    // TableInfo.read finds, and on a mismatch the message shows both.
    final TableInfo _expected = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(db, table);
    if (!_expected.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + _expected + "\n Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are tracked, with no shadow tables or views, so observers of either table are
    // told about writes to it.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "favorite_stations", "recent_stations");
  }

  @Override
  public void clearAllTables() {
    // The deletes run on the calling thread inside a transaction, so calling this from the main
    // thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_stations`");
      _db.execSQL("DELETE FROM `recent_stations`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions into the main
      // file. VACUUM then shrinks the file, but only outside any enclosing transaction, because
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    // This is empty because version 1 has no auto-migrations.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so neither needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavouriteRadioStationDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(RecentRadioStationDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  public FavouriteRadioStationDao getFavouriteRadioStationDao() {
    // Double-checked locking: once the volatile field is set, callers skip the lock, and the
    // second check inside the lock stops two threads from building two DAOs.
    if (_favouriteRadioStationDao == null) {
      synchronized (this) {
        if (_favouriteRadioStationDao == null) {
          _favouriteRadioStationDao = new FavouriteRadioStationDao_Impl(this);
        }
      }
    }
    return _favouriteRadioStationDao;
  }

  @Override
  public RecentRadioStationDao getRecentRadioStationDao() {
    // The same double-checked pattern keeps one recent-station DAO per database instance.
    if (_recentRadioStationDao == null) {
      synchronized (this) {
        if (_recentRadioStationDao == null) {
          _recentRadioStationDao = new RecentRadioStationDao_Impl(this);
        }
      }
    }
    return _recentRadioStationDao;
  }
}
