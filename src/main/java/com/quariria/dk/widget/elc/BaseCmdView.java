/*
 * Provides the shared behaviour of a vehicle command button: it inflates an image, a label and a
 * loading spinner, keeps a three-way lock, unlock or disabled state, and maps a tap to the
 * subclass's lock or unlock command. Subclasses supply the image and text pairs and the send
 * methods, and call refresh with a connection status and a JSON status payload. The base parses
 * that payload into vehicleInfoStatusBean, which the checks, the vehicle lookup and tracking all
 * read. Commands call startAnim before sending and stopAnim from their callback; together these
 * block repeated taps for at least one second.
 */
package com.quariria.dk.widget.elc;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.analysis.matomo.MatomoManager;
import com.quariria.dk.factory.AccessTokenLiveData;
import com.quariria.dk.http.response.DKUserBean;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.VehicleManager;
import com.quariria.dk.util.GsonConverter;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginDeviceUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.TToast;
import com.quariria.key.tools.ByteTools;

public abstract class BaseCmdView extends FrameLayout {

    protected Activity context;//上下文对象
    protected boolean isConnected = false;//是否已连接| ble
    /**
     * Set by startAnim and cleared only when the spinner is hidden, so taps are ignored for the
     * whole command plus any padding up to one second.
     */
    protected boolean cmdExecuting = false; //是否正在执行命令

    private ImageView cmdImg;//图片
    private TextView textCmd;//文字
    private RotateAnimation rotateAnimation;//加载图的动画
    private ImageView imgLoading;

    private long startTime;

    /**
     * Starts as STATUS_DISABLE because the constructor calls refreshImg while disconnected.
     */
    private STATE status; //当前状态

    /**
     * Holds the last status parsed in refresh. It is null when disconnected or when the payload
     * did not parse; getVehicleBean then returns null, and each subclass's send method returns
     * early.
     */
    protected VehicleInfoStatusBean vehicleInfoStatusBean; //状态

    private enum STATE {
        STATUS_LOCK,
        STATUS_UNLOCK,
        STATUS_DISABLE
    }

    public BaseCmdView(Context context) {
        this(context, null);
    }

