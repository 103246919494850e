/*
 * Shows a completion message taken from the FormItem under "formItem" in formParams and offers one
 * button back to a top screen. Back is disabled before the base activity starts, and clicks are
 * ignored while isProcessing is set.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

/**
 * リモート作業完了画面
 * 
 */
public class MyCarSettingRemoteCompleteActivity extends BaseFormActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		isBackButtonOFF = true;

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		TextView MsgDinfo = (TextView) findViewById(R.id.TextViewCompleteMsg);
		
		FormItem item =(FormItem)formParams.getSerializable("formItem");
		// Only the message is read; no title is taken from typevalue.
		MsgDinfo.setText((String) item.map.get("message"));

		Button ActImpOpe = (Button) findViewById(R.id.ButtonMyCarSettingTop);

		ActImpOpe.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		FormItem formItem = null;

		if (isProcessing) {
			return;
		}

		super.onClick(v);
		
		int id = v.getId();
		if (id == R.id.ButtonMyCarSettingTop) {
			// 登録者/認証者判定
			String userIdentity = "";
			GBookUser user = AppMain.getGBookUser();
			if (user != null) {
				userIdentity = user.getUserIdentity();
			}

			// Identity "3" routes to g_book_top_authorized_24. Any other value, including the
			// empty string when no user is logged in, routes to mycar-setting.
			if ("3".equals(userIdentity)) {
				// 認証者
				formItem = new FormItem("g_book_top_authorized_24");
			} else {
				// 登録者
				formItem = new FormItem("mycar-setting");
			}
		}	


		if (formItem != null) {
			gotoNextForm(formItem);
		}

	}
}
