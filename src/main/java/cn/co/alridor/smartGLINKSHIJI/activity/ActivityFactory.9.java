package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.PushUploadInfoService;
import cn.co.alridor.smartGLINKSHIJI.net.SingleSignOnService;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.net.GetAccessTokenService;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import java.util.HashMap;

public class ActivityFactory {
    /**
     * singleton
     */
    private static ActivityFactory activityFactory = new ActivityFactory();
    /**
     * key: action
     * value: Activityのクラス名
     */
    private HashMap<String, String> mapActivity = new HashMap<String, String>();

    private HashMap<String, Integer> mapTitle = new HashMap<String, Integer>();
    private HashMap<String, Integer> mapLayout = new HashMap<String, Integer>();
    private HashMap<String, TabType> mapTab = new HashMap<String, TabType>();
    private HashMap<String, String> mapStartUpMode = new HashMap<String, String>();


    /**
     * get single instance
     *
     * @return instance
     */
    public static ActivityFactory getInstance() {
        return activityFactory;
    }



    /**
     * actionに対応したクラス名を取得する
     *
     * @param fm fm 画面項目情報
     * @return activityID
     */
    public String getNextActivity(FormItem fm) {
        // An action with no mapping opens the generic web screen (CommonWebActivity), and
        // getNextFormResourceID pairs it with form_web_layout. A null action returns "" and gets
        // no package prefix.
        String nextFormID = "";

        String checkName = fm.getAction();
        if (checkName != null) {
            nextFormID = mapActivity.get(checkName);
            if(nextFormID == null) {
                nextFormID = "CommonWebActivity";
            }
        }

        if (!nextFormID.equals("")) {
            nextFormID = "cn.co.alridor.smartGLINKSHIJI.activity." + nextFormID;
        }

        // MvNoticeTopActivityはmultiplevehiclesパッケージにあるため、パッケージ名を置き換える
        if (nextFormID.contains("MvNoticeTopActivity")) {
            nextFormID = nextFormID.replace("cn.co.alridor.smartGLINKSHIJI.activity.", "cn.co.alridor.smartGLINKSHIJI.multiplevehicles.");
        }
        return nextFormID;
    }

    /**
     * actionからformidを取得
     *
     * @param fm fm 画面項目情報
     * @return formID
     */
    public String getNextFormId(FormItem fm) {
        return fm.getAction();
    }

    /**
     * actionからformの名前を取得する
     *
     * @param fm fm 画面項目情報
     * @return 文字列タイトル
     */
    public String getNextFormTitle(FormItem fm) {
        // Zero means "no title", so an unmapped action, a null action or a title registered as 0
        // all give "".
        int resId = 0;

        String checkName = fm.getAction();
        if (checkName != null) {
            if (mapTitle.get(checkName) != null) {
                resId = mapTitle.get(checkName);
            }
        }

        if (resId != 0) {
            return AppMain.getApp().getString(resId);
        } else {
            return "";
        }
    }

    /**
     * FormIDごとに遷移先画面のレイアウトIDを取得します
     *
     * @param fm fm 画面項目情報
     * @return resource ID of Layout
     */
    public int getNextFormResourceID(FormItem fm) {
        // A null action gives 0. An unmapped action gives the web layout, matching the
        // CommonWebActivity fallback in getNextActivity.
        String checkName = fm.getAction();
        if (checkName != null) {
            if (mapLayout.get(checkName) != null) {
                return mapLayout.get(checkName);
            } else {
                return R.layout.form_web_layout;
            }
        }
        return 0;
    }


    /**
     * FormIDに基づき、遷移先画面のパラメータセット取得
     *
     * @param fi 画面項目情報
     * @return bundle 遷移先画面のパラメータ
     */
    public Bundle prepareNextFormParams(FormItem fi) {
        // gotoNextForm reads "formClass" from this bundle. The target screen receives the whole
        // bundle nested under "formParams".
        Bundle bundle = new Bundle();
        bundle.putString("formId", getNextFormId(fi));
        bundle.putString("formClass", getNextActivity(fi));
        bundle.putString("formTitle", getNextFormTitle(fi));
        bundle.putInt("resId", getNextFormResourceID(fi));
        return bundle;
    }

