/*
 * Shows a paged, selectable list of invoice entries fetched from the server, totals the chosen
 * ones, and then moves on to the next form. getInvoiceList builds an XML request for the current
 * pageNo and sends it through AsyncTaskManager. A main-thread handler parses the reply into
 * InvoicingBean and either replaces the list (page 1) or appends to it (later pages). invoiceList
 * and checkList are parallel lists at the same indexes, and the selection lives in selectInfoNum,
 * allMoney and orderIdList, which the select-all tap, each row's checkbox and the page-1 reset all
 * update together. Pull to refresh resets to page 1, load more advances the page, and the next
 * button opens a confirmation dialog whose OK passes the total and id list on through
 * prepareNextFormParams.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import cn.co.alridor.smartGLINKSHIJI.util.InvoiceItemBean;
import cn.co.alridor.smartGLINKSHIJI.util.InvoicingBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoicingActivity extends BaseFormActivity {

    private ImageView selectImg;
    private ListView listview;
    private TextView numText;
    private TextView allMoneyText;
    private Button nextText;
    private SmartRefreshLayout refreshLayout;

    private InvoiceAdapter adapter;

    //本次选中发票的条数
    private int selectInfoNum = 0;
    //本次选中发票的总金额
    private double allMoney = 0;
    //本次发票信息包括所有的商户单号
    private String orderIdList = "";
    /**
     * Tracks whether the select-all image is in its chosen state; the select-all tap reads it to
     * decide between clearing every row and selecting every row.
     */
    private boolean isSelectAll = false;
    /**
     * 1-based page number put into the next request; refresh resets it to 1 and load more raises
     * it.
     */
    private int pageNo = 1;
    //分页加载的每页条数
    private final int pageSize = 20;

    /**
     * All rows loaded so far across pages; null until the first successful page-1 reply.
     */
    private List<InvoiceItemBean> invoiceList;
    /**
     * One selection flag per row, kept at the same index and length as invoiceList.
     */
    private ArrayList<Boolean> checkList;
    /**
     * Holds the latest parsed reply, including the server's total count used to end paging.
     */
    private InvoicingBean invoicingBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance returns here without fetching, so the list is only requested on a
        // fresh start.
        if (savedInstanceState != null)
            return;

        getInvoiceList();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView imgBack = (ImageView) findViewById(R.id.img_invoicing_back);
        listview = (ListView) findViewById(R.id.list_invoicing);
        selectImg = (ImageView) findViewById(R.id.img_invoicing_all);
        numText = (TextView) findViewById(R.id.text_invoicing_count);
        allMoneyText = (TextView) findViewById(R.id.text_invoicing_money);
        nextText = (Button) findViewById(R.id.text_invoicing_next);
        // The next button stays disabled until at least one row is selected; checkAllSelect and
        // the select-all branch turn it back on.
        nextText.setEnabled(false);
        imgBack.setOnClickListener(this);
        nextText.setOnClickListener(this);
        selectImg.setOnClickListener(this);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1, which makes the handler rebuild the list and
                // clear the selection instead of appending.
                pageNo = 1;
                getInvoiceList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request is built so the XML carries the new
                // number; the handler steps it back if the reply is empty or reports an error.
                pageNo++;
                getInvoiceList();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_invoicing_back:
                finish();
                break;
            case R.id.img_invoicing_all:
                // Nothing has loaded yet, so there is nothing to select.
                if (invoiceList == null)
                    return;
                if (invoiceList.size() > 0) {
                    if (isSelectAll) {
                        selectImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.all_nor, null));
                        for (int i = 0; i < invoiceList.size(); i++) {
                            checkList.set(i, false);
                        }
                        selectInfoNum = 0;
                        numText.setText(String.valueOf(selectInfoNum));
                        allMoneyText.setText("0.00");
                        allMoney = 0;
                        orderIdList = "";
                        adapter.notifyDataSetChanged();
                        isSelectAll = false;
                        nextText.setEnabled(false);
                    } else {
                        selectImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.all_sel, null));
                        // 已单独选中的条目会在下面重新计入
                        allMoney = 0;
                        orderIdList = "";
                        // Rebuilds the sum and id list from every row; rows of 10.5 and 4.25 give
                        // allMoney 14.75 and the text "14.75". Rows without an order id still
                        // count toward the total but are left out of orderIdList.
                        for (int i = 0; i < invoiceList.size(); i++) {
                            checkList.set(i, true);
                            allMoney = doubleAdd(allMoney, Double.valueOf(invoiceList.get(i).getTotalFee()));
                            String orderId = invoiceList.get(i).getOrderId();
                            if (orderId != null) {
                                if (orderIdList.equals(""))
                                    orderIdList = orderId;
                                else
                                    orderIdList = orderIdList + "," + orderId;
                            }
                        }
                        selectInfoNum = invoiceList.size();
                        numText.setText(String.valueOf(selectInfoNum));
                        allMoneyText.setText(String.format("%.2f", allMoney));
                        adapter.notifyDataSetChanged();
                        isSelectAll = true;
                        nextText.setEnabled(true);
                    }
                }
                break;
            case R.id.text_invoicing_next:
                // The dialog receives the current count and the unformatted total; only its OK
                // callback goes on to the next form.
                DialogHint.showInvoiceDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        FormItem formItem = new FormItem("invoicing_detail");
                        Bundle extras = prepareNextFormParams(formItem);
                        ActivityFactory.getInstance().gotoNextForm(InvoicingActivity.this, extras);
                    }
                }, null, String.valueOf(selectInfoNum), String.valueOf(allMoney));
                break;
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle extras = super.prepareNextFormParams(formItem);
        // allFee carries the double as plain text, so a total of 3 is sent as "3.0" rather than
        // the "3.00" shown on screen.
        extras.putString("allFee",  String.valueOf(allMoney));

        extras.putString("orderIdList",  orderIdList);
        return extras;
    }

    //精确的浮点数加法运算
    public static double doubleAdd(double v1, double v2) {
        // Going through Double.toString keeps the short decimal form, so 0.1 plus 0.2 yields 0.3
        // rather than the 0.30000000000000004 of plain double addition.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        return bigDecimal1.add(bigDecimal2).doubleValue();
    }

    //精确的浮点数减法运算
    public static double doubleSub(double v1, double v2) {
        // Uses the same conversion as doubleAdd; 0.3 minus 0.1 gives 0.2, which keeps repeated
        // check and uncheck taps from making the total drift.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        return bigDecimal1.subtract(bigDecimal2).doubleValue();
    }

    private void getInvoiceList() {
        // The handler reads the pageNo field when the reply arrives and uses it to choose between
        // rebuilding the list and appending to it.
        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                // Any message code other than 0 closes the screen. A null payload stops the
                // refresh and load-more indicators and steps a later page number back.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    // Both indicators are stopped on every successful task, whichever gesture
                    // started it.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // A fresh bean is created for each reply and filled by receiveInvoiceList, so
                    // items and the count never carry over from an earlier page.
                    invoicingBean = new InvoicingBean();
                    if (msg.obj != null) {
                        final String result = InsurancePointConnector.getInstance().receiveInvoiceList((String) msg.obj, invoicingBean);
                        // Any other result code is shown in the error dialog below.
                        if (result.equals("0E8000")) {
                            List<InvoiceItemBean> items = invoicingBean.getInvoiceList();
                            // Page 1 replaces everything: a new list, a new adapter and an
                            // all-false checkList, and the selection totals go back to zero.
                            if (pageNo == 1) {
                                if (items != null && items.size() > 0) {
                                    invoiceList = new ArrayList<>();
                                    invoiceList.addAll(items);
                                    adapter = new InvoiceAdapter(InvoicingActivity.this);
                                    adapter.setList(invoiceList);
                                    checkList = new ArrayList<>();
                                    for (int i = 0; i < items.size(); i++)
                                        checkList.add(false);
                                    listview.setAdapter(adapter);
                                    selectImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.all_nor, null));
                                    for (int i = 0; i < invoiceList.size(); i++)
                                        checkList.set(i, false);
                                    selectInfoNum = 0;
                                    numText.setText(String.valueOf(selectInfoNum));
                                    allMoneyText.setText("0.00");
                                    allMoney = 0;
                                    orderIdList = "";
                                    adapter.notifyDataSetChanged();
                                    isSelectAll = false;
                                    nextText.setEnabled(false);
                                } else {
                                    // An empty first page clears the rows; the adapter is only
                                    // updated if one exists from an earlier load.
                                    invoiceList = new ArrayList<>();
                                    checkList = new ArrayList<>();
                                    if (adapter != null) {
                                        adapter.setList(invoiceList);
                                        adapter.notifyDataSetChanged();
                                    }
                                    selectImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.all_nor, null));
                                    selectInfoNum = 0;
                                    numText.setText(String.valueOf(selectInfoNum));
                                    allMoneyText.setText("0.00");
                                    allMoney = 0;
                                    orderIdList = "";
                                    isSelectAll = false;
                                    nextText.setEnabled(false);
                                }
                            }
                            else {
                                // Later pages append one false flag per new item so checkList
                                // stays index-aligned with invoiceList; existing selections and
                                // totals are kept.
                                for (int i = 0; i < items.size(); i++)
                                    checkList.add(false);
                                invoiceList.addAll(items);
                                adapter.setList(invoiceList);
                                adapter.notifyDataSetChanged();
                            }
                            // Stops load-more once the rows held reach the server's count. With
                            // pageSize 20 and a count of 45, the pages bring 20, 40, then 45 rows,
                            // and the third reply ends paging. The count must parse as an integer.
                            if (invoiceList.size() >= Integer.parseInt(invoicingBean.getCount())) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        else {
                            DialogHint.showEConnectMessageDialog(InvoicingActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                }
                            }, result, "请求发送失败。请稍后重试。§确定");
                            // Stepping back means the next load-more asks for the same page again.
                            if (pageNo > 1)
                                pageNo--;
                        }
                    } else if (pageNo > 1)
                        pageNo--;
                } else
                    InvoicingActivity.this.finish();
            }
        };
        // The request body is built by hand as XML; only PAGENO and PAGESIZE vary between calls.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        sb.append("<SPML>");
        sb.append("<COMMON />");
        sb.append("<E-ML>");
        sb.append("<SEQ>0001</SEQ>");
        sb.append("<DATA>");

        sb.append("<INVOICESTATES>0</INVOICESTATES>");
        sb.append("<PAGENO>" + pageNo + "</PAGENO>");
        sb.append("<PAGESIZE>" + pageSize + "</PAGESIZE>");

        sb.append("</DATA></E-ML></SPML>");

        // The request is sent under the E8024 code and reports back through mHandler.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8024", mHandler, sb.toString(), true);
        asyncTaskManager.execute();
    }

    /**
     * Binds invoiceList rows and keeps each checkbox and the activity's totals in step with
     * checkList.
     */
    private class InvoiceAdapter extends BaseAdapter {
        private Context context;
        private List<InvoiceItemBean> invoiceItemBeans;

        InvoiceAdapter(Context context) {
            this.context = context;
        }

        /**
         * Stores the reference itself, so appending to invoiceList and calling
         * notifyDataSetChanged is enough to show later pages.
         */
        public void setList(List<InvoiceItemBean> datas) {
            invoiceItemBeans = datas;
        }

        @Override
        public int getCount() {
            // setList must have been called before the list is drawn, since the field starts out
            // null.
            return invoiceItemBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return invoiceItemBeans.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Row views are recycled, so the listeners below are registered again on every
                // bind and capture the current position and bean.
                view = LayoutInflater.from(context).inflate(R.layout.item_invoicing_list, null);
            }
            TextView text_time = ViewHolder.get(view, R.id.text_invoicingitem_time);
            TextView text_degree = ViewHolder.get(view, R.id.text_invoicingitem_degree);
            TextView text_address = ViewHolder.get(view, R.id.text_invoicingitem_address);
            TextView text_money = ViewHolder.get(view, R.id.text_invoicingitem_money);
            CheckBox cb = ViewHolder.get(view, R.id.check_invoicingitem);
            final InvoiceItemBean bean = invoiceItemBeans.get(position);

            text_time.setText(bean.getEndTime());
            text_degree.setText(bean.getElectricity() + "度");
            text_address.setText(bean.getStationName());
            // totalFee arrives as text; it is parsed and shown with two decimals, so "12.5"
            // becomes "12.50元".
            text_money.setText(String.format("%.2f", Double.parseDouble(bean.getTotalFee())) + "元");

            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkList.get(position)) {
                        checkList.set(position, true);
                    } else {
                        checkList.set(position, false);
                    }
                    notifyDataSetChanged();
                }
            });

            // Totals change only in this click listener. Because setChecked during binding does
            // not fire onClick, redrawing a row never counts it twice.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cb.isChecked()) {
                        checkList.set(position, true);
                        selectInfoNum++;
                        allMoney = doubleAdd(allMoney, Double.valueOf(bean.getTotalFee()));
                        allMoneyText.setText(String.format("%.2f", allMoney));
                        numText.setText(String.valueOf(selectInfoNum));
                        checkAllSelect();
                        // The first selected id starts the list and later ones are appended after
                        // a comma, so "A1" then "B2" gives "A1,B2".
                        if (orderIdList.equals(""))
                            orderIdList = bean.getOrderId() != null ? bean.getOrderId() : "";
                        else
                            orderIdList = orderIdList + "," + bean.getOrderId();
                    } else {
                        checkList.set(position, false);
                        selectInfoNum--;
                        allMoney = doubleSub(allMoney, Double.valueOf(bean.getTotalFee()));
                        allMoneyText.setText(String.format("%.2f", allMoney));
                        numText.setText(String.valueOf(selectInfoNum));
                        checkAllSelect();
                        // Without a comma only one id remains, and it is the one being unchecked,
                        // so the list becomes empty.
                        if (orderIdList.contains(",")) {
                            // 按单号整体移除，首个单号或前缀相同的单号也能正确去掉
                            List<String> ids = new ArrayList<>(Arrays.asList(orderIdList.split(",")));
                            ids.remove(bean.getOrderId());
                            orderIdList = TextUtils.join(",", ids);
                        } else
                            orderIdList = "";
                    }
                    notifyDataSetChanged();
                }
            });

            // Restores the row's saved state after the listeners are attached; this fires
            // onCheckedChanged but not onClick.
            cb.setChecked(checkList.get(position));
            return view;
        }
    }

    /**
     * Runs after each single-row change. The select-all image shows as chosen exactly when the
     * count equals the number of rows, and the next button is enabled for any positive count. With
     * no rows and a count of 0 the two match, so the image shows as chosen.
     */
    public void checkAllSelect() {
        if (selectInfoNum == checkList.size()) {
            selectImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.all_sel, null));
            isSelectAll = true;
        } else {
            selectImg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.all_nor, null));
            isSelectAll = false;
        }
        if (selectInfoNum > 0)
            nextText.setEnabled(true);
        else
            nextText.setEnabled(false);

    }
}
