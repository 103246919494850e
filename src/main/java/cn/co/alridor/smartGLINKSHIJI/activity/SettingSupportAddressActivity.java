/*
 * Loads up to three customer-support phone numbers for the current user, lets the user edit them
 * and sends them back. onCreate starts task "01012" with the user id, and its main-looper handler
 * writes each returned number into the fields stored in editTexts by resetControls. The register
 * button validates the fields and calls updateSupportAddress, which starts task "01013". On
 * success it builds a completion FormItem that prepareNextFormParams attaches to the next screen.
 * Server error codes go through handleError, whose dialog handler finishes the activity; a failed
 * task finishes it directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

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

import cn.co.alridor.smartGLINKSHIJI.AppMain;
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
 * 客服请求画面
 */
public class SettingSupportAddressActivity extends BaseFormActivity {
	private Button buttonSupportAddressRegister = null;
	private ImageView page_back = null;	
	/**
	 * The three phone fields in on-screen order. The fetch reply writes into them by index, so the
	 * reply's order decides which field gets which number.
	 */
	private EditText[] editTexts = new EditText[3];
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null bundle means the activity is being recreated, so the fetch runs only on a
		// fresh start.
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
				// Any task result other than TASK_OK closes the screen at once, with no dialog.
				if (message.what != AsyncTaskManager.TASK_OK) {
					
					SettingSupportAddressActivity.this.finish();
					return;
				}