    /**
     * @param fi      画面項目情報
     * @param bundle  元画面のバンドル情報
     * @return bundle 遷移先画面のパラメータ
     * @注意事項 元画面のBUNDLEと同じのパラメータが上書きされ、既存BUNDLEに直接変更しますが、
     * パラメータを返します。
     */
    @kotlin.Deprecated(message = "\u7279\u6b8a\u9700\u6c42\uff0c\u65e0\u7279\u6b8a\u60c5\u51b5\u907f\u514d\u4f7f\u7528\u6b64\u65b9\u6cd5")
    public Bundle prepareNextFormParams(FormItem fi, Bundle bundle) {
        // Writes into the caller's bundle, so these four keys overwrite the same keys from the
        // previous screen and other keys are kept. The same instance is returned.
        bundle.putString("formId", getNextFormId(fi));
        bundle.putString("formClass", getNextActivity(fi));
        bundle.putString("formTitle", getNextFormTitle(fi));
        bundle.putInt("resId", getNextFormResourceID(fi));
        return bundle;
    }

    /**
     * 次画面へ遷移処理(startActivity)
     *
     * @param activity 元画面のコンテキスト
     * @param bundle   パラメータ
     */
    public void gotoNextForm(Activity activity, Bundle bundle) {
        gotoNextForm(activity, bundle, false, false);
    }

    /**
     * 次画面へ遷移処理(FLAG_ACTIVITY_CLEAR_TOP is on)
     *
     * @param activity  元画面のコンテキスト
     * @param bundle    パラメータ
     * @param result_Ok trueの場合、startActivityForResultで遷移する
     */
    public void gotoNextForm(Activity activity, Bundle bundle, boolean result_Ok) {
        gotoNextForm(activity, bundle, result_Ok, false);
    }

    /**
     * 次画面へ遷移処理(FLAG_ACTIVITY_CLEAR_TOP is off)
     *
     * @param activity  元画面のコンテキスト
     * @param bundle    パラメータ
     * @param result_Ok trueの場合、startActivityForResultで遷移する
     */
    public void gotoNextFormTop(Activity activity, Bundle bundle, boolean result_Ok) {
        gotoNextForm(activity, bundle, result_Ok, true);
    }

