/*
 * Shows the outcome of a remote-operation cancel and sends the user back to a settings top screen.
 * resetControls reads the message and an optional title from the FormItem passed under "formItem"
 * in formParams. The title view keeps its default unless typevalue is non-empty. The back button
 * is turned off before the base activity is created.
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
 * 「マイカー > 設定 > リモート操作キャンセル完了」画面。
 * 
 */
public class MyCarSettingRemoteCancelCompleteActivity extends BaseFormActivity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		isBackButtonOFF = true;

		// isBackButtonOFF is set before super.onCreate, so the base class already sees it during
		// creation.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		
		// 完了メッセージ
		TextView text = (TextView) findViewById(R.id.TextViewCompleteMsg);
		
		// formParams must hold a FormItem under "formItem"; its message is set on the text view as
		// is.
		FormItem dataObject = (FormItem) formParams.getSerializable("formItem");
		
		// タイトル
		TextView subAction = (TextView) findViewById(R.id.from_title);
		
		java.util.Map<?, ?> map = dataObject.map;

		String message = (String) map.get("message");
		
		String surbact = (String) map.get("typevalue");

		if (surbact != null && !"".equals(surbact)) {
			
			subAction.setText(surbact);
		}

		text.setText(message);
		
		Button Act = (Button) findViewById(R.id.ButtonMyCarSettingTop);

		
		Act.setOnClickListener(this);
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
			
			// Identity "3" goes to g_book_top_authorized_24. Any other value, including the empty
			// string left when no user is logged in, goes to mycar-setting.
			if ("3".equals(userIdentity)) {
				// 認証者
				formItem = new FormItem("g_book_top_authorized_24");
			} else {
				// 登録者
				formItem = new FormItem("mycar-setting");
			}
			
		}	

		if (formItem != null) {
			// 次画面に遷移
			gotoNextForm(formItem);
		}
		
	}
}
