/*
 * Lists app download links fetched from the server, or falls back to a fixed button panel when the
 * list is empty. onCreate reads the layout id and title from the "formParams" bundle in the intent
 * extras, sets up a vertical RecyclerView and calls getUplinkInfo. That method sends an "F6001"
 * request through AfterMvAsyncTaskManager and handles the reply on the main thread. Each link,
 * whether from the list adapter or a fallback button, opens in an external app via ACTION_VIEW
 * only after the user confirms a ShiJiUtils dialog. A recreated instance does not rebuild this
 * screen; it restarts the login splash in a new, cleared task.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.UpLinkAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.UpLinkBean;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import java.util.ArrayList;

/**
 * Extends Activity directly rather than BaseFormActivity, so it reads its form parameters and sets
 * its content view, title and system-bar spacing itself.
 */
public class VersionUpLinkActivity extends Activity implements View.OnClickListener{
	/**
	 * Taken from the launching intent; it must carry "resId", the layout passed to setContentView.
	 */
	protected Bundle formParams = null;
	protected ArrayList<FormItem> formData = null;
	private RecyclerView uplinkRecycler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity is not rebuilt from saved state. Instead the login splash starts,
		// and the task flags clear every activity in the current task.
		if(savedInstanceState != null) {
			try {
				Intent intent = new Intent(this, LoginSplashActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				this.startActivity(intent);
				return;
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		// The extras and the "formParams" bundle are required; if either is missing, getBundle or
		// getInt throws.
		Bundle bd = getIntent().getExtras();
		formParams = bd.getBundle("formParams");
		formData = (ArrayList<FormItem>)bd.getSerializable("formData");
		
		setContentView(formParams.getInt("resId"));
		ShiJiUtils.reserveBySystemBar(this);
		String formTitle = formParams.getString("formTitle");
		// A missing title becomes an empty string.
		this.setTitle( (formTitle==null?"":formTitle) );

		ImageView page_back = (ImageView) findViewById(R.id.page_back);
		page_back.setOnClickListener(this);

		uplinkRecycler = (RecyclerView) findViewById(R.id.recycler_uplink);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        uplinkRecycler.setLayoutManager(layoutManager);
        getUplinkInfo();


	}

	private void getUplinkInfo(){
		MvDialogHelp mvDialogHelp = new MvDialogHelp();
		// The loading dialog stays up until the handler receives a reply message of any kind.
		mvDialogHelp.showLoadDialog(VersionUpLinkActivity.this);
		Handler mHandler  = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				// Dismissed before the switch, so success, error and failure replies all clear the
				// dialog.
				mvDialogHelp.dismissLoadDialog();
				switch (msg.what) {
					case AfterMvAsyncTaskManager.TASK_OK:
						UpLinkBean bean = new UpLinkBean();
						String errorCode = AfterMvConnector.getInstance().receiverUplinkInfo(msg.obj.toString(), bean);
						// "0F6000" is the success code; receiverUplinkInfo parses the reply text
						// and fills the bean as it goes.
						if ("0F6000".equals(errorCode)) {

							if(bean.getList()!=null && bean.getList().size()>0){
								UpLinkAdapter adapter = new UpLinkAdapter(VersionUpLinkActivity.this, bean.getList(),new UpLinkAdapter.UplinktItemListener() {
									@Override
									public void onItemListener(String url) {
										// Each item click passes its own URL, and that URL opens
										// only after the app-gallery dialog is confirmed. Unlike
										// the fallback buttons, this path leaves the screen open
										// afterwards.
										ShiJiUtils.showTipsDialogLeaveToDo(VersionUpLinkActivity.this,
												ShiJiUtils.TargetApp.AppGallery,
												new DialogHint.OnClickOKListener() {
													@Override
													public void onClickOK() {
														Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
														startActivity(intent);
													}
												});
									}
								});
								uplinkRecycler.setAdapter(adapter);
							}else{
								// A null or empty list hides the RecyclerView and shows the
								// fallback buttons instead.
								showPreviewView();
							}

						} else{
							// Any non-empty code other than success is shown as is in a
							// blue-button prompt. A null or empty code shows the generic "E99999"
							// prompt instead.
							if (errorCode != null && !"".equals(errorCode)) {
								DialogHint.showPromptDialogBlueBtn(VersionUpLinkActivity.this, null, errorCode);
							} else {
								DialogHint.showPromptDialog(VersionUpLinkActivity.this, null, "E99999");
							}
						}
						break;
					// Any result other than TASK_OK closes the screen without showing a message
					// here.
					default:
						finish();
						break;
				}
			}
		};

		// The request body is a bare SPML document with an empty COMMON element; the "F6001" code
		// passed to the task selects the service.
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		sb.append("<SPML>");
		sb.append("<COMMON></COMMON>");
		sb.append("</SPML>");


		AfterMvAsyncTaskManager mAsyncTask = new AfterMvAsyncTaskManager(VersionUpLinkActivity.this, "F6001", mHandler, sb.toString());
		mAsyncTask.execute();
	}

