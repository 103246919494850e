/*
 * Each call opens a new SQLiteDB with its own table cache.
 */
package com.quariria.dk.database;

/**
 * Creates SQLiteDB handles.
 */
public class SQLiteDBFactory {

    private SQLiteDBFactory() {
    }

    public static SQLiteDB createSQLiteDB(SQLiteDBConfig config) {
        return new SQLiteDB(config);
    }
}
