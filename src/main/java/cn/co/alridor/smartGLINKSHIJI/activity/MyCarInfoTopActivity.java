/*
 * Drives a three-tab car service screen: a plan tab fetches request 230011 to fill a mileage wheel
 * and the car photo, and a history tab fetches H4011 into a list. On the appointment tab the user
 * picks a mileage item, a date with a half-day period and a phone number, then submits request
 * 24005. resetControls builds everything through initView, which also fetches the branch data
 * (24004) once, and then opens tab 0; the plan and history tabs refetch each time they are
 * selected. Network results land in the shared fields free, mian and info, and the picker
 * callbacks store item, time, times and top for getDataOrderSub to send. Each fetch handler
 * finishes the activity when the task status is not TASK_OK, and touch and resize handling hide
 * the soft keyboard and the bottom menu.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.GridViewWithHeaderAndFooter;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.FreeDetails;
import cn.co.alridor.smartGLINKSHIJI.util.FreeInformation;
import cn.co.alridor.smartGLINKSHIJI.util.Maintenance;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceList;
import cn.co.alridor.smartGLINKSHIJI.util.SubscribeInfo;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.LoopListener;
import cn.co.alridor.smartGLINKSHIJI.view.LoopView;
import cn.co.alridor.smartGLINKSHIJI.view.OldDatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Relies on BaseFormActivity for resetControls, setTabMenuBar, contractStatus, tabActionFlg and
 * tempLastAction, none of which are declared here.
 */
public class MyCarInfoTopActivity extends BaseFormActivity {
    private ImageView iv_car_photo;
    private ListView listView;
    private TextView messageText, contactsText, contacts_resume_name, text_sub, text_car_number;

    private View messageLayout, contactsLayout, contacts_resume_layout;
    private View view_buttom_line_plan, view_buttom_line_history, view_buttom_resume_line, view_hight_gone;
    private ScrollView scrollview_context;
    private View headView, footView, layout_maintenance_plan_free_include,
            layout_resume_include;
    private GridViewWithHeaderAndFooter gridView;
    private AdapterMyCarService adapter;
    private AdapterGridViewKiloNums adapterGridViewKiloNums;
    private ImageView resume_item_arrw, resume_time_arrw;
    private RelativeLayout resume_time, resume_item;
    private TextView resume_item_icon, resume_time_icon, text_yuyue_sub, lexus_trade_name, lexus_trade_address, lexus_trade_carnum;
    private EditText resume_phone_icon;

    /**
     * Static, so the value set in resetControls is shared by every instance of this activity; it
     * starts at 1.
     */
    private static int DEFALT_TAB_SELECTION_INDEX = 1;

    private ResizeLayout resizeLayout;


    public final static int GET_DATA_SUCCESS = 10;
    public final static int GET_DATA_FAIL = 99;
    public static final String INSURANCE_POINT_AMOUNT_TIME = "insurance_point_amount_time";
    public static final String INSURANCE_POINT_AMOUNT_TITLE = "insurance_point_amount_title";
    public static final String INSURANCE_POINT_AMOUNT_VALUE = "insurance_point_amount_value";

    private ImageView lexus_trade_image;

