/*
 * Screen that lists captured HTTP log entries. onCreate inflates the layout, sets up toolbar back
 * navigation and the RecyclerView, then loads the shared in-memory log list into the adapter.
 * Tapping a row opens HttpLoggerDetailActivity for that entry.
 */
package com.quariria.android.httplogger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description: HTTP日志展示界面
 */
class HttpLogListActivity : AppCompatActivity() {
    val adapter = HttpLogListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_http_log_list)
        initView()
        initData()
    }

    private fun initView() {
        // The !! makes a missing toolbar id fail at once with NullPointerException.
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            setNavigationIcon(R.drawable.ic_action_arrow_back)
            setNavigationOnClickListener {
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@HttpLogListActivity)
            // The qualified this is needed because inside apply, adapter refers to the
            // RecyclerView's own property.
            adapter = this@HttpLogListActivity.adapter
            this@HttpLogListActivity.adapter.setOnItemClickListener { _, _, position ->
                val itemData = this@HttpLogListActivity.adapter.getItem(position) ?: return@setOnItemClickListener
                HttpLoggerDetailActivity.start(this@HttpLogListActivity, itemData)
            }
            addItemDecoration(SpaceItemDecoration(10, 10, 10, 10))
        }
    }

    private fun initData() {
        // Passes the same LinkedList that addNewLogData and changeHttpLogEnable modify.
        adapter.setList(getLogDataList())
    }
}
