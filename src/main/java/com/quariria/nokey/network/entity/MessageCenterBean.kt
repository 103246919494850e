/*
 * Message center entry in which every field has a default, so any field may be absent. Its helpers
 * turn raw flags and the timestamp into display choices.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.getTimeAndYearString
import com.quariria.nokey.architecture.utils.getTimeString
import com.quariria.nokey.architecture.utils.isThisYear

/**
 * @desc 消息中心实体
 *
 */
data class MessageCenterBean(
    var content: String? = "",
    var createTime: Long? = 0,
    var id: Int? = 0,
    var messageType: Int? = 0,
    var messageTypeRemarks: String? = "",
    var readStatus: Int? = 0,
    var topic: String? = "",
    var index: Int = 0,
    var sn: String? = "",
    var roleId: String? = "",
    var alertFlag: Int = 0
) {
    /**
     * index defaults to 0, so an entry never given a position also counts as first.
     */
    fun isFirst():Boolean{
        return index == 0
    }

    /**
     * Only an alertFlag of exactly 1 counts; any other value means no alert.
     */
    fun isAlert():Boolean{
        return alertFlag == 1
    }

    /**
     * A null readStatus counts as read; only exactly 0 means unread.
     */
    fun isUnRead(): Boolean{
        return readStatus != null && readStatus!! == 0
    }
    fun getCreateTimeStr():String {

        // Null gives an empty string; current-year times use getTimeString, older ones
        // getTimeAndYearString.
        return if(createTime==null) "" else if(createTime!!.isThisYear()) createTime!!.getTimeString() else createTime!!.getTimeAndYearString()

    }

    /**
     * Only message types 7 and 8 show more; null or any other type gives false.
     */
    fun showMore():Boolean{
        return (messageType == 7 || messageType == 8)
    }
}