    private RelativeLayout rootview;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Plan response from 230011, replaced on each plan load and read by the wheel builder and the
     * plan button.
     */
    private FreeInformation free;
    /**
     * Branch data from 24004, loaded once in initView; read by the confirmation popup, the submit
     * body and the submit enable checks.
     */
    private SubscribeInfo info;
    /**
     * Index last chosen on the mileage wheel, used by the plan button to pick a picture URL from
     * the detail list.
     */
    private int num;
    /**
     * Phone text captured when the submit button is pressed, sent as CONTACT_NUMBER.
     */
    private String phone;
    /**
     * Period label picked in openTime, sent as APPOINTMENT_PERIOD.
     */
    private String top;
    /**
     * Date with period, shown in the confirmation popup.
     */
    private String time;
    /**
     * Date alone in yyyy-MM-dd form, sent as APPOINTMENT_DATE.
     */
    private String times;
    /**
     * Item code built in openContent, sent as APPOINTMENT_ITEM.
     */
    private String item;
    private LinearLayout LinearLayoutMenuBtnGLink;
    /**
     * Main-looper handler for the delayed resize work and the scroll-to-bottom posts of both
     * pickers.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private static final int WHEEL_VIEW_DEFAULT_TEXTSIZE = 23;

    private static final int WHEEL_VIEW_DEFAULT_SELECT_POSITION = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance returns here, skipping the contract-status fallback and the tab menu
        // setup below.
        if(null != savedInstanceState){
            return;
        }

        // A null or empty inherited contractStatus falls back to the value AppMain.getContractForm
        // returns, before the tab menu is built from it.
        if (null == contractStatus || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }

            setTabMenuBar(contractStatus);
            // Kept in a field so the resize listener in initView can hide and show this bottom
            // menu.
            LinearLayoutMenuBtnGLink = (LinearLayout) findViewById(R.id.LinearLayoutMenuBtnGLink);


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {// 获取当前获得焦点的View
            View view = getCurrentFocus();// 调用方法判断是否需要隐藏键盘
            // Only ACTION_DOWN is examined, so a gesture that starts inside the field keeps the
            // keyboard open.
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());

            }
        }// 不能剥夺Activity处理Touch事件的机会
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window rectangle, so a touch on the exact edge counts as outside. Example: a field at
     * left 100, top 500, 300 wide and 80 high keeps taps with x between 100 and 400 and y between
     * 500 and 580, so a tap at (50, 520) hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) { // 获取mEditText在当前窗口的绝对坐标
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth(); // 判断mEditText是否显示
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) { // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // No focus, or focus on a view other than an EditText, never hides the keyboard here.
        return false;

    }

    /**
     * A null window token skips the call.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //隐藏软键盘
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Reached only for touches that no view consumed; with a focused view it hides the keyboard
     * and returns the hide result instead of passing the event to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);      //强制隐藏键盘
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void resetControls() {
        // super.resetControls runs first, then initView binds views and starts the 24004 fetch
        // before the first tab is chosen.
        super.resetControls();
        initView();
        // Assumes the launching intent carries extras; the formParams bundle inside them is
        // optional.
        Bundle befbundle = getIntent().getExtras();
        Bundle parames = befbundle.getBundle("formParams");
        // A TYPE of -1 sets the shared index to 0; any other TYPE, or no formParams, sets it to 1.
        // The tab opened below is 0 either way.
        if (null != parames)
            if (parames.getInt("TYPE") == -1) {
                DEFALT_TAB_SELECTION_INDEX = 0;
            } else {
                DEFALT_TAB_SELECTION_INDEX = 1;
            }

        else {
            DEFALT_TAB_SELECTION_INDEX = 1;
        }

        // Selecting tab 0 also starts the 230011 plan fetch.
        setTabSelection(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * History response from H4011, replaced on every history load.
     */
    private Maintenance mian;

    /**
     * Wheel currently attached to rootview, kept so the next settingWheelView can remove it before
     * adding a new one.
     */
    private LoopView wheelView;

