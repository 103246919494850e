package com.quariria.jsbridge.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One stored value of a user, table key_value. (user_id, key) is the primary key, so a second
 * insert of the same pair fails; KeyValueDao.save replaces it. [updateTime] is when it was saved
 * (ms).
 */
@Entity(tableName = "key_value", primaryKeys = ["user_id", "key"])
data class KeyValueBean(
    @ColumnInfo(name = "user_id")
    var userId: String = "",
    @ColumnInfo(name = "key")
    var key: String = "",
    @ColumnInfo(name = "value")
    var value: String? = null,
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0
)