				ArrayList<String> mAddresses = new ArrayList<String>();
				// receiveGetSupportAddress parses the reply text, appends the numbers to
				// mAddresses and returns a result code; "001000" is handled as success.
				String retcodevalue = MyCarSettingSupportConnector.getInstance()
						.receiveGetSupportAddress((String) message.obj,mAddresses);
				if (retcodevalue.equals("001000")) {
					for (int i = 0; i < mAddresses.size(); i++) {
						// Entry i goes to field i. With two entries, EditTextTel1 and EditTextTel2
						// are filled and the third field keeps its text.
						editTexts[i].setText(mAddresses.get(i));
					}
				} else if (retcodevalue.equals("201110")
						|| retcodevalue.equals("201122")
						|| retcodevalue.equals("201201")
						|| retcodevalue.equals("201202")) {
					// These four codes get their own message from DialogFactory.getErrMeg. Any
					// other code gets the default error. Both paths go through handleError.
					int msgResId = DialogFactory.getErrMeg(retcodevalue);
					handleError(msgResId);
				} else {
					handleError(R.string.dlg_msg_error_default);
				}

			}
		};

		// The handler is bound to the main looper, so handleMessage runs on the UI thread and can
		// touch the fields.
		AsyncTaskManager assyncTaskManager = new AsyncTaskManager(this,
				"01012", handler);
		assyncTaskManager.execute(new String[] { AppMain.getGBookUser()
				.getUserId() });

	}


	@Override
	protected void resetControls() {

		super.resetControls();
		
		page_back = (ImageView) findViewById(R.id.page_back);
		page_back.setOnClickListener(this);
		
		buttonSupportAddressRegister = (Button) findViewById(R.id.ButtonSupportAddressRegister);
		buttonSupportAddressRegister.setOnClickListener(this);
		
	    // Each watcher paints its own field white while it holds text and transparent once it is
	    // emptied.
	    editTexts[0] = ((EditText) findViewById(R.id.EditTextTel1));
	    editTexts[1] = ((EditText) findViewById(R.id.EditTextTel2));
	    editTexts[2] = ((EditText) findViewById(R.id.EditTextTel3));	    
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
	 * An empty TextWatcher, so the anonymous watchers above only need to override
	 * afterTextChanged.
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
		// Clicks are dropped while isProcessing is set, before the base class sees them.
		if (isProcessing) {
			return;
		}
		super.onClick(v);
		int id = v.getId();		
		if (id == R.id.ButtonSupportAddressRegister) {
			
			String tel1 = ((EditText) findViewById(R.id.EditTextTel1)).getText().toString();
			String tel2 = ((EditText) findViewById(R.id.EditTextTel2)).getText().toString();
			String tel3 = ((EditText) findViewById(R.id.EditTextTel3)).getText().toString();
			// At least one number must be non-empty. If all three are blank,
			// form_msg_mycar_tel_none is shown and nothing is sent.
			if ((tel1 != null && !"".equals(tel1)) 
							|| (tel2 != null && !"".equals(tel2)) 
							|| (tel3 != null && !"".equals(tel3))) {
				
				// Fields are checked with Utility.isNum in the order tel1, tel2, tel3. The first
				// failure shows that field's message and stops.
				if(!Utility.isNum(tel1)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel1_1);
					return;
				}
				if(!Utility.isNum(tel2)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel2_2);
					return;
				}
				if(!Utility.isNum(tel3)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel3_3);
					return;
				}
				
				// Length is checked only for non-empty numbers and must be 7 to 17 characters. For
				// example, "123456" (6) is rejected, "1234567" (7) passes and an 18-digit number
				// is rejected.
				if(tel1.length() > 0 &&(tel1.length() < 7 || tel1.length() > 17)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel1_1);
					return;
				}
				if(tel2.length() > 0 &&(tel2.length() < 7 || tel2.length() > 17)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel2_2);
					return;
				}
				if(tel3.length() > 0 &&(tel3.length() < 7 || tel3.length() > 17)) {
					DialogFactory.show(this, DialogType.INFORMATION,
							R.string.dlg_msg_error_wrong_input,
							R.string.form_msg_mycar_tel3_3);
					return;
				}
				// All three values are sent in field order, blanks included, so the list always
				// has exactly three entries.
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
		// Only the completion form gets the FormItem under "formItem". The completion screen reads
		// its message and title from that object.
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
				// receiveSetSupportAddress turns the reply text into a result code. "001000" opens
				// the completion form and then closes this screen.
				String retcodevalue = MyCarSettingSupportConnector.getInstance()
						.receiveSetSupportAddress((String) message.obj);
				if (retcodevalue.equals("001000")) {
					// The completion screen shows "message" as its body text and "typevalue" as
					// its title.
					FormItem completeForm = new FormItem(
							"setting-supportAddress-completion");
					completeForm
							.map
							.put("message",
									SettingSupportAddressActivity.this
											.getString(R.string.form_msg_setting_completion_hint));
					completeForm
							.map
							.put("typevalue",
									SettingSupportAddressActivity.this
											.getString(R.string.form_title_customer_support));
					gotoNextForm(completeForm);
					SettingSupportAddressActivity.this.finish();
				} else if (retcodevalue.equals("101002")
						|| retcodevalue.equals("201110")
						|| retcodevalue.equals("201122")
						|| retcodevalue.equals("201201")
						|| retcodevalue.equals("201202")) {
					// "101002" has its own message here as well, beside the four codes handled on
					// fetch.
					int msgResId = DialogFactory.getErrMeg(retcodevalue);
					handleError(msgResId);
				} else {
					handleError(R.string.dlg_msg_error_default);
				}
			}
		};

		// The numbers are handed over through setSupporAdressInfo before execute, which is passed
		// an empty argument array.
		MyCarSettingSupportAsyncTaskManager assyncTaskManager = new MyCarSettingSupportAsyncTaskManager(
				this, "01013", handler);
		assyncTaskManager.setSupporAdressInfo(addresses);
		assyncTaskManager.execute(new String[0]);

	}
	
	/**
	 * 处理错误信息显示
	 */
	private void handleError(int messageId) {
		// The dialog is given a handler whose only action is to finish this activity, so error
		// paths that reach here close the screen through it.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				SettingSupportAddressActivity.this.finish();
			}
		};
		DialogFactory.show(this, DialogType.ERROR, messageId, handler);
	}
}
