/*
 * A settings screen for a user without a car, built on BaseFormActivity. resetControls binds each
 * row to this activity's onClick. onClick switches on the view id. Three rows only pick a
 * FormItem, which the block at the end of onClick hands to gotoNextForm. The other rows open
 * activities or dialogs themselves. Both logout paths, quit and withdrawing the privacy
 * authorisation, share one order of steps: clear the login flags in AppMain, call
 * ActivityFactory.clearLogin and DkHelp.DkLoginOut, then move to a new form through
 * gotoFinishForm.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.CacheClearHelp;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonStepsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.PrivacySettingActivity;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Declares no fields of its own; every piece of state it reads or changes lives in AppMain,
 * ActivityFactory, GbmoInterface or shared preferences.
 */
public class MySettingNoCarActivity extends BaseFormActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




    }

    @Override
    protected void resetControls() {
        // The base setup runs first, then this screen's views are looked up and wired.
        super.resetControls();

        RelativeLayout rl_me_account = findViewById(R.id.me_account_and_security);
        RelativeLayout rl_me_agree = findViewById(R.id.me_agreement);
        RelativeLayout rl_me_version = findViewById(R.id.me_version);
        RelativeLayout rl_me_quit = findViewById(R.id.me_quit);
        ImageView iv_me_back = findViewById(R.id.page_back_setting);

        TextView versionTv = findViewById(R.id.my_setting_version);

        TextView authorizeOtherUsersTv = findViewById(R.id.authorize_other_users_setting);
        // The "authorize other users" label is shown only when
        // Utility.compareTo(AppMain.getUpdateVersion(), AppMain.getVersion()) returns a positive
        // value. For example, a result of 1 shows it, and 0 or -1 hides it with GONE, so it takes
        // up no layout space.
        int compareResult = Utility.compareTo(AppMain.getUpdateVersion(), AppMain.getVersion());
        if (compareResult > 0) {
            authorizeOtherUsersTv.setVisibility(View.VISIBLE);
        } else  {
            authorizeOtherUsersTv.setVisibility(View.GONE);
        }

        // Every listener set here points at this activity, so each row needs a matching case in
        // onClick(View). A row with a listener but no case does nothing beyond super.onClick.
        rl_me_account.setOnClickListener(this);
        rl_me_agree.setOnClickListener(this);
        rl_me_version.setOnClickListener(this);
        rl_me_quit.setOnClickListener(this);
        iv_me_back.setOnClickListener(this);


        //获取版本号
        versionTv.setText(AppMain.getVersion());

        ((RelativeLayout) findViewById(R.id.relative_privacynew)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rel_owner_activation)).setOnClickListener(this);

        ((RelativeLayout) findViewById(R.id.relative_nocar_infodetailedlist)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relative_nocar_threedetailedlist)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relative_settingnocar_delete_cache)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relative_nocar_permissionlist)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relative_nocar_privacysetting)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relative_nocar_cancelpermission)).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Base click handling runs before this screen's dispatch.
        super.onClick(v);
        // Stays null for every case except account and security, privacy agreements and version
        // information. Only those three cases reach gotoNextForm at the bottom.
        FormItem nextFormItem = null;
        switch (v.getId()) {
            case R.id.me_account_and_security:  // 账户与安全


                nextFormItem = new FormItem("account_and_security_nocar");
                break;

            case R.id.me_agreement: // 隐私协议
                nextFormItem = new FormItem("privacy_agreements");
                break;
            case R.id.me_version:   // 版本信息
                nextFormItem = new FormItem("version_information");
                break;
            case R.id.me_quit:  // 安全退出

                // The listener runs only when the user confirms. The login flags are cleared
                // before the next form is chosen, so the login screen starts from a logged-out
                // state.
                DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(MySettingNoCarActivity.this);
                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;

                        // The next form depends on the "fingerPrintIsOpen" flag in the
                        // "fingerprintLogin" preferences. true goes to "login-fingerprint", while
                        // false or a missing key both go to "login".
                        SharedPreferences pre = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                        if (pre.contains("fingerPrintIsOpen")) {
                            if (pre.getBoolean("fingerPrintIsOpen", false)) {
                                FormItem nextFormItem = new FormItem("login-fingerprint");
                                // prepareNextFormParams builds the Bundle for the chosen form, and
                                // ActivityFactory.gotoFinishForm receives it with this activity.
                                Bundle nextFormParams = prepareNextFormParams(nextFormItem);
                                ActivityFactory.getInstance().gotoFinishForm(MySettingNoCarActivity.this, nextFormParams);
                            } else {
                                FormItem nextFormItem = new FormItem("login");
                                Bundle nextFormParams = prepareNextFormParams(nextFormItem);
                                ActivityFactory.getInstance().gotoFinishForm(MySettingNoCarActivity.this, nextFormParams);
                            }
                        } else {
                            FormItem nextFormItem = new FormItem("login");
                            Bundle nextFormParams = prepareNextFormParams(nextFormItem);
                            ActivityFactory.getInstance().gotoFinishForm(MySettingNoCarActivity.this, nextFormParams);

                        }
                    }
                }, null, "M00001");
                break;
            case R.id.page_back_setting:    // 返回按钮
                finish();
                break;

            case R.id.rel_owner_activation:     // 车主激活
                // The add-car flow is blocked when the "DMS_CLOSED_SWITCH" service value is
                // exactly "1". Because the literal is on the left, a null value is not "1" and
                // falls through to the add-car flow.
                if("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
                    DialogHint.showPromptDialog(this, null, "DMS_CLOSED_ON_MSG");
                } else {
                    // The extras tell CommonStepsActivity to run its add-car steps with the
                    // new-car purchase type.
                    Intent intent = new Intent(this, CommonStepsActivity.class);
                    intent.putExtra("carPurchaseType", CommonStepsActivity.TYPE_NEW_CAR);
                    intent.putExtra("StepsType", CommonStepsActivity.STEPS_ADDCAR);
                    startActivity(intent);
                }
                break;

            case R.id.relative_nocar_infodetailedlist:  // 个人信息收集与使用清单

                // The three list rows act only when Utils.isFastClick() returns true. The
                // privacy-setting and withdraw rows below have no such guard.
                if (Utils.isFastClick()) {

                    // Analytics are sent only when AppMain.onOff is "1"; any other value skips
                    // tracking but still opens the screen.
                    if (AppMain.onOff.equals("1")) {

                        // Records a Piwik screen view under the "/wucheshezhi/" path. The same key
                        // is used as the title and as custom dimension 2, and the other tracking
                        // calls in onClick follow this pattern.
                        TrackHelper.track().screen(AppMain.getPiwikPath("/wucheshezhi/gerenxinxishoujiyushiyongqingdan")).title("gerenxinxishoujiyushiyongqingdan").dimension(2, "gerenxinxishoujiyushiyongqingdan").with(getTracker());
                    }
                    //个人信息收集与使用清单
                    Intent intent = new Intent(this,DetailedListActivity.class);
                    // All three list rows open DetailedListActivity; they differ only in the
                    // "detailedListType" extra and their tracking key.
                    intent.putExtra("detailedListType","PersonalInfoCollectUseList");
                    startActivity(intent);
                }


                break;
            case R.id.relative_nocar_threedetailedlist: // 个人信息第三方共享清单

                if (Utils.isFastClick()) {
                    if (AppMain.onOff.equals("1")) {

                        TrackHelper.track().screen(AppMain.getPiwikPath("/wucheshezhi/gerenxinxidisanfanggongxiangqingdan")).title("gerenxinxidisanfanggongxiangqingdan").dimension(2, "gerenxinxidisanfanggongxiangqingdan").with(getTracker());
                    }
                    //个人信息第三方共享清单
                    Intent intent = new Intent(this,DetailedListActivity.class);
                    intent.putExtra("detailedListType","PersonalInfoThirdpartySharinglist");
                    startActivity(intent);
                }


                break;

            case R.id.relative_nocar_permissionlist:  // 系统权限申请与使用清单
                //系统权限申请与使用清单
                if (Utils.isFastClick()) {

                    if (AppMain.onOff.equals("1")) {

                        TrackHelper.track().screen(AppMain.getPiwikPath("/wucheshezhi/xitongquanxianshenqingyushiyongqingdan")).title("xitongquanxianshenqingyushiyongqingdan").dimension(2, "xitongquanxianshenqingyushiyongqingdan").with(getTracker());
                    }

                    Intent intent = new Intent(this,DetailedListActivity.class);
                    intent.putExtra("detailedListType","SystemPermissionApplyAndUseList");
                    startActivity(intent);
                }

                break;
            case R.id.relative_nocar_privacysetting:
                //隐私设置
                if (AppMain.onOff.equals("1")) {

                    TrackHelper.track().screen(AppMain.getPiwikPath("/wucheshezhi/yinsishezhi")).title("yinsishezhi").dimension(2, "yinsishezhi").with(getTracker());
                }
                Intent intent1 = new Intent(this, PrivacySettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.relative_nocar_cancelpermission:
                //撤回个人信息保护政策授权
                if (AppMain.onOff.equals("1")) {

                    TrackHelper.track().screen(AppMain.getPiwikPath("/wucheshezhi/chehuigerenxinxibaohuzhengceshouquan")).title("chehuigerenxinxibaohuzhengceshouquan").dimension(2, "chehuigerenxinxibaohuzhengceshouquan").with(getTracker());
                }

                // On confirm, this runs the same logout steps as quit, then records the refusal in
                // the "msgVer" preferences and moves to the "only_browse" form instead of a login
                // form.
                DialogHint.showCancelPermissionDialog(this, "REVOCATION_INFORMATION_MSG", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {

                                AppMain.getInstance().isLogin = false;
                                AppMain.getInstance().isShowEmDialog = false;
                                ActivityFactory.getInstance().clearLogin(MySettingNoCarActivity.this);
                                DkHelp.DkLoginOut();

                                SharedPreferences pre = getSharedPreferences("msgVer", MODE_PRIVATE);
                                SharedPreferences.Editor editor = pre.edit();
                                // The editor is reused after the first apply. The second apply
                                // therefore commits only the removal of "AgreementState", after
                                // "isRefuseAgreement" is already stored as true.
                                editor.putBoolean("isRefuseAgreement", true).apply();
                                editor.remove("AgreementState").apply();

                                FormItem nextFormItem = new FormItem("only_browse");
                                Bundle nextFormParams = prepareNextFormParams(nextFormItem);
                                ActivityFactory.getInstance().gotoFinishForm(MySettingNoCarActivity.this, nextFormParams);
                    }
                });

                break;

            case R.id.relative_privacynew:
                openPrivacyNew();
                break;

            case R.id.relative_settingnocar_delete_cache://清除缓存
                if (AppMain.onOff.equals("1")) {

                    TrackHelper.track().screen(AppMain.getPiwikPath("/wucheshezhi/qingchuhuancun")).title("qingchuhuancun").dimension(2, "qingchuhuancun").with(getTracker());
                }
                // Clearing happens only after confirmation and only when AppMain.getGBookUser()
                // returns a user. With no user, confirming clears nothing.
                DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        GBookUser user = AppMain.getGBookUser();
                        if (user != null) {
                            String owner = user.getUserGuid(); //车主guid
                            String vin=user.getVIN();
                            CacheClearHelp clearHelp = new CacheClearHelp();
                            // The cache is removed for the user's guid and VIN first, then the
                            // app's shared-preference data.
                            clearHelp.deleteAllCache(MySettingNoCarActivity.this, owner,vin);
                            clearHelp.deleteSharedPreferencesData(MySettingNoCarActivity.this);
                        }
                    }
                }, null, "1G1102");
                break;
        }

        // Reached after every case; only the three form cases leave a FormItem to follow.
        if (nextFormItem != null) {
            gotoNextForm(nextFormItem);
        }

    }

    /**
     * Shows a leave-the-app tip for the official site, and on confirm opens the "PA001" service
     * URL in a viewer. A null or empty URL does nothing.
     */
    private void openPrivacyNew() {
        ShiJiUtils.showTipsDialogLeaveToDo(this, ShiJiUtils.TargetApp.OfficialSite, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                try {
                    String targetUrl = GbmoInterface.getServiceUrl("PA001");
                    if (targetUrl != null && !targetUrl.equals("")) {
                        // This action string is the value of Intent.ACTION_VIEW. A successful
                        // start returns at once, so the catch block runs only when the lookup or
                        // start throws.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(targetUrl));
                        MySettingNoCarActivity.this.startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String targetUrl = GbmoInterface.getServiceUrl("PA001");
                    if (targetUrl != null && !targetUrl.equals("")) {
                        intent.setData(Uri.parse(targetUrl));
                        // resolveActivity checks that some app can handle the view intent before
                        // it is started.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            // From Android 11 (API 30), package visibility rules can make
                            // resolveActivity return null even when a browser exists. So the start
                            // is still tried, and only a thrown exception leads to the "no
                            // browser" toast.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                try {
                                    startActivity(intent);
                                } catch (Exception exception) {
                                    Toast.makeText(MySettingNoCarActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(MySettingNoCarActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
            }
        });
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Reports true to the base class unconditionally.
        return true;
    }

}
