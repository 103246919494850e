/*
 * Collects an owner ID, a VIN and a phone number and sends them with the "33004" request; a
 * successful reply is passed to another screen by local broadcast. onCreate prefills the fields
 * and reads the member flag from the "formParams" bundle, using views that resetControls assigns;
 * members (type 1) do not see the sync option. sendVIN validates the input before running
 * AsyncTaskManager. Its main-thread handler either broadcasts ACTION_VININPUT with phone, VIN and
 * owner ID and finishes, or shows a hint anchored to the cancel button. Touches hide the keyboard,
 * and layout resizes hide or show G_book_layout.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ForgotPasswordConnector;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>类说明：  车主ID车架号绑定  </p>
 */
public class VinInputActivity extends BaseFormActivity {
	private EditText vin_input_id;
	private EditText vin_input_vin;
	private EditText vin_input_phone;
	private Button vin_getCode, vin_cancel;
	private RelativeLayout vin_synchro_gbook;
	private ImageView vin_synchro_state, page_back;
	private TextView GBook_Promotion;
	private PopupWindow window;
	/**
	 * Read from "type"; 1 hides the sync row, and the value is sent as a string request parameter.
	 */
	private int isMember;  //是否为车联会员标记
	/**
	 * Toggled by tapping the sync row; sent as "1" when checked and "0" otherwise.
	 */
	private boolean isChecked = false; //同步G-BOOK是否选中标记

	private LinearLayout G_book_layout;
	private ScrollView scrollView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated instance skips prefilling, so restored field text is not overwritten.
		if (savedInstanceState != null) {
			return;
		}

