package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.app.Activity;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;

public class MvDialogHelp {

  private LoadDialog loadDialog;


  /**
   * Does nothing for a null or finishing activity. Each call dismisses any earlier dialog before
   * building a new one, so at most one is showing at a time.
   */
  public void showLoadDialog(Activity context) {
    if (context == null || context.isFinishing()) {
      return;
    }

    dismissLoadDialog();
    loadDialog = new LoadDialog(context, R.style.loadDialog);
    loadDialog.setCancelable(false);
    loadDialog.setView(R.layout.layout_loading);

    try {
      if (loadDialog != null && !loadDialog.isShowing()) {
        loadDialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void dismissLoadDialog() {
    if (loadDialog != null && loadDialog.isShowing()) {
      loadDialog.dismiss();
    }
    // Cleared even when not showing, so the next show starts fresh.
    loadDialog = null;
  }
}
