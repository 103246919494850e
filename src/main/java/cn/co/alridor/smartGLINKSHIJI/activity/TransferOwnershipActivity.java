/*
 * Runs a screen where the user picks a certificate type, enters an ID number and a phone number,
 * requests an SMS code and submits an ownership-transfer request. Clicks go through onClick to
 * getCertificatesTypes or openContent (certificate picker), sendCode (SMS code) or
 * TransferOwnership (submit). Each network call runs through AsyncTaskManager with a main-looper
 * Handler, which reads the result code and either moves on or shows a DialogHint prompt. The
 * picker's state lives in types, contLocation and selectType, and selectType is sent with the
 * submit. A CountdownHelp timer locks the code button after a code is sent, and lifecycle
 * callbacks stop and restart it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.CertificatePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds on BaseFormActivity, which provides onClick, resetControls, gotoNextForm and
 * hasAuthorizedInfo, all called or overridden here.
 */
public class TransferOwnershipActivity extends BaseFormActivity {

    private ImageView page_back;
 
    private TextView titleText;
  
    private Button verification_code_get;
 
    private RelativeLayout transfer_control_button;

    private TextView certificatesText;
    private String infoId = "";
  // 选中的证件类型
    private String selectType = "-1";
    /**
     * Hidden until the SMS code request returns "0B1000", when sendCode makes it visible.
     */
    private LinearLayout code_success_layout;
    private EditText idcard_number;
    private EditText telphone;
    private EditText verification_code;
    /**
     * Replaced with a new instance on every certificate-type response, which the connector then
     * fills.
     */
    private CertificatesBean certificatesBean;
    private RelativeLayout certificatesRelative;
    /**
     * Filled from certificatesBean; openContent builds the picker rows in this order, so a picker
     * position is also an index into this list.
     */
    private ArrayList<CertificatesTypeBean> types;
    /**
     * Set only after a non-empty type list arrives, so later clicks on the certificate row reopen
     * the picker without another E1003 request.
     */
    private boolean isGetType;
    private ImageView arrowImg;
    /**
     * Picker position passed to setYear when opening; it is set on first open and then follows
     * each user selection.
     */
    private int contLocation = 0;
    /**
     * Lets openContent choose the default position only once, so a later open keeps the user's
     * last choice.
     */
    private boolean isFirstOpen = true;
    private boolean isFirstSelect = true;
    /**
     * Created in onCreate; onStop cancels it and onRestart restarts it.
     */
    private CountdownHelp countDown;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same string resource is passed for both text arguments.
		countDown  = new CountdownHelp(TransferOwnershipActivity.this,getResources().getString(R.string.text_count_down),getResources().getString(R.string.text_count_down));
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		// Binds every view field; the click handlers and popup callbacks below use these fields
		// without null checks.
		page_back = (ImageView) findViewById(R.id.page_back_transfer_ownership);

		idcard_number = (EditText) findViewById(R.id.transfer_ownership_idcard_number);
		telphone = (EditText) findViewById(R.id.transfer_ownership_telphone);
		verification_code = (EditText) findViewById(R.id.transfer_ownership_verification_code);
		verification_code_get = (Button) findViewById(R.id.transfer_ownership_verification_code_get);
		transfer_control_button = (RelativeLayout) findViewById(R.id.transfer_ownership_button);

		code_success_layout = (LinearLayout) findViewById(R.id.transfer_ownership_code_success_layout);

		// 监听
		page_back.setOnClickListener(this);
		verification_code_get.setOnClickListener(this);
		transfer_control_button.setOnClickListener(this);
		