    /**
     * 次画面へ遷移処理
     *
     * @param activity        元画面のコンテキスト
     * @param bundle          パラメータ
     * @param isResultOK      返却を望いているかどうか
     * @param withoutClearTop trueの場合、FLAG_ACTIVITY_CLEAR_TOP を設定しない
     */
    public void gotoNextForm(Activity activity, Bundle bundle, boolean isResultOK, boolean withoutClearTop) {
        try {
            // A null formClass does nothing: no screen is started and nothing is logged.
            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                // The class must load by its fully qualified name, as built by getNextActivity.
                // The Intent uses the application context, but it is started from the given
                // activity.
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // setFlags replaces any earlier flags. With CLEAR_TOP, an instance of the target
                // already on the back stack is brought forward and the screens above it are
                // finished.
                if (!withoutClearTop) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                if (isResultOK) {
                    // The caller's onActivityResult sees request code 4.
                    activity.startActivityForResult(intent, 4);
                } else {
                    activity.startActivity(intent);
                }
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }


    /**
     * 次画面へ遷移処理
     *
     * @param activity   元画面のコンテキスト
     * @param bundle     パラメータ
     */
    public void gotoNextFormFY(Activity activity, Bundle bundle) {
        try {
            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target, which then
                // gets onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }

    /**
     * Finish前画面からログアウト遷移処理
     *
     * @param activity 元画面のコンテキスト
     * @param bundle   パラメータ
     */
    public void gotoFinishForm(Activity activity, Bundle bundle) {
        try {
            // 認証状態リセットのため、アクセストークンはnullにします
            VehicleSpHelp.setAccessToken(activity, null);

            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // NEW_TASK with CLEAR_TASK discards the whole current task, so the target becomes
                // the only screen and Back leaves the app.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        }
    }



    /**
     * タブメニュー機能
     *
     * @param activity  現在の画面のインスタンス
     * @param formId    現在の画面ID
     */
    public void setTabMenuSelected(Activity activity, String formId) {
        // Form IDs without a tab entry leave the tab bar unchanged.
        if (mapTab.get(formId) != null) {
            switch(mapTab.get(formId)) {
                case MYDEALER_GLINK:
                    // マイディーラー通知選択状態
                    TextView textViewMyDealer = (TextView) activity.findViewById(R.id.GLink_ButtonMyDealer);
                    ImageView mydealericon = (ImageView) activity.findViewById(R.id.img_tab_mine);
                    // Only the label is null-checked, so the icon view is expected to be present
                    // whenever the label is. Selected tabs use the #333333 label colour plus a
                    // "_pre" icon.
                    if (textViewMyDealer != null) {
                        mydealericon.setImageResource(R.drawable.tab_icon_my_pre);
                        textViewMyDealer.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                case SETTING_GLINK:
                    // 歯車が選択状態
                    TextView textViewSetting1 = (TextView) activity.findViewById(R.id.GLink_ButtonSetting);
                    if (textViewSetting1 != null) {
                        // The settings tab marks selection through the view's selected state
                        // instead of a colour and icon change.
                        textViewSetting1.setSelected(true);
                    }
                    break;


                case OPS:
                    break;

                // SPOT has no case of its own and falls through to the default, like OPS and
                // ZENRYOKU, so it changes nothing.
                case ZENRYOKU:
                    break;

                case MENU_GLINK:     //各種操作
                case MENU_NOCAR:     //各種操作
                    // 各種操作ボタン選択状態
                    TextView textViewMenu = (TextView) activity.findViewById(R.id.GLink_ButtonMenu);
                    ImageView menuicon = (ImageView) activity.findViewById(R.id.img_tab_menu);
                    if (textViewMenu != null) {
                        menuicon.setImageResource(R.drawable.tab_icon_home_pre);
                        textViewMenu.setTextColor(Color.parseColor("#333333"));
                    }
                    break;
                case MYCARINFO_GLINK:     //我的亓车信息
                    // 我的亓车信息按钮选择状态
                    TextView textViewMyCarInfo = (TextView) activity.findViewById(R.id.GLink_ButtonMyCarInfo);
                    ImageView myCarInfoicon = (ImageView) activity.findViewById(R.id.img_tab_service);
                    if (textViewMyCarInfo != null) {
                        myCarInfoicon.setImageResource(R.drawable.tab_icon_service_pre);
                        textViewMyCarInfo.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                case MYCARSET_GLINK:     //我的流程设置
                    // 我的流程设置按钮选择状态
                    TextView textViewMyCarSet = (TextView) activity.findViewById(R.id.GLink_ButtonMyCarSet);
                    ImageView myCarSeticon = (ImageView) activity.findViewById(R.id.img_tab_gbook);
                    if (textViewMyCarSet != null) {
                        myCarSeticon.setImageResource(R.drawable.tab_icon_gbook_pre);
                        textViewMyCarSet.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                case LOD_GLINK:     //生活指南按钮
                    // 生活指南按钮选择状态
                    TextView textViewLod = (TextView) activity.findViewById(R.id.GLink_ButtonLod);
                    ImageView lodicon = (ImageView) activity.findViewById(R.id.img_tab_life);
                    if (textViewLod != null) {
                        lodicon.setImageResource(R.drawable.tab_icon_life_pre);
                        textViewLod.setTextColor(Color.parseColor("#333333"));
                    }
                    break;

                default:
                    break;
            }
        }
    }



    /**
     * 起動モードより、起動処理を取得
     *
     * @return 遷移先画面ゲットリクエスト
     */
    public String getStartUpAction() {
        String startupMode = AppMain.getStartUpMode();
        // An unknown or unmapped startup mode gives "", not null.
        if (mapStartUpMode.get(startupMode) != null) {
            return mapStartUpMode.get(startupMode);
        } else {
            return "";
        }
    }

    /**
     * Operator Service画面の遷移先取得
     *
     * @param opsNaviFlag    ナビ連携フラグ
     * @param zenryokuStatus 全力案内発信フラグ
     * @param telNoDisabled  電話番号が無効かどうか
     * @return fi            画面項目情報
     */
    public FormItem getFormItemOPS(String opsNaviFlag, String zenryokuStatus, boolean telNoDisabled) {
        // opsNaviFlag and zenryokuStatus must not be null, because equals is called on them. Only
        // the exact value "0" counts as off, and any other value, including "", counts as on.
        Log4z.trace("### getFormItemOPS"
                + " opsNaviFlag: " + opsNaviFlag
                + " zenryokuStatus: " + zenryokuStatus
                + " telNoDisabled: " + telNoDisabled);
        FormItem fi;
        // Navi linkage "0" always wins, whatever the other two arguments are. Otherwise
        // zenryoku-guide is chosen whenever zenryokuStatus isn't "0", and the phone flag only
        // matters when it is "0".
        if(opsNaviFlag.equals("0")) {
            // オペレータサービス連携画面
            fi = new FormItem("operator-service");
        } else {
            if (telNoDisabled) {
                if(zenryokuStatus.equals("0")) {
                    // G-BOOK登録画面
                    fi = new FormItem("g-book-entry-edit");
                } else {
                    // 全力案内と連携電話画面
                    fi = new FormItem("zenryoku-guide");
                }
            } else {
                if(zenryokuStatus.equals("0")) {
                    // スマートフォンから問い合わせ画面
                    fi = new FormItem("ops-call-smartphone");
                } else {
                    // 全力案内と連携電話画面
                    fi = new FormItem("zenryoku-guide");
                }
            }
        }
        return fi;
    }

    /**
     * 全力を起動する
     *
     * @return 起動できた場合はtrue
     */
    public boolean runZenryoku(Activity activity) {
        try {
            // This is an implicit intent, matched by action string against whatever installed app
            // declares it. NEW_TASK is needed because the target runs outside this app's task.
            Intent intent = new Intent("jp.co.ubiqlink.action.GBNavi");
            intent.putExtra("mode", "search");
            intent.putExtra("cpuid", Utility.getCpuId(activity));
            intent.putExtra("cpapp", "glink");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            DialogFactory.show(activity, DialogFactory.DialogType.ERROR, R.string.dlg_msg_no_zenryoku);
            Log4z.fatal(e, "ActivityFactory.runZenryoku");
            return false;
        }
    }


    /**
     * Push情報　service　開始処理
     *
     * @param context   コンテキスト
     */
    public void startUploadService(Context context){
        Intent serviceIntent = new Intent(context, PushUploadInfoService.class);

        // The extra's value is the same string as its key.
        serviceIntent.putExtra("uploadPushInfo", "uploadPushInfo");

        context.startService(serviceIntent);
    }


    /**
     * SSOServiceにより、SSO認証連累処理を起動します
     * @param activity　　画面
     */
    public void startSSOService(Activity activity) {
        Intent intent = new Intent(activity, SingleSignOnService.class);
        activity.startService(intent);
    }


    /**
     * SSOServiceにより、SSO認証連累処理を停止します
     * @param activity　　画面
     */
    public void stopSSOService(Activity activity) {
        Intent intent = new Intent(activity, SingleSignOnService.class);
        activity.stopService(intent);
    }


    /**
     * SSOServiceにより、SSO認証連累処理を停止します
     * @param app　　アプリケーション
     */
    public void stopSSOService1(Application app) {
        // Application variant, for callers that have no Activity to hand. Stopping a service that
        // isn't running has no effect.
        Intent intent = new Intent(app, SingleSignOnService.class);
        app.stopService(intent);
    }



    /**
     * GetAccessTokenServiceにより、AccessToken取得サービス　開始処理
     *
     * @param activity　　画面
     */
    public void startGATService(Activity activity) {
        Intent intent = new Intent(activity, GetAccessTokenService.class);
        activity.startService(intent);
    }


    /**
     * GetAccessTokenServiceにより、AccessToken取得サービス　停止処理
     * @param activity　　画面
     */
    public void stopGATService(Activity activity) {
        Intent intent = new Intent(activity, GetAccessTokenService.class);
        activity.stopService(intent);
    }


    /**
     * GetAccessTokenServiceにより、AccessToken取得サービス　停止処理
     * @param app　　アプリケーション
     */
    public void stopGATService(Application app) {
        // Application variant of stopGATService(Activity).
        Intent intent = new Intent(app, GetAccessTokenService.class);
        app.stopService(intent);
    }



    /**
     * Finish前画面からログアウト遷移処理(Context版、新しいタスクで起動します)
     *
     * @param context   コンテキスト
     * @param bundle        パラメータ
     */
    public void gotoFinishForm1(Context context, Bundle bundle) {
        try {
            // アクセストークンはnullにします
            VehicleSpHelp.setAccessToken(context, null);

            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // NEW_TASK is needed because the context may not be an Activity, and Android
                // refuses to start an activity from a non-Activity context without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }



    /**
     * Finish前画面からログアウト遷移処理(Context版、FLAG_ACTIVITY_CLEAR_TOPのみ設定)
     *
     * @param context   コンテキスト
     * @param bundle        パラメータ
     */
    public void gotoFinishForm1Gai(Context context, Bundle bundle) {
        try {
            // アクセストークンはnullにします
            VehicleSpHelp.setAccessToken(context, null);

            String form = bundle.getString("formClass");
            if (null != form) {
                Bundle p = new Bundle();
                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(form));
                p.putBundle("formParams", bundle);
                intent.putExtras(p);
                // Only CLEAR_TOP is set, so the context passed here must be an Activity. From any
                // other context the start would lack FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ActivityFactory.gotoNextForm");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal( e, "ActivityFactory.gotoNextForm");
        }
    }

    /**
     * 最終ログイン時のユーザID、パスワードをクリア
     *
     * @param context コンテキスト
     */
    public void clearLogin1(Context context) {
        SharedPreferences pref = context.getSharedPreferences("PrefAuth", android.content.Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        // clear() removes every key in "PrefAuth", not only the user ID and password.
        editor.clear();

        // commit() writes synchronously, so the values are gone before the method returns.
        editor.commit();
    }

    /**
     * 最終ログイン時のユーザID、パスワードをクリア
     *
     * @param activity 画面
     */
    public void clearLogin(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("PrefAuth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }


    /**
     * mapTitleにアクティビティタイトル文字列をセット
     * @param startAction　　action名
     * @param title　　タイトル文字列のリソースID
     */
    public void setTitle(String startAction, int title) {
        if (mapTitle != null) {
            // Replaces any title already registered for this action. Passing 0 makes
            // getNextFormTitle return "" for it.
            mapTitle.put(startAction, title);
        }
    }



    /**
     * Tab kinds used as values in mapTab, each naming which tab setTabMenuSelected highlights.
     */
    private enum TabType {
        SPOT, OPS, ZENRYOKU, MENU_GLINK, MYCARINFO_GLINK, MYCARSET_GLINK, MYDEALER_GLINK, LOD_GLINK, SETTING_GLINK, MENU_NOCAR
    }
}
