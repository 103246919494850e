/*
 * Shows the user's saved delivery addresses in a list and lets them add, edit, delete or choose a
 * default address. getDataList runs the "67001" task through AsyncTaskManager and parses the
 * response into a MyAddress. On success it rebuilds checkList, one Boolean per address that is
 * true where ISDEFAULT is "1", and installs a new MyAddressAdapter. Delete ("69001") and
 * set-default ("68001") requests run the same way, and on their success codes they call
 * getDataList so the list and checkList are reloaded from the server. The adapter's row listeners
 * read and write the activity's checkList, count and checkdefault fields, so checkList must be
 * filled before the adapter draws rows.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint.OnClickOKListener;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddressList;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MyAddressTopActivity extends BaseFormActivity{

	private ImageView page_back_my_address ;
	private ListView listView_my_address;
	private MyAddressAdapter adapter ;
	private TextView  add_address ;
	private TextView default_toast;
	/**
	 * Holds the last parsed address response; getDataList replaces it with a new object on every
	 * fetch.
	 */
	private MyAddress mian;
	/**
	 * Matches the adapter's list index for index: getView reads checkList.get(position), so its
	 * size must equal the adapter list's size or row drawing throws.
	 */
	private ArrayList<Boolean> checkList = new ArrayList<Boolean>();    
	/**
	 * Address id of the row whose set-default request was last sent; empty until the first
	 * request. A row whose id equals it gets no new click listener.
	 */
	private String count = "";
	private boolean dcheck = true;
	/**
	 * Checkbox of the row shown as the server's default. DefaultAddress gets it so a failed
	 * request can check it again.
	 */
	CheckBox checkdefault = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation from saved state, the view lookups and the first fetch are skipped.
		if (savedInstanceState != null) {
			return;
		}   
		
		page_back_my_address = (ImageView) findViewById(R.id.page_back_information_notification);
		listView_my_address = (ListView) findViewById(R.id.listView_my_address);
		add_address = (TextView) findViewById(R.id.my_address_add);
		default_toast = (TextView) findViewById(R.id.default_toast);
		
		page_back_my_address.setOnClickListener(this);
		add_address.setOnClickListener(this);
	
		// onStart runs right after this and fetches again when a user is held, so a fresh start
		// can send two list requests.
		getDataList();

	}
 
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.page_back_information_notification:
				this.finish();
	
				break;
			case R.id.my_address_add:
				// After the add form returns, onStart reloads the list, so the new address appears
				// without extra work here.
				FormItem formItem = new FormItem("userinfo_perfect_add_address");
				gotoNextForm(formItem);
	
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Reloads whenever the screen comes back to the foreground, so changes made in the add or
		// edit forms show up.
		if(AppMain.getGBookUser() != null){
			
			getDataList();
		}
	}

	/**
	 * Makes checkList behave like radio buttons: only the given index stays true. For example,
	 * with three rows and position 1 it becomes [false, true, false]. notifyDataSetChanged then
	 * redraws every row from these values.
	 */
	public void checkPosition(int position) {  
		
        for (int i = 0; i < checkList.size(); i++) {  
            if (position == i){  
                checkList.set(i, true);  
            }else {  
                checkList.set(i, false);  
            }  
        }  
        adapter.notifyDataSetChanged();  
    }  
	private void getDataList() {

		// The handler uses the main looper so its view updates run on the UI thread. Any result
		// other than TASK_OK closes the screen.
		Handler handler =  new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != AsyncTaskManager.TASK_OK) { 
					finish();
					return;
				}
				
				mian = new MyAddress();
				String response = (String)msg.obj;
				if(response!=null){

					// receiveMyAddress fills mian from the response and returns a result code that
					// picks the branch below.
					String endcode = DlrSearchNearConnector.getInstance().receiveMyAddress(response, mian);
				
					if (endcode.equals("067000")) {		 
						// A new adapter is built on each successful load, so its first flag starts
						// false again for every reload.
						adapter = new MyAddressAdapter(MyAddressTopActivity.this);
						
						// For example, rows with ISDEFAULT "0", "1", "0" give [false, true,
						// false]. This is built before setAdapter so getView finds an entry for
						// every position.
						checkList.clear();
						for(int i=0;i<mian.getMyAddressList().size();i++){ 
							if(mian.getMyAddressList().get(i).getISDEFAULT().equals("1")){
								checkList.add(true);  
							}else{
								checkList.add(false);  
							}
						}
						adapter.setList(mian.getMyAddressList());
						
						listView_my_address.setAdapter(adapter);
						
						adapter.notifyDataSetChanged();

					} else if(endcode != null&&!endcode.equals("")) {						
					
						// Shows the returned code in a dialog, and pressing OK closes the screen.
						DialogHint.showPromptDialogBlueBtn(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, endcode);
					}else if(endcode.contains("777")){
						listView_my_address.setVisibility(View.GONE);
						DialogHint.showPromptDialogBlueBtn(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, endcode);
					}
					else if(!endcode.equals("")&&endcode != "") {
						listView_my_address.setVisibility(View.GONE);
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, "E99999");
					}else{
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, "E99999");
					}
						
				}
			
			}
		};
		// The task id string chooses the request. execute has no arguments because the list
		// request needs no id.
		AsyncTaskManager atm = new AsyncTaskManager(this,
				"67001", handler, true);
		atm.execute();
	
	}
	
	/**
	 * Deletes one address by id. Failure dialogs have empty OK handlers, so after a failed delete
	 * the list stays open and unchanged.
	 */
	private void DeleteAddress(String id) {

		Handler handler =  new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != AsyncTaskManager.TASK_OK) { 
					finish();
					return;
				}
				
				
				MyAddress mian = new MyAddress();
				String response = (String)msg.obj;
				if(response!=null){

					String endcode = DlrSearchNearConnector.getInstance().receivetAddressDelete(response, mian);
				
					if (endcode.equals("069000")) {		 
						// getDataList is asynchronous, so this notify redraws the current data.
						// The reloaded list comes later with its own adapter.
						getDataList();
						
						adapter.notifyDataSetChanged();

					} else if(endcode != null&&!endcode.equals("")) {						
					
						DialogHint.showPromptDialogBlueBtn(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								
							}
						}, endcode);
					}else if(endcode.contains("777")){
						 
						DialogHint.showPromptDialogBlueBtn(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								
							}
						}, endcode);
					}
					else if(endcode != null&&endcode != "") {
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								
							}
						}, "E99999");
					}else{
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								
							}
						}, "E99999");
					}
						
				}
			
			}
		};
		AsyncTaskManager atm = new AsyncTaskManager(this,
				"69001", handler, true);
		atm.execute(id);
	
	}	
	/**
	 * Gets the tapped row's label and checkbox plus the current default checkbox, so every failure
	 * dialog's OK can undo the optimistic change. It sets the label back to the not-default text,
	 * unchecks the row and checks the previous default again.
	 */
	private void DefaultAddress(String id,final TextView deftext,final CheckBox check ,final CheckBox checkboxdefault) {

		Handler handler =  new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != AsyncTaskManager.TASK_OK) { 
					finish();
					return;
				}
				
				MyAddress mian = new MyAddress();
				String response = (String)msg.obj;
				if(response!=null){

					String endcode = DlrSearchNearConnector.getInstance().receivetAddressSave(response, mian);
				
					if (endcode.equals("068000")) {	
						// Shows the success message in default_toast before reloading the list.
						Util.setFingerPrintTextLog(default_toast, R.string.set_defaultadr_ok, R.drawable.login_text_log_green);	
						getDataList();
						
						adapter.notifyDataSetChanged();

					} else if(endcode != null&&!endcode.equals("")) {						
					
						DialogHint.showPromptDialogBlueBtn(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								deftext.setText("设为默认");				
								check.setChecked(false);	
								checkboxdefault.setChecked(true);
								deftext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
							}
						}, endcode);
					}else if(endcode.contains("777")){
						 
						DialogHint.showPromptDialogBlueBtn(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								deftext.setText("设为默认");				
								check.setChecked(false);	
								checkboxdefault.setChecked(true);
								deftext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
							}
						}, endcode);
					}
					else if(endcode != null&&endcode != "") {
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								deftext.setText("设为默认");				
								check.setChecked(false);	
								checkboxdefault.setChecked(true);
								deftext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
							}
						}, "E99999");
					}else{
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								deftext.setText("设为默认");				
								check.setChecked(false);
								checkboxdefault.setChecked(true);
								deftext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
							}
						}, "E99999");
					}
						
				}
			
			}
		};
		
		AsyncTaskManager atm = new AsyncTaskManager(this,
				"68001", handler, true);
		// A null id never starts the task, so the handler never runs and the row keeps its toggled
		// look.
		if(id!=null){
			atm.execute(id);
		}
	
	}	
	
	/**
	 * Draws one address per row. Checkbox state comes from the outer activity's checkList, and row
	 * actions call the activity's request methods.
	 */
	public class MyAddressAdapter extends BaseAdapter {
		private List<MyAddressList> myAddressList;  
		private Context context;
		/**
		 * Only the first getView call after construction sets the default look straight from
		 * ISDEFAULT.
		 */
		private  boolean first = false;
		
		public MyAddressAdapter(Context context) {       
			this.context = context;    
		}   
		
		/**
		 * Must be called before the adapter is attached: getCount and getView read this list
		 * without a null check.
		 */
		public void setList(List<MyAddressList> list) {
			this.myAddressList = list;			
		}			
	
		@Override    
		public int getCount() {
			return myAddressList.size();   
		}  
		
		@Override    
		public Object getItem(int position) {  
			return myAddressList.get(position);  
		} 
	 
		@Override  
		public long getItemId(int position) { 
			return position;  
		}  
		 
		@Override  
		public View getView(final int position, View convertView, ViewGroup parent) { 
			View view = null;  
			// A recycled convertView keeps the listeners of the row it showed before, which is why
			// each listener below is set again on every call.
			if (convertView == null) {    
			
					view = LayoutInflater.from(context).inflate(R.layout.my_address_item_layout, null); 
			
				
			} else { 
				view = convertView;  
			}			

			TextView name = ViewHolder.get(view, R.id.address_item_name);
			TextView phone = ViewHolder.get(view, R.id.address_item_phone);
			TextView address1 = ViewHolder.get(view, R.id.address_item_address);
			ImageView vehicle_license_img_front = ViewHolder.get(view, R.id.vehicle_license_img_front);
			ImageView vehicle_license_img_behind = ViewHolder.get(view, R.id.vehicle_license_img_behind);
			CheckBox address_item_default = ViewHolder.get(view, R.id.address_item_default);
			RelativeLayout address_item_delete = ViewHolder.get(view, R.id.address_item_delete);
			TextView deltext = ViewHolder.get(view, R.id.notification_selectionall_delete);
			final TextView defaulttext = ViewHolder.get(view, R.id.notification_selectall);
			name.setText(myAddressList.get(position).getRECEIVE_PERSON());
			String str = myAddressList.get(position).getRECEIVE_TEL();
			phone.setText((str != null && !str.equals("") ? DesensitizationInformation.PhoneNumberDispose(str): "无注册信息"));       
			
			address1.setText(myAddressList.get(position).getAREA()+" "+myAddressList.get(position).getDETAILSADDRESS());
			
			// "1" marks the default address, the same test used when checkList was built.
			String checkboxselect = myAddressList.get(position).getISDEFAULT();
			final CheckBox checkbox =  address_item_default;
			// The listener is set before setChecked below, so applying the stored state runs this
			// callback whenever the box's state changes.
			address_item_default.setOnCheckedChangeListener(new OnCheckedChangeListener() {
	            @Override
	            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
	                if (isChecked) {

	                	// For a non-default row that becomes checked, a click listener is
	                	// attached. It sends the set-default request only if the tap left the box
	                	// checked, and it records the id in count.
	                	if(!checkboxselect.equals("1")){
		                	
	                		final String id = myAddressList.get(position).getADDRESS_ID();
	                		if(!count.equals(id)){
	                			buttonView.setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View arg0) {
										if (!buttonView.isChecked()) {
											return;
										}
										DefaultAddress(id, defaulttext, checkbox, checkdefault);
										count = id;
										
									}
								});
	                			
	                		}
	                	}
	                	// The default row is disabled so it cannot be unchecked, and it is
	                	// remembered as checkdefault for reverting failed requests.
	                	if(checkboxselect.equals("1")){
	                		checkbox.setEnabled(false);
	                		checkdefault = checkbox;
	                	}
	                	
	                	// Leaves only this position true and redraws all rows. The other rows then
	                	// become unchecked through this listener's else branch.
	                	checkPosition(position);
	                
						defaulttext.setText("默认地址");		
						defaulttext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
					
						
	                   
	                    
	                } else {
	                	// Unchecking the default row only disables it again. Other rows are marked
	                	// false in checkList and show the not-default label.
	                	if(checkboxselect.equals("1")){
	                		checkbox.setEnabled(false);         		
	                	}else{
	                		checkList.set(position, false);  
	                		defaulttext.setText("设为默认");		
	                		defaulttext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
	                		checkbox.setChecked(false);
	                	}
	                    
	                }
	            }
	            });
			// Applies the stored selection. This triggers the listener above whenever it changes
			// the box's state.
			address_item_default.setChecked(checkList.get(position)); 
		
			// The front image and deltext both open the edit form with the same fields for this
			// row.
			vehicle_license_img_front.setOnClickListener(new OnClickListener() { 
				  
								
			        @Override  
			        public void onClick(View v) { 
						FormItem formItem = new FormItem("change_address_top");
						Bundle params = ActivityFactory.getInstance().prepareNextFormParams(formItem);
			            params.putString("person", myAddressList.get(position).getRECEIVE_PERSON());
			            params.putString("tel", myAddressList.get(position).getRECEIVE_TEL());
			            params.putString("area", myAddressList.get(position).getAREA());
			            params.putString("detailarea", myAddressList.get(position).getDETAILSADDRESS());	
						params.putString("check", myAddressList.get(position).getISDEFAULT());	
						// The id is stored with putSerializable rather than putString, unlike the
						// other fields.
						params.putSerializable("id", myAddressList.get(position).getADDRESS_ID());
						ActivityFactory.getInstance().gotoNextForm(MyAddressTopActivity.this, params);      
			        }  
			    });

			deltext.setOnClickListener(new OnClickListener() { 
				  
								
			        @Override  
			        public void onClick(View v) { 
						FormItem formItem = new FormItem("change_address_top");
						Bundle params = ActivityFactory.getInstance().prepareNextFormParams(formItem);
			            params.putString("person", myAddressList.get(position).getRECEIVE_PERSON());
			            params.putString("tel", myAddressList.get(position).getRECEIVE_TEL());
			            params.putString("area", myAddressList.get(position).getAREA());
			            params.putString("detailarea", myAddressList.get(position).getDETAILSADDRESS());	
						params.putString("check", myAddressList.get(position).getISDEFAULT());	
						params.putSerializable("id", myAddressList.get(position).getADDRESS_ID());
						ActivityFactory.getInstance().gotoNextForm(MyAddressTopActivity.this, params);      
			        }  
			    });
			vehicle_license_img_behind.setOnClickListener(new OnClickListener() {  

			        @Override  
			        public void onClick(View v) { 
					    	
							// Asks for confirmation with message key "M69001". The delete request
							// is sent only when OK is pressed.
							DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
				
								@Override
								public void onClickOK() {
									dcheck = !dcheck;
									DeleteAddress( myAddressList.get(position).getADDRESS_ID());								
								}
							}, null, "M69001");
			        }  
			    });
	      
			address_item_delete.setOnClickListener(new OnClickListener() {  

		        @Override  
		        public void onClick(View v) { 
				    	
						DialogHint.showPromptDialog(MyAddressTopActivity.this, new OnClickOKListener() {
			
							@Override
							public void onClickOK() {
								dcheck = !dcheck;
								DeleteAddress(myAddressList.get(position).getADDRESS_ID());										
							}
						}, null, "M69001");
		        }  
		    });
      
				// Only the first row drawn after the adapter is created goes through this block.
				// It checks that row and sets its label from ISDEFAULT: "1" shows the default
				// label, "0" shows the not-default label.
				if (first == false) {
					first = true;
					if(checkboxselect.equals("1")){
						checkbox.setChecked(true);
						
						defaulttext.setText("默认地址");		
						defaulttext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));		
					
						if(checkboxselect.equals("1")){
							checkbox.setChecked(true);        
						}
										
					}else if(checkboxselect.equals("0")){
						defaulttext.setText("设为默认");		
						defaulttext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_text, null));
						checkbox.setChecked(false); 
					}
				} 
				
		
			return view;
		}
		 
	  }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this screen at once instead of passing the key to the base class.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			
			this.finish();
			return true;
		}
		if(keyCode == KeyEvent.KEYCODE_MENU)return true; //这里是屏蔽掉menu按钮
		return super.onKeyDown(keyCode, event);
	}
}
