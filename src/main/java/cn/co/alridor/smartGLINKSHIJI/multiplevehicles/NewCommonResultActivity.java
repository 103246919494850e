/*
 * Shows an operation result screen and then leaves it for a destination chosen from the launching
 * intent. afterCreate reads the success flag, message, target class name and button label from the
 * extras, sets the success or failure image, and starts a 10-second countdown that updates the
 * button label. The same routing runs from three places: a tap on the return button, the end of
 * the countdown, and the back key. If the target ends with "MvCarListActivity" and the user
 * identity is "5", the route changes: on success the user is logged out and sent to the login
 * form, and on failure the "mysetting_nocar" form opens.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityNewCommonResultBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CommonResultModel;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;

/**
 * Every field is filled from intent extras in afterCreate before the countdown starts, and the
 * timer callbacks read those fields later.
 */
public class NewCommonResultActivity extends MvBaseActivity<CommonResultModel, ActivityNewCommonResultBinding> implements View.OnClickListener {
    //OK结束的Activity
    private String returnClassName;
    //OK按钮的显示文字
    private String btnText;
    /**
     * This comes from the IS_SUCCESS extra and defaults to true when the extra is missing. It
     * picks the result image and the branch of the routing.
     */
    private boolean isSuccess;
    // 展示的内容
    private String msg;

    @Override
    public void onClick(View view) {
        // Only the return button triggers routing here. The same branch tree is copied in onFinish
        // and onKeyDown, so a change to one must be made in all three.
        if (view.getId() == R.id.btn_common_result_return) {
            try {
                // With no target class name, the screen simply closes and whatever activity lies
                // below it shows.
                if (returnClassName != null
                        && !returnClassName.isEmpty()) {
                    // A suffix match, so any fully qualified name ending in this text takes the
                    // special path.
                    if (returnClassName.endsWith("MvCarListActivity")) {
                        GBookUser gBookUser = AppMain.getGBookUser();
                        // Success together with identity "5" ends the session rather than
                        // returning to the list.
                        if (gBookUser != null && "5".equals(gBookUser.getUserIdentity()) && isSuccess) {
                            // The login flag is cleared before the login state is cleared and the
                            // Dk logout runs.
                            AppMain.getInstance().isLogin = false;

                            ActivityFactory.getInstance().clearLogin(NewCommonResultActivity.this);
                            DkHelp.DkLoginOut();

                            AppMain.getInstance().isShowEmDialog = false;
                            FormItem formItem = new FormItem("login");
                            Bundle nextformParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                            ActivityFactory.getInstance().gotoFinishForm(NewCommonResultActivity.this, nextformParams);
                        } else if (isSuccess) {
                            // Class.forName needs a fully qualified class name. With
                            // FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                            // activities above it are removed rather than a second copy being
                            // stacked.
                            Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        } else {
                            // On failure, identity "5" opens the "mysetting_nocar" form through
                            // the factory, and this branch does not call finish itself.
                            if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
                                FormItem formItem = new FormItem("mysetting_nocar");
                                Bundle nextformParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoNextForm(NewCommonResultActivity.this, nextformParams);
                            } else {
                                Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                            }
                        }
                    } else {
                        Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                } else {
                    finish();
                }
            } catch (ClassNotFoundException e) {
                // A class name that cannot be resolved is rethrown unchecked, so the app crashes
                // instead of staying on this screen.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    protected void afterCreate() {
        // Registers this activity as the click handler on the binding, which is what routes taps
        // into onClick.
        viewDataBind.setOnClickListener(this);
        // If IS_SUCCESS is absent, the screen is treated as a success.
        isSuccess = getIntent().getBooleanExtra("IS_SUCCESS", true);
        msg = getIntent().getStringExtra("MSG");
        returnClassName = getIntent().getStringExtra("RETURN_CLASS_NAME");
        btnText = getIntent().getStringExtra("BTN_TEXT");
        if (isSuccess) {
            viewDataBind.imgCommonResult.setImageResource(R.drawable.result_success);
            // The suffix check runs only after a null check, because the RETURN_CLASS_NAME extra
            // may be missing.
            if (returnClassName != null && returnClassName.endsWith("MvCarListActivity")) {
                GBookUser gBookUser = AppMain.getGBookUser();
                if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
                    // For identity "5" returning to the car list, a resource string replaces the
                    // label passed in BTN_TEXT.
                    btnText = getResources().getString(R.string.common_result);
                }
            }
        } else {
            viewDataBind.imgCommonResult.setImageResource(R.drawable.result_fail);
        }
        viewDataBind.tvCommonResult.setText(msg);
        // Sets the initial label before the first tick arrives. For example, a BTN_TEXT of "OK"
        // shows "OK (10s)". If BTN_TEXT is missing, string concatenation yields "null (10s)".
        viewDataBind.btnCommonResultReturn.setText(btnText + " (10s)");
        // Started last, because onTick and onFinish read btnText and returnClassName, which are
        // only set above.
        countDownTimer.start();
    }

    /**
     * Ten seconds in total, ticking every second. The timer is built when the field initialises,
     * but it runs only once afterCreate calls start.
     */
    CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long l) {
            // Remaining milliseconds are truncated to whole seconds. For example, l = 9400 gives
            // "(9s)", and any l below 1000 gives 0, so the bare label shows.
            if (l / 1000 > 0) {
                viewDataBind.btnCommonResultReturn.setText(btnText + " (" + l / 1000 + "s)");
            } else {
                viewDataBind.btnCommonResultReturn.setText(btnText);
            }
        }

