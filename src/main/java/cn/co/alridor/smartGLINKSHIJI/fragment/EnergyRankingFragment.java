/*
 * Shows the current month's energy-efficiency ranking in three parts: a distribution chart from an
 * E8045 reply, the user's own ranking row, and a top list in a RecyclerView from an E8046 reply.
 * For each code, onCreateView first parses the stored reply, or a file named E8045.xml or
 * E8046.xml when nothing is stored. It then sends a fresh request for the current year and month,
 * but that reply is only written to storage, so the screen reflects data saved earlier. The field
 * rankingCnt is set from the reply's top count, and the inner adapter reads it to cap how many
 * rows it shows.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.EfficiencyDistributionBean;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GetEfficiencyRanking;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8045;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8046;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.EnergyDistributionView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 能耗记录/排名里的能耗排名fragment
 */

public class EnergyRankingFragment extends Fragment {
    private TextView tv_efficiency;
    private ImageView iv_crown;
    private TextView tv_unit, tv_ranking, tv_name, tv_energy;
    private RecyclerView rv_power_consumption;
    private EnergyDistributionView energy_distribution_view;
    private TextView tv_personal_reminder;//个人排名reminder
    private RelativeLayout rel_your_ranking;//个人排名区域
    private TextView tv_top_num;//“Top N”
    /**
     * Shared with the adapter. analysisRanking replaces its contents, never the list object
     * itself.
     */
    private ArrayList<GetEfficiencyRanking.RankingList> rankingList;
    private EnergyRankingAdapter energyRankingAdapter;
    /**
     * Unpadded year and month sent with both requests. They are set once in initView.
     */
    private String yearPara, monthPara;
    /**
     * Top count parsed from the E8046 reply. The value -1 means no count has been parsed, and the
     * adapter then shows every row.
     */
    private int rankingCnt = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Distribution is parsed before ranking. Each read also starts its own refresh, so two
        // requests go out each time the view is created.
        View view = inflater.inflate(R.layout.fragment_energy_ranking, null);
        initView(view);
        readOutDistribution();
        readOutRanking();
        return view;
    }

    private void initView(View view) {
        tv_efficiency = view.findViewById(R.id.tv_efficiency);

        tv_unit = view.findViewById(R.id.tv_unit);
        tv_ranking = view.findViewById(R.id.tv_ranking);
        iv_crown = view.findViewById(R.id.iv_crown);
        tv_name = view.findViewById(R.id.tv_name);
        tv_energy = view.findViewById(R.id.tv_energy);
        tv_personal_reminder = view.findViewById(R.id.tv_personal_reminder);

        rv_power_consumption = view.findViewById(R.id.rv_power_consumption);
        energy_distribution_view = view.findViewById(R.id.energy_distribution_view);

        rel_your_ranking = view.findViewById(R.id.rel_your_ranking);
        tv_top_num = view.findViewById(R.id.tv_top_num);

        rv_power_consumption.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankingList = new ArrayList<>();
        energyRankingAdapter = new EnergyRankingAdapter(getActivity(), rankingList);
        rv_power_consumption.setAdapter(energyRankingAdapter);

        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // Request values: Calendar.MONTH counts from 0, hence the +1, and there is no zero
        // padding.
        yearPara = calendar.get(Calendar.YEAR) + "";
        monthPara = (calendar.get(Calendar.MONTH) + 1) + "";

        // The title is formatted separately with a zero-padded month. So the same month shows as
        // "03" in the title but is sent as "3".
        String year = new SimpleDateFormat("yyyy").format(new Date());//格式化时间
        String month = new SimpleDateFormat("MM").format(new Date());//格式化时间
        tv_efficiency.setText(year + "-" + month + " 排名");
    }

    /**
     * Shows the stored E8045 data, or the E8045.xml text when none is stored, and only then asks
     * for fresh data.
     */
    private void readOutDistribution() {
        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
        ServiceDataE8045 serviceDataE8045 = gbookServiceHelp.findServiceDataE8045();
        if (null != serviceDataE8045) {
            analysisDistribution(serviceDataE8045.getXmlInfo());
        }else{
            analysisDistribution(null);
        }
        gbookServiceHelp.close();
        getEfficiencyDistribution();
    }

    /**
     * Same pattern as readOutDistribution, for code E8046 and the ranking views.
     */
    private void readOutRanking() {
        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
        ServiceDataE8046 serviceDataE8046 = gbookServiceHelp.findServiceDataE8046();
        if (null != serviceDataE8046) {
            analysisRanking(serviceDataE8046.getXmlInfo());
        }else {
            analysisRanking(null);
        }
        gbookServiceHelp.close();
        getEfficiencyRanking();
    }

    /**
     * The chart gets data only when the result code is "0E8000" and the return code is "000000".
     * An exception inside the try leaves the bean null and the chart untouched.
     */
    private void analysisDistribution(String XmlInfo) {
        if (XmlInfo == null) {
            XmlInfo = Util.RedText(getActivity(), "E8045.xml").trim();
        }
        if (!TextUtils.isEmpty(XmlInfo)) {
            //获取服务器返回对应code
            String resultCode = ChargingPileConnector.getInstance().receiveCommon(XmlInfo);
            if (resultCode.equals("0E8000")) {
                // DistributionList is forced to an array so a single entry still maps to a list.
                // Units is forced to an object.
                XmlToJson xmlToJson = new XmlToJson.Builder(XmlInfo).
                        forceClassForPath("/SPML/e-ML/Units").
                                forceList("/SPML/e-ML/DistributionList").
                                build();
                Gson emlGson = new Gson();
                EmlBean emlBean = emlGson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);

                EfficiencyDistributionBean efficiencyDistributionBean = null;
                try {
                    Gson gson = new Gson();
                    String emlBeanStr = gson.toJson(emlBean.getSPML().getEML());
                    efficiencyDistributionBean = gson.fromJson(emlBeanStr, EfficiencyDistributionBean.class);
                } catch (Exception e) {

                }
                if (efficiencyDistributionBean != null) {
                    efficiencyDistributionBean.setCode(resultCode);
                    if (efficiencyDistributionBean.getReturnCode().equals("000000")) {
                        List<EfficiencyDistributionBean.DistributionList> distributionList = efficiencyDistributionBean.getDistributionList();
                        //设置数据和坐标系
                        energy_distribution_view.setDistributionList(distributionList);
                    }
                }
            }
        }
    }

    /**
     * Uses the same code checks as analysisDistribution. It then fills the personal row, the Top
     * label, rankingCnt, the list and the unit label, each only when its part of the reply is
     * present.
     */
    private void analysisRanking(String XmlInfo) {
        if (XmlInfo == null) {
            XmlInfo = Util.RedText(getActivity(), "E8046.xml").trim();
        }
        if (!TextUtils.isEmpty(XmlInfo)) {
            //获取服务器返回对应code
            String resultCode = ChargingPileConnector.getInstance().receiveCommon(XmlInfo);
            if (resultCode.equals("0E8000")) {
                // Personal and Units are forced to objects and RankingList to an array, so a reply
                // with one ranking entry still maps to a list.
                XmlToJson xmlToJson = new XmlToJson.Builder(XmlInfo).
                        forceClassForPath("/SPML/e-ML/Units").
                        forceClassForPath("/SPML/e-ML/Personal").
                        forceList("/SPML/e-ML/RankingList").
                        build();
                Gson emlGson = new Gson();
                EmlBean emlBean = emlGson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                GetEfficiencyRanking efficiencyRanking = null;
                try {
                    Gson gson = new Gson();
                    String emlBeanStr = gson.toJson(emlBean.getSPML().getEML());
                    efficiencyRanking = gson.fromJson(emlBeanStr, GetEfficiencyRanking.class);
                } catch (Exception e) {

                }
                if (efficiencyRanking != null) {
                    efficiencyRanking.setCode(resultCode);
                    if (efficiencyRanking.getReturnCode().equals("000000")) {
                        GetEfficiencyRanking.Personal personal = efficiencyRanking.getPersonal();
                        // The personal row is made visible only here. When no personal ranking is
                        // present, its texts are cleared but this method does not change its
                        // visibility.
                        if(null != personal && personal.getSortRanking() != null){
                            rel_your_ranking.setVisibility(View.VISIBLE);
                            try {
                                // Chooses the display by the parsed rank. 1 shows the crown and no
                                // number. 2 to 999, and also 0, show the number. 1000 or more
                                // shows "-" with the note that the rank exceeds 1000. Any negative
                                // value shows "-" with the low-mileage note. For example, "1500"
                                // takes the third case and "-1" the last.
                                int ranking = Integer.parseInt(personal.getSortRanking());
                                if(ranking == 1){
                                    tv_ranking.setText("");
                                    iv_crown.setVisibility(View.VISIBLE);
                                    tv_name.setText(personal.getVin());
                                    tv_energy.setText(personal.getFuelEfficiency() + "/" + personal.getMileage());
                                    tv_personal_reminder.setText("");
                                }else if((1<ranking && ranking <=999) || ranking == 0){
                                    tv_ranking.setText(personal.getSortRanking());
                                    iv_crown.setVisibility(View.GONE);
                                    tv_name.setText(personal.getVin());
                                    tv_energy.setText(personal.getFuelEfficiency() + "/" + personal.getMileage());
                                    tv_personal_reminder.setText("");
                                }else if(ranking >=1000){
                                    tv_ranking.setText("-");
                                    iv_crown.setVisibility(View.GONE);
                                    tv_name.setText(personal.getVin());
                                    tv_energy.setText(personal.getFuelEfficiency() + "/" + personal.getMileage());
                                    tv_personal_reminder.setText("排名超出1000，未显示排名");
                                }else{
                                    tv_ranking.setText("-");
                                    iv_crown.setVisibility(View.GONE);
                                    tv_name.setText(personal.getVin());
                                    tv_energy.setText(personal.getFuelEfficiency() + "/" + personal.getMileage());
                                    tv_personal_reminder.setText("由于行驶里程较少，本月未参与排名");
                                }
                            }catch (Exception e){
                                tv_ranking.setText("-");
                                iv_crown.setVisibility(View.GONE);
                                tv_name.setText(personal.getVin());
                                tv_energy.setText(personal.getFuelEfficiency() + "/" + personal.getMileage());
                                tv_personal_reminder.setText("由于行驶里程较少，本月未参与排名");
                            }
                        }else{
                            tv_ranking.setText("-");
                            iv_crown.setVisibility(View.GONE);
                            tv_name.setText("");
                            tv_energy.setText("");
                            tv_personal_reminder.setText("由于行驶里程较少，本月未参与排名");
                        }
                        // The label shows the raw text, while rankingCnt takes the parsed number.
                        // If parsing fails, rankingCnt keeps its previous value, which starts as
                        // -1.
                        if(efficiencyRanking.getTopRankingCnt()!=null){
                            tv_top_num.setText("Top " + efficiencyRanking.getTopRankingCnt());
                            String rankCnt = efficiencyRanking.getTopRankingCnt();
                            try{
                                rankingCnt = Integer.parseInt(rankCnt);
                            }catch (Exception e){

                            }
                        }
                        List<GetEfficiencyRanking.RankingList> rankingLists = efficiencyRanking.getRankingList();
                        if(rankingLists != null){
                            // Contents are swapped inside the shared list, so the adapter's
                            // reference stays valid. When the reply has no list, the old rows
                            // stay.
                            rankingList.clear();
                            rankingList.addAll(rankingLists);
                            energyRankingAdapter.setmList(rankingList);
                            energyRankingAdapter.notifyDataSetChanged();
                        }
                        if(efficiencyRanking.getUnits() != null){
                            GetEfficiencyRanking.Units units = efficiencyRanking.getUnits();
                            // Shown as "[efficiency unit]/[mileage unit]", matching the
                            // efficiency/mileage text in each row.
                            tv_unit.setText("["+units.getEfficiency()+"]/["+units.getMileage()+"]");
                        }
                    }
                }
            }
        }
    }

    /**
     * 查询电量消耗/百公里分布数据
     */
    private void getEfficiencyDistribution() {
        // Stores a TASK_OK reply as the new cached E8045 XML. Any other message is ignored, and
        // the reply is not parsed or shown here.
        @SuppressLint("HandlerLeak") Handler mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String distributionInfo = msg.obj.toString();
                        new GbookServiceHelp().addServiceDataE8045(distributionInfo);
                        break;
                    default:
                        break;
                }
            }
        };

        // addTag builds a TARGETYEAR entry and a TARGETMONTH entry from the fields set in
        // initView. They are joined and passed to the task for code E8045.
        String year = ChargingPileConnector.getInstance().addTag("TARGETYEAR", yearPara);
        String month = ChargingPileConnector.getInstance().addTag("TARGETMONTH", monthPara);
        AsyncTaskManager manager = new AsyncTaskManager(getActivity(), "E8045", mHandler, false);
        manager.execute(year + month);
    }

    /**
     * 查询电量消耗/百公里排名数据
     */
    private void getEfficiencyRanking() {
        // Same as the E8045 handler, but the reply is stored under E8046.
        @SuppressLint("HandlerLeak") Handler mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String distributionInfo = msg.obj.toString();
                        new GbookServiceHelp().addServiceDataE8046(distributionInfo);
                        break;
                    default:
                        break;
                }
            }
        };

        // Same year and month entries as getEfficiencyDistribution, sent under code E8046.
        String year = ChargingPileConnector.getInstance().addTag("TARGETYEAR", yearPara);
        String month = ChargingPileConnector.getInstance().addTag("TARGETMONTH", monthPara);
        AsyncTaskManager manager = new AsyncTaskManager(getActivity(), "E8046", mHandler, false);
        manager.execute(year + month);
    }

    /**
     * @discription RankingAdapter
     */
    private class EnergyRankingAdapter extends RecyclerView.Adapter<EnergyRankingAdapter.ViewHolder> {
        private Context mContext;
        private List<GetEfficiencyRanking.RankingList> mList;

        public EnergyRankingAdapter(Context context, List<GetEfficiencyRanking.RankingList> list) {
            mContext = context;
            mList = list;
        }

        /**
         * Replaces the list reference without notifying. analysisRanking calls
         * notifyDataSetChanged right after.
         */
        public void setmList(List<GetEfficiencyRanking.RankingList> mList) {
            this.mList = mList;
        }


        @NonNull
        @Override
        public EnergyRankingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_ranking, parent, false);
            return new ViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GetEfficiencyRanking.RankingList rankingList = mList.get(position);
            // First place is detected by comparing the string with "1", unlike the personal row,
            // which parses a number. So a value like "01" shows as a plain number here.
            if(rankingList.getSortRanking().equals("1")){
                holder.tv_ranking.setText("");
                holder.iv_crown.setVisibility(View.VISIBLE);
                holder.tv_name.setText(rankingList.getVin());
                holder.tv_energy.setText(rankingList.getFuelEfficiency() + "/" + rankingList.getMileage());
            }else{
                holder.tv_ranking.setText(rankingList.getSortRanking());
                holder.iv_crown.setVisibility(View.GONE);
                holder.tv_name.setText(rankingList.getVin());
                holder.tv_energy.setText(rankingList.getFuelEfficiency() + "/" + rankingList.getMileage());
            }
        }

        @Override
        public int getItemCount() {
            if (mList != null) {
                // Caps the rows at rankingCnt when it is set and below the list size. With
                // rankingCnt 10 and 15 entries, 10 rows show. With rankingCnt 20 and 15 entries,
                // all 15 show.
                if(rankingCnt != -1 && rankingCnt<mList.size()){
                    return rankingCnt;
                }else {
                    return mList.size();
                }

            }
            return 0;
        }


        /**
         * Looks up the four row views once per holder, so onBindViewHolder only sets their
         * content.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView tv_ranking, tv_name, tv_energy;
            ImageView iv_crown;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_ranking = itemView.findViewById(R.id.tv_ranking);
                iv_crown = itemView.findViewById(R.id.iv_crown);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_energy = itemView.findViewById(R.id.tv_energy);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
