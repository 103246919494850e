/*
 * Shows a vehicle health report with a warning bar, a scrollable list of fault rows and four
 * maintenance rows. Each time the view is built or shown again, GetReport sends request "E7003"
 * through AsyncTaskManager. Its main-thread handler clears the old fault rows with unFault, parses
 * the reply into HealthHanderReportMoudle and passes it to ReportAssignment. ReportAssignment
 * either switches every section to its failure layout or fills the fields count, types, dates and
 * state, then drives the warning bar, Fault and Maintenance. Maintenance rows marked abnormal
 * become clickable and open the "MaintenanceDetails" form through ActivityFactory.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.CarHealthDiagnosisReportActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.health_hander.HealthHander;
import cn.co.alridor.smartGLINKSHIJI.moudle.HealthHanderReportMoudle;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.BuriedPoint;
import cn.co.alridor.smartGLINKSHIJI.util.HealthDiagnosisReportActivityScrollView;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public class HealthReportFragment extends Fragment implements View.OnClickListener {
    private static final int magin = 0;

    /**
     * Height in dp of one fault row. The scroll view height is a multiple of this value, capped at
     * four rows, so two faults give a height of 92dp.
     */
    private static final int ScrollViewSize = 46;

    /**
     * Its height is set by ChangeScrollView and LoadingAbnormal. The rows themselves are placed in
     * mFaultWarningScrollViewLY, which unFault empties before each refill.
     */
    private ScrollView mFaultWarningScrollView;
    private LinearLayout mFaultWarningScrollViewLY;
    /**
     * Overlay on the fault list that ChangeScrollView shows only when there are more than three
     * faults. unFault and LoadingAbnormal hide it.
     */
    private ImageView mTransparentGradient;

    /**
     * The first view bound in initView, so onHiddenChanged treats a non-null value as proof that
     * all views are bound.
     */
    private ImageView mPromptImageView;
    /**
     * Set to false after a report with an error code and to true after a usable report. It is not
     * read within this class.
     */
    boolean ErrorStateBar = true;

    private ImageView mCheckImageView;
    private TextView mCheckText;

    private ImageView mMaintenance;

    /**
     * Each of the four maintenance rows has a button, a state icon, a state text, a go-to arrow
     * and a failure text. LoadingMaintenance and Failure switch between these views.
     */
    private ImageButton mOil;
    private ImageView mOilStateImageView;
    private TextView mOilStateText;
    private ImageView mOilGoToImageView;
    private TextView mOilFailureText;

    private ImageButton mBrake;
    private ImageView mBrakeStateImageView;
    private TextView mBrakeStateText;
    private ImageView mBrakeGoToImageView;
    private TextView mBrakeFailureText;

    private ImageButton mGlass;
    private ImageView mGlassStateImageView;
    private TextView mGlassStateText;
    private ImageView mGlassGoToImageView;
    private TextView mGlassFailureText;

    private ImageButton mTire;
    private ImageView mTireStateImageView;
    private TextView mTireStateText;
    private ImageView mTireGoToImageView;
    private TextView mTireFailureText;


    /**
     * Filled by ReportAssignment from one report. types[i] and dates[i] describe the same fault.
     */
    int count = 0;
    String[] types;
    String[] dates;

    /**
     * Index 0 is oil level, 1 brake fluid, 2 washer fluid and 3 tire pressure; true means the
     * report gave status "0". The array stays null until the first usable report, and items absent
     * from a report stay false.
     */
    boolean[] state = null;

    /**
     * Inflates the layout and binds it in initView. initView also sends the first report request,
     * so the reply may arrive before the view is attached.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_report, null);
        initView(view);
        return view;
    }

    /**
     * Binds every view field and wires the four maintenance buttons. It ends by requesting the
     * report, because the response handler writes to the views bound here.
     */
    public void initView(View view) {
        mPromptImageView = view.findViewById(R.id.Prompt);
        mCheckImageView = view.findViewById(R.id.Check);
        mCheckText = view.findViewById(R.id.CheckText);
        mFaultWarningScrollView = view.findViewById(R.id.FaultWarning);
        mFaultWarningScrollViewLY = view.findViewById(R.id.FaultWarningLY);
        mTransparentGradient = view.findViewById(R.id.TransparentGradient);

        mMaintenance = view.findViewById(R.id.Maintenance);
        mOil = view.findViewById(R.id.Oil);
        mOil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is set before the form is opened so the details screen shows the
                // tapped item. All four rows use the same form key and differ only in their title
                // string.
                ActivityFactory.getInstance().setTitle("MaintenanceDetails", R.string.maintenance_details_oil);
                FormItem formItem = new FormItem("MaintenanceDetails");
                gotoNextForm(formItem);
            }
        });
        mOilStateImageView = view.findViewById(R.id.OilStateImage);
        mOilStateText = view.findViewById(R.id.OilStateText);
        mOilGoToImageView = view.findViewById(R.id.OilGoTo);
        mOilFailureText = view.findViewById(R.id.OilFailureText);
        mBrake = view.findViewById(R.id.Brake);
        mBrake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityFactory.getInstance().setTitle("MaintenanceDetails", R.string.maintenance_details_brake);
                FormItem formItem = new FormItem("MaintenanceDetails");
                gotoNextForm(formItem);
            }
        });
        mBrakeStateImageView = view.findViewById(R.id.BrakeStateImage);
        mBrakeStateText = view.findViewById(R.id.BrakeStateText);
        mBrakeGoToImageView = view.findViewById(R.id.BrakeGoTo);
        mBrakeFailureText = view.findViewById(R.id.BrakeFailureText);
        mGlass = view.findViewById(R.id.Glass);
        mGlass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityFactory.getInstance().setTitle("MaintenanceDetails", R.string.maintenance_details_glass);
                FormItem formItem = new FormItem("MaintenanceDetails");
                gotoNextForm(formItem);
            }
        });
        mGlassStateImageView = view.findViewById(R.id.GlassStateImage);
        mGlassStateText = view.findViewById(R.id.GlassStateText);
        mGlassGoToImageView = view.findViewById(R.id.GlassGoTo);
        mGlassFailureText = view.findViewById(R.id.GlassFailureText);
        mTire = view.findViewById(R.id.Tire);
        mTire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityFactory.getInstance().setTitle("MaintenanceDetails", R.string.maintenance_details_tire);
                FormItem formItem = new FormItem("MaintenanceDetails");
                gotoNextForm(formItem);
            }
        });
        mTireStateImageView = view.findViewById(R.id.TireStateImage);
        mTireStateText = view.findViewById(R.id.TireStateText);
        mTireGoToImageView = view.findViewById(R.id.TireGoTo);
        mTireFailureText = view.findViewById(R.id.TireFailureText);
        GetReport();
    }


    /**
     * Refreshes the report when the fragment is shown again. The null check skips the refresh if
     * initView has not yet run, because the handler would otherwise write to unbound views.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mPromptImageView != null) {
            GetReport();
        }
    }

    /**
     * 准备下一个界面的参数
     *
     * @param formItem formItem 表单
     */
    protected Bundle prepareNextFormParams(FormItem formItem) {
        return ActivityFactory.getInstance().prepareNextFormParams(formItem);
    }

    /**
     * 跳转到下一个界面
     *
     * @param formItem formItem 表单
     */
    protected void gotoNextForm(FormItem formItem) {
        Bundle bundle = prepareNextFormParams(formItem);
        ActivityFactory.getInstance().gotoNextForm(getActivity(), bundle);
    }


    /**
     * 初始化故障通知栏
     *
     * @param count      故障数量
     * @param types      故障类型
     * @param faultDates 故障时间
     */
    public void Fault(int count, String[] types, String[] faultDates) {
        HealthDiagnosisReportActivityScrollView.count = count;
        if (count == 0) {
            ChangeScrollView(count, mFaultWarningScrollView, ScrollViewSize);
            LoadingNormal();
        } else {
            ChangeScrollView(count, mFaultWarningScrollView, ScrollViewSize);
            LoadingFault(count, types, faultDates);
        }
    }

    /**
     * 清空故障通知栏
     */
    public void unFault() {
        if (hasExist()){
            mTransparentGradient.setVisibility(View.INVISIBLE);
            mFaultWarningScrollViewLY.removeAllViews();
        }
    }

    /**
     * 重绘故障通知栏
     *
     * @param count      故障数量
     * @param types      故障类型
     * @param faultDates 故障时间
     */
    public void LoadingFault(int count, String[] types, String[] faultDates) {
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();

        for (int i = 0; i < count; i++) {
            View mView = mLayoutInflater.inflate(R.layout.fault_child_object, null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Util.dip2px(getActivity(), ScrollViewSize));
            ImageButton mFaultPhone = mView.findViewById(R.id.Fault);
            // Each row's button passes the tapped view to GetPhone, which hands it to
            // HealthHander.
            mFaultPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetPhone(v);
                }
            });
            TextView mType = mView.findViewById(R.id.Type);
            mType.setText(types[i]);
            TextView mData = mView.findViewById(R.id.Data);
            mData.setText(faultDates[i]);
            if (i == count - 1) {
                ImageView mLine = mView.findViewById(R.id.Line);
                mLine.setVisibility(View.INVISIBLE);
            }
            mView.setLayoutParams(layoutParams);
            mFaultWarningScrollViewLY.addView(mView);
        }
        if (count > 3) {

            ImageView mTail = new ImageView(getActivity());
            mTail.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.backgroud_layout_white, null));
            mTail.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Util.dip2px(getActivity(), 23)));
            mFaultWarningScrollViewLY.addView(mTail);
        }
    }

    /**
     * Sends request "50001" with an empty SPML body. The response handler comes from
     * HealthHander.GetPhone for the tapped view. The user's VIN is passed to execute, or an empty
     * string when AppMain has no GBookUser.
     */
    public void GetPhone(View view) {
        AsyncTaskManager taskManager = new AsyncTaskManager(getActivity(), "50001", HealthHander.getInstance().GetPhone(getActivity(), view), "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", true);
        GBookUser user = AppMain.getGBookUser();
        String vin = "";
        if (user != null) {
            vin = user.getVIN();
        }
        taskManager.execute(vin);
    }

    /**
     * 重绘字体显示 无故障
     */
    public void LoadingNormal() {
        TextView mText = new TextView(getActivity());
        mText.setGravity(Gravity.CENTER);
        mText.setText("当前无故障警告");
        mText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_booking_default, null));
        mText.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Util.dip2px(getActivity(), ScrollViewSize)));
        mFaultWarningScrollViewLY.addView(mText);
    }


    /**
     * 改变滚动栏的高度
     *
     * @param count        故障数量
     * @param mScrollView  滚动栏对象
     * @param ScrollViewSize 子栏对象的高度
     */
    public void ChangeScrollView(int count, View mScrollView, int ScrollViewSize) {


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mScrollView.getLayoutParams();
        if (count <= 3) {
            // Zero faults still get one row of height so the text from LoadingNormal fits.
            if (count == 0) {
                layoutParams.height = Util.dip2px(getActivity(), ScrollViewSize);
            } else {
                layoutParams.height = Util.dip2px(getActivity(), ScrollViewSize * count);
            }
            mTransparentGradient.setVisibility(View.INVISIBLE);
        } else {
            // For example, five faults give 46 * 4 = 184dp, and the fifth row is reached by
            // scrolling.
            layoutParams.height = Util.dip2px(getActivity(), ScrollViewSize * 4);
            mTransparentGradient.setVisibility(View.VISIBLE);
        }
        mScrollView.setLayoutParams(layoutParams);
    }

    /**
     * True only while the fragment is added and not detached. The asynchronous reply uses this
     * check so it does not touch the activity or resources after removal.
     */
    public boolean hasExist() {
        return isAdded() && !isDetached();
    }

    /**
     * Records a screen view when AppMain.onOff is "1" and a tracker is available. It then sends
     * request "E7003" with an empty SPML body. The handler acts only on TASK_OK, so for any other
     * result the previous content stays on screen.
     */
    public void GetReport() {

        if (AppMain.onOff.equals("1")) {
            if (getTracker() != null) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/zhenduanbaogao")).title("zhenduanbaogao").dimension(2, "zhenduanbaogao").with(getTracker());
            }
        }

        // The handler is bound to the main looper, so the view updates below run on the UI thread.
        Handler onAsyncHttpLoadingListener = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // The reply can arrive after the fragment has been removed, so the
                        // hasExist check guards it. The old rows are cleared before the new report
                        // is parsed from the message text.
                        if (hasExist()) {
                            unFault();
                            HealthHanderReportMoudle healthHanderReportMoudle = HealthHanderReportMoudle.SetHealthHanderReportMoudle(msg.obj.toString());
                            ReportAssignment(healthHanderReportMoudle);
                        }
                        break;
                }

            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(getActivity(), "E7003", onAsyncHttpLoadingListener, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", true);
        asyncTaskManager.execute();
    }

    /**
     * 警告栏显示
     *
     * @param bool 判断需要显示和隐藏
     */
    public void WarningBarShow(boolean bool) {
        if (bool) {
            mPromptImageView.setVisibility(View.VISIBLE);
            mCheckImageView.setVisibility(View.VISIBLE);
            mCheckText.setVisibility(View.VISIBLE);
        } else {
            mPromptImageView.setVisibility(View.INVISIBLE);
            mCheckImageView.setVisibility(View.INVISIBLE);
            mCheckText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 异常时故障告警栏显示
     *
     */
    public void LoadingAbnormal() {
        mTransparentGradient.setVisibility(View.INVISIBLE);
        TextView mText = new TextView(getActivity());
        mText.setGravity(Gravity.CENTER);
        mText.setText("获取用户数据失败");
        mText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_booking_default, null));
        mText.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Util.dip2px(getActivity(), ScrollViewSize)));

        ConstraintLayout.LayoutParams mScrollViewLayout =(ConstraintLayout.LayoutParams)mFaultWarningScrollView.getLayoutParams();
        mScrollViewLayout.height= Util.dip2px(getActivity(), ScrollViewSize);
        mFaultWarningScrollView.setLayoutParams(mScrollViewLayout);

        mFaultWarningScrollViewLY.addView(mText);
    }

    /**
     * 报告数据异常时保养类条目都显示失败文字
     *
     */
    public void Failure() {
        mOilStateImageView.setVisibility(View.INVISIBLE);
        mOilStateText.setVisibility(View.INVISIBLE);
        mOilGoToImageView.setVisibility(View.INVISIBLE);
        mOil.setEnabled(false);
        mOilFailureText.setVisibility(View.VISIBLE);

        mBrakeStateImageView.setVisibility(View.INVISIBLE);
        mBrakeStateText.setVisibility(View.INVISIBLE);
        mBrakeGoToImageView.setVisibility(View.INVISIBLE);
        mBrake.setEnabled(false);
        mBrakeFailureText.setVisibility(View.VISIBLE);

        mGlassStateImageView.setVisibility(View.INVISIBLE);
        mGlassStateText.setVisibility(View.INVISIBLE);
        mGlassGoToImageView.setVisibility(View.INVISIBLE);
        mGlass.setEnabled(false);
        mGlassFailureText.setVisibility(View.VISIBLE);

        mTireStateImageView.setVisibility(View.INVISIBLE);
        mTireStateText.setVisibility(View.INVISIBLE);
        mTireGoToImageView.setVisibility(View.INVISIBLE);
        mTire.setEnabled(false);
        mTireFailureText.setVisibility(View.VISIBLE);
    }
    /**
     * 报告赋值
     *
     * @param healthHanderReportMoudle 接口数据源
     */
    public void ReportAssignment(HealthHanderReportMoudle healthHanderReportMoudle) {
        if (hasExist()) {
            if (healthHanderReportMoudle.mErrorELC == 1) {
                WarningBarShow(false);
                ErrorStateBar = false;
                LoadingAbnormal();
                Failure();
            } else if (healthHanderReportMoudle.mErrorELC == -1) {
                WarningBarShow(false);
                ErrorStateBar = false;
                LoadingAbnormal();
                Failure();
            } else {
                // mFAULT_WARNING_COUNT is a string. Integer.parseInt throws NumberFormatException
                // if it is not numeric, and the exception leaves the handler. The arrays are sized
                // by this count, so mFaultDatas must not hold more entries than it states.
                count = Integer.parseInt(healthHanderReportMoudle.mFAULT_WARNING_COUNT);
                types = new String[Integer.parseInt(healthHanderReportMoudle.mFAULT_WARNING_COUNT)];
                dates = new String[Integer.parseInt(healthHanderReportMoudle.mFAULT_WARNING_COUNT)];
                for (int i = 0; i < healthHanderReportMoudle.mFaultDatas.length; i++) {
                    types[i] = healthHanderReportMoudle.mFaultDatas[i].mFAULT_NAME;
                    dates[i] = healthHanderReportMoudle.mFaultDatas[i].mFAULT_TIME;
                }
                // A fresh array is made for each report, with all entries false. Each known item
                // name sets its slot from its status, and unknown names are only logged. For
                // example, oil "0" and tire "1" with nothing else give [true, false, false,
                // false].
                state = new boolean[4];

                for (int i = 0; i < healthHanderReportMoudle.mMaintainData.length; i++) {
                    switch (healthHanderReportMoudle.mMaintainData[i].mMAINTAIN_ITEM) {
                        case "机油油位":
                            if (healthHanderReportMoudle.mMaintainData[i].mMAINTAIN_ITEM_STATUS.equals("0")) {
                                state[0] = true;
                            } else {
                                state[0] = false;
                            }
                            break;
                        case "制动液液位":
                            if (healthHanderReportMoudle.mMaintainData[i].mMAINTAIN_ITEM_STATUS.equals("0")) {
                                state[1] = true;
                            } else {
                                state[1] = false;
                            }
                            break;
                        case "玻璃清洗液":
                            if (healthHanderReportMoudle.mMaintainData[i].mMAINTAIN_ITEM_STATUS.equals("0")) {
                                state[2] = true;
                            } else {
                                state[2] = false;
                            }
                            break;
                        case "轮胎气压":
                            if (healthHanderReportMoudle.mMaintainData[i].mMAINTAIN_ITEM_STATUS.equals("0")) {
                                state[3] = true;
                            } else {
                                state[3] = false;
                            }
                            break;
                        default:
                            Log.e("出现错误的值", "保养类警告");
                            break;
                    }
                }

                // mWARNING_STATUS "0" selects the normal bar style, and any other value the error
                // style. Literal backslash-n pairs in the message become real line breaks.
                if ("0".equals(healthHanderReportMoudle.mWARNING_STATUS)) {
                    FaultTrue(healthHanderReportMoudle.mERROR_MSG.replace("\\n", "\n"));
                } else {
                    FaultError(healthHanderReportMoudle.mERROR_MSG.replace("\\n", "\n"));
                }
                WarningBarShow(true);
                ErrorStateBar = true;

                // Fault runs before Maintenance. Maintenance reads the same count to choose the
                // oil icon margin.
                Fault(count, types, dates);
                Maintenance(state, count);
            }
        }
    }
    /**
     * 改变故障警告栏模式 正常时
     *
     * @param mText 警告栏内的文本
     */
    public void FaultTrue(String mText) {
        mPromptImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.warning_bar, null));
        mCheckImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.check, null));
        ConstraintLayout.LayoutParams ConstraintLayoutData = (ConstraintLayout.LayoutParams) mCheckText.getLayoutParams();
        ConstraintLayoutData.width = Util.dip2px(getActivity(), 120);
        mCheckText.setLayoutParams(ConstraintLayoutData);
        mCheckText.setText(mText);
        mCheckText.setGravity(Gravity.CENTER);
    }

    /**
     * 改变故障警告栏模式 异常时
     *
     * @param mText 警告栏内的文本
     */
    public void FaultError(String mText) {
        mPromptImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.warning_bar_error, null));
        mCheckImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.error, null));
        ConstraintLayout.LayoutParams ConstraintLayoutData = (ConstraintLayout.LayoutParams) mCheckText.getLayoutParams();
        ConstraintLayoutData.width = Util.dip2px(getActivity(), 254);
        mCheckText.setLayoutParams(ConstraintLayoutData);
        mCheckText.setText(mText);
        mCheckText.setGravity(Gravity.CENTER_VERTICAL);
    }


    /**
     * Rows are handled by the anonymous listeners set in initView and LoadingFault. This method
     * does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 保养内容刷新
     *
     * @param MaintenanceBooleans 保养内容数组
     * @param count               故障数量
     */
    public void Maintenance(boolean[] MaintenanceBooleans, int count) {
        if (MaintenanceBooleans == null) {
            LoadingMaintenance(true, mOilStateImageView, mOilStateText, mOilGoToImageView, mOil, mOilFailureText);
            LoadingMaintenance(true, mBrakeStateImageView, mBrakeStateText, mBrakeGoToImageView, mBrake, mBrakeFailureText);
            LoadingMaintenance(true, mGlassStateImageView, mGlassStateText, mGlassGoToImageView, mGlass, mGlassFailureText);
            LoadingMaintenance(true, mTireStateImageView, mTireStateText, mTireGoToImageView, mTire, mTireFailureText);
        } else {
            // All four normal with no faults gives a start margin of 55dp; anything else gives
            // 24dp. For example, [true, true, true, true] with count 1 gives 24dp.
            if (MaintenanceBooleans[0] && MaintenanceBooleans[1] && MaintenanceBooleans[2] && MaintenanceBooleans[3] && count == 0) {
                RelativeLayout.LayoutParams mLayoutParamsMaintain = (RelativeLayout.LayoutParams) mOilStateImageView.getLayoutParams();
                mLayoutParamsMaintain.setMarginStart(Util.dip2px(getActivity(), 55));
                mOilStateImageView.setLayoutParams(mLayoutParamsMaintain);
            } else {
                RelativeLayout.LayoutParams mLayoutParamsMaintain = (RelativeLayout.LayoutParams) mOilStateImageView.getLayoutParams();
                mLayoutParamsMaintain.setMarginStart(Util.dip2px(getActivity(), 24));
                mOilStateImageView.setLayoutParams(mLayoutParamsMaintain);
            }

            // The index selects the row: 0 oil, 1 brake, 2 glass, 3 tire. Indices past 3 are only
            // logged.
            for (int i = 0; i < MaintenanceBooleans.length; i++) {
                switch (i) {
                    case 0:
                        if (!MaintenanceBooleans[i]) {
                            BuriedPoint.CreatBuriedPoint("/jiyouyouwei（yichang）", "jiyouyouwei（yichang）", 2, "jiyouyouwei（yichang）", (CarHealthDiagnosisReportActivity) getActivity());
                        }
                        LoadingMaintenance(MaintenanceBooleans[i], mOilStateImageView, mOilStateText, mOilGoToImageView, mOil, mOilFailureText);
                        break;
                    case 1:
                        if (!MaintenanceBooleans[i]) {
                            BuriedPoint.CreatBuriedPoint("/zhidongyeyewei（yichang）", "zhidongyeyewei（yichang）", 2, "zhidongyeyewei（yichang）", (CarHealthDiagnosisReportActivity) getActivity());
                        }
                        LoadingMaintenance(MaintenanceBooleans[i], mBrakeStateImageView, mBrakeStateText, mBrakeGoToImageView, mBrake, mBrakeFailureText);
                        break;
                    case 2:
                        if (!MaintenanceBooleans[i]) {
                            BuriedPoint.CreatBuriedPoint("/boliqingxiye（yichang）", "boliqingxiye（yichang）", 2, "boliqingxiye（yichang）", (CarHealthDiagnosisReportActivity) getActivity());
                        }
                        LoadingMaintenance(MaintenanceBooleans[i], mGlassStateImageView, mGlassStateText, mGlassGoToImageView, mGlass, mGlassFailureText);
                        break;
                    case 3:
                        if (!MaintenanceBooleans[i]) {
                            BuriedPoint.CreatBuriedPoint("/luntaiqiya（yichang）", "luntaiqiya（yichang）", 2, "luntaiqiya（yichang）", (CarHealthDiagnosisReportActivity) getActivity());
                        }
                        LoadingMaintenance(MaintenanceBooleans[i], mTireStateImageView, mTireStateText, mTireGoToImageView, mTire, mTireFailureText);
                        break;
                    default:
                        Log.e("MaintenanceBooleans", "越界");
                        break;
                }
            }
        }
    }

    /**
     * 保养条目 控件刷新
     *
     * @param MaintenanceBoolean  保养正常无故障时 true,有故障 false
     * @param mStateImageView     状态图标
     * @param mStateText          状态文字
     * @param mGoToImageView      前往图标 正常时隐藏
     * @param mButton             按钮 正常时不可点击
     * @param maintainmentFailure 失败文字 始终隐藏
     */
    public void LoadingMaintenance(boolean MaintenanceBoolean, ImageView mStateImageView, TextView mStateText, ImageView mGoToImageView, ImageButton mButton, TextView maintainmentFailure) {
        maintainmentFailure.setVisibility(View.INVISIBLE);
        mStateImageView.setVisibility(View.VISIBLE);
        mStateText.setVisibility(View.VISIBLE);
        if (MaintenanceBoolean) {
            mStateImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.exception_true, null));
            mStateText.setText("正常");
            mStateText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.greenzj, null));
            mGoToImageView.setVisibility(View.INVISIBLE);
            mButton.setEnabled(false);
        } else {
            mStateImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.exception_error, null));
            mStateText.setText("异常");
            mStateText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.redzj, null));
            mGoToImageView.setVisibility(View.VISIBLE);
            mButton.setEnabled(true);
        }
    }

    /**
     * Returns the tracker from the AppMain application, so the application must be an AppMain.
     * Returns null while the fragment has no activity, and GetReport then skips tracking.
     */
    public Tracker getTracker() {
        if (getActivity() != null) {
            return ((AppMain) getActivity().getApplication()).getTracker();
        }
        return null;
    }

}
