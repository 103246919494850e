/*
 * Shows vehicle status (odometer, range, fuel consumption and a fuel or charge gauge) and routes
 * taps to other forms. When the signed-in user's navi status is "1" and auth plan is "0",
 * onCreateView reads stored E8040 service XML, or the file E8040.xml when none is stored, and
 * analysisService parses it with MyCarInfoConnector into views and into fields that the car_info
 * tap later passes to the detail form. refreshData sends pushed XML down the same parse path.
 * BruningFeeConditions runs an async request and shows or hides the burning-fee button from the
 * reply. The static isProcessing flag is cleared after every parse.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopAuthorizedActivity;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.OneKeyHelpDateBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8040;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

/**
 * Implements the host activity's refreshData callback so the host can push fresh XML into this
 * fragment, and handles every clickable view here through onClick.
 */
public class GbookCarInformationFragment extends Fragment implements View.OnClickListener, GBookTopAuthorizedActivity.refreshData{

    private LinearLayout carInfo_layout;
    private TextView car_info;
    private TextView warning_notice;
    private TextView car_confirm;
    private RelativeLayout fragment_one_title;
    private TextView car_burning_fee;//烧机申请
    private TextView skbText;

    /**
     * Rebuilt only when the insurance response code equals "023000", holding one or two FormItems
     * keyed by the three INSURANCE_POINT_AMOUNT_* constants below.
     */
    private ArrayList<FormItem> insurancePointData;
    /**
     * Keys into FormItem.map for each insurance point row: title, point value and last update
     * time.
     */
    public static final String INSURANCE_POINT_AMOUNT_TITLE = "insurance_point_amount_title";
    public static final String INSURANCE_POINT_AMOUNT_VALUE = "insurance_point_amount_value";
    public static final String INSURANCE_POINT_AMOUNT_TIME = "insurance_point_amount_time";

    //E8040
    final static String STR_FUGAGE = "FUGAGE";
    /**
     * Type codes that items from MyCarInfoConnector carry; setDrivingMonitorInfo and evLayoutInit
     * compare them with getMyCarInfoType() to pick the target view.
     */
    final static String STR_RAGE = "RAGE";
    final static String STR_ODO = "ODO";
    final static String STR_AFFC = "AFFC";
    final static String STR_RAGE_65535 = "65535";

    private TextView ODO;
    private TextView RAGE;
    private TextView AFFC;
    private RelativeLayout FUGAGE_layout;
    private ProgressBar FUGAGE_Bar;
    private TextView FUGAGE_F;
    /**
     * Root of the inflated layout; analysisService and evLayoutInit look views up through it, so
     * it must be set in onCreateView before any parse runs.
     */
    private View v;
    /**
     * Host activity stored by onAttach(Context); used for dialogs, navigation and the async task.
     */
    private Activity context;

    /**
     * Parallel arrays indexed by the sorted driving monitor position; they stay null until a parse
     * with items runs, and the car_info tap passes them to the detail form as they are.
     */
    private String[] arrDetaileInfoType = null;
    private String[] arrDetaileInfoTypeName = null;
    private String[] arrDetaileInfoData = null;
    /**
     * Set to the second part of the reg-no reply when that reply splits into exactly two parts
     * whose first is "017000"; otherwise "-".
     */
    private String mRegNo = "";
    private String strDetaileInfoDetectionTime = "";
    /**
     * Counts only FUGAGE, AFFC, RAGE and ODO items in the last driving monitor parse;
     * analysisService shows carInfo_layout only when it is above zero.
     */
    private int drivingMonitorInfoLineCount = 0;
    private int remoteCheckLineCount = 0;
    static final String SECURITY_CAUTION = "caution";
    static final String STR_NO_DETECTED = "no_detected";

    /**
     * Set true by the car_confirm tap; from then on prepareNextFormParams adds lastAction to any
     * login-check form.
     */
    protected boolean activityActionFlg = false;
    /**
     * Static, so shared by every instance of this fragment; removeBlockLayout resets it to false
     * at the end of each parse.
     */
    public static boolean isProcessing = false;

    private EvCarBean evBean;

