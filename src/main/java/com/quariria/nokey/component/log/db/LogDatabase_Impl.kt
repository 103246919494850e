package com.quariria.nokey.component.log.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quariria.jsbridge.db.RoomTable
import com.quariria.jsbridge.db.clearTables
import com.quariria.jsbridge.db.io
import com.quariria.jsbridge.db.roomOpenHelper

/** What Room's annotation processor generates for LogDatabase (see XDatabase_Impl). */
class LogDatabase_Impl : LogDatabase() {
    private val dao by lazy { AppLogDao_Impl(this) }

    override fun getAppLogDao(): AppLogDao = dao

    /**
     * Schema version 1 with LOGS as the only table; the callback sets mDatabase before the
     * invalidation tracker is set up with the same database.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 1, listOf(LOGS)) { mDatabase = it; internalInitInvalidationTracker(it) }

    override fun createInvalidationTracker() = InvalidationTracker(this, LOGS.name)

    override fun clearAllTables() = clearTables(listOf(LOGS))
}

/**
 * One table description shared by the database and the DAO; id is the primary key and autoKey lets
 * the database assign it.
 */
private val LOGS = RoomTable(BaseLog2023::class.java, "BaseLog2023", listOf("id"), autoKey = true)

class AppLogDao_Impl(private val db: RoomDatabase) : AppLogDao {
    override suspend fun query(logType: Int, limit: Int, limitTime: Long): List<BaseLog2023> = db.io {
        // Newest id first. For example, with limit 20 and limitTime T it returns at most 20 rows
        // of logType whose createTime is T or earlier. Arguments bind in placeholder order: type,
        // time, limit.
        LOGS.query(db, "SELECT * FROM BaseLog2023 WHERE type = ? AND createTime <= ? ORDER BY id DESC LIMIT ?", logType, limitTime, limit)
    }
    // CONFLICT_REPLACE means inserting a bean with an id that already exists replaces that row.
    override suspend fun insert(bean: BaseLog2023) = db.io { LOGS.insert(db, listOf(bean), SQLiteDatabase.CONFLICT_REPLACE) }
    override suspend fun delete(bean: Array<BaseLog2023>) = db.io { LOGS.delete(db, bean) }
    // The comparison is strict, so a row whose createTime equals limitTime is kept here, while
    // query includes it.
    override suspend fun deleteTooOld(logType: Int, limitTime: Long) =
        db.io { LOGS.exec(db, "DELETE FROM BaseLog2023 WHERE type = ? AND createTime < ?", logType, limitTime) }
}
