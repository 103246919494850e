/*
 * Trampoline opened from a notification tap. It flags the app as entered from push, forwards all
 * extras of its launch intent to LoginSplashActivity in a new task, and finishes at once.
 */
package cn.co.alridor.smartGLINKSHIJI.push

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity

class NotificationClickDispatcherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(View(this))
    }

    override fun onStart() {
        super.onStart()
        AppMain.getInstance().isFromEmasPush = true
        val jumpIntent = Intent(this, LoginSplashActivity::class.java)
        // If the launch intent or its extras are null, the splash screen starts with no extras.
        intent?.extras?.let { jumpIntent.putExtras(it) }
        jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(jumpIntent)
        finish()
    }
}
