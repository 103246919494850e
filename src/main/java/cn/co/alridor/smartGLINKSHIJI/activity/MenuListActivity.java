/*
 * Builds the logged-in home screen. onCreate sets up the tab bar, the title, the banner pager, the
 * two brand entries and the message list, and only then sends requests. With a network it requests
 * the banner (26001) and the first message page (20001); offline it shows the banner list saved
 * from the last good answer. Each request gets its own main-looper Handler, which parses the raw
 * answer and updates the views. onResume asks H3006 for the unread count behind the message-centre
 * red dot. A step interrupted by a missing login goes through loginRegularNoNetWork with a click
 * type, and refreshRequest matches that type to repeat the step.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.TutorialPagerAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.form.XListView;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.TouristMsgContentActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MenuPointStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ClickBackBtnHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncImageLoader;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.TrafficAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.TrafficConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.push.view.MsgCenterView;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.ImageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.ImageHome;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessage;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.SpHelper;
import cn.co.alridor.smartGLINKSHIJI.view.RoundAngleImageView;

/**
 * 首页（有车用户）
 * <p>
 * Home after login ("menu", activity_sfod3_menu). From top to bottom: the title bar with the car
 * name and the message-centre icon (red dot from H3006), the banner (26001) in frame_menu_infos,
 * the two brand entries (H5030/H5031) and the message list (20001, paged by ISSUEDATE_NO).
 * MenuListNoCarActivity ("menulist_nocar") is the same home with the no-car tab bar.
 */
