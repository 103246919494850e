/*
 * One stored log row with its content text, type and createTime. The id defaults to 0, so Room
 * assigns the id on insert, and rows are Serializable.
 */
package com.quariria.nokey.component.log.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class BaseLog2023(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "content")
    val content: String,
    @Log2023Type
    @ColumnInfo(name = "type")
    val type: Int,
    @ColumnInfo(name = "createTime")
    val createTime: Long,
) : Serializable
