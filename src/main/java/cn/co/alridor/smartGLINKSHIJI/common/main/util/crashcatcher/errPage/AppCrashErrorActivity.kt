/*
 * Shows a crash error screen whose text comes from the "errMsg" intent extra. The close button
 * finishes the activity. The back key is consumed, so that button is the only way to leave.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.util.crashcatcher.errPage

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import cn.co.alridor.smartGLINKSHIJI.common.databinding.CommonActivityAppCrashErrorBinding

class AppCrashErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = CommonActivityAppCrashErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvMsg.text = intent.getStringExtra("errMsg")

        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks BACK as handled, so the default finish never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
