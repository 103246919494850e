/*
 * Holds app-wide screen helpers: padding an activity's content clear of the system bars, finishing
 * every login-related activity still in the task stack, and showing a confirmation dialog before
 * the user is sent to another app. The dialog text is picked from the TargetApp value, and the
 * caller's listener is passed on to DialogHint unchanged.
 */
package cn.co.alridor.smartGLINKSHIJI.util.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout

import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity
import cn.co.alridor.smartGLINKSHIJI.activity.LoginFingerPrintActivity
import cn.co.alridor.smartGLINKSHIJI.activity.LoginMsgActivity
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity
import cn.co.alridor.smartGLINKSHIJI.activity.OnlyBrowseActivity
import cn.co.alridor.smartGLINKSHIJI.activity.OnlyBrowseGoAgreementActivity
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint

import com.blankj.utilcode.util.ActivityUtils

/**
 * 世极项目业务工具类
 */
object ShiJiUtils {

	/**
	 * Call after setContentView, because it moves the first child of android.R.id.content; with no
	 * child, nothing is wrapped. Edge-to-edge drawing is switched on first. The content is then
	 * wrapped in a FrameLayout whose padding follows the system bar insets. CoordinatorLayout and
	 * DrawerLayout roots are left in place.
	 */
	@JvmStatic
	fun reserveBySystemBar(activity: Activity) {
// 启用全面屏显示系统状态栏和导航栏
		WindowCompat.setDecorFitsSystemWindows(activity.window, false)

// 获取根视图
		val rootView = activity.findViewById<View>(android.R.id.content)
		if (rootView is ViewGroup && rootView.childCount > 0) {
			val childView: View? = rootView.getChildAt(0)
			if (childView != null && childView !is CoordinatorLayout && childView !is DrawerLayout) {
				// The child must be detached before it is added to the new FrameLayout, because a
				// view that still has a parent cannot be added elsewhere.
				rootView.removeView(childView)
				val layout = FrameLayout(activity)
				ViewCompat.setOnApplyWindowInsetsListener(layout) { view, insets ->
					val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
					view.setPadding(systemBarsInsets.left,
									systemBarsInsets.top,
									systemBarsInsets.right,
									systemBarsInsets.bottom)
					// Returning CONSUMED stops the insets from reaching the wrapped child, so it
					// is not padded a second time.
					WindowInsetsCompat.CONSUMED
				}
				layout.addView(childView, ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT))
				rootView.addView(layout, ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT))
			}
		}
	}

	/**
	 * 将跟登陆相关的页面在页面栈中干掉
	 */
	@JvmStatic
	fun killPagesAboutLogin() {
		// Each of the six login and browse-only activity classes is checked and finished on its
		// own, so any that are absent are simply skipped.
		if (ActivityUtils.isActivityExistsInStack(LoginActivity::class.java)) {
			ActivityUtils.finishActivity(LoginActivity::class.java)
		}
		if (ActivityUtils.isActivityExistsInStack(LoginSplashActivity::class.java)) {
			ActivityUtils.finishActivity(LoginSplashActivity::class.java)
		}
		if (ActivityUtils.isActivityExistsInStack(LoginMsgActivity::class.java)) {
			ActivityUtils.finishActivity(LoginMsgActivity::class.java)
		}
		if (ActivityUtils.isActivityExistsInStack(LoginFingerPrintActivity::class.java)) {
			ActivityUtils.finishActivity(LoginFingerPrintActivity::class.java)
		}
		if (ActivityUtils.isActivityExistsInStack(OnlyBrowseActivity::class.java)) {
			ActivityUtils.finishActivity(OnlyBrowseActivity::class.java)
		}
		if (ActivityUtils.isActivityExistsInStack(OnlyBrowseGoAgreementActivity::class.java)) {
			ActivityUtils.finishActivity(OnlyBrowseGoAgreementActivity::class.java)
		}

	}

	/**
	 * 呼起APP前显示退出弹层
	 */
	@JvmStatic
	fun showTipsDialogLeaveToDo(activity: Activity, target: TargetApp, action : DialogHint.OnClickOKListener) {
		// The dialog is posted to the UI thread, so callers may invoke this from a background
		// thread.
		activity.runOnUiThread {
			when(target) {
				TargetApp.RemotePark -> {
					DialogHint.showTipsDialogLeaveToDo(
						activity,
						"",
						"您将离开世籍荟并打开 Remote Park App 进行遥控泊车辅助操作。§好§不允许",
						action)
				}

				TargetApp.RemoteParkInstall -> {
					DialogHint.showTipsDialogLeaveToDo(
						activity,
						"",
						"使用遥控泊车辅助功能需要安装 Remote Park App，您将离开世籍荟并前往应用市场下载。§好§不允许",
						action)
				}

				else -> {
					// Every other target gets a general text built from its targetAppName.
					DialogHint.showTipsDialogLeaveToDo(
						activity,
						"",
						"您将离开世籍荟 APP并进入${target.targetAppName}。§好§不允许",
						action)
				}
			}
		}
	}

	enum class TargetApp(val targetAppName: String) {
		Wechat("微信"),
		QQ("QQ页面"),
		Weibo("微博"),
		OfficialSite("世极官网"),
		Browser("浏览器"),
		Alipay("支付宝"),
		UnionPay("云闪付"),
		AppGallery("应用商店"),
		GuideAMap("高德地图"),
		GuideQQMap("腾讯地图"),
		GuideBdMap("百度地图"),
		RemotePark("遥控泊车单体app"),
		RemoteParkInstall("前往下载遥控泊车单体app"),
	}

}
