/*
 * Room DAO for the BaseLog2023 table, where every query and purge is limited to one log type.
 * deleteTooOld uses a strict bound, so a row created exactly at limitTime is kept, while query
 * includes that row. With the default limitTime of 0, query matches only rows whose createTime is
 * 0 or less.
 */
package com.quariria.nokey.component.log.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppLogDao {
    /**
     * Newest rows first by id, created up to limitTime (the flush's end time).
     */
    @Query("SELECT * FROM BaseLog2023 WHERE type = :logType AND createTime <= :limitTime ORDER BY id DESC LIMIT :limit")
    suspend fun query(@Log2023Type logType: Int, limit: Int, limitTime: Long = 0): List<BaseLog2023>

    /**
     * REPLACE overwrites any row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: BaseLog2023)

    @Delete
    suspend fun delete(bean: Array<BaseLog2023>)

    @Query("DELETE FROM BaseLog2023 WHERE type = :logType AND createTime < :limitTime")
    suspend fun deleteTooOld(@Log2023Type logType: Int, limitTime: Long)
}
