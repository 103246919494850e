/*
 * Shows the energy consumption history. When the view is built, it parses the last stored E8015
 * reply, or a file named E8015.xml when none is stored. It passes the month list to history_view
 * and flattens every month's day entries into one list for the RecyclerView. Only after that parse
 * does it send a new E8015 request for the current year and month. The reply is written to storage
 * through GbookServiceHelp and is not parsed here, so the screen shows data saved earlier. A
 * loading dialog is shown at the same time, and a handler closes it one second later whatever the
 * request does.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;
import cn.co.alridor.smartGLINKSHIJI.adapter.PowerAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.EfficiencyHistoryBean;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8015;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.HistoryView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 能耗记录/排名里的能耗记录fragment
 */

public class EnergyConsumptionResumeFragment extends Fragment {
    private TextView tv_efficiency;
    private NestedScrollView nested_scroll_view;
    private HistoryView history_view;
    private RecyclerView rv_power_consumption;
    private LoadDialog dlg;
    private PowerAdapter powerAdapter;
    /**
     * Backing list shared with powerAdapter. analysisXml appends the flattened day rows to it.
     */
    private List<EfficiencyHistoryBean.MonthHistoryList.DayHistoryList> powerList;
    private String yearPara, monthPara;
    private View tv_energy;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_energy_consumption_resume, null);
        initView(view);
        readOutData();
        // Bound to the main looper so the dismiss runs on the UI thread. Its only job is to close
        // the loading dialog when the delayed message arrives.
        @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        };
        showProgressDialog();
        // The dialog stays up for a fixed 1000 ms. The message content is ignored, and the E8015
        // request neither shortens nor extends this time.
        handler.sendEmptyMessageDelayed(0, 1000);
        return view;
    }

    private void initView(View view) {
        tv_efficiency = view.findViewById(R.id.tv_efficiency);
        nested_scroll_view = view.findViewById(R.id.nested_scroll_view);
        history_view = view.findViewById(R.id.history_view);
        rv_power_consumption = view.findViewById(R.id.rv_power_consumption);
        tv_energy = (View) view.findViewById(R.id.tv_energy);
        //设置列表
        powerList = new ArrayList<>();
        // The adapter gets the same list object that analysisXml later fills. The rows appear once
        // setList is called.
        powerAdapter = new PowerAdapter(getActivity(), powerList);
        rv_power_consumption.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_power_consumption.setAdapter(powerAdapter);

        // The list sits inside a NestedScrollView. Turning off its focus and its nested scrolling
        // leaves all scrolling to the outer view and keeps the list from pulling the scroll
        // position toward itself.
        rv_power_consumption.setFocusable(false);

        rv_power_consumption.setNestedScrollingEnabled(false);

        powerAdapter.notifyDataSetChanged();
        nested_scroll_view.scrollTo(0,0);

        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, hence the +1. Neither string is padded, so month index 2
        // is sent as "3".
        yearPara = calendar.get(Calendar.YEAR) + "";
        monthPara = (calendar.get(Calendar.MONTH) + 1) + "";
    }

    /**
     * 获取能量消耗历史数据
     */
    private void getEfficiencyHistory() {
        // Handles the E8015 reply on the main thread. A TASK_OK payload is stored as the new
        // cached E8015 XML. Any other result is dropped, which leaves the old cache in place.
        @SuppressLint("HandlerLeak") Handler mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String hitoryInfo = msg.obj.toString();
                        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
                        gbookServiceHelp.addServiceDataE8015(hitoryInfo);
                        gbookServiceHelp.close();
                        break;
                    default:
                        break;
                }
            }
        };

        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // addTag builds a TARGETYEAR entry and a TARGETMONTH entry from the fields set in
        // initView. The two strings are joined and passed to the task as its argument for code
        // E8015.
        String year = ChargingPileConnector.getInstance().addTag("TARGETYEAR", yearPara);
        String month = ChargingPileConnector.getInstance().addTag("TARGETMONTH", monthPara);
        AsyncTaskManager manager = new AsyncTaskManager(getActivity(), "E8015", mHandler, false);
        manager.execute(year + month);
    }

    private void readOutData() {
        // Parses what was stored before and only then starts the refresh. On a first run with
        // nothing stored, the E8015.xml text is shown.
        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
        ServiceDataE8015 serviceDataE8015 = gbookServiceHelp.findServiceDataE8015();
        if (null != serviceDataE8015) {
            analysisXml(serviceDataE8015.getXmlInfo());
        }else{
            analysisXml(null);
        }
        gbookServiceHelp.close();
        getEfficiencyHistory();
    }

    /**
     * Parses in steps: the result code must be "0E8000", the XML becomes JSON, Gson maps it to
     * EmlBean, and the e-ML part is re-serialized and read as EfficiencyHistoryBean. A wrong code,
     * or an exception inside the try, leaves the screen unchanged.
     */
    private void analysisXml(String XmlInfo) {
        if (XmlInfo == null) {
            // A null argument means nothing was stored, so the text of E8015.xml is read and
            // trimmed instead.
            XmlInfo = Util.RedText(getActivity(), "E8015.xml").trim();
        }
        if (!TextUtils.isEmpty(XmlInfo)) {
            //获取服务器返回对应code
            String resultCode = ChargingPileConnector.getInstance().receiveCommon(XmlInfo);
            if (resultCode.equals("0E8000")) {
                // forceList makes both history lists JSON arrays even with a single element, so
                // Gson can map them to lists.
                XmlToJson xmlToJson = new XmlToJson.Builder(XmlInfo).
                        forceClassForPath("/SPML/e-ML/Units").
                        forceList("/SPML/e-ML/MonthHistoryList").
                        forceList("/SPML/e-ML/MonthHistoryList/DayHistoryList").
                        build();
                Gson emlGson = new Gson();
                EmlBean emlBean = emlGson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);

                EfficiencyHistoryBean efficiencyHistoryBean = null;
                try {
                    Gson gson = new Gson();
                    String emlBeanStr = gson.toJson(emlBean.getSPML().getEML());
                    efficiencyHistoryBean = gson.fromJson(emlBeanStr, EfficiencyHistoryBean.class);
                } catch (Exception e) {

                }
                if (efficiencyHistoryBean != null) {
                    efficiencyHistoryBean.setCode(resultCode);
                    // The chart and the list are filled only for return code "000000" with a month
                    // list present.
                    if (efficiencyHistoryBean.getReturnCode().equals("000000") && efficiencyHistoryBean.getMonthHistoryList() != null) {
                        List<EfficiencyHistoryBean.MonthHistoryList> historyList = efficiencyHistoryBean.getMonthHistoryList();
                        history_view.setMonthList(historyList);
                        // Flattens the months into one list. For example, months with 3 and 4 day
                        // entries add 7 rows, and each row is marked with its own month's year and
                        // month.
                        for (int i = 0; i < historyList.size(); i++) {
                            EfficiencyHistoryBean.MonthHistoryList monthHistoryList = historyList.get(i);
                            List<EfficiencyHistoryBean.MonthHistoryList.DayHistoryList> dayHistoryLists = monthHistoryList.getDayHistoryList();
                            //将年、月信息存入列表每一对象
                            for (int j = 0; j < dayHistoryLists.size(); j++) {
                                EfficiencyHistoryBean.MonthHistoryList.DayHistoryList dayHistoryList = dayHistoryLists.get(j);
                                dayHistoryList.setYear(monthHistoryList.getTargetYear());
                                dayHistoryList.setMonth(monthHistoryList.getTargetMonth());
                            }
                            powerList.addAll(dayHistoryLists);
                        }
                        String efficiency = "";
                        // Without Units, the adapter gets an empty efficiency string.
                        if (efficiencyHistoryBean.getUnits() != null) {
                            efficiency = efficiencyHistoryBean.getUnits().getEfficiency();
                        }
                        tv_efficiency.setText("电量消耗（KWh/100Km）");
                        powerAdapter.setList(powerList, efficiency);
                    }
                }
            }
        }
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        dlg = new LoadDialog(getActivity(), R.style.loadDialog);
        dlg.setCancelable(false);
        dlg.setView(R.layout.layout_loading);
        // However the dialog closes, BaseFormActivity.removeProcessing is called.
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseFormActivity.removeProcessing();
            }
        });
        // Skips showing the dialog on a finishing activity, and any exception from show is
        // ignored, so onCreateView continues either way.
        if (!getActivity().isFinishing()) {
            try {
                if (null != dlg && !dlg.isShowing()) {
                    dlg.show();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
