/*
 * Provides a base for data-bound fragments and re-runs a member login. It inflates a shared
 * container layout and nests the subclass layout inside it, then calls the subclass hooks in a
 * fixed order: handleArguments and initViewModel in onCreate, then bindViewModel, initView and,
 * once per fragment instance, initData in onCreateView. A single progress dialog is shared by the
 * two loading methods. For login, loginRegularNoNetWork starts an async task whose main-thread
 * handler passes the response to handleLoginResponseNoNetwork. That method compares the returned
 * user with the stored one via checkData, and on a match updates app-wide state, restarts services
 * and saves settings; otherwise it shows dialogs that can lead to logout.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentBaseBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.granted.VehicleHomeAuthorized24Fragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.nocar.VehicleHomeNoCarFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.CustomProgress;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.MessageDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.PromptDialog;

import org.piwik.sdk.Tracker;

/**
 * 视图框架基类
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * Outer container binding; its flContentContainer holds the subclass layout, and
     * removeLoadView keeps only the first child of that container.
     */
    private FragmentBaseBinding mFragmentBaseBinding;
    /**
     * Binding of the subclass layout, attached into flContentContainer when it is inflated, so its
     * root lives inside the outer binding's root.
     */
    protected DB mDataBinding;
    /**
     * 页面的 view model
     */
    protected VM mViewModel;
    /**
     * 数据是否已经初始化
     */
    protected boolean isDataInitiated;

    /**
     * Both dialogs are created in onCreate from getActivity(), so they are null until then.
     */
    public MessageDialog messageDialog;
    public PromptDialog promptDialog;
    /**
     * Shows the loading dialog for the duration of loginRegularNoNetWork's async task.
     */
    MvDialogHelp authDialog = new MvDialogHelp();

    /**
     * 初始化 view model
     */
    protected abstract void initViewModel();

    /**
     * 获取页面布局
     *
     * @return layout resource id
     */
    protected abstract int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are handled before initViewModel so a subclass can use them when it builds its
        // view model.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            handleArguments(bundle);
        }
        // create view model
        initViewModel();

        // The view model is also registered in onCreateView; adding an observer already present is
        // ignored by the androidx lifecycle registry, and onDestroyView removes it so the next
        // onCreateView adds it back.
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }

        messageDialog = new MessageDialog(getActivity());
        promptDialog = new PromptDialog(getActivity());

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the root
        // returned at the end of onCreateView.
        mFragmentBaseBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_base, container, false);
        // attachToRoot is true, so the subclass layout is added to flContentContainer as it
        // inflates.
        mDataBinding = DataBindingUtil
                .inflate(inflater,
                        getLayoutResId(),
                        mFragmentBaseBinding.flContentContainer,
                        true);

        // bindViewModel runs before setLifecycleOwner and initView, so bindings and views see the
        // view model before any LiveData is observed.
        bindViewModel();
        if (mViewModel != null) {
            getLifecycle().addObserver(mViewModel);
        }
        // Initialize the parameters related to LiveData databinding operations.
        mDataBinding.setLifecycleOwner(this);
        initView();
        // Load the data only the first time the view is created.
        if (!isDataInitiated) {
            initData();
            isDataInitiated = true;
        }

        return mFragmentBaseBinding.getRoot();
    }


    /**
     * Shared by both loading methods: whichever runs first creates the dialog, and later calls to
     * either method reuse that same instance.
     */
    private CustomProgress dialog;

    /**
     * Does nothing while the activity is missing or finishing, and the isShowing check keeps
     * repeated calls from showing the dialog twice.
     */
    public void showLoading() {
        if (activityIsAlive()) {
            if (dialog == null) {
                dialog = CustomProgress.show(getActivity());
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    public void showUserProfileLoading(){
        if (activityIsAlive()) {
            if (dialog == null) {
                dialog = CustomProgress.showUserProfile(getActivity());
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Only a null activity is checked, so the dialog is still dismissed while the activity is
     * finishing.
     */
    public void dismissLoading() {
        // If the activity is detached, nothing is dismissed.
        if (getActivity() != null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 判断Activity是否销毁
     */
    protected boolean activityIsAlive() {
        return getActivity() != null && !getActivity().isFinishing();
    }


    /**
     * Remove the Views related to the load layer.
     */
    private void removeLoadView() {
        // Keeps the child at index 0 and drops everything after it, e.g. 3 children →
        // removeViews(1, 2) leaves one.
        int childCount = mFragmentBaseBinding.flContentContainer.getChildCount();
        if (childCount > 1) {
            mFragmentBaseBinding.flContentContainer.removeViews(1, childCount - 1);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mViewModel != null) {
            // Paired with the addObserver in onCreateView, so a recreated view registers the view
            // model again.
            getLifecycle().removeObserver(mViewModel);
        }

        removeLoadView();
    }

    /**
     * 子类重写该方法可处理外界传过来的参数
     */
    protected void handleArguments(Bundle arguments) {
    }

    /**
     * 初始化view的方法
     */
    protected abstract void initView();

    /**
     * 加载数据的方法
     */
    protected abstract void initData();

    /**
     * Bind viewModel to Variable
     */
    protected abstract void bindViewModel();

    /**
     * Subclasses can override this method.
     *
     * @return The default is False.
     */
    protected boolean isSupportLoad() {
        // Not called anywhere else in this class; subclasses override it to report load support.
        return false;
    }

    public Tracker getTracker() {
        // The fragment must be attached, because getActivity() is dereferenced, and the
        // application must be an AppMain.
        return ((AppMain) getActivity().getApplication()).getTracker();
    }
    /**********************
     * 正規会員認証
     **********************/

    /** 正規会員ログインを非同期で実施 */
    protected void loginRegularNoNetWork(final String type, final int resId, final String data, final View view) {
        // type, resId, data and view are not used for the request; they are carried through to
        // refreshRequest once login succeeds. Any exception thrown while starting the task is
        // swallowed.
        try {

            authDialog.showLoadDialog(getActivity());

            // 受信結果ハンドラ処理設定
            Handler handler = new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) {
                    authDialog.dismissLoadDialog();
                    switch (msg.what) {
                        case AsyncTaskManager.TASK_OK:
                            // 処理正常時
                            String msg_data = (String)msg.obj;
                            handleLoginResponseNoNetwork(msg_data, type, resId, data, view);
                            break;

                        case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                            // エラー時
                            if (activityIsAlive()) {
                                // The error dialog is shown only while the activity is alive;
                                // requireActivity() would throw once the fragment is detached.
                                DialogHint.showPromptDialogBlueBtn(requireActivity(), null, "E99999");
                            }
                            break;

                        // Any other result code just closes the loading dialog.
                        default:
                            break;
                    }
                }
            };

            new AsyncTaskManager(getActivity(), "serviceLoginRegular", handler, false, false)
                    .execute(new String[]{null, null, "true", "4"});
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * 数据对比
     *
     * @param data1 当前的用户信息
     * @param data2 重新登录得到的用户信息
     * @return 两者一致时为 true
     */
    public static boolean checkData(GBookUser data1, GBookUser data2) {
        // Returns true only when every compared field is equal. data1's getters are dereferenced,
        // so they must return non-null values. For DcmType and DcmModelYear an empty string in
        // data1 also matches null in data2: data1 "" with data2 null passes, while data1 "X" with
        // data2 null fails.
        boolean flag = false;
        if (data1.getCardId().equals(data2.getCardId())
                && data1.getVIN().equals(data2.getVIN())
                && data1.getAuthNaviPlan().equals(data2.getAuthNaviPlan())
                && data1.getPHONE_NUMBER().equals(data2.getPHONE_NUMBER())
                && data1.getUserGuid().equals(data2.getUserGuid())
                && data1.getUserIdentity().equals(data2.getUserIdentity())
                && data1.getUserOrenterPrise().equals(data2.getUserOrenterPrise())
                && data1.getActivated().equals(data2.getActivated())
                && data1.getUserPassword().equals(data2.getUserPassword())
                && data1.getServiceName().equals(data2.getServiceName())
                && data1.getServiceFlg().equals(data2.getServiceFlg())) {

            if (data1.getDcmType().equals(data2.getDcmType())
                    || ("".equals(data1.getDcmType()) && (data2.getDcmType() == null))) {

                if (data1.getDcmModelYear().equals(data2.getDcmModelYear())
                        || ("".equals(data1.getDcmModelYear()) && (data2.getDcmModelYear() == null))) {

                    if (data1.getNaviStatus().equals(data2.getNaviStatus())
                            && data1.getAuthOpsUse().equals(data2.getAuthOpsUse())) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 自動ログイン処理の結果処理
     *
     * @param ret 自動ログイン処理結果データ
     */
    private void handleLoginResponseNoNetwork(String ret, final String type, final int resId, final String data, final View view) {

        GBookUser loginUser = new GBookUser();
        // receiveLogin fills loginUser from the raw response and returns a result code.
        String result = AuthConnector.getInstance().receiveLogin(ret, loginUser);

        // "001000" is the only code that leads to the success path below.
        if (result.equals("001000")) {

            // The user is replaced only when the fresh login matches the stored user field by
            // field; any difference takes the else branch and its logout dialog.
            if (checkData(AppMain.getGBookUser(), loginUser)) {
                // DCM毎に認証情報の設定を行うメソッド　
                AppMain.setGBookUser(loginUser);
                AppMain.getInstance().initOthersSdk();
                GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
                gbookServiceHelp.addServiceDataLogin(ret);
                AppMain.getInstance().isLogin = true;
                /**
                 * 登录服务
                 */
                DkHelp.getDkToken(requireActivity().getApplicationContext());
                // Each service is stopped and then started, so it restarts with the new login.
                ActivityFactory.getInstance().stopSSOService(getActivity());
                ActivityFactory.getInstance().startSSOService(getActivity());
                ActivityFactory.getInstance().stopGATService(getActivity());
                ActivityFactory.getInstance().startGATService(getActivity());
                // The push token is sent only when a non-empty device id is already known.
                if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
                    SetPushToken.SetPushTokenToBda(getActivity(), AppMain.getInstance().pushDeviceId);
                }

                AuthConnector.getInstance().saveLastAutoLogin(getActivity());
                // 認証情報をAPに保存する
                AuthConnector.getInstance().saveGBookUser(getActivity(), loginUser);

                // ログイン状態保存
                LoginStatus loginStatus = AppMain.getLoginStatus();
                // The status update, Bluetooth settings, member defaults and UI refresh below all
                // run only when a login status exists.
                if (loginStatus != null) {
                    loginStatus.setAuthorized(true);
                    AppMain.setLoginStatus(loginStatus);
                    AuthConnector.getInstance().updateLoginStatus(getActivity(), loginStatus.getStatus());


                    SharedPreferences sharedPref = getActivity().getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
                    // -1 is read when no target has been stored yet.
                    int bluetoothTarget = sharedPref.getInt("settingsBluetoothTarget", -1);

                    // Bluetooth 有効
                    if (AppMain.isBluetoothTargetDevice()) {
                        // Settings are written only when they differ from the device's Bluetooth
                        // support; commit() writes synchronously before continuing.
                        if (bluetoothTarget != 1) {
                            Log4z.trace("### LoginSplashActivity.handleLoginResponse: Enabled bluetooth");
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putInt("settingsBluetooth", 1);
                            editor.putInt("settingsBluetoothTarget", 1);
                            editor.commit();
                        }
                    } else {
                        // Bluetooth 無効
                        if (bluetoothTarget == 1) {
                            Log4z.trace("### LoginSplashActivity.handleLoginResponse: Disabled bluetooth");
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putInt("settingsBluetooth", -1);
                            editor.putInt("settingsBluetoothTarget", -1);
                            editor.commit();
                        }
                    }

                    // Clears the auto-login flag once getZenryokuUserInfo posts its message to
                    // this handler.
                    Handler handler = new Handler(Looper.getMainLooper()) {
                        public void handleMessage(Message msg) {
                            AppMain.setNowUnderAutoLogin(false);
                        }
                    };
                    getZenryokuUserInfo(getActivity(), false, handler);
                    // UI更新
                    if (this instanceof VehicleHomeFragment
                            || this instanceof VehicleHomeAuthorized24Fragment
                            || this instanceof VehicleHomeNoCarFragment) {
                        refreshRequest(type, resId, data, view);
                    }
                }

            } else {
                // A user that differs from the stored one gets a dialog whose OK clears the login,
                // logs the account out and finishes into the login form.
                DialogHint.showTipsDialogConfirmBtn(requireActivity(), new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(requireActivity());
                        // 账户登出
                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;
                        FormItem formItem = new FormItem("login");
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                        ActivityFactory.getInstance().gotoFinishForm(getActivity(), bundle);
                    }
                }, "1C1827", "您的账号权限已变更，请重新登录");
            }


        } else {
            // Codes "30" and "31" show a no-network dialog and leave the login state unchanged.
            if (result.equals(Integer.toString(30)) ||
                    result.equals(Integer.toString(31))) {
                DialogHint.showTipsDialogConfirmBtn(requireActivity(), null, "CONNECTFAILED", getResources().getString(R.string.text_nonetwork));
            } else if (result.equals("299999")) {

                // This dialog has no listener, so pressing OK does not log the user out.
                DialogHint.showTipsDialogConfirmBtn(requireActivity(), null, "1C1827", "您的账号权限已变更，请重新登录");

            } else {
                // Any other failure clears the auto-login flag first; the status change and logout
                // dialog then follow only when a login status exists.
                AppMain.setNowUnderAutoLogin(false);

                LoginStatus loginStatus = AppMain.getLoginStatus();
                if (loginStatus != null) {

                    loginStatus.setAuthorized(false);
                    AppMain.setLoginStatus(loginStatus);
                    AuthConnector.getInstance().updateLoginStatus(getActivity(), loginStatus.getStatus());

                    DialogHint.showTipsDialogConfirmBtn(requireActivity(), new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            AppMain.getInstance().isLogin = false;
                            ActivityFactory.getInstance().clearLogin(requireActivity());
                            // 账户登出
                            DkHelp.DkLoginOut();
                            AppMain.getInstance().isShowEmDialog = false;
                            FormItem formItem = new FormItem("login");
                            Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                            ActivityFactory.getInstance().gotoFinishForm(getActivity(), bundle);
                        }
                    }, "1C1827", "您的账号权限已变更，请重新登录");

                }
            }
        }

    }

    /**
     * 会員区分情報を既定値で設定.
     */
    protected void getZenryokuUserInfo(final Activity activity, boolean async, final Handler handler) {

        // The async flag is not read. The method stores a default member record, saves it through
        // AuthConnector with the given activity, then notifies the handler.
        ZenryokuUser user = new ZenryokuUser();
        user.setGBookId("");
        user.setStatus("1");
        AppMain.setZenryokuUser(user);

        // Zenryokuユーザ情報をAPに保存
        AuthConnector.getInstance().saveZenryokuUser(activity, user);

        // ハンドラ通知設定
        handler.sendMessage(Message.obtain());
    }

    /**
     * Empty by default; home fragments override it to reload their screen with the values passed
     * into loginRegularNoNetWork.
     */
    protected void refreshRequest(String type, int resId, String gps, View view) {

    }
}
