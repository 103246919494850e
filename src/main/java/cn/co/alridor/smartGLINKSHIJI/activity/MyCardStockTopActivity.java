/*
 * Shows the user's card stock as a list. onCreate wires the back button and a footer link, then
 * runs task 56001 with the parameter "0". The main-looper handler parses the reply through
 * receiveStockNew into a MyCardStockBean, and on 056000 binds its list to a new AdapterMyCard.
 * Other codes show a prompt dialog whose OK finishes the activity, and a failed task finishes it
 * at once. The footer link opens the my_invalid_card_stock form.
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
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Maintenance;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBeanList;

import java.util.List;

public class MyCardStockTopActivity extends BaseFormActivity {

    private ImageView my_cardstock_page_back;
    private ListView listview;
    private Maintenance mian;
    private TextView see_invalid_card;
    private View footView;
    private AdapterMyCard adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips view setup and the data request.
        if (savedInstanceState != null) {
            return;
        }
        initView();
        getDataList();

    }

    public void initView() {
        my_cardstock_page_back = (ImageView) findViewById(R.id.my_cardstock_page_back);
        listview = (ListView) findViewById(R.id.my_card_stock_listview);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        footView = inflater.inflate(R.layout.footer_mycard, null);
        see_invalid_card = (TextView) footView.findViewById(R.id.see_invalid_card);
        // The footer is added before any adapter is set. setAdapter happens only in the 056000
        // branch of the handler.
        listview.addFooterView(footView);
        see_invalid_card.setOnClickListener(this);
        my_cardstock_page_back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
        case R.id.my_cardstock_page_back:
            finish();
            break;
        case R.id.see_invalid_card:
            FormItem formItem = new FormItem("my_invalid_card_stock");
            gotoNextForm(formItem);
            break;

        default:
            break;
        }
    }

    /**
     * Returns true unconditionally, replacing the base class answer for this screen.
     */
    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }
    /**
     * Rows come from the list given to setList, and getCount treats a null or empty list as zero
     * rows.
     */
    private class AdapterMyCard extends BaseAdapter {
        private List<MyCardStockBeanList> mainlist;
        private Context context;

        private AdapterMyCard(Context context) {
            this.context = context;
        }

        public void setList(List<MyCardStockBeanList> mainlist) {
            this.mainlist = mainlist;
        }

        @Override
        public int getCount() {
            if (mainlist == null || mainlist.size() <= 0) {
                return 0;
            }
            return mainlist.size();
        }

        @Override
        public Object getItem(int position) {
            // Indexes the list directly, so it is valid only for positions below getCount.
            return mainlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView offers one and inflates item_card_stock_new
            // otherwise.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.item_card_stock_new, parent, false);
            }
            TextView card_name = ViewHolder.get(convertView, R.id.card_name_new);
            TextView card_time = ViewHolder.get(convertView, R.id.card_time_new);
            if ("".equals("已失效")) {
                return convertView;
            }
            card_name.setText(mainlist.get(position).getWORKTYPE());
            // The period reads as start date, 至, end date, e.g. "START至END".
            card_time.setText(mainlist.get(position).getSTARTDATE()+"至"+mainlist.get(position).getENDDATE());
            return convertView;
        }
    }
    	
    	private void getDataList() {
    		Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != AsyncTaskManager.TASK_OK) {
                        finish();
                        return;
                    }
                    MyCardStockBean result = new MyCardStockBean();
                    
                    // A null body returns without finishing, so the list stays without an adapter.
                    if (msg.obj == null) {
                        return;
                    }
                    String responseCode = null;
                    responseCode = InsurancePointConnector.getInstance().receiveStockNew(
                    		(String) msg.obj,result);
                    // On 056000 the list is bound. A code containing 777 gets the blue-button
                    // prompt, any other non-empty code the normal prompt, and an empty code falls
                    // back to E99999. OK on any prompt finishes the activity.
                    if (responseCode.equals("056000")) {
                    	adapter = new AdapterMyCard(MyCardStockTopActivity.this);
                		adapter.setList(result.getMyCardStockBeanList());
                		listview.setAdapter(adapter);
                    } else if (responseCode != null && responseCode.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(MyCardStockTopActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }

                        }, responseCode);
                    } else if (!responseCode.equals("")) {
                        DialogHint.showPromptDialog(MyCardStockTopActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, responseCode);
                    } else {
                        DialogHint.showPromptDialog(MyCardStockTopActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, "E99999");
                    }
                }
            };
            AsyncTaskManager myNetGet = new AsyncTaskManager(this, "56001", mHandler, true);
            // The task runs with the single parameter "0".
            String[] re = {"0"};
            myNetGet.execute(re);
    	}
    

}
