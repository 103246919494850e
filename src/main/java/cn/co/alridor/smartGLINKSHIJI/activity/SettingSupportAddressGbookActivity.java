/*
 * Fetches up to three customer-support phone numbers for the current user, lets the user edit them
 * and saves them back. onCreate starts task "01012", and its main-looper handler fills the fields
 * that resetControls keeps in editTexts. The register button validates the fields and passes them
 * to updateSupportAddress, which runs task "01013". On success it opens the completion form, whose
 * FormItem prepareNextFormParams attaches. Validation messages use the form_msg_mycar_tel1/2/3
 * strings. Server error codes go through handleError, which finishes the activity from its dialog
 * handler; a failed task finishes it directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import cn.co.alridor.smartGLINKSHIJI.AppMain;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory.DialogType;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingSupportAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingSupportConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * G-BOOK通讯录请求画面
 */
public class SettingSupportAddressGbookActivity extends BaseFormActivity {
	private Button buttonSupportAddressRegister = null;
	private ImageView page_back = null;	
	/**
	 * The three phone fields in screen order. The fetch reply writes into them by position, so the
	 * reply's order fixes which field gets which number.
	 */
	private EditText[] editTexts = new EditText[3];
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A restored instance skips the fetch, so only a fresh start asks the server for the
		// numbers.
		if (savedInstanceState != null) {
			return;
		}
		getSupportAddress();

	}

	/**
	 *获取客服电话通讯录
	 */
	private void getSupportAddress() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				// Any task result other than TASK_OK closes the screen without a dialog.
				if (message.what != AsyncTaskManager.TASK_OK) {
					
					SettingSupportAddressGbookActivity.this.finish();
					return;
				}

				ArrayList<String> mAddresses = new ArrayList<String>();
				// The connector parses the reply, appends the numbers to mAddresses and returns a
				// result code; "001000" means success.
				String retcodevalue = MyCarSettingSupportConnector.getInstance()
						.receiveGetSupportAddress((String) message.obj,mAddresses);
				if (retcodevalue.equals("001000")) {
					for (int i = 0; i < mAddresses.size(); i++) {
						// Number i fills field i. For example, a single returned number fills only
						// EditTextTel1.
						editTexts[i].setText(mAddresses.get(i));
					}
				} else if (retcodevalue.equals("201110")
						|| retcodevalue.equals("201122")
						|| retcodevalue.equals("201201")
						|| retcodevalue.equals("201202")) {
					// Each of these four codes maps to its own message through getErrMeg. Every
					// other code falls back to dlg_msg_error_default.
					int msgResId = DialogFactory.getErrMeg(retcodevalue);
					handleError(msgResId);
				} else {
					handleError(R.string.dlg_msg_error_default);
				}

			}
		};

		// Task code 01012 takes the user id as the owner's id, as on the other support-address screen.
		AsyncTaskManager assyncTaskManager = new AsyncTaskManager(this,
				"01012", handler);
		assyncTaskManager.execute(new String[] { AppMain.getGBookUser().getUserId() });

	}


	@Override
	protected void resetControls() {

		super.resetControls();
		
		page_back = (ImageView) findViewById(R.id.page_back);
		page_back.setOnClickListener(this);
		
		buttonSupportAddressRegister = (Button) findViewById(R.id.ButtonSupportAddressRegister);
		buttonSupportAddressRegister.setOnClickListener(this);
		
	    // The lookup order here is what ties index 0, 1 and 2 to Tel1, Tel2 and Tel3.
	    editTexts[0] = ((EditText) findViewById(R.id.EditTextTel1));
	    editTexts[1] = ((EditText) findViewById(R.id.EditTextTel2));
	    editTexts[2] = ((EditText) findViewById(R.id.EditTextTel3));	    
		// Each watcher paints its field white while it holds text and transparent when it is
		// empty.
		editTexts[0].addTextChangedListener(new PhoneTextWatcher() {
		            @Override
		            public void afterTextChanged(Editable s) {
		                if (s.toString().length() > 0) {
		                    editTexts[0].setBackgroundColor(Color.WHITE);
		                } else {
		                    editTexts[0].setBackgroundColor(Color.TRANSPARENT);
		                }
		            }
		        });
		editTexts[1].addTextChangedListener(new PhoneTextWatcher() {
		            @Override
		            public void afterTextChanged(Editable s) {
		                if (s.toString().length() > 0) {
		                    editTexts[1].setBackgroundColor(Color.WHITE);
		                } else {
		                    editTexts[1].setBackgroundColor(Color.TRANSPARENT);
		                }
		            }
		        });
		editTexts[2].addTextChangedListener(new PhoneTextWatcher() {
		            @Override
		            public void afterTextChanged(Editable s) {
		                if (s.toString().length() > 0) {
		                    editTexts[2].setBackgroundColor(Color.WHITE);
		                } else {
		                    editTexts[2].setBackgroundColor(Color.TRANSPARENT);
		                }
		            }
		        });
	}
	
   
	/**
	 * A TextWatcher with empty methods, so each anonymous watcher overrides only afterTextChanged.
	 */
	class PhoneTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
	
	@Override
	public void onClick(View v) {
		// While isProcessing is set, clicks are ignored before the base class handles them.
		if (isProcessing) {
			return;
		}
		super.onClick(v);
		int id = v.getId();		
		if (id == R.id.ButtonSupportAddressRegister) {
			
			String tel1 = ((EditText) findViewById(R.id.EditTextTel1)).getText().toString();
			String tel2 = ((EditText) findViewById(R.id.EditTextTel2)).getText().toString();
			String tel3 = ((EditText) findViewById(R.id.EditTextTel3)).getText().toString();
			// Sending needs at least one non-empty number. If all three are blank,
			// form_msg_mycar_tel_none is shown instead.
			if ((tel1 != null && !"".equals(tel1)) 
							|| (tel2 != null && !"".equals(tel2)) 
							|| (tel3 != null && !"".equals(tel3))) {
				
				// The Utility.isNum checks run tel1, tel2, tel3 in turn. The first field that
				// fails shows its own message, and nothing is sent.
				if(!Utility.isNum(tel1)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel1);
					return;
				}
				if(!Utility.isNum(tel2)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel2);
					return;
				}
				if(!Utility.isNum(tel3)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel3);
					return;
				}
				
				// A non-empty number must be 7 to 17 characters long. For example, 6 or 18 digits
				// are rejected, while 7 or 17 pass; an empty field skips this check.
				if(tel1.length() > 0 &&(tel1.length() < 7 || tel1.length() > 17)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel1);
					return;
				}
				if(tel2.length() > 0 &&(tel2.length() < 7 || tel2.length() > 17)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel2);
					return;
				}
				if(tel3.length() > 0 &&(tel3.length() < 7 || tel3.length() > 17)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel3);
					return;
				}
				// The list always holds three entries in field order, with empty strings kept for
				// blank fields.
				ArrayList<String> mAddresses = new ArrayList<String>();
				mAddresses.add(tel1);
				mAddresses.add(tel2);
				mAddresses.add(tel3);
				updateSupportAddress(mAddresses);
			} else {
				DialogFactory.show(this, DialogType.INFORMATION,
						R.string.form_msg_mycar_tel_none);
			}
			return;
		}else if(id == R.id.page_back){
			finish();
		}

	}

	/**
	 * Prepare the next form parameters for display
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		Bundle nextParams = super.prepareNextFormParams(formItem);
		// Only the completion action carries the FormItem, under "formItem", for the completion
		// screen to read.
		if (formItem.getAction().equals("setting-supportAddress-completion")) {
			nextParams.putSerializable("formItem", formItem);
		}
		return nextParams;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		buttonSupportAddressRegister = null;
	}

	/*
	 * 异步更新客服热线联系信息
	 */
	private void updateSupportAddress(final ArrayList<String> addresses) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				if (message.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}
				// The reply text is reduced to a result code. "001000" leads to the completion
				// form, and this screen then closes.
				String retcodevalue = MyCarSettingSupportConnector.getInstance()
						.receiveSetSupportAddress((String) message.obj);
				if (retcodevalue.equals("001000")) {
					// "message" becomes the completion screen's body text and "typevalue" its
					// title.
					FormItem completeForm = new FormItem(
							"setting-supportAddress-completion");
					completeForm
							.map
							.put("message",
									SettingSupportAddressGbookActivity.this
											.getString(R.string.form_msg_setting_completion_hint));
					completeForm
							.map
							.put("typevalue",
									SettingSupportAddressGbookActivity.this
											.getString(R.string.form_title_customer_support));
					gotoNextForm(completeForm);
					SettingSupportAddressGbookActivity.this.finish();
				} else if (retcodevalue.equals("101002")
						|| retcodevalue.equals("201110")
						|| retcodevalue.equals("201122")
						|| retcodevalue.equals("201201")
						|| retcodevalue.equals("201202")) {
					int msgResId = DialogFactory.getErrMeg(retcodevalue);
					handleError(msgResId);
				} else {
					handleError(R.string.dlg_msg_error_default);
				}
			}
		};

		// The numbers go in through setSupporAdressInfo before execute, which is given an empty
		// string array.
		MyCarSettingSupportAsyncTaskManager assyncTaskManager = new MyCarSettingSupportAsyncTaskManager(
				this, "01013", handler);
		assyncTaskManager.setSupporAdressInfo(addresses);
		assyncTaskManager.execute(new String[0]);

	}
	
	/**
	 * 处理错误信息显示
	 */
	private void handleError(int messageId) {
		// The dialog receives a handler that only finishes this activity, so errors routed here
		// end the screen through the dialog.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				SettingSupportAddressGbookActivity.this.finish();
			}
		};
		DialogFactory.show(this, DialogType.ERROR, messageId, handler);
	}
}