    /**
     * Remembers which protected action sent the user to login-check, passed on as lastAction.
     */
    private String itemLoginCheck = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.gbook_carinformation_fragment,null);
        FUGAGE_layout = v.findViewById(R.id.FUGAGE_layout);
        FUGAGE_Bar = (ProgressBar) v.findViewById(R.id.FUGAGE_Bar);
        FUGAGE_F = (TextView) v.findViewById(R.id.FUGAGE_F);
        carInfo_layout = v.findViewById(R.id.carInfo_layout);
        fragment_one_title = v.findViewById(R.id.fragment_one_title);
        car_burning_fee = v.findViewById(R.id.car_burning_fee);
        car_burning_fee.setOnClickListener(this);

        ODO = v.findViewById(R.id.ODO);
        RAGE = v.findViewById(R.id.RAGE);
        AFFC = v.findViewById(R.id.AFFC);
        car_info = v.findViewById(R.id.car_info);
        warning_notice = v.findViewById(R.id.warning_notice);
        car_confirm = v.findViewById(R.id.car_confirm);
        skbText = v.findViewById(R.id.text_gbooknew_skb);
        skbText.setOnClickListener(this);
        car_info.setOnClickListener(this);
        warning_notice.setOnClickListener(this);
        car_confirm.setOnClickListener(this);

        //获取登录后的车辆信息
        if("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            getMyCarInfo(true);
        }

        //首页车辆插接口显示 1 可根据插接口 0 则按钮都不可点击
        GBookUser gBook =  AppMain.getGBookUser();
        if(gBook!=null){
            String car_INFORMATION = gBook.getCAR_INFORMATION();
            String car_SETTING = gBook.getCAR_SETTING();
            String car_LOCATION =gBook.getCAR_LOCATION();
            if(car_INFORMATION.equals("1")&&car_SETTING.equals("0")&&car_LOCATION.equals("0")){
                fragment_one_title.setVisibility(View.VISIBLE);
            }
        }

        return v;
    }

    /***
     * 保存activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; the field is later handed to ActivityFactory,
        // DialogFactory and AsyncTaskManager.
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        // Cases that set nextItem navigate through gotoNextForm after the switch; car_info and
        // car_confirm navigate directly and leave it null.
        FormItem nextItem = null;
        switch (view.getId()) {
            case R.id.car_info:
                //我的车辆信息
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mycar-detailed-info"));
                bundle.putInt("position", 2);
                // These values come from the last parse and are null or empty if no parse ran.
                bundle.putStringArray("TYPE_NAME", arrDetaileInfoTypeName);
                bundle.putStringArray("TYPE", arrDetaileInfoType);
                bundle.putStringArray("DATA", arrDetaileInfoData);
                bundle.putString("DATETIME", strDetaileInfoDetectionTime);
                bundle.putString("REG_NO", mRegNo);
                ActivityFactory.getInstance().gotoNextForm(context, bundle);
                break;
            case R.id.text_gbooknew_skb:
                //数字钥匙
                if(AppMain.onOff.equals("1")) {
                    // Screen tracking runs only when AppMain.onOff equals "1".
                    TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/shuziyaoshi")).title("shuziyaoshi").dimension(2,"shuziyaoshi").with(getTracker());
                }
                nextItem = new FormItem("skbhome");
                break;
            case R.id.warning_notice:
                //车辆警告信息
                nextItem = new FormItem("warning_notice");
                // Static value on BaseFormActivity, set before the warning form opens.
                BaseFormActivity.tempLastAction = "g-book";
                break;
            case R.id.car_burning_fee:
                //烧机申请
                nextItem = new FormItem("g_book_burning_fee");
                break;
            case R.id.car_confirm:
                //远程检查
                itemLoginCheck = "mycarinfo_remotecheck_gbook";
                activityActionFlg = true;
                if(AppMain.isAuthorizationChecked("mycarinfo_remotecheck_gbook")){
                    Bundle bundle1 = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mycar-remote-check"));
                    ActivityFactory.getInstance().gotoNextForm(context, bundle1);
                }else{
                    Bundle bundle1 = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login-check"));
                    bundle1.putString("lastAction", itemLoginCheck);
                    ActivityFactory.getInstance().gotoNextForm(context, bundle1);
                }
                break;
        }
        if (nextItem != null) {
            gotoNextForm(nextItem);
        }
    }
    /**
     * 获取当前车辆信息
     */
    private void getMyCarInfo(boolean isReload) {
        // Loads the stored service data; a null result makes analysisService fall back to the
        // E8040.xml file. The helper is closed once parsing returns.
        GbookServiceHelp glinkHelp = new GbookServiceHelp();
        ServiceDataE8040 serviceData = glinkHelp.findServiceDataE8040();
        String xmlInfo;

        if (null != serviceData) {
            xmlInfo = serviceData.getXmlInfo();
            analysisService(xmlInfo, isReload);
        } else {
            analysisService(null, isReload);
        }
        glinkHelp.close();
    }

    private void analysisService(String xmlInfo, boolean isReload) {
        String xml;
        // A null argument means no pushed or stored XML, so the text of E8040.xml is read and
        // trimmed instead.
        if (null == xmlInfo) {
            xml = Util.RedText(getActivity(), "E8040.xml").trim();
        } else {
            xml = xmlInfo;
        }

        ArrayList<FormItem> myCarInfoList = new ArrayList<FormItem>();
        HashMap<String, String> myCarInfoHashMap = new HashMap<String, String>();
        ArrayList<FormItem> remoteCheckList = new ArrayList<FormItem>();
        HashMap<String, String> remoteCheckHashMap = new HashMap<String, String>();
        String responseServerNoImage = "";
        String responseServerNoReg = "";
        String responseServerNo = "";
        String responseServerNoRc = "";

        // The image reply code is used only in the error dialog decision further down.
        responseServerNoImage = MyCarInfoConnector.getInstance().receiveGetImageUrl(xml);
        GBookUser gBookUser = AppMain.getGBookUser();
        // For example "017000,ABC123" gives mRegNo "ABC123"; "017000" alone splits into one part
        // and gives "-", as does a reply with a second comma.
        String[] strDrivingRegNo = MyCarInfoConnector.getInstance().receiveGetDrivingRegNo(xml).split(",");
        if (strDrivingRegNo.length == 2) {
            if (strDrivingRegNo[0].equals("017000")) {
                this.mRegNo = strDrivingRegNo[1];
            } else {
                this.mRegNo = "-";
            }
        } else {
            this.mRegNo = "-";
        }

        //保险积点
        HashMap<String, String> insurancePointHashMap =  new HashMap<String, String>();

        responseServerNo =  MyCarInfoConnector.getInstance().receiveGetInsurancePoint(xml, insurancePointHashMap);

        // Insurance rows are rebuilt only for reply code "023000"; for any other code
        // insurancePointData keeps its previous value.
        if( responseServerNo.equals("023000")){
            String POINT = insurancePointHashMap.get("POINT");
            String LASTUPDATEDATE = insurancePointHashMap.get("LASTUPDATEDATE");
            String POINTPRE = insurancePointHashMap.get("POINTPRE");
            String LASTUPDATEDATEPRE = insurancePointHashMap.get("LASTUPDATEDATEPRE");
            insurancePointData = new ArrayList<FormItem>();
            FormItem item;
            // With all four fields empty a single current row with value "0" and empty time is
            // added. Otherwise each of the current and previous rows is added only if its point or
            // date is non-empty, and an empty date becomes a single space. Example: only POINTPRE
            // "120" set gives one previous row with value "120" and time " ".
            if(POINT.equals("")&&LASTUPDATEDATE.equals("")&&POINTPRE.equals("")&&LASTUPDATEDATEPRE.equals("")){
                item = new FormItem(33,"id0","val0");
                item.map.put(INSURANCE_POINT_AMOUNT_TITLE,getString(R.string.form_insurance_point_amount_current));
                item.map.put(INSURANCE_POINT_AMOUNT_VALUE,"0");
                item.map.put(INSURANCE_POINT_AMOUNT_TIME,"");
                insurancePointData.add(item);
            }else{
                if( !POINT.equals("")||!LASTUPDATEDATE.equals("")){
                    item = new FormItem(33,"id0","val0");
                    item.map.put(INSURANCE_POINT_AMOUNT_TITLE,getString(R.string.form_insurance_point_amount_current));
                    item.map.put(INSURANCE_POINT_AMOUNT_VALUE,POINT);
                    if(LASTUPDATEDATE.equals("")){
                        item.map.put(INSURANCE_POINT_AMOUNT_TIME," ");
                    }else{
                        item.map.put(INSURANCE_POINT_AMOUNT_TIME,LASTUPDATEDATE);
                    }
                    insurancePointData.add(item);
                }
                if( !POINTPRE.equals("")||!LASTUPDATEDATEPRE.equals("")){
                    item = new FormItem(33,"id1","val1");
                    item.map.put(INSURANCE_POINT_AMOUNT_TITLE,getString(R.string.form_insurance_point_amount_pre));
                    item.map.put(INSURANCE_POINT_AMOUNT_VALUE,POINTPRE);
                    if(LASTUPDATEDATEPRE.equals("")){
                        item.map.put(INSURANCE_POINT_AMOUNT_TIME," ");
                    }else{
                        item.map.put(INSURANCE_POINT_AMOUNT_TIME,LASTUPDATEDATEPRE);
                    }
                    insurancePointData.add(item);
                }
            }


        }
        if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {

            // Fills myCarInfoList and myCarInfoHashMap; the gauges are filled only for reply
            // "010000" with a non-empty DATETIME and at least one item.
            responseServerNoRc = MyCarInfoConnector.getInstance().receiveGetDrivingMonitorInfo(xml, myCarInfoList, myCarInfoHashMap);
            if (responseServerNoRc.equals("010000")) {
                String strDetectionTime = myCarInfoHashMap.get("DATETIME");
                if(null!=strDetectionTime&&!strDetectionTime.equals("")){
                    strDetaileInfoDetectionTime = Utility.formatDateGLink(strDetectionTime);

                    if (myCarInfoList.size() > 0) {
                        // Sorts the list in place and writes the gauge views and the detail
                        // arrays.
                        setDrivingMonitorInfo(myCarInfoList);

                        if (this.carInfo_layout != null && this.drivingMonitorInfoLineCount > 0) {
                            this.carInfo_layout.setVisibility(View.VISIBLE);
                        } else {
                            this.carInfo_layout.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // The remote check button is shown only for reply "010000" and hidden for any other
            // reply.
            responseServerNoReg = MyCarInfoConnector.getInstance().receiveGetRemote(xml, remoteCheckList, remoteCheckHashMap);
            if (responseServerNoReg.equals("010000")) {
                setRemoteCheckInfo(remoteCheckList, remoteCheckHashMap);
              car_confirm.setVisibility(View.VISIBLE);
            }else{
               car_confirm.setVisibility(View.GONE);
            }
            // Decides the error dialog. Reg "010000" with rc "010000" and image not "010000" shows
            // it; reg "110003", rc "110001", image "010000" shows nothing; reg ok with rc of any
            // other value shows nothing; any other reg code always shows it.
            if (responseServerNoReg.equals("010000") || responseServerNoReg.equals("110003")) {
                if (responseServerNoRc.equals("010000") || responseServerNoRc.equals("110001")) {
                    if (!responseServerNoImage.equals("010000")) {
                        handleNoData(R.string.dlg_msg_error_default);
                    }
                }
            } else {
                handleNoData(R.string.dlg_msg_error_default);
            }
            // EV contract data and the driving monitor list are parsed again into the same list
            // and map; the EV layout is applied only for reply "0E8000".
            evBean = new EvCarBean();
            responseServerNo = MyCarInfoConnector.getInstance().receiveGet19Contract(xml, evBean);
            responseServerNoRc = MyCarInfoConnector.getInstance().receiveGetDrivingMonitorInfo(xml, myCarInfoList, myCarInfoHashMap);
            if(responseServerNo.equals("0E8000")){
                evLayoutInit(evBean, myCarInfoList);
            }
        }

        // Runs whether or not the status check passed, so the click block is removed and
        // isProcessing cleared after every parse.
        RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(R.id.RelativeLayoutForm);
        if (relativeLayout != null) {
            removeBlockLayout(relativeLayout);
        }
    }

    private void evLayoutInit(EvCarBean evBean,ArrayList<FormItem> myCarInfoList){
        String ISEVCAR = evBean.getISEVCAR();
        // Changes apply only when ISEVCAR is "1": gauge and range labels switch to EV text and the
        // fuel-consumption row is hidden.
        if(ISEVCAR!=null&&ISEVCAR.equals("1")){
            TextView fugage_text = v.findViewById(R.id.text_fragment_carinfo_fugage);
            TextView rage_text = v.findViewById(R.id.text_fragment_carinfo_rage);
            RelativeLayout relativeLayout = v.findViewById(R.id.relative_fragment_carinfo_affc);
            fugage_text.setText(R.string.text_carinfo_ev);
            rage_text.setText(R.string.text_carinfo_ev1);
            relativeLayout.setVisibility(View.GONE);
            String ChargeRemainingAmount = evBean.getChargeRemainingAmount();
            if(ChargeRemainingAmount!=null&&!ChargeRemainingAmount.equals("")){
                // Colour thresholds: 45 gives green, 20 gives progress_mini, 10 or any negative
                // value gives red; above 100 the progress is set but the drawable is left as it
                // was.
                int chargeRemainingAmount = Integer.parseInt(ChargeRemainingAmount);
                FUGAGE_Bar.setProgress(chargeRemainingAmount);
                if (chargeRemainingAmount > 30 && chargeRemainingAmount <= 100) {
                    FUGAGE_Bar.setProgressDrawable(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.progress_mini_green, null));
                } else if (chargeRemainingAmount > 15 && chargeRemainingAmount <= 30) {
                    FUGAGE_Bar.setProgressDrawable(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.progress_mini, null));
                } else if (chargeRemainingAmount <= 15) {
                    FUGAGE_Bar.setProgressDrawable(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.progress_mini_red, null));
                }
            }else{
                FUGAGE_Bar.setProgress(0);
            }
            // Default shown until an ODO item is found; if several ODO items exist the last one
            // wins.
            ODO.setText("0km");
            for (int cnt = 0; cnt < myCarInfoList.size(); cnt++) {
                FormItem myCarItem = myCarInfoList.get(cnt);
                if (null == myCarItem) {
                    continue;
                }

                String type = myCarItem.getMyCarInfoType();
                String data = myCarItem.getMyCarInfoData();

                if (STR_ODO.equals(type)) {
                    ODO.setText(data+"km");
                }
            }

            // Range is rounded half up to a whole number: "123.5" gives "124km", an empty or null
            // value gives "0km".
            String evTravelableDistance = evBean.getEvTravelableDistance();
            float ev_range = 0;
            if(evTravelableDistance!=null&&!evTravelableDistance.equals("")){
                ev_range = Float.parseFloat(evTravelableDistance);
            }
            BigDecimal bg = new BigDecimal(ev_range).setScale(0, BigDecimal.ROUND_HALF_UP);
            RAGE.setText(bg.toString()+"km");

        }
    }

    private void setRemoteCheckInfo(ArrayList<FormItem> remoteCheckList, HashMap<String, String> remoteCheckHashMap) {
        ArrayList<FormItem> remoteCheckInfoLists = new ArrayList<FormItem>();
        FormItem item;
        FormItem swapObj;
        String strCaution;
        String strCautionName;
        String strCautionData;
        // Bubble sort by display sequence ascending, in place on the caller's list; swaps only on
        // a strictly greater value, so equal sequences keep their order.
        int max = remoteCheckList.size();
        if (max != 0) {
            for (int index = 0; index < (max - 1); index++) {
                for (int count = 1; count < (max - index); count++) {
                    if (remoteCheckList.get(count - 1).getMyCarInfoDispSeq() > remoteCheckList.get(count).getMyCarInfoDispSeq()) {
                        swapObj = remoteCheckList.get(count - 1);
                        remoteCheckList.set(count - 1, remoteCheckList.get(count));
                        remoteCheckList.set(count, swapObj);
                    }
                }
            }
            // Only items typed "caution" are kept; blank types are skipped and the no_detected
            // value is replaced by the localized not-able-to-detect text. Ids come from the
            // position after sorting.
            for (int index = 0; index < remoteCheckList.size(); index++) {
                item = remoteCheckList.get(index);
                strCaution = item.getMyCarInfoType();
                if (null == strCaution || strCaution.equals("")) {
                    continue;
                }
                if (strCaution.equals(SECURITY_CAUTION)) {
                    strCautionName = item.getMyCarInfoTypeName();
                    strCautionData = item.getMyCarInfoData();
                    if (strCautionData.equals(STR_NO_DETECTED)) {
                        strCautionData = getString(R.string.form_msg_not_able_to_detect);
                    }
                    FormItem cautionItem = new FormItem(25, "id" + index, strCautionData, "mycar-info-Top", false, false);
                    cautionItem.map.put("header", strCautionName);
                    remoteCheckInfoLists.add(cautionItem);
                    this.remoteCheckLineCount++;
                }
            }
        }
    }
    /**
     * 设置行驶监控信息
     *
     * @param myCarInfoList
     */
    private void setDrivingMonitorInfo(ArrayList<FormItem> myCarInfoList) {
        // Same in-place ascending sort by display sequence as setRemoteCheckInfo, so the detail
        // arrays follow display order.
        int max = myCarInfoList.size();
        if (max != 0) {
            for (int index = 0; index < (max - 1); index++) {

                for (int count = 1; count < (max - index); count++) {

                    if (myCarInfoList.get(count - 1).getMyCarInfoDispSeq() > myCarInfoList.get(count).getMyCarInfoDispSeq()) {
                        FormItem swapObj = myCarInfoList.get(count - 1);
                        myCarInfoList.set(count - 1, myCarInfoList.get(count));
                        myCarInfoList.set(count, swapObj);
                    }
                }
            }

            // Arrays are sized to the full list, so a null item leaves null slots at its index;
            // the line count restarts at zero here.
            this.arrDetaileInfoType = new String[max];
            this.arrDetaileInfoTypeName = new String[max];
            this.arrDetaileInfoData = new String[max];
            this.drivingMonitorInfoLineCount = 0;

            boolean isKM = false;
            GBookUser gBookUser = AppMain.getGBookUser();

            // Fixed km units apply only when the DCM type is "1" or "2" and
            // ConversionTools.compareResult accepts the model year.
            if (("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                    && ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
                isKM = true;
            }
            for (int cnt = 0; cnt < max; cnt++) {
                FormItem myCarItem = myCarInfoList.get(cnt);
                if (null == myCarItem) {
                    continue;
                }

                String type = myCarItem.getMyCarInfoType();
                String tyename = myCarItem.getMyCarInfoTypeName();
                String data = myCarItem.getMyCarInfoData();
                String unit = myCarItem.getMyCarInfoUnit();

                // In this branch ODO and AFFC get fixed units, RAGE takes its unit from the item,
                // and FUGAGE keeps its raw value for the gauge.
                if (isKM) {
                    if (STR_ODO.equals(type)) {
                        data = Utility.insertComma(myCarItem.getMyCarInfoData()) + "km";

                    } else if (STR_AFFC.equals(type)) {
                        data = Utility.insertComma(myCarItem.getMyCarInfoData()) + "L/100km";

                    } else if (STR_RAGE.equals(type)) {
                        String rageData = myCarItem.getMyCarInfoData();
                        if (null == rageData || "".equals(myCarItem.getMyCarInfoData())) {
                            if (null == myCarItem.getMyCarInfoUnit() || "".equals(myCarItem.getMyCarInfoUnit())) {
                                data = "-";

                            } else if (myCarItem.getMyCarInfoUnit().equals("Miles")) {
                                data = "-miles";

                            } else if (myCarItem.getMyCarInfoUnit().equals("Km")) {
                                data = "-km";
                            } else {
                                data = "-";
                            }
                        } else {
                            // Text that fails to parse leaves -1, which falls to the dash branch:
                            // "abc" with unit "Miles" gives "-miles", while "350" with unit "Km"
                            // gives insertComma("350") plus "km".
                            float floatData = -1;
                            try {
                                floatData = Float.parseFloat(myCarItem.getMyCarInfoData());
                            } catch (Exception e) {
                            }

                            if (floatData >= 0) {
                                if (null != myCarItem.getMyCarInfoUnit() && !"".equals(myCarItem.getMyCarInfoUnit())) {
                                    if (myCarItem.getMyCarInfoUnit().equals("Miles")) {
                                        data = Utility.insertComma(myCarItem.getMyCarInfoData()) + "miles";

                                    } else if (myCarItem.getMyCarInfoUnit().equals("Km")) {
                                        data = Utility.insertComma(myCarItem.getMyCarInfoData()) + "km";

                                    } else {
                                        data = "-";
                                    }
                                } else {
                                    data = "-";
                                }
                            } else {
                                if (null == myCarItem.getMyCarInfoUnit() || "".equals(myCarItem.getMyCarInfoUnit())) {
                                    data = "-";

                                } else if (myCarItem.getMyCarInfoUnit().equals("Miles")) {
                                    data = "-miles";

                                } else if (myCarItem.getMyCarInfoUnit().equals("Km")) {
                                    data = "-km";

                                } else {
                                    data = "-";
                                }
                            }
                        }
                    }

                } else {
                    // Every type except FUGAGE gets the item's own unit appended. ODO and RAGE
                    // drop any fraction while others keep it: ODO "1234.7" gives
                    // insertComma("1234") plus unit, AFFC "12.5" gives insertComma("12") + ".5"
                    // plus unit.
                    if (!type.equals(STR_FUGAGE)) {
                        if (myCarItem.getMyCarInfoData().indexOf(".") == -1) {
                            data = Utility.insertComma(myCarItem.getMyCarInfoData()) + myCarItem.getMyCarInfoUnit();
                        } else {
                            String splitStr[] = myCarItem.getMyCarInfoData().split("\\.");
                            data = Utility.insertComma(splitStr[0]) + myCarItem.getMyCarInfoUnit();

                            if (!type.equals(STR_ODO) && !type.equals(STR_RAGE)) {
                                if (splitStr.length > 1) {
                                    String slice = splitStr[1];
                                    data = Utility.insertComma(splitStr[0]) + "." + slice + myCarItem.getMyCarInfoUnit();
                                }
                            }
                        }
                    }
                }

                if (STR_AFFC.equals(type)) {
                    AFFC.setText(data);
                } else if (STR_FUGAGE.equals(type)) {
                    // FUGAGE data is never reformatted in either branch, so it reaches parseInt as
                    // the raw reply text; colour thresholds match evLayoutInit.
                    int chargeRemainingAmount = Integer.parseInt(data);
                    FUGAGE_Bar.setProgress(chargeRemainingAmount);
                    if (chargeRemainingAmount > 30 && chargeRemainingAmount <= 100) {
                        FUGAGE_Bar.setProgressDrawable(ResourcesCompat.getDrawable(
                                getResources(), R.drawable.progress_mini_green, null));
                    } else if (chargeRemainingAmount > 15 && chargeRemainingAmount <= 30) {
                        FUGAGE_Bar.setProgressDrawable(ResourcesCompat.getDrawable(
                                getResources(), R.drawable.progress_mini, null));
                    } else if (chargeRemainingAmount <= 15) {
                        FUGAGE_Bar.setProgressDrawable(ResourcesCompat.getDrawable(
                                getResources(), R.drawable.progress_mini_red, null));
                    }
                } else if (STR_ODO.equals(type)) {
                    ODO.setText(data);
                } else if (STR_RAGE.equals(type)) {
                    RAGE.setText(data);
                }
                // Stored at the sorted index, including the formatted text, so the detail form
                // shows the same strings as the gauges.
                this.arrDetaileInfoType[cnt] = type;
                this.arrDetaileInfoTypeName[cnt] = tyename;
                this.arrDetaileInfoData[cnt] = data;

                if (type.equals(STR_FUGAGE) || type.equals(STR_AFFC) ||
                        type.equals(STR_RAGE) || type.equals(STR_ODO)) {
                    this.drivingMonitorInfoLineCount++;
                }
            }
        }
    }
    /**
     * Shows an error dialog with the given string resource on the host activity.
     */
    private void handleNoData(int infoId) {
        // ダイアログで状態を知らせる。
        DialogFactory.show(context, DialogFactory.DialogType.ERROR, infoId);
    }
    /**
     *   阻塞UI解除
     * @param myLayout
     */
    protected void removeBlockLayout(ViewGroup myLayout) {
                    /* ブロックレイアウトの除去 */
        if (null != myLayout) {
            // Removes the click-blocking overlay if the layout holds one, then clears isProcessing
            // even when no overlay was found.
            View blockView = myLayout.findViewById(R.id.relativeLayoutClickBlock);
            if (null != blockView) {
                myLayout.removeView(blockView);
            }
        }
        isProcessing = false;
    }

    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        // lastAction is added only when the remote check tap has set the flag and the target
        // action is login-check.
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(nextFormItem);
        if (activityActionFlg && nextFormItem.getAction().equals("login-check")) {
            params.putString("lastAction", itemLoginCheck);
        }
        return params;
    }

    protected void gotoNextForm(FormItem nextFormItem) {
        // A "dial" action opens the dialer with the item's value; every other action goes to
        // ActivityFactory.
        if (nextFormItem.getAction().equals("dial")) {
            call(nextFormItem.getValue());
        } else {
            Bundle params = prepareNextFormParams(nextFormItem);
            ActivityFactory.getInstance().gotoNextForm(context, params);
        }
    }
    protected boolean call(String callNumber) {
        // Opens the dialer without waiting for a result.
        return call(callNumber, false);
    }

    protected boolean call(String callNumber, boolean callBack) {
        // The number is logged at error level before any check.
        Log4z.error("callNumber:" + callNumber);
        // A null or empty number shows the default error dialog and returns false without starting
        // anything.
        if (callNumber == null || callNumber.equals("")) {
            DialogFactory.show(context, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            return false;
        }

        // A bare number such as "0123" becomes "tel:0123" so Uri.parse yields a tel URI.
        if (!callNumber.startsWith("tel:")) {
            callNumber = "tel:" + callNumber;
        }

        Uri uri = Uri.parse(callNumber);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

        try {
            // With callBack set the result returns under ActivityFactory.REQUEST_CALL.
            if (callBack) {
                startActivityForResult(intent, ActivityFactory.REQUEST_CALL);
            } else {
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            DialogFactory.show(context, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            Log4z.fatal(e, "BaseFormActivity.call");
            return false;
        }

        return true;
    }

    /**烧机条件判断
     *
     */
    public void BruningFeeConditions() {
        // Bound to the main looper so the button visibility and dialogs run on the UI thread
        // whatever thread the task reports from.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Only TASK_OK with a non-null body is handled; any other message is ignored.
                if(msg.what==AsyncTaskManager.TASK_OK){
                    String str = (String) msg.obj;
                    if(str!=null){
                        OneKeyHelpDateBean bean2 = new OneKeyHelpDateBean();
                        String response = MyCarInfoConnector.getInstance().receiveGbookBurningFee(str,bean2);
                        // Reply "058000" sets the button from BUTTON_ISVIEW: "1" shows it, "0"
                        // hides it, any other value leaves it unchanged.
                        if(response.equals("058000")){
                            String BUTTON_ISVIEW = bean2.getBUTTON_ISVIEW();
                            if(BUTTON_ISVIEW.equals("1")){
                                car_burning_fee.setVisibility(View.VISIBLE);
                            }else if(BUTTON_ISVIEW.equals("0")){
                                car_burning_fee.setVisibility(View.GONE);
                            }
                        }else{
                            // Any other non-empty reply code is shown in a blue-button dialog; an
                            // empty one shows a prompt with code "E99999" and an OK listener that
                            // does nothing.
                            if(response!=null&&!response.equals("")){
                                DialogHint.showPromptDialogBlueBtn(context,null, response);
                            }else{
                                DialogHint.showPromptDialog(context, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                    }
                                },"E99999");
                            }
                        }

                    }
                }
            }
        };
        // Starts the request with task id "58001"; the reply arrives in the handler above.
        new AsyncTaskManager(context, "58001", handler).execute();
    }

    public Tracker getTracker(){
        // Needs an attached activity whose application is AppMain.
        return ((AppMain) getActivity().getApplication()).getTracker();
    }

    /**
     * Called by the host activity with new XML; a null argument falls back to reading E8040.xml as
     * in a first load.
     */
    @Override
    public void refreshData(String xmlInfo) {
        // Reparses the pushed XML. The driving monitor line count restarts with each parsed list.
        analysisService(xmlInfo,true);
    }
    
}