public class MenuListActivity extends BaseFormActivity implements AdapterView.OnItemClickListener,
        XListView.IXListViewListener {

    /** 首页のバナー位置 */
    private static final String BANNER_POSITION = "1";
    /** 消息列表: 首页から */
    private static final String MESSAGE_FROM_MENU = "1";
    /**
     * Compared with the code the banner parser returns; any other code leaves the shown banner and
     * its saved copy untouched.
     */
    private static final String RESULT_BANNER_OK = "026000";
    /**
     * Compared with getCODE of the parsed message page; a mismatch leads to a re-login or an error
     * dialog instead of new rows.
     */
    private static final String RESULT_MESSAGE_OK = "020000";
    /**
     * Only this code lets the parsed count decide the red dot; with any other code the dot is
     * hidden.
     */
    private static final String RESULT_RED_POINT_OK = "0H3000";
    /** refreshRequest click types */
    private static final String CLICK_MESSAGE_CENTER = "menu_message_center";
    /**
     * With this type the cursor of the failed page travels as tobeNewData, so refreshRequest
     * reloads that same page after login.
     */
    private static final String CLICK_MESSAGE_LIST = "menu_message_list";

    /**
     * Used only for the delayed load-more; each request's answer arrives on its own Handler
     * instead.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewPager viewPage;
    private LinearLayout layoutPoint;
    /**
     * One dot per banner, rebuilt by setImageTip; null until a banner list is first shown, which
     * setImageBackground checks for.
     */
    private ImageView[] tips;
    private ImageHome imageHome;
    /**
     * Number of real banners; the page listener treats pages 1 to count as real, with 0 and count
     * + 1 at the ends. Zero until showBanners runs.
     */
    private int count = 0;
    private XListView listMenu;
    private MsgCenterView msgCenterView;
    private MessageAdapter messageAdapter;
    private AsyncImageLoader imageLoader;
    private RequestOptions options;
    /**
     * Paging cursor sent with each 20001 request: empty for the first page, then replaced by the
     * ISSUEDATE_NO of each good answer.
     */
    private String mIssueDateNo = "";
    /**
     * True while no message page is in flight; onLoadMore clears it and every 20001 answer, good
     * or failed, sets it again.
     */
    private boolean mListBoolean = true;
    /**
     * Backing list shared with MessageAdapter; pages are only appended to it, so the list grows
     * with every load.
     */
    private final List<ModMessageDetail> mDetails = new ArrayList<>();
    /**
     * URL of the last tapped brand entry, read by openBrandPage; null or empty opens nothing.
     */
    private String willOpenBrandUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content view is set, so it precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // When restored from saved state, onCreate ends here and none of the setup or requests
        // below run.
        if (savedInstanceState != null) {
            return;
        }

        // Falls back to the app-wide contract form when no status was set; initTabMenuBar reads it
        // next.
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
        // 设置主界面底部导航栏
        initTabMenuBar();
        if (formParams != null) {
            ActivityFactory.getInstance().setTabMenuSelected(this, formParams.getString(PARAM_FORMID));
        }

        // The options serve the Glide loads of the brand entries: memory cache kept, lx_nopicture
        // on failure, and the fetched source data cached on disk. Message rows use imageLoader
        // instead.
        this.imageLoader = new AsyncImageLoader(this);
        this.options = new RequestOptions();
        this.options.skipMemoryCache(false);
        this.options.error(R.drawable.lx_nopicture);
        this.options.diskCacheStrategy(DiskCacheStrategy.DATA);

        // The pager, the brand row and the adapter have to exist before the requests below,
        // because showBanners and the message answer drop their data when these are missing.
        initTitle();
        initBannerView();
        constructDoubleAdapterMessage();
        initMessageList();

        // Offline, no message page is requested, and the banner comes from the copy saved by the
        // last good 26001 answer.
        if (MvUtils.checkNetState(this)) {
            getBannerList();
            updateMessage(mIssueDateNo);
        } else {
            showBanners(MvUtils.getLocalBannerData());
        }
    }

    /**
     * The tab bar of this home. MenuListNoCarActivity puts the no-car bar here.
     */
    protected void initTabMenuBar() {
        setTabMenuBar(contractStatus);
    }

    private void initTitle() {
        TextView title = (TextView) findViewById(R.id.my_appraise_interdealer);
        GBookUser user = AppMain.getGBookUser();
        // The car name replaces the title only when there is a user with a non-empty car name;
        // otherwise the layout's text stays.
        if (title != null && user != null && !TextUtils.isEmpty(user.getCarName())) {
            title.setText(user.getCarName());
        }
        msgCenterView = (MsgCenterView) findViewById(R.id.view_msg_center);
        if (msgCenterView != null) {
            // The dot starts hidden until getRedPointStatus reports a positive count; clicks on
            // the view reach onClick below.
            msgCenterView.controlRedDot(MsgCenterView.RedDotStatus.Hide);
            msgCenterView.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the dot is refreshed when the user comes back from the
        // message centre.
        if (MvUtils.checkNetState(this) && AppMain.getInstance().isLogin) {
            getRedPointStatus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppMain.setSelectedMenu(AppMain.getCenterMenuIndex());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A load-more runnable still waiting on the delay is dropped, so no page is requested
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (imageLoader != null) {
            imageLoader.clear();
        }
    }

    // ---------------------------------------------------------------- banner (26001)

    /**
     * The banner lives in frame_menu_infos: a pager with its dots along the bottom edge.
     */
    private void initBannerView() {
        FrameLayout frame = (FrameLayout) findViewById(R.id.frame_menu_infos);
        if (frame == null) {
            return;
        }
        viewPage = new ViewPager(this);
        frame.addView(viewPage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        DisplayUtil.setAdaptationView(this, frame, 208);
        layoutPoint = new LinearLayout(this);
        layoutPoint.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = DisplayUtil.dip2px(this, 8);
        frame.addView(layoutPoint, pointParams);

        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages 0 and count + 1 wrap around to the real pages count and 1.
                if (viewPage.getCurrentItem() == 0) {
                    // setCurrentItem here calls this listener again with the real page, which then
                    // lights its dot through the normal branch.
                    viewPage.setCurrentItem(count, false);
                } else if (viewPage.getCurrentItem() == count + 1) {
                    viewPage.setCurrentItem(1, false);
                }
                // Dots are indexed from 0. With count 3, page 0 lights dot 2, page 4 lights dot 0
                // and page 2 lights dot 1.
                if (position == 0) {
                    setImageBackground(count - 1);
                } else if (position > count) {
                    setImageBackground(0);
                } else {
                    setImageBackground(position - 1);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void getBannerList() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task or an empty body keeps whatever banner is already shown.
                if (msg.what != AsyncTaskManager.TASK_OK || msg.obj == null) {
                    return;
                }
                ImageHome home = new ImageHome();
                String ret = InsurancePointConnector.getInstance().receiveSetImageHome(msg.obj.toString(), home);
                // Only a good answer replaces the banner and its offline copy.
                if (RESULT_BANNER_OK.equals(ret)) {
                    MvUtils.saveLocalBannerData(home.getImageList());
                    showBanners(home.getImageList());
                }
            }
        };
        // Request body for 26001: an empty COMMON block and the banner POSITION.
        String sendMsg = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
                + "<SPML><COMMON></COMMON>"
                + "<POSITION>" + BANNER_POSITION + "</POSITION>"
                + "</SPML>";
        new AsyncTaskManager(this, "26001", handler, sendMsg, false).execute();
    }

    private void showBanners(List<ImageDetail> banners) {
        // An empty list leaves the pager as it is, so an empty answer or an empty saved copy does
        // not blank a banner already shown.
        if (viewPage == null || banners == null || banners.isEmpty()) {
            return;
        }
        if (imageHome == null) {
            imageHome = new ImageHome();
        }
        imageHome.setImageList(banners);
        // The dots must exist before the adapter is attached: page selection reads them.
        setImageTip();
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(this);
        adapter.setbannerslist(imageHome.getImageList());
        // count is set before setAdapter and setCurrentItem(1), because the page listener fires on
        // that selection and wraps pages and lights dots using the new size.
        count = imageHome.getImageList().size();
        viewPage.setAdapter(adapter);
        viewPage.setFocusable(true);
        viewPage.setCurrentItem(1, false);
    }

    private void setImageTip() {
        layoutPoint.removeAllViews();
        tips = new ImageView[imageHome.getImageList().size()];
        // Dots are 11dp on screens wider than 320dp and 10dp otherwise; the first dot starts lit,
        // matching the first real page.
        int size = DisplayUtil.dip2px(this, DisplayUtil.getScreenWidthdp(this) > 320 ? 11 : 10);
        for (int i = 0; i < tips.length; i++) {
            ImageView imageView = new ImageView(this);
            tips[i] = imageView;
            imageView.setImageResource(i == 0 ? R.drawable.dian_2 : R.drawable.dian_1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.leftMargin = DisplayUtil.dip2px(this, 5);
            layoutParams.rightMargin = DisplayUtil.dip2px(this, 5);
            layoutPoint.addView(imageView, layoutParams);
        }
    }

    private void setImageBackground(int selectItems) {
        if (tips == null) {
            return;
        }
        for (int i = 0; i < tips.length; i++) {
            // Lights only the selected index; an index outside the array leaves every dot unlit.
            tips[i].setImageResource(i == selectItems ? R.drawable.dian_2 : R.drawable.dian_1);
        }
    }

    // ---------------------------------------------------------------- brand entries

    private void constructDoubleAdapterMessage() {
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_brand_news_box);
        if (container == null) {
            return;
        }
        // Cleared first, so a repeated call does not add the entries twice.
        container.removeAllViews();

        ModMessageDetail model = new ModMessageDetail();
        model.setPic_Title("车型介绍");
        // Picture and link of each entry come from the service settings (H5030 here, H5031 below),
        // falling back to values cached from an earlier run.
        model.setPic_name(getFromMultipleSource(GbmoInterface.getServiceVal("H5030"), "local_cache_brand_img_model"));
        model.setWeb_Url(getFromMultipleSource(GbmoInterface.getServiceUrl("H5030"), "local_cache_brand_url_model"));
        container.addView(constructNewsItem(container, model));

        ModMessageDetail center = new ModMessageDetail();
        center.setPic_Title("世极中心");
        center.setPic_name(getFromMultipleSource(GbmoInterface.getServiceVal("H5031"), "local_cache_brand_img_center"));
        center.setWeb_Url(getFromMultipleSource(GbmoInterface.getServiceUrl("H5031"), "local_cache_brand_url_center"));
        container.addView(constructNewsItem(container, center));
    }

    /**
     * Only null falls back to the cache: an empty string from the server settings is still cached
     * and returned.
     */
    private String getFromMultipleSource(String fromApi, String fromCacheKey) {
        // A value from the server settings wins and is cached; without one the last cached value
        // is used.
        if (fromApi == null) {
            return SpHelper.getString(this, fromCacheKey);
        }
        SpHelper.putString(this, fromCacheKey, fromApi);
        return fromApi;
    }

    private View constructNewsItem(ViewGroup container, final ModMessageDetail newsDetail) {
        View item = LayoutInflater.from(this).inflate(R.layout.item_menu_message, container, false);
        TextView title = ViewHolder.get(item, R.id.form_item_message_title);
        RoundAngleImageView img = ViewHolder.get(item, R.id.form_item_message_image);
        title.setText(newsDetail.getPic_Title());
        String picUrl = newsDetail.getPic_name();
        if (!TextUtils.isEmpty(picUrl)) {
            // Loads with the shared options, so a failed load shows lx_nopicture.
            Glide.with(this).load(picUrl).apply(this.options).into(img);
        } else {
            // An entry without a picture is not configured: it stays hidden.
            item.setVisibility(View.GONE);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL goes into a field before openBrandPage reads it; an entry with an empty
                // URL opens nothing.
                willOpenBrandUrl = newsDetail.getWeb_Url();
                openBrandPage();
            }
        });
        return item;
    }

    private void openBrandPage() {
        if (TextUtils.isEmpty(willOpenBrandUrl)) {
            return;
        }
        Intent intent = new Intent(this, TouristMsgContentActivity.class);
        // The page URL reaches TouristMsgContentActivity as the MESSAGE_URL extra.
        intent.putExtra("MESSAGE_URL", willOpenBrandUrl);
        startActivity(intent);
    }

    // ---------------------------------------------------------------- message list (20001)

    private void initMessageList() {
        listMenu = (XListView) findViewById(R.id.list_menu);
        if (listMenu == null) {
            return;
        }
        // The adapter holds mDetails itself, so appending to it and calling notifyDataSetChanged
        // is enough to show new rows.
        messageAdapter = new MessageAdapter(this, mDetails);
        listMenu.setAdapter(messageAdapter);
        listMenu.setOnItemClickListener(this);
        // Scrolling to the end calls onLoadMore; onRefresh is empty, so pulling down reloads
        // nothing.
        listMenu.setXListViewListener(this);
    }

    private void updateMessage(final String issueDateNo) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Reset before any check, so a failed or bad answer does not block later load-more
                // calls.
                mListBoolean = true;
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    return;
                }
                ModMessage messageList = TrafficConnector.getInstance().getMessageList((String) msg.obj);
                if (messageList != null && RESULT_MESSAGE_OK.equals(messageList.getCODE())
                        && messageList.getmDetails() != null) {
                    // The ISSUEDATE_NO of this page is the cursor of the next one.
                    mIssueDateNo = messageList.getISSUEDATE_NO();
                    mDetails.addAll(messageList.getmDetails());
                    if (messageAdapter != null) {
                        messageAdapter.notifyDataSetChanged();
                    }
                } else if (!AppMain.getInstance().isLogin) {
                    // The session ended: log in again, then load the page again (refreshRequest).
                    loginRegularNoNetWork(CLICK_MESSAGE_LIST, 0, issueDateNo, null);
                } else {
                    // Logged in but no usable page: an error dialog is shown and the rows already
                    // loaded stay.
                    handleError(R.string.dlg_msg_error_connection_failed);
                }
            }
        };
        TrafficAsyncTaskManager manager = new TrafficAsyncTaskManager(this, "20001", handler);
        // The paging cursor goes to the 20001 task through setPlateNumber; MESSAGE_FROM_MENU marks
        // the request as sent from the home.
        manager.setPlateNumber(issueDateNo);
        manager.setmessigeFrom(MESSAGE_FROM_MENU);
        manager.execute();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // One page at a time: the flag is set again by every answer.
        if (mListBoolean && MvUtils.checkNetState(this)) {
            // Cleared before the 500 ms delay, so more load-more calls in that window are ignored;
            // the runnable reads mIssueDateNo only when it runs.
            mListBoolean = false;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateMessage(mIssueDateNo);
                }
            }, 500);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!MvUtils.checkNetState(this)) {
            // Offline, a tap only shows the no-network dialog.
            DialogHint.showTipsDialogConfirmBtn(this, null, "NONETWORK", getResources().getString(R.string.text_nonetwork));
            return;
        }
        // XListView may count header rows; the adapter's item is the source of truth.
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof ModMessageDetail)) {
            return;
        }
        // This action goes through the gotoNextForm override below, which adds the FormItem itself
        // to the bundle as MESSAGE.
        FormItem nextFormItem = new FormItem("message_content_key");
        nextFormItem.map.put("MESSAGE_URL", ((ModMessageDetail) item).getWeb_Url());
        gotoNextForm(nextFormItem);
    }

    // ---------------------------------------------------------------- message centre (H3006)

    private void getRedPointStatus() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task, or a missing message-centre view, leaves the dot as it was.
                if (msg.what != AfterMvAsyncTaskManager.TASK_OK || msgCenterView == null) {
                    return;
                }
                MenuPointStatusBean bean = new MenuPointStatusBean();
                // A null body is parsed as an empty string.
                String code = AfterMvConnector.getInstance().receiveMenuRedPointStatus(
                        msg.obj == null ? "" : msg.obj.toString(), bean);
                // For example, an OK code with InfoNum "3" shows the dot; "0", a non-number or any
                // other code hides it.
                int unread = 0;
                if (RESULT_RED_POINT_OK.equals(code) && MvUtils.isNumber(bean.getInfoNum())) {
                    unread = Integer.parseInt(bean.getInfoNum());
                }
                msgCenterView.controlRedDot(unread > 0 ? MsgCenterView.RedDotStatus.Show
                        : MsgCenterView.RedDotStatus.Hide);
            }
        };
        new AfterMvAsyncTaskManager(this, "H3006", handler).execute();
    }

    private void gotoMessageCenter() {
        gotoNextForm(new FormItem("message_center"));
    }

    @Override
    protected void refreshRequest(String clickType, int toBeNewPage, String tobeNewData, View tobeNewView) {
        // Repeats what the re-login interrupted.
        if (CLICK_MESSAGE_CENTER.equals(clickType)) {
            gotoMessageCenter();
        } else if (CLICK_MESSAGE_LIST.equals(clickType)) {
            // A null cursor becomes "", which requests the first page again.
            updateMessage(tobeNewData == null ? "" : tobeNewData);
        }
    }

    @Override
    public void onClick(View v) {
        // While loading is set, every click is ignored, including those the base class would
        // handle.
        if (loading) {
            return;
        }
        if (v.getId() == R.id.view_msg_center) {
            if (!MvUtils.checkNetState(this)) {
                DialogHint.showTipsDialogConfirmBtn(this, null, "NONETWORK",
                        getResources().getString(R.string.text_nonetwork));
            } else if (!AppMain.getInstance().isLogin) {
                // The click type makes refreshRequest open the message centre once the login has
                // finished.
                loginRegularNoNetWork(CLICK_MESSAGE_CENTER, 0, "", v);
            } else {
                gotoMessageCenter();
            }
            return;
        }
        // Any other view is handled by the base class.
        super.onClick(v);
    }

    @Override
    protected void gotoNextForm(FormItem formItem) {
        // Content pages skip the base navigation: the bundle built below, with MESSAGE added, goes
        // straight to ActivityFactory with true.
        if ("message_content_key".equals(formItem.getAction())) {
            Bundle bundle = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoNextForm(this, bundle, true);
        } else {
            super.gotoNextForm(formItem);
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle bundle = super.prepareNextFormParams(formItem);
        // Only content pages get MESSAGE; every other action gets the base bundle unchanged.
        if ("message_content_key".equals(formItem.getAction())) {
            bundle.putSerializable("MESSAGE", formItem);
        }
        return bundle;
    }

    private void handleError(int messageId) {
        // The dialog gets a Handler that ignores its callbacks, so closing it triggers nothing
        // further.
        Handler hError = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, hError);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The home is the bottom of the stack: a second back press closes the app.
                if (AppMain.getInstance().clickNumMenuListPage > 0 || ClickBackBtnHelp.isContinueClick()) {
                    ClickBackBtnHelp.setLastClickBackTime();
                    Toast.makeText(this, "再次返回退出APP", Toast.LENGTH_LONG).show();
                    // Each warning uses up one of clickNumMenuListPage. With 1 left, the first
                    // press warns and sets it to 0; the next press closes, unless isContinueClick
                    // holds.
                    AppMain.getInstance().clickNumMenuListPage = AppMain.getInstance().clickNumMenuListPage - 1;
                } else {
                    this.closeActivities();
                }
                return true;
            case KeyEvent.KEYCODE_MENU:
                // Menu key down is swallowed here, and onKeyUp keeps it away from the base class.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key would open "menu" again: this is "menu".
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Rows for mDetails, the same list the activity appends pages to.
     */
    class MessageAdapter extends BaseAdapter {
        private final Context mContext;
        private final List<ModMessageDetail> details;

        MessageAdapter(Context context, List<ModMessageDetail> details) {
            this.mContext = context;
            this.details = details;
        }

        @Override
        public int getCount() {
            return details.size();
        }

        @Override
        public Object getItem(int position) {
            return details.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, since the rows carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused as it is, so each field below must be set again for the
                // new position.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu_message, parent, false);
            }
            TextView title = ViewHolder.get(convertView, R.id.form_item_message_title);
            RoundAngleImageView img = ViewHolder.get(convertView, R.id.form_item_message_image);
            title.setText(details.get(position).getPic_Title());
            String path = details.get(position).getPic_name();
            img.setTag(path);
            // The placeholder goes in first, so a recycled row does not keep the previous row's
            // picture; a bitmap the loader hands back at once replaces it immediately.
            img.setImageResource(R.drawable.lx_nopicture);
            if (!TextUtils.isEmpty(path)) {
                Bitmap cacheBitmap = imageLoader.loadImage(img, path);
                if (cacheBitmap != null) {
                    img.setImageBitmap(cacheBitmap);
                }
            }
            return convertView;
        }
    }
}
