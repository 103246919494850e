/*
 * Lists cancelled service orders. On a fresh create it sends request "E2011" through
 * AsyncTaskManager and gets the reply on a main-thread Handler. InsurancePointConnector parses the
 * reply into ServiceOrderHaveCanceledBean and returns a result code. On "0E2000" with a non-empty
 * list, a BaseAdapter subclass is attached to the ListView to show car number, date, dealer and a
 * text for each order. Other codes show a prompt whose OK finishes the screen, and a failed task
 * finishes it at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CancelOrderBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceOrderHaveCanceledBean;

import java.util.List;

/**
 * Description: 已取消的服务订单 页面
 */
public class ServiceOrderCancelActivity extends BaseFormActivity {

    /**
     * Stays without an adapter, and so empty, until a successful reply with at least one order
     * arrives.
     */
    private ListView listView;
    private OrderCancelListAdapter adapter;
    private ServiceOrderHaveCanceledBean info;
    private ImageView backImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request is skipped when the activity is recreated from saved state, so a restored
        // screen shows no list.
        if (savedInstanceState == null) {
            getDataList();
        }
    }

    @Override
    protected void patchContentView() {
        super.patchContentView();

        setContentView(R.layout.layout_serviceorder_cancel);

        // 添加FormID
        if (formParams == null) {
            formParams = new Bundle();
        }
        // Tags the form parameters with this screen's form id, creating the bundle first when none
        // was passed in.
        formParams.putString("formId", "carservice_active_serviceorder_cancel");
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        listView = (ListView) findViewById(R.id.list_serviceorder_cancel);
        backImg = (ImageView) findViewById(R.id.page_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 订单取消的历史记录 接口
    private void getDataList() {

        final Handler upHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any result other than TASK_OK closes the screen without a dialog.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                } else {
                    String in = (String) msg.obj;
                    // A null reply body leaves the screen as it is, with no list and no dialog.
                    if(in != null){
                        info = new ServiceOrderHaveCanceledBean();
                        // Fills info with the parsed orders and returns the result code; "0E2000"
                        // is treated as success.
                        String code = InsurancePointConnector.getInstance().receiveServiceOrderHaveCanceled(in, info);
                        if (code.equals("0E2000")){
                            // A successful reply with a null or empty list attaches no adapter.
                            if (info.getBeanList() != null &&
                                    info.getBeanList().size() != 0){
                                adapter = new OrderCancelListAdapter(getApplicationContext());
                                adapter.setList(info.getBeanList());
                                listView.setAdapter(adapter);
                            }

                        } else {
                            // An empty code is shown as the generic "E99999" prompt.
                            if (code.equals("") || code == "") {
                                // 系统代码异常
                                DialogHint.OnClickOKListener onTaskListener = new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                };
                                DialogHint.showPromptDialog(ServiceOrderCancelActivity.this, onTaskListener, "E99999");
                            } else if (code.contains("777")) {
                                DialogHint.OnClickOKListener onTaskListener = new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                };
                                DialogHint.showPromptDialogBlueBtn(ServiceOrderCancelActivity.this, onTaskListener, code);
                            } else if (null != code && !code.equals("")) {
                                DialogHint.OnClickOKListener onTaskListener = new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                };
                                DialogHint.showPromptDialogBlueBtn(ServiceOrderCancelActivity.this, onTaskListener, code);
                            } else {
                                // 系统代码异常
                                DialogHint.OnClickOKListener onTaskListener = new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                };
                                DialogHint.showPromptDialog(ServiceOrderCancelActivity.this, onTaskListener, "E99999");
                            }
                        }
                    }
                }
            }
        };

        // The third argument is the Handler that receives the task's result message.
        AsyncTaskManager asyncTask = new AsyncTaskManager(ServiceOrderCancelActivity.this,
                "E2011", upHandler, true);
        asyncTask.execute(new String[]{});
    }

    /**
     * Rows are read straight from the list given to setList, so setList must be called before the
     * adapter is attached.
     */
    private class OrderCancelListAdapter extends BaseAdapter{
        private List<CancelOrderBean> beanList;
        private Context context;

        private OrderCancelListAdapter(Context context){
            this.context = context;
        }

        public void setList(List<CancelOrderBean> arryList){
            this.beanList = arryList;
        }

        @Override
        public int getCount(){
            // A null or empty list reports zero rows, so getView is not asked for any position.
            if (null == beanList || beanList.size() <= 0) {
                return 0;
            }
            return beanList.size();
        }

        @Override
        public Object getItem(int position){
            return beanList.get(position);
        }

        @Override
        public long getItemId(int position){
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View v = convertView;
            // Inflates a row only when there is no recycled view to reuse.
            if (v == null){
                LayoutInflater li = LayoutInflater.from(context);
                v = li.inflate(R.layout.item_serviceorder_cancel, parent, false);
            }
            TextView car = ViewHolder.get(v, R.id.text_sordercancel_car);
            TextView time = ViewHolder.get(v, R.id.text_sordercancel_time);
            TextView shop = ViewHolder.get(v, R.id.text_sordercancel_shop);
            TextView content = ViewHolder.get(v, R.id.text_sordercancel_content);

            // The content line is the inspection name followed by a fixed string resource.
            String strContent = beanList.get(position).getInspectName() + getResources().getString(R.string.reservation_havecanceled_info1);
            car.setText(beanList.get(position).getCarNum());
            time.setText(beanList.get(position).getRegistDate());
            shop.setText(beanList.get(position).getDealerName());
            content.setText(strContent);
            return v;
        }
    }
}
