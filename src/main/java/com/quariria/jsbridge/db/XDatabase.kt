/*
 * Room database holding the key/value and vehicle tables, built once as a process-wide singleton
 * from the context supplied by JSContextProvider. On first access the builder registers the
 * migrations that take an older file step by step up to version 33, then builds the database.
 * Callers reach the DAOs through the instance property or getInstance().
 */
package com.quariria.jsbridge.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.quariria.jsbridge.bean.db.KeyValueBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.db.migration.MIGRATION
import com.quariria.jsbridge.utils.JSContextProvider

/**
 * The version must equal the target of the last registered migration (32 to 33). exportSchema
 * makes Room write the schema JSON for each version.
 */
@Database(
    entities = [KeyValueBean::class, VehicleListBean::class, VehicleDetailBean::class, VehicleDeviceBean::class],
    version = 33,
    exportSchema = true
)
@TypeConverters(
    value = [
        VehicleItemTypeConverters::class
    ]
)
abstract class XDatabase : RoomDatabase() {
    companion object {
        /**
         * Without this name, the property getter and the getInstance() function would both compile
         * to a JVM method getInstance(). Java callers see instance() instead.
         */
        @get:JvmName("instance")
        val instance: XDatabase get() = getInstance()

        fun getInstance(): XDatabase {
            return SingletonHolder.INSTANCE
        }
    }

    /**
     * The nested object is initialised on its first use, and JVM class initialisation runs once
     * across threads, so the builder runs a single time. Any code that reads INSTANCE must run
     * after JSContextProvider can supply a context.
     */
    object SingletonHolder {
        /**
         * Room chains these migrations in order from the stored version up to 33.
         * allowMainThreadQueries lets the blocking DAO methods run on the main thread.
         */
        val INSTANCE: XDatabase = Room.databaseBuilder(
            JSContextProvider.get(),
            XDatabase::class.java,
            "xPlan_app_db"
        ).addMigrations(MIGRATION.MIGRATION_2_3)
            .addMigrations(MIGRATION.MIGRATION_3_4)
            .addMigrations(MIGRATION.MIGRATION_4_5)
            .addMigrations(MIGRATION.MIGRATION_5_6)
            .addMigrations(MIGRATION.MIGRATION_6_7)
            .addMigrations(MIGRATION.MIGRATION_7_8)
            .addMigrations(MIGRATION.MIGRATION_8_9)
            .addMigrations(MIGRATION.MIGRATION_9_10)
            .addMigrations(MIGRATION.MIGRATION_10_11)
            .addMigrations(MIGRATION.MIGRATION_11_12)
            .addMigrations(MIGRATION.MIGRATION_12_13)
            .addMigrations(MIGRATION.MIGRATION_13_14)
            .addMigrations(MIGRATION.MIGRATION_14_15)
            .addMigrations(MIGRATION.MIGRATION_15_16)
            .addMigrations(MIGRATION.MIGRATION_16_17)
            .addMigrations(MIGRATION.MIGRATION_17_18)
            .addMigrations(MIGRATION.MIGRATION_18_19)
            .addMigrations(MIGRATION.MIGRATION_19_20)
            .addMigrations(MIGRATION.MIGRATION_20_21)
            .addMigrations(MIGRATION.MIGRATION_21_22)
            .addMigrations(MIGRATION.MIGRATION_22_23)
            .addMigrations(MIGRATION.MIGRATION_23_24)
            .addMigrations(MIGRATION.MIGRATION_24_25)
            .addMigrations(MIGRATION.MIGRATION_25_26)
            .addMigrations(MIGRATION.MIGRATION_26_27)
            .addMigrations(MIGRATION.MIGRATION_27_28)
            .addMigrations(MIGRATION.MIGRATION_28_29)
            .addMigrations(MIGRATION.MIGRATION_29_30)
            .addMigrations(MIGRATION.MIGRATION_30_31)
            .addMigrations(MIGRATION.MIGRATION_31_32)
            .addMigrations(MIGRATION.MIGRATION_32_33)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Room generates this accessor's implementation.
     */
    abstract val keyValueDao: KeyValueDao

    /**
     * Returns the Room-generated CommonDao for the vehicle tables.
     */
    abstract fun localData(): CommonDao

}
