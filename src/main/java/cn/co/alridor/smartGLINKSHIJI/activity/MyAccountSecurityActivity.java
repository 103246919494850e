/*
 * Drives a settings screen built on the form framework. resetControls looks up the rows and makes
 * the activity the click listener for each of them, and onClick chooses an action from the clicked
 * view id. Some rows open a screen directly with an Intent. Others ask for confirmation through
 * DialogHint and then clear login state, preferences or cache before finishing into another form.
 * The remaining rows set a FormItem that is handed to gotoNextForm after the switch. Analytics
 * screen events are sent only while AppMain.onOff equals "1".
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
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.PrivacySettingActivity;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Relies on BaseFormActivity calling resetControls once the layout is inflated, because every view
 * looked up there is used without a null check.
 */
public class MyAccountSecurityActivity extends BaseFormActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.me_account_and_security);
        RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.me_agreement);
        RelativeLayout layout3 = (RelativeLayout) findViewById(R.id.me_version);
        RelativeLayout layout4 = (RelativeLayout) findViewById(R.id.me_quit);
        ImageView back_setting = (ImageView) findViewById(R.id.page_back_setting);
        TextView version = (TextView) findViewById(R.id.my_setting_version);
        TextView new_version = (TextView) findViewById(R.id.authorize_other_users_setting);

        // Shows the new-version marker only when Utility.compareTo returns a positive result for
        // the update version against the running version. A result of zero or below hides it with
        // GONE, so the marker takes no layout space.
        if (Utility.compareTo(AppMain.getUpdateVersion(), AppMain.getVersion()) > 0) {
            new_version.setVisibility(View.VISIBLE);
        } else {
            new_version.setVisibility(View.GONE);
        }

        // Every row shares one listener, this activity, so onClick must tell the rows apart by
        // view id.
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        back_setting.setOnClickListener(this);
        version.setText(AppMain.getVersion());

        RelativeLayout privacyNew = (RelativeLayout) findViewById(R.id.relative_privacynew);
        privacyNew.setOnClickListener(this);

        //个人信息收集使用清单
        RelativeLayout detailedList_1 = (RelativeLayout) findViewById(R.id.relative_infodetailedlist);
        detailedList_1.setOnClickListener(this);
        //第三方共享信息清单
        RelativeLayout detailedList_2 = (RelativeLayout) findViewById(R.id.relative_threedetailedlist);
        detailedList_2.setOnClickListener(this);
        //清除缓存
        RelativeLayout relativeLayout_cleardata_1 = (RelativeLayout) findViewById(R.id.relative_setting_delete_cache);
        relativeLayout_cleardata_1.setOnClickListener(this);
        //系统权限申请和使用清单
        RelativeLayout permissionlist = (RelativeLayout) findViewById(R.id.relative_permissionlist);
        permissionlist.setOnClickListener(this);
        //隐私设置
        RelativeLayout privacysetting = (RelativeLayout) findViewById(R.id.relative_privacysetting);
        privacysetting.setOnClickListener(this);
        //撤回隐私授权
        RelativeLayout cancelpermission = (RelativeLayout) findViewById(R.id.relative_cancelpermission);
        cancelpermission.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles each click first, and this override then acts on the ids it
        // knows.
        super.onClick(v);

        // Stays null for rows that act on their own, such as dialogs, Intents and finish. It is
        // set only by the form-navigation cases, so the check after the switch calls gotoNextForm
        // just for those rows.
        FormItem nextFormItem = null;
        switch (v.getId()) {
            //拒绝协议，撤回授权（退出账号）
            case R.id.relative_cancelpermission:
                // Tracking runs only when the global switch equals "1". Any other value skips the
                // event, but the dialog still appears.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youcheshezhi/chehuigerenxinxibaohuzhengceshouquan"))
                            .title("chehuigerenxinxibaohuzhengceshouquan")
                            .dimension(2, "chehuigerenxinxibaohuzhengceshouquan")
                            .with(getTracker());
                }
                DialogHint.showCancelPermissionDialog(this, "REVOCATION_INFORMATION_MSG", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // Runs only after the user confirms. It clears the in-memory login flags
                        // and the factory's login state and logs out through DkHelp. It then marks
                        // the agreement as refused in the msgVer preferences and removes the
                        // stored agreement state.
                        AppMain.getInstance().isLogin = false;
                        AppMain.getInstance().isShowEmDialog = false;
                        ActivityFactory.getInstance().clearLogin(MyAccountSecurityActivity.this);
                        DkHelp.DkLoginOut();
                        SharedPreferences msgVer = getSharedPreferences("msgVer", MODE_PRIVATE);
                        SharedPreferences.Editor edit = msgVer.edit();
                        edit.putBoolean("isRefuseAgreement", true).apply();
                        edit.remove("AgreementState").apply();
                        // The callback runs after onClick has already returned, so it cannot use
                        // the nextFormItem check at the end of onClick. It builds its own params
                        // and finishes into the browse-only form through gotoFinishForm.
                        FormItem nextFormItem = new FormItem("only_browse");
                        Bundle nextParam = prepareNextFormParams(nextFormItem);
                        ActivityFactory.getInstance().gotoFinishForm(MyAccountSecurityActivity.this, nextParam);
                    }
                });
                break;
            //隐私设置
            case R.id.relative_privacysetting:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youcheshezhi/yinsishezhi"))
                            .title("yinsishezhi")
                            .dimension(2, "yinsishezhi")
                            .with(getTracker());
                }
                // Opens the privacy settings screen as a plain activity, outside the form
                // navigation.
                Intent privacysetting = new Intent(MyAccountSecurityActivity.this, PrivacySettingActivity.class);
                startActivity(privacysetting);
                break;
            //隐私声明
            case R.id.relative_privacynew:
                openPrivacyNew();
                break;
            //权限申请和使用清单
            case R.id.relative_permissionlist:
                // When Utils.isFastClick returns false the case ends at once, with no tracking and
                // no new screen. Only a true result lets the list open.
                if (!Utils.isFastClick())
                    break;//防止快速点击
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youcheshezhi/xitongquanxianshenqingyushiyongqingdan"))
                            .title("xitongquanxianshenqingyushiyongqingdan")
                            .dimension(2, "xitongquanxianshenqingyushiyongqingdan")
                            .with(getTracker());
                }
                Intent permissionIntent = new Intent(MyAccountSecurityActivity.this, DetailedListActivity.class);
                // DetailedListActivity chooses which list to show from the detailedListType extra.
                // The three list rows differ only in this value and the tracked screen name.
                permissionIntent.putExtra("detailedListType", "SystemPermissionApplyAndUseList");
                startActivity(permissionIntent);
                break;
            //个人信息收集使用清单
            case R.id.relative_infodetailedlist:
                if (!Utils.isFastClick())
                    break;//防止快速点击
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youcheshezhi/gerenxinxishoujiyushiyongqingdan"))
                            .title("gerenxinxishoujiyushiyongqingdan")
                            .dimension(2, "gerenxinxishoujiyushiyongqingdan")
                            .with(getTracker());
                }
                Intent intent = new Intent(MyAccountSecurityActivity.this, DetailedListActivity.class);
                intent.putExtra("detailedListType", "PersonalInfoCollectUseList");
                startActivity(intent);
                break;
            //第三方共享信息清单
            case R.id.relative_threedetailedlist:
                if (!Utils.isFastClick())
                    break;//防止快速点击
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youcheshezhi/gerenxinxidisanfanggongxiangqingdan"))
                            .title("gerenxinxidisanfanggongxiangqingdan")
                            .dimension(2, "gerenxinxidisanfanggongxiangqingdan")
                            .with(getTracker());
                }
                Intent intent2 = new Intent(MyAccountSecurityActivity.this, DetailedListActivity.class);
                intent2.putExtra("detailedListType", "PersonalInfoThirdpartySharinglist");
                startActivity(intent2);
                break;
            //清除缓存
            case R.id.relative_setting_delete_cache:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youcheshezhi/qingchuhuancun"))
                            .title("qingchuhuancun")
                            .dimension(2, "qingchuhuancun")
                            .with(getTracker());
                }
                // Cache is cleared only after confirmation and only when a user is loaded; with no
                // GBookUser the confirm does nothing. The trailing string is a message code passed
                // through to DialogHint.
                DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        //删除缓存
                        GBookUser user = AppMain.getGBookUser();
                        if (user != null) {
                            // The GUID and the VIN, which sits in the local named userId, are
                            // passed to deleteAllCache in that order. The same helper then clears
                            // the shared-preference data.
                            String UUID = user.getUserGuid();
                            String userId = user.getVIN();
                            CacheClearHelp clearHelp = new CacheClearHelp();
                            clearHelp.deleteAllCache(MyAccountSecurityActivity.this, UUID, userId);
                            clearHelp.deleteSharedPreferencesData(MyAccountSecurityActivity.this);
                        }
                    }
                }, null, "1G1102");
                break;
            //退出账号
            case R.id.me_quit:
                // Clears the same login state as revoking authorization but leaves the agreement
                // preferences untouched. It then picks the login form from the saved fingerprint
                // switch.
                DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        AppMain.getInstance().isLogin = false;

                        ActivityFactory.getInstance().clearLogin(MyAccountSecurityActivity.this);

                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;
                    //取得sharedPreferences对象 ， 第一个参数为 SharedPreferences xml 文件 名称
                    SharedPreferences sp = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
                    //检查是否已保存指纹登录开关
                    if (sp.contains("fingerPrintIsOpen")) {
                        //获取当前 xml文件中的存储内容 ， 不存在时使用 false
                        boolean IsOpen = sp.getBoolean("fingerPrintIsOpen", false);
                        // Only a stored true selects login-fingerprint. A stored false and a
                        // missing key both lead to the plain login form, so a user who never set
                        // the switch lands on login.
                        if (IsOpen) {
                            FormItem nextFormItem = new FormItem("login-fingerprint");
                            Bundle nextParam = prepareNextFormParams(nextFormItem);
                            ActivityFactory.getInstance().gotoFinishForm(MyAccountSecurityActivity.this, nextParam);

                        } else {
                            FormItem nextFormItem = new FormItem("login");
                            Bundle nextParam = prepareNextFormParams(nextFormItem);
                            ActivityFactory.getInstance().gotoFinishForm(MyAccountSecurityActivity.this, nextParam);
                        }
                    } else {
                        FormItem nextFormItem = new FormItem("login");
                        Bundle nextParam = prepareNextFormParams(nextFormItem);
                        ActivityFactory.getInstance().gotoFinishForm(MyAccountSecurityActivity.this, nextParam);
                    }
                    }
                }, null, "M00001");
                break;
            //返回上一个页面
            case R.id.page_back_setting:
                // Closes this screen and returns to the activity below it in the back stack.
                finish();
                break;

            // These rows only choose a form name, and navigation happens after the switch.
            case R.id.me_account_and_security:
                nextFormItem = new FormItem("my_account_and_security");
                break;

            case R.id.me_agreement:
                nextFormItem = new FormItem("privacy_agreements");
                break;

            case R.id.me_version:
                nextFormItem = new FormItem("version_information");
                break;

            case R.id.me_lexus:
                nextFormItem = new FormItem("my_lexus");

                break;

            default:
                break;
        }
        // Reached for every click, but it navigates only when one of the form cases above set a
        // FormItem.
        if (nextFormItem != null) {
            gotoNextForm(nextFormItem);
        }
    }

    /**
     * Asks for confirmation before leaving the app, then opens the URL registered under service
     * code PA001 with an ACTION_VIEW Intent. A null or empty URL opens nothing. If anything in the
     * first attempt throws, including the URL lookup, the catch looks the URL up again and builds
     * a fresh Intent before trying once more.
     */
    private void openPrivacyNew() {
        //离开应用前弹出提示框
        ShiJiUtils.showTipsDialogLeaveToDo(this, ShiJiUtils.TargetApp.OfficialSite, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                try {
                    String url;
                    url = GbmoInterface.getServiceUrl("PA001");
                    if (url != null && !url.equals(""))
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url)));
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");

                    String url;
                    url = GbmoInterface.getServiceUrl("PA001");
                    if (url != null && !url.equals("")) {
                        intent.setData(Uri.parse(url));
                        // resolveActivity returns null when no visible installed activity can
                        // handle the URL. Below Android 11 that leads straight to the toast
                        // without trying to start anything.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            // 有浏览器app时正常跳转，否则自动提示没有
                            startActivity(intent);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // From Android 11 on, package visibility rules can hide browsers from
                            // resolveActivity, so the start is tried anyway. The toast appears
                            // only if that start also throws.
                            try {
                                //跳转失败，用以处理Android 11跳转别的APP时会报错的问题
                                startActivity(intent);
                            } catch (Exception e2) {
                                Toast.makeText(MyAccountSecurityActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MyAccountSecurityActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Reports true on every call, whatever the login or agreement state.
        return true;
    }

}
