/*
 * Shows the remote-diagnosis results for the car, with hint rows and a link to the notice history.
 * On a fresh start, onCreate calls getRemoteCheckInfo. That method first draws cached XML from
 * GbookServiceHelp, or text read from "100051.xml" when nothing is cached. It then requests
 * "H4002", stores each successful reply in the cache and draws it again. analysisRemoteCheckInfo
 * parses that XML with MyCarInfoConnector: diagnosis items go through setRemoteCheckInfo and
 * updateData, and the careless-history entries fill the arrays passed to the history screen. For
 * electric cars, getCarInfo also fetches vehicle data and may show a charging notice.
 * Pull-to-refresh sets isRefresh so that the next request skips the cache step.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceData10005;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
*
* My Car远程诊断Activity类
*
*/
public class MyCarInfoRemoteCheckGbookActivity extends BaseFormActivity {

    /**
     * Compared in setRemoteCheckInfo: "invalid" replaces the row text with a not-detectable
     * message, and "caution" gives the row the "mycar-remote-check" form key.
     */
    private static final String SECURITY_INVALID = "invalid";
    private static final String SECURITY_CAUTION = "caution";


    private SmartRefreshLayout refreshLayout;

    // 遠隔診断
    private LinearLayout remoteCheckLinearLayout = null;
    // 最近の検知日時
    private TextView detectionTimeTextView = null;
    // 詳細
    private ImageView descriptionImageView = null;
    // 不能检测项目提示
    private LinearLayout sensorFlagHintLinearLayout = null;
    // 不能监视项目提示
    private LinearLayout metaltopFlagHintLinearLayout = null;
    // 通知履歴
    private Button noticeHistoryButton = null;
    // 日付時刻
    private TextView datetimeTextView = null;

    /**
     * Parallel with arrDatetime: index i of each array describes the same history entry, newest
     * first. Both are null until history has been parsed.
     */
    private String[] arrCarelessHistId = null;
    private String[] arrDatetime = null;

    /**
     * Rows built by the last setRemoteCheckInfo call; updateData multiplies it to get the list
     * height.
     */
    private int remoteCheckLineCount = 0;

    /**
     * True from a pull-to-refresh until the next TASK_OK result. While it is set,
     * getRemoteCheckInfo skips drawing the cache.
     */
    private boolean isRefresh = false;

    private boolean isEvCar = false;//是否是纯电车型

    private boolean isShowDateStr = false;//判断是否显示最新时间

    // 生命周期方法 /////////////////////////////////////////////

