package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.TutorialPagerAdapter;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.HttpClientForSave;
import cn.co.alridor.smartGLINKSHIJI.util.ImageHome;
import cn.co.alridor.smartGLINKSHIJI.util.RedPushNum;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import org.piwik.sdk.extra.TrackHelper;

public class CarLifeActivity extends BaseFormActivity {

    private WebView carlife_web_active;
    private TextView text_zixun;
    private TextView text_active;
    private TextView text_question;

    private ViewPager viewpager;
    private LinearLayout layout_point;
    private ImageHome iamgehome;
    private TutorialPagerAdapter adapter;
    private int currentItem;
    private int count;
    private ImageView[] tips;
    private int webviewContentHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the contract form held in AppMain when none was passed in.
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
        if (AppMain.getGBookUser() != null) {
            String userIdentity = AppMain.getGBookUser().getUserIdentity();
            // Identity "5" gets setTabMenuBarNoCar and tracking under /wuche, while every other
            // identity tracks under /youche. Tracking runs only when AppMain.onOff is "1".
            if ("5".equals(userIdentity)) {
                setTabMenuBarNoCar();
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/wuche/shequh5")).title("shequh5").dimension(1, "shequh5").with(getTracker());
                }
            } else {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/youche/shequh5")).title("shequh5").dimension(1, "shequh5").with(getTracker());
                }
            }
        }
        getToken();
    }

    @Override
    protected void patchContentView() {
        super.patchContentView();
        setContentView(R.layout.activity_sfod3_carlife);
        // formParams is created if absent, so formId is always set.
        if (formParams == null) {
            formParams = new Bundle();
        }
        formParams.putString("formId", "owners-car");
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        text_zixun = (TextView) this.findViewById(R.id.carlife_text_zixun_number);
        text_active = (TextView) this.findViewById(R.id.carlife_text_service_number);
        text_question = (TextView) this.findViewById(R.id.carlife_text_question_number);
        FrameLayout view = (FrameLayout) this.findViewById(R.id.frame_carlife_question);
        view.setOnClickListener(this);
        view = (FrameLayout) this.findViewById(R.id.frame_carlife_brand);
        view.setOnClickListener(this);
        view = (FrameLayout) this.findViewById(R.id.linear_carlife_tianmao);
        view.setOnClickListener(this);
        carlife_web_active = (WebView) findViewById(R.id.web_carlife_active);
        carlife_web_active.setBackgroundColor(0);
        WebSettings settings = carlife_web_active.getSettings();
        // JavaScript must stay enabled for the height script in onPageFinished and the HTMLOUT
        // bridge.
        settings.setJavaScriptEnabled(true);
        carlife_web_active.setWebViewClient(new webViewClient());
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        carlife_web_active.addJavascriptInterface(new JavaScriptInterface(), "HTMLOUT");
        carlife_web_active.setBackgroundResource(R.drawable.lx_nopicture);
        String serviceUrl = GbmoInterface.getServiceUrl("H5001");
        String serviceKey = GbmoInterface.getServiceKey("H5001");
        // Without a URL, a key and a user there is nothing to sign, so the URL is loaded without
        // placeholder substitution.
        if (serviceUrl == null || serviceUrl.equals("") || serviceKey == null || serviceKey.equals("") || AppMain.getGBookUser() == null) {
            carlife_web_active.loadUrl(MvUtils.nullSafe(serviceUrl));
        } else {
            String replace = serviceUrl.replace("$ownersid$", AppMain.getGBookUser().getUserId()).replace("$userName$", AppMain.getGBookUser().getUserGuid());
            String str = AppMain.dealer_Info.get("dealer_code");
            // $DlrCode$ is replaced only when a dealer code is known; otherwise the placeholder
            // stays in the URL.
            if (str != null && !"".equals(str)) {
                replace = replace.replace("$DlrCode$", str);
            }
            // Date and timestamp are read once, so the URL and the hash carry identical values.
            String date = DateUtils.getDate("yyyyMMddHHmm");
            String valueOf = String.valueOf(System.currentTimeMillis());
            // The apikey hash is built from the same values that fill the placeholders, in this
            // order: key, type "1", user id, user guid, dealer code, minute-precision date and
            // millisecond timestamp. If any substituted value changes, the hashed input must
            // change to match.
            String replace2 = replace.replace("$Type$", "1").replace("$strTime$", date).replace("$timestamp$", valueOf).replace("$apikey$", HttpClientForSave.md5(serviceKey + "1" + AppMain.getGBookUser().getUserId() + AppMain.getGBookUser().getUserGuid() + str + date + valueOf));
            carlife_web_active.loadUrl(replace2);
        }
        RelativeLayout head_image = (RelativeLayout) this.findViewById(R.id.relative_carlife_img);
        viewpager = (ViewPager) this.findViewById(R.id.pager_carlife_image);
        layout_point = (LinearLayout) this.findViewById(R.id.carlife_point_layout);
        DisplayUtil.setTopViewHeight(CarLifeActivity.this, head_image, 208);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int arg0) {

                // Pages 0 and count + 1 are treated as wrap-around positions. Landing on 0 jumps
                // without animation to count, and landing on count + 1 jumps to 1, so swiping past
                // either end keeps looping.
                if (viewpager.getCurrentItem() == 0) {
                    viewpager.setCurrentItem(count, false);
                } else if (viewpager.getCurrentItem() == count + 1) {
                    viewpager.setCurrentItem(1, false);
                }
                currentItem = viewpager.getCurrentItem();
                // This maps the selected page to a dot index. With count = 3, page 0 lights dot 2,
                // page 4 lights dot 0, and pages 1 to 3 light dots 0 to 2.
                if (arg0 == 0) {//首图
                    setImageBackground(count - 1);
                } else if (arg0 > count) {//尾图
                    setImageBackground(0);
                } else {//中间
                    setImageBackground(arg0 - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        getDataList();//banner图片
    }

    private void getDataList() {
        // The handler is bound to the main looper, so the pager and dots are updated on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        iamgehome = new ImageHome();
                        InsurancePointConnector connector = InsurancePointConnector.getInstance();
                        String sResultCode = connector.receiveSetImageHome(msg.obj.toString(),
                                iamgehome);
                        // Only result code "026000" fills the banner. Any other code leaves the
                        // pager empty, while a non-zero msg.what closes the activity.
                        if (sResultCode.equals("026000")) {
                            // The dots must exist before any page is selected, because
                            // onPageSelected reads tips.
                            setImageTip();
                            adapter = new TutorialPagerAdapter(CarLifeActivity.this);
                            adapter.setNopicture(true);
                            adapter.setbannerslist(iamgehome.getImageList());
                            viewpager.setAdapter(adapter);
                            // count has to be set before setCurrentItem, since onPageSelected
                            // compares positions against it.
                            count = iamgehome.getImageList().size();
                            // This starts on page 1, the first real image, so the first dot stays
                            // highlighted.
                            viewpager.setCurrentItem(1, false);
                            currentItem = 1;
                        }
                        break;
                    default:

                        finish();
                        break;
                }
            }
        };

        // This requests service "26001" with POSITION 5, and the response is handled by the
        // handler above.
        new AsyncTaskManager(this, "26001", handler, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><POSITION>5</POSITION></SPML>", false).execute(new String[0]);
    }

    private void setImageTip() {

        layout_point.removeAllViews();
        // There is one dot per banner image, and dot 0 starts highlighted to match page 1.
        tips = new ImageView[iamgehome.getImageList().size()];
        for (int i = 0; i < tips.length; i++) {
            ImageView tip = new ImageView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DisplayUtil.dip2px(this, 13), DisplayUtil.dip2px(this, 13));
            tip.setLayoutParams(params);
            tips[i] = tip;
            if (i == 0) {
                tip.setImageResource(R.drawable.dian_2);
            } else {
                tip.setImageResource(R.drawable.dian_1);
            }
            float width;
            // Dots are 11 dp wide on screens wider than 320 dp and 10 dp otherwise, with 5 dp on
            // each side.
            if (DisplayUtil.getScreenWidthdp(this) > 320) {
                width = 11;
            } else {
                width = 10;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(this, width), DisplayUtil.dip2px(this, width)));
            layoutParams.leftMargin = DisplayUtil.dip2px(this, 5);
            layoutParams.rightMargin = DisplayUtil.dip2px(this, 5);
            layout_point.addView(tips[i], layoutParams);
        }
    }

    private void setImageBackground(int selectItems) {
        // Exactly one dot shows dian_2; an index outside the range leaves every dot as dian_1.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setImageResource(R.drawable.dian_2);
            } else {
                tips[i].setImageResource(R.drawable.dian_1);
            }
        }
    }

    /**
     * This adds the link to follow as "skipUrl" on top of the base form parameters.
     */
    protected Bundle prepareNextFormParams(FormItem nextForm, String url) {

        Bundle formParams = super.prepareNextFormParams(nextForm);
        formParams.putString("skipUrl", url);
        return formParams;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge visibility follows the counters in AppMain, and a counter of 0 hides its badge.
        // Nothing changes when there is no user.
        if (AppMain.getGBookUser() != null) {
            setTabMenuBar(contractStatus);
            if (AppMain.getInstance().zixunnum == 0) {
                text_zixun.setVisibility(View.GONE);
            } else {
                text_zixun.setVisibility(View.VISIBLE);
            }
            if (AppMain.getInstance().activenum == 0) {
                text_active.setVisibility(View.GONE);
            } else {
                text_active.setVisibility(View.VISIBLE);
            }

            if (AppMain.getInstance().questionnaireNum == 0) {
                text_question.setVisibility(View.GONE);
            } else {
                text_question.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while a request is in progress, before the base class sees them.
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.carlife_text_homepage://官网
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/cheshenghuo/LEXUSguanwang")).title("LEXUSguanwang").dimension(2, "LEXUSguanwang").with(getTracker());
                }
                String formId = "official-site";
                gotoNextForm(new FormItem(formId));
                return;
            case R.id.carlife_layout_service_active:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/cheshenghuo/fuwuhuodong")).title("fuwuhuodong").dimension(2, "fuwuhuodong").with(getTracker());
                }
                // This only hides the badge. The counter is not cleared, so onResume shows the
                // badge again while the counter is non-zero.
                if (AppMain.getInstance().activenum != 0) {
                    text_active.setVisibility(View.GONE);
                }
                gotoNextForm(new FormItem("carlife_active_information"));
                break;
            case R.id.frame_carlife_brand:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/cheshenghuo/pinpaizixun")).title("pinpaizixun").dimension(2, "pinpaizixun").with(getTracker());
                }
                // As with the activity badge, only the view is hidden and zixunnum keeps its
                // value.
                if (AppMain.getInstance().zixunnum != 0) {
                    text_zixun.setVisibility(View.GONE);
                }
                String url = GbmoInterface.getServiceUrl("06302");
                FormItem currentForm0 = new FormItem("message_content_key");
                currentForm0.map.put("MESSAGE_URL", url);
                currentForm0.map.put("MESSAGE_TITLE", "世极官网");
                Bundle formParams0 = ActivityFactory.getInstance().prepareNextFormParams(currentForm0);
                formParams0.putSerializable("MESSAGE", currentForm0);
                ActivityFactory.getInstance().gotoNextForm(this, formParams0);
                return;
            case R.id.frame_carlife_question:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/cheshenghuo/kehutiyandiaoyan")).title("kehutiyandiaoyan").dimension(2, "kehutiyandiaoyan").with(getTracker());
                }
                FormItem currentForm = new FormItem("questionnaire");
                Bundle params = super.prepareNextFormParams(currentForm);
                // The questionnaire form is opened with an empty qnName.
                params.putString("qnName", "");
                ActivityFactory.getInstance().gotoNextFormTop(this, params, false);
                return;
            case R.id.linear_carlife_tianmao:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/cheshenghuo/tianmaoshangcheng")).title("tianmaoshangcheng").dimension(2, "tianmaoshangcheng").with(getTracker());
                }
                openTianMao();
                return;
            default:
                break;
        }
    }

    private void openTianMao() {
        // The link opens only after the user confirms the dialog about leaving for the browser.
        ShiJiUtils.showTipsDialogLeaveToDo(this, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                try {
                    String mServiceUrl = HttpConnector.getInstance().getServiceUrl("22101");
                    if (null != mServiceUrl && !mServiceUrl.equals("")) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mServiceUrl)));
                    }
                } catch (Exception e) {
                    startWebPage();
                }
            }

            private void startWebPage() {
                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_VIEW);
                String mServiceUrl = HttpConnector.getInstance().getServiceUrl("22102");
                if (null == mServiceUrl || mServiceUrl.equals("")) {
                    return;
                }
                Uri mUri = Uri.parse(mServiceUrl);
                mIntent.setData(mUri);
                if (mIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mIntent);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        startActivity(mIntent);
                    } catch (Exception ex1) {
                        Toast.makeText(CarLifeActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CarLifeActivity.this, "未找到浏览器", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void getTextNum() {
        // Like the banner handler, this runs on the main looper, and any non-zero msg.what closes
        // the activity.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String xml = msg.obj.toString();
                        if (null != xml && !"".endsWith(xml)) {
                            InsurancePointConnector connector = InsurancePointConnector.getInstance();
                            RedPushNum mRedPushNum = new RedPushNum();
                            String sResultCode = connector.receiveGetPushRedNumInfo(xml, mRedPushNum);
                            if (sResultCode.equals("015000")) {

                                MyDealerRemoteMainteMailConnector con = MyDealerRemoteMainteMailConnector.getInstance();
                                // The same response XML is also read for dealer data into
                                // AppMain.dealer_Info, which resetControls uses for the $DlrCode$
                                // placeholder.
                                con.receiveGetDealerInfo(msg.obj.toString(), AppMain.dealer_Info);

                                // Every count is checked for null before parsing, because
                                // Integer.parseInt rejects null. A non-numeric count still throws
                                // NumberFormatException.
                                if (mRedPushNum.getMKT_COUNT() != null && mRedPushNum.getSER_COUNT() != null
                                        && mRedPushNum.getTRA_COUNT() != null && mRedPushNum.getLIM_COUNT() != null
                                        && mRedPushNum.getTRF_COUNT() != null && mRedPushNum.getMYTOL_COUNT() != null
                                        && mRedPushNum.getMYDCWJ_COUNT() != null && mRedPushNum.getBYTX_COUNT() != null
                                        && mRedPushNum.getFAULTWAR_COUNT() != null && mRedPushNum.getMONUPD_COUNT() != null) {
                                    String isShow = GbmoInterface.getServiceValue("40001");
                                    AppMain.getInstance().zixunnum = Integer.parseInt(mRedPushNum
                                            .getMKT_COUNT());
                                    AppMain.getInstance().activenum = Integer.parseInt(mRedPushNum
                                            .getSER_COUNT());
                                    AppMain.getInstance().luxiannum = Integer.parseInt(mRedPushNum
                                            .getTRA_COUNT());
                                    AppMain.getInstance().xianxingnum = Integer.parseInt(mRedPushNum
                                            .getLIM_COUNT());
                                    AppMain.getInstance().shijiannum = Integer.parseInt(mRedPushNum
                                            .getTRF_COUNT());
                                    // jiaotongnum is the sum of luxiannum, xianxingnum and
                                    // shijiannum, e.g. 2 + 0 + 1 = 3.
                                    AppMain.getInstance().jiaotongnum = AppMain.getInstance().luxiannum +
                                            AppMain.getInstance().xianxingnum + AppMain.getInstance().shijiannum;
                                    AppMain.getInstance().maintenanceProcessRemindNum = Integer.parseInt(mRedPushNum.getBYTX_COUNT());
                                    AppMain.getInstance().messageNum = Integer.parseInt(mRedPushNum.getMYTOL_COUNT());
                                    AppMain.getInstance().questionnaireNum = Integer.parseInt(mRedPushNum.getMYDCWJ_COUNT());
                                    // myInfoNum and questionnaireNum both come from MYDCWJ_COUNT.
                                    AppMain.getInstance().myInfoNum = Integer.parseInt(mRedPushNum.getMYDCWJ_COUNT());
                                    AppMain.getInstance().faulwarnum = Integer.parseInt(mRedPushNum.getFAULTWAR_COUNT());
                                    AppMain.getInstance().monupdnum = Integer.parseInt(mRedPushNum.getMONUPD_COUNT());
                                    // When non-empty, service value "40001" is a comma-separated
                                    // list naming which counters make up zongnum. For example,
                                    // "ITEM1,ITEM3" with zixunnum 2 and luxiannum 4 gives 6.
                                    // Unknown names add nothing, and a repeated name adds its
                                    // counter twice.
                                    if (isShow != null && !"".equals(isShow)) {
                                        String[] split = isShow.split(",");
                                        int zongnum = 0;
                                        if (split != null && split.length > 0) {
                                            for (int i = 0; i < split.length; i++) {
                                                if ("ITEM1".equals(split[i])) {
                                                    zongnum += AppMain.getInstance().zixunnum;
                                                }
                                                if ("ITEM2".equals(split[i])) {
                                                    zongnum += AppMain.getInstance().activenum;
                                                }
                                                if ("ITEM3".equals(split[i])) {
                                                    zongnum += AppMain.getInstance().luxiannum;
                                                }
                                                if ("ITEM4".equals(split[i])) {
                                                    zongnum += AppMain.getInstance().xianxingnum;
                                                }
                                                if ("ITEM5".equals(split[i])) {
                                                    zongnum += AppMain.getInstance().shijiannum;
                                                }
                                            }
                                        }
                                        AppMain.getInstance().zongnum = zongnum;
                                    } else {
                                        // Without that list, zongnum is jiaotongnum plus zixunnum
                                        // plus activenum.
                                        AppMain.getInstance().zongnum = AppMain.getInstance().jiaotongnum + AppMain.getInstance().zixunnum +
                                                AppMain.getInstance().activenum;
                                    }
                                    AppMain.getInstance().gbooknum = Integer.parseInt(mRedPushNum.getOPS_COUNT());
                                    // gbooknum1 is the FAULTWAR count plus the MONUPD count, e.g.
                                    // 1 + 2 = 3.
                                    AppMain.getInstance().gbooknum1 = Integer.parseInt(mRedPushNum.getFAULTWAR_COUNT()) + Integer.parseInt(mRedPushNum.getMONUPD_COUNT());
                                }


                            }
                        }

                        break;
                    default:
                        // 返回了出错信息

                        finish();
                        break;
                }
            }
        };
        new AsyncTaskManager(CarLifeActivity.this, "E4001", handler, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", false).execute(new String[0]);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every link the banner page tries to follow is opened in the
            // "carlife_active_information" form, with its URL passed as skipUrl. Returning true
            // keeps the WebView on the banner page.
            if (AppMain.getInstance().activenum != 0) {
                text_active.setVisibility(View.GONE);
            }
            FormItem currentForm = new FormItem("carlife_active_information");
            Bundle formParams = prepareNextFormParams(currentForm, request.getUrl().toString());
            ActivityFactory.getInstance().gotoNextForm(CarLifeActivity.this,
                    formParams);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This asks the page to report its height through the "HTMLOUT" bridge registered in
            // resetControls, so the name must match in both places.
            view.loadUrl("javascript:window.HTMLOUT.getContentHeight(String(document.body.scrollHeight));");
            super.onPageFinished(view, url);
        }
    }

    class JavaScriptInterface {
        @JavascriptInterface
        public void getContentHeight(final String contentHeight) {
            // JavaScript bridge calls arrive off the UI thread, so the resize is posted to the
            // WebView.
            carlife_web_active.post(new Runnable() {
                @Override
                public void run() {
                    if (contentHeight != null) {
                        // Integer.parseInt throws on anything but a plain integer string, such as
                        // a decimal height. The value is converted from CSS pixels to device pixels.
                        webviewContentHeight = Integer.parseInt(contentHeight);
                        ViewGroup.LayoutParams layoutParams = carlife_web_active.getLayoutParams();
                        layoutParams.height = DisplayUtil.dip2px(CarLifeActivity.this, webviewContentHeight);
                        carlife_web_active.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }
}
