#!/usr/bin/env python3
"""Builds src/main/assets/databases/flight_database.db, the flight tracker's bundled Room database,
from the countries, airports and airlines of stubs/localserver/data/flights.json (the replacement
server's data), with the schema, version and identity hash that FtrDatabase_Impl validates.
Run from the project root: python3 tools/flight-db.py"""
import json, os, sqlite3

OUT = "src/main/assets/databases/flight_database.db"
data = json.load(open("stubs/localserver/data/flights.json", encoding="utf-8"))
os.makedirs(os.path.dirname(OUT), exist_ok=True)
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.executescript("""
CREATE TABLE `country_table` (`code` TEXT, `code3` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code3`));
CREATE TABLE `airport_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icaoCode` TEXT, `countryCode` TEXT, `iataCode` TEXT, `lng` REAL, `name` TEXT, `lat` REAL);
CREATE TABLE `airline_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icaoCode` TEXT, `iataCode` TEXT, `name` TEXT);
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT INTO room_master_table (id,identity_hash) VALUES(42, '4bdce0b57fc1704a201c6623ef681983');
PRAGMA user_version = 2;
""")
db.executemany("INSERT INTO country_table (code, code3, name) VALUES (?, ?, ?)",
               [(c["code"], c["code3"], c["name"]) for c in data["countries"]])
db.executemany("INSERT INTO airport_table (icaoCode, countryCode, iataCode, lng, name, lat) VALUES (?, ?, ?, ?, ?, ?)",
               [(a["icao_code"], a["country_code"], a["iata_code"], a["lng"], a["name"], a["lat"]) for a in data["airports"]])
db.executemany("INSERT INTO airline_table (icaoCode, iataCode, name) VALUES (?, ?, ?)",
               [(a["icao_code"], a["iata_code"], a["name"]) for a in data["airlines"]])
db.commit()
db.execute("VACUUM")
db.close()
