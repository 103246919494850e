/*
 * Lists the user's charging sessions for one station type, public ("1") or private ("50"), fetched
 * with request E8014. The list is fetched on each resume while a user is logged in, and again
 * whenever a type is picked in StationTypePopupWindow. InsurancePointConnector parses the response
 * into a ChargingRecordBean, whose detail list replaces beanList, and the inner
 * ChargingRecordAdapter reads that list to draw rows. Tapping a row opens the
 * "chargingrecord_detail" form with that row's bean, and the invoice link opens the "invoicing"
 * form. stationType keeps the last chosen type so a later resume reloads the same list.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingRecordBean;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingRecordDetailBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.StationTypePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 充电记录
 */
public class ChargingRecordActivity extends BaseFormActivity implements StationTypePopupWindow.OnStationTypeListener {

    // 充电记录bean
    private ChargingRecordBean recordBean;
    // 充电记录列表
    private List<ChargingRecordDetailBean> beanList;

    private TextView typeText;
    private ListView chargingList;
    private ChargingRecordAdapter adapter;
    private RelativeLayout titleRelative;
    // 充电桩分类（1：公用。50：个人）
    private String stationType = "1";

    /**
     * Views are bound in resetControls and data is loaded in onResume; this override adds nothing
     * beyond the superclass.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // 返回按钮
        ImageView backImg = (ImageView) findViewById(R.id.img_chargingrecord_back);
        backImg.setOnClickListener(this);

        // 开发票
        TextView invoiceText = (TextView) findViewById(R.id.text_chargingrecord_invoice);
        invoiceText.setOnClickListener(this);

        // 类型
        typeText = (TextView) findViewById(R.id.text_chargingrecord_type);
        typeText.setOnClickListener(this);

        // 标题栏
        titleRelative = (RelativeLayout) findViewById(R.id.relative_chargingrecord);

        // 充电记录列表
        chargingList = (ListView) findViewById(R.id.list_chargingrecord);
        // Row taps pass through Utils.isFastClick() and open the detail form with the tapped
        // record attached by prepareNextFormParams.
        chargingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView,
                                    View view, int position,long id) {

                boolean isFastClick = Utils.isFastClick();
                if (isFastClick) {
                    FormItem nextForm = new FormItem("chargingrecord_detail");
                    Bundle bundle = prepareNextFormParams(nextForm, position);
                    ActivityFactory.getInstance().gotoNextForm(ChargingRecordActivity.this, bundle);
                }
            }
        });

        // The list starts empty, so the adapter shows zero rows until the first successful E8014
        // response replaces it.
        beanList = new ArrayList<>();
        adapter = new ChargingRecordAdapter(this);
        adapter.setList(beanList);
        chargingList.setAdapter(adapter);

        // Screen tracking runs only when AppMain.onOff equals "1".
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjilu")).title("chongdianjilu").dimension(1, "chongdianjilu").with(getTracker());
        }
    }

    /**
     * Adds the bean at listIndex under "orderDetail" to the base bundle; with an empty list the
     * bundle goes out without it. The index is the ListView position, which matches beanList
     * because the adapter is always handed that same list.
     */
    protected Bundle prepareNextFormParams(FormItem nextForm, int listIndex) {
        Bundle bundle = super.prepareNextFormParams(nextForm);
        if (beanList != null && beanList.size() > 0) {
            ChargingRecordDetailBean detailBean = beanList.get(listIndex);
            bundle.putSerializable("orderDetail", detailBean);
        }
        return bundle;
    }

