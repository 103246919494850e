/*
 * Ownership settings menu with a transfer entry, a disclaimer entry and a back arrow.
 * resetControls binds the views and may hide the disclaimer entry and its divider, depending on
 * the user's identity and a service value. Each entry first shows a prompt dialog and opens its
 * form only after OK. The back key and the back arrow close the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

public class OwnershipSettingActivity extends BaseFormActivity {
	private RelativeLayout transfer_ownership_layout;
	private RelativeLayout disclaimer_layout;
	private ImageView page_back;

	FormItem item = null;

	// ///////////////Android应用程序生命周期/////////////////////////////////////////////////////////////////////////////////

	/**
	 * Activity首次创建
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		page_back = (ImageView) findViewById(R.id.page_back_ownership_setting);
		transfer_ownership_layout = (RelativeLayout) findViewById(R.id.transfer_ownership_layout);
		disclaimer_layout = (RelativeLayout) findViewById(R.id.disclaimer_layout);

		View view = findViewById(R.id.view_line);

		String user_identity = AppMain.getGBookUser().getUserIdentity();
		String service_val = GbmoInterface.getServiceVal("C5002");

		// The disclaimer entry and its divider are hidden only when the identity is non-null and
		// not "3" and the "C5002" service value is exactly "0". For example, identity "1" with
		// value "0" hides them, while identity "3" always shows them.
		if (user_identity != null && !user_identity.equals("3")) {
			if (service_val == null || !service_val.equals("0")) {

			} else {
				view.setVisibility(View.GONE);
				disclaimer_layout.setVisibility(View.GONE);
			}
		}

		transfer_ownership_layout.setOnClickListener(this);
		disclaimer_layout.setOnClickListener(this);
		page_back.setOnClickListener(this);
	}

	/**
	 * 事件处理
	 * 
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.transfer_ownership_layout:
			// Navigation happens inside onClickOK, so cancelling the prompt leaves the screen
			// unchanged; the created item is kept in the field.
			DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
				@Override
				public void onClickOK() {

					item = new FormItem("transfer_ownership");
					if (item != null) {
						gotoNextForm(item);
					}
				}
				
			}, null, "M65001");

			break;
			
		case R.id.disclaimer_layout:
			DialogHint.showPromptDialog(this, new DialogHint.OnClickOKListener() {
				@Override
				public void onClickOK() {

					item = new FormItem("cancle_disclaimer");
					if (item != null) {
						gotoNextForm(item);
					}
				}

			}, null, "M90001");
			 
			break;
		case R.id.page_back_ownership_setting:
			OwnershipSettingActivity.this.finish();
			break;
		}
	}

	/**
	 * 接过Back键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen and menu is swallowed; both return true so the base class never
		// sees them.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			OwnershipSettingActivity.this.finish();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}



	/**
	 * 节点前验证
	 * 
	 * @return 通过验证时返回TRUE
	 */
	@Override
	protected boolean hasAuthorizedInfo() {
		return super.hasAuthorizedInfo();
	}
}
