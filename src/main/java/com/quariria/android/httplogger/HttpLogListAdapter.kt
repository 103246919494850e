/*
 * Binds each HttpLoggerData to a row that shows its status code, method and path.
 */
package com.quariria.android.httplogger

import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder

class HttpLogListAdapter :
    BaseQuickAdapter<HttpLoggerData, BaseViewHolder>(R.layout.item_http_log) {
    override fun convert(holder: BaseViewHolder, item: HttpLoggerData?) {
        // A null item shows the text "null" here.
        holder.setText(R.id.httpCode, item?.code.toString())
        holder.setText(R.id.httpMethod, item?.method)
        holder.setText(R.id.httpPath, item?.path)
    }
}
