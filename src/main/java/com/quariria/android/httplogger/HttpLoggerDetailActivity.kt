/*
 * Shows the log lines of one HttpLoggerData on a screen with a back-arrow toolbar. start puts the
 * data into the launching Intent under EXTRA_DATA, and onCreate reads it back and shows its logs
 * joined by newlines.
 */
package com.quariria.android.httplogger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class HttpLoggerDetailActivity : AppCompatActivity() {

  companion object {
    private const val EXTRA_DATA = "DATA"

    /**
     * onCreate reads the extra back with getSerializableExtra, so the HttpLoggerData passed here
     * must be Serializable.
     */
    fun start(context: Context, data: HttpLoggerData) {
      context.startActivity(
        Intent(context, HttpLoggerDetailActivity::class.java)
          .putExtra(EXTRA_DATA, data)
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_http_logger_detail)

    findViewById<Toolbar>(R.id.toolbar)!!
      .apply {
        setNavigationIcon(R.drawable.ic_action_arrow_back)
        setNavigationOnClickListener { finish() }
      }

    // The cast throws if the activity was launched without this extra, so launch it through start.
    val data = intent.getSerializableExtra(EXTRA_DATA) as HttpLoggerData
    findViewById<TextView>(R.id.content)!!.text = data.logs.joinToString("\n")

  }
}
