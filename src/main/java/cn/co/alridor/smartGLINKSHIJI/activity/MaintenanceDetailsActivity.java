/*
 * Shows the detail page for one abnormal vehicle maintenance item, chosen by the form title passed
 * in through the intent's "formParams" bundle. On a fresh start it records a tracking event for
 * the title, keeps the title in mTitle and sends an "E7004" request whose body names the matching
 * item's maintenance code; the response goes to a handler from HealthHander. LoadingWebView
 * renders returned HTML in the resized web view. The two buttons open the service reservation form
 * or send a "50001" help request, and each button is disabled on click until onResume or
 * SetstateKeyHelp re-enables it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.TG.TGUtils;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.health_hander.HealthHander;
import cn.co.alridor.smartGLINKSHIJI.moudle.HealthHanderReportMoudle;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.BuriedPoint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

public class MaintenanceDetailsActivity extends BaseFormActivity {

	/**
	 * Receives the HTML from LoadingWebView; resetControls sizes it to the screen height less 150
	 * dp.
	 */
	WebView mErroeWebView;
	TextView mTitleTextView;
	ImageView mBackButton;
	ImageButton mServiceAppointment,mAKeyHelp;
	MaintenanceDetailsActivity mMaintenanceDetailsActivity;
	/**
	 * Normalised form title shared by onCreate and both click listeners, which switch on it to
	 * choose tracking events.
	 */
	String mTitle = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the activity is being restored, the title, tracking event and page request are all
		// skipped.
		if (savedInstanceState != null)
			return;
		String mFormTitle = getIntent().getExtras().getBundle("formParams").getString(
				"formTitle");
		mMaintenanceDetailsActivity = this;
		mTitleTextView = (TextView) findViewById(R.id.Title);
		mTitleTextView.setText(mFormTitle);
		// Each of the four known titles records its own detail-page event; any other non-null
		// title records nothing.
		if (mFormTitle!=null) {
			switch (mFormTitle) {
			case "玻璃清洗液":
				BuriedPoint.CreatBuriedPoint("/boliqingxiye（yichang）xiangqingye", "boliqingxiye（yichang）xiangqingye", 2, "boliqingxiye（yichang）xiangqingye", this);
				break;
			case "制动液液位":
				BuriedPoint.CreatBuriedPoint("/zhidongyeyewei（yichang）xiangqingye", "zhidongyeyewei（yichang）xiangqingye", 2, "zhidongyeyewei（yichang）xiangqingye", this);
				break;
			case "轮胎气压":
				BuriedPoint.CreatBuriedPoint("/luntaiqiya（yichang）xiangqingye", "luntaiqiya（yichang）xiangqingye", 2, "luntaiqiya（yichang）xiangqingye", this);
				break;
			case "机油油位":
				BuriedPoint.CreatBuriedPoint("/jiyoujiwei(yichang)xiangqingye", "jiyoujiwei(yichang)xiangqingye", 2, "jiyoujiwei(yichang)xiangqingye", this);
				break;
			}
		}
		mTitle = TGUtils.strValueWith(mFormTitle);
		
		GetWeb(TGUtils.strValueWith(mFormTitle));	
		
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		mErroeWebView = (WebView) findViewById(R.id.ErrorWebView);
		int[] Screen_wh = GetScreen();
		ViewGroup.LayoutParams lParam = mErroeWebView.getLayoutParams();
		// Converts the screen height to dp, subtracts 150 dp and converts back; at density 3.0 a
		// 1920 px screen gives 640 dp, then 490 dp, then 1470 px.
		lParam.height = Dp2Px(this, Px2Dp(this, Screen_wh[1]) - 150);
		mErroeWebView.setLayoutParams(lParam);
		mBackButton = (ImageView) findViewById(R.id.BackButton);
		mBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mServiceAppointment = (ImageButton) findViewById(R.id.ServiceAppointment);
		mServiceAppointment.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// There is no case for the engine oil title here, so that item records no
				// reservation event.
				switch (mTitle) {
				case "玻璃清洗液":
					BuriedPoint.CreatBuriedPoint("/boliqingxiye（yichang）fuwuyuyue", "boliqingxiye（yichang）fuwuyuyue", 2, "boliqingxiye（yichang）fuwuyuyue", MaintenanceDetailsActivity.this);
					break;
				case "制动液液位":
					BuriedPoint.CreatBuriedPoint("/zhidongyeyewei（yichang）fuwuyuyue", "zhidongyeyewei（yichang）fuwuyuyue", 2, "zhidongyeyewei（yichang）fuwuyuyue", MaintenanceDetailsActivity.this);
					break;
				case "轮胎气压":
					BuriedPoint.CreatBuriedPoint("/luntaiqiya（yichang）fuwuyuyue", "luntaiqiya（yichang）fuwuyuyue", 2, "luntaiqiya（yichang）fuwuyuyue", MaintenanceDetailsActivity.this);
					break;
				}
				// The button stays disabled until onResume re-enables it, so repeated taps do not
				// open the reservation form twice.
				mServiceAppointment.setEnabled(false);
				AppMain.getInstance().isFromServiceOrderNone = true;
				FormItem item = new FormItem(
						"carservice_active_servicereservation");
				gotoNextForm(item);
			}
		});
		mAKeyHelp = (ImageButton) findViewById(R.id.AKeyHelp);
		mAKeyHelp.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Stays disabled until SetstateKeyHelp is called.
				mAKeyHelp.setEnabled(false);
				switch (mTitle) {
				case "玻璃清洗液":
					BuriedPoint.CreatBuriedPoint("/boliqingxiye（yichang）yijianbangzhu", "boliqingxiye（yichang）yijianbangzhu", 2, "boliqingxiye（yichang）yijianbangzhu", MaintenanceDetailsActivity.this);
					break;
				case "制动液液位":
					BuriedPoint.CreatBuriedPoint("/zhidongyeyewei（yichang）yijianbangzhu", "zhidongyeyewei（yichang）yijianbangzhu", 2, "zhidongyeyewei（yichang）yijianbangzhu", MaintenanceDetailsActivity.this);
					break;
				case "轮胎气压":
					BuriedPoint.CreatBuriedPoint("/luntaiqiya（yichang）yijianbangzhu", "luntaiqiya（yichang）yijianbangzhu", 2, "luntaiqiya（yichang）yijianbangzhu", MaintenanceDetailsActivity.this);
					break;
				}
				GetPhone(v);
			}
		});
	}
	
	// 一键呼救
	public void GetPhone(View v){
		// The VIN stays empty when no user is logged in and is passed as the only task argument.
		String vin = "";
		GBookUser user = AppMain.getGBookUser();
		if (user != null) {
			vin = user.getVIN();
		}
		AsyncTaskManager task = new AsyncTaskManager(mMaintenanceDetailsActivity, "50001",
				HealthHander.getInstance().GetPhone(mMaintenanceDetailsActivity, v),
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", true);
		task.execute(vin);
	}
	// 本地加载html
	public void LoadingWebView(String html){
		// A null page shows the default reminder dialog and leaves the web view untouched.
		if (html==null) {
			DialogHint.showRemindingDialog(this,
					getResources().getString(R.string.text_dialog_default), "OK",0,
					null);
			return;
		}
		Log.e("dataWeb", html);
		WebSettings webSettings = mErroeWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this view instead of handing it to an
		// outside browser.
		mErroeWebView.setWebViewClient(new WebViewClient());
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);
		// With a null base URL, relative links in the HTML have nothing to resolve against.
		mErroeWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	@SuppressWarnings("deprecation")
	public int[] GetScreen() {
		int[] sizes = new int[2];
		WindowManager wm = this.getWindowManager();
		int Screen_width = wm.getDefaultDisplay().getWidth();
		int Screen_height = wm.getDefaultDisplay().getHeight();
		sizes[0] = Screen_width;
		sizes[1] = Screen_height;
		return sizes;
	}

	// 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	public int Dp2Px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel; 10 dp at density 2.75 gives
		// 28 px rather than 27.
		return (int) (dpValue * scale + 0.5f);
	}

	// 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	public int Px2Dp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
	
	// 请求保养项目的说明页面
	public void GetWeb(String title){
		String MAINTAIN_ITEM = "";
		// Each known title selects a fixed slot in mMaintainData (0 to 3); an unknown title is
		// logged and leaves the code empty.
		switch (title) {
		case "机油油位":
			MAINTAIN_ITEM = HealthHanderReportMoudle.healthHanderReportMoudle.mMaintainData[0].mMAINTAIN_CODE;
			break;
		case "制动液液位":
			MAINTAIN_ITEM = HealthHanderReportMoudle.healthHanderReportMoudle.mMaintainData[1].mMAINTAIN_CODE;
			break;
		case "玻璃清洗液":
			MAINTAIN_ITEM = HealthHanderReportMoudle.healthHanderReportMoudle.mMaintainData[2].mMAINTAIN_CODE;
			break;
		case "轮胎气压":
			MAINTAIN_ITEM = HealthHanderReportMoudle.healthHanderReportMoudle.mMaintainData[3].mMAINTAIN_CODE;
			break;
		default:
			Log.e("title错误", title);
			break;
		}
		// The body is a bare SPML envelope with a single MAINTAIN_ITEM element carrying the
		// selected code.
		StringBuffer messageSPML = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>")
				.append("<MAINTAIN_ITEM>" + MAINTAIN_ITEM + "</MAINTAIN_ITEM>")
				.append("</SPML>");
		AsyncTaskManager task = new AsyncTaskManager(mMaintenanceDetailsActivity, "E7004",
				HealthHander.getInstance().GetWeb(MaintenanceDetailsActivity.this),
				messageSPML.toString(), true);
		task.execute();
	}
	
	public void SetstateKeyHelp(){
		mAKeyHelp.setEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables the reservation button after returning from the reservation form and
		// dismisses whatever HealthHander is showing.
		mServiceAppointment.setEnabled(true);
		HealthHander.getInstance().Dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
