/*
 * Shows the current settings for one customize id as an expandable list of groups and items, lets
 * the user choose new values on a detail screen, and sends the changed items to a confirmation
 * screen. onCreate reads a FormItem from the intent. When the source is "gcustom-top" and the
 * request status is not "01", it first shows an information dialog whose OK handler starts the
 * fetch; in every other case it fetches at once. The async reply is parsed by GCustomizeConnector,
 * and on success setPresentSettingList builds the FormExpandableListAdapter. onActivityResult
 * marks items whose returned setting differs from their stored "setItemId" and enables the execute
 * button; onClick then passes getChangeItems to the confirmation screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormExpandableListAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormExpandableListItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*****
 * g-Customize現在設定画面
 * 遷移元>g-Customizeトップ、g-Customize設定変更/予約確認画面
 * 遷移先>g-Customize現在設定項目詳細画面
 * 遷移先>g-Customizeエラー画面
 * 遷移先>g-Customize設定変更/予約確認画面
 * 遷移先>g-Customize説明画面
 ****/
public class GCustomPresentSettingActivity extends BaseFormActivity  {
    
	/** コンポーネントリスト */
	private ExpandableListView exList = null;
	/** 日時項目 */
	private TextView textviewDatetime = null;
	/** 最新値取得・変更実施ボタン */
	private TextView buttonCustomizeExecute = null;
	/** Adapterインスタンス */
	private FormExpandableListAdapter exAdapter = null;
	/** 設定内容リスト(現在設定項目詳細で使用) */
	private ArrayList<Map<String, String>> setKindDataList = null;
	/** コントロールID */
	private String customizeId = "";
	/** 日時（タイムスタンプ） */
	private String timeStamp = "";
	/** 電文送信日時（表示用） */
	private String getDate = "";
	/** リクエストステータス */
	private String requestStatus = "";
	/** 遷移元 */
	private String beforeActivity = "";


