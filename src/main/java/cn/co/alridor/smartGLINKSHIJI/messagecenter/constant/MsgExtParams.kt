package cn.co.alridor.smartGLINKSHIJI.messagecenter.constant

/**
 * 功能说明:消息中心落地页的Key
 */
object MsgExtParams {
    /**
     * 跳app界面的标识
     */
    const val TARGET = "target"

    /**
     * 跳全包界面的标识
     */
    const val LINK = "link"

    /**
     * 车辆VIN
     */
    const val VIN = "vin"

    /**
     * guid
     */
    const val GUID = "guid"

    /**
     * 用户ID
     */
    const val OWNERS_ID = "ownersId"

    /**
     * 业务类型
     */
    const val CATEGORY = "category"

    /**
     * 事务号
     */
    const val TRANSACTION_ID = "transactionId"

    /**
     * 预留参数
     */
    const val PARAM = "param"

    /**
     * AIP请求ID
     */
    const val AIP_REQUEST_ID = "AIPrequestId"
}
