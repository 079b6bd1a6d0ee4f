package com.melralix.hudnavigationapp21.weather.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l9.r_2;
import l9.t_2;

import n9.d_2;

import r9.g_2;
import r9.h_2;

/**
 * Creates and checks the storedWeathers table and builds a single WeatherDao on first request.
 */
public final class WeatherDatabase_Impl extends WeatherDatabase {
  /**
   * Volatile so that the double-checked creation in weatherDao publishes a fully built instance.
   */
  public volatile WeatherDao daoInstance;

  /**
   * This accessor and the create and open accessors below all return the same list h.
   */
  public static List<r_2.b_2> getCallbacks(WeatherDatabase_Impl impl) {
    return impl.h;
  }

  public static List<r_2.b_2> getCreateCallbacks(WeatherDatabase_Impl impl) {
    return impl.h;
  }

  public static g_2 setDatabase(WeatherDatabase_Impl impl, g_2 db) {
    impl.a = db;
    return db;
  }

  public static void initializeDatabase(WeatherDatabase_Impl impl, g_2 db) {
    impl.w(db);
  }

  public static List<r_2.b_2> getOpenCallbacks(WeatherDatabase_Impl impl) {
    return impl.h;
  }

  @Override
  @NonNull
  public h_2 h(@NonNull l9.g_2 configuration) {
    final t_2 _openCallback = new t_2(configuration, new t_2.b_2(1) {
      @Override
      public void a(g_2 db) {
        // Column names and types here must match the check map in g and the insert statement in
        // WeatherDaoImpl.
        db.n("CREATE TABLE IF NOT EXISTS `storedWeathers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `dt` INTEGER, `icon` TEXT, `description` TEXT, `tempMax` TEXT, `tempMin` TEXT, `humidity` INTEGER)");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash string passed to t_2 below.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '424cba76fbdc2a20845b78f2da103abb')");
      }

      @Override
      public void b(g_2 db) {
        // Dropping the table discards every stored record before the callbacks run.
        db.n("DROP TABLE IF EXISTS `storedWeathers`");
        if (WeatherDatabase_Impl.getCallbacks(WeatherDatabase_Impl.this) != null) {
          for (int _i = 0, _size = WeatherDatabase_Impl.getCallbacks(WeatherDatabase_Impl.this).size(); _i < _size; _i++) {
            WeatherDatabase_Impl.getCallbacks(WeatherDatabase_Impl.this).get(_i).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (WeatherDatabase_Impl.getCreateCallbacks(WeatherDatabase_Impl.this) != null) {
          for (int _i = 0, _size = WeatherDatabase_Impl.getCreateCallbacks(WeatherDatabase_Impl.this).size(); _i < _size; _i++) {
            WeatherDatabase_Impl.getCreateCallbacks(WeatherDatabase_Impl.this).get(_i).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // The database is stored and initialized before any open callback sees it.
        WeatherDatabase_Impl.setDatabase(WeatherDatabase_Impl.this, db);
        WeatherDatabase_Impl.initializeDatabase(WeatherDatabase_Impl.this, db);
        if (WeatherDatabase_Impl.getOpenCallbacks(WeatherDatabase_Impl.this) != null) {
          for (int _i = 0, _size = WeatherDatabase_Impl.getOpenCallbacks(WeatherDatabase_Impl.this).size(); _i < _size; _i++) {
            WeatherDatabase_Impl.getOpenCallbacks(WeatherDatabase_Impl.this).get(_i).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        n9.b_2.b(db);
      }

      @Override
      @NonNull
      public t_2.c_2 g(g_2 db) {
        final HashMap<String, d_2.a_2> _columnsStoredWeathers = new HashMap<String, d_2.a_2>(8);
        // Each entry must mirror the CREATE TABLE column of the same name, or the check below
        // fails.
        _columnsStoredWeathers.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsStoredWeathers.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("dt", new d_2.a_2("dt", "INTEGER", false, 0, null, 1));
        _columnsStoredWeathers.put("icon", new d_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("description", new d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("tempMax", new d_2.a_2("tempMax", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("tempMin", new d_2.a_2("tempMin", "TEXT", false, 0, null, 1));
        _columnsStoredWeathers.put("humidity", new d_2.a_2("humidity", "INTEGER", false, 0, null, 1));
        final HashSet<d_2.c_2> _foreignKeysStoredWeathers = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesStoredWeathers = new HashSet<d_2.e_2>(0);
        final d_2 _infoStoredWeathers = new d_2("storedWeathers", _columnsStoredWeathers, _foreignKeysStoredWeathers, _indicesStoredWeathers);
        final d_2 _existingStoredWeathers = d_2.a(db, "storedWeathers");
        // A mismatch returns a failure holding both the expected and the found layout; nothing is
        // repaired here.
        if (! _infoStoredWeathers.equals(_existingStoredWeathers)) {
          return new t_2.c_2(false, "storedWeathers(com.melralix.hudnavigationapp21.weather.model.StoredWeather).\n"
                  + " Expected:\n" + _infoStoredWeathers + "\n"
                  + " Found:\n" + _existingStoredWeathers);
        }
        return new t_2.c_2(true, null);
      }
    }, "424cba76fbdc2a20845b78f2da103abb", "65f7d6be0fcd2bdcbc1978611a815c0a");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.d_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // storedWeathers is the only tracked table; there are no shadow or view tables.
    return new androidx.room.d_2(this, _shadowTablesMap, _viewTables, "storedWeathers");
  }

  @Override
  @NonNull
  public List<m9.b_2> j(@NonNull Map<Class<? extends m9.a_2>, m9.a_2> autoMigrationSpecs) {
    // No automatic migrations are provided.
    return new ArrayList<m9.b_2>();
  }

  @Override
  @NonNull
  public Set<Class<? extends m9.a_2>> p() {
    return new HashSet<Class<? extends m9.a_2>>();
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so this entry maps to an empty list.
    _typeConvertersMap.put(WeatherDao.class, WeatherDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WeatherDao weatherDao() {
    // Once the DAO exists, no lock is taken. The second check inside the lock keeps two threads
    // from each building one.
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
