/*
 * Shows one month of driving-behaviour figures for a car health report: summary values at the top
 * and a vertical list of five chart cards below, steered by four tabs. newInstance puts a
 * HealthBehaviorBean and a month index into the arguments. onCreateView inflates the layout,
 * registers a local broadcast receiver and binds the views; onActivityCreated then reads the
 * arguments and fills everything through BehaviorAssignment, which calls SetBehaviorView to build
 * the card list before the adapter is created. The selected tab lives in the static
 * AppMain.healthMonthListPosition, so all instances share it. A page that changes the tab
 * broadcasts an intent, and instances that are not resumed re-apply the shared index to stay in
 * step.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarHealthDiagnosisReportActivity;
import cn.co.alridor.smartGLINKSHIJI.adapter.HealthWebRecyclerAdapter;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.moudle.HealthHanderBehaviorMoudle;
import cn.co.alridor.smartGLINKSHIJI.util.BuriedPoint;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorBean;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthBean;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthWebBean;
import cn.co.alridor.smartGLINKSHIJI.util.StartPagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分行为月数据
 */
public class HealthBehaviorMonthFragment extends Fragment implements View.OnClickListener {

    /**
     * Index of this page's month in the report's month list, read from the arguments; it is also
     * passed to every HealthHanderBehaviorMoudle call when the cards are built.
     */
    private int position;

    /**
     * Created in BehaviorAssignment over list. Tab clicks, scroll stops and the receiver all call
     * notifyItemChanged on it, so those paths rely on BehaviorAssignment having run first.
     */
    private HealthWebRecyclerAdapter adapter;

    private RecyclerView webRecycler;

    private TextView mDrivingNumber;//行驶里程
    private TextView mMaxSpeedValue;//速度峰值
    private TextView mAverageSpeedValue;//平均速度
    private TextView mTravelTimeValue;//行程耗时
    private TextView mTravelNumberValue;//行程总数量
    private TextView mTravaDayVAlue;//行程天数累计

    /**
     * Icon, caption and gray backing of the data-updated header. The three are shown or hidden
     * together, depending on whether the report has a non-empty update date.
     */
    private ImageView mConductBlueIcon;
    private TextView mConductUpdateTitle;
    private ImageView mConductDateBack;

    /**
     * Four tab labels. A click scrolls the list to that tab's card, and showSelectTab colours the
     * chosen label blue and the rest gray.
     */
    private TextView speedText;//车速区间
    private TextView mileageText;//月度行程里程
    private TextView daysNumberText;//月度行程天数
    private TextView airConditioningText;//空调

    /**
     * Marker images under the tabs. Only the chosen tab's marker is VISIBLE; the others are
     * INVISIBLE, so they keep their layout space.
     */
    private ImageView speedImg;//车速区间
    private ImageView mileageImg;//月度行程里程
    private ImageView daysNumberImg;//月度行程天数
    private ImageView airConditioningImg;//空调

    /**
     * Kept as a field because later code needs it to scroll to a card and to find the first fully
     * visible card.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Five cards in a fixed order: speed share, monthly mileage, driving days, air-con usage time
     * and air-con circulation share. Indexes 0 to 3 match the four tabs, and index 4 also belongs
     * to the air-con tab.
     */
    private List<HealthBehaviorMonthWebBean> list;

    /**
     * The selected month's record. It is assigned only for response code 0E7000, so for other
     * codes it stays null unless an earlier call set it, and SetBehaviorView then gives cards one
     * and five the no-data text.
     */
    private HealthBehaviorMonthBean bean;

    private Bundle behaviorBundle;

    /**
     * Local broadcast action that tells every registered instance of this fragment to re-sync its
     * selected tab.
     */
    private final String action_health_behavior_month = "action_health_behavior_month";

    /**
     * Registered in onCreateView and unregistered in onDestroy.
     */
    private LocalReceiver localReceiver;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment. Data
     * must arrive through the newInstance arguments, not through constructor parameters.
     */
    public HealthBehaviorMonthFragment() {

    }


