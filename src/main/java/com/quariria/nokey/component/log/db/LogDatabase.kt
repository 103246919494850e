/*
 * Room database at version 1 over BaseLog2023. Its single instance is built lazily on first use
 * into the file app_log_db, and queries are allowed on the main thread.
 */
package com.quariria.nokey.component.log.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quariria.environment.EnvironmentService

@Database(entities = [BaseLog2023::class], version = 1)
abstract class LogDatabase : RoomDatabase() {

    abstract fun getAppLogDao(): AppLogDao

    companion object {
        /**
         * The default lazy is synchronized, so concurrent first accesses build only one database.
         */
        val instance: LogDatabase by lazy {
            Room.databaseBuilder(
                EnvironmentService.appContext,
                LogDatabase::class.java, "app_log_db"
            ).allowMainThreadQueries()
                .build()
        }
    }
}