		//证件类型选择初始化
		titleText = (TextView) findViewById(R.id.transfer_contral_title);
		certificatesRelative = (RelativeLayout) findViewById(R.id.relative_verify_certificates);
		certificatesRelative.setOnClickListener(this);
		certificatesText = (TextView) findViewById(R.id.text_verify_certificatestype);
		arrowImg = (ImageView)findViewById(R.id.img_verify_arrow);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Routes clicks by view id; super.onClick runs first for every click.
		switch (v.getId()) {
		case R.id.page_back_transfer_ownership:
			finish();
			break;
		// A fast second tap is dropped when Utils.isFastClickTwo returns false, so one tap sends
		// one SMS request.
		case R.id.transfer_ownership_verification_code_get:
		    //验证是否能重复点击事件
		    if(Utils.isFastClickTwo()){
		        //发送短信验证码
		        sendCode();
		    }
			break;
		case R.id.transfer_ownership_button:
			TransferOwnership();
			break;
		case R.id.relative_verify_certificates:
		    // The first tap loads the types, and the response handler opens the picker itself;
		    // later taps open it from the cached list.
		    if(isGetType){
		        openContent();
		    }else{
		        getCertificatesTypes();
		    }
		    
            break;
		default:
			break;
		}
	}
    /**
     * 
     * 1003获取证件类型
     */
    private void getCertificatesTypes()
    {
        // Bound to the main looper so the dialog and view calls in handleMessage run on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case AsyncTaskManager.TASK_OK:
                    certificatesBean = new CertificatesBean();
                    // Parses the raw response in msg.obj into certificatesBean and returns its
                    // result code.
                    String code = InsurancePointConnector.getInstance().receiveCertificatesTypes((String) msg.obj,
                            certificatesBean);
                    if (code.equals("0E1000"))
                    {
                        types = certificatesBean.getTypes();
                        // A "0E1000" code with a null or empty list shows the E99999 prompt and
                        // leaves isGetType false, so the next tap retries.
                        if(types!=null && types.size()>0){
                            isGetType = true;
                            openContent();
                        }else{
                            DialogHint.showPromptDialog(TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                @Override
                                public void onClickOK() {
                                }
                            }, "E99999");}
                    }
                    else
                    {
                        // An empty code maps to the E99999 prompt; any other code is shown as is
                        // with a blue button.
                        if (code == null || code.equals(""))
                        {
                            DialogHint.showPromptDialog(TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                @Override
                                public void onClickOK() {
                                }
                            }, "E99999");
                        }
                        else
                        {
                        	DialogHint.showPromptDialogBlueBtn(TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                @Override
                                public void onClickOK() {
                                }
                            }, code);
                        }
                    }
                    break;

                // Any task status other than TASK_OK closes the screen.
                default:
                    finish();
                    break;
                }
            };
        };
        
        // E1003 sends no arguments; the handler above receives the outcome.
        new AsyncTaskManager(this, "E1003", handler, true).execute(new String[0]);
    }
    
    private void openContent() {
    	// The arrow icon swaps while the picker is open; the dismiss listener restores it.
    	arrowImg.setImageResource(R.drawable.timechoise);
        final ArrayList<String> typeTexts = new ArrayList<String>();
        ArrayList<String> typeOption = new ArrayList<String>();
        // Finds the smallest numeric choice_type; for types "2", "1", "3" it ends as "1" at index
        // 1. Each choice_type must parse as an int, or parseInt throws NumberFormatException.
        String contTypeBegin = types.get(0).getChoice_type();
        for (int i = 0; i < types.size(); i++) {
            typeTexts.add(types.get(i).getChoice_name());
            String contType = types.get(i).getChoice_type();
            typeOption.add(contType);
            if(Integer.parseInt(contType) <Integer.parseInt(contTypeBegin)){
                contTypeBegin = contType;
            }
        }
        // The lowest-numbered type becomes the default only on the first open.
        if(isFirstOpen){
            contLocation = typeOption.indexOf(contTypeBegin);
            isFirstOpen = false;
        }
        
        // Obtained from CertificatePopupWindow.instance, then configured before openShareWindow
        // shows it.
        final CertificatePopupWindow window = CertificatePopupWindow
                .instance(this);
        window.setTitle(getString(R.string.form_activation_certificates_type));
        window.setListener(new CertificatePopupWindow.OnDateValueListener() {

            @Override
            public void onDateValue(String year, String month, String day,
                    String value) {
            	// The selected label comes in the year argument; the other arguments are not read.
            	certificatesText.setText(year);
                window.dismiss();
            }

            @Override
            public void onDatePosition(int yearPosition, int monthPosition,
                    int dayPosition, int valuePosition) {
                // yearPosition indexes both typeTexts and types, which are built in the same
                // order.
                contLocation = yearPosition;
                String newSelectType = types.get(contLocation).getChoice_type();
                // Switching to a different type clears the ID number typed for the previous type;
                // picking the same type keeps it.
                if(!selectType.equals(newSelectType)){
                    idcard_number.setText("");
                }else{
                    isFirstSelect = false;
                }
                selectType = newSelectType;
            }
        });
        // Turns off wheel looping via setIstLoop before rows are loaded.
        window.setIstLoop(false);
        // Loads the labels and preselects contLocation.
        window.setYear(typeTexts, contLocation, "");
        titleText.setFocusable(true);
        // The popup is shown anchored to the title view.
        window.openShareWindow(titleText);
        
        // Set after openShareWindow, so the arrow icon resets however the popup closes.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				arrowImg.setImageResource(R.drawable.life_right);
			}
		});
    }
    
  //点击非输入框区域 键盘隐藏
    @Override
	public boolean onTouchEvent(MotionEvent event) {

		// When a view has focus, returns the hideSoftInputFromWindow result and skips
		// super.onTouchEvent.
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) this
					.getSystemService(INPUT_METHOD_SERVICE);
			if (inputMethodManager != null) {
				return inputMethodManager.hideSoftInputFromWindow(
						this.getCurrentFocus().getWindowToken(), 0);
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * A null token is ignored; HIDE_NOT_ALWAYS does not hide a keyboard the user opened
	 * explicitly.
	 */
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) this
					.getSystemService(INPUT_METHOD_SERVICE);
			if (im != null) {
				im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	// 点击空白区域 键盘隐藏
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Checks only ACTION_DOWN, so each tap runs the test once; the event is then always
		// dispatched normally.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns true only when an EditText has focus and the touch lies outside it. For an EditText
	 * at (100, 200) sized 300 by 50, a tap at (250, 220) is inside and keeps the keyboard. A tap
	 * at (100, 220) lies on the edge and hides it, because the bounds are strict.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
    //发送验证码
    private void sendCode(){
            // Runs on the main looper; only TASK_OK and TASK_OUT_OF_SERVICE are acted on, and
            // other statuses are ignored.
            final Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> map = new HashMap<String, String>();
                        String code = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, map);
                        // Checking with the literal first makes a null code fall through to the
                        // E99999 prompt and not throw.
                        if ("0B1000".equals(code))
                        {
                            code_success_layout.setVisibility(View.VISIBLE);
                            // Disables the button and hands it to the countdown, which drives its
                            // text until the timer ends.
                            verification_code_get.setEnabled(false);
                            countDown.setTextView(verification_code_get);
                            countDown.startTimer();
                        }
                        else
                        {
                            if (code == null || code.equals(""))
                            {
                                DialogHint.showPromptDialog(TransferOwnershipActivity.this, null, "E99999");
                            }
                            else
                            {
                            	DialogHint.showPromptDialogBlueBtn(TransferOwnershipActivity.this, null, code);
                            }
                        }
                        break;
                    // Only this status closes the screen; other failure statuses leave it open,
                    // unlike the other two handlers.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                    default:
                        break;
                    }
                }
            };
      // Reads the phone number as typed, trimmed of outer whitespace.
      String phone = telphone.getText().toString().trim();
        // The request body is an SPML document with ISLOGIN set to 1 and the phone in
        // MOBILE_PHONE.
        StringBuffer xml = new StringBuffer(
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><ISLOGIN>1</ISLOGIN>");
        xml.append("<MOBILE_PHONE>" + phone + "</MOBILE_PHONE>");
        xml.append("</SPML>");
        
        // B1002 takes the built XML as its body and receives no execute arguments.
        new AsyncTaskManager(this, "B1002", handler, xml.toString(), true).execute(new String[0]);
    }
    
    /**
     * Submits the transfer; the handler picks the next step from the returned code.
     */
    private void TransferOwnership() { 
        final Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case AsyncTaskManager.TASK_OK:
                    MyAddress address = new MyAddress();
                    // A null response body skips all handling, so no prompt appears and the screen
                    // stays open.
                    if (null != (String) msg.obj) {

                        // Parses the response into a fresh MyAddress; address is not read after
                        // this call.
                        String code = AccountSettingConntor.getInstance().receiveTransferOwnership(
                                (String) msg.obj, address);

                        // "0E3000" moves on to the next form. Codes ending in 611 or 612 show a
                        // prompt whose OK closes this screen. Any other non-empty code without 777
                        // shows a prompt that leaves the screen open; one with 777 closes it.
                        if (code.equals("0E3000")) {
                            gotoNextForm(new FormItem("transfer_ownership_setting_person"));
                        } else {
                            // The endsWith check also matches "165611", so any code ending in 611
                            // takes this branch.
                            if (code.equals("165611") || code.endsWith("611")) {
                                DialogHint.showPromptDialog(
                                        TransferOwnershipActivity.this, null, new DialogHint.OnClickOKListener() {

                                            @Override
                                            public void onClickOK() {
                                                finish();
                                            }
                                        }, code);
                            } else if (code.equals("165612") || code
                                    .endsWith("612")) {
                                DialogHint.showPromptDialog(
                                        TransferOwnershipActivity.this, null, new DialogHint.OnClickOKListener() {

                                            @Override
                                            public void onClickOK() {

                                                finish();

                                            }
                                        }, code);
                            } else {

                                // Other non-empty codes without 777 get the blue-button prompt
                                // with a no-op OK.
                                if (code != null && !code.equals("") && !code.contains("777")) {
                                	DialogHint.showPromptDialogBlueBtn(
                                            TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                                @Override
                                                public void onClickOK() {
                                                }
                                            }, code);
                                } else if (code.contains("777")) {
                                		DialogHint.showPromptDialogBlueBtn(TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                            @Override
                                            public void onClickOK() {
                                            	finish();
                                            }
                                        }, code);
                                } else if (!code.equals("") && code != "") {
                                		DialogHint.showPromptDialog(
                                        		TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                                    @Override
                                                    public void onClickOK() {
                                                    	finish();
                                                    }
                                                }, "E99999");
                                } else {
                                		// An empty code ends here, showing the E99999 prompt whose
                                		// OK leaves the screen open.
                                		DialogHint.showPromptDialog(
                                        		TransferOwnershipActivity.this, new DialogHint.OnClickOKListener() {

                                                    @Override
                                                    public void onClickOK() {
                                                    }
                                                }, "E99999");}
                            }
                        }
                    }
                    break;
                // Any status other than TASK_OK closes the screen.
                default: {
                    finish();
                    break;
                }
                }
            }
        };

        // E3009 gets five strings in this order: trimmed ID number, phone and SMS code, then
        // infoId and the selected type, which is "-1" if none was picked.
        new AsyncTaskManager(this, "E3009", handler, true).execute(idcard_number.getText()
                .toString().trim(),
                telphone.getText().toString().trim(), verification_code
                .getText().toString().trim(), infoId, selectType);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the timer when the screen stops.
        if (countDown != null)
        {
            countDown.cancelTimer();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the countdown when the screen comes back from the stopped state.
        countDown.restartTimer();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        // Back closes the screen directly and consumes the key.
        case KeyEvent.KEYCODE_BACK:
            finish();
            return true;
        // Returning true consumes the menu key, so it does nothing here.
        case KeyEvent.KEYCODE_MENU:
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
	@Override
	protected boolean hasAuthorizedInfo() {
		// Defers to BaseFormActivity unchanged.
		return super.hasAuthorizedInfo();
	}
   
}