    /**
     * The intent values are read before super.onCreate, so beforeActivity, customizeId and
     * requestStatus already hold them if the base setup calls overridden methods such as
     * resetControls.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {

    	//遷移元(g-Customizeトップ、g-Customize設定変更/予約確認画面)からの引数を取得
		FormItem item = null;
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			Bundle formParams = bundle.getBundle("formParams");
			if(formParams != null){
				item = (FormItem) formParams.getSerializable("formItem");
			}
		}
		if (item == null){
	    	//終了して戻す
	    	finish();
		}
		beforeActivity = (String)item.map.get("beforeActivity");													//遷移元
		customizeId = (String) item.map.get("customizeId");															//コントロールID

    	//g-Customizeトップからの遷移の場合
		if (beforeActivity.equals("gcustom-top")) {
			// requestStatus is read only for "gcustom-top" and otherwise keeps its "" initializer.
			// Every later test of it is guarded by the same "gcustom-top" check.
			requestStatus = (String)item.map.get("requestStatus");													//リクエストステータス
		}
		super.onCreate(savedInstanceState);

		// On recreation from saved state no dialog is shown and no fetch is started.
		if(savedInstanceState != null) return;

    	//g-Customizeトップからの遷移の場合
		//※リクエストステータスが「正常」以外の場合 
		if (beforeActivity.equals("gcustom-top") && !requestStatus.equals("01")) {
	    	//リクエストステータスが「演算中」の場合
			if (requestStatus.equals("11")){
				//その場合、その旨のダイアログを表示
				int message = R.string.form_msg_requesting_now;
				displayRequestStatusPlusMsg(message);

			//リクエストステータスが「最新値取得中」の場合
			}else if(requestStatus.equals("12")){
				//その場合、その旨のダイアログを表示
				int message = R.string.from_msg_under_newest_value_acquisition;
				displayRequestStatus(message);

			//リクエストステータスが「設定変更実行中」の場合
			}else if(requestStatus.equals("21")){
				//その場合、その旨のダイアログを表示
				int message2 = R.string.form_msg_under_setting_change_execution;
				displayRequestStatus(message2);
			}else {
				//その場合、その旨のダイアログを表示
				int message2 = R.string.form_msg_under_newest_value_acquisition_execution;
				displayRequestStatus(message2);
			}

		//上記以外の場合
		}else {
			//選択されたGCのコントロールIDで現在設定情報取得を行う
			getGCustomizePresentSettingInfo(customizeId);
		}
    }

    @Override
	protected void resetControls() { 
		// The date text is set only when getDate already holds a value. The button label depends
		// on the source screen, and the button starts disabled until onActivityResult finds a
		// change in the adapter.
		super.resetControls();

		//日時項目
		this.textviewDatetime = (TextView) findViewById(R.id.TextViewDateTime);
		//日時がnullか空文字でない場合
		if (getDate != null && !getDate.equals("")) {
			this.textviewDatetime.setText(Utility.formatDateDateGLink(getDate));							//日時
		}

		//最新値取得・変更実施ボタン
		this.buttonCustomizeExecute = (TextView) findViewById(R.id.ButtonCustomizeExecute);
    	//g-Customizeトップからの遷移の場合
    	if (beforeActivity.equals("gcustom-top")){
    		//「変更」
    		this.buttonCustomizeExecute.setText(getString(R.string.ttl_btn_update));
    	//上記以外の場合
    	}else {
    		//「次へ」
    		this.buttonCustomizeExecute.setText(getString(R.string.ttl_btn_next));
    	}
    	this.buttonCustomizeExecute.setOnClickListener(this);
    	this.buttonCustomizeExecute.setEnabled(false);
    }
	
    /** 
     * 現在設定情報取得処理。
     */
    private void getGCustomizePresentSettingInfo(String presentCustomizeId) {
    	
    	//結果を受け取るハンドラ
    	Handler h = new Handler(Looper.getMainLooper()){
    		// The handler runs on the main looper. A task result other than TASK_OK closes the
    		// screen without a dialog.
    		public void handleMessage(Message msg){

    			if (msg.what != AsyncTaskManager.TASK_OK)
    			{
    		        // 画面を終了する
    				finish();
    				return;
    			}
    			FormItem item = null;
    			//パラメータ受信
    			ArrayList<String> setDateGet = new ArrayList<String>();	
    			ArrayList<Map<String, String>>  itemGroupList = new ArrayList<Map<String,String>>();	
    			HashMap<String, ArrayList<Map<String, String>>> groupInfoMap = new HashMap<String, ArrayList<Map<String,String>>>();	
    			HashMap<String, ArrayList<Map<String, String>>> itemsOfGroup = new HashMap<String, ArrayList<Map<String,String>>>();	
    			HashMap<String, ArrayList<Map<String, String>>> setKindsOfItem = new HashMap<String, ArrayList<Map<String,String>>>();	
    			ArrayList<Map<String, String>>  beforeSettingInfoList = new ArrayList<Map<String,String>>();	

        		//リモート設定情報を受け取る
    			GCustomizeConnector connector = GCustomizeConnector.getInstance();
    			// The six empty collections are filled by receiveGetPresentSettingInfo from the
    			// reply string in msg.obj, and it returns an error code. "011000" builds the list,
    			// "111018" opens the error screen, "211000"/"211003" use the message DialogFactory
    			// maps to that code, and any other code gets the default error.
    			String errCode = connector.receiveGetPresentSettingInfo((String)msg.obj, setDateGet, itemGroupList, groupInfoMap, itemsOfGroup, setKindsOfItem, beforeSettingInfoList);
    			if (errCode.equals("011000")){

    	    		//リモート設定情報出力
    				setPresentSettingList(setDateGet, itemGroupList, groupInfoMap, itemsOfGroup, setKindsOfItem, beforeSettingInfoList);
    	    	}
    			//設定可能なコントロールが無い場合
    			else if (errCode.equals("111018")){
    				// This action is not the detail action, so the overridden gotoNextForm passes
    				// it to the base class; prepareNextFormParams puts the item under "formItem".
    				item = new FormItem("g-custom-error");
    				//以下のダイアログを表示
    				item.map.put("message",getString(R.string.form_msg_no_configurable));//設定できません
    				gotoNextForm(item);
    			}
    			//アプリ間通信タイムアウトエラーの場合
    			//DBアクセスエラーの場合
    			else if (errCode.equals("211000") || errCode.equals("211003")){
    				//エラーダイアログ表示
    				int errMeg = DialogFactory.getErrMeg(errCode);
    				// Every error dialog closes this screen when it is dismissed, through
    				// handleError.
    				handleError(errMeg);
    			}
    			else {
    				//エラーダイアログ表示
    				handleError(R.string.dlg_msg_error_default);
    			}

    		}
    	};
    	
    	//非同期クラス呼び出し				
    	AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "11012", h);					
    	// Task "11012" runs with the customize id as its only argument, and its result arrives in
    	// h.
    	asyncTaskManager.execute(new String[]{presentCustomizeId});
    }
		
    /**
	 * エラーメッセージ表示
	 */
	private void handleError(int msgId) {

		Handler h = new Handler(Looper.getMainLooper()){
			
			public void handleMessage(Message msg){
				// Whatever message is delivered, the dialog callback only finishes the activity.
				finish();
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, h);
	}
		
	/**
	 * リクエストステータス表示(リクエストステータス：11以外の場合)
	 */
	private void displayRequestStatus(int msgId) {

    	//OKボタンのイベントHandler
		Handler h = new Handler(Looper.getMainLooper()) {

            // Both status dialogs retry the fetch from their OK handlers using the customizeId
            // field, not a captured value.
            @Override
            public void handleMessage(Message msg) {

    			//選択されたGCのコントロールIDで現在設定情報取得を行う
    			getGCustomizePresentSettingInfo(customizeId);
            }
        };

       	// ダイアログを表示
    	DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, msgId, true, h);
	}

	/**
	 * リクエストステータス表示(リクエストステータス：11の場合)
	 */
	private void displayRequestStatusPlusMsg(int msgId) {

    	//OKボタンのイベントHandler
		Handler h = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

    			//選択されたGCのコントロールIDで現在設定情報取得を行う
    			getGCustomizePresentSettingInfo(customizeId);
            }
        };

        //予約解除/取り消しボタン表示名
    	String button = getString(R.string.form_btn_reservation_of_setup);					//予約設定解除/取り消し

       	// ダイアログを表示
    	DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, msgId, R.string.form_msg_requesting_menu_guide, true, h, button);
	}
	
	/** 
	 * 次画面用のFormItemの生成処理
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem item) {

		// Extra data is added per action. The detail screen gets setKindDataList, which the child
		// click handler sets just before. The check screen gets getChangeItems, computed at this
		// moment. The explain and error screens get only the item, and other actions get the base
		// bundle unchanged.
		Bundle bundle = super.prepareNextFormParams(item);

		//g-Customize現在設定項目詳細画面に対し
		if(item.getAction().equals("g-custom-present-setting-detail")){
			//引数を渡す
			bundle.putSerializable("formItem", item);		//選択項目の形式
			bundle.putSerializable("formItemList", setKindDataList);//設定内容リスト
		}
		//g-Customize設定変更/予約確認画面に対し
		else if(item.getAction().equals("g-custom-present-setting-check")){
			//引数を渡す
			bundle.putSerializable("formItem", item);								//選択項目の形式
			bundle.putSerializable("formItemList", getChangeItems());//設定変更状態のコントロールのみリスト 
		}
		//g-Customize説明画面に対し
		else if(item.getAction().equals("g-custom-explain")){
			//引数を渡す
			bundle.putSerializable("formItem", item);//グループID名(説明ボタンタップ時、タップしたグループ名で遷移先画面の設定内容名称を補完するために使用)
		}
		//g-Customizeエラー画面
		else if(item.getAction().equals("g-custom-error")){
			//引数を渡す
			bundle.putSerializable("formItem", item);//以下のダイアログを表示
		}

		return bundle;
	}

	/** 
	 * 次画面への遷移処理
	 */
	@Override
	protected void gotoNextForm(FormItem item) {

		//g-Customize現在設定項目詳細画面に対し
		if(item.getAction().equals("g-custom-present-setting-detail")){
			//進む
			Bundle nextFormParams = prepareNextFormParams(item);
			// Only the detail action takes this three-argument path with true; every other action
			// goes through the base implementation.
			ActivityFactory.getInstance().gotoNextForm(this, nextFormParams, true);
		}
		else super.gotoNextForm(item);
	}
    
	/**
	 * ボタンのクリックイベント処理。
	 * ExpandableListViewのグループ説明ボタンのタグはグループのポジションが格納されている
	 */
	@Override
	public void onClick(View view) {

		// Clicks are ignored while the base class's isProcessing flag is set.
		if (isProcessing) return;
		super.onClick(view);
		
		FormItem item = null;

		//コントロールIDリストの「説明」ボタン押下時
		if (view.getId() == R.id.itemQuestion) {
			//該当グループ名のg-Customize説明画面を表示
			item = new FormItem("g-custom-explain");
			// The question button's tag holds the group position, which is used to look up the
			// group id sent to the explain screen.
			int position = (Integer) view.getTag();
			FormExpandableListItem ki = (FormExpandableListItem) exAdapter.getGroup(position);
			item.map.put("groupId", ki.getId());																										//グループID
		}
		//「変更」ボタン押下時
		else if (view.getId() == R.id.ButtonCustomizeExecute) {
			//設定変更/予約確認画面を表示
			item = new FormItem("g-custom-present-setting-check");
			//g-Customize設定変更/予約確認画面にコントロールIDを渡すためにFormItemに設定する
			//※ただしg-Customize設定変更/予約確認画面より遷移して
			//ＧＣ用設定予約確認画面からの遷移で無い場合
			if (!beforeActivity.equals("g-custom-setting-reserve-check")){
				// Unless the source is "g-custom-setting-reserve-check", both fields are cleared,
				// so the check screen then receives empty strings for the id and date.
				customizeId = "";
				timeStamp = "";
			}
			item.map.put("customizeId", customizeId);		//コントロールID
			item.map.put("datetime", timeStamp);			//日時
		}

		if (item != null) {
			gotoNextForm(item);
		}
	}

	/**
	 * 現在設定情報をExpandableListViewに設定する
	 *
	 */
	public void setPresentSettingList(ArrayList<String> setDateGet, ArrayList<Map<String, String>>  itemGroupList, Map<String, ArrayList<Map<String, String>>> groupInfoMap, Map<String, ArrayList<Map<String, String>>> itemsOfGroup, Map<String, ArrayList<Map<String, String>>> setKindsOfItem, ArrayList<Map<String, String>>  beforeSettingInfoList) {

		// Rows of itemGroupList that share a groupId are merged into one group. Each group's items
		// come from itemsOfGroup and its setting kinds from setKindsOfItem, both looked up by
		// groupId. An item already present in a merged group is skipped, and each added child
		// holds the setting kinds whose itemId matches its own.
		boolean isFirstChildItem = false;
		boolean isParentEditable = false;//変更
		boolean isChildEditable = false;
		String setId = "";
		String setName = "";
		ArrayList<FormExpandableListItem> grouplist = new ArrayList<FormExpandableListItem>();		//ExpandableListViewにセットするグループリスト
		ArrayList<FormExpandableListItem> childlist = new ArrayList<FormExpandableListItem>();	//ExpandableListViewにセットするチャイルドリスト
		Map<String, ArrayList<FormExpandableListItem>> childlistMap = new HashMap<String, ArrayList<FormExpandableListItem>>();	//ExpandableListViewにセットするチャイルドリスト

		ArrayList<FormExpandableListItem> allChild = new ArrayList<FormExpandableListItem>();									//RemoteControlで使用するリスト

		//リクエストステータスを保持
		timeStamp = (String) setDateGet.get(0);
		getDate = (String) setDateGet.get(1);
		if(getDate == null || getDate.equals("")){
			getDate = "-";
		}

		//g-CustomizeTOP画面から表示要求された場合
		if(beforeActivity.equals("gcustom-top")){
			//リクエストステータスが「正常」の場合のみ可能。
			if(requestStatus.equals("01")) {
				isParentEditable = true;
			}else {
				isParentEditable = false;
			}
		}else {
			isParentEditable = true;
		}

		//日時項目
		this.textviewDatetime.setText(Utility.formatDateDateGLink(getDate));							//日時

		//-----------------------------------------------------
		//ExpandableListView明細部の形式
		//-----------------------------------------------------
		//テーブル2の件数分繰り返す(コントロールグループボタンの取得)
		Iterator<Map<String, String>> sumIter = itemGroupList.iterator();
		// pki is the group being processed; the reservation pass below marks it as changed.
		FormExpandableListItem pki = null;							//ExpandableListViewにセットするグループ
		FormExpandableListItem ki = null;							//ExpandableListViewにセットするチャイルド

		while(sumIter.hasNext()){
			childlist = new ArrayList<FormExpandableListItem>();
			Map<String, String> item1	= sumIter.next();				//テーブル2の1件
			String groupId		= item1.get("groupId");										//コントロールグループIDの取得
			String groupNm	= item1.get("groupNm");										//コントロールグループ名の取得

			//グループが既に登録済みか判定
			isFirstChildItem = false;
			// A linear search over the groups built so far; a repeated groupId reuses that group
			// and its child list from childlistMap.
			Iterator<FormExpandableListItem> parentIt = grouplist.iterator(); 
			while(parentIt.hasNext()){
				FormExpandableListItem forCond = parentIt.next();
				if(groupId.equals(forCond.getId())){
					isFirstChildItem = true;
					pki = forCond;
					break;
				}
			}

			//グループが未登録の場合はグループ項目を追加する
			if(!isFirstChildItem){

				//-----------------------------------------------------
				//グループ項目
				//-----------------------------------------------------
				pki = new FormExpandableListItem(1,
												groupId,			//グループID
												groupId,			//keyにgroupId
												groupNm,			//グループ名
												"",					//現在設定ID
												"",					//現在設定名
												"",					//遷移先
												true,				//リスト選択マーク
												true,				//可否フラグ
												false				//設定変更表示フラグ。最新値取得後、子が一つでも変更していれば表示させる
												);
				grouplist.add(pki);				//親コントロールグループを追加
			}else{
				childlist = childlistMap.get(groupId);
			}

			//-----------------------------------------------------
			//項目
			//-----------------------------------------------------
			ArrayList<Map<String, String>> item2 = itemsOfGroup.get(groupId);
			ArrayList<Map<String, String>> item3 = setKindsOfItem.get(groupId);
			//繰り返す
			Iterator<Map<String, String>> iter = item2.iterator();


			String itemId = "";
			while(iter.hasNext()){

				Map<String, String> item = iter.next();
				String oyakoFlg = item.get("oyakoFlg");					//親子フラグ
				String abledFlg = item.get("abledFlg");					//有効フラグ
				itemId = item.get("itemId");			//コントロールIDの取得
				String itemName = item.get("itemNm");						//コントロールIDに該当する名前の取得
				String nowValueId = item.get("nowValueId");					//現在設定ID
				String nowValueName = item.get("nowValueName");				//現在設定名
				String serviceKubun = item.get("serviceKubun");				//サービス区分

				//グループが登録済みの場合は、子項目が既に登録されているか判定
				boolean isRegisteredItem = false;
				// Duplicate items are checked only for a group that already existed, because a new
				// group's child list is still empty.
				if(isFirstChildItem){
					Iterator<FormExpandableListItem> childIt = childlist.iterator(); 
					while(childIt.hasNext()){			
						FormExpandableListItem forCond = childIt.next();
						if(itemId.equals(forCond.getId())){			
							isRegisteredItem = true;
							break;
						}
					}
				}

				//未登録の子項目のみ追加する
				if(!isRegisteredItem){
					ArrayList<Map<String, String>> valueForSettingName = new ArrayList<Map<String, String>>();//設定内容が格納されるリスト

					//明細部の編集可、不可のフラグ
					if(abledFlg.equals("0")){
						//有効フラグが0の場合は変更不可
						isChildEditable = false;
					}else {
						//テーブル3の有効フラグが子項目の親項目が「1：親」の場合、自分がサービス管理コントロールなら変更不可
						if(oyakoFlg.equals("1")){
							if(serviceKubun.equals("2")){
								isChildEditable = false;
							}else{
								isChildEditable = isParentEditable;
							}
						//テーブル3の有効フラグが子項目の親項目が「0：子」の場合、親項目がサービス管理コントロールなら、自動的に子項目もサービス管理コントロール扱いになるので変更不可
						}else{
							if(serviceKubun.equals("2")){
								isChildEditable = false;
							}else{
								isChildEditable = isParentEditable;
							}
						}
					}

					// item3 holds the setting kinds for the whole group, so only the entries whose
					// itemId matches this child are kept.
					Iterator<Map<String, String>> it = item3.iterator(); 
					while(it.hasNext()){
						Map<String, String> forCond = it.next();
						String forItemId = forCond.get("itemId");
				
						if(itemId.equals(forItemId)){
							valueForSettingName.add(forCond);
						}
					}

					//子グループのチャイルド変数を宣言
					ki = new FormExpandableListItem(1,
													groupId,			//グループID
													itemId,				//項目ID
													itemName,			//現在設定項目名
													nowValueId,			//現在設定ID
													nowValueName,		//現在設定名
													"g-custom-present-setting-detail",//遷移先の画面形式
													true,				//リスト選択マーク
													isChildEditable,	//可否フラグ
													false			//設定変更表示フラグ。最新値取得後、子が一つでも変更していれば表示させる
													);
					// "itemsSetKind" becomes setKindDataList when the child is tapped. "setItemId"
					// is the baseline that onActivityResult compares the returned choice against.
					ki.map.put("itemsSetKind", valueForSettingName);//チャイルドのHashMapに項目IDと一致する設定内容リストを持たせる
					ki.map.put("setItemId", nowValueId);			//現在設定IDを持たせる

					//GCでRSP発動し、設定変更/予約確認画面でまだ予約状態のコントロールが含まれている場合はTop画面で予約状態であることを表示させる
					if(beforeActivity.equals("g-custom-setting-reserve-check")){
						Iterator<Map<String, String>> itB = beforeSettingInfoList.iterator();
						while(itB.hasNext()){
							Map<String, String> beforeSettingInfo = itB.next();
							String beforeSettingInfoGroupId = beforeSettingInfo.get("groupId");
							String beforeSettingInfoItemId = beforeSettingInfo.get("itemId");
							//g-Customize設定変更/予約確認画面でまだ予約状態の項目を格納しているリストのグループID、項目IDと現在リモート変更できるか否かの判定を行う項目のIDがともに一致した場合に予約状態コントロールとすることでユーザに表示させる
							if(beforeSettingInfoGroupId.equals(groupId) && beforeSettingInfoItemId.equals(itemId)){
								//予約名を項目から取得
								setId = beforeSettingInfo.get("setId");
								Iterator<Map<String, String>> it2 = valueForSettingName.iterator();
								while(it2.hasNext()){
									Map<String, String> value = it2.next();
									String temp = value.get("setKinId");
									if(temp.equals(setId)){
										//予約状態となっているコントロールの現在設定IDを現在設定名に置き換える（現在設定IDと予約OFF、予約中コントロールを区別するため空文字としている）
										ki.setExtraId(setId);
										setName = value.get("setKinName");
										ki.setExtra(setName);
										
										//予約状態のコントロールが有ることから設定値表示フラグを立てる
										ki.setSetValueFlg(true);
										pki.setChanged(true);
										// Clearing the baseline means any non-empty setting id
										// returned later from the detail screen counts as a change
										// for this item.
										ki.map.put("setItemId", "");				//現在設定IDを持たせる
									}
								}
							}
						} 
					}
					//チャイルドをグループに登録
					childlist.add(ki);				//子項目を追加
					allChild.add(ki);
				}
			}
			//グループIDに従った子の配列をマップにセットする
			childlistMap.put(groupId, childlist);

		}

		//ExpandableListViewアダプターに渡す
		exAdapter = new FormExpandableListAdapter(this, grouplist, childlistMap);
		//ListView取得
		exList = (ExpandableListView)findViewById(R.id.ExpandableListView);
		//アダプタ格納
		exList.setAdapter(exAdapter);
		//リスナ追加
		exList.setOnChildClickListener(childItemClickListener);


	}
	
	/**
	 * ExpandableListView明細項目(現在設定項目一覧)が選択された場合の処理。
	 */
	private ExpandableListView.OnChildClickListener childItemClickListener = new ExpandableListView.OnChildClickListener() {
		
		//アイテム選択時の処理
		public boolean onChildClick(ExpandableListView parent, View view,
				int groupPosition, int childPosition, long id) {
			
			FormItem item;
			// Every child built above has the detail action, so the empty-action check returns
			// false only for other adapters' data.
			FormExpandableListItem fei = (FormExpandableListItem) exAdapter.getGroup(groupPosition);
			FormExpandableListItem fel = (FormExpandableListItem) exAdapter.getChild(groupPosition, childPosition);

			//遷移先画面
			String next = fel.getAction();
			//遷移先画面が設定されていない場合は通常遷移しない
			if (fel.getAction() == null || next.equals("")) return false;

			//選択対象の情報を格納したFormItemを生成
			item = new FormItem("g-custom-present-setting-detail");
			item.map.put("groupId", fei.getId());											//グループID
			item.map.put("groupName", fei.getValue());							//グループ名
			item.map.put("itemId", fel.getId());											//項目ID
			item.map.put("itemName", fel.getValue());								//項目名
			item.map.put("setItemId", fel.getExtraId());								//現在設定項目ID
			item.map.put("itemEditable", fel.isEditable());										//設定変更チェック
			// setKindDataList must be set before gotoNextForm, because prepareNextFormParams reads
			// this field to fill "formItemList".
			setKindDataList = (ArrayList<Map<String, String>>) fel.map.get("itemsSetKind");//設定内容リスト
			//g-Customize現在設定項目詳細画面に遷移
			gotoNextForm(item);

			// Both paths return false, so the click is not reported as consumed.
			return false;
		}
	}; 
	
	/*****
	 * 次画面から戻った時の処理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with data is handled. The returned groupId and itemId select a child, and
		// its returned setItemId is compared with the child's stored "setItemId".
		super.onActivityResult(requestCode,resultCode,data);
		
    	// 正常に処理がなされた場合
        if (resultCode == RESULT_OK && data != null){
			
        	Bundle bundle = data.getExtras();
			String groupId					= bundle.getString("groupId");		//グループID
			String itemId					= bundle.getString("itemId");		//項目ID
			String setItemId				= bundle.getString("setItemId");	//項目IDに対応した選択設定ID
			String setItemName				= bundle.getString("setItemName");	//項目IDに対応した選択設定名

			for(int grpInd = 0; grpInd < exAdapter.getGroupCount();grpInd++){
				FormExpandableListItem curGroup = (FormExpandableListItem)exAdapter.getGroup(grpInd);

				if(groupId.equals(curGroup.getId())){
					for(int itmInd = 0; itmInd < exAdapter.getChildrenCount(grpInd);itmInd++){
						FormExpandableListItem curItem = (FormExpandableListItem)exAdapter.getChild(grpInd, itmInd);
						if(itemId.equals(curItem.getId())){
							String forSetItemId = (String)curItem.map.get("setItemId");
							// Example: stored "A" and returned "B" marks the child changed;
							// returning "A" later clears the flag. The shown extra is updated in
							// both cases.
							if(!setItemId.equals(forSetItemId)){

				        		curItem.setChanged(true);
								curItem.setExtraId(setItemId);
								curItem.setExtra(setItemName);
							}else{
								curItem.setChanged(false);
								curItem.setExtraId(setItemId);
								curItem.setExtra(setItemName);
							}
							exAdapter.notifyDataSetChanged();

						}
					}
				}
				//グループが変更後に設定内容に変更なし項目を含むか判定
				//※上記で変更後に設定内容に変更なし項目を含むので、グループも変更有として扱う
				if(exAdapter.isGroupChanged(grpInd) || exAdapter.isGroupSetValueItem(grpInd)){
					curGroup.setChanged(true);
				
				//それ以外の場合は変更無のグループとして扱う
				}else {
					curGroup.setChanged(false);
				}
			}

			//変更フラグが立っている。
			if(exAdapter.isChanged()){
				// The execute button is enabled exactly when the adapter reports a change.
				buttonCustomizeExecute.setEnabled(true);
				
			//変更フラグが立っていない。
			}else{
				buttonCustomizeExecute.setEnabled(false);
			}
		}
	}
	
	/**
	 * リモート変更予約されている項目のリストを返す
	 */
	private ArrayList<Map<String, String>> getChangeItems() {

		// Only groups flagged as changed are scanned. A child is included when its changed or
		// set-value flag is set, and it becomes a six-key map of group and item ids and names plus
		// the chosen setting id and name; with no matches the list is empty.
		ArrayList<Map<String, String>> retlist = new ArrayList<Map<String, String>>();							//初期化されているArrayListインスタンスのリスト

		//グループの数だけループ
		int groupCnt = exAdapter.getGroupCount();

		for(int grpInd = 0; grpInd < groupCnt; grpInd++){
			FormExpandableListItem fei = (FormExpandableListItem) exAdapter.getGroup(grpInd);
			int itmCnt = exAdapter.getChildrenCount(grpInd);
		
			//項目の数だけループ
			for(int itemIndex = 0; itemIndex < itmCnt; itemIndex++){
				
				// The group flag does not change inside this loop, so an unchanged group adds none
				// of its children.
				if(fei.isChanged()){		//グループが変更されていない場合は以下の処理は行わない
					FormExpandableListItem fel = (FormExpandableListItem) exAdapter.getChild(grpInd, itemIndex);

					//設定内容変更フラグ、もしくは設定値フラグが立っている項目のIDと名前のみ取得
					if(fel.isChanged() || fel.isSetValue()){
						Map<String, String> item = new HashMap<String, String>();
						String groupNm = fei.getValue();				//グループ名
						String groupId = fei.getId();					//グループID				
						String itemNm = fel.getValue();							//項目名
						String itemId = fel.getId();								//項目ID
						String setNm = fel.getExtra();			//設定名
						String setId = fel.getExtraId();			//設定ID
						item.put("groupId",groupId);
						item.put("groupNm",groupNm);
						item.put("itemId",itemId);
						item.put("itemNm",itemNm);
						item.put("setId",setId);
						item.put("setNm",setNm);
		
						retlist.add(item);
					}
				}
			}
		}

		return retlist;
	}
		
    /**
     * 破棄時
     * 親クラスを呼んで、インスタンスを破棄する。
     * 各々のリソースも開放する。
     */
    @Override
    public void onDestroy() {
    	// After the base teardown, the views, adapter and string fields are set to null.
    	super.onDestroy();
		
    	//インスタンスの破棄
		this.exList = null;
		this.exAdapter = null;
		this.customizeId = null;
		this.timeStamp = null;
		this.getDate = null;
    	this.setKindDataList = null;
		this.requestStatus = null;
		this.beforeActivity = null;
		this.textviewDatetime = null;
		this.buttonCustomizeExecute = null;
	
    }


}