	private void showPreviewView(){
		uplinkRecycler.setVisibility(View.GONE);

		LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.linear_uplink_btns);
		linearLayout1.setVisibility(View.VISIBLE);

		Button button1 = (Button) findViewById(R.id.ButtonLink1);
		button1.setOnClickListener(this);
	}

	
	@Override
	public void onClick(View v) {
		// Stays null for the back image and any view not listed below, so no dialog is shown for
		// them.
		String androidMarketUrl = null;
		switch (v.getId()) {
    	case R.id.page_back:
    		finish();
    		break;

		case R.id.ButtonLink1:
			// Each button first takes a service URL by code; ButtonLink1, for example, uses
			// "05011". A non-empty AppMain URL field for that button then replaces it.
			androidMarketUrl = HttpConnector.getInstance().getServiceUrl("05011");
			if (AppMain.LEXUS_CLUB_URL != null && !AppMain.LEXUS_CLUB_URL.equals("")) {
				androidMarketUrl = AppMain.LEXUS_CLUB_URL;
			}
			break;

		case R.id.ButtonLink5:
			androidMarketUrl = HttpConnector.getInstance().getServiceUrl("05013");
			if (AppMain.SHOUJI360_URL != null && !AppMain.SHOUJI360_URL.equals("")) {
				androidMarketUrl = AppMain.SHOUJI360_URL;
			}
			break;
		case R.id.ButtonLink6:
			androidMarketUrl = HttpConnector.getInstance().getServiceUrl("05014");
			if (AppMain.TENCENT_URL != null && !AppMain.TENCENT_URL.equals("")) {
				androidMarketUrl = AppMain.TENCENT_URL;
			}
			break;
		case R.id.ButtonLink7:
			androidMarketUrl = HttpConnector.getInstance().getServiceUrl("05015");
			if (AppMain.BAIDU_URL != null && !AppMain.BAIDU_URL.equals("")) {
				androidMarketUrl = AppMain.BAIDU_URL;
			}
			break;
		case R.id.ButtonLink8:
			androidMarketUrl = HttpConnector.getInstance().getServiceUrl("05016");
			if (AppMain.MI_URL != null && !AppMain.MI_URL.equals("")) {
				androidMarketUrl = AppMain.MI_URL;
			}
			break;
		}
		// After confirmation the URL is opened, AppMain.setTerminateEnabled(true) is called, and
		// this screen finishes.
		if( androidMarketUrl != null && !androidMarketUrl.equals("")){
			final String finalAndroidMarketUrl = androidMarketUrl;
			ShiJiUtils.showTipsDialogLeaveToDo(this,
					ShiJiUtils.TargetApp.AppGallery,
					new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalAndroidMarketUrl));
							startActivity(intent);
							AppMain.setTerminateEnabled(true);
							finish();
						}
					});
		}
	}


}