        @Override
        public void onFinish() {
            // Runs the same routing as a button tap when the countdown runs out without user
            // action.
            try {
                if (returnClassName != null
                        && !returnClassName.isEmpty()) {
                    if (returnClassName.endsWith("MvCarListActivity")) {
                        GBookUser gBookUser = AppMain.getGBookUser();
                        if (gBookUser != null && "5".equals(gBookUser.getUserIdentity()) && isSuccess) {
                            AppMain.getInstance().isLogin = false;

                            ActivityFactory.getInstance().clearLogin(NewCommonResultActivity.this);
                            DkHelp.DkLoginOut();

                            AppMain.getInstance().isShowEmDialog = false;
                            FormItem formItem = new FormItem("login");
                            Bundle nextformParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                            ActivityFactory.getInstance().gotoFinishForm(NewCommonResultActivity.this, nextformParams);
                        } else if (isSuccess) {
                            Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        } else {
                            if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
                                FormItem formItem = new FormItem("mysetting_nocar");
                                Bundle nextformParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoNextForm(NewCommonResultActivity.this, nextformParams);
                            } else {
                                Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                            }
                        }
                    } else {
                        Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                } else {
                    finish();
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        // Supplies the layout that the base class inflates into viewDataBind.
        return R.layout.activity_new_common_result;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. All other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (returnClassName != null
                        && !returnClassName.isEmpty()) {
                    if (returnClassName.endsWith("MvCarListActivity")) {
                        GBookUser gBookUser = AppMain.getGBookUser();
                        if (gBookUser != null && "5".equals(gBookUser.getUserIdentity()) && isSuccess) {
                            AppMain.getInstance().isLogin = false;

                            ActivityFactory.getInstance().clearLogin(NewCommonResultActivity.this);
                            DkHelp.DkLoginOut();

                            AppMain.getInstance().isShowEmDialog = false;
                            FormItem formItem = new FormItem("login");
                            Bundle nextformParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                            ActivityFactory.getInstance().gotoFinishForm(NewCommonResultActivity.this, nextformParams);
                        } else if (isSuccess) {
                            Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            finish();
                        } else {
                            if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
                                FormItem formItem = new FormItem("mysetting_nocar");
                                Bundle nextformParams = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoNextForm(NewCommonResultActivity.this, nextformParams);
                            } else {
                                Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                            }
                        }
                    } else {
                        Intent i = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(returnClassName));
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    }
                } else {
                    finish();
                }
                // Returning true consumes the back key, so the default back action does not also
                // finish the activity on top of the routing.
                return true;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        } else {
            // Keys other than back keep their normal behaviour.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending tick or onFinish from updating the destroyed view or
        // starting navigation after the screen is gone.
        countDownTimer.cancel();
    }
}