    /**
     * Stores the report under key info and the month index under key position; onActivityCreated
     * reads both keys back. The bean goes in through putSerializable, so it must be Serializable.
     */
    public static HealthBehaviorMonthFragment newInstance(HealthBehaviorBean behaviorBean, int position) {
        HealthBehaviorMonthFragment monthFragment = new HealthBehaviorMonthFragment();
        Bundle args = new Bundle();
        args.putSerializable("info", behaviorBean);
        args.putInt("position", position);
        monthFragment.setArguments(args);
        return monthFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        behaviorBundle = getArguments();
        position = behaviorBundle.getInt("position");
        HealthBehaviorBean bean = (HealthBehaviorBean) behaviorBundle.getSerializable("info");
        // Runs after onCreateView, so every view bound by initView exists when BehaviorAssignment
        // writes to it.
        BehaviorAssignment(bean);//月度对应的数据展示
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // not applied from any container.
        View view = inflater.inflate(R.layout.fragment_health_behavior_month, null);
        // The receiver is registered with the host activity's LocalBroadcastManager. Registration
        // is skipped when the fragment has no activity yet.
        localReceiver = new LocalReceiver();
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(localReceiver, new IntentFilter(action_health_behavior_month));
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters against the same activity-scoped manager; it does nothing when either the
        // activity or the receiver is missing.
        if (getActivity() != null && localReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiver);
        }
    }

    /**
     * Binds every view used later and makes this fragment the click listener of the four tabs. It
     * must run before BehaviorAssignment, which writes to these fields.
     */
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

        //recycler
        webRecycler = view.findViewById(R.id.recycler_health_behavior_month);
        // The cast works with the RecyclerView default animator, which is a SimpleItemAnimator.
        // Turning off change animations lets notifyItemChanged rebind a card in place.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) webRecycler.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);//防止条目刷新闪烁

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
    }

    /**
     * 分析出所需要的数据
     */
    public void BehaviorAssignment(HealthBehaviorBean bean) {
        // Split of the month's driving duration. The raw value is treated as seconds: 3600 per
        // hour and 60 per minute.
        int Hours = 0;
        long Minutes = 0;
        // The response code chooses one of three displays. 0E7000 shows the month's real figures
        // when its data status is 0 and zeros otherwise, 0E7001 shows zeros, and any other code
        // shows dashes. Every branch ends in SetBehaviorView, so list always exists before the
        // adapter is built.
        if (bean.getmCode().equals("0E7000")) {
            //顶部
            this.bean = bean.getMonthBeans().get(position);
            if ("0".equals(this.bean.getmDATA_STATUS())) {
                // The header appears only for a non-null, non-empty update date; every branch
                // below repeats the same block.
                if (bean.getmUPDATE_DATE() != null && !bean.getmUPDATE_DATE().equals("")) {
                    mConductUpdateTitle.setText("数据更新于" + bean.getmUPDATE_DATE());
                    mConductBlueIcon.setVisibility(View.VISIBLE);
                    mConductUpdateTitle.setVisibility(View.VISIBLE);
                    mConductDateBack.setVisibility(View.VISIBLE);
                } else {
                    mConductUpdateTitle.setText("");
                    mConductUpdateTitle.setVisibility(View.GONE);
                    mConductBlueIcon.setVisibility(View.GONE);
                    mConductDateBack.setVisibility(View.GONE);
                }

                // Mileage is shown exactly as given, without a unit, while the speeds get km/h
                // appended.
                mDrivingNumber.setText(this.bean.getmTOTAL_MILAGE());// 里程
                mMaxSpeedValue.setText(this.bean.getmMAX_SPEED() + "km/h");// 最大车速
                mAverageSpeedValue.setText(this.bean.getmAVG_SPEED() + "km/h");// 平均车速
                // A duration of exactly the text 0 skips parsing. Otherwise hours and minutes are
                // parsed separately, and a parse failure logs the error and falls back to 0 for
                // that part.
                if (this.bean.getmTOTAL_DRIVING_DURATION().equals("0")) {
                    mTravelTimeValue.setText("0小时0分钟");
                } else {
                    try {
                        Hours = Integer.parseInt(this.bean.getmTOTAL_DRIVING_DURATION()) / 3600;//小时
                    } catch (Exception e) {
                        Log.e("hours", e.toString());
                        Hours = 0;
                    }
                    try {
                        // Leftover seconds are rounded to the nearest minute. For 7170: 7170 %
                        // 3600 = 3570, then 3570 / 60.0 = 59.5, which rounds to 60.
                        Minutes = Math.round(Integer.parseInt(this.bean.getmTOTAL_DRIVING_DURATION()) % 3600 / 60.0);// 分钟
                    } catch (Exception e) {
                        Log.e("minutes", e.toString());
                        Minutes = 0;
                    }
                    // A rounded 60 minutes carries into the hour, so 7170 shows as 2 hours 0
                    // minutes instead of 1 hour 60 minutes.
                    if (Minutes >= 60) {
                        Hours += 1;
                        Minutes = 0;
                    }
                    // Under an hour only minutes are shown. For 1500: 1500 / 3600 = 0 hours and
                    // 1500 / 60.0 = 25 minutes, displayed as 25分钟.
                    if (Hours <= 0) {
                        mTravelTimeValue.setText(Minutes + "分钟");
                    } else {
                        mTravelTimeValue.setText(Hours + "小时" + Minutes + "分钟");
                    }
                }
                mTravelNumberValue.setText(this.bean.getmTOTAL_DRIVING_TIMES() + "次");// 行程数量
                mTravaDayVAlue.setText(this.bean.getmTOTAL_DRIVING_DAYS() + "天");// 天数

                SetBehaviorView(bean);
            } else {
                // Data status other than 0. The header still follows the update date, but every
                // figure reads zero.
                if (bean.getmUPDATE_DATE() != null && !bean.getmUPDATE_DATE().equals("")) {
                    mConductUpdateTitle.setText("数据更新于" + bean.getmUPDATE_DATE());
                    mConductBlueIcon.setVisibility(View.VISIBLE);
                    mConductUpdateTitle.setVisibility(View.VISIBLE);
                    mConductDateBack.setVisibility(View.VISIBLE);
                } else {
                    mConductUpdateTitle.setText("");
                    mConductUpdateTitle.setVisibility(View.GONE);
                    mConductBlueIcon.setVisibility(View.GONE);
                    mConductDateBack.setVisibility(View.GONE);
                }
                mDrivingNumber.setText("0");// 里程
                mMaxSpeedValue.setText("0km/h");// 最大车速
                mAverageSpeedValue.setText("0km/h");// 平均车速
                mTravelTimeValue.setText("0小时0分钟");
                mTravelNumberValue.setText("0次");// 行程数量
                mTravaDayVAlue.setText("0天");// 天数

                SetBehaviorView(bean);
            }
        } else if (bean.getmCode().equals("0E7001")) {
            // Code 0E7001 shows zero figures without touching this.bean, yet its cards still get
            // web pages in SetBehaviorView.
            if (bean.getmUPDATE_DATE() != null && !bean.getmUPDATE_DATE().equals("")) {
                mConductUpdateTitle.setText("数据更新于" + bean.getmUPDATE_DATE());
                mConductBlueIcon.setVisibility(View.VISIBLE);
                mConductUpdateTitle.setVisibility(View.VISIBLE);
                mConductDateBack.setVisibility(View.VISIBLE);
            } else {
                mConductUpdateTitle.setText("");
                mConductUpdateTitle.setVisibility(View.GONE);
                mConductBlueIcon.setVisibility(View.GONE);
                mConductDateBack.setVisibility(View.GONE);
            }
            mDrivingNumber.setText("0");// 里程
            mMaxSpeedValue.setText("0km/h");// 最大车速
            mAverageSpeedValue.setText("0km/h");// 平均车速
            mTravelTimeValue.setText("0小时0分钟");
            mTravelNumberValue.setText("0次");// 行程数量
            mTravaDayVAlue.setText("0天");// 天数

            SetBehaviorView(bean);
        } else {//其余返回码
            if (bean.getmUPDATE_DATE() != null && !bean.getmUPDATE_DATE().equals("")) {
                mConductUpdateTitle.setText("数据更新于" + bean.getmUPDATE_DATE());
                mConductBlueIcon.setVisibility(View.VISIBLE);
                mConductUpdateTitle.setVisibility(View.VISIBLE);
                mConductDateBack.setVisibility(View.VISIBLE);
            } else {
                mConductUpdateTitle.setText("");
                mConductUpdateTitle.setVisibility(View.GONE);
                mConductBlueIcon.setVisibility(View.GONE);
                mConductDateBack.setVisibility(View.GONE);
            }
            // Any other response code shows dashes in place of numbers, and SetBehaviorView gives
            // every card a fetch-failure message.
            mDrivingNumber.setText("   -   ");// 里程
            mMaxSpeedValue.setText("-km/h");// 最大车速
            mAverageSpeedValue.setText("-km/h");// 平均车速
            mTravelTimeValue.setText("-小时-分钟");
            mTravelNumberValue.setText("-次");// 行程数量
            mTravaDayVAlue.setText("-天");// 天数

            SetBehaviorView(bean);
        }

        // list was just rebuilt by SetBehaviorView in whichever branch ran, so the adapter must be
        // created after the branches above.
        adapter = new HealthWebRecyclerAdapter(list);
        layoutManager = new LinearLayoutManager(getActivity());
        webRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // setHasStableIds must be called before setAdapter, because RecyclerView throws if it is
        // changed once the adapter has observers.
        adapter.setHasStableIds(true);//防止数据刷新导致视图刷新闪烁
        webRecycler.setAdapter(adapter);

        // Attached only after the layout manager and adapter are in place.
        StartPagerSnapHelper startPagerSnapHelper = new StartPagerSnapHelper();
        startPagerSnapHelper.attachToRecyclerView(webRecycler);

        webRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {//监听滚动变换tab的位置
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, this refreshes the card now at the top and tells other
                // instances to sync. The tab highlight was already updated in onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    adapter.notifyItemChanged(position);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(action_health_behavior_month));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement changes the tab. The first fully visible card maps to its
                // tab, with card 4 clamped to air-con tab 3. If no card is fully visible the index
                // is -1; showSelectTab stores it, but it matches no highlight case.
                if (dy != 0) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position > 3) {
                        position = 3;//空调模块的位置
                    }
                    showSelectTab(position);
                }
            }
        });

        // Restores the tab shared by all instances, so a newly built page opens on the same card
        // as its siblings. This runs on every call to BehaviorAssignment.
        showSelectTab(AppMain.healthMonthListPosition);
        layoutManager.scrollToPositionWithOffset(AppMain.healthMonthListPosition, 0);
        adapter.notifyItemChanged(AppMain.healthMonthListPosition);//刷新adapter 使fragment 和 adapter 数据保持一致

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 设置行为的视图展示
     */
    public void SetBehaviorView(HealthBehaviorBean bean) {
        // Replaces list with a fresh list of five cards. Each card gets a title, plus either a URL
        // and post data, a no-data text, or an error text.
        list = new ArrayList<>();
        HealthHanderBehaviorMoudle moudle = new HealthHanderBehaviorMoudle();

        HealthBehaviorMonthWebBean behaviorWebBean1 = new HealthBehaviorMonthWebBean();
        // For codes 0E7000 and 0E7001 a card can get a web URL and post data. For any other code,
        // every card gets only a title and a fetch-failure message.
        if (bean.getmCode().equals("0E7000") || bean.getmCode().equals("0E7001")) {// 0E7000 与 0E7001 都走h5
            String postData = "";
            // The speed card needs a month record with status 0 and a positive sum of the three
            // speed shares. Otherwise it gets the two-line no-data text.
            if (this.bean != null && this.bean.getmDATA_STATUS().equals("0")) {
                if (checkSpeedData(this.bean)) {
                    //无行驶数据
                    behaviorWebBean1.setTitle("车速区间占比");
                    SpannableString spannableString = new SpannableString("该月无行驶数据或未到更新时间");
                    SpannableString nodata_Msg = new SpannableString("※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据");
                    AbsoluteSizeSpan firstMsgSize = new AbsoluteSizeSpan(12, true);
                    AbsoluteSizeSpan secordMsgSize = new AbsoluteSizeSpan(10, true);
                    spannableString.setSpan(firstMsgSize, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nodata_Msg.setSpan(secordMsgSize, 0, nodata_Msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The card text is the two messages turned into plain strings and joined by a
                    // newline.
                    behaviorWebBean1.setNodataMsg(spannableString.toString() + "\n" + nodata_Msg.toString());
                } else {
                    // GetUrl returns an empty string rather than null for an unknown service id.
                    // The post data is built from the month record and position.
                    behaviorWebBean1.setWebUrl(GetUrl("H5005"));
                    postData = moudle.GetSpeedView(this.bean, position);
                    behaviorWebBean1.setPostData(postData);
                    behaviorWebBean1.setTitle("车速区间占比");
                }
            } else {
                //无行驶数据
                behaviorWebBean1.setTitle("车速区间占比");
                SpannableString spannableString = new SpannableString("该月无行驶数据或未到更新时间");
                SpannableString nodata_Msg = new SpannableString("※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据");
                AbsoluteSizeSpan firstMsgSize = new AbsoluteSizeSpan(12, true);
                AbsoluteSizeSpan secordMsgSize = new AbsoluteSizeSpan(10, true);
                spannableString.setSpan(firstMsgSize, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nodata_Msg.setSpan(secordMsgSize, 0, nodata_Msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                behaviorWebBean1.setNodataMsg(spannableString.toString() + "\n" + nodata_Msg.toString());
            }
        } else {
            behaviorWebBean1.setTitle("车速区间占比");
            behaviorWebBean1.setErrorMsg("数据获取失败");
        }

        list.add(behaviorWebBean1);

        HealthBehaviorMonthWebBean behaviorWebBean2 = new HealthBehaviorMonthWebBean();
        if (bean.getmCode().equals("0E7000") || bean.getmCode().equals("0E7001")) {
            // Cards two to four do not check the month record or its data status. They pass the
            // whole report bean and position to the module.
            behaviorWebBean2.setWebUrl(GetUrl("H5006"));
            String postData = "";
            postData = moudle.GetMileage(bean, position);
            behaviorWebBean2.setPostData(postData);
            behaviorWebBean2.setTitle("月度行驶里程对比");
        } else {
            behaviorWebBean2.setTitle("月度行驶里程对比");
            behaviorWebBean2.setErrorMsg("数据获取失败");
        }
        list.add(behaviorWebBean2);

        HealthBehaviorMonthWebBean behaviorWebBean3 = new HealthBehaviorMonthWebBean();
        if (bean.getmCode().equals("0E7000") || bean.getmCode().equals("0E7001")) {
            behaviorWebBean3.setWebUrl(GetUrl("H5008"));
            String postData = "";
            postData = moudle.GetDay(bean, position);
            behaviorWebBean3.setPostData(postData);
            behaviorWebBean3.setTitle("月度行驶天数对比");
        } else {
            behaviorWebBean3.setTitle("月度行驶天数对比");
            behaviorWebBean3.setErrorMsg("数据获取失败");
        }
        list.add(behaviorWebBean3);

        HealthBehaviorMonthWebBean behaviorWebBean4 = new HealthBehaviorMonthWebBean();
        if (bean.getmCode().equals("0E7000") || bean.getmCode().equals("0E7001")) {
            behaviorWebBean4.setWebUrl(GetUrl("H5009"));
            String postData = "";
            postData = moudle.GetAirConditioning(bean, position);
            behaviorWebBean4.setPostData(postData);
            behaviorWebBean4.setTitle("空调 : ①使用时间");
        } else {
            behaviorWebBean4.setTitle("空调 : ①使用时间");
            behaviorWebBean4.setErrorMsg("数据获取失败");
        }
        list.add(behaviorWebBean4);

        HealthBehaviorMonthWebBean behaviorWebBean5 = new HealthBehaviorMonthWebBean();
        if (bean.getmCode().equals("0E7000") || bean.getmCode().equals("0E7001")) {
            String postData = "";
            // The fifth card follows the same rule as the speed card, but it tests the inside and
            // outside circulation shares.
            if (this.bean != null && this.bean.getmDATA_STATUS().equals("0")) {
                if (checkAirConditioningData(this.bean)) {
                    //无行驶数据
                    behaviorWebBean5.setTitle("空调 : ②内外循环使用占比");
                    SpannableString spannableString = new SpannableString("该月无行驶数据或未到更新时间");
                    SpannableString nodata_Msg = new SpannableString("※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据");
                    AbsoluteSizeSpan firstMsgSize = new AbsoluteSizeSpan(12, true);
                    AbsoluteSizeSpan secordMsgSize = new AbsoluteSizeSpan(10, true);
                    spannableString.setSpan(firstMsgSize, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nodata_Msg.setSpan(secordMsgSize, 0, nodata_Msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    behaviorWebBean5.setNodataMsg(spannableString.toString() + "\n" + nodata_Msg.toString());
                } else {
                    behaviorWebBean5.setWebUrl(GetUrl("H5010"));
                    postData = moudle.GetAirConditioning1(this.bean, position);
                    behaviorWebBean5.setPostData(postData);
                    behaviorWebBean5.setTitle("空调 : ②内外循环使用占比");
                }
            } else {
                //无行驶数据
                behaviorWebBean5.setTitle("空调 : ②内外循环使用占比");
                SpannableString spannableString = new SpannableString("该月无行驶数据或未到更新时间");
                SpannableString nodata_Msg = new SpannableString("※数据首次更新时间为服务开通后的次月第二周的周二，之后每月2日更新上月数据，每周二更新上周数据");
                AbsoluteSizeSpan firstMsgSize = new AbsoluteSizeSpan(12, true);
                AbsoluteSizeSpan secordMsgSize = new AbsoluteSizeSpan(10, true);
                spannableString.setSpan(firstMsgSize, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nodata_Msg.setSpan(secordMsgSize, 0, nodata_Msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                behaviorWebBean5.setNodataMsg(spannableString.toString() + "\n" + nodata_Msg.toString());
            }
        } else {
            behaviorWebBean5.setTitle("空调 : ②内外循环使用占比");
            behaviorWebBean5.setErrorMsg("数据获取失败");
        }
        list.add(behaviorWebBean5);

    }


    /**
     * 判断车速区间占比之和是否为0
     */
    private boolean checkSpeedData(HealthBehaviorMonthBean bean) {
        // Parses the three speed shares as floats and returns true, meaning no data, when they sum
        // to zero or less. For example, 0, 0, 0 gives true, while 0, 12.5, 0 gives false.
        // Float.valueOf throws on non-numeric text, and nothing here catches that exception.
        Float A = Float.valueOf(bean.getmLOW_SPEED_PERCENT());
        Float B = Float.valueOf(bean.getmINTERMEDIATE_SPEED_PERCENT());
        Float C = Float.valueOf(bean.getmHIGH_SPEED_PERCENT());
        return A + B + C <= 0 ? true : false;

    }

    /**
     * 判断空调内外循环使用占比是否为空
     */
    private boolean checkAirConditioningData(HealthBehaviorMonthBean bean) {
        // Same test for the two circulation shares. For example, 0 and 0 give true, so the card
        // shows the no-data text.
        Float A = Float.valueOf(bean.getmCIRCULATION_DESTRIBUTION_INF_INSIDE());
        Float B = Float.valueOf(bean.getmCIRCULATION_DESTRIBUTION_INF_OUTSIDE());
        return A + B <= 0 ? true : false;
    }

    public String GetUrl(String id) {
        // Turns a null or empty lookup result into the empty string, so callers never store null.
        // The URL is logged at error level on every call.
        String url = GbmoInterface.getServiceUrl(id);
        if (url == null || "".equals(url)) {
            url = "";
        }
        Log.e("GetUrl", url);
        return url;
    }

    @Override
    public void onClick(View v) {
        // Each tab scrolls its first card to the top, records a tracking point, highlights itself,
        // refreshes that card and broadcasts so other instances follow. The tracking call casts
        // the host activity, so the fragment must sit in a CarHealthDiagnosisReportActivity.
        switch (v.getId()) {
            case R.id.Speed://车速

                layoutManager.scrollToPositionWithOffset(0, 0);
                BuriedPoint.CreatBuriedPoint("/chesu", "chesu", 2, "chesu", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(0);
                adapter.notifyItemChanged(0);

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(action_health_behavior_month));
                break;
            case R.id.Mileage://月度行程里程

                layoutManager.scrollToPositionWithOffset(1, 0);
                BuriedPoint.CreatBuriedPoint("/licheng", "licheng", 2, "licheng", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(1);
                adapter.notifyItemChanged(1);

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(action_health_behavior_month));
                break;
            case R.id.DaysNumber://月度行程天数

                layoutManager.scrollToPositionWithOffset(2, 0);
                BuriedPoint.CreatBuriedPoint("/tiansu", "tiansu", 2, "tiansu", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(2);
                adapter.notifyItemChanged(2);

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(action_health_behavior_month));
                break;
            case R.id.AirConditioning://空调

                // The air-con tab scrolls to card 3, the first of the two air-con cards.
                layoutManager.scrollToPositionWithOffset(3, 0);
                BuriedPoint.CreatBuriedPoint("/kongtiao", "kongtiao", 2, "kongtiao", (CarHealthDiagnosisReportActivity) getActivity());
                showSelectTab(3);
                adapter.notifyItemChanged(3);

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(action_health_behavior_month));
                break;
            default:
                break;
        }
    }

    /**
     * 选中了那个div 文字变色
     */
    private void showSelectTab(int selectText) {
        // The value is written to the static before anything else, so it becomes the index every
        // other instance applies when it gets the broadcast or builds its list.
        AppMain.healthMonthListPosition = selectText;
        // Values outside 0 to 3 match no case and leave the tab visuals as they were.
        switch (selectText) {
            case 0://车速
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

    /**
     * Inner class, so it can reach the enclosing fragment's layoutManager and adapter. Both are
     * assigned in BehaviorAssignment.
     */
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(action_health_behavior_month)) {//未处于前台的fragment同步选中位置
                // The resumed instance either sent the broadcast or already shows the choice. So
                // only instances that are not resumed, such as neighbouring pages, re-apply the
                // shared index, scroll to it and refresh that card.
                if (!isResumed()) {
                    HealthBehaviorMonthFragment.this.showSelectTab(AppMain.healthMonthListPosition);
                    HealthBehaviorMonthFragment.this.layoutManager.scrollToPositionWithOffset(AppMain.healthMonthListPosition, 0);
                    HealthBehaviorMonthFragment.this.adapter.notifyItemChanged(AppMain.healthMonthListPosition);
                }
            }
        }
    }

}