		Bundle bd = getIntent().getExtras();
		Bundle formParams = bd.getBundle("formParams");
		if (formParams != null) {
			// getInt yields 0 when "type" is absent, which leaves the sync row visible.
			isMember = formParams.getInt("type");
			String vin = formParams.getString("vin");
			String carId = formParams.getString("carId");
			vin_input_id.setText(carId);
			// The phone number is prefilled only together with a non-empty VIN.
			if (vin != null && !"".equals(vin)) {
				//有VIN码时自动填充车架号和车主手机号
				String phone = formParams.getString("phone");
				vin_input_vin.setText(vin);
				vin_input_phone.setText(phone);
			}
		}
		if (isMember == 1) {
			vin_synchro_gbook.setVisibility(View.GONE);
		} else {
			vin_synchro_gbook.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected boolean hasAuthorizedInfo() {
		// Reports true unconditionally, replacing whatever check the base class makes.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 隐藏软键盘
		if (getCurrentFocus() != null) {
			// While a view has focus, the touch is used only to close the keyboard. The method
			// returns whether the keyboard was hidden and does not call super.
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The what-code for the handler's only case, which makes G_book_layout visible again.
	 */
	static final private int MSG_HIDE_GBOOK = 0;

	@Override
	protected void resetControls() {
		super.resetControls();
		vin_input_id = findViewById(R.id.vin_input_id);
		vin_input_vin = findViewById(R.id.vin_input_vin);
		vin_input_phone = findViewById(R.id.vin_input_phone);
		vin_getCode = findViewById(R.id.vin_getCode);
		vin_cancel = findViewById(R.id.vin_cancel);
		vin_synchro_gbook = findViewById(R.id.vin_synchro_gbook);
		vin_synchro_state = findViewById(R.id.vin_synchro_state);
		page_back = findViewById(R.id.page_back);
		GBook_Promotion = findViewById(R.id.GBook_Promotion);

		page_back.setOnClickListener(this);
		vin_synchro_gbook.setOnClickListener(this);
		vin_getCode.setOnClickListener(this);
		vin_cancel.setOnClickListener(this);
		GBook_Promotion.setOnClickListener(this);

		G_book_layout = findViewById(R.id.G_book_layout);
		scrollView = findViewById(R.id.vin_Scroll);


		ResizeLayout resizeLayout = findViewById(R.id.ResizeLayout);
		 resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {

			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				// When the layout gets shorter, G_book_layout is hidden at once. When it keeps or
				// gains height, the layout is shown again 20 ms later through handler.
				if(h < oldh){
					G_book_layout.setVisibility(View.GONE);
				}else{
					handler.sendEmptyMessageDelayed(MSG_HIDE_GBOOK, 20);
				}

			}
		});

		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard(v.getWindowToken());
				// Returns false so the ScrollView still receives the touch and scrolls.
				return false;
			}
		});
	}


	/**
	 * Bound to the main looper so the delayed message changes the view on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_HIDE_GBOOK: {
					G_book_layout.setVisibility(ScrollView.VISIBLE);

                    break;
				}

			}
		}
	};

	/**
	 * 点空白处收起软键盘
	 * @param token
	 */
	private void hideKeyboard(IBinder token){
		if(token != null)
		{
			InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS keeps the keyboard open if the user explicitly forced it open.
			manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ok:
				window.dismiss();
				break;
			case R.id.vin_getCode:
				//获取验证码
				sendVIN(vin_input_vin.getText().toString(), vin_input_phone.getText().toString());
				break;
			case R.id.vin_synchro_gbook:
				// Switches both the checkbox image and isChecked, which sendVIN reads when it
				// builds the request.
				if (isChecked) {
					vin_synchro_state.setImageResource(R.drawable.gouxuan_normal2x);
					isChecked = false;
				} else {
					vin_synchro_state.setImageResource(R.drawable.gouxuan_selected2x);
					isChecked = true;
				}
				break;
			case R.id.vin_cancel:
				//取消
				finish();
				break;
			case R.id.page_back:
				//返回
				finish();
				break;
			case R.id.GBook_Promotion: {
				FormItem nextFormItem = new FormItem("smart-g-link-and-the");
				gotoNextForm(nextFormItem);
				break;
			}
			default:
				break;
		}

	}

	/**
	 * Builds the reply handler first, then validates the fields and starts the request only if
	 * every check passes.
	 */
	private void sendVIN(String vin, String phone) {
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						Map<String, String> callBackMap = new HashMap<String, String>();
						String errorId = ForgotPasswordConnector.getInstance().receiveGetVIN((String) msg.obj, callBackMap);
						// "033000" means success. Without a MOBILE_PHONE entry, though, nothing is
						// broadcast and the screen stays open.
						if ("033000".equals(errorId)) {
							if (callBackMap.containsKey("MOBILE_PHONE")) {
								// The VIN and owner ID are read from the fields again when the
								// reply arrives. So edits made while the request was running are
								// what gets broadcast, not the values that were sent.
								String vin = vin_input_vin.getText().toString();
								String id = vin_input_id.getText().toString();
								String phoneCode = callBackMap.get("MOBILE_PHONE");
								LocalBroadcastManager.getInstance(VinInputActivity.this).sendBroadcast(new Intent(ActivityFactory.ACTION_VININPUT)
										.putExtra("MOBILE_PHONE", phoneCode).putExtra("VIN", vin).putExtra("CARID", id));
								finish();
							}
						} else if (errorId != null && errorId.startsWith("1")) {
							ForgotPasswordConnector.openWindowHint(VinInputActivity.this, vin_cancel, "您输入的信息不正确, \n请确认后重新输入。");
						} else {
							ForgotPasswordConnector.openWindowHint(VinInputActivity.this, vin_cancel, getResources().getString(R.string.dlg_msg_error_result_code_1VV002));
						}
						break;
					// An out-of-service result closes the screen; other message codes are ignored.
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						finish();
						break;
				}
			}
		};
		// Created before validation but executed only when all checks pass, so a failed check
		// leaves it unused.
		AsyncTaskManager asyncTask = new AsyncTaskManager(this, "33004", mHandler, true);
		String flag = (isChecked ? "1" : "0");
		String member = isMember + "";
		String id = vin_input_id.getText().toString();
		// Checks run in order: owner ID non-empty, VIN at least 6 characters, then phone accepted
		// by ForgotPasswordActivity.isMobileNo. The first failure shows its hint and stops; for
		// example, ID "A1" with VIN "12345" fails at the VIN check.
		if (id != null && !"".equals(id) && id.length() > 0) {
			if (vin != null && vin.length() >= 6) {
				 if (!ForgotPasswordActivity.isMobileNo(phone)) {
					 //手机号输入错误提示
					 ForgotPasswordConnector.openWindowHint(VinInputActivity.this, vin_cancel, "画面项目输入错误。");
			            return;
			     }
				// Parameters go in the order vin, phone, flag, member, id. For example, a checked
				// sync row with isMember 0 sends flag "1" and member "0".
				asyncTask.execute(new String[]{vin, phone, flag, member, id});
			} else {
				//画面项目输入错误
				ForgotPasswordConnector.openWindowHint(VinInputActivity.this, vin_cancel, "画面项目输入错误。");
			}
		} else {
			//请填写车主ID。
			ForgotPasswordConnector.openWindowHint(VinInputActivity.this, vin_cancel, "请填写车主ID。");
		}

	}
}
