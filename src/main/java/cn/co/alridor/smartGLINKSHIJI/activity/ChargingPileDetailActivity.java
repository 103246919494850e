/*
 * Shows the details of one charging connector and runs the start-charging flow from this screen. A
 * connector either arrives ready-made in the "formParams" bundle and is drawn by initData, or
 * arrives as a scanned QR code. In the QR case getChargingPile asks the server and then draws
 * either one connector or a selectable list of connectors. Tapping the charge button sends
 * connectorID and cpoId through startChargingPile. On success the returned order number is stored,
 * and a background HandlerThread polls charge progress; each response goes to a main-thread
 * handler, which reschedules the poll, stops it, or opens the remote-charging form. One start
 * error code instead leads through getChargeSeq to the payment form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.ChargingPileAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingPileBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetChargeProcessBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetChargeSeqBean;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;
import cn.co.alridor.smartGLINKSHIJI.util.PreferenceStorage;
import cn.co.alridor.smartGLINKSHIJI.util.StartChargingPileBean;
import cn.co.alridor.smartGLINKSHIJI.util.StationInfos;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.piwik.sdk.extra.TrackHelper;

public class ChargingPileDetailActivity extends BaseFormActivity {
    /**
     * 返回
     */
    private RelativeLayout rel_left;
    /**
     * Clicks on this view and on rel_left are both handled by onClick, and both finish the
     * activity.
     */
    private ImageView iv_back;
    /**
     * 充电桩名称
     */
    private TextView tv_pile_name;
    /**
     * 桩编号
     */
    private TextView tv_pile_number;
    /**
     * 充电类型
     */
    private TextView tv_charge_type;
    /**
     * 接口类型
     */
    private TextView tv_interface_type;
    /**
     * 充电功率
     */
    private TextView tv_voltage;
    /**
     * 是否可扫码充电
     */
    private TextView tv_sweep_code;
    /**
     * "空闲"
     */
    private TextView tv_free;
    /**
     * 服务费单价
     */
    private TextView tv_service_fee;
    /**
     * 立即充电按钮
     */
    private Button bt_charging_immediately;
    /**
     * Created fresh on each showLoadingDialog call and stays up while progress polling runs. Its
     * dismiss listener calls BaseFormActivity.removeProcessing, so dismissing it through
     * dissmissLoadingDialog also clears that processing state.
     */
    private LoadDialog loadingDialog;

    /**
     * Shows the multi-connector tag with the suffix "色" appended, and only when the tag is
     * non-null.
     */
    private TextView tv_pile_color;

    /**
     * 桩信息
     */
    private List<ChargingPileBean.Data.StationInfos.EquipmentInfos.ConnectorInfos> connectorInfoList;
    /**
     * Built only when a QR lookup returns more than one connector. Its rows and their selection
     * flags come from connectorInfoList and checkList.
     */
    private ChargingPileAdapter chargingPileAdapter;
    /**
     * Runs in parallel with connectorInfoList, one flag per connector row. After selectItem,
     * exactly the tapped index is true and every other index is false.
     */
    private ArrayList<Boolean> checkList;
    /**
     * 充电桩详情--layout
     */
    private RelativeLayout rel_pile_detail;
    /**
     * 桩弹出框--listview
     */
    private ListView lv_pile;
    /**
     * The connector that startChargingPile sends. It is set by initData, by the single-connector
     * QR branch, or by selectItem when the user taps a row in the list.
     */
    private String connectorID;
    /**
     * Taken from formParams and replaced by the operator id of a QR lookup response. It is sent as
     * the CPOID tag when charging starts.
     */
    private String cpoId;
    /**
     * 充电订单号码
     */
    private String startChargeSeq;

    /**
     * Created in onCreate before any start request can arrive. startChargingPile uses it to
     * persist the charge order number.
     */
    private PreferenceStorage preferenceStorage;


    // 查询实时充电进度
    private Handler mChargeProcessHandler;
    /**
     * The background thread whose looper runs mChargeProcessCallback, so the blocking progress
     * request stays off the main thread. getChargeProcess quits the old thread and replaces it on
     * each call, and onDestroy quits it.
     */
    private HandlerThread mChargeProcessThread;
    /**
     * The "what" value of the delayed messages posted to the background handler.
     * mChargeProcessCallback does not check "what", so any message it receives triggers one
     * request.
     */
    private static final int QUERY_CHARGE_PROCESS_TAG = 0x01;
    /**
     * Marks a progress response that is forwarded to mChargeProcessUIHandler. That handler ignores
     * messages carrying any other value.
     */
    private static final int GET_CHARGE_PROCESS_TAG = 0x02;
    // 查询充电进度间隔时间
    private int charProcInterval = 10;
    /**
     * Read from formParams and passed to the payment form when getChargeSeq succeeds.
     */
    private String stationId;

    /*
     * 选中桩
     * */
    private ChargingPileAdapter.ItemListener itemListener = new ChargingPileAdapter.ItemListener() {
        // Handles a tap on a list row. The row index must be within both checkList and
        // connectorInfoList.
        @Override
        public void selectItem(int position) {
            // Clears every flag first so only one row stays selected. Example: with three rows and
            // a tap at position 1, the list becomes [false, true, false].
            for (int j = 0; j < checkList.size(); j++) {
                checkList.set(j, false);
            }
            checkList.set(position, true);
            chargingPileAdapter.setCheckList(checkList);
            chargingPileAdapter.notifyDataSetChanged();
            // The button was disabled in initView. Enabling it here lets a list selection be
            // charged even when the connector's own status is not 1 or 2.
            bt_charging_immediately.setEnabled(true);
            connectorID = connectorInfoList.get(position).getConnectorID();
        }
    };

    /**
     * All setup runs only when savedInstanceState is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            // Must run first, because initData and the QR handler write straight into the view
            // fields it binds.
            initView();
            preferenceStorage = new PreferenceStorage(this);
            Bundle extras = getIntent().getExtras();
            Bundle formParams = extras.getBundle("formParams");
            if (null != formParams) {
                // A connector passed from the previous screen is drawn at once, with no network
                // call.
                StationInfos.EquipmentInfos.ConnectorInfos connectorInfos = (StationInfos.EquipmentInfos.ConnectorInfos) formParams.getSerializable("connectorInfo");
                String scanAndCharge = formParams.getString("scanAndCharge");
                cpoId = formParams.getString("cpoId");
                stationId = formParams.getString("stationId");
                if (null != connectorInfos) {
                    initData(connectorInfos);
                    // Only the exact string "1" shows the supported text. Any other value,
                    // including null, shows the unsupported text.
                    if ("1".equals(scanAndCharge)) {
                        tv_sweep_code.setText("支持");
                    } else {
                        tv_sweep_code.setText("不支持");
                    }
                }
                // A non-empty QR code starts a server lookup. If a connectorInfo was also passed,
                // the lookup result later overwrites the views that initData filled.
                String QRCode = formParams.getString("QR_CODE");
                if (QRCode != null && !"".equals(QRCode)){
                    getChargingPile(QRCode);
                }
            }
            // Analytics screen tracking is sent only when AppMain.onOff is the string "1".
            if ("1".equals(AppMain.onOff)) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhuangxiangqing")).title("chongdianzhuangxiangqing")
                        .dimension(1, "chongdianzhuangxiangqing").with(getTracker());
            }
        }
    }

    /**
     * 充电桩--信息初始化
     *
     * @param connectorInfos 充电桩
     */
    private void initData(StationInfos.EquipmentInfos.ConnectorInfos connectorInfos) {
        // Fills the detail panel from one connector and decides whether the charge button is
        // shown. The QR single-connector branch in getChargingPile repeats the same rules for the
        // server's connector type.
        tv_pile_name.setText(connectorInfos.getConnectorName());
        connectorID = connectorInfos.getConnectorID();
        // Only the last 20 characters of a long id are shown, while connectorID keeps the full
        // value for the start request. Example: a 24-character id displays its characters 4 to 23.
        if (connectorID.length() > 20) {
            tv_pile_number.setText(connectorID.substring(connectorID.length() - 20));
        } else {
            tv_pile_number.setText(connectorID);
        }
        // Type "4" is labelled DC; every other value, including null, is labelled AC.
        if ("4".equals(connectorInfos.getConnectorType())) {
            tv_charge_type.setText("直流");
        } else {
            tv_charge_type.setText("交流");
        }
        // Standard "1" maps to the 2011 label and "2" to the 2015 label; any other value gets the
        // not-surveyed label.
        if ("1".equals(connectorInfos.getNationalStandard())) {
            tv_interface_type.setText("国标2011");
        } else if ("2".equals(connectorInfos.getNationalStandard())) {
            tv_interface_type.setText("国标2015");
        } else {
            tv_interface_type.setText("未调查");
        }
        // Status codes -1, 0, 255, 1, 2, 3 and 4 each get their own label. Any other code falls to
        // the default, which shows the same text as "-1".
        String status = connectorInfos.getStatus();
        switch (status) {
            case "-1":
                tv_free.setText(" 无法查询状态 ");
                break;
            case "0":
                tv_free.setText(" 离线 ");
                break;
            case "255":
                tv_free.setText(" 分离 ");
                break;
            case "1":
                tv_free.setText(" 空闲 ");
                break;
            case "2":
                tv_free.setText(" 被占用（未充电）");
                break;
            case "3":
                tv_free.setText(" 被占用（充电中）");
                break;
            case "4":
                tv_free.setText(" 被占用（预约上锁）");
                break;
            default:
                tv_free.setText(" 无法查询状态 ");
                break;
        }
        // Only statuses "1" and "2" count as chargeable. Example: status "3" turns the label grey
        // and hides the charge button.
        if (!"1".equals(status) && !"2".equals(status)) {  //不可充状态
            tv_free.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_FFD0D3D9, null));
            tv_free.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_free_gray, null));
            bt_charging_immediately.setVisibility(View.GONE);
        } else {  //可充状态
            // For a chargeable connector the label colour follows the type: green for type "4",
            // yellow for any other type.
            if ("4".equals(connectorInfos.getConnectorType())) {  //直流
                tv_free.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_FF00CFAB, null));
                tv_free.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_free_green, null));
            } else {  //交流
                tv_free.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_FFF4C559, null));
                tv_free.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_free_yellow, null));
            }
            bt_charging_immediately.setVisibility(View.VISIBLE);
            // The enable call is needed because initView leaves the button disabled.
            bt_charging_immediately.setEnabled(true);
        }

        // Power is shown with a "kW" suffix only when present; otherwise the layout's own text
        // stays.
        if (null != connectorInfos.getPower()) {
            tv_voltage.setText(connectorInfos.getPower() + "kW");
        }
        if (connectorInfos.getMultiConnectorTag() != null) {
            tv_pile_color.setText(connectorInfos.getMultiConnectorTag() + "色");
        }

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
    }

    /**
     * Binds every view this screen writes to and registers the activity as the click listener. The
     * charge button starts disabled and is enabled only once a connector is known or selected.
     */
    private void initView() {
        rel_left = findViewById(R.id.rel_left);
        rel_left.setOnClickListener(ChargingPileDetailActivity.this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(ChargingPileDetailActivity.this);
        TextView tv_title_text = findViewById(R.id.text_gbook_title);
        tv_title_text.setText(getResources().getText(R.string.charging_pile_detail));
        bt_charging_immediately = findViewById(R.id.bt_charging_immediately);
        bt_charging_immediately.setOnClickListener(ChargingPileDetailActivity.this);
        bt_charging_immediately.setEnabled(false);
        tv_pile_name = findViewById(R.id.tv_pile_name);
        tv_pile_number = findViewById(R.id.tv_pile_number);
        tv_charge_type = findViewById(R.id.tv_charge_type);
        tv_interface_type = findViewById(R.id.tv_interface_type);
        tv_voltage = findViewById(R.id.tv_voltage);
        tv_sweep_code = findViewById(R.id.tv_sweep_code);
        tv_free = findViewById(R.id.tv_free);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        rel_pile_detail = findViewById(R.id.rel_pile_detail);
        lv_pile = findViewById(R.id.lv_pile);

        tv_pile_color = findViewById(R.id.tv_pile_color);
    }

    /*
     * Qr扫码
     * */
    /**
     * 网络请求-QR获取充电桩信息
     */
    private void getChargingPile(String qr){
        // Bound to the main looper, so the view updates in handleMessage run on the UI thread when
        // AsyncTaskManager delivers the response.
        @SuppressLint("HandlerLeakHits") final Handler mhandler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                // Only TASK_OK messages are processed; any other "what" value is ignored, with no
                // dialog.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    String result = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    // receiveCommon extracts the result code. Any code other than "0E8000" shows
                    // an error dialog carrying that code, and confirming it closes this screen.
                    if (!result.equals("0E8000")) {
                        DialogHint.showEConnectMessageDialog(ChargingPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                            @Override
                            public void onConfirm() {
                                finish();  //返回上一个页面
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, result, "请求发送失败。请稍后重试。§确定");
                        return;
                    }
                    // forceList makes XmlToJson emit these nodes as JSON arrays even when the XML
                    // has only one element. This keeps the Gson mapping into List fields stable
                    // for stations with one equipment, tariff or connector.
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                            .forceList("/SPML/e-ML/data/stationInfos/priceDetails/tariffElements/priceComponents")
                            .forceList("/SPML/e-ML/data/stationInfos/priceDetails/tariffElements")
                            .forceList("/SPML/e-ML/data/stationInfos/equipmentInfos")
                            .forceList("/SPML/e-ML/data/stationInfos/equipmentInfos/connectorInfos")
                            .forceList("/SPML/e-ML/data/stationInfos/priceDetails/tariffElements/componentRestrictions").build();
                    JSONObject jsonObject = xmlToJson.toJson();
                    Gson gson = new Gson();
                    // Parsing runs in two steps. First the whole envelope is read into EmlBean;
                    // then its e-ML part is re-serialized and read as ChargingPileBean. Any
                    // exception in the second step is swallowed, which leaves the bean null and
                    // ends the handler silently.
                    EmlBean emlBean = gson.fromJson(jsonObject.toString(), EmlBean.class);
                    ChargingPileBean chargingPileBean = null;
                    try {
                        Gson gson2 = new Gson();
                        String emlData = gson2.toJson(emlBean.getSPML().getEML());
                        chargingPileBean = gson.fromJson(emlData, ChargingPileBean.class);
                    } catch (Exception e) {
                    }
                    if (chargingPileBean != null) {
                        chargingPileBean.setCode(result);
                        ChargingPileBean.Data data = chargingPileBean.getData();
                        if (data != null) {
                            ChargingPileBean.Data.StationInfos stationInfos = data.getStationInfos();
                            String scanAndCharge = stationInfos.getScanAndCharge();
                            List<ChargingPileBean.Data.StationInfos.EquipmentInfos> equipmentInfos = stationInfos.getEquipmentInfos();
                            // The operator id from the response replaces any cpoId from
                            // formParams, and it is what startChargingPile sends.
                            cpoId = stationInfos.getOperatorId();
                            if (null != equipmentInfos) {
                                // With one equipment its connector list is used directly. With
                                // several, the lists are merged in order and null lists are
                                // skipped. Example: equipments with 2 and 1 connectors give a
                                // merged list of 3.
                                if (equipmentInfos.size() == 1) {
                                    connectorInfoList = equipmentInfos.get(0).getConnectorInfos();
                                } else {
                                    connectorInfoList = new ArrayList<>();
                                    for (ChargingPileBean.Data.StationInfos.EquipmentInfos equipmentInfo : equipmentInfos) {
                                        if (null != equipmentInfo.getConnectorInfos()) {
                                            connectorInfoList.addAll(equipmentInfo.getConnectorInfos());
                                        }
                                    }
                                }
                                if (null != connectorInfoList) {
                                    // With more than one connector the detail panel is hidden and
                                    // a selectable list is shown. The charge button becomes
                                    // visible if any connector has status "1" or "2", but it stays
                                    // disabled until selectItem runs.
                                    if (connectorInfoList.size() > 1) {
                                        rel_pile_detail.setVisibility(View.GONE);
                                        lv_pile.setVisibility(View.VISIBLE);
                                        checkList = new ArrayList<>();
                                        for (int i = 0; i < connectorInfoList.size(); i++) {
                                            String status = connectorInfoList.get(i).getStatus();
                                            if (status.equals("1") || status.equals("2")) {
                                                bt_charging_immediately.setVisibility(View.VISIBLE);
                                            }
                                            // Every row starts unselected, so checkList has one
                                            // false per connector, matching connectorInfoList
                                            // index for index.
                                            checkList.add(false);
                                        }
                                        chargingPileAdapter = new ChargingPileAdapter(ChargingPileDetailActivity.this, connectorInfoList, checkList, itemListener, scanAndCharge);
                                        lv_pile.setAdapter(chargingPileAdapter);
                                    } else {
                                        // Single-connector branch. It draws the panel the same way
                                        // as initData, but from the response's connector type.
                                        ChargingPileBean.Data.StationInfos.EquipmentInfos.ConnectorInfos connectorInfo =
                                                connectorInfoList.get(0);
                                        if ("1".equals(scanAndCharge)) {
                                            tv_sweep_code.setText("支持");
                                        } else {
                                            tv_sweep_code.setText("不支持");
                                        }

                                        tv_pile_name.setText(connectorInfo.getConnectorName());

                                        // Stored so that the charge button sends this connector;
                                        // display is shortened to the last 20 characters, as in
                                        // initData.
                                        connectorID = connectorInfo.getConnectorID();
                                        if (connectorID.length() > 20) {
                                            tv_pile_number.setText(connectorID.substring(connectorID.length() - 20));
                                        } else {
                                            tv_pile_number.setText(connectorID);
                                        }
                                        if ("4".equals(connectorInfo.getConnectorType())) {
                                            tv_charge_type.setText("直流");
                                        } else {
                                            tv_charge_type.setText("交流");
                                        }
                                        if ("1".equals(connectorInfo.getNationalStandard())) {
                                            tv_interface_type.setText("国标2011");
                                        } else if ("2".equals(connectorInfo.getNationalStandard())) {
                                            tv_interface_type.setText("国标2015");
                                        } else {
                                            tv_interface_type.setText("未调查");
                                        }
                                        String status = connectorInfo.getStatus();
                                        switch (status) {
                                            case "-1":
                                                tv_free.setText(" 无法查询状态 ");
                                                break;
                                            case "0":
                                                tv_free.setText(" 离线 ");
                                                break;
                                            case "255":
                                                tv_free.setText(" 分离 ");
                                                break;
                                            case "1":
                                                tv_free.setText(" 空闲 ");
                                                break;
                                            case "2":
                                                tv_free.setText(" 被占用（未充电） ");
                                                break;
                                            case "3":
                                                tv_free.setText(" 被占用（充电中） ");
                                                break;
                                            case "4":
                                                tv_free.setText(" 被占用（预约上锁） ");
                                                break;
                                            default:
                                                tv_free.setText(" 无法查询状态 ");
                                                break;
                                        }
                                        // The same chargeable rule as initData: only statuses "1"
                                        // and "2" keep the button visible and enabled.
                                        if (!"1".equals(status) && !"2".equals(status)) {  //不可充状态
                                            tv_free.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_FFD0D3D9, null));
                                            tv_free.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_free_gray, null));
                                            bt_charging_immediately.setVisibility(View.GONE);
                                        } else {
                                            if ("4".equals(connectorInfo.getConnectorType())) {  //直流
                                                tv_free.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_FF00CFAB, null));
                                                tv_free.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_free_green, null));
                                            } else {  //交流
                                                tv_free.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_FFF4C559, null));
                                                tv_free.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_free_yellow, null));
                                            }
                                            bt_charging_immediately.setVisibility(View.VISIBLE);
                                            bt_charging_immediately.setEnabled(true);
                                        }


                                        if (null != connectorInfo.getPower()) {
                                            tv_voltage.setText(connectorInfo.getPower() + "kW");
                                        }
                                        if (connectorInfo.getMultiConnectorTag() != null) {
                                            tv_pile_color.setText(connectorInfo.getMultiConnectorTag() + "色");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };

        // The request body is a sequence tag from addSEQ followed by a DATA tag that wraps the
        // QRCODE tag. It is sent under operation code "E8012", and the reply is delivered to
        // mhandler.
        String seq = ChargingPileConnector.getInstance().addSEQ();
        // "]]>" in the scanned content would end the CDATA section early
        String contentCon = "<![CDATA["+qr.replace("]]>", "]]]]><![CDATA[>")+"]]>";
        String tag = ChargingPileConnector.getInstance().addTag("QRCODE", contentCon);
        String data = ChargingPileConnector.getInstance().addTag("DATA", tag);
        new AsyncTaskManager(ChargingPileDetailActivity.this, "E8012", mhandler, true).execute(seq + data);
    }

    /**
     * The base class sees every click first; then the charge button and the two back views are
     * handled here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_charging_immediately:
                // 立即充电
                startChargingPile(connectorID);
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhuangxiangqing/chongdianzhuangxiangqing-kaishichongdian"))
                            .title("chongdianzhuangxiangqing-kaishichongdian")
                            .dimension(2, "chongdianzhuangxiangqing-kaishichongdian").with(getTracker());
                }
                break;
            case R.id.iv_back:
            case R.id.rel_left:
                // 返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a start request under operation code "E8009" with the connector and operator ids. On
     * success it begins progress polling for the returned order number.
     */
    @SuppressLint("HandlerLeak")
    private void startChargingPile(String connectorID) {
        final Handler mhandler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    final String result = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    // On failure an error dialog shows the code. Only the code "0E8921" does more
                    // when confirmed: it calls getChargeSeq, which moves on to the payment form.
                    if (!result.equals("0E8000")) {
                        DialogHint.showEConnectMessageDialog(ChargingPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                            @Override
                            public void onConfirm() {
                                if (result.equals("0E8921")) {
                                    getChargeSeq();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, result, "请求发送失败。请稍后重试。§确定");
                        return;
                    }

                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                            .forceClassForPath("/SPML/e-ML/data")
                            .forceList("")
                            .build();
                    JSONObject jsonObject = xmlToJson.toJson();
                    Gson gson = new Gson();
                    // Uses the same two-step envelope parse as the QR lookup. A parse exception
                    // leaves the bean null, so no polling starts.
                    EmlBean emlBean = gson.fromJson(jsonObject.toString(), EmlBean.class);
                    StartChargingPileBean startChargingPileBean = null;
                    try {
                        Gson gson2 = new Gson();
                        String emlData = gson2.toJson(emlBean.getSPML().getEML());
                        startChargingPileBean = gson.fromJson(emlData, StartChargingPileBean.class);
                    } catch (Exception e) {
                    }
                    if (startChargingPileBean != null) {
                        startChargingPileBean.setCode(result);
                        StartChargingPileBean.Data data = startChargingPileBean.getData();
                        if (data != null) {
                            // 充电订单号码
                            startChargeSeq = data.getStartChargeSeq();
                            preferenceStorage.setChargeNumber(startChargeSeq);
                            // The loading dialog stays up for the whole polling period. It is
                            // dismissed when polling ends.
                            showLoadingDialog();
                            // 查询实时充电进度开始
                            getChargeProcess();
                        }
                    }
                }
            }
        };
        // The DATA tag wraps CONNECTORID followed by CPOID. A null cpoId is passed to addTag as
        // is.
        String seq = ChargingPileConnector.getInstance().addSEQ();
        String connectorIdTag = ChargingPileConnector.getInstance().addTag("CONNECTORID", connectorID);
        String opIdTag = ChargingPileConnector.getInstance().addTag("CPOID", cpoId);
        String tag = ChargingPileConnector.getInstance().addTag("DATA", connectorIdTag + opIdTag);
        new AsyncTaskManager(ChargingPileDetailActivity.this, "E8009", mhandler, true).execute(seq + tag);
    }

    /**
     * 网络请求--充电单号生成
     */
    private void getChargeSeq() {
        @SuppressLint("HandlerLeak") final Handler mhandler = new Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    final String result = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    // A failure only shows the code; both dialog buttons do nothing, so the user
                    // stays on this screen.
                    if (!result.equals("0E8000")) {
                        DialogHint.showEConnectMessageDialog(ChargingPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, result, "请求发送失败。请稍后重试。§确定");
                        return;
                    }

                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                            .forceList("")
                            .build();
                    JSONObject jsonObject = xmlToJson.toJson();
                    Gson gson = new Gson();
                    EmlBean emlBean = gson.fromJson(jsonObject.toString(), EmlBean.class);
                    GetChargeSeqBean getChargeSeqBean = null;
                    try {
                        Gson gson2 = new Gson();
                        String emlData = gson2.toJson(emlBean.getSPML().getEML());
                        getChargeSeqBean = gson.fromJson(emlData, GetChargeSeqBean.class);
                    } catch (Exception e) {

                    }
                    if (getChargeSeqBean != null) {
                        // This local value shadows the field. The field keeps its old value, and
                        // only the payment form receives the new number.
                        String startChargeSeq = getChargeSeqBean.getStartChargeSeq();
                        //跳转到选择支付方式
                        FormItem chargePaymentForm = new FormItem("charge_payment");
                        Bundle chargePaymentExtras = prepareNextFormParams(chargePaymentForm);
                        chargePaymentExtras.putString("stationId", stationId);
                        chargePaymentExtras.putString("startChargeSeq", startChargeSeq);
                        ActivityFactory.getInstance().gotoNextForm(ChargingPileDetailActivity.this, chargePaymentExtras, true, false);
                    }
                }
            }
        };
        String seq = ChargingPileConnector.getInstance().addSEQ();
        String type = ChargingPileConnector.getInstance().addTag("STATIONTYPE", "1");
        String tag = ChargingPileConnector.getInstance().addTag("DATA", type);
        new AsyncTaskManager(ChargingPileDetailActivity.this, "E8047", mhandler, true).execute(seq + tag);
    }

    /**
     * 网络请求--查询实时充电进度
     */
    private void getChargeProcess() {
        // Quitting the previous thread before creating a new one keeps at most one polling loop,
        // since quit discards messages still waiting in that looper.
        if (mChargeProcessThread != null) {
            mChargeProcessThread.quit();
        }
        mChargeProcessThread = new HandlerThread("handler_thread");
        mChargeProcessThread.start();
        // The handler is bound to the new thread's looper, so each delayed query runs
        // mChargeProcessCallback off the main thread.
        mChargeProcessHandler = new Handler(mChargeProcessThread.getLooper(), mChargeProcessCallback);
        //开始首次查询进度
        mChargeProcessHandler.sendEmptyMessageDelayed(QUERY_CHARGE_PROCESS_TAG, charProcInterval * 1000);
    }

    /**
     * 实时充电进度查询消息队列
     */
    private Handler.Callback mChargeProcessCallback = new Handler.Callback() {
        // Runs on the polling thread. It makes one blocking "E8042" request with the current
        // startChargeSeq and forwards the raw response to the UI handler. The next query is
        // scheduled only by the UI handler, so requests never overlap. Returning false lets
        // Handler fall through to its own handleMessage.
        @Override
        public boolean handleMessage(Message msg) {
                String seq = ChargingPileConnector.getInstance().addSEQ();
                String tag = ChargingPileConnector.getInstance().addTag("STARTCHARGESEQ", startChargeSeq);
                String data = ChargingPileConnector.getInstance().addTag("DATA", tag);
                String response = ChargingPileConnector.getInstance().requestCommon(ChargingPileDetailActivity.this, seq + data, "E8042");

                Message responseMsg = new Message();
                responseMsg.obj = response;
                responseMsg.what = GET_CHARGE_PROCESS_TAG;
                mChargeProcessUIHandler.sendMessage(responseMsg);

            return false;
        }
    };

    /**
     * 实时充电进度查询结果获取
     */
    private Handler mChargeProcessUIHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other "what" value are ignored.
            if (msg.what == GET_CHARGE_PROCESS_TAG) {
                try {
                    String result = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    // A "0E8000" result is parsed and drives the next step; any other code ends
                    // polling and shows an error dialog.
                    if (result.equals("0E8000")) {
                        XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                                .forceClassForPath("/SPML/e-ML/data")
                                .forceList("/SPML/e-ML/data/chargeDetails")
                                .build();
                        JSONObject jsonObject = xmlToJson.toJson();
                        Gson gson = new Gson();
                        EmlBean emlBean = gson.fromJson(jsonObject.toString(), EmlBean.class);
                        GetChargeProcessBean getChargeProcessBean = null;
                        try {
                            Gson gson2 = new Gson();
                            String emlData = gson2.toJson(emlBean.getSPML().getEML());
                            getChargeProcessBean = gson.fromJson(emlData, GetChargeProcessBean.class);
                        } catch (Exception e) {

                        }
                        if (null != getChargeProcessBean) {
                            getChargeProcessBean.setCode(result);
                            // 查询进度时间间隔
                            try {
                                // A positive pile_time replaces the polling interval in seconds.
                                // Zero, a negative number or a non-numeric value resets it to 10.
                                // A null or empty value keeps the previous interval. Example: "15"
                                // makes the next delay 15000 ms, and "abc" makes it 10000 ms.
                                if (getChargeProcessBean.getPile_time() != null && !"".equals(getChargeProcessBean.getPile_time())) {
                                    int itemVal = Integer.parseInt(getChargeProcessBean.getPile_time());
                                    if (itemVal > 0) {
                                        charProcInterval = itemVal;
                                    } else {
                                        charProcInterval = 10;
                                    }
                                }
                            } catch (Exception ex) {
                                charProcInterval = 10;
                            }

                            if (getChargeProcessBean.getData() != null) {
                                // 充电开始状态：1→继续查询；2→跳转远程充电界面
                                String startChargeSeqStat = getChargeProcessBean.getData().getStartChargeSeqStat();
                                // State "1" schedules one more query with the current interval.
                                // State "2" stops polling and opens remote charging. Any other
                                // state, or missing data, dismisses the dialog with no reschedule,
                                // which also ends polling.
                                if ("1".equals(startChargeSeqStat)) {
                                    mChargeProcessHandler.sendEmptyMessageDelayed(QUERY_CHARGE_PROCESS_TAG, charProcInterval * 1000);
                                } else if ("2".equals(startChargeSeqStat)) {
                                    if (mChargeProcessHandler != null) {
                                        // Drops any queued query before leaving, so no further
                                        // request is made for this order from the background
                                        // thread.
                                        mChargeProcessHandler.removeCallbacksAndMessages(null);
                                    }
                                    dissmissLoadingDialog();
                                    //跳转远程充电界面
                                    FormItem remoteChargingForm = new FormItem("remote_charging");
                                    Bundle remoteChargingExtras = prepareNextFormParams(remoteChargingForm);
                                    // The remote-charging form receives the order number,
                                    // "isPublic" set to true, and this activity's name as
                                    // "formWhere".
                                    remoteChargingExtras.putBoolean("isPublic", true);
                                    remoteChargingExtras.putString("startChargeSeq", startChargeSeq);
                                    remoteChargingExtras.putString("formWhere", "ChargingPileDetailActivity");
                                    ActivityFactory.getInstance().gotoNextForm(ChargingPileDetailActivity.this, remoteChargingExtras);
                                    // Sets a flag on the shared AppMain instance right after
                                    // navigation.
                                    AppMain.getInstance().isFromServiceOrderNone = true;
                                } else {
                                    dissmissLoadingDialog();
                                }
                            } else {
                                dissmissLoadingDialog();
                            }
                        } else {
                            dissmissLoadingDialog();
                        }
                    } else {
                        // 错误消息处理
                        dissmissLoadingDialog();
                        DialogHint.showEConnectMessageDialog(ChargingPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                            @Override
                            public void onConfirm() {
                                // 查询充电进度请求停止
                                if (mChargeProcessHandler != null) {
                                    mChargeProcessHandler.removeCallbacksAndMessages(null);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, result, "请求发送失败。请稍后重试。§确定");
                    }
                } catch (Exception ex) {
                    // Any exception while handling the response ends polling with no reschedule,
                    // and shows the fixed code "2E8999" instead of a server code.
                    dissmissLoadingDialog();
                    DialogHint.showEConnectMessageDialog(ChargingPileDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {
                        }
                    }, "2E8999", "请求发送失败。请稍后重试。§确定");
                }
            }
        }
    };

    /**
     * 显示加载等待dialog
     */
    private void showLoadingDialog() {
        // Each call builds a new non-cancelable dialog, so the back key cannot close it while
        // polling runs. It is shown only when the activity is not finishing, and any exception
        // from show is swallowed.
        loadingDialog = new LoadDialog(this, R.style.loadDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setView(R.layout.layout_loading);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseFormActivity.removeProcessing();
            }
        });
        if (!isFinishing()) {
            try {
                // Shown only if not already showing; this check only ever sees the dialog built
                // just above.
                if (null != loadingDialog && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * dismiss loading dialog
     */
    private void dissmissLoadingDialog() {
        // Dismisses only when the dialog is showing and the window is still active. Otherwise the
        // dialog is left alone, and any dismiss exception is swallowed.
        if (null != loadingDialog && loadingDialog.isShowing() && getWindow().isActive()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued progress queries and quits the polling thread, so no request is made after
        // the screen is destroyed.
        if (mChargeProcessHandler != null) {
            mChargeProcessHandler.removeCallbacksAndMessages(null);
        }
        if (mChargeProcessThread != null) {
            mChargeProcessThread.quit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only when resultCode is 1 and the "appraise" extra equals "success". The result
        // and intent are then passed on to this screen's caller and the screen closes, whatever
        // the requestCode.
        if(resultCode ==1 && data.getStringExtra("appraise").equals("success")){
           setResult(1,data);
            finish();
        }
    }


}
