/*
 * Lets the user enter a new delivery address (consignee, phone, area and detail) and mark it as
 * the default, then sends it as an XML request with code A7001. Name and phone are prefilled from
 * formParams. The area comes back from a separate selection form through onActivityResult. The
 * four fields share the same watcher logic, which enables the save button only when none of them
 * is empty. A reply code of 0A7000 closes the page, and other replies show a dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

public class AddAddressActivity extends BaseFormActivity{
	private ImageView backImg;
	private EditText nameEdit,phoneEdit,adrEdit;
	private TextView areaText;
	private CheckBox selectCheck;
	/**
	 * isDefault holds the string sent in ISDEFAULT: "1" when the checkbox is ticked and "0"
	 * otherwise, starting at "0".
	 */
	private String userName,userTel,isDefault="0";
	private Button saveBtn;
	private RelativeLayout areaRelative;
	private FormItem item;
	/**
	 * Remembers the last real area picked, so a cancelled selection can put it back.
	 */
	private String areatext="";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On re-creation, the prefill and the missing-parameter check are skipped and the restored
		// view state is left as it is.
		if(savedInstanceState != null){
			return;
		}
		
		Bundle bundle = getIntent().getExtras();
		Bundle params = bundle.getBundle("formParams");
		if(params != null){
			userName = params.getString("userName", "");
			userTel = params.getString("userTel", "");
			// nameEdit and phoneEdit must already be bound by resetControls at this point;
			// setSelection puts the cursor at the end of the prefilled text.
			nameEdit.setText(userName);
			nameEdit.setSelection(userName.length());
			phoneEdit.setText(userTel);
			phoneEdit.setSelection(userTel.length());
			
		}else{
			// Without formParams there is nothing to prefill, so the dialog's OK closes the page.
			DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
				
				@Override
				public void onClickOK() {
					finish();
					
				}
			});
		}
		
		
	}
	@Override
	protected void resetControls() {
		super.resetControls();
		backImg = (ImageView)findViewById(R.id.page_back);
		backImg.setOnClickListener(this);
		saveBtn = (Button)findViewById(R.id.btn_adrs_confirm);
		saveBtn.setOnClickListener(this);
		
		nameEdit = (EditText)findViewById(R.id.edit_adrs_consignee);
		nameEdit.addTextChangedListener(new EditListener());
		phoneEdit = (EditText)findViewById(R.id.edit_adrs_phone);
		phoneEdit.addTextChangedListener(new EditListener());
		adrEdit = (EditText)findViewById(R.id.edit_adrs_detailedadrs);
		adrEdit.addTextChangedListener(new EditListener());
		areaText = (TextView)findViewById(R.id.text_adrs_area);
		areaText.addTextChangedListener(new EditListener());
		selectCheck = (CheckBox)findViewById(R.id.check_adrs);
		selectCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					isDefault = "1";
				}else{
					isDefault = "0";
				}
				
			}
		});
		areaRelative = (RelativeLayout)findViewById(R.id.relative_adrs_area);
		areaRelative.setOnClickListener(this);
		
	}
	
	private void saveAddress(){
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			@Override
			public void handleMessage(Message msg) {
				// A task result other than TASK_OK closes the page here. With TASK_OK, the parsed
				// code decides the outcome: 0A7000 closes the page, null or empty shows the
				// generic E99999 prompt, and any other code is shown as it is, with a button that
				// only dismisses the dialog.
				if(msg.what == AsyncTaskManager.TASK_OK) {
					String rst = InsurancePointConnector.getInstance().receiveAddAddress((String)msg.obj);
					if("0A7000".equals(rst)){
						finish();
					}else if(rst == null || rst.equals("")){
						DialogHint.showPromptDialog(AddAddressActivity.this, null, "E99999");
					}else{
						DialogHint.showPromptDialogBlueBtn(AddAddressActivity.this, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								
							}
						}, rst);
					}
				}else{
					finish();
				}
			}

		};
		

		// user input is escaped so it cannot break the XML request
		String name = TextUtils.htmlEncode(nameEdit.getText().toString());
		String phone = TextUtils.htmlEncode(phoneEdit.getText().toString());
		String area = TextUtils.htmlEncode(areaText.getText().toString());
		String adr = TextUtils.htmlEncode(adrEdit.getText().toString());
		
		// Element values are the escaped text, so an input like A&B is sent as A&amp;B.
		StringBuffer buffer = new StringBuffer()
				.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>")
				.append("<RECEIVE_PERSON>"+name+"</RECEIVE_PERSON>")
				.append("<RECEIVE_TEL>"+phone+"</RECEIVE_TEL>")
				.append("<AREA>"+area+"</AREA>")
				.append("<DETAILSADDRESS>"+adr+"</DETAILSADDRESS>")
				.append("<ISDEFAULT>"+isDefault+"</ISDEFAULT>")
				.append("</SPML>");
		AsyncTaskManager async = new AsyncTaskManager(this, "A7001",handler, buffer.toString(), true);
		async.execute();	
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()){
		case R.id.page_back:
			finish();
			break;
		case R.id.btn_adrs_confirm:
			saveAddress();
			break;
		case R.id.relative_adrs_area:
			// Opens the area picker form, with upName set to addAddress by the override below; its
			// answer comes back through onActivityResult.
			item = new FormItem("userinfo_perfect_area_select");
			Bundle params = prepareNextFormParams(item);
			ActivityFactory.getInstance().gotoNextForm(AddAddressActivity.this, params,true);
			break;
		}
	}
	
	@Override
	protected Bundle prepareNextFormParams(FormItem nextItem) {
		Bundle params = super.prepareNextFormParams(nextItem);
		params.putString("upName",  "addAddress");
		return params;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 4 with data is handled. An empty area, or the value interrupt, counts
		// as no choice and puts back the last picked area, so cancelling the picker leaves the
		// field unchanged.
		if(requestCode == 4&&data!=null){
			String area = data.getStringExtra("area");
			if(!area.equals("")&&!area.equals("interrupt")){
				areatext = area;
				areaText.setText(area);
			}else{
				areaText.setText(areatext);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back closes the page directly and menu is consumed, so neither key reaches the default
	    // handling.
	    if(keyCode == KeyEvent.KEYCODE_BACK) {
	        finish();
	        return true;
	    }
	
	    if(keyCode == KeyEvent.KEYCODE_MENU){
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Each field gets its own instance. editStr is the text of the field that just changed,
	 * captured in onTextChanged before afterTextChanged reads it.
	 */
	class EditListener implements TextWatcher {
		String editStr;

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			editStr = s.toString();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// An empty changed field disables saving at once. Otherwise all four fields are
			// checked: for example, with name and phone filled but the area blank, the button
			// stays disabled.
			if (editStr.equals("")) {
				saveBtn.setEnabled(false);
			} else if(nameEdit.getText().toString().equals("") ||
				phoneEdit.getText().toString().equals("") ||
				areaText.getText().toString().equals("") ||
				adrEdit.getText().toString().equals("")){
				saveBtn.setEnabled(false);
			}else{
				saveBtn.setEnabled(true);
			}
		}
	}
}
