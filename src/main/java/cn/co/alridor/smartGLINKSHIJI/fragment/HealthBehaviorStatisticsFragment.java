/*
 * Shows a monthly driving-behaviour report. GetBehavior sends an "E7002" XML request through
 * AsyncTaskManager, and a main-thread Handler parses the reply into behaviorBean.
 * handleBehaviorData fills the seven month tabs (adding placeholder months when needed), and
 * BehaviorAssignment fills the summary figures for the selected month and rebuilds the five chart
 * entries the RecyclerView shows. Month taps change position and re-render from the cached
 * behaviorBean without a new request. Category taps, vertical flings and scroll callbacks share
 * nowPostion and the tab highlight to keep the list and the four category tabs in step.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarHealthDiagnosisReportActivity;
import cn.co.alridor.smartGLINKSHIJI.adapter.HealthWebRecyclerAdapter;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.moudle.HealthHanderBehaviorMoudle;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.BuriedPoint;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorBean;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthBean;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthWebBean;
import cn.co.alridor.smartGLINKSHIJI.view.HealthLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HealthBehaviorStatisticsFragment extends Fragment implements View.OnClickListener,View.OnTouchListener,GestureDetector.OnGestureListener{
    /**
     * Latest parsed reply, replaced on every successful response; it stays null until the first
     * reply arrives, which onClick checks before re-rendering.
     */
    private HealthBehaviorBean behaviorBean;
    /**
     * Month entry at index position in behaviorBean's month list, reassigned by BehaviorAssignment
     * and SetBehaviorView.
     */
    private HealthBehaviorMonthBean bean;
    private ImageView mConductBlueIcon,speedImg,mileageImg,daysNumberImg,airConditioningImg;
    private TextView mConductUpdateTitle,mDrivingNumber, mMaxSpeedValue, mAverageSpeedValue, mTravelTimeValue, mTravelNumberValue, mTravaDayVAlue,
            speedText,mileageText,daysNumberText,airConditioningText;
    private ImageView mConductDateBack;
    /**
     * The seven month tab views in screen order; index i matches both position and tabs[i].
     */
    private List<TextView> monthsText;
    /**
     * Month labels for the tabs; makeTabTitleDate makes sure it holds at least seven entries
     * before it indexes into it.
     */
    private String[] tabs;
    private RecyclerView webRecycler;
    /**
     * Chart entries for the list; SetBehaviorView replaces it with a new list each time, and
     * BehaviorAssignment then hands that new object to the adapter.
     */
    private List<HealthBehaviorMonthWebBean> list = new ArrayList<>();
    private HealthWebRecyclerAdapter adapter;
    /**
     * Selected month index, 0 to 6; the default 6 is the last tab, which is always labelled as the
     * current month.
     */
    private int position = 6;
    /**
     * Index of the chart entry the list was last moved to by a tab tap or fling: 0 to 3 from taps,
     * up to 4 from flings; scroll callbacks do not change it.
     */
    private int nowPostion = 0;

    private GestureDetector gestureDetector;
    private HealthLinearLayoutManager layoutManager;
    /**
     * With both thresholds at zero, any vertical movement with non-zero speed counts as a fling in
     * onFling.
     */
    private int verticalMinDistance = 0;
    private int minVelocity = 0;
    private int lastDownX;
    private int lastDownY;
    /**
     * Pixels the finger must move from ACTION_DOWN, on either axis, before the list claims the
     * gesture.
     */
    private int touchSlop = 10;
    private boolean isMove = false;

    /**
     * Cleared by the first initView, so only later view rebuilds send a request from there.
     */
    private boolean isFirstShow = true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so the layout's root layout parameters are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_health_behavior_statistics,null);
        gestureDetector = new GestureDetector(getActivity(),this);
        initView(view);
        return view;
    }

    public void initView(View view) {
        mConductBlueIcon = view.findViewById(R.id.ConductBlueIcon);
        mConductUpdateTitle = view.findViewById(R.id.ConductUpdateTitle);
        mConductDateBack = view.findViewById(R.id.ConductGrayBg);
        mDrivingNumber = view.findViewById(R.id.DrivingNumber);
        mMaxSpeedValue = view.findViewById(R.id.MaxSpeedValue);
        mAverageSpeedValue = view.findViewById(R.id.AverageSpeedValue);
        mTravelTimeValue = view.findViewById(R.id.TravelTimeValue);
        mTravelNumberValue = view.findViewById(R.id.TravelNumberValue);
        mTravaDayVAlue = view.findViewById(R.id.TravaDayVAlue);
        webRecycler = view.findViewById(R.id.recycler_health_behavior_month);
        // Raw touches on the list go to gestureDetector through onTouch, which turns vertical
        // flings into steps between chart entries.
        webRecycler.setOnTouchListener(this);
        // Returning true from onInterceptTouchEvent makes the RecyclerView keep the rest of the
        // gesture, so item views no longer get those events.
        webRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // While nowPostion is 0 or 4, every event is claimed at once, so the items at
                // those positions never receive touches.
                if (nowPostion == 0 || nowPostion == 4) {
                    return true;
                }
                int x = (int)e.getX();
                int y = (int)e.getY();
                switch (e.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Example: down at (100, 200), move to (105, 215); dy is 15, which is
                        // above touchSlop 10, so isMove becomes true and the drag is taken from
                        // the item.
                        if (Math.abs(x - lastDownX) > touchSlop || Math.abs(y - lastDownY) > touchSlop) {
                            isMove = true;
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        lastDownX = x;
                        lastDownY = y;
                        // Reset on each new gesture so a drag flag from the last gesture cannot
                        // carry over.
                        isMove = false;
                        break;
                }
                return isMove;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        ((SimpleItemAnimator)webRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        layoutManager = new HealthLinearLayoutManager(getActivity());
        webRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(HealthLinearLayoutManager.VERTICAL);
        // The adapter starts with the empty list; BehaviorAssignment later supplies a new list and
        // refreshes it.
        adapter = new HealthWebRecyclerAdapter(list);
        // Stable ids let the RecyclerView match rebound items by id across the full refreshes.
        adapter.setHasStableIds(true);
        webRecycler.setAdapter(adapter);
        webRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the first fully visible entry is rebound so it redraws for
                // its final position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    adapter.notifyItemChanged(first);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy != 0) {
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // There are five chart entries but four category tabs, so positions past 3
                    // (both air-conditioning charts) map to the air-conditioning tab.
                    if (first > 3) {
                        first = 3;
                    }
                    showSelectTab(first);
                }
            }
        });

        speedImg = view.findViewById(R.id.SpeedBlue);
        mileageImg = view.findViewById(R.id.MileageBlue);
        daysNumberImg = view.findViewById(R.id.DaysNumberBlue);
        airConditioningImg = view.findViewById(R.id.AirConditioningBlue);

        speedText = view.findViewById(R.id.Speed);
        speedText.setOnClickListener(this);
        mileageText = view.findViewById(R.id.Mileage);
        mileageText.setOnClickListener(this);
        daysNumberText = view.findViewById(R.id.DaysNumber);
        daysNumberText.setOnClickListener(this);
        airConditioningText = view.findViewById(R.id.AirConditioning);
        airConditioningText.setOnClickListener(this);

        //monthButton
        TextView oneMonth = view.findViewById(R.id.conductOneMonth);
        oneMonth.setOnClickListener(this);
        TextView twoMonth = view.findViewById(R.id.conductTwoMonth);
        twoMonth.setOnClickListener(this);
        TextView threeMonth = view.findViewById(R.id.conductThreeMonth);
        threeMonth.setOnClickListener(this);
        TextView fourMonth = view.findViewById(R.id.conductFourMonth);
        fourMonth.setOnClickListener(this);
        TextView fiveMonth = view.findViewById(R.id.conductFiveMonth);
        fiveMonth.setOnClickListener(this);
        TextView sixMonth = view.findViewById(R.id.conductSixMonth);
        sixMonth.setOnClickListener(this);
        TextView sevenMonth = view.findViewById(R.id.conductSevenMonth);
        sevenMonth.setOnClickListener(this);

        // Insertion order sets the index-to-month mapping used by showSelectMonth,
        // makeTabTitleDate and makeMonthDate.
        monthsText = new ArrayList<>();
        monthsText.add(oneMonth);
        monthsText.add(twoMonth);
        monthsText.add(threeMonth);
        monthsText.add(fourMonth);
        monthsText.add(fiveMonth);
        monthsText.add(sixMonth);
        monthsText.add(sevenMonth);
        // The first time the view is built no request is sent here; a request then comes from
        // onHiddenChanged or another GetBehavior call, while later rebuilds request the default
        // months at once.
        if (!isFirstShow) {
            GetBehavior(null, null);
        } else {
            isFirstShow = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mConductBlueIcon is non-null only after initView has run, so a request is never sent
        // before the views its reply fills exist.
        if (!hidden && mConductBlueIcon != null) {
            GetBehavior(null, null);
        }
    }

    /**
     * The reply arrives asynchronously, so this is checked before touching views in case the
     * fragment was removed in the meantime.
     */
    public boolean hasExist(){
        return isAdded() && !isDetached();
    }

    /**
     * 请求驾驶行为数据 E7002
     * @param selectedYear
     * @param selectedMonth
     */
    public void GetBehavior(String selectedYear, String selectedMonth) {
        // The analytics event is recorded on every call, even when the arguments are then
        // rejected; the cast requires the host activity to be CarHealthDiagnosisReportActivity.
        BuriedPoint.CreatBuriedPoint("/xingweitongji", "xingweitongji", 2, "xingweitongji", (CarHealthDiagnosisReportActivity) getActivity());
        // The handler runs on the main looper so its view updates happen on the UI thread; any
        // reply other than TASK_OK, or one that arrives after the fragment is detached, is
        // dropped.
        Handler handler = new Handler(Looper.getMainLooper()){
            public void handleMessage(android.os.Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK && hasExist()) {
                    behaviorBean = new HealthBehaviorBean();
                    // The parser fills the new behaviorBean and returns a result code.
                    // handleBehaviorData must run first, because it sets tabs and any placeholder
                    // months that BehaviorAssignment then reads.
                    String str = HealthHanderBehaviorMoudle.SetHealthHanderBehaviorMoudle(msg.obj.toString(), behaviorBean);
                    handleBehaviorData(str);
                    BehaviorAssignment(str);
                }
            };
        };
        // Year and month must be given together: if exactly one is null nothing is requested, if
        // both are null the empty YEAR and MONTH body is sent, and if both are set they are
        // written into the elements.
        if ((selectedYear != null && selectedMonth == null) || (selectedYear == null && selectedMonth != null)) {
            return;
        }
        if (selectedYear == null) {
            new AsyncTaskManager(getActivity(), "E7002", handler, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><YEAR></YEAR><MONTH></MONTH></SPML>", true).execute();
        }
        if (selectedYear != null) {
            StringBuffer param = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
            param.append("<YEAR>" + selectedYear + "</YEAR>");
            param.append("<MONTH>" + selectedMonth + "</MONTH>");
            param.append("</SPML>");
            new AsyncTaskManager(getActivity(), "E7002", handler, param.toString(), true).execute();
        }
    }

    /**
     * 数据判断处理
     * @param str
     */
    private void handleBehaviorData(String str) {
        if (hasExist()) {
            // "0E7000" keeps the parsed months as they are. "0E7001" and any other code also add
            // seven placeholder months when the parser returned none.
            if (str.equals("0E7000")) {
                makeTabTitleDate();
            } else if (str.equals("0E7001")) {
                makeTabTitleDate();
                if (behaviorBean.getMonthBeans() == null || behaviorBean.getMonthBeans().size() <= 0) {
                    makeMonthDate();
                }
            } else {
                // For other codes, null update date and code become empty strings, because later
                // code calls equals on getmCode() and on the update date.
                if (behaviorBean.getmUPDATE_DATE() == null) {
                    behaviorBean.setmUPDATE_DATE("");
                }
                if (behaviorBean.getmCode() == null) {
                    behaviorBean.setmCode("");
                }
                makeTabTitleDate();
                if (behaviorBean.getMonthBeans() == null || behaviorBean.getMonthBeans().size() <= 0) {
                    makeMonthDate();
                }
            }
        }
    }

    /**
     * 构造tab日期
     */
    private void makeTabTitleDate() {
        // Example: "1,2,3,4,5,6,7" becomes "1月" through "6月", with the last label replaced by
        // "本月". A null or empty value falls back to GetMonth.
        if (behaviorBean.getmALL_MONTHLY() != null && !behaviorBean.getmALL_MONTHLY().equals("")) {
            tabs = behaviorBean.getmALL_MONTHLY().split(",");
            for (int i=0; i<tabs.length; i++) {
                tabs[i] = tabs[i] + "月";
            }
            tabs[tabs.length - 1] = "本月";
        } else {
            tabs = GetMonth();
        }
        // Fewer than seven server months also fall back to GetMonth. With more than seven, only
        // the first seven are placed on the tabs.
        if (tabs.length < 7) {
            tabs = GetMonth();
        }
        for (int i=0; i<monthsText.size(); i++) {
            monthsText.get(i).setText(tabs[i]);
        }
    }

    /**
     * 构造列表数据
     */
    private void makeMonthDate() {
        // Placeholder months carry status "1" and zero figures. A status other than "0" makes
        // BehaviorAssignment show zeros, and makes SetBehaviorView show no-data messages for the
        // speed and circulation charts.
        List<HealthBehaviorMonthBean> monthBeans = new ArrayList<>();
        for (int i=0; i<monthsText.size(); i++) {
            HealthBehaviorMonthBean monthBean = new HealthBehaviorMonthBean();
            monthBean.setmYEAR("");
            // Each placeholder takes its tab label as its month, so makeTabTitleDate must have set
            // tabs first.
            monthBean.setmMONTH(tabs[i]);
            monthBean.setmDATA_STATUS("1");
            monthBean.setmTOTAL_MILAGE("0");
            monthBean.setmMAX_SPEED("0");
            monthBean.setmAVG_SPEED("0");
            monthBean.setmTOTAL_DRIVING_DURATION("0");
            monthBean.setmTOTAL_DRIVING_TIMES("0");
            monthBean.setmTOTAL_DRIVING_DAYS("0");
            monthBean.setmLOW_SPEED_PERCENT("0");
            monthBean.setmINTERMEDIATE_SPEED_PERCENT("0");
            monthBean.setmHIGH_SPEED_PERCENT("0");
            monthBean.setmCIRCULATION_DESTRIBUTION_INF_INSIDE("0");
            monthBean.setmCIRCULATION_DESTRIBUTION_INF_OUTSIDE("0");
            monthBean.setmAIR_CONDITIONING_USE_DURATION("0");
            monthBean.setmAIR_CONDITIONING_USE_TIME_DESTRIBUTION("0");
            monthBean.setmDRIVING_TIME_PART1("0");
            monthBean.setmDRIVING_TIME_PART2("0");
            monthBean.setmDRIVING_TIME_PART3("0");
            monthBeans.add(monthBean);
        }
        behaviorBean.setMonthBeans(monthBeans);
    }

    /**
     * 快速取月 当前月+以前的月
     * @return
     */
    public String[] GetMonth() {
        // Builds seven labels ending at the current month, wrapping past January. Example in
        // March: month becomes 3, giving tabs[6..0] = 3,2,1,12,11,10,9 with "月". The last label is
        // then replaced, so the result reads 9月 to 2月 followed by 本月.
        String tabs[] = new String[7];
        // Calendar.MONTH is zero-based, so the increment gives 1 for January.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        ++month;
        for (int i = 0; i < 7; i++) {
            if (month - i <= 0) {
                tabs[6 - i] = (month - i + 12) + "月";
            } else {
                tabs[6 - i] = (month - i) + "月";
            }
        }
        tabs[6] = "本月";
        return tabs;
    }

    /**
     * Renders the summary text for the month at position, then rebuilds and publishes the chart
     * list. str picks the display mode: "0E7000" shows real or zero figures, "0E7001" zeros, and
     * any other code dashes. It is called after each reply and on each month tap with the cached
     * code.
     */
    public void BehaviorAssignment(String str) {
        if (!hasExist()) {
            return;
        }
        // Under 0E7000 the selected month's figures are shown only when its status is "0". Zeros
        // are shown otherwise.
        if (str.equals("0E7000")) {
            // Under 0E7000 handleBehaviorData adds no placeholders, so this relies on the parsed
            // month list holding an entry at position.
            bean = behaviorBean.getMonthBeans().get(position);
            if ("0".equals(bean.getmDATA_STATUS())) {
                // The "updated at" banner, icon and background appear only when the reply carries
                // a non-empty update date; each branch below applies the same rule.
                if (behaviorBean.getmUPDATE_DATE() != null && !behaviorBean.getmUPDATE_DATE().equals("")) {
                    mConductUpdateTitle.setText("数据更新于" + behaviorBean.getmUPDATE_DATE());
                    mConductBlueIcon.setVisibility(View.VISIBLE);
                    mConductUpdateTitle.setVisibility(View.VISIBLE);
                    mConductDateBack.setVisibility(View.VISIBLE);
                } else {
                    mConductUpdateTitle.setText("");
                    mConductUpdateTitle.setVisibility(View.GONE);
                    mConductBlueIcon.setVisibility(View.GONE);
                    mConductDateBack.setVisibility(View.GONE);
                }
                mDrivingNumber.setText(bean.getmTOTAL_MILAGE());
                mMaxSpeedValue.setText(bean.getmMAX_SPEED() + "km/h");
                mAverageSpeedValue.setText(bean.getmAVG_SPEED() + "km/h");
                // The duration is treated as seconds. Example: 7170 gives h = 1 and round(3570 /
                // 60.0) = round(59.5) = 60, which rolls over to "2小时0分钟"; 150 gives "3分钟". A value
                // that fails to parse leaves both parts 0, so "0分钟" is shown.
                if (bean.getmTOTAL_DRIVING_DURATION().equals("0")) {
                    mTravelTimeValue.setText("0小时0分钟");
                } else {
                    int h = 0;
                    try{
                        h = Integer.parseInt(bean.getmTOTAL_DRIVING_DURATION()) / 3600;
                    }catch (Exception e){
                        Log.e("hours",e.toString());
                    }
                    long m=0;
                    try {
                        m = Math.round(Integer.parseInt(bean.getmTOTAL_DRIVING_DURATION()) % 3600 / 60.0);
                    }catch (Exception e){
                        Log.e("minutes",e.toString());
                    }
                    if (m >= 60) {
                        h++;
                        m = 0;
                    }
                    if (h <= 0) {
                        mTravelTimeValue.setText(m + "分钟");
                    } else {
                        mTravelTimeValue.setText(h + "小时" + m + "分钟");
                    }
                }
                // Counts and days are shown as the server sent them, with unit suffixes added.
                mTravelNumberValue.setText(bean.getmTOTAL_DRIVING_TIMES() + "次");
                mTravaDayVAlue.setText(bean.getmTOTAL_DRIVING_DAYS() + "天");
                // Rebuilds list for the same position; the adapter receives it at the end of this
                // method.
                SetBehaviorView(behaviorBean);
            } else {
                if (behaviorBean.getmUPDATE_DATE() != null && !behaviorBean.getmUPDATE_DATE().equals("")) {
                    mConductUpdateTitle.setText("数据更新于" + behaviorBean.getmUPDATE_DATE());
                    mConductBlueIcon.setVisibility(View.VISIBLE);
                    mConductUpdateTitle.setVisibility(View.VISIBLE);
                    mConductDateBack.setVisibility(View.VISIBLE);
                } else {
                    mConductUpdateTitle.setText("");
                    mConductUpdateTitle.setVisibility(View.GONE);
                    mConductBlueIcon.setVisibility(View.GONE);
                    mConductDateBack.setVisibility(View.GONE);
                }
                mDrivingNumber.setText("0");
                mMaxSpeedValue.setText("0km/h");
                mAverageSpeedValue.setText("0km/h");
                mTravelTimeValue.setText("0小时0分钟");
                mTravelNumberValue.setText("0次");
                mTravaDayVAlue.setText("0天");
                SetBehaviorView(behaviorBean);
            }
        } else if (str.equals("0E7001")) {
            if (behaviorBean.getmUPDATE_DATE() != null && !behaviorBean.getmUPDATE_DATE().equals("")) {
                mConductUpdateTitle.setText("数据更新于" + behaviorBean.getmUPDATE_DATE());
                mConductBlueIcon.setVisibility(View.VISIBLE);
                mConductUpdateTitle.setVisibility(View.VISIBLE);
                mConductDateBack.setVisibility(View.VISIBLE);
            } else {
                mConductUpdateTitle.setText("");
                mConductUpdateTitle.setVisibility(View.GONE);
                mConductBlueIcon.setVisibility(View.GONE);
                mConductDateBack.setVisibility(View.GONE);
            }
            mDrivingNumber.setText("0");
            mMaxSpeedValue.setText("0km/h");
            mAverageSpeedValue.setText("0km/h");
            mTravelTimeValue.setText("0小时0分钟");
            mTravelNumberValue.setText("0次");
            mTravaDayVAlue.setText("0天");
            SetBehaviorView(behaviorBean);
        } else {
            if (behaviorBean.getmUPDATE_DATE() != null && !behaviorBean.getmUPDATE_DATE().equals("")) {
                mConductUpdateTitle.setText("数据更新于" + behaviorBean.getmUPDATE_DATE());
                mConductBlueIcon.setVisibility(View.VISIBLE);
                mConductUpdateTitle.setVisibility(View.VISIBLE);
                mConductDateBack.setVisibility(View.VISIBLE);
            } else {
                mConductUpdateTitle.setText("");
                mConductUpdateTitle.setVisibility(View.GONE);
                mConductBlueIcon.setVisibility(View.GONE);
                mConductDateBack.setVisibility(View.GONE);
            }
            // Any other result code is treated as a failed fetch, and dashes replace the figures.
            mDrivingNumber.setText("   -   ");
            mMaxSpeedValue.setText("-km/h");
            mAverageSpeedValue.setText("-km/h");
            mTravelTimeValue.setText("-小时-分钟");
            mTravelNumberValue.setText("-次");
            mTravaDayVAlue.setText("-天");
            SetBehaviorView(behaviorBean);
        }
        // SetBehaviorView created a new list object, so the adapter must be given it again before
        // the full refresh.
        adapter.setHealthBehaviorMonthWebBeans(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Month taps set position and re-render from the cached reply without a new request;
            // before the first reply only the tab colours change.
            case R.id.conductOneMonth:
                position = 0;
                showSelectMonth(0);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            case R.id.conductTwoMonth:
                position = 1;
                showSelectMonth(1);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            case R.id.conductThreeMonth:
                position = 2;
                showSelectMonth(2);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            case R.id.conductFourMonth:
                position = 3;
                showSelectMonth(3);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            case R.id.conductFiveMonth:
                position = 4;
                showSelectMonth(4);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            case R.id.conductSixMonth:
                position = 5;
                showSelectMonth(5);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            case R.id.conductSevenMonth:
                position = 6;
                showSelectMonth(6);
                if (behaviorBean != null) BehaviorAssignment(behaviorBean.getmCode());
                break;
            // Category taps move the chart for that index to the top, log an analytics event,
            // highlight the tab and rebind the item so it redraws.
            case R.id.Speed:
                nowPostion = 0;
                layoutManager.scrollToPositionWithOffset(nowPostion,0);
                BuriedPoint.CreatBuriedPoint("/chesu","chesu",2,"chesu", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(nowPostion);
                adapter.notifyItemChanged(nowPostion);
                break;
            case R.id.Mileage:
                nowPostion = 1;
                layoutManager.scrollToPositionWithOffset(nowPostion,0);
                BuriedPoint.CreatBuriedPoint("/licheng","licheng",2,"licheng", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(nowPostion);
                adapter.notifyItemChanged(nowPostion);
                break;
            case R.id.DaysNumber:
                nowPostion = 2;
                layoutManager.scrollToPositionWithOffset(nowPostion,0);
                BuriedPoint.CreatBuriedPoint("/tiansu","tiansu",2,"tiansu", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(nowPostion);
                adapter.notifyItemChanged(nowPostion);
                break;
            case R.id.AirConditioning:
                nowPostion = 3;
                layoutManager.scrollToPositionWithOffset(nowPostion,0);
                BuriedPoint.CreatBuriedPoint("/kongtiao","kongtiao",2,"kongtiao", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(nowPostion);
                adapter.notifyItemChanged(nowPostion);
                break;
            default:
                break;
        }
    }

    /**
     * 设置驾驶行为URL请求
     *
     * @param bean
     */
    public void SetBehaviorView(HealthBehaviorBean bean) {
        // this.bean is the selected month, while the parameter bean is the whole reply. Result
        // codes are read from the reply, data status from the month. Entries are added in a fixed
        // order (speed, mileage, days, air-conditioning time, circulation), which the tab indices
        // 0 to 3 and fling positions 0 to 4 rely on.
        this.bean = behaviorBean.getMonthBeans().get(position);
        list = new ArrayList<>();
        HealthHanderBehaviorMoudle moudle = new HealthHanderBehaviorMoudle();
        //速度分布
        HealthBehaviorMonthWebBean monthBeanSpeed = new HealthBehaviorMonthWebBean();
        // For any result code other than the two success codes, each chart gets an error message
        // and no URL, so no web content is requested.
        if (!bean.getmCode().equals("0E7000") && !bean.getmCode().equals("0E7001")) {
            monthBeanSpeed.setTitle("车速区间占比");
            monthBeanSpeed.setErrorMsg("数据获取失败");
        } else if (!this.bean.getmDATA_STATUS().equals("0") || checkSpeedData(this.bean)) {
            monthBeanSpeed.setTitle("车速区间占比");
            SpannableString span1 = new SpannableString("该月无行驶数据或未到更新时间");
            SpannableString span2 = new SpannableString("※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据");
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(10, true);
            span1.setSpan(absoluteSizeSpan1, 0, "该月无行驶数据或未到更新时间".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span2.setSpan(absoluteSizeSpan2, 0, "※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            monthBeanSpeed.setNodataMsg(span1.toString() + "\n" + span2.toString());
        } else {
            // The chart URL comes from the service key, and the post data is built from the
            // selected month and its index.
            monthBeanSpeed.setWebUrl(GetUrl("H5005"));
            monthBeanSpeed.setPostData(moudle.GetSpeedView(this.bean, position));
            monthBeanSpeed.setTitle("车速区间占比");
        }
        list.add(monthBeanSpeed);

        //行驶里程
        HealthBehaviorMonthWebBean monthBeanMileage = new HealthBehaviorMonthWebBean();
        if (!bean.getmCode().equals("0E7000") && !bean.getmCode().equals("0E7001")) {
            monthBeanMileage.setTitle("月度行驶里程对比");
            monthBeanMileage.setErrorMsg("数据获取失败");
        } else {
            // Mileage and days charts have no per-month no-data check, and their post data is
            // built from the whole reply rather than the selected month.
            monthBeanMileage.setWebUrl(GetUrl("H5006"));
            monthBeanMileage.setPostData(moudle.GetMileage(bean, position));
            monthBeanMileage.setTitle("月度行驶里程对比");
        }
        list.add(monthBeanMileage);

        //行驶天数
        HealthBehaviorMonthWebBean monthBeanDays = new HealthBehaviorMonthWebBean();
        if (!bean.getmCode().equals("0E7000") && !bean.getmCode().equals("0E7001")) {
            monthBeanDays.setTitle("月度行驶天数对比");
            monthBeanDays.setErrorMsg("数据获取失败");
        } else {
            monthBeanDays.setWebUrl(GetUrl("H5008"));
            monthBeanDays.setPostData(moudle.GetDay(bean, position));
            monthBeanDays.setTitle("月度行驶天数对比");
        }
        list.add(monthBeanDays);

        //空调
        HealthBehaviorMonthWebBean monthBeanAirConditioning = new HealthBehaviorMonthWebBean();
        if (!bean.getmCode().equals("0E7000") && !bean.getmCode().equals("0E7001")) {
            monthBeanAirConditioning.setTitle("空调 : ①使用时间");
            monthBeanAirConditioning.setErrorMsg("数据获取失败");
        } else {
            monthBeanAirConditioning.setWebUrl(GetUrl("H5009"));
            monthBeanAirConditioning.setPostData(moudle.GetAirConditioning(bean, position));
            monthBeanAirConditioning.setTitle("空调 : ①使用时间");
        }
        list.add(monthBeanAirConditioning);

        HealthBehaviorMonthWebBean monthBeanAirConditioning1 = new HealthBehaviorMonthWebBean();
        if (!bean.getmCode().equals("0E7000") && !bean.getmCode().equals("0E7001")) {
            monthBeanAirConditioning1.setTitle("空调 : ②内外循环使用占比");
            monthBeanAirConditioning1.setErrorMsg("数据获取失败");
        } else if (!this.bean.getmDATA_STATUS().equals("0") || checkAirConditioningData(this.bean)) {
            monthBeanAirConditioning1.setTitle("空调 : ②内外循环使用占比");
            SpannableString span1 = new SpannableString("该月无行驶数据或未到更新时间");
            SpannableString span2 = new SpannableString("※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据");
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(10, true);
            span1.setSpan(absoluteSizeSpan1, 0, "该月无行驶数据或未到更新时间".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span2.setSpan(absoluteSizeSpan2, 0, "※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            monthBeanAirConditioning1.setNodataMsg(span1.toString() + "\n" + span2.toString());
        } else {
            monthBeanAirConditioning1.setWebUrl(GetUrl("H5010"));
            monthBeanAirConditioning1.setPostData(moudle.GetAirConditioning1(this.bean, position));
            monthBeanAirConditioning1.setTitle("空调 : ②内外循环使用占比");
        }
        list.add(monthBeanAirConditioning1);
    }

    private boolean checkSpeedData(HealthBehaviorMonthBean bean) {
        // True when the three speed-band percentages sum to zero or less, such as "0", "0", "0". A
        // non-numeric string throws NumberFormatException.
        return (Float.valueOf(bean.getmLOW_SPEED_PERCENT()) + Float.valueOf(bean.getmINTERMEDIATE_SPEED_PERCENT()) + Float.valueOf(bean.getmHIGH_SPEED_PERCENT())) <= 0;
    }

    private boolean checkAirConditioningData(HealthBehaviorMonthBean bean) {
        // True when the inside and outside circulation percentages sum to zero or less; this also
        // needs numeric strings.
        return (Float.valueOf(bean.getmCIRCULATION_DESTRIBUTION_INF_INSIDE()) + Float.valueOf(bean.getmCIRCULATION_DESTRIBUTION_INF_OUTSIDE())) <= 0;
    }

    /**
     * 获取URL
     *
     * @param state
     * @return
     */
    public String GetUrl(String state) {
        // A null URL is turned into an empty string, so callers always get a non-null value to
        // store.
        String url = GbmoInterface.getServiceUrl(state);
        if (url == null || "".equals(url)) {
            url = "";
        }
        Log.e("GetUrl", url);
        return url;
    }

    private void showSelectMonth(int select) {
        // Only the selected month is coloured blue and the rest gray; no data is reloaded here.
        for (int i=0; i<monthsText.size(); i++) {
            if (i == select) {
                monthsText.get(i).setTextColor(ResourcesCompat.getColor(getResources(), R.color.bluezj, null));
            } else {
                monthsText.get(i).setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
            }
        }
    }

    private void showSelectTab(int select){
        // The index is recorded in AppMain.healthMonthListPosition even when it matches no case.
        // Values such as 4 leave the icons and colours as they were.
        AppMain.healthMonthListPosition = select;
        switch (select){
            case 0:
                speedImg.setVisibility(View.VISIBLE);
                mileageImg.setVisibility(View.INVISIBLE);
                daysNumberImg.setVisibility(View.INVISIBLE);
                airConditioningImg.setVisibility(View.INVISIBLE);
                speedText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bluezj, null));
                mileageText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                daysNumberText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                airConditioningText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                break;
            case 1:
                speedImg.setVisibility(View.INVISIBLE);
                mileageImg.setVisibility(View.VISIBLE);
                daysNumberImg.setVisibility(View.INVISIBLE);
                airConditioningImg.setVisibility(View.INVISIBLE);
                speedText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                mileageText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bluezj, null));
                daysNumberText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                airConditioningText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                break;
            case 2:
                speedImg.setVisibility(View.INVISIBLE);
                mileageImg.setVisibility(View.INVISIBLE);
                daysNumberImg.setVisibility(View.VISIBLE);
                airConditioningImg.setVisibility(View.INVISIBLE);
                speedText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                mileageText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                daysNumberText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bluezj, null));
                airConditioningText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                break;
            case 3:
                speedImg.setVisibility(View.INVISIBLE);
                mileageImg.setVisibility(View.INVISIBLE);
                daysNumberImg.setVisibility(View.INVISIBLE);
                airConditioningImg.setVisibility(View.VISIBLE);
                speedText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                mileageText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                daysNumberText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grayzj, null));
                airConditioningText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bluezj, null));
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the RecyclerView's own handling of it is skipped.
        // Since onDown returns false, the down event still reaches the list.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false leaves the down event to the RecyclerView itself.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A null event counts as y = 0.
        float y1 = e1 == null ? 0 : e1.getY();
        float y2 = e2 == null ? 0 : e2.getY();
        // An upward fling (finger y decreasing) advances to the next chart, up to index 4, and a
        // downward one goes back, down to 0. Example: at 3 an upward fling moves to 4, the
        // circulation chart; showSelectTab(4) changes no tab, and from then on the list intercepts
        // all touches. True is returned only when the position moved.
        if (y1 - y2 > verticalMinDistance && Math.abs(velocityY) > minVelocity) {
            if (nowPostion < 4){
                nowPostion++;
                layoutManager.scrollToPositionWithOffset(nowPostion,0);
                showSelectTab(nowPostion);
                adapter.notifyItemChanged(nowPostion);
                return true;
            }
        } else if (y2 - y1 > verticalMinDistance && Math.abs (velocityY) > minVelocity) {
            if (nowPostion > 0){
                nowPostion--;
                layoutManager.scrollToPositionWithOffset(nowPostion,0);
                showSelectTab(nowPostion);
                adapter.notifyItemChanged(nowPostion);
                return true;
            }
        }
        return false;
    }
}
