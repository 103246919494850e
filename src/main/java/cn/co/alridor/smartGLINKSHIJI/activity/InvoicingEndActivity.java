/*
 * Shows the invoice completion screen, where the back image or back key finishes the activity and
 * the OK button moves on to the charging_record form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 发票开具完成页面
 */
public class InvoicingEndActivity extends BaseFormActivity{
	
	/**
	 * activity生成時
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	}
	
	/**
	 * 重置控件時
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		
		ImageView backImage = (ImageView) findViewById(R.id.img_invoicingend_back);
		Button okButton = (Button) findViewById(R.id.btn_invoicingend_ok);
		
		backImage.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}

	/**
	 * 控件被点击时
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.img_invoicingend_back:
			// 返回
			this.finish();
			break;
		case R.id.btn_invoicingend_ok:
			// Unlike the back paths, this activity is not finished here; only the base class's
			// gotoNextForm runs.
			FormItem newItem = new FormItem ("charging_record");
			gotoNextForm(newItem);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 页面按键按下时
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returns true so the back key is consumed after finishing.
		case KeyEvent.KEYCODE_BACK:	// 返回按钮的处理
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
