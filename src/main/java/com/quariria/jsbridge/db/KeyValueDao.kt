/*
 * Room DAO for per-user key/value rows in key_value.
 */
package com.quariria.jsbridge.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quariria.jsbridge.bean.db.KeyValueBean

@Dao
interface KeyValueDao {
    @Insert
    suspend fun insert(bean: KeyValueBean)

    @Delete
    suspend fun delete(bean: Array<KeyValueBean>)

    @Delete
    suspend fun delete(bean: KeyValueBean)

    @Query("DELETE FROM key_value WHERE user_id = :userId AND key = :key")
    suspend fun delete(userId: String, key: String)

    @Query("DELETE FROM key_value WHERE user_id IN (:userIds)")
    suspend fun delete(userIds: Array<String>)

    /**
     * A null userId matches no row, so the result is null.
     */
    @Query("SELECT * FROM key_value WHERE user_id = :userId AND key = :key")
    suspend fun getValue(userId: String?, key: String):KeyValueBean?

    @Query("SELECT * FROM key_value")
    suspend fun getAll():List<KeyValueBean>

    @Transaction
    suspend fun save(bean: KeyValueBean) {
        // The delete and the insert run in one transaction, so save leaves exactly one row for the
        // bean's user and key.
        delete(bean.userId, bean.key)
        insert(bean)
    }
}