    /**
     * 远程诊断详细
     */
    protected View.OnClickListener Description_Onclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // 画面遷移パラメータの生成
            FormItem item = new FormItem("mycar-explanation");
            // Opens the form registered under "mycar-explanation".
            gotoNextForm(item);
        }
    };

    /**
     * onCreate             : 生命周期[Activity创建]
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // As in other forms, a recreated activity returns right after this call, so no data is
        // requested and no extras are read.
        super.onCreate(savedInstanceState);

        // Activity已经存在状态的恢复 ------------------------------------
        if (savedInstanceState != null) {
            // 終了処理
            return;
        }
        // -------------------------------------- Activity已经存在状态的恢复

        // 契約形態取得
        if (contractStatus == null || contractStatus.equals("")) {

            contractStatus = AppMain.getContractForm();
        }

        // 远程诊断信息取得
        getRemoteCheckInfo();

        // getRemoteCheckInfo has already started before the extras are checked, so its request
        // runs even when the reminder dialog below closes the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Bundle formParams = bundle.getBundle("formParams");
            if (formParams != null) {
                // A missing isEvCar flag counts as false, so getCarInfo is skipped.
                isEvCar = formParams.getBoolean("isEvCar", false);
                if (isEvCar) {//电动车
                    getCarInfo();//获取车辆信息
                }
            } else {
                // Shown only when extras exist but have no formParams bundle; with no extras at
                // all nothing happens here.
                DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        finish();
                    }
                });
            }
        }
    }

    private void getCarInfo() {

        // Only TASK_OK is acted on; any other result leaves the screen unchanged.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String resultStr = (String) msg.obj;
                        analysisCarInfo(resultStr);//解析车辆信息
                        break;
                    default:
                        break;
                }
            }
        };
        AsyncTaskManager task = new AsyncTaskManager(MyCarInfoRemoteCheckGbookActivity.this, "E8001", handler, false);
        task.execute("");

    }

    private void analysisCarInfo(String carInfoXml) {
        String resultCode = "";//错误码
            // receiveCommon pulls the result code from the XML; all further parsing happens only
            // for "0E8000".
            resultCode = ChargingPileConnector.getInstance().receiveCommon(carInfoXml);

            if (resultCode.equals("0E8000")) {
                // The builder is configured with these element paths before conversion, and the
                // resulting JSON is mapped to EmlBean with Gson.
                XmlToJson xmlToJson = new XmlToJson.Builder(carInfoXml).forceClassForPath("/SPML/e-ML/PositionInfo").forceClassForPath("/SPML/e-ML/VehicleInfo")
                        .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
                        .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
                        .forceClassForPath("/SPML/e-ML/RemoteControlResult").forceClassForPath("/SPML/e-ML/RealtimeStatusResult").forceList("").build();
                String json = xmlToJson.toJson().toString();
                EmlBean eml = new Gson().fromJson(json, EmlBean.class);

                CarInfo carInfo  = null;

                // Any exception while mapping leaves carInfo null, which skips the charging dialog
                // silently.
                try {
                    // The inner EML object is serialized back to JSON and mapped again, this time
                    // into CarInfo.
                    String proJson =  new Gson().toJson(eml.getSPML().getEML());
                    carInfo = new Gson().fromJson(proJson, CarInfo.class);
                }catch (Exception e){
                }

                //充电状态为40或56时弹出数据说明框
                if(carInfo != null){
                    carInfo.setCode(resultCode);
                    if(carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getChargeInfo() != null){
                        String plug = carInfo.getVehicleInfo().getChargeInfo().getPlugStatus();
                        // A plug status of "40" or "56" shows the notice dialog, with "0E8039" and
                        // the given message string as arguments. Both the confirm and the cancel
                        // callbacks do nothing.
                        if(plug != null && (plug.equals("40") || plug.equals("56"))){
                            DialogHint.showEConnectMessageDialog(MyCarInfoRemoteCheckGbookActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            },"0E8039","\u8f66\u8f86\u5f53\u524d\u6b63\u5728\u5145\u7535\u4e2d\u3002\u6700\u65b0\u4fe1\u606f\u5c06\u5728\u5145\u7535\u5b8c\u6210\u540e\u66f4\u65b0\u3002\u00a7\u786e\u5b9a");
                        }
                    }
                }

            }
    }

    /**
     * 初始化UI控件
     */
    @Override
    protected void resetControls(){

        super.resetControls();

        // 返回
        ImageView pageBackImageView = (ImageView)this.findViewById(R.id.page_back);

        // 遠隔診断
        remoteCheckLinearLayout = (LinearLayout)this.findViewById(R.id.LinearLayoutRemoteCheck);

        // The diagnosis container stays hidden until analysisRemoteCheckInfo reaches its end
        // without an error return.
        if (remoteCheckLinearLayout != null) {
            remoteCheckLinearLayout.setVisibility(View.INVISIBLE);
        }

        // 最近の検知日時
        detectionTimeTextView = (TextView)this.findViewById(R.id.TextViewDetectionTime);

        if (detectionTimeTextView != null) {
            detectionTimeTextView.setText(R.string.mycarinfo_remote_check_text);
        }

        // 詳細
        descriptionImageView = (ImageView)this.findViewById(R.id.imageViewDescription);

        if (descriptionImageView != null) {
            descriptionImageView.setOnClickListener(Description_Onclick);
        }

        // 通知履歴
        noticeHistoryButton = (Button)this.findViewById(R.id.ButtonNoticeHistory);

        if (noticeHistoryButton != null) {
            noticeHistoryButton.setOnClickListener(this);
            // The button stays disabled until analysisRemoteCheckInfo finds at least one history
            // entry.
            noticeHistoryButton.setEnabled(false);
        }

        // 日付時刻
        datetimeTextView = (TextView)this.findViewById(R.id.TextViewDatetime);

        // The back image is used without a null check, so the layout must contain R.id.page_back.
        pageBackImageView.setOnClickListener(this);

        refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout_remotecheck);

        // A pull sets isRefresh before requesting, so the cached XML is not drawn again. For
        // electric cars the vehicle data is fetched again too.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;

                getRemoteCheckInfo();//刷新列表

                if(isEvCar) {
                    getCarInfo();//获取车辆信息
                }
            }
        });

        // 不能检测项目提示
        sensorFlagHintLinearLayout = (LinearLayout)this.findViewById(R.id.LinearLayoutSensorFlagHint);
        // 不能监视项目提示
        metaltopFlagHintLinearLayout = (LinearLayout)this.findViewById(R.id.LinearLayoutMetaltopFlagHint);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {

        // ボタンID
        int id = v.getId();

        if (id == R.id.ButtonSecurityCamera) {
            // 次に遷移する画面を作成
            FormItem item = new FormItem("security_camera_paint");
            // 画面遷移
            gotoNextForm(item);
        } else if (id == R.id.ButtonNoticeHistory) {
            // The history arrays are attached as they stand; they are null if no history has been
            // parsed yet.
            Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(
                    new FormItem("mycar-notice-history"));
            bundle.putStringArray("CARELESS_HIST_ID", arrCarelessHistId);
            bundle.putStringArray("DATETIME", arrDatetime);

            ActivityFactory.getInstance().gotoNextForm(this, bundle);
        }else if(id == R.id.page_back) {
            finish();
        }

        // The base handler runs after every branch, including after finish() for the back image.
        super.onClick(v);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // 遠隔診断
        remoteCheckLinearLayout = null;
        // 最近の検知日時
        detectionTimeTextView = null;
        // 詳細
        descriptionImageView = null;
        // 不能检测项目提示
        sensorFlagHintLinearLayout = null;
        // 不能监视项目提示
        metaltopFlagHintLinearLayout = null;
        // 通知履歴
        noticeHistoryButton = null;
        // 日付時刻
        datetimeTextView = null;
    }

    /*
     * 远程诊断信息取得
     */
    private void getRemoteCheckInfo() {

            // 数据库取得车辆信息后,显示
            if (!isRefresh) {
                // The cache is read only on a non-refresh call, and the helper is closed after the
                // read.
                GbookServiceHelp serviceHelp = new GbookServiceHelp();
                ServiceData10005 serviceData = serviceHelp.findServiceData10005();
                if (serviceData != null) {
                    analysisRemoteCheckInfo(serviceData.getXmlInfo());
                } else {
                    // Passing null makes analysisRemoteCheckInfo fall back to the text read from
                    // "100051.xml".
                    analysisRemoteCheckInfo(null);
                }
                serviceHelp.close();
            }

            // 获取远程诊断信息处理完成之后的回调画面
            Handler handler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(Message msg) {

                    switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // 成功时
                        GbookServiceHelp serviceHelp = new GbookServiceHelp();
                        // The reply is cached before the isFinishing check, so it is saved even if
                        // the screen is closing.
                        serviceHelp.addServiceData10005(msg.obj.toString());
                        serviceHelp.close();

                        if (!MyCarInfoRemoteCheckGbookActivity.this.isFinishing()) {

                            if (isRefresh) {
                                isRefresh = false;
                                // The refresh spinner is stopped only on this success path.
                                refreshLayout.finishRefresh();//完成刷新
                            }
                            detectionTimeTextView.setText(R.string.mycarinfo_remote_check_text);
                            // 远程诊断信息解析处理
                            analysisRemoteCheckInfo(msg.obj.toString());

                        }

                        break;

                    // Cancel and out-of-service close the screen outright.
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        // 错误时（网断发生时）
                        finish();
                        break;
                    }
                }
            };

            String connectKind = "H4002";

            // 远程诊断信息取得
            AsyncTaskManager task = new AsyncTaskManager(MyCarInfoRemoteCheckGbookActivity.this,
                    connectKind, handler, false);

            task.execute(new String[0]);

    }

    /*
     * 远程诊断信息解析
     */
    private void analysisRemoteCheckInfo(String strXmlData) {

        // No cached XML: the fallback file's text is used instead, so the screen still has
        // something to parse.
        if (strXmlData == null) {//无缓存数据，默认展示数据
            strXmlData = Util.RedText(this, "100051.xml").trim();
            isShowDateStr = true;
        }

        // 远程诊断列表存储
        ArrayList<FormItem> remoteCheckList = new ArrayList<FormItem>();
        // 不能检测标记添付
        HashMap<String, String> remoteFaultMap = new HashMap<String, String>();

        // 疎忽探知履歴
        ArrayList<FormItem> carelessHistoryList = new ArrayList<FormItem>();

        String strWebResultCode = "";
        String strResultCodeHistory = "";
        
        String strTemp = "";

        MyCarInfoConnector mic = MyCarInfoConnector.getInstance();
        // 远程诊断列表取得
        strWebResultCode = mic.receiveGetRemote(strXmlData, remoteCheckList, remoteFaultMap);

        // 疎忽探知履歴データ取得
        strResultCodeHistory = mic.receiveGetCarelessHistoryList(strXmlData, carelessHistoryList);

        // Diagnosis "010000" with items draws the list. If diagnosis fails but history returns
        // "010000", the no-data dialog appears and parsing goes on. If both fail, the closing
        // error dialog appears and the method returns. For example, diagnosis "X" with history
        // "010000" shows the dialog, then fills the history below.
        if (strWebResultCode.equals("010000")) {
            if (remoteCheckList.size() > 0) {

                // 判断是否支持后排安全提示
                GBookUser gBookUser = AppMain.getGBookUser();
                // For DCM type "1" or "2" with compareResult true on the model year, the item
                // whose type name equals the given escaped string is left out. Otherwise every
                // item is shown.
                if (gBookUser != null && ("1".equals(gBookUser.getDcmType())
                        || "2".equals(gBookUser.getDcmType()))
                        && ConversionTools.compareResult(gBookUser.getDcmModelYear())){
                    ArrayList<FormItem> arrayList = new ArrayList<>();
                    for (FormItem item : remoteCheckList) {
                        if ("\u540e\u6392\u5ea7\u6905\u653e\u7f6e\u9057\u5fd8".equals(item.getMyCarInfoTypeName())){

                        } else {
                            arrayList.add(item);
                        }
                    }
                    // 远程诊断列表的显示
                    setRemoteCheckInfo(arrayList);
                } else {
                    // 远程诊断列表的显示
                    setRemoteCheckInfo(remoteCheckList);
                }

                // 不能检测项目标记设置
                if (sensorFlagHintLinearLayout != null) {
                    // A flag of "1" shows the hint. Any other value, or a missing key, leaves its
                    // visibility unchanged.
                    strTemp = (String) remoteFaultMap.get("DESCRIPTION_SENSOR_FLG");
                    // 标记为1时显示提示
                    if ("1".equals(strTemp)) {
                        sensorFlagHintLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
                // 不能监视项目标记设置
                if (metaltopFlagHintLinearLayout != null) {
                    strTemp = (String) remoteFaultMap.get("DESCRIPTION_METALTOP_FLG");
                    // 标记为1时显示提示
                    if ("1".equals(strTemp)) {
                        metaltopFlagHintLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

        // 远程诊断取得失败的情况下,显示相应的错误画面
        } else {
            if (strResultCodeHistory.equals("010000")) {
                // 列表显示无
                handleNoData(R.string.dlg_msg_error_default);
            } else {
                // 不正常
                handleError(R.string.dlg_msg_error_default);
                return;
            }
        }

        // The history part runs even after a failed diagnosis result, as long as the history code
        // is "010000".
        if (strResultCodeHistory.equals("010000")) {
            // 取得数据的件数
            int nDataCount = carelessHistoryList.size();

            if (nDataCount > 0) {

                // 有通知履歴的情况下，启用通知履歴按钮
                if (noticeHistoryButton != null) {
                    noticeHistoryButton.setEnabled(true);
                }

                // Without a datetimeTextView, the button is enabled but the arrays keep their
                // earlier values.
                if (nDataCount > 0 && datetimeTextView != null) {
                    FormItem item;
                    String strDatatime;

                    arrDatetime = new String[nDataCount];
                    arrCarelessHistId = new String[nDataCount];

                    // 按日期降序排列
                    for (int i = 0; i < nDataCount - 1; i++) {
                        // This bubble sort orders entries newest first by comparing the date
                        // strings lexicographically with compareTo. Dates d1<d2<d3 end up as d3,
                        // d2, d1.
                        for (int j = 1; j < nDataCount - i; j++) {
                            if (carelessHistoryList.get(j - 1).getMyCarInfoDate().
                                    compareTo(carelessHistoryList.get(j).getMyCarInfoDate()) < 0) {
                                // 大的放到前面
                                FormItem temp = carelessHistoryList.get(j - 1);
                                carelessHistoryList.set(j - 1, carelessHistoryList.get(j));
                                carelessHistoryList.set(j, temp);
                            }
                        }
                    }

                    // 逐个取得显示项目
                    for (int i = 0; i < nDataCount; i++) {
                        // 显示项目取得
                        item = carelessHistoryList.get(i);

                        // 疎忽履歴ID存储
                        arrCarelessHistId[i] = item.getId();

                        // 取得日期空白处理格式化
                        strDatatime = Utility.formatDateSpacePadding(item.getMyCarInfoDate());
                        // 存储
                        arrDatetime[i] = strDatatime;
                    }

                    // 取得的第一行显示数据设定
                    if (arrDatetime[0] != null && !"".equals(arrDatetime[0])) {
                        // The newest entry's formatted date is shown; an empty value hides the
                        // view instead.
                        datetimeTextView.setVisibility(View.VISIBLE);
                        datetimeTextView.setText(arrDatetime[0]);
                    } else {
                        datetimeTextView.setVisibility(View.GONE);
                        datetimeTextView.setText("");
                    }
                }
            } else {
                // 没有履歴的情况下，将通知履歴按钮设置成无效
                if (noticeHistoryButton != null) {
                    // With zero history entries the button stays disabled and the arrays keep
                    // earlier values.
                    noticeHistoryButton.setEnabled(false);
                }
            }
        } else {//获取侦测数据失败
            // A failed history result with a good diagnosis result still shows the diagnosis list,
            // just without history.
            if (!strWebResultCode.equals("010000")) {
                // 不正常
                handleError(R.string.dlg_msg_error_default);
                return;
            }
        }

        // Reached only when no error return happened above, so the container appears only after a
        // usable parse.
        if (remoteCheckLinearLayout != null) {
            remoteCheckLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * restApi的工作异常时的处理
     */
    private void handleError(int progressMsg) {

        // 错误处理完成后处理
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                // 画面关闭
                finish();
            }
        };

        // The screen closes once the dialog delivers a message to this handler.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, progressMsg,
                handler);
    }

    /**
     * 列表无时，拼接列表显示
     */
    private void handleNoData(int progressMsg) {

        // No handler is given here, so the screen stays open after the dialog.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, progressMsg);
    }

    /*
     * 远程诊断一览显示（中枢+验证）
     */
    private void setRemoteCheckInfo(ArrayList<FormItem> remoteCheckList) {

        // The counter is reset so that the list height matches only the rows built in this call.
        remoteCheckLineCount = 0;
        ArrayList<FormItem> list = new ArrayList<FormItem>();

        String strSecurity = "";
        String strName = "";
        String strDate = "";

        FormItem item = null;
        FormItem temp = null;

        // 显示件数
        int size = remoteCheckList.size();

        // 没有数据时，暂不考虑不能检测提示
        if (size == 0) {
            // An empty list returns before formData is replaced, so rows from an earlier parse
            // stay on screen.
            return;
        }

        // 按显示顺序升序排列
        for (int i = 0; i < size - 1; i++) {

            // This bubble sort orders the caller's list in place by ascending display sequence;
            // sequences 3,1,2 become 1,2,3.
            for (int j = 1; j < size - i; j++) {

                if (remoteCheckList.get(j - 1).getMyCarInfoDispSeq() > remoteCheckList.get(j).getMyCarInfoDispSeq()) {
                    // 小的放到前面
                    temp = remoteCheckList.get(j - 1);
                    remoteCheckList.set(j - 1, remoteCheckList.get(j));
                    remoteCheckList.set(j, temp);
                }
            }
        }

        // 显示项目逐件取得
        for (int i = 0; i < size; i++) {

            // 显示项目取得
            item = remoteCheckList.get(i);

            // 远程诊断结果
            strSecurity = item.getMyCarInfoSecurity();

            // 备注
            strDate = item.getMyCarInfoData();

            // 类别名
            strName = item.getMyCarInfoTypeName();

            // An invalid result replaces the item's data with the not-detectable message before
            // the row is built.
            if (strSecurity.equals(SECURITY_INVALID)) {
                strDate = getString(R.string.form_msg_not_able_to_detect);
            }


            // 異常項目の設定
            if (strSecurity != null && !"".equals(strSecurity) && strSecurity.equals(SECURITY_CAUTION)) {

                // Caution rows get the "mycar-remote-check" key and false as the last flag, while
                // other rows get an empty key and true. Row ids follow sorted position, so "id0"
                // is the lowest sequence.
                item = new FormItem(25, "id"+i, strDate, "mycar-remote-check", false, false);

            } else {
                item = new FormItem(25, "id"+i, strDate, "", false, true);
            }
            // The type name is stored under "header" next to the row text.
            item.map.put("header", strName);

            list.add(item);
            remoteCheckLineCount++;
        }

        // formData must be replaced before updateData, which pushes it into the adapter.
        formData = list;
        updateData();
    }

    /**
     * 显示データの反映
     */
    @Override
    protected void updateData() {

        if (mListView != null && formData != null) {

            // The list must already have a FormAdapter set; its items are replaced with formData.
            FormAdapter adapter = (FormAdapter)mListView.getAdapter();
            adapter.updateItems(formData);
            mListView.setFooterDividersEnabled(false);
            int base = 42;
            // Each row is given 42dp, so height = dip2px(42) × remoteCheckLineCount. At density
            // 2.0 that is 84px per row, and 5 rows give 420px.
            int dis = (int) ((float) dip2px(base) * remoteCheckLineCount);
            mListView.getLayoutParams().height = dis;
            mListView.requestLayout();

        }
    }

    public int dip2px(float dipValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 42dp at density 2.75 gives
        // 115.5 + 0.5 = 116.
        return (int) (dipValue * scale + 0.5f);
    }
}
