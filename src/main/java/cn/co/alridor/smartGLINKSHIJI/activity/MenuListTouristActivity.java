/*
 * Runs a home menu screen that offers a login button, a looping banner carousel, two fixed brand
 * entry rows and paged message loading. On create, the banner is fetched from the server with
 * request code "G2001" when the network is up. Otherwise the last banner list cached by MvUtils is
 * shown. Both paths feed the same ViewPager adapter, dot row and page listener, which share the
 * banner count `count`. Brand rows take their image and link from service values, falling back to
 * SharedPreferences, and their clicks route through onClick with willOpenBrandUrl set first.
 * Message pages are requested with "G2002" and appended to mDetails, and mListBoolean gates
 * onLoadMore so only one request runs at a time.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.TutorialPagerAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.form.XListView;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.TouristMsgContentActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ClickBackBtnHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncImageLoader;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.TrafficAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.TrafficConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.ImageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.ImageHome;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessage;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.SearchListMap;
import cn.co.alridor.smartGLINKSHIJI.util.SpHelper;
import cn.co.alridor.smartGLINKSHIJI.view.RoundAngleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MenuListTouristActivity extends BaseFormActivity implements AdapterView.OnItemClickListener,
        XListView.IXListViewListener {
    /**
     * Built at field initialisation on the creating thread, so it posts to that thread's looper;
     * onLoadMore uses it only to delay the next page request.
     */
    private AutoHandler mHandler = new AutoHandler();
    private ViewPager viewPage;
    private LinearLayout layout_point;
    private TutorialPagerAdapter adapter;
    private ImageHome iamgehome;
    /**
     * Number of real banner images, set when an adapter is installed; the page listener and dot
     * indexing both depend on it.
     */
    private int count = 0;
    private AsyncImageLoader imageLoader;
    private RequestOptions options;
    /**
     * One dot per banner, rebuilt by setImageTip; setImageBackground indexes into it, so it must
     * exist before any page change fires.
     */
    private ImageView[] tips;
    protected boolean activityActionFlg = false;
    /**
     * Paging cursor sent with each "G2002" request and replaced by the ISSUEDATE_NO of each
     * successful response; empty for the first page.
     */
    private String mISSUEDATE_NO = "";
    /**
     * True while no message request is in flight; onLoadMore clears it and the response handler
     * sets it again on every outcome.
     */
    private boolean mListBoolean = true;
    /**
     * Same list instance handed to mMessages in onCreate, so appended details are visible through
     * both.
     */
    private List<ModMessageDetail> mDetails = new ArrayList<>();
    /**
     * Grows by 10 per delayed load in onLoadMore.
     */
    private int mNumber = 0;

    private ModMessage mMessages = new ModMessage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // On recreation from saved state, everything below is skipped: no tab bar, banner, brand
        // rows or login listener is set up.
        if (savedInstanceState != null) {
            return;
        }

        // A null or empty contract status inherited from the base form is filled from AppMain
        // before the tab bar is built.
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }

        // 设置主界面底部导航栏
        setTabMenuBarTourist();
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relative_menu_container);
        DisplayUtil.setAdaptationView(this, layout, 208);

        viewPage = (ViewPager) findViewById(R.id.home_viewpage_image);
        layout_point = (LinearLayout) findViewById(R.id.home_point_layout);

        mMessages.setmDetails(mDetails);
        this.imageLoader = new AsyncImageLoader(this);

        initBannerView();
        // Online, the banner is fetched asynchronously. Offline, the cached list is shown
        // immediately, and only when it is non-empty; otherwise the pager stays without an
        // adapter.
        if (MvUtils.checkNetState(this)) {
            getDataList();
        }
        else {
            List<ImageDetail> banners = MvUtils.getLocalBannerData();
            if (banners != null && banners.size() > 0) {
                // Reuses an existing holder because setImageTip reads the list from iamgehome, so
                // the list must be set before the dots are built.
                if (iamgehome == null) {
                    iamgehome = new ImageHome();
                }
                iamgehome.setImageList(banners);
                setImageTip();
                adapter = new TutorialPagerAdapter(this);
                adapter.setbannerslist(iamgehome.getImageList());
                // 获取轮播广告条数
                count = iamgehome.getImageList().size();
                viewPage.setAdapter(adapter);
                viewPage.setFocusable(true);
                // 从1 开始
                viewPage.setCurrentItem(1, false);
            }
        }

        // Glide 加载选项
        this.options = new RequestOptions();
        // 使用内存缓存
        this.options.skipMemoryCache(false);
        // 加载失败时的默认图片
        this.options.error(R.drawable.lx_nopicture);
        // 磁盘缓存原始数据
        this.options.diskCacheStrategy(DiskCacheStrategy.DATA);

        constructDoubleAdapterMessage();

        findViewById(R.id.btn_tourist_tologin).setOnClickListener(this);
    }

    // 初始化Banner
    private void initBannerView() {
        // Keeps the carousel circular. Landing on page 0 jumps silently to page `count`, and
        // landing on `count + 1` jumps to page 1. Dots are chosen from the selected position: with
        // count = 3, position 2 highlights dot 1, position 0 highlights dot 2, and position 4
        // highlights dot 0.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (viewPage.getCurrentItem() == 0) {
                    viewPage.setCurrentItem(count, false);
                }
                else if (viewPage.getCurrentItem() == count + 1) {
                    viewPage.setCurrentItem(1, false);
                }

                if (position == 0) {
                    setImageBackground(count - 1);
                }
                else if (position > count) {
                    setImageBackground(0);
                }
                else {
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
    
    private void getDataList() {
        // Runs on the main looper so the pager and dots can be touched directly. Only TASK_OK with
        // a parse result of "0G2000" replaces the banner; every other outcome leaves the current
        // carousel, cached or empty, untouched.
        Handler hAutoLogin = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {

                    iamgehome = new ImageHome();
                    // Parses the response text into the fresh ImageHome and returns the result
                    // code that is compared below.
                    String ret = InsurancePointConnector.getInstance().receiveSetImageHome(msg.obj.toString(), iamgehome);
                    if (ret.equals("0G2000")) {
                        // 缓存最后一次banner数据
                        MvUtils.saveLocalBannerData(iamgehome.getImageList());
                        setImageTip();
                        adapter = new TutorialPagerAdapter(MenuListTouristActivity.this);
                        adapter.setbannerslist(iamgehome.getImageList());
                        // 获取轮播广告条数
                        count = iamgehome.getImageList().size();
                        viewPage.setAdapter(adapter);
                        viewPage.setFocusable(true);
                        // 从1 开始
                        viewPage.setCurrentItem(1, false);

                    }
                }
            }
        };
        // Request body is a small XML document whose only variable field is POSITION, fixed at "4"
        // here.
        String sendMsg = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
        sendMsg += "<SPML>";
        sendMsg += "<COMMON></COMMON>";
        sendMsg += "<POSITION>" + "4" + "</POSITION>";
        sendMsg += "</SPML>";
        AsyncTaskManager insureAsyncTaskManger = new AsyncTaskManager(this, "G2001", hAutoLogin, sendMsg, false);
        insureAsyncTaskManger.execute();
    }

    // 设置点容器
    private void setImageTip() {
        // Clears old dots first, so repeated loads (cache then network) never stack two dot rows.
        layout_point.removeAllViews();
        tips = new ImageView[iamgehome.getImageList().size()];
        for (int i = 0; i < tips.length; i++) {
            ImageView imageView = new ImageView(MenuListTouristActivity.this);
            // This 13 dp size is replaced when addView below installs layoutParams, so the
            // effective size is the 11 or 10 dp value.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(MenuListTouristActivity.this, 13),
                    DisplayUtil.dip2px(MenuListTouristActivity.this, 13)));
            tips[i] = imageView;
            // The first dot starts highlighted to match the pager's initial item 1, which maps to
            // dot 0.
            if (i == 0) {
                imageView.setImageResource(R.drawable.dian_2);
            }
            else {
                imageView.setImageResource(R.drawable.dian_1);
            }

            // Dots are 11 dp square on screens wider than 320 dp and 10 dp otherwise, with 5 dp
            // margins on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    DisplayUtil.dip2px(MenuListTouristActivity.this,
                            (DisplayUtil.getScreenWidthdp(this) > 320 ? 11 : 10)),
                    DisplayUtil.dip2px(MenuListTouristActivity.this,
                            (DisplayUtil.getScreenWidthdp(this) > 320 ? 11 : 10))));

            layoutParams.leftMargin = DisplayUtil.dip2px(this, 5);
            layoutParams.rightMargin = DisplayUtil.dip2px(this, 5);

            layout_point.addView(imageView, layoutParams);
        }
    }

    /**
     * Highlights exactly one dot. An index outside 0..tips.length-1 leaves all dots unhighlighted.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setImageResource(R.drawable.dian_2);
            }
            else {
                tips[i].setImageResource(R.drawable.dian_1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the centre menu as selected in AppMain whenever this screen leaves the
        // foreground.
        AppMain.setSelectedMenu(AppMain.getCenterMenuIndex());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The menu button is dropped along with this instance, and cached images are
        // cleared.
        buttonMenu = null;
        if (imageLoader != null) {
            imageLoader.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the base form reports loading.
        if (loading) {
            return;
        }

        int id = v.getId();

        if (id == R.id.btn_tourist_tologin) {
            FormItem item = new FormItem("login");
            gotoNextForm(item);
        }
        else if(id == R.id.item_menu_message_body){
            Intent intent2 = new Intent(MenuListTouristActivity.this, TouristMsgContentActivity.class);
            intent2.putExtra("MESSAGE_URL",willOpenBrandUrl);
            startActivity(intent2);
        }
        // The base handler runs after either branch, including after the login or brand actions
        // above.
        super.onClick(v);
    }

    @Override
    protected void gotoNextForm(FormItem formItem) {
        // Message-content items are opened through ActivityFactory with the bundle prepared below;
        // every other action uses the base navigation.
        if (formItem.getAction().equals("message_content_key")) {
            Bundle bundle = prepareNextFormParams(formItem);
            ActivityFactory factory = ActivityFactory.getInstance();
            factory.gotoNextForm(this, bundle, true);
        }
        else {
            super.gotoNextForm(formItem);
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle bundle = super.prepareNextFormParams(formItem);

        if (formItem.getAction().equals("message_content_key")) {
            // The whole FormItem travels as the "MESSAGE" extra, so it must stay serializable.
            bundle.putSerializable("MESSAGE", formItem);
        }

        // Reset on every preparation, whatever the action.
        activityActionFlg = false;

        return bundle;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While AppMain's counter is positive, a back press only records the time, shows
                // the exit hint and decrements the counter. Example: at 1, the first press shows
                // the hint and leaves 0. The next press then depends on
                // ClickBackBtnHelp.isContinueClick(): true shows the hint again and decrements
                // further, false closes the activities.
                if (AppMain.getInstance().clickNumMenuListPage > 0) {
                    ClickBackBtnHelp.setLastClickBackTime();
                    Toast.makeText(this, "再次返回退出APP", Toast.LENGTH_LONG).show();
                    AppMain.getInstance().clickNumMenuListPage = AppMain.getInstance().clickNumMenuListPage - 1;
                }
                else if (ClickBackBtnHelp.isContinueClick()) {
                    ClickBackBtnHelp.setLastClickBackTime();
                    Toast.makeText(this, "再次返回退出APP", Toast.LENGTH_LONG).show();
                    AppMain.getInstance().clickNumMenuListPage = AppMain.getInstance().clickNumMenuListPage - 1;
                }
                else {
                    this.closeActivities();
                }
                return true;
            // The menu key is consumed on key-down and reported unhandled on key-up.
            case KeyEvent.KEYCODE_MENU:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        else {
            return super.onKeyUp(keyCode, event);
        }
    }

    private void initListData() {
        updateMessige(mISSUEDATE_NO);
    }

    private void updateMessige(final String mValue) {

        // Every result code ends with mListBoolean set true, so a failed or cancelled page never
        // blocks later onLoadMore calls.
        Handler hUpdateMessige = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        mListBoolean = true;

                        ModMessage messagelist = TrafficConnector.getInstance().getMessageList((String) msg.obj);
                        // Data is accepted only when the list parsed, its code is "0G2000" and
                        // details are present. The cursor advances and details are appended, never
                        // replaced. Any other TASK_OK payload shows a connection-failed dialog.
                        if (messagelist != null && "0G2000".equals(messagelist.getCODE()) && messagelist.getmDetails() != null) {
                            mISSUEDATE_NO = messagelist.getISSUEDATE_NO();
                            mDetails.addAll(messagelist.getmDetails());
                        }
                        else {
                            handleError(R.string.dlg_msg_error_connection_failed);
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        mListBoolean = true;
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        mListBoolean = true;
                        break;
                    default:
                        mListBoolean = true;
                        break;
                }

                mListBoolean = true;
            }
        };

        // The cursor travels through setPlateNumber, and setmessigeFrom is fixed at "1" for this
        // screen.
        TrafficAsyncTaskManager trafficAsyncTaskManager = new TrafficAsyncTaskManager(this, "G2002", hUpdateMessige);
        trafficAsyncTaskManager.setPlateNumber(mValue);
        trafficAsyncTaskManager.setmessigeFrom("1");
        trafficAsyncTaskManager.execute();
    }

    private void handleError(int messageId) {
        // The dialog's result handler ignores every message, so dismissing the error does nothing
        // further.
        Handler hError = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, hError);
    }

    /**
     * Row adapter that reads whatever list reference it was given; rows reuse the same item layout
     * as the brand entries.
     */
    class MessageAdapter extends BaseAdapter {
        private Context mContext;
        private List<ModMessageDetail> mDetails;

        public MessageAdapter(Context mContext, List<ModMessageDetail> mDetails) {
            this.mContext = mContext;
            this.mDetails = mDetails;
        }

        @Override
        public int getCount() {
            return mDetails.size();
        }

        public void addItem(ArrayList<SearchListMap> item) {
            item.addAll(item);
        }

        @Override
        public Object getItem(int position) {
            return mDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled view is offered, then looks up children through
            // ViewHolder.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_menu_message, parent, false);
            }
            TextView title = ViewHolder.get(convertView, R.id.form_item_message_title);
            RoundAngleImageView img = ViewHolder.get(convertView, R.id.form_item_message_image);
            title.setText(mDetails.get(position).getPic_Title());
            String path = mDetails.get(position).getPic_name();
            // The placeholder is set before the cache lookup so a recycled row never keeps the
            // previous row's picture; a cached bitmap, when returned, replaces it at once.
            img.setTag(path);
            img.setImageResource(R.drawable.lx_nopicture);
            if (!TextUtils.isEmpty(path)) {
                // 得到缓存中的图片
                Bitmap cacheBitmap = imageLoader.loadImage(img, path);
                if (cacheBitmap != null) {
                    img.setImageBitmap(cacheBitmap);
                }
            }
            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With a network connection an item click does nothing; without one it shows the
        // no-network tip dialog.
        if (MvUtils.checkNetState(this)) {
            return;
        }
        DialogHint.showTipsDialogConfirmBtn(this, null, "NONETWORK", getResources().getString(R.string.text_nonetwork));
    }

    private void onLoad() {
    }

    private static final class AutoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Runs only when no request is pending and the network is up. Clearing the flag first
        // makes repeated scroll triggers within the 500 ms delay, and until the response, no-ops.
        if (mListBoolean && MvUtils.checkNetState(this)) {
            mListBoolean = false;
            // 延迟加载数据
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mNumber += 10;
                    updateMessige(mISSUEDATE_NO);
                    onLoad();
                }
            }, 500);
        }

    }

    /**
     * Link of the brand row last tapped, read by onClick when it opens the content screen.
     */
    private String willOpenBrandUrl = null;

    /**
     * Rebuilds both brand rows from scratch on each call. Each row takes its image from the
     * service value and its link from the service URL for keys "H5030" and "H5031". Either may
     * fall back to its own cache key, and the link falls back to a fixed default when still empty.
     * Rows without an image are added but hidden by constructNewsItem.
     */
    public void constructDoubleAdapterMessage() {
        LinearLayout container = findViewById(R.id.ll_brand_news_box);

        container.removeAllViews();
        ModMessageDetail tempModel = new ModMessageDetail();
        tempModel.setPic_Title("车型介绍");
        tempModel.setPic_name(
                getFromMultipleSource(GbmoInterface.getServiceVal("H5030"), "local_cache_brand_img_model")
        );
        String url = getFromMultipleSource(GbmoInterface.getServiceUrl("H5030"), "local_cache_brand_url_model");
        if (TextUtils.isEmpty(url)) {
            url = "https://www.brand.example/model";
        }
        tempModel.setWeb_Url(url);
        View modelItem = constructNewsItem(container, tempModel);
        container.addView(modelItem);

        ModMessageDetail tempCenter = new ModMessageDetail();
        tempCenter.setPic_Title("世极中心");
        tempCenter.setPic_name(
                getFromMultipleSource(GbmoInterface.getServiceVal("H5031"), "local_cache_brand_img_center")
        );
        String url1 = getFromMultipleSource(GbmoInterface.getServiceUrl("H5031"), "local_cache_brand_url_center");
        if (TextUtils.isEmpty(url1)) {
            url1 = "https://www.brand.example/brand";
        }
        tempCenter.setWeb_Url(url1);
        View centerItem = constructNewsItem(container, tempCenter);
        container.addView(centerItem);
    }

    /**
     * A non-null API value, even an empty one, overwrites the cache entry and is returned. Only
     * null falls back to the cached string, so the last value the service gave survives later
     * offline starts.
     */
    private String getFromMultipleSource(String fromApi, String fromCacheKey) {
        if (fromApi == null) {
            return SpHelper.getString(this, fromCacheKey);
        } else {
            SpHelper.putString(this, fromCacheKey, fromApi);
            return fromApi;
        }
    }

    private View constructNewsItem(ViewGroup container, ModMessageDetail newsDetail) {
        // Inflated with the container as parent but not attached, so the caller decides when to
        // add it.
        View item = LayoutInflater.from(this).inflate(R.layout.item_menu_message, container, false);
        TextView title = ViewHolder.get(item, R.id.form_item_message_title);
        RoundAngleImageView img = ViewHolder.get(item, R.id.form_item_message_image);
        title.setText(newsDetail.getPic_Title());
        String picUrl = newsDetail.getPic_name();
        if (!TextUtils.isEmpty(picUrl)) {
            // Loaded with the shared Glide options built in onCreate, so this must only run after
            // options is assigned; constructDoubleAdapterMessage is called after that point.
            Glide.with(this).load(picUrl).apply(this.options).into(img);
        }
        else {
            // A row with no image is hidden, while its click listener is still installed below.
            item.setVisibility(View.GONE);
        }
        // The lambda captures this row's detail, so each row opens its own link. It sets the field
        // before onClick, which reads it.
        item.setOnClickListener(v -> {
            //打开连接
            willOpenBrandUrl = newsDetail.getWeb_Url();
            onClick(v);
        });
        return item;
    }
}
