/*
 * Completion screen that shows a message passed in the form parameters and returns to the
 * dealer-search top form when its return button is pressed. isBackButtonOFF is set before
 * super.onCreate runs. resetControls fills the message and attaches this activity as the button's
 * click listener.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 
 * 担当店舗登録完了画面
 *
 */
public class DlrSearchSalespersonEditSuccessActivity extends BaseFormActivity {

	/**
	 * 画面初期設定
	 */
	public void onCreate(Bundle savedInstanceState) {
		isBackButtonOFF = true;
		super.onCreate(savedInstanceState);
		
		//ＭａｉｎＡｐｐのInstance属性より契約区分を設定
		setTabMenuBar(AppMain.getContractForm());
	}
	
	/**
	 * 画面情報設定
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		TextView textViewCompleteMsg = (TextView) findViewById(R.id.TextViewCompleteMsg);
		FormItem formItem = (FormItem) formParams.getSerializable("formItem");
		// The text is the "message" entry of the FormItem stored under "formItem".
		textViewCompleteMsg.setText((String)formItem.map.get("message"));
		
		Button buttonReturn = (Button) findViewById(R.id.ButtonReturn);
		buttonReturn.setOnClickListener(this);
	}

	/**
	 * ＜戻る＞ボタンの押下処理
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clicks are ignored entirely while isProcessing is set.
		if (!isProcessing) {
			
			super.onClick(v);

			//遷移先の画面定義
			FormItem formItem = null;
			
			if (id == R.id.ButtonReturn) {
				formItem = new FormItem("dlrsearch-top");
			}

			// Only the return button leads anywhere; any other view id leaves formItem null, so
			// nothing happens.
			if (formItem != null) {
				gotoNextForm(formItem);
			}
		}
	}

}
