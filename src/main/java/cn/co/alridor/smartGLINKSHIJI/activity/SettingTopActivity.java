/*
 * Builds a two-entry settings menu and routes taps on it. updateData turns the parallel title and
 * action arrays from setMenu into list items, adds a footer, and hands the list to the base form.
 * A tap on the "login-check" entry sets activityActionFlg. gotoNextForm reads that flag to jump
 * straight to the customer-info screen when that screen's authorization is already checked.
 * prepareNextFormParams adds a lastAction marker while the flag is set and clears the flag every
 * time it runs.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

import java.util.ArrayList;

/**
 * 设置首页Activity
 */
public class SettingTopActivity extends BaseFormActivity {


	/**
	 * 画面的触发方式
	 */
	protected boolean activityActionFlg = false;
	
	/**
	 * メニュータイトル
	 */
	private String[] menuTitle = null;
	
	/**
	 * メニュー動作
	 */
	private String[] menuAction = null;	

	/** 初始化函数
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置表头
		setTabMenuBar(AppMain.getContractForm());
	}
	
	
	
	/**
	 * 更新显示数据
	 */
	protected void updateData(){
	    // A fresh list is built on each call. When no user is signed in, the method returns before
	    // formData is touched, so the previous list stays in place.
	    ArrayList<FormItem> items = new ArrayList<FormItem>();
	    
	    if(AppMain.getGBookUser() == null){
            return;
        }
        
		// setMenu must run before the loop because it refills both arrays. Index i pairs
		// menuTitle[i] with menuAction[i], giving ids "id0" and "id1".
		setMenu();
		
		for(int i = 0, size = menuTitle.length; i < size; i++){
			items.add(new FormItem("id" + i, menuTitle[i], "", menuAction[i], 0));
		}
			
	    // The footer always goes last, after the menu entries.
	    items.add(new FormItem(13, "idfooter",""));
	    formData = items;    
	    // formData is replaced before the base update runs, so the base class works on the new
	    // list.
	    super.updateData(); 
	}	
	
	/**
	 * 设置菜单
	 */
	private void setMenu() {
		menuTitle = new String[2];
		menuTitle[0] = getString(R.string.form_title_use_settings);
        menuTitle[1] = getString(R.string.form_title_G_gook_account);
		
		menuAction = new String[2];
		menuAction[0] = "setting-use-set";
        menuAction[1] = "login-check";
		 
	}
	
	
	/** 菜单选项点击事件的监听器
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener(){
		public void onItemClick(AdapterView <?> parent,
                View view, int position, long id) {
			// Taps are ignored while a load is in progress.
			if(loading) {
				return;
			}
			hideKeyboard();
			
			// 取得被选中的项目
			FormItem item = (FormItem) ((FormAdapter)parent.getAdapter()).getItem(position);
			// Items whose action is null or empty do nothing on tap.
			if(item == null || item.getAction() == null || item.getAction().equals("")){
				return;
			}         
            if(item.getAction().equals("login-check")) {
                // Only the "login-check" entry sets the flag. Other taps leave it as it is.
                activityActionFlg = true;
            }
			gotoNextForm(item);   	        
		}
	};	
	
	
	/**
	 * 改变 画面切的参数
	 * @param item      菜单项目
	 */ 
	protected Bundle prepareNextFormParams(FormItem item) { 
		Bundle params = super.prepareNextFormParams(item);
		// For example, a tap on "login-check" sets the flag, so the params gain lastAction =
		// "setting-customer-info". Any other action gets the base params unchanged.
		if(activityActionFlg && item.getAction().equals("login-check")) { 
			params.putString("lastAction", "setting-customer-info");
		}
        // The flag is cleared on every call, so a later navigation does not carry the marker.
        activityActionFlg = false;
		return params;
	}
	
	
	/**
	 * 重置控件数据
	 */ 	
	@Override
	protected void resetControls(){
		updateFormTitle(); 
	    
	    mListView = (FormView)findViewById(R.id.formBody);
		
		if(mListView != null) {
			mListView.setOnItemClickListener(itemClickListener);
											
			// The list starts with an empty adapter. Rows come later from updateData.
			FormAdapter mAdapter = new FormAdapter(this, new ArrayList<FormItem>(){});
			mListView.setAdapter(mAdapter);
		}     
	}
	
    
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		menuTitle = null;
		menuAction = null;
	}
	
	
	/** 触发跳转画面事件
	 *  @param item 菜单项目
	 */
	protected void gotoNextForm(FormItem item) {
		//处理动作为【自身画面的标签动作】以外的动作要是的处理
		if(tabActionFlg || !activityActionFlg || !item.getAction().equals("login-check")) {
			// The normal path is taken for tab actions, for calls where the flag is not set, and
			// for any action other than "login-check".
			super.gotoNextForm(item);
			return;
		}
		
		// When customer-info is already authorized, the login check is skipped and that screen
		// opens directly. Otherwise the tapped item is followed.
		if(AppMain.isAuthorizationChecked("setting-customer-info")){
			super.gotoNextForm(new FormItem("setting-customer-info"));
		} else{
		    super.gotoNextForm(item);
		}
	 }	
	
}