    /**
     * Builds a non-looping wheel from the mileage names in free's detail list, in list order, and
     * centres it in rootview. Its selection listener writes the index into num, which the plan
     * button uses to pick the matching picture URL. Requires free.getFreeinfo() to be non-null,
     * which the 230011 handler checks before calling.
     */
    private void settingWheelView() {
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        LoopView loopView = new LoopView(this);
        ArrayList<String> list = new ArrayList<>();
        List<FreeDetails> FreeDetailsList = free.getFreeinfo().getFreeDetailsList();
        for (int x = 0; x < FreeDetailsList.size(); x++) {
            list.add(FreeDetailsList.get(x).getMTN_MILEAGE_NAME());
        }
        loopView.setNotLoop();
        loopView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                num = item;
            }
        });
        loopView.setArrayList(list);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Width in pixels of the default display: above 1080 the text size is 24, so a width of
        // exactly 1080 gets 22.
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        if (screenWidth > 1080) {
            loopView.setTextSize(24);
        } else {
            loopView.setTextSize(22);
        }

        // Each plan fetch rebuilds the wheel, and removing the previous one keeps repeated visits
        // to tab 0 from stacking wheels.
        if (wheelView != null) {
            rootview.removeView(wheelView);
        }
        wheelView = loopView;
        rootview.addView(loopView, layoutParams);
    }

    /**
     * Binds every view, wires all listeners, gives the grid an empty adapter and starts the
     * appointment info fetch; setTabSelection depends on the views bound here, so resetControls
     * calls this first.
     */
    private void initView() {
        rootview = (RelativeLayout) findViewById(R.id.rootview);

        resume_time = (RelativeLayout) findViewById(R.id.resume_time);
        resume_item = (RelativeLayout) findViewById(R.id.resume_item);
        messageLayout = findViewById(R.id.message_layouthosttab_goodsdetail);
        contacts_resume_layout = findViewById(R.id.contacts_layouthosttab_goodsdetail);
        contactsLayout = findViewById(R.id.contacts_resume_layout);
        layout_resume_include = findViewById(R.id.layout_resume_include);
        text_sub = (TextView) findViewById(R.id.text_sub);
        messageText = (TextView) findViewById(R.id.message_text_tab_goodsdetail);
        contactsText = (TextView) findViewById(R.id.contacts_texthosttab_goodsdetail);
        contacts_resume_name = (TextView) findViewById(R.id.contacts_resume_name);
        iv_car_photo = (ImageView) findViewById(R.id.iv_car_photo);
        DisplayUtil.setAdaptationView(this, iv_car_photo, 233);

        resume_item_arrw = (ImageView) findViewById(R.id.resume_item_arrw);
        resume_time_arrw = (ImageView) findViewById(R.id.resume_time_arrw);
        resume_item_icon = (TextView) findViewById(R.id.resume_item_icon);
        resume_time_icon = (TextView) findViewById(R.id.resume_time_icon);
        text_yuyue_sub = (TextView) findViewById(R.id.text_yuyue_sub);
        lexus_trade_name = (TextView) findViewById(R.id.lexus_trade_name);
        lexus_trade_address = (TextView) findViewById(R.id.lexus_trade_address);
        lexus_trade_carnum = (TextView) findViewById(R.id.lexus_trade_carnum);
        view_buttom_line_plan = findViewById(R.id.view_buttom_line_plan);
        view_buttom_line_history = findViewById(R.id.view_buttom_line_history);
        view_buttom_resume_line = findViewById(R.id.view_buttom_resume_line);
        view_hight_gone = findViewById(R.id.view_hight_gone);
        resizeLayout = (ResizeLayout) findViewById(R.id.resizeLayout);
        scrollview_context = (ScrollView) findViewById(R.id.scrollview_context);
        text_car_number = (TextView) findViewById(R.id.text_car_number);
        resume_phone_icon = (EditText) findViewById(R.id.resume_phone_icon);
        lexus_trade_image = (ImageView) findViewById(R.id.lexus_trade_image);
        DisplayUtil.setAdaptationView(this, lexus_trade_image, 170);
        // Loads the image for service code 30004 into the dealer image view, separately from the
        // 24004 text data.
        httpClientUtils.getInstance().httpClientDownImage(this,
                GbmoInterface.getServiceUrl("30004"),
                lexus_trade_image);

        //初始化各个控件
        layout_maintenance_plan_free_include = findViewById(R.id.layout_maintenance_plan_free_include);
        headView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.headview_maintenance_plan_free, null,
                false);
        footView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.footview, null, false);
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.footview_gridview, null, false);
        listView = (ListView) findViewById(R.id.listView);
        // The footer is added before any adapter is set, which older platform versions require for
        // ListView footers; getDataList later sets a new adapter on each load.
        listView.addFooterView(footView);

        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.gridView);
        gridView.addHeaderView(headView);
        gridView.addFooterView(view);

        // Its count is always 0, so the grid has no data rows of its own, only the header and
        // footer added above.
        adapterGridViewKiloNums = new AdapterGridViewKiloNums(getApplicationContext());
        gridView.setAdapter(adapterGridViewKiloNums);
        // Fetches the branch shown on the appointment tab now, so info is filled before that tab
        // is ever selected.
        getDataListOrder();
        // 软键盘弹出时隐藏底部菜单并滚动到电话输入框，收起时恢复菜单
        resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // A smaller new height means the layout shrank, taken as the keyboard opening; an
                // equal or larger height takes the restore branch.
                if (h < oldh) {
                    LinearLayoutMenuBtnGLink.setVisibility(View.GONE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            resume_phone_icon.getLocationOnScreen(location);
                            int y = location[1];
                            // The scroll position becomes the field's on-screen y minus the pixel
                            // value DisplayUtil.dip2px gives for 220; e.g. y 1500 with an offset
                            // of 660 scrolls to 840, and ScrollView clamps a negative result to
                            // the top.
                            scrollview_context.scrollTo(0, y - DisplayUtil.dip2px(MyCarInfoTopActivity.this, 220));
                        }
                    }, 100);


                } else {
                    // The menu returns after the same 100 ms delay used when hiding it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayoutMenuBtnGLink.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });


        text_yuyue_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen mileage label plus the suffix 保养 is the item text shown in the
                // confirmation popup.
                String branch_name = resume_item_icon.getText().toString() + "保养";
                phone = resume_phone_icon.getText().toString();
                // Checks run in order: empty, then Utility.isNum, then length. Only a value that
                // passes all three reaches the confirmation popup.
                if (phone == null || "".equals(phone)) {
                    DialogHint.showCustomServiceOeder(MyCarInfoTopActivity.this, "请输入联系电话。", "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    });
                } else if (!Utility.isNum(phone)) {
                    DialogHint.showCustomServiceOeder(MyCarInfoTopActivity.this, "联系电话格式有误。", "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    });
                } else if (phone.length() > 0 && (phone.length() < 7 || phone.length() > 17)) {
                    DialogHint.showCustomServiceOeder(MyCarInfoTopActivity.this, "联系电话格式有误。", "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    });
                } else {
                    // Shows info's branch data with the item text, the date-and-period string in
                    // time and the phone; only pressing OK sends request 24005.
                    DialogHint.showOaderInfoSubPop(MyCarInfoTopActivity.this, MyCarInfoTopActivity.this, info.getBRANCH_NAME(), info.getADDRESS(), info.getCAR_NUMBER(), branch_name, time, phone, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            getDataOrderSub();

                        }
                    });
                }

            }
        });

        text_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when the plan response has a non-empty detail list; otherwise the
                // tap does nothing.
                if (free != null && free.getFreeinfo() != null)
                    if (free.getFreeinfo().getFreeDetailsList() != null)
                        if (free.getFreeinfo().getFreeDetailsList().size() > 0) {
                            Bundle params = ActivityFactory.getInstance()
                                    .prepareNextFormParams(
                                            new FormItem("active_active_free_info"));
                            // num is the wheel's last selected index and must lie within the
                            // current detail list.
                            params.putString("URL", free.getFreeinfo().getFreeDetailsList().get(num).getMTN_PIC_URL());
                            ActivityFactory.getInstance().gotoNextForm(
                                    MyCarInfoTopActivity.this, params);
                        }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            FormItem item = null;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes the list of the adapter on screen; the footer row opens nothing.
                // tabActionFlg and tempLastAction "mycar-info-Top" are set before navigating.
                if (position >= adapter.getCount()) {
                    return;
                }
                // getItem indexes mainlist directly, and the guard above keeps position in range.
                MaintenanceList row = (MaintenanceList) adapter.getItem(position);
                Bundle params = ActivityFactory.getInstance()
                        .prepareNextFormParams(
                                new FormItem("history_detail"));
                // The row opens the detail that loads the visit by these three keys (24003); the
                // action's own screen, MyMaintenanceDetail, reads a whole record instead.
                params.putString("formClass", MyCarServiceHistoryDetailActivity.class.getName());
                params.putString("ORIGINAL_ID", row.getORIGINAL_ID());
                params.putString("MILEAGE_SEQ", row.getMILEAGE_SEQ());
                params.putString("JOB_NO", row.getJOB_NO());
                tabActionFlg = true;
                BaseFormActivity.tempLastAction = "mycar-info-Top";
                ActivityFactory.getInstance().gotoNextForm(
                        MyCarInfoTopActivity.this, params);
            }

        });
        // contacts_resume_layout holds the view with id contacts_layouthosttab_goodsdetail, so
        // this click opens tab 1; contactsLayout gets no listener.
        messageLayout.setOnClickListener(new MyOnclickListener());
        contacts_resume_layout.setOnClickListener(new MyOnclickListener());
        contacts_resume_name.setOnClickListener(new MyOnclickListener());
        resume_time.setOnClickListener(new MyOnclickListener());
        resume_item.setOnClickListener(new MyOnclickListener());
    }

    /**
     * Requests H4011 with no body. Result 0E2000 with SERVICE_FLG "0" installs a fresh adapter
     * over mian's list, and another SERVICE_FLG shows a retry dialog. Any other result code shows
     * nothing, and a null payload leaves the list as it was.
     */
    private void getDataList() {// 历史查询

        Handler listHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    // 通讯失败
                    finish();
                    return;
                }
                // mian is replaced before the payload check, so a null payload still discards the
                // previous response object while the old adapter stays on screen.
                mian = new Maintenance();
                if (((String) msg.obj) == null) {
                    return;
                }
                String ret = InsurancePointConnector.getInstance().receiveSetMaintenance((String) msg.obj, mian);
                if (ret.equals("0E2000")) {
                    if (mian.getSERVICE_FLG() != null && mian.getSERVICE_FLG().equals("0")) {
                            adapter = new AdapterMyCarService(getApplicationContext());
                            adapter.setList(mian.getMaintenanceList());
                            listView.setAdapter(adapter);

                        } else {
                            DialogHint.showCustomServiceOeder(
                                    MyCarInfoTopActivity.this, "通讯异常，请稍后重试",
                                    "OK", 0,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    });
                        }
                }
            }
            ;
        };
        AsyncTaskManager pAsyncTaskManager = new AsyncTaskManager(this,
                "H4011", listHandler, false);
        pAsyncTaskManager.execute();
    }

    /**
     * Requests 230011. The car photo is downloaded whenever the detail info is present and the
     * image code is 010000, even if the result code is not 0E2000; the wheel is built only on
     * 0E2000.
     */
    private void getDataListFrist() {// 方案

        Handler listHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    // 通讯失败
                    finish();
                    return;
                }
                // free is replaced before the null-payload check, discarding the previous plan
                // response.
                free = new FreeInformation();
                if (((String) msg.obj) == null) {
                    return;
                }
                String ret = InsurancePointConnector.getInstance().receiveSetMaintenanceHome((String) msg.obj, free);
                if (free.getFreeinfo() != null) {
                    if ("010000".equals(free.getFreeamage().getCODE())) {
                        httpClientUtils.getInstance().httpClientDownImage(MyCarInfoTopActivity.this, free.getFreeamage().getIMAGE_URL(), iv_car_photo);
                    }
                }
                if (ret.equals("0E2000")) {
                    if (free.getFreeinfo() != null) {
                        settingWheelView();
                    }
                }
            }
            ;
        };
        AsyncTaskManager pAsyncTaskManager = new AsyncTaskManager(this,
                "230011", listHandler, false);
        pAsyncTaskManager.execute();
    }

    /**
     * Requests 24004 with a bare SPML envelope holding an empty COMMON element. On 0E2000 with
     * SERVICE_FLG "0" it fills the dealer name, address and car number views. Unlike the other
     * handlers it has no null-payload check, so the parser receives msg.obj as it is.
     */
    private void getDataListOrder() {// 预约

        Handler listHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    // 通讯失败
                    finish();
                    return;
                }
                // info is replaced on every response, and the enable checks in both pickers read
                // its SERVICE_FLG.
                info = new SubscribeInfo();
                String ret = InsurancePointConnector.getInstance().receiveSetInsuranceyuyue(
                        (String) msg.obj, info);
                if (ret.equals("0E2000")) {
                    if (info.getSERVICE_FLG() != null && info.getSERVICE_FLG().equals("0")) {
                            lexus_trade_name.setText(info.getBRANCH_NAME());
                            lexus_trade_address.setText(info.getADDRESS());
                            lexus_trade_carnum.setText(info.getCAR_NUMBER());

                        } else {
                            DialogHint.showCustomServiceOeder(
                                    MyCarInfoTopActivity.this, "通讯异常，请稍后重试",
                                    "OK", 0,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {

                                        }
                                    });
                        }
                }
            }
            ;
        };
        StringBuffer buffer1 = new StringBuffer();
        buffer1.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        buffer1.append("<SPML><COMMON /></SPML>");
        AsyncTaskManager pAsyncTaskManager = new AsyncTaskManager(this,
                "24004", listHandler, buffer1.toString()
                , false);
        pAsyncTaskManager.execute();
    }

    /**
     * Sends request 24005 with an SPML body built by string concatenation from item, times, top,
     * phone and info's dealer and branch fields. On 0E2000 it shows the success string and clears
     * the three input views, while the item, times and top fields keep their last values. Any
     * other result shows the failure string.
     */
    private void getDataOrderSub() {// 预约提交

        Handler listHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    // 通讯失败
                    finish();
                    return;
                }

                String ret = InsurancePointConnector
                        .getInstance().receiveSetInsuranceyuyueSub(
                                (String) msg.obj);
                if (ret.equals("0E2000")) {
                    DialogHint
                            .showCustomServiceOeder(MyCarInfoTopActivity.this,
                                    getString(R.string.resume_service_resume_hint_ok),
                                    "OK", 0,
                                    null);
                    // Clears only the displayed values; the enabled state of the submit button is
                    // not changed here.
                    resume_item_icon.setText("");
                    resume_time_icon.setText("");
                    resume_phone_icon.setText("");
                } else {
                    DialogHint
                            .showCustomServiceOeder(MyCarInfoTopActivity.this,
                                    getString(R.string.resume_service_resume_hint_no),
                                    "OK", 0,
                                    null);
                }
            }

        };
        StringBuffer buffer1 = new StringBuffer();
        buffer1.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        buffer1.append("<SPML>");
        buffer1.append("<COMMON></COMMON>");
        // e.g. item PI0003, times in yyyy-MM-dd form and top as the picked period label.
        buffer1.append("<APPOINTMENT_ITEM>" + item + "</APPOINTMENT_ITEM>");
        buffer1.append("<APPOINTMENT_DATE>" + times + "</APPOINTMENT_DATE>");
        buffer1.append("<APPOINTMENT_PERIOD>" + top + "</APPOINTMENT_PERIOD>");
        buffer1.append("<DEALER_CODE>" + info.getDEALER_CODE() + "</DEALER_CODE>");
        buffer1.append("<BRANCH_CODE>" + info.getBRANCH_CODE() + "</BRANCH_CODE>");
        buffer1.append("<BRANCH_NAME>" + info.getBRANCH_NAME() + "</BRANCH_NAME>");
        buffer1.append("<ADDRESS>" + info.getADDRESS() + "</ADDRESS>");
        buffer1.append("<CONTACT_NUMBER>" + phone + "</CONTACT_NUMBER>");
        buffer1.append("</SPML>");
        AsyncTaskManager pAsyncTaskManager = new AsyncTaskManager(this,
                "24005",
                listHandler, buffer1.toString());
        pAsyncTaskManager.execute();
    }

    // -- 选项卡切换：0 方案，1 历史查询，2 预约
    public void setTabSelection(int index) {
        // 清除掉所有的选中状态。
        clearSelection();
        // Each tab greys all three titles first, then its branch sets its own title colour,
        // underline and content. Tabs 0 and 1 refetch on each selection, while tab 2 only switches
        // views because its data came from initView. Any other index leaves all titles grey and
        // the views unchanged.
        switch (index) {
            case 0:
                messageText.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.car_service_pressed_title, null));

                view_buttom_line_plan.setVisibility(View.VISIBLE);
                view_buttom_resume_line.setVisibility(View.GONE);
                view_buttom_line_history.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                layout_resume_include.setVisibility(View.GONE);
                layout_maintenance_plan_free_include.setVisibility(View.VISIBLE);
                getDataListFrist();// 方案
                break;
            case 1:

                contactsText.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.car_service_pressed_title, null));

                view_buttom_line_plan.setVisibility(View.GONE);
                view_buttom_resume_line.setVisibility(View.GONE);
                view_buttom_line_history.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                layout_maintenance_plan_free_include.setVisibility(View.GONE);
                layout_resume_include.setVisibility(View.GONE);
                getDataList();// 历史查询

                break;
            case 2:
                contacts_resume_name.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.car_service_pressed_title, null));
                view_buttom_line_plan.setVisibility(View.GONE);
                view_buttom_line_history.setVisibility(View.GONE);
                view_buttom_resume_line.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                layout_maintenance_plan_free_include.setVisibility(View.GONE);
                layout_resume_include.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    // -- 选中清除
    private void clearSelection() {
        // Resets all three tab titles so that only the branch in setTabSelection decides which one
        // is highlighted.
        messageText.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.grey, null));
        contactsText.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.grey, null));
        contacts_resume_name.setTextColor(ResourcesCompat.getColor(this.getResources(), R.color.grey, null));
    }

    // 选项卡及预约项目、时间的点击
    private class MyOnclickListener implements View.OnClickListener {// 监听的触发点击事件
        @Override
        public void onClick(View v) {
            // Dispatches on view id, so one listener type serves the three tab titles and the two
            // appointment rows.
            switch (v.getId()) {
                //历史查询
                case R.id.contacts_layouthosttab_goodsdetail:
                    setTabSelection(1);
                    break;
                //方案
                case R.id.message_layouthosttab_goodsdetail:
                    setTabSelection(0);
                    break;
                //预约
                case R.id.contacts_resume_name:
                    setTabSelection(2);
                    break;
                //项目选择
                case R.id.resume_item:
                    // The arrow shows timechoise while a picker is open, and both pickers' dismiss
                    // listeners restore life_right on both arrows.
                    resume_item_arrw.setImageResource(R.drawable.timechoise);
                    openContent();

                    break;
                //时间选择
                case R.id.resume_time:
                    resume_time_arrw.setImageResource(R.drawable.timechoise);
                    openTime();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Opens the date picker with this year and next, months 1 to 12, days 1 to 31 and the two
     * period labels, preselecting the day after today. Each pick is checked for a real date and a
     * future date before time, times and top are stored.
     */
    private void openTime() {
        //获取当前年
        int years = DatePopupWindow.getYear();
        //获取当前月
        int monthsd = DatePopupWindow.getMonth();
        //获取当前日
        int days = DatePopupWindow.getDay();

        ArrayList<String> years1 = new ArrayList<>();
        int month = 0, day_ok = -1, day_out, day_max;
        //设置年
        years1.add(years + "年");
        // Starts at 1 (next year) and drops to 0 unless the default day rolls past the end of
        // month 12.
        int yearIndex = 1;
        years1.add((years + 1) + "年");
        //设置月
        ArrayList<String> year_moon = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            // month ends as the current month number and day_ok as today's day number, or -1 if no
            // number from 1 to 31 matches.
            if (i == monthsd)
                month = i;
            year_moon.add(i + "月");// 遍历12个月
        }
        //设置日
        ArrayList<String> year_day = new ArrayList<String>();
        for (int i = 1; i <= 31; i++) {
            if (i == days)
                day_ok = i;
            year_day.add(i + "日");// 遍历31个日
        }

        // day_max follows the current month: 2 gives 29 in a leap year and 28 otherwise, the seven
        // listed months give 31, and the rest give 30.
        if (monthsd == 2) {
            day_max = ((years % 4 == 0 && years % 100 != 0) || years % 400 == 0) ? 29 : 28;
        } else if (monthsd == 1 || monthsd == 3 || monthsd == 5
                || monthsd == 7 || monthsd == 8 || monthsd == 10
                || monthsd == 12) {
            day_max = 31;
        } else {

            day_max = 30;
        }
        // 默认选中次日，超出当月天数时进入下个月
        day_out = day_ok + 1;
        // Rolling past the month end moves to day 1 of the next month; e.g. on the 30th of month 4
        // day_out is 31, above 30, so month becomes 5 and day_out 1.
        if (day_out > day_max) {
            month++;
            day_out = 1;
        }

        // 超过12月时进入下一年
        if (month > 12) {
            month = 1;
        } else {
            yearIndex = 0;
        }
        //设置时
        ArrayList<String> year_hour = new ArrayList<String>();
        year_hour.add("上午");
        year_hour.add("下午");

        final OldDatePopupWindow up = OldDatePopupWindow.instance(this);
        up.setTitle(getString(R.string.form_carlife_traffic_xuanze_time));
        up.setListener(new OldDatePopupWindow.OldOnDateValueListener() {
            @Override
            public void onDateValue(String year_num1, String month_num1,
                                    String day_num1, String hour_num1) {
                // Strips the unit suffix from each label before parsing; e.g. "3月" becomes 3.
                int year_num = Integer.parseInt(year_num1.replace("年", ""));
                int month_num = Integer.parseInt(month_num1.replace("月", ""));
                int day_num = Integer.parseInt(day_num1.replace("日", ""));
                int cur_moon = DatePopupWindow.getMonth();
                Calendar pickedMonth = Calendar.getInstance();
                pickedMonth.clear();
                // Cleared and set to day 1 of the picked month, so getActualMaximum gives that
                // month's length; picking day 30 of month 2 always fails this check.
                pickedMonth.set(year_num, month_num - 1, 1);
                if (day_num > pickedMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    DialogHint.showCustomServiceOeder(MyCarInfoTopActivity.this, "所选日期不存在，请重新选择。", "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    });
                } else if (year_num > DatePopupWindow.getYear() || month_num > cur_moon) {
                    resume_time_icon.setText(year_num
                            + "年 " + month_num + "月" + day_num + "日 " + hour_num1);
                    top = hour_num1;
                    // time adds the period for the confirmation popup, while times is the date
                    // alone; e.g. month 3 and day 7 are padded to 03 and 07.
                    time = year_num + "-" + ((month_num < 10) ? ("0" + month_num) : month_num)
                            + "-" + ((day_num < 10) ? ("0" + day_num) : day_num) + " " + hour_num1;
                    times = year_num + "-" + ((month_num < 10) ? ("0" + month_num) : month_num)
                            + "-" + ((day_num < 10) ? ("0" + day_num) : day_num);
                    up.dismiss();
                } else if (month_num == cur_moon) {
                    if (day_num > DatePopupWindow.getDay()) {
                        resume_time_icon.setText(year_num
                                + "年 " + month_num + "月" + day_num + "日 " + hour_num1);
                        top = hour_num1;
                        time = year_num + "-" + ((month_num < 10) ? ("0" + month_num) : month_num)
                                + "-" + ((day_num < 10) ? ("0" + day_num) : day_num) + " " + hour_num1;
                        times = year_num + "-" + ((month_num < 10) ? ("0" + month_num) : month_num)
                                + "-" + ((day_num < 10) ? ("0" + day_num) : day_num);
                        up.dismiss();
                    } else {
                        DialogHint.showCustomServiceOeder(MyCarInfoTopActivity.this, "预约时间为过去时间，请重新选择。", "OK", 0, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {

                            }
                        });
                    }
                } else {
                    DialogHint.showCustomServiceOeder(MyCarInfoTopActivity.this, "预约时间为过去时间，请重新选择。", "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    });
                }
                // Submit is enabled only when an item is also chosen and info has SERVICE_FLG "0";
                // a missing 24004 response keeps it disabled. This check runs after every pick,
                // including rejected ones.
                if (resume_item_icon.getText().toString() != null && !"".equals(resume_item_icon.getText().toString())) {
                    String ret = info == null ? null : info.getSERVICE_FLG();
                    if ("0".equals(ret)) {
                        text_yuyue_sub.setEnabled(true);
                    } else {
                        text_yuyue_sub.setEnabled(false);
                    }
                } else {
                    text_yuyue_sub.setEnabled(false);
                }
            }

            @Override
            public void onDatePosition(int position1, int position2, int position3, int position4) {
            }
        });
        up.setIstLoop(false);
        up.setMonthState(3);
        // Passes the indexes computed above as the initial selections; the picked date is still
        // rechecked in onDateValue.
        up.setYear(years1, yearIndex, "");
        up.setMonth(year_moon, month, "");
        up.setDay(year_day, day_out, "");
        up.setState(year_hour, 0, "");
        up.openShareWindow(messageText);
        // Shows the spacer while the picker is open; the posted fullScroll runs after this method
        // returns and brings the bottom of the form into view.
        view_hight_gone.setVisibility(View.VISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollview_context.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        //监听
        up.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resume_time_arrw.setImageResource(R.drawable.life_right);
                resume_item_arrw.setImageResource(R.drawable.life_right);
                view_hight_gone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a one-column picker of 15 mileage labels, 1万公里 through 15万公里, with the first
     * preselected. A pick sets the item label and code, rechecks the submit state and closes the
     * picker.
     */
    private void openContent() {
        ArrayList<String> modelList = new ArrayList<String>();
        for (int i = 1; i <= 15; i++) {
            modelList.add(i + "万公里");
        }
        final DatePopupWindow dp = DatePopupWindow.instance(MyCarInfoTopActivity.this);
        dp.setTitle(getString(R.string.form_carlife_traffic_xuanze_xiangmu));
        dp.setListener(new DatePopupWindow.OnDateValueListener() {

            @Override
            public void onDateValue(String year_num, String month_num,
                                    String day_num, String hour_num) {
                resume_item_icon.setText(year_num);
                // The item code is "PI" followed by the label's number padded to four digits, e.g.
                // "3万公里" gives "PI0003".
                String km = year_num.replace("万公里", "");
                // Two-digit numbers get one zero fewer, so 12万公里 gives PI0012.
                item = (km.length() > 1 ? "PI00" : "PI000") + km;
                // Mirrors the check in openTime from the other side: submit needs a chosen time as
                // well as SERVICE_FLG "0" in info.
                if (resume_time_icon.getText().toString() != null && !"".equals(resume_time_icon.getText().toString())) {
                    String ret = info == null ? null : info.getSERVICE_FLG();
                    if ("0".equals(ret)) {
                        text_yuyue_sub.setEnabled(true);
                    } else {
                        text_yuyue_sub.setEnabled(false);
                    }
                } else {
                    text_yuyue_sub.setEnabled(false);
                }
                dp.dismiss();
            }

            @Override
            public void onDatePosition(int position1, int position2, int position3, int position4) {

            }
        });
        dp.setIstLoop(false);
        dp.setYear(modelList, 0, "");
        dp.openShareWindow(messageText);
        // Same spacer and scroll handling as openTime, undone by the dismiss listener below.
        view_hight_gone.setVisibility(View.VISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                scrollview_context.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        dp.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resume_time_arrw.setImageResource(R.drawable.life_right);
                resume_item_arrw.setImageResource(R.drawable.life_right);
                view_hight_gone.setVisibility(View.GONE);
            }
        });

    }

    //历史查询
    private class AdapterMyCarService extends BaseAdapter {
        private Context context;
        private List<MaintenanceList> mainlist;

        private AdapterMyCarService(Context context) {
            this.context = context;
        }

        /**
         * Keeps the list from the H4011 response; getDataList calls this once on each new adapter
         * before attaching it.
         */
        public  void setList(List<MaintenanceList> mainlist)
        {
            this.mainlist = mainlist;
        }

        @Override
        public int getCount() {
            int size = 0;
            // A null list and an empty list both give 0 rows.
            if (null != mainlist && mainlist.size() > 0) {
                size = mainlist.size();
            }
            return size;
        }

        @Override
        public Object getItem(int position) {
            // Indexes the list directly, so callers must keep position below getCount.
            return mainlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled row is given; ViewHolder.get then finds the three
            // text views inside the row.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.formitem_my_service_list_history, parent, false);
            }
            TextView tv_date = (TextView) ViewHolder.get(convertView, R.id.tv_date);
            TextView tv_car_name = (TextView) ViewHolder.get(convertView, R.id.tv_car_name);
            TextView tv_kilo_nums = (TextView) ViewHolder.get(convertView, R.id.tv_kilo_nums);
            // Shows the registration date, dealer name and inspection name of the record at this
            // position.
            tv_date.setText(mainlist.get(position).getREGIST_DATE());
            tv_car_name.setText(mainlist.get(position).getDEALER_NAME());
            tv_kilo_nums.setText(mainlist.get(position).getINSPECT_NAME());
            return convertView;
        }

    }

    //保养方案
    private class AdapterGridViewKiloNums extends BaseAdapter {
        private Context context;

        private AdapterGridViewKiloNums(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Always 0, so the grid never asks this adapter for rows while this holds.
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates the plan row layout; the text view it finds is left unchanged.
                convertView = LayoutInflater.from(context).inflate(R.layout.formitem_my_service_list_plan, parent, false);
            }
            TextView tv_kilo_nums = (TextView) ViewHolder.get(convertView, R.id.tv_kilo_nums);
            return convertView;
        }

    }


}
