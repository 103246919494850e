/*
 * Mutable settings that SQLiteDB reads once, when constructed: directory, file name, schema
 * version and an optional listener. Changing them later does not affect an existing handle.
 */
package com.quariria.dk.database;

import android.content.Context;

import com.quariria.dk.database.listener.IDBListener;

/**
 * Where the database lives, its name and version, and the listener for create and upgrade.
 */
public class SQLiteDBConfig {

    /**
     * Used as given by java.io.File, so it is an absolute path from the filesystem root.
     */
    public static final String DEFAULT_DB_DIRECTORY_PATH = "/database";

    public static final String DEFAULT_DB_NAME = "dk_plugin.db";

    private final Context context;
    private String dbDirectoryPath = DEFAULT_DB_DIRECTORY_PATH;
    private String dbName = DEFAULT_DB_NAME;
    /**
     * Raising it makes SQLiteOpenHelper call onUpgrade with the old and new numbers.
     */
    private int version = 1;
    /**
     * May stay null, in which case create and upgrade do nothing.
     */
    private IDBListener dbListener;

    public SQLiteDBConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getDbDirectoryPath() {
        return dbDirectoryPath;
    }

    public void setDbDirectoryPath(String dbDirectoryPath) {
        this.dbDirectoryPath = dbDirectoryPath;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public IDBListener getDbListener() {
        return dbListener;
    }

    public void setDbListener(IDBListener dbListener) {
        this.dbListener = dbListener;
    }
}