    /**
     * 获取充电记录列表
     */
    private void getRecordList(String type) {
        // TASK_OK with a body parses it, while a null body leaves the list as it was. Any other
        // message code closes the screen.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        recordBean = new ChargingRecordBean();
                        InsurancePointConnector connector = null;
                        String result = null;
                        if (msg.obj != null) {
                            connector = InsurancePointConnector.getInstance();
                            result = connector.receiveChargingRecord((String) msg.obj, recordBean);
                            if (result.equals("0E8000")) {
                                // The old list is cleared, then the field points to the parsed
                                // list, and a missing list becomes a new empty one so the adapter
                                // never holds null. The adapter keeps its own reference, so it
                                // must be given the new list before the refresh.
                                beanList.clear();
                                beanList = recordBean.getDetailBeanList();
                                if (beanList == null) {
                                    beanList = new ArrayList<>();
                                }
                                adapter.setList(beanList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Any status other than "0E8000" is shown as the dialog's code
                                // with a retry message, and the list keeps its previous rows.
                                DialogHint.EConnectOnClickListener updateListener = new DialogHint.EConnectOnClickListener() {

                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                };
                                DialogHint.showEConnectMessageDialog(ChargingRecordActivity.this, updateListener, result, "请求发送失败。请稍后重试。§确定");
                            }
                        }
                        break;

                    default:

                        finish();
                        break;
                }
            }
        };
        // 发送E8014获取充电记录列表
        StringBuffer param = new StringBuffer();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        param.append("<SPML><COMMON /><E-ML><SEQ>0001</SEQ>");
        param.append("<DATA>");
        param.append("<STATIONTYPE>");
        // type is "1" for public or "50" for private stations.
        param.append(type);// 充电桩分类:1，公用;50，个人
        param.append("</STATIONTYPE>");
        param.append("</DATA></E-ML></SPML>");
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(ChargingRecordActivity.this, "E8014", handler, param.toString(), true);
        asyncTaskManager.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录判断
        if (AppMain.getGBookUser() != null) {
            getRecordList(stationType);
        }
    }

    @Override
    public void OnStationType(View v) {
        // Stores the chosen type before reloading so the next onResume fetches the same one; taps
        // on other popup views are ignored.
        switch (v.getId()) {
            // 个人
            case R.id.text_stationpop_private:
                stationType = "50";
                getRecordList("50");
                break;

            // 公共
            case R.id.text_stationpop_public:
                stationType = "1";
                getRecordList("1");
                break;

            default:

                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        boolean isFastClick = Utils.isFastClick();
        if (isFastClick) {

            int id = v.getId();
            switch (id) {
                // 返回
                case R.id.img_chargingrecord_back:
                    finish();
                    break;

                // 开发票
                case R.id.text_chargingrecord_invoice:
                    FormItem nextForm = new FormItem("invoicing");
                    gotoNextForm(nextForm);
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjilu-kaifapiao")).title("chongdianjilu-kaifapiao").dimension(2, "chongdianjilu-kaifapiao").with(getTracker());
                    }
                    break;

                // 选择类型
                case R.id.text_chargingrecord_type:
                    // The type label is highlighted while the popup is open and restored in
                    // onDismiss.
                    typeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_charge_word5, null));
                    StationTypePopupWindow menuWindow = new StationTypePopupWindow(this);
                    menuWindow.setOnStationTypeListener(this);
                    // The popup drops down under the title bar with no offset.
                    menuWindow.showAsDropDown(titleRelative, 0, 0);
                    menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            typeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_charge_word, null));
                        }
                    });
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjilu-fenlei")).title("chongdianjilu-fenlei").dimension(2, "chongdianjilu-fenlei").with(getTracker());
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and simply closes the screen without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter over a list reference handed in by setList. getCount treats a null list as empty,
     * but getItem and getView index the list directly.
     */
    private class ChargingRecordAdapter extends BaseAdapter {
        private Context context;
        private List<ChargingRecordDetailBean> detailBeans;

        private ChargingRecordAdapter(Context context) {
            this.context = context;
        }

        public void setList(List<ChargingRecordDetailBean> detailBeans) {
            this.detailBeans = detailBeans;
        }

        @Override
        public int getCount() {
            if (detailBeans != null) {
                return detailBeans.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return detailBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when none is offered for reuse; its child views are
            // looked up each time through ViewHolder.get.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_charging_record, parent, false);
            }
            TextView timeText = (TextView) ViewHolder.get(convertView, R.id.text_chargingrecord_time);// 结束时间
            TextView appraiseText = (TextView) ViewHolder.get(convertView, R.id.text_chargingrecored_appraise);// 评价
            TextView stationText = (TextView) ViewHolder.get(convertView, R.id.text_chargingrecord_station);// 充电站名
            TextView capacityText = (TextView) ViewHolder.get(convertView, R.id.text_chargingrecord_capacity);// 电量

            ChargingRecordDetailBean detailBean = detailBeans.get(position);
            timeText.setText(detailBean.getEndChargeTime());
            // An evaluate value of "0" shows the charging_record_info label; any other or missing
            // value leaves the slot blank.
            if (detailBean.getEvaluate() != null && detailBean.getEvaluate().equals("0")) {
                appraiseText.setText(R.string.charging_record_info);
            } else {
                appraiseText.setText("");
            }
            stationText.setText(detailBean.getStationName());
            // Electricity must parse as a number and is printed with two decimals plus "度", so
            // "12.3" becomes "12.30度", with the decimal separator from the default locale. A null
            // or empty value shows nothing.
            if (detailBean.getElectricity() != null && !"".equals(detailBean.getElectricity())) {
                capacityText.setText(String.format("%.2f", Double.valueOf(detailBean.getElectricity())) + "度");
            } else {
                capacityText.setText("");
            }
            return convertView;
        }
    }
}
