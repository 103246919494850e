/*
 * Fetches the maintenance process page as HTML and shows it in a web view. onCreate shows a wait
 * dialog and starts MaintenanceProcessAsyncTask, which posts to the "C7001" service URL off the
 * main thread. onPostExecute dismisses the dialog, then either shows an error prompt or loads the
 * HTML. The back button and the hardware back key both close the activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.HttpClientForSave;

import java.net.URL;

public class MaintenanceProcessDetailActivity extends BaseFormActivity {
	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity skips both the wait dialog and the request.
		if (savedInstanceState != null)
			return;
		DialogHint.showWaitDialog(this);//进入时请求保养流程页面，因此展示load动画
		new MaintenanceProcessAsyncTask().execute();

	}

	@Override
	protected void resetControls() {
		super.resetControls();
		ImageView backButton = (ImageView) findViewById(R.id.page_back);
		backButton.setOnClickListener(this);
		webView = (WebView) findViewById(R.id.web_maintenanceprocess);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.page_back:// 返回
			finish();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	class MaintenanceProcessAsyncTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {
			String htmlString = null;
			htmlString = HttpClientForSave.httpPostMaintenance(GbmoInterface.getServiceUrl("C7001"));
			return htmlString;
		}

		@Override
		protected void onPostExecute(String result) {
			DialogHint.DismissWaitDialog();
			
			// A null or empty response shows the "E99999" prompt.
			if (result == null || result.equals("")) {
				DialogHint.showPromptDialogBlueBtn(
						MaintenanceProcessDetailActivity.this, null, "E99999");
			} else {
				//LinkUrl
				String url = GbmoInterface.getServiceUrl("C7001");
				try {
					// The base URL always uses http with the service URL's host, so relative links
					// in the page resolve against that server; a malformed URL falls into the
					// catch and shows the same prompt.
					String baseUrl = "http://" + new URL(url).getHost();
					webView.loadDataWithBaseURL(baseUrl,result, "text/html","utf-8", null);
				} catch (Exception e) {
					DialogHint.showPromptDialogBlueBtn(
							MaintenanceProcessDetailActivity.this, null, "E99999");
				}
			}
		}
	}

}
