/*
 * Shows a browse-only screen whose back icon and bottom button both open
 * OnlyBrowseGoAgreementActivity. Each resume shows the title bar only when the current intent has
 * fromDisagreeProtocol set to true. The system back key goes through a callback that first spends
 * AppMain's clickNumMenuListPage counter, then checks ClickBackBtnHelp, and in either case shows a
 * press-again toast and returns. Otherwise it enables termination and finishes LoginSplashActivity
 * and this activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOnlyBrowseBinding
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ClickBackBtnHelp

import com.blankj.utilcode.util.ActivityUtils

class OnlyBrowseActivity : BaseKActivity<ActivityOnlyBrowseBinding>() {

    override fun initView() {
        getSharedPreferences("msgVer", MODE_PRIVATE)
        mBinding.ivBack.setOnClickListener {
            // 点击回退icon，跳转进入同意协议界面
            startActivity(Intent(mThis, OnlyBrowseGoAgreementActivity::class.java))
        }
        mBinding.tvBtnGotoAgree.setOnClickListener {
            // 点击完成后跳转进入同意协议界面
            startActivity(Intent(mThis, OnlyBrowseGoAgreementActivity::class.java))
        }
        configBackPressEvent()
    }

    override fun onResume() {
        super.onResume()
        val fromDisagreeProtocol =
            intent.getBooleanExtra("fromDisagreeProtocol", false)

        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        mBinding.rlTitle.visibility = if (fromDisagreeProtocol)  View.VISIBLE else  View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the following onResume read fromDisagreeProtocol from
        // the newest launch instead of the first one.
        setIntent(intent)
    }


    private fun configBackPressEvent() {
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: with the counter at 1, one press shows the toast and drops it to 0, so
                // the next press falls through to the timing check.
                if (AppMain.getInstance().clickNumMenuListPage > 0){
                    ClickBackBtnHelp.setLastClickBackTime()
                    Toast.makeText(mThis, "再次返回退出APP", Toast.LENGTH_LONG).show()
                    AppMain.getInstance().clickNumMenuListPage--
                    return
                }

                if (ClickBackBtnHelp.isContinueClick()) {
                    ClickBackBtnHelp.setLastClickBackTime()
                    Toast.makeText(mThis, "再次返回退出APP", Toast.LENGTH_LONG).show()
                    AppMain.getInstance().clickNumMenuListPage--
                    return
                }

                // Reached only when neither earlier branch returned, so the login splash screen is
                // closed along with this one.
                AppMain.setTerminateEnabled(true)
                if (ActivityUtils.isActivityExistsInStack(LoginSplashActivity::class.java)){
                    ActivityUtils.finishActivity(LoginSplashActivity::class.java)
                }
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(backCallback)
    }
}
