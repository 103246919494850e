/*
 * Shows the dealer-search menu and routes a tap either to the nearby-dealer map or, for owners, to
 * the dealer-in-charge screen. getMenuStr decides how many rows appear. The click listener maps
 * the row id to a target form and asks for location permission first when the nearby row is tapped
 * without it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;

import java.util.ArrayList;

/**
 * 
 * 主販売店検索画面
 *
 */
public class DlrSearchTopActivity extends BaseFormActivity {
	
	/**
	 * Row ids match list positions from getMenuStr: row 0 is always the nearby entry, and row 1
	 * exists only for owners.
	 */
	private static final int SELECT_NUM_0 			= 0;	//近くの販売店
	private static final int SELECT_NUM_1 			= 1;	//担当販売店
	
	/**
	 * 画面初期設定
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(savedInstanceState == null) {
			setContentView(R.layout.form_list_glinl_normal_layout);
			ListView list = (ListView) findViewById(R.id.list_view);
			
			//ＭａｉｎＡｐｐのInstance属性より契約区分を設定
			setTabMenuBar(AppMain.getContractForm());
			
			ArrayList<String> listRow = getMenuStr();
			ListAdapter adapter = new ArrayAdapter<String>(this, R.layout.form_list_row_layout,
					R.id.row_textview1, listRow);
			list.setAdapter(adapter);
			
			//Flickイベントの無効化
			list.setScrollingCacheEnabled(false);
			
			//リストをクリックした場合の処理
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					//遷移先に渡すパラメータ
					Bundle formParams = null;
			
					//それぞれ遷移先を設定してあげる
					if(id == SELECT_NUM_0){
						/*
						 * 位置情報の取得（両方の許可があればOK)
						 */
						if(PermissionHelp.checkPrivacyPermission(DlrSearchTopActivity.this, "FINE_LOCATION") && 
								PermissionHelp.checkPrivacyPermission(DlrSearchTopActivity.this, "COARSE_LOCATION")){
							formParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dlrsearch-nearmap"));
							// The map form receives both user objects from AppMain as serializable
							// extras.
							formParams.putSerializable("gBookUser", AppMain.getGBookUser());
		    				formParams.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
							ActivityFactory.getInstance().gotoNextForm(DlrSearchTopActivity.this, formParams);
						} else {
							// Without both fine and coarse location granted, only the request is
							// shown and this tap ends there; reaching the map takes another tap
							// once permission is granted.
							String privacyMsg = getResources().getString(R.string.text_permission_3);
							PermissionHelp.requestPrivacyPermission(DlrSearchTopActivity.this, "LOCATION", privacyMsg, null);
						}
					} else {
						// Any row id other than 0 goes to the shop-info form; with the menu from
						// getMenuStr, that can only be row 1.
						formParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mydeal-shopinfo"));
						ActivityFactory.getInstance().gotoNextForm(DlrSearchTopActivity.this, formParams);
					}
					
				}
			});
		}
	}
	
	/**
	 * Menuリスト設定
	 */
	private ArrayList<String> getMenuStr(){
		ArrayList<String> menuStr = new ArrayList<String>();
		//Menuリスト設定
		menuStr.add(getString(R.string.form_btn_nearby_dealer));
		//ＧＬＩＮＫオーナーチェック
		if(AppMain.isOwners()){
			// The second row is added only for owners, so non-owners see a one-row menu.
			menuStr.add(getString(R.string.form_btn_dealer_in_charge));
		}
		return menuStr;
	}
}
