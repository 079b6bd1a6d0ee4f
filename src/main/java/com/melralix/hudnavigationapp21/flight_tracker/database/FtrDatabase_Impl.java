package com.melralix.hudnavigationapp21.flight_tracker.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.AirlinesApi;
import app.db.AirlinesDaoImpl;
import app.db.AirportsApi;
import app.db.AirportsDaoImpl;
import app.db.CountriesApi;
import app.db.CountryDaoImpl;

import l9.t_2;

import r9.g_2;
import r9.h_2;

/**
 * Database implementation for country_table, airport_table and airline_table. It wires up schema
 * creation, schema validation and the lazily built DAOs.
 */
public final class FtrDatabase_Impl extends FtrDatabase {
    /**
     * The three DAO fields are volatile so that the unlocked null check in the getters never sees
     * a half-built instance from another thread.
     */
    public volatile CountriesApi countryDao;

    public volatile AirportsApi airportDao;

    public volatile AirlinesApi airlineDao;

    @Override
    @NonNull
    public h_2 h(@NonNull l9.g_2 configuration) {
        // The CREATE statements, the expected columns in g and the table names given to the
        // invalidation tracker all describe the same three tables. Changing one means updating the
        // others.
        final t_2 _openHelper = new t_2(configuration, new t_2.b_2(2) {
            @Override
            public void a(@NonNull g_2 db) {
                // code3 is the primary key and cannot be null, so two countries with the same
                // code3 conflict. code and name may be null.
                db.n("CREATE TABLE IF NOT EXISTS `country_table` (`code` TEXT, `code3` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code3`))");
                // With AUTOINCREMENT, SQLite never reuses an id, even one freed by a deleted row.
                db.n("CREATE TABLE IF NOT EXISTS `airport_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icaoCode` TEXT, `countryCode` TEXT, `iataCode` TEXT, `lng` REAL, `name` TEXT, `lat` REAL)");
                db.n("CREATE TABLE IF NOT EXISTS `airline_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icaoCode` TEXT, `iataCode` TEXT, `name` TEXT)");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites an existing row instead of failing when this runs
                // again. The hash must equal the first string passed to t_2 below.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bdce0b57fc1704a201c6623ef681983')");
            }

            @Override
            public void b(@NonNull g_2 db) {
                // Only the three data tables are dropped. room_master_table stays, and its single
                // row is overwritten by the insert above.
                db.n("DROP TABLE IF EXISTS `country_table`");
                db.n("DROP TABLE IF EXISTS `airport_table`");
                db.n("DROP TABLE IF EXISTS `airline_table`");
                // h may be null when no callbacks were registered, so every loop over it is
                // guarded.
                if (FtrDatabase_Impl.this.h != null) {
                    for (int i = 0, _size = FtrDatabase_Impl.this.h.size(); i < _size; i++) {
                        FtrDatabase_Impl.this.h.get(i).b(db);
                    }
                }
            }

            @Override
            public void c(@NonNull g_2 db) {
                if (FtrDatabase_Impl.this.h != null) {
                    for (int i = 0, _size = FtrDatabase_Impl.this.h.size(); i < _size; i++) {
                        FtrDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void d(@NonNull g_2 db) {
                // The database is stored in a before w(db) and the callbacks run, so both find it
                // already set.
                FtrDatabase_Impl.this.a = db;
                FtrDatabase_Impl.this.w(db);
                if (FtrDatabase_Impl.this.h != null) {
                    for (int i = 0, _size = FtrDatabase_Impl.this.h.size(); i < _size; i++) {
                        FtrDatabase_Impl.this.h.get(i).c(db);
                    }
                }
            }

            @Override
            public void e(@NonNull g_2 db) {
            }

            @Override
            public void f(@NonNull g_2 db) {
                n9.b_2.b(db);
            }

            @Override
            @NonNull
            public t_2.c_2 g(@NonNull g_2 db) {
                // These entries must match the CREATE TABLE statement for country_table. Any
                // difference in type, nullability or key makes the comparison below fail.
                final HashMap<String, n9.d_2.a_2> _columnsCountry = new HashMap<String, n9.d_2.a_2>(3);
                _columnsCountry.put("code", new n9.d_2.a_2("code", "TEXT", false, 0, null, 1));
                _columnsCountry.put("code3", new n9.d_2.a_2("code3", "TEXT", true, 1, null, 1));
                _columnsCountry.put("name", new n9.d_2.a_2("name", "TEXT", false, 0, null, 1));
                final HashSet<n9.d_2.c_2> _foreignKeysCountry = new HashSet<n9.d_2.c_2>(0);
                final HashSet<n9.d_2.e_2> _indicesCountry = new HashSet<n9.d_2.e_2>(0);
                final n9.d_2 _infoCountry = new n9.d_2("country_table", _columnsCountry, _foreignKeysCountry, _indicesCountry);
                final n9.d_2 _existingCountry = n9.d_2.a(db, "country_table");
                // Validation stops at the first table that differs. The message holds the expected
                // and the found description for that one table only.
                if (! _infoCountry.equals(_existingCountry)) {
                    return new t_2.c_2(false, "country_table(com.melralix.hudnavigationapp21.flight_tracker.models.country.CountryResponse).\n"
                            + " Expected:\n" + _infoCountry + "\n"
                            + " Found:\n" + _existingCountry);
                }
                final HashMap<String, n9.d_2.a_2> _columnsAirport = new HashMap<String, n9.d_2.a_2>(7);
                _columnsAirport.put("id", new n9.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAirport.put("icaoCode", new n9.d_2.a_2("icaoCode", "TEXT", false, 0, null, 1));
                _columnsAirport.put("countryCode", new n9.d_2.a_2("countryCode", "TEXT", false, 0, null, 1));
                _columnsAirport.put("iataCode", new n9.d_2.a_2("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirport.put("lng", new n9.d_2.a_2("lng", "REAL", false, 0, null, 1));
                _columnsAirport.put("name", new n9.d_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsAirport.put("lat", new n9.d_2.a_2("lat", "REAL", false, 0, null, 1));
                final HashSet<n9.d_2.c_2> _foreignKeysAirport = new HashSet<n9.d_2.c_2>(0);
                final HashSet<n9.d_2.e_2> _indicesAirport = new HashSet<n9.d_2.e_2>(0);
                final n9.d_2 _infoAirport = new n9.d_2("airport_table", _columnsAirport, _foreignKeysAirport, _indicesAirport);
                final n9.d_2 _existingAirport = n9.d_2.a(db, "airport_table");
                if (! _infoAirport.equals(_existingAirport)) {
                    return new t_2.c_2(false, "airport_table(com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse).\n"
                            + " Expected:\n" + _infoAirport + "\n"
                            + " Found:\n" + _existingAirport);
                }
                final HashMap<String, n9.d_2.a_2> _columnsAirline = new HashMap<String, n9.d_2.a_2>(4);
                _columnsAirline.put("id", new n9.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAirline.put("icaoCode", new n9.d_2.a_2("icaoCode", "TEXT", false, 0, null, 1));
                _columnsAirline.put("iataCode", new n9.d_2.a_2("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirline.put("name", new n9.d_2.a_2("name", "TEXT", false, 0, null, 1));
                final HashSet<n9.d_2.c_2> _foreignKeysAirline = new HashSet<n9.d_2.c_2>(0);
                final HashSet<n9.d_2.e_2> _indicesAirline = new HashSet<n9.d_2.e_2>(0);
                final n9.d_2 _infoAirline = new n9.d_2("airline_table", _columnsAirline, _foreignKeysAirline, _indicesAirline);
                final n9.d_2 _existingAirline = n9.d_2.a(db, "airline_table");
                if (! _infoAirline.equals(_existingAirline)) {
                    return new t_2.c_2(false, "airline_table(com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse).\n"
                            + " Expected:\n" + _infoAirline + "\n"
                            + " Found:\n" + _existingAirline);
                }
                // Reached only when all three tables match their expected descriptions.
                return new t_2.c_2(true, null);
            }
        }, "4bdce0b57fc1704a201c6623ef681983", "7fa633767274bc8f822ed1eabe64cffd");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
                .d(configuration.b)
                .c(_openHelper)
                .b();
        final h_2 _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public InvalidationTracker g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these three names are tracked. A table added later must also be listed here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country_table","airport_table","airline_table");
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO interface is mapped to the converters its implementation asks for.
        _typeConvertersMap.put(CountriesApi.class, CountryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AirportsApi.class, AirportsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AirlinesApi.class, AirlinesDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends m9.a_2>> p() {
        final Set<Class<? extends m9.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m9.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<m9.b_2> j(
            @NonNull Map<Class<? extends m9.a_2>, m9.a_2> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public AirlinesApi flightDao() {
        // Double-checked creation: the lock is taken only while the field is null, and the second
        // check inside it stops two racing threads from each building an instance. All three
        // getters share the lock on this.
        if (airlineDao != null) {
            return airlineDao;
        } else {
            synchronized(this) {
                if(airlineDao == null) {
                    airlineDao = new AirlinesDaoImpl(this);
                }
                return airlineDao;
            }
        }
    }

    @Override
    public AirportsApi airportDao() {
        if (airportDao != null) {
            return airportDao;
        } else {
            synchronized(this) {
                if(airportDao == null) {
                    airportDao = new AirportsDaoImpl(this);
                }
                return airportDao;
            }
        }
    }

    @Override
    public CountriesApi routeDao() {
        if (countryDao != null) {
            return countryDao;
        } else {
            synchronized(this) {
                if(countryDao == null) {
                    countryDao = new CountryDaoImpl(this);
                }
                return countryDao;
            }
        }
    }
}