    public BaseCmdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initArr(context, attrs, 0);
    }

    public BaseCmdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initArr(context, attrs, defStyleAttr);
    }

    private void initArr(Context context, AttributeSet attrs, int defStyleAttr) {
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_cmd_new, null);
        // The cast requires the view to be created with an Activity context; any other context
        // throws ClassCastException here.
        this.context = (Activity) getContext();
        cmdImg = relativeLayout.findViewById(R.id.img_cmd);
        imgLoading = relativeLayout.findViewById(R.id.img_loading);
        textCmd = relativeLayout.findViewById(R.id.text_cmd);
        addView(relativeLayout);
        relativeLayout.setOnClickListener(view -> onClickView());
        // Runs inside the base constructor, before subclass field initializers, so getDisAbleImg
        // overrides must not depend on subclass fields.
        refreshImg();
        // Makes one full turn around the image centre per second at constant speed, repeated until
        // stopAnim clears it.
        rotateAnimation = new RotateAnimation(0F, +360F,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * 点击事件
     */
    private void onClickView() {
        if (QuaririaPluginDeviceUtils.isFastClick()) return;
        DkLogUtils.i(getTAG(), "onClick state: " + status);
        if (cmdExecuting) {
            DkLogUtils.e(getTAG(), "cmdExecuting");
            return;
        }
        // A locked state sends unlock and an unlocked state sends lock; a disabled or null status
        // falls through to the toast.
        if (status == STATE.STATUS_LOCK) {
            sendUnLockCmd();
        } else if (status == STATE.STATUS_UNLOCK) {
            sendLockCmd();
        } else {
            TToast.showBG(context, "未搜索到车辆，请靠近车辆后使用");
            DkLogUtils.i(getTAG(), "onClick disableState.");
        }
    }

    protected void refreshImg() {
        if (!isConnected) {
            showDisAbleState();
        } else {
            if (status == STATE.STATUS_LOCK) {
                showLockState();
            } else {
                showUnlockState();
            }
        }
    }

    /**
     * 更新
     */
    public void refresh(int blueStatus, byte[] dataRsp) {
        DkLogUtils.i(getTAG(), "refresh connectionState: " + blueStatus + " vehicleData: " + ByteTools.hexBytes2String(dataRsp));
        // Only status value 2 counts as connected; any other value clears the stored status and
        // draws the disabled state.
        isConnected = blueStatus == 2;
        if (!isConnected) {
            vehicleInfoStatusBean = null;
            showDisAbleState();
            return;
        }
        vehicleInfoStatusBean = GsonConverter.bytesToObject(dataRsp, VehicleInfoStatusBean.class);
        // A failed parse leaves the bean null and the display unchanged here. Subclasses that draw
        // afterwards then show their closed state, since their open test needs a non-null bean.
        if (vehicleInfoStatusBean == null) {
            DkLogUtils.i(getTAG(), "vehicleData error.");
            return;
        }
        DkLogUtils.i(getTAG(), "vehicleInfoStatusBean: " + new Gson().toJson(vehicleInfoStatusBean));
    }

    protected void showUnlockState() {
        DkLogUtils.i(getTAG(), "showUnlockState");
        status = STATE.STATUS_UNLOCK;
        cmdImg.setImageResource(getUnlockImg()[0]);
        textCmd.setText(getUnlockImg()[1]);
    }

    protected void showLockState() {
        DkLogUtils.i(getTAG(), "showLockState");
        status = STATE.STATUS_LOCK;
        cmdImg.setImageResource(getLockImg()[0]);
        textCmd.setText(getLockImg()[1]);
    }

    protected void showDisAbleState() {
        DkLogUtils.i(getTAG(), "showDisAbleState");
        status = STATE.STATUS_DISABLE;
        cmdImg.setImageResource(getDisAbleImg()[0]);
        textCmd.setText(getDisAbleImg()[1]);
    }

    abstract String getTAG();

    /**
     * 图片+文字
     */
    abstract int[] getUnlockImg();

    abstract int[] getLockImg();

    abstract int[] getDisAbleImg();

    abstract void sendLockCmd();

    abstract void sendUnLockCmd();

    /**
     * 校验
     */
    protected boolean warnAccForCommand() {
        // Engine running is checked before ACC or ignition power, so at most one toast shows; a
        // null status returns false and blocks nothing.
        if (vehicleInfoStatusBean != null && vehicleInfoStatusBean.isEngineOpen()) {
            TToast.showBG(context, "请将车辆熄火后重试");
            return true;
        } else if (vehicleInfoStatusBean != null && (vehicleInfoStatusBean.isAccOpen() || vehicleInfoStatusBean.isIgOn())) {
            TToast.showBG(context, "请关闭车辆电源后重试");
            return true;
        }
        return false;
    }


    protected VehicleBean getVehicleBean() {
        if (vehicleInfoStatusBean == null) return null;
        return VehicleManager.getInstance().getVehicleBean(vehicleInfoStatusBean.getEcuId());
    }

    /**
     * 开启指令动画
     */
    protected void startAnim() {
        cmdExecuting = true;
        startTime = System.currentTimeMillis();
        // startTime is reset even when the spinner is already showing, so a second command
        // restarts the one-second minimum without restarting the animation.
        if (imgLoading.getVisibility() == View.VISIBLE) return;
        imgLoading.setVisibility(View.VISIBLE);
        imgLoading.startAnimation(rotateAnimation);
    }

    /**
     * 结束指令动画
     */
    protected void stopAnim() {
        long endTime = System.currentTimeMillis() - startTime;
        // Example: a reply after 300 ms posts the hide 700 ms later, keeping the spinner up for
        // one second; a reply at exactly 1000 ms posts it with zero delay.
        if (endTime > 1000) {
            cmdExecuting = false;
            if (imgLoading.getVisibility() == View.GONE) return;
            imgLoading.setVisibility(View.GONE);
            imgLoading.clearAnimation();
            return;
        }
        // The no-argument Handler binds to the calling thread's Looper, so stopAnim must be called
        // on a thread that has one.
        new Handler().postDelayed(() -> {
            cmdExecuting = false;
            if (imgLoading.getVisibility() == View.GONE) return;
            imgLoading.setVisibility(View.GONE);
            imgLoading.clearAnimation();
        }, 1000 - endTime);
    }

    protected void trackPath(String btnName) {
        VehicleBean bean = getVehicleBean();
        String vinNo = bean != null ? bean.getVinNo() : "";
        // Nothing is tracked without a VIN, nor, below, for a brand other than the two matched
        // case-insensitively.
        if (TextUtils.isEmpty(vinNo)) return;
        String vehicleBrand = QuaririaPluginSPUtils.getIns(context).getVehicleBrand(vinNo);
        String platformName = "";
        if ("19MC".equalsIgnoreCase(vehicleBrand)) {
            platformName = "MCDCMDK/" + btnName;
        } else if (("19DCM").equalsIgnoreCase(vehicleBrand)) {
            platformName = "DCMDK/" + btnName;
        }
        if (TextUtils.isEmpty(platformName)) {
            DkLogUtils.e(getTAG(), "trackPath path isEmpty.");
            return;
        }
        // Example: brand 19MC, button trunkOpen, VIN ABC and user 42 give
        // MCDCMDK/trunkOpen/VINABC/42; the VIN follows the VIN text with no separator.
        String name = platformName.concat("/VIN").concat(vinNo);

        DKUserBean userBean = AccessTokenLiveData.getInstance().getValue();
        // Without a cached user, the stored JSON is parsed and written back to the LiveData so
        // later calls skip this step; an empty user id just drops the last segment.
        if (null == userBean) {
            String userJson = QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).getValue("quariria_elc_dk_user");//用户信息
            userBean = new Gson().fromJson(userJson, DKUserBean.class);
            AccessTokenLiveData.getInstance().setValue(userBean);
        }
        String userId = userBean != null ? userBean.getUserId() : "";
        if (!TextUtils.isEmpty(userId)) {
            name = name.concat("/").concat(userId);
        }
        MatomoManager.getInstance().trackPath(name);
    }
}
