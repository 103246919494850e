/*
 * Implements KeyValueDao on the key_value table, whose primary key is (user_id, key). Single
 * statements run through io; save runs the interface's own body inside withTransaction.
 */
package com.quariria.jsbridge.db

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.quariria.jsbridge.bean.db.KeyValueBean

/** Room's generated KeyValueDao (see XDatabase_Impl). */
class KeyValueDao_Impl(private val db: RoomDatabase) : KeyValueDao {
    /**
     * Uses CONFLICT_ABORT, so a second row for the same user and key throws instead of replacing
     * the first.
     */
    override suspend fun insert(bean: KeyValueBean) = db.io { KEY_VALUE.insert(db, listOf(bean)) }
    override suspend fun delete(bean: Array<KeyValueBean>) = db.io { KEY_VALUE.delete(db, bean) }
    override suspend fun delete(bean: KeyValueBean) = db.io { KEY_VALUE.delete(db, arrayOf(bean)) }
    override suspend fun delete(userId: String, key: String) =
        db.io { KEY_VALUE.exec(db, "DELETE FROM key_value WHERE user_id = ? AND key = ?", userId, key) }
    /**
     * For three ids the text becomes IN (?, ?, ?), and the spread array binds one id to each mark.
     */
    override suspend fun delete(userIds: Array<String>) =
        db.io { KEY_VALUE.exec(db, "DELETE FROM key_value WHERE user_id IN (${userIds.joinToString { "?" }})", *userIds) }
    override suspend fun getValue(userId: String?, key: String): KeyValueBean? =
        db.io { KEY_VALUE.query(db, "SELECT * FROM key_value WHERE user_id = ? AND key = ?", userId, key).firstOrNull() }
    override suspend fun getAll(): List<KeyValueBean> = db.io { KEY_VALUE.query(db, "SELECT * FROM key_value") }
    override suspend fun save(bean: KeyValueBean) = db.withTransaction { super.save(bean) }
}
