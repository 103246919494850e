package com.quariria.dk.database.listener;

import android.database.sqlite.SQLiteDatabase;

/**
 * Hooks called when the database file is created or its version goes up.
 */
public interface IDBListener {

    void onDbCreateHandler(SQLiteDatabase database);

    void onUpgradeHandler(SQLiteDatabase database, int oldVersion, int newVersion);
}
