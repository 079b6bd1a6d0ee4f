package com.melralix.hudnavigationapp21.satellite_tracker.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import dao.SatelliteDao;
import dao.SatelliteDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l9.r_2;
import l9.t_2;

import r9.g_2;
import r9.h_2;

/**
 * Schema creation, teardown, open hooks and schema checks for the two tables `satellites` and
 * `satellite_summary`.
 */
public final class SatelliteDatabase_Impl extends SatelliteDatabase {
  public volatile SatelliteDao _satelliteDao;

  @Override
  @NonNull
  public h_2 h(@NonNull final l9.g_2 configuration) {
    final t_2 _openCallback = new t_2(configuration, new t_2.b_2(2) {
      @Override
      public void a(@NonNull final g_2 db) {
        // Every column is NOT NULL and `catnum` is the only key. The column map in g must list the
        // same names, types, nullability and key position, or the check at open fails.
        db.n("CREATE TABLE IF NOT EXISTS `satellites` (`name` TEXT NOT NULL, `epoch` REAL NOT NULL, `meanmo` REAL NOT NULL, `eccn` REAL NOT NULL, `incl` REAL NOT NULL, `raan` REAL NOT NULL, `argper` REAL NOT NULL, `meanan` REAL NOT NULL, `catnum` INTEGER NOT NULL, `bstar` REAL NOT NULL, `xincl` REAL NOT NULL, `xnodeo` REAL NOT NULL, `omegao` REAL NOT NULL, `xmo` REAL NOT NULL, `xno` REAL NOT NULL, `orbitalPeriod` REAL NOT NULL, `isDeepSpace` INTEGER NOT NULL, PRIMARY KEY(`catnum`))");
        db.n("CREATE TABLE IF NOT EXISTS `satellite_summary` (`objectName` TEXT NOT NULL, `objectId` TEXT NOT NULL, `noradCatId` TEXT NOT NULL, PRIMARY KEY(`noradCatId`))");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the first string passed with the callback below. A change in one
        // without the other leaves the stored value and the expected value out of step.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ca0af53ee09ca966cb69440eaa2b0d')");
      }

      @Override
      public void b(@NonNull final g_2 db) {
        // Both tables are dropped, with their rows, before the registered callbacks' b hooks run.
        db.n("DROP TABLE IF EXISTS `satellites`");
        db.n("DROP TABLE IF EXISTS `satellite_summary`");
        final List<? extends r_2.b_2> _callbacks = SatelliteDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@NonNull final g_2 db) {
        final List<? extends r_2.b_2> _callbacks = SatelliteDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@NonNull final g_2 db) {
        // The database is stored in `a` before w and the callbacks run, so they already find it
        // there.
        SatelliteDatabase_Impl.this.a = db;
        SatelliteDatabase_Impl.this.w(db);
        final List<? extends r_2.b_2> _callbacks = SatelliteDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (r_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(@NonNull final g_2 db) {
      }

      @Override
      public void f(@NonNull final g_2 db) {
        n9.b_2.b(db);
      }

      @Override
      @NonNull
      public t_2.c_2 g(@NonNull final g_2 db) {
        // There are 17 entries, one per column in the CREATE statement. Only `catnum` carries key
        // position 1, matching PRIMARY KEY(`catnum`).
        final HashMap<String, n9.d_2.a_2> _columnsSatellites = new HashMap<String, n9.d_2.a_2>(17);
        _columnsSatellites.put("name", new n9.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSatellites.put("epoch", new n9.d_2.a_2("epoch", "REAL", true, 0, null, 1));
        _columnsSatellites.put("meanmo", new n9.d_2.a_2("meanmo", "REAL", true, 0, null, 1));
        _columnsSatellites.put("eccn", new n9.d_2.a_2("eccn", "REAL", true, 0, null, 1));
        _columnsSatellites.put("incl", new n9.d_2.a_2("incl", "REAL", true, 0, null, 1));
        _columnsSatellites.put("raan", new n9.d_2.a_2("raan", "REAL", true, 0, null, 1));
        _columnsSatellites.put("argper", new n9.d_2.a_2("argper", "REAL", true, 0, null, 1));
        _columnsSatellites.put("meanan", new n9.d_2.a_2("meanan", "REAL", true, 0, null, 1));
        _columnsSatellites.put("catnum", new n9.d_2.a_2("catnum", "INTEGER", true, 1, null, 1));
        _columnsSatellites.put("bstar", new n9.d_2.a_2("bstar", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xincl", new n9.d_2.a_2("xincl", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xnodeo", new n9.d_2.a_2("xnodeo", "REAL", true, 0, null, 1));
        _columnsSatellites.put("omegao", new n9.d_2.a_2("omegao", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xmo", new n9.d_2.a_2("xmo", "REAL", true, 0, null, 1));
        _columnsSatellites.put("xno", new n9.d_2.a_2("xno", "REAL", true, 0, null, 1));
        _columnsSatellites.put("orbitalPeriod", new n9.d_2.a_2("orbitalPeriod", "REAL", true, 0, null, 1));
        _columnsSatellites.put("isDeepSpace", new n9.d_2.a_2("isDeepSpace", "INTEGER", true, 0, null, 1));
        final HashSet<n9.d_2.c_2> _foreignKeysSatellites = new HashSet<n9.d_2.c_2>(0);
        final HashSet<n9.d_2.e_2> _indicesSatellites = new HashSet<n9.d_2.e_2>(0);
        final n9.d_2 _infoSatellites = new n9.d_2("satellites", _columnsSatellites, _foreignKeysSatellites, _indicesSatellites);
        final n9.d_2 _existingSatellites = n9.d_2.a(db, "satellites");
        // A single mismatch in any column, foreign key or index returns false, with the expected
        // and found layouts in the message. The second table is then not checked.
        if (!_infoSatellites.equals(_existingSatellites)) {
          return new t_2.c_2(false, "satellites(com.melralix.hudnavigationapp21.satellite_tracker.models.STOrbitalData).\n"
                  + " Expected:\n" + _infoSatellites + "\n"
                  + " Found:\n" + _existingSatellites);
        }
        // `noradCatId` is a TEXT key, while `satellites` keys on INTEGER `catnum`. No foreign key
        // links the two tables.
        final HashMap<String, n9.d_2.a_2> _columnsSatelliteSummary = new HashMap<String, n9.d_2.a_2>(3);
        _columnsSatelliteSummary.put("objectName", new n9.d_2.a_2("objectName", "TEXT", true, 0, null, 1));
        _columnsSatelliteSummary.put("objectId", new n9.d_2.a_2("objectId", "TEXT", true, 0, null, 1));
        _columnsSatelliteSummary.put("noradCatId", new n9.d_2.a_2("noradCatId", "TEXT", true, 1, null, 1));
        final HashSet<n9.d_2.c_2> _foreignKeysSatelliteSummary = new HashSet<n9.d_2.c_2>(0);
        final HashSet<n9.d_2.e_2> _indicesSatelliteSummary = new HashSet<n9.d_2.e_2>(0);
        final n9.d_2 _infoSatelliteSummary = new n9.d_2("satellite_summary", _columnsSatelliteSummary, _foreignKeysSatelliteSummary, _indicesSatelliteSummary);
        final n9.d_2 _existingSatelliteSummary = n9.d_2.a(db, "satellite_summary");
        if (!_infoSatelliteSummary.equals(_existingSatelliteSummary)) {
          return new t_2.c_2(false, "satellite_summary(com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary).\n"
                  + " Expected:\n" + _infoSatelliteSummary + "\n"
                  + " Found:\n" + _existingSatelliteSummary);
        }
        // True is returned only when both tables match exactly.
        return new t_2.c_2(true, null);
      }
    }, "84ca0af53ee09ca966cb69440eaa2b0d", "5e8c906e90362e6f9d4abce5b997c882");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Room's InvalidationTracker notifies observers only for tables named here. A new table must
    // be added here as well as to the CREATE statements.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "satellites","satellite_summary");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are listed per DAO class, taken from SatelliteDaoImpl itself.
    _typeConvertersMap.put(SatelliteDao.class, SatelliteDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends m9.a_2>> p() {
    final HashSet<Class<? extends m9.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m9.a_2>>();
    // There are no auto-migration specs, so the list built in j is also empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<m9.b_2> j(
      @NonNull final Map<Class<? extends m9.a_2>, m9.a_2> autoMigrationSpecsMap) {
    final List<m9.b_2> _autoMigrations = new ArrayList<m9.b_2>();
    return _autoMigrations;
  }

  /**
   * This is double-checked locking on a volatile field. At most one SatelliteDaoImpl is built per
   * database instance, and later calls skip the lock.
   */
  @Override
  public SatelliteDao getSatelliteDao() {
    if (_satelliteDao != null) {
      return _satelliteDao;
    } else {
      synchronized(this) {
        if(_satelliteDao == null) {
          _satelliteDao = new SatelliteDaoImpl(this);
        }
        return _satelliteDao;
      }
    }
  }
}
