package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.app.Activity;

/**
 * A single dialog shared through a static field, so at most one shows at a time across callers.
 */
public class ProgressDialogUtil {
  private static CustomProgressDialog mMyProgressDialog;

  public static CustomProgressDialog getmMyProgressDialog() {
    return mMyProgressDialog;
  }

  /**
   * 关闭显示框
   */
  public static void closeProgressDialog() {
    // Only a showing dialog is dismissed and cleared. A created but hidden one stays and is reused
    // by the next show, which drops it.
    if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
      mMyProgressDialog.dismiss();
      mMyProgressDialog = null;
    }
  }

  /**
   * 显示自定义进度条对话框
   */
  public static CustomProgressDialog showProgressDialog(Activity activity) {
    return showProgressDialog(activity, 0);
  }

  public static CustomProgressDialog showProgressDialog(Activity activity, String message) {

    return showProgressDialog(activity, message, 0);
  }

  /**
   * @param activity 上下文对象
   * @param flag     0, 可取消;  1, 可取消且返回键交给activity处理;  其他, 不可取消
   * @return CustomProgressDialog
   */
  public static CustomProgressDialog showProgressDialog(Activity activity, int flag) {

    return showProgressDialog(activity, "请稍等。。。", flag);
  }

  /**
   * @param activity 上下文对象
   * @param message  进度框显示内容
   * @param flag     0, 可取消;  1, 可取消且返回键交给activity处理;  其他, 不可取消
   * @return CustomProgressDialog
   */
  public static CustomProgressDialog showProgressDialog(Activity activity,
                                                        String message,
                                                        int flag) {

    // A showing dialog is returned unchanged, keeping its old message and flag.
    if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
      return mMyProgressDialog;
    }

    // activity must not be null. A hidden dialog left from an earlier show is dropped, so a new one
    // is built for this activity and message.
    mMyProgressDialog = null;
    if (mMyProgressDialog == null && !activity.isFinishing()) {
      mMyProgressDialog = new CustomProgressDialog(activity);
      mMyProgressDialog.setMessage(message);
    }

    if (mMyProgressDialog != null) {
      // flag 0 or 1 makes it cancelable; any other value does not.
      mMyProgressDialog.setCancelable(flag == 0 || flag == 1);
      if (!activity.isFinishing()) {
        try {
          mMyProgressDialog.show();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      if (flag == 1) {//返回键交给activity处理
        mMyProgressDialog.setOnBackPassed(activity::onBackPressed);
      }
    }
    return mMyProgressDialog;
  }
}
