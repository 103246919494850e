/*
 * Shows an error message for a remote-operation cancel and offers one button back to a settings
 * top screen. The message and an optional title come from the FormItem under "formItem" in
 * formParams. The back button is disabled before the base activity starts, and clicks are ignored
 * while isProcessing is set.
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
 * 「マイカー > 設定 > リモート操作キャンセルエラー」画面。
 * 
 */
public class MyCarSettingRemoteCancelErrorActivity extends BaseFormActivity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		isBackButtonOFF = true;

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		
		// formParams must hold a FormItem under "formItem"; its "message" entry is shown as is.
		FormItem dataObject = (FormItem) formParams.getSerializable("formItem");

		// メッセージ
		java.util.Map<?, ?> map = dataObject.map;

		String message = (String) map.get("message");
		
		TextView text = (TextView)findViewById(R.id.TextViewCompleteMsg);
		text.setText(message);
						
		// Top Button
		Button ActImpOpe = (Button)findViewById(R.id.ButtonMyCarSettingTop);
		
		
		String surbact = (String) dataObject.map.get("typevalue");

		TextView subAction = (TextView) findViewById(R.id.from_title);

		// A typevalue that is null, empty or a single space leaves the default title in place.
		if (surbact != null && !"".equals(surbact) &&  !" ".equals(surbact)) {
			
			subAction.setText(surbact);
		}	

		ActImpOpe.setOnClickListener(this);

	}

	/**
	 * 「TOPへ戻る」ボタンクリック
	 * 
	 */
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
			};
			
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
