/*
 * Implements the Room database for the flight tracker. It creates, drops, validates and clears
 * three tables (countries, airports and airlines) and hands out one lazily built DAO for each.
 * createOpenHelper wires a RoomOpenHelper delegate at schema version 2 into the SQLite helper made
 * by the DatabaseConfiguration's factory, and Room then calls the delegate's hooks when the file
 * is created, opened or migrated. The onOpen hook stores the open database and starts the
 * invalidation tracker, whose table list must name the same three tables that createAllTables
 * builds. The DAO getters pass this database to each DAO they build and create each one at most
 * once, even under concurrent calls.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FtrDatabase_Impl extends FtrDatabase {
    /**
     * Cached DAO instances. They are volatile so that a thread reading a non-null value outside
     * the lock sees a fully built object, which the double-checked getters at the end of the class
     * rely on.
     */
    public volatile CountriesApi countryDao;

    public volatile AirportsApi airportDao;

    public volatile AirlinesApi airlineDao;

    /**
     * Builds the SQLite helper that Room uses for every connection. The two strings passed after
     * the delegate are the identity hash, which createAllTables also writes, and a legacy hash.
     * Room compares the identity hash stored in the file against them on open and refuses a file
     * built from a different schema.
     */
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Runs for a new file and again after dropAllTables. Every statement uses IF NOT
            // EXISTS, so running it over tables that already exist changes nothing. Each column
            // list must match the TableInfo layout in onValidateSchema column by column, or
            // validation fails. In country_table only code3 is NOT NULL because it is the primary
            // key; the other two tables key on an AUTOINCREMENT integer id.
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `country_table` (`code` TEXT, `code3` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code3`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `airport_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icaoCode` TEXT, `countryCode` TEXT, `iataCode` TEXT, `lng` REAL, `name` TEXT, `lat` REAL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `airline_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icaoCode` TEXT, `iataCode` TEXT, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites an existing row instead of failing when this runs
                // again. The hash must equal the first string passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bdce0b57fc1704a201c6623ef681983')");
            }

            // Drops the three entity tables and then reports the destructive migration to each
            // registered callback. room_master_table is left in place, and its single row is
            // overwritten when createAllTables runs next.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `country_table`");
                db.execSQL("DROP TABLE IF EXISTS `airport_table`");
                db.execSQL("DROP TABLE IF EXISTS `airline_table`");
                // mCallbacks is null when no RoomDatabase.Callback was registered, so each hook
                // checks it before looping.
                if (FtrDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = FtrDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        FtrDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Called after Room has created the tables of a new file; it only forwards to the
            // registered callbacks.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (FtrDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = FtrDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        FtrDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // Stores the open database in mDatabase and starts the invalidation tracker on it
            // before forwarding to callbacks, so the tracker is already in place for anything
            // those callbacks do with the database.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                FtrDatabase_Impl.this.mDatabase = db;
                FtrDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (FtrDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = FtrDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        FtrDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // No work is needed after a migration for this schema.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            // Room's helper removes FTS sync triggers before migration SQL runs. This schema
            // declares no FTS tables itself, as the empty shadow table map in
            // createInvalidationTracker shows.
            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Reads each table's actual layout with TableInfo.read and compares it with the
            // expected layout built here. It returns on the first mismatch with a message showing
            // the expected and found layouts, and Room fails the open when the result is invalid.
            // Each Column takes name, type, notNull, primary key position, default value and a
            // created-from marker. For example, code3 is TEXT with notNull true and position 1,
            // matching PRIMARY KEY(`code3`), while code has position 0 because it is not part of
            // the key.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each map's capacity equals its table's column count: 3 here, 7 for airports and
                // 4 for airlines. The foreign key and index sets are empty because no table
                // declares either.
                final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(3);
                _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columnsCountry.put("code3", new TableInfo.Column("code3", "TEXT", true, 1, null, 1));
                _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountry = new TableInfo("country_table", _columnsCountry, _foreignKeysCountry, _indicesCountry);
                final TableInfo _existingCountry = TableInfo.read(db, "country_table");
                if (! _infoCountry.equals(_existingCountry)) {
                    return new RoomOpenHelper.ValidationResult(false, "country_table(com.melralix.hudnavigationapp21.flight_tracker.models.country.CountryResponse).\n"
                            + " Expected:\n" + _infoCountry + "\n"
                            + " Found:\n" + _existingCountry);
                }
                final HashMap<String, TableInfo.Column> _columnsAirport = new HashMap<String, TableInfo.Column>(7);
                // id is INTEGER with notNull true and primary key position 1, mirroring `id`
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL. lat and lng are nullable REAL
                // columns.
                _columnsAirport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAirport.put("icaoCode", new TableInfo.Column("icaoCode", "TEXT", false, 0, null, 1));
                _columnsAirport.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsAirport.put("iataCode", new TableInfo.Column("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirport.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
                _columnsAirport.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAirport.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAirport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAirport = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAirport = new TableInfo("airport_table", _columnsAirport, _foreignKeysAirport, _indicesAirport);
                final TableInfo _existingAirport = TableInfo.read(db, "airport_table");
                if (! _infoAirport.equals(_existingAirport)) {
                    return new RoomOpenHelper.ValidationResult(false, "airport_table(com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse).\n"
                            + " Expected:\n" + _infoAirport + "\n"
                            + " Found:\n" + _existingAirport);
                }
                final HashMap<String, TableInfo.Column> _columnsAirline = new HashMap<String, TableInfo.Column>(4);
                _columnsAirline.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAirline.put("icaoCode", new TableInfo.Column("icaoCode", "TEXT", false, 0, null, 1));
                _columnsAirline.put("iataCode", new TableInfo.Column("iataCode", "TEXT", false, 0, null, 1));
                _columnsAirline.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAirline = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAirline = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAirline = new TableInfo("airline_table", _columnsAirline, _foreignKeysAirline, _indicesAirline);
                final TableInfo _existingAirline = TableInfo.read(db, "airline_table");
                if (! _infoAirline.equals(_existingAirline)) {
                    return new RoomOpenHelper.ValidationResult(false, "airline_table(com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse).\n"
                            + " Expected:\n" + _infoAirline + "\n"
                            + " Found:\n" + _existingAirline);
                }
                // Reached only when all three tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4bdce0b57fc1704a201c6623ef681983", "7fa633767274bc8f822ed1eabe64cffd");
        // configuration.name becomes the database file name. The callback is the RoomOpenHelper
        // built above, so every create, upgrade and open passes through that delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empties all three tables in one transaction, so either every DELETE takes effect or none
     * does; assertNotMainThread makes it throw when called on the main thread. The tables
     * themselves remain. DELETE does not reset AUTOINCREMENT counters, so new airport and airline
     * rows keep getting ids above the highest one used before.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `country_table`");
            _db.execSQL("DELETE FROM `airport_table`");
            _db.execSQL("DELETE FROM `airline_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * The tracker watches the three tables by name so observers hear when writes change them. The
     * shadow table map and view map are empty because the schema has no FTS tables or views.
     */
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country_table","airport_table","airline_table");
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so Room can
     * check them against the converters supplied when the database is built.
     */
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CountriesApi.class, CountryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AirportsApi.class, AirportsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AirlinesApi.class, AirlinesDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs or auto-migrations are declared. Moving an older file to version 2
     * therefore depends only on the migration settings carried by the DatabaseConfiguration.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    /**
     * Returns the airline DAO using double-checked locking. The unlocked read serves the usual
     * case, and the second null check inside synchronized(this) stops two threads that both saw
     * null from building two instances. airportDao and routeDao repeat this pattern for their own
     * fields.
     */
    @Override
    public AirlinesApi flightDao() {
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
