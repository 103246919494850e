/*
 * Shows the user's invalid card stock fetched with request "56001", and clears it with request
 * "56002" once the user confirms a dialog. On a fresh start onCreate binds the views and fetches
 * the list. The main-thread handler parses the reply into a MyCardStockBean and, on status
 * "056000", fills AdapterMyCardInvalid. A successful clear hands the adapter an empty list and
 * greys out the clear button. Other statuses show a dialog whose OK opens the "my_info" form, and
 * a failed task finishes the activity.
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

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Maintenance;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBeanList;
import cn.co.alridor.smartGLINKSHIJI.util.MyEvaluationBean;

import java.util.ArrayList;
import java.util.List;

public class MyInvalidCardStockActivity extends BaseFormActivity {
    private ListView listview;
    /**
     * Package-private and null until the first successful load in getDataList, which is why
     * ClearList checks it before use.
     */
    AdapterMyCardInvalid adapter;
    private View footView;
    private ImageView my_invalid_card_stock;
    private TextView my_invalid_clear;
    private TextView see_invalid_card;
    private Maintenance main;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity returns here, so it neither binds views nor fetches again; only a
        // fresh start loads the list.
        if (savedInstanceState != null) return;
        initView();
        getDataList();
    }

    public void initView() {
        my_invalid_card_stock = (ImageView) findViewById(R.id.my_invalid_card_stock);
        my_invalid_clear = findViewById(R.id.my_invalid_clear);
        listview = findViewById(R.id.my_invalid_listview);
        // The footer is added here, before getDataList sets any adapter, so it shows below the
        // rows.
        footView = LayoutInflater.from(this).inflate(R.layout.footer_myinvalidcard,null);
        listview.addFooterView(footView);
        // Both clickable views route to onClick below, which dispatches on the view id.
        my_invalid_clear.setOnClickListener(this);
        my_invalid_card_stock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_invalid_card_stock:
                finish();
                break;
            case R.id.my_invalid_clear:
                // Shows the confirmation for message code "MM04201"; the clear request is sent
                // only from the OK callback, so cancelling leaves the list as it is.
                DialogHint.showCallService(this, "MM04201", "", new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        ClearList();
                    }
                });
                break;
        }
    }

    private void getDataList() {
        // Bound to the main looper, so the adapter and dialogs are touched on the UI thread when
        // the async task posts its result.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A task that did not report TASK_OK closes the screen without any dialog.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                } else {
                    MyCardStockBean myCardStockBean = new MyCardStockBean();
                    // A successful task with no payload returns silently, leaving the list without
                    // an adapter.
                    if (msg.obj == null) return;
                    // receiveStockNew fills myCardStockBean as a side effect and returns only the
                    // status code that picks the branch below.
                    String result = InsurancePointConnector.getInstance().receiveStockNew((String) msg.obj, myCardStockBean);
                    if (result.equals("056000")) {
                        adapter = new AdapterMyCardInvalid(MyInvalidCardStockActivity.this);
                        adapter.setList(myCardStockBean.getMyCardStockBeanList());
                        listview.setAdapter(adapter);
                    } else if (result.equals("") || result == "") {
                        DialogHint.showPromptDialog(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                gotoNextForm(new FormItem("my_info"));
                            }
                        }, "E99999");
                    } else if (result.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                gotoNextForm(new FormItem("my_info"));
                            }
                        }, result);
                    } else {
                        // Any other non-empty status gets the same blue-button dialog as the "777"
                        // case.
                        if (result != null && !result.equals("")) {
                            DialogHint.showPromptDialogBlueBtn(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    gotoNextForm(new FormItem("my_info"));
                                }
                            }, result);
                        } else {
                            DialogHint.showPromptDialog(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    gotoNextForm(new FormItem("my_info"));
                                }
                            }, "E99999");
                        }
                    }
                }

            }
        };
        // The request id "56001" selects the list query, and "1" is its only argument.
        new AsyncTaskManager(MyInvalidCardStockActivity.this, "56001", handler, true).execute("1");
    }

    /**
     * Sends request "56002", and its handler reads only the status returned by
     * receivetCardClearFlag. The MyEvaluationBean it fills is not used afterwards.
     */
    private void ClearList(){
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                } else {
                    MyEvaluationBean myEvaluationBean = new MyEvaluationBean();
                    if (msg.obj == null) return;
                    String result = InsurancePointConnector.getInstance().receivetCardClearFlag((String) msg.obj, myEvaluationBean);
                    if (result.equals("056000")) {
                        // A new empty list replaces the old rows; getCount then returns 0, which
                        // also greys out the clear button.
                        ArrayList<MyCardStockBeanList> arrayList = new ArrayList<>();
                        if (adapter != null) {
                            adapter.setList(arrayList);
                            adapter.notifyDataSetChanged();
                        }
                        // The button is greyed out and disabled here too, covering the case where
                        // no adapter was ever created.
                        my_invalid_clear.setTextColor(ResourcesCompat.getColor(getResources(), R.color.my_card_clear, null));
                        my_invalid_clear.setEnabled(false);
                    } else if (result.equals("") || result == "") {
                        DialogHint.showPromptDialog(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                gotoNextForm(new FormItem("my_info"));
                            }
                        }, "E99999");
                    } else if (result.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                gotoNextForm(new FormItem("my_info"));
                            }
                        }, result);
                    } else {
                        // A non-empty status outside "056000" and "777" uses the blue-button
                        // dialog, as in getDataList.
                        if (result != null && !result.equals("")) {
                            DialogHint.showPromptDialogBlueBtn(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    gotoNextForm(new FormItem("my_info"));
                                }
                            }, result);
                        } else {
                            DialogHint.showPromptDialog(MyInvalidCardStockActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    gotoNextForm(new FormItem("my_info"));
                                }
                            }, "E99999");
                        }
                    }
                }
            }
        };
        new AsyncTaskManager(MyInvalidCardStockActivity.this, "56002", handler, true).execute("1");
    }

    /**
     * Renders each MyCardStockBeanList entry as a row with its work type and validity range.
     * setList stores the reference it is given.
     */
    private class AdapterMyCardInvalid extends BaseAdapter {
        private Context context;
        private List<MyCardStockBeanList> mainlist;

        //构造函数
        private AdapterMyCardInvalid(Context context) {
            this.context = context;
        }

        public void setList(List<MyCardStockBeanList> list) {
            this.mainlist = list;
        }

        public int getCount() {
            if (mainlist != null && mainlist.size() > 0) {
                // Row count is the list size; when the list is empty, the clear button is disabled
                // as a side effect, so an empty first load also leaves nothing to clear.
                return mainlist.size();
            } else if (mainlist.size() == 0) {
                my_invalid_clear.setTextColor(ResourcesCompat.getColor(getResources(), R.color.my_card_clear, null));
                my_invalid_clear.setEnabled(false);
            }
            return 0;

        }

        @Override
        public Object getItem(int arg0) {
            return mainlist.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // Row ids are just positions, so ids change when the list is replaced.
            return arg0;
        }

        //设置内容
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; only a missing row is inflated, with attachToRoot false so
            // the ListView adds it itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_card_stock_new, parent, false);
            }
            TextView mycard_invalid_name = (TextView) ViewHolder.get(convertView, R.id.card_name_new);
            TextView mycard_invalid_time = (TextView) ViewHolder.get(convertView, R.id.card_time_new);
            ImageView mycard_invalid_card_stock_image = (ImageView) ViewHolder.get(convertView, R.id.invalid_card_stock_image);
            // Made visible on every bind, so a recycled row never keeps another visibility.
            mycard_invalid_card_stock_image.setVisibility(View.VISIBLE);
            mycard_invalid_name.setText(mainlist.get(position).getWORKTYPE());
            // Joins the start and end dates with "至", so STARTDATE "S" and ENDDATE "E" read "S至E".
            mycard_invalid_time.setText(mainlist.get(position).getSTARTDATE() + "至" + mainlist.get(position).getENDDATE());
            return convertView;
        }

    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }

}
