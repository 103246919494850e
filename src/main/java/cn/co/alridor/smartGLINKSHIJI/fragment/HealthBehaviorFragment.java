/*
 * Shows monthly driving statistics as tabs over a pager. Each request posts "E7002" with an XML
 * body carrying an optional year and month. The main-thread handler turns the reply into a new
 * HealthBehaviorBean and a result code. BehaviorAssignment then builds tab titles from the bean's
 * month list, or from the current date, and fills placeholder month data when the bean has none.
 * It creates one HealthBehaviorMonthFragment per title and selects the last tab. A request is sent
 * from initView and again from every onResume, so the first display sends two.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarHealthDiagnosisReportActivity;
import cn.co.alridor.smartGLINKSHIJI.adapter.HealthBehaviorPagerAdapter;
import cn.co.alridor.smartGLINKSHIJI.moudle.HealthHanderBehaviorMoudle;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.BuriedPoint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorBean;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthBean;
import cn.co.alridor.smartGLINKSHIJI.view.NoSlidingViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.piwik.sdk.Tracker;

/**
 * Its host must be a CarHealthDiagnosisReportActivity, because GetBehavior casts getActivity() to
 * that type.
 */
public class HealthBehaviorFragment extends Fragment implements View.OnClickListener{

    private TabLayout monthTabLayout;
    private NoSlidingViewPager monthViewPager;
    /**
     * Set by makeTabTitleDate; makeMonthDate and the tab/pager building depend on its length, so
     * it must be set first.
     */
    private  String[] titles ;
    /**
     * Replaced on every successful reply and handed to each month fragment.
     */
    private HealthBehaviorBean behaviorBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_health_count,null);

        initView(view);
        return view;
    }


    public void initView(View v) {
        monthTabLayout=(TabLayout)v.findViewById(R.id.tab_health_behavior_month);
        monthViewPager=(NoSlidingViewPager)v.findViewById(R.id.pager_health_behavior_month);
        //从网络请求
        GetBehavior(null,null);

    }
    //重置界面
    @Override
    public void onResume() {
        // monthTabLayout is set only by initView, so no request is sent before the view has been
        // created.
        super.onResume();
        if (monthTabLayout!=null){
            GetBehavior(null,null);
        }
    }

    public void GetBehavior(String year, String month) {
        // Records a tracking event before each request; it fails with ClassCastException if the
        // host is another activity type.
        BuriedPoint.CreatBuriedPoint("/zhenduanbaogao","zhenduanbaogao", 2,"zhenduanbaogao",(CarHealthDiagnosisReportActivity)getActivity());
        Handler healthbehaviorhander = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A reply that arrives after the fragment is removed is dropped.
                if (!isAdded()) {
                    return;
                }
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        behaviorBean = new HealthBehaviorBean();
                        // Parses the reply into the new bean and returns the result code that
                        // decides how the tabs are built.
                        String BreakdownCode = HealthHanderBehaviorMoudle.SetHealthHanderBehaviorMoudle(msg.obj.toString(), behaviorBean);
                        BehaviorAssignment(BreakdownCode);
                        break;
                }
            }
        };
        // A request is sent only when year and month are both null or both set; if only one is
        // given, nothing is sent.
        if (!((year!=null&&month==null)||(year==null&&month!=null))) {

            // 执行
            if (year == null) {
                // Sends empty YEAR and MONTH tags, leaving the period for the reply to decide.
                AsyncTaskManager asyncTaskManager = new AsyncTaskManager(getActivity(), "E7002", healthbehaviorhander,
                        "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                                "<SPML>" +
                                "<COMMON>" +
                                "</COMMON>" +
                                "<YEAR></YEAR>" +
                                "<MONTH></MONTH>" +
                                "</SPML>",
                        true);
                asyncTaskManager.execute();
            }
            if (year != null) {
                StringBuffer stringBuffer_senttm = new StringBuffer();
                stringBuffer_senttm.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                stringBuffer_senttm.append("<SPML>");
                stringBuffer_senttm.append("<COMMON>");
                stringBuffer_senttm.append("</COMMON>");
                // Year and month are placed between the tags exactly as given, with no escaping.
                stringBuffer_senttm.append("<YEAR>" + year + "</YEAR>");
                stringBuffer_senttm.append("<MONTH>" + month + "</MONTH>");
                stringBuffer_senttm.append("</SPML>");
                AsyncTaskManager asyncTaskManager = new AsyncTaskManager(getActivity(), "E7002", healthbehaviorhander,
                        stringBuffer_senttm.toString(),
                        true);
                asyncTaskManager.execute();
            }

        }
    }

    private void BehaviorAssignment(String BreakdownCode){
        // "0E7000" builds titles only, and "0E7001" also fills placeholders when no months came
        // back. Any other code shows a prompt dialog with that code, then builds the same way
        // after making the update date non-null.
        if (BreakdownCode.equals("0E7000")){
            titles = makeTabTitleDate();
        } else  if (BreakdownCode.equals("0E7001")){
            titles = makeTabTitleDate();
            if (behaviorBean.getMonthBeans() == null || behaviorBean.getMonthBeans().size() <= 0){
                makeMonthDate();
            }
        }else{
            DialogHint.showPromptHealthDialogBlueBtn(getActivity(), null, BreakdownCode);
            if (behaviorBean.getmUPDATE_DATE()==null){
                behaviorBean.setmUPDATE_DATE("");
            }
            titles = makeTabTitleDate();
            if (behaviorBean.getMonthBeans() == null || behaviorBean.getMonthBeans().size() <= 0){
                makeMonthDate();
            }
        }

        // Holds the tab titles for the pager adapter, in the same order as the fragments.
        List<String> fragmentList = new ArrayList<>(titles.length);
        monthTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titles.length; i++) {
            monthTabLayout.addTab(monthTabLayout.newTab().setText(titles[i]));
            fragmentList.add(titles[i]);
        }



        List<Fragment> viewlist = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            // Each fragment gets the shared bean and its tab index, so page i shows month i of the
            // bean.
            viewlist.add(HealthBehaviorMonthFragment.newInstance(behaviorBean,i));
        }
        HealthBehaviorPagerAdapter healthBehaviorPagerAdapter = new HealthBehaviorPagerAdapter(getActivity().getSupportFragmentManager(), viewlist,fragmentList);
        monthViewPager.setAdapter(healthBehaviorPagerAdapter);
        // setupWithViewPager repopulates the tabs from the adapter, replacing the tabs added in
        // the loop above.
        monthTabLayout.setupWithViewPager(monthViewPager);


        // Selects the last tab, which makeTabTitleDate and GetMonth always label "本月".
        if (monthTabLayout.getTabAt(monthTabLayout.getTabCount() - 1) != null) {
            monthTabLayout.getTabAt(monthTabLayout.getTabCount() - 1).select();
        }
    }

    /**
     * 制作年和月数据
     */
    private String[] makeTabTitleDate() {
        // A comma-separated month list: "3,4,5" becomes ["3月","4月","本月"], and a null or empty
        // value falls back to GetMonth.
        String mALL_MONTHLY = behaviorBean.getmALL_MONTHLY();
        if (mALL_MONTHLY == null || mALL_MONTHLY.equals("")){
            return GetMonth();
        }
        String[] split = mALL_MONTHLY.split(",");
        for (int i = 0; i < split.length; i++) {
            split[i] = split[i] + "月";
        }
        split[split.length - 1] = "本月";
        return split;


    }

    /**
     * 虚假数据
     * 月度
     */
    private void makeMonthDate() {
        // Builds one placeholder per title with dashes and zeros; a data status of "1" marks the
        // month as not shown.
        List<HealthBehaviorMonthBean> lmb = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            HealthBehaviorMonthBean mb = new HealthBehaviorMonthBean();
            mb.setmYEAR("");
            mb.setmMONTH("");
            mb.setmDATA_STATUS("1");//不显示
            mb.setmTOTAL_MILAGE("   -   ");
            mb.setmMAX_SPEED("-km/h");
            mb.setmAVG_SPEED("-km/h");
            mb.setmTOTAL_DRIVING_DURATION("-小时-分钟");
            mb.setmTOTAL_DRIVING_TIMES("-次");
            mb.setmTOTAL_DRIVING_DAYS("-天");
            mb.setmLOW_SPEED_PERCENT("0");
            mb.setmINTERMEDIATE_SPEED_PERCENT("0");
            mb.setmHIGH_SPEED_PERCENT("0");
            mb.setmCIRCULATION_DESTRIBUTION_INF_INSIDE("0");
            mb.setmCIRCULATION_DESTRIBUTION_INF_OUTSIDE("0");
            mb.setmAIR_CONDITIONING_USE_DURATION("0");
            mb.setmAIR_CONDITIONING_USE_TIME_DESTRIBUTION("0");
            mb.setmDRIVING_TIME_PART1("0");
            mb.setmDRIVING_TIME_PART2("0");
            mb.setmDRIVING_TIME_PART3("0");
            lmb.add(mb);
        }
        behaviorBean.setMonthBeans(lmb);


    }


    /**
     * Returns seven labels ending at the current month, wrapping past January. For example, in
     * March the labels are 9月, 10月, 11月, 12月, 1月, 2月, with the last slot set to 本月.
     */
    public String[] GetMonth() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get a month from 1 to 12.
        int month = now.get(Calendar.MONTH) + 1;
        String[] text = new String[7];
        int grabDate = month;
        for (int i = 0; i < 7; i++) {
            grabDate = month - i;
            if (grabDate <= 0) {
                // Values of 0 or below wrap into the previous year: 0 becomes 12 and -1 becomes
                // 11.
                grabDate = 12 + grabDate;
                text[6 - i] = grabDate + "月";
            } else {
                text[6 - i] = grabDate + "月";
            }
        }
        text[6] = "本月";
        return text;
    }

    public Tracker getTracker() {
        // The application object must be AppMain for this cast to succeed.
        return ((AppMain) getActivity().getApplication()).getTracker();
    }

    @Override
    public void onClick(View view) {

    }
}
