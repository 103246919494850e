/*
 * Lists the user's dealer mails with checkboxes and deletes the selected ones in one request.
 * onCreate reads the direction code and stores the rows built by prepareFormData under "formData"
 * in the intent extras. prepareFormData turns each mail item from "formItemList" into a type-31
 * row that carries its mail fields, then adds one footer row. resetControls sets up a multi-choice
 * list whose click listener toggles a row's checkbox and copies the state into that row's
 * FormItem. Delete gathers the checked rows' mal_id values into one comma-separated string.
 * Success sets RESULT_MAIL_LIST_RELOAD and shows a dialog that closes the screen; errors show a
 * dialog and leave the screen open.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;

/**
 * 我的经销商 - 经销商信件清单 -编辑
 */
public class MyDealerMailEditActivity extends BaseFormActivity {
	/** 通信方向区分 */
	private String direction_code = "";
	/**
	 * Mail items received from the previous screen; both prepareFormData and setMailList build
	 * rows from it.
	 */
	ArrayList<FormItem> itemsFrom;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on fresh creation; a recreated activity does not rebuild the rows here.
		if (savedInstanceState == null) {
			// 获取画面传递的数据
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			

			if (extras != null) {
				Bundle mbundle = extras.getBundle("formParams");
				// When extras exist, "formParams" must be present, because mbundle is used without
				// a null check.
				direction_code = (String) mbundle.getSerializable("dmail_direction_code");
				
				// 列表初始化
				extras.putSerializable("formData", prepareFormData());
				intent.putExtras(extras);
			}

			// BottomTabMenuBar表示
			setTabMenuBar(AppMain.getContractForm());
		}
	}
	

 	@Override
	protected ArrayList<FormItem> prepareFormData() {// 初始化列表
		// Without formParams itemsFrom stays an empty list and only the footer row is produced.
		// When formParams exists, it must contain "formItemList".
		itemsFrom = new ArrayList<FormItem>();
		ArrayList<FormItem> items = new ArrayList<FormItem>();
		FormItem formItemFrom;
		if (getIntent().getExtras() != null) {
			Bundle extras = getIntent().getExtras().getBundle("formParams");
			if (extras != null) {
				itemsFrom = (ArrayList<FormItem>) extras
						.getSerializable("formItemList");
			}
		}
		
		int size = itemsFrom.size();
		FormItem formItem;
		for (int i = 0; i < size; i++) {
			formItemFrom = itemsFrom.get(i);
			// Footer (13) and type-21 items are skipped; a single footer is appended after the
			// loop.
			if (formItemFrom.getType() == 13 // 表单小尾巴在此设定时不显示，最后另外设定
					|| formItemFrom.getType() == 21) {
				continue;
			}
			String statusCode = (String) formItemFrom.map.get("status_code"); // 状态
			// Every item needs a non-null status_code. Status "1" uses the constructor with the
			// extra true/false flags, while all other statuses use the plain form.
			if (statusCode.equals("1")) {
				formItem = new FormItem(
						31,
						(String) formItemFrom.map.get("mal_id"), // 信件id
						(String) formItemFrom.map.get("mal_ttl"), // 标题
						formItemFrom.getAction(), true, false);
			}else{
				formItem = new FormItem(
						31,
						(String) formItemFrom.map.get("mal_id"), // 信件id
						(String) formItemFrom.map.get("mal_ttl"), // 标题
						formItemFrom.getAction());
			}
			
			// Copies the mail fields onto the row; deleteDmail later reads mal_id from it.
			formItem.map.put("mal_id", (String) formItemFrom.map.get("mal_id")); // 信件id
			formItem.map.put("dealer_code",(String) formItemFrom.map.get("dealer_code")); // 经销商代码
			formItem.map.put("branch_code",(String) formItemFrom.map.get("branch_code")); // 分店代码
			formItem.map.put("branch_name",(String) formItemFrom.map.get("branch_name")); // 分店名
			formItem.map.put("status_code", (String) formItemFrom.map.get("status_code")); // 状态
			formItem.map.put("send_dtm", (String) formItemFrom.map.get("send_dtm")); // 发送时间
			formItem.map.put("mal_ttl", (String) formItemFrom.map.get("mal_ttl")); // 标题

			items.add(formItem);
		}
		// The footer row always goes last, so even an empty list yields one item.
		formItem = new FormItem(13, "idfooter",  
				"");
		items.add(formItem);	
		return items;
	}
	
	@SuppressWarnings("unchecked")
	private void setMailList() {
		// 列表初始化
		FormItem formItem;
		ArrayList<FormItem> items = new ArrayList<FormItem>();
		int size = itemsFrom.size();
		for (int i = 0; i < size; i++) {
			FormItem formItemFrom = itemsFrom.get(i);
			if (formItemFrom.getType() == 13 // 表单小尾巴在此设定时不显示，最后另外设定
					|| formItemFrom.getType() == 21) {
				continue;
			}

			String statusCode = (String) formItemFrom.map.get("status_code"); // 状态
			
			if (direction_code.equals("2")){
				if (statusCode.equals("3")){
					formItem = new FormItem(19,
							(String) formItemFrom.map.get("global_key"), // 个体密钥
							formItemFrom.getValue(),
							formItemFrom.getExtra(),
							formItemFrom.getAction(),
							true, true);
				}else{
					formItem = new FormItem(19,
							(String) formItemFrom.map.get("global_key"), // 个体密钥
							formItemFrom.getValue(),
							formItemFrom.getAction());
				}
			}else{
				if (statusCode.equals("0") || statusCode.equals("1") || statusCode.equals("2")){
					formItem = new FormItem(
							20,
							(String) formItemFrom.map.get("global_key"), // 个体密钥
							formItemFrom.getValue(),
							formItemFrom.getExtra(),
							formItemFrom.getAction(),
							true, true);
				}else{
					formItem = new FormItem(
							20,
							(String) formItemFrom.map.get("global_key"), // 个体密钥
							formItemFrom.getValue(),
							formItemFrom.getAction());
				}
			} 
			

			// 设置列表元素
			formItem.map.put("global_key", (String) formItemFrom.map.get("global_key")); // 个体密钥
			formItem.map.put("store_code",(String) formItemFrom.map.get("store_code")); // 店舗コード
			formItem.map.put("store_name",(String) formItemFrom.map.get("store_name")); // 店舗名
			formItem.map.put("composition_class_code", (String) formItemFrom.map.get("composition_class_code"));
			formItem.map.put("composition_subclass_code",(String) formItemFrom.map.get("composition_subclass_code"));
			formItem.map.put("status_code",(String) formItemFrom.map.get("status_code")); // ステータス
			formItem.map.put("date_registered", (String) formItemFrom.map.get("date_registered")); // 登録日付
			formItem.map.put("in_reply_to", (String) formItemFrom.map.get("in_reply_to"));
			formItem.map.put("reply_flg", (String) formItemFrom.map.get("reply_flg"));
			formItem.map.put("subject", (String) formItemFrom.map.get("subject"));


			items.add(formItem);
		}
		// 加入表单小尾巴
		formItem = new FormItem(13,
				"idfooter", "");
		items.add(formItem);
		formData = items;
		updateData();
	}
	
//	 使用重写触发事件
    private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
			// Clicks are ignored while loading, or when a row has no item or an empty or null
			// action.
			if (!loading) {
				FormItem formItem = null;
				FormAdapter adapter = (FormAdapter) arg0.getAdapter();
				formItem = (FormItem) adapter.getItem(position);
				if (formItem == null || formItem.getAction() == null || formItem.getAction().equals(("")))	return;
				// 目前状态
				CheckBox chkBox = (CheckBox) ((LinearLayout) view).getChildAt(0);
				if (chkBox.getVisibility() == View.VISIBLE) {
					// 反转状态
					chkBox.toggle();
					// 同步选中状态
					formItem.setChecked(chkBox.isChecked());
					return;
				}
				formItem.setChecked(false);
			}
		}
	};

	@Override
	protected void resetControls() {
		// 标题
		updateFormTitle();
		// 注意
		TextView tv = (TextView) findViewById(R.id.TextViewNotice);
		if (tv != null) {
			// Direction code "2" selects the unread notice text; every other code selects the
			// opened notice.
			if (direction_code.equals("2")){
				tv.setText(getString(R.string.form_msg_unread_no_deleted));
			}else{
				tv.setText(getString(R.string.form_msg_opened_no_deleted));
			}
		}
		
		mListView = (FormView) findViewById(R.id.formBody);
		if (mListView != null) {  // 表单列表
			mListView.setOnItemClickListener(checkBoxItemClickListener);
			// The adapter starts empty and the rows are supplied later. Selection is tracked
			// through each FormItem's checked flag, not the ListView's own choice state.
			FormAdapter formAdapter = new FormAdapter(this, new ArrayList<FormItem>(){
			});
			mListView.setAdapter(formAdapter);
			mListView.setItemsCanFocus(false);
			mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE );

		}
		
		LinearLayout fl = (LinearLayout) findViewById(R.id.LinearLayoutFooter);
		if (fl != null) {  // 删除ボタン・キャンセルボタン・アレイ
			fl.setVisibility(View.VISIBLE);
		}
		
		Button btn = (Button) findViewById(R.id.ButtonCancel);
		if (btn != null) {  // 取消ボタン
			btn.setOnClickListener(this);
		}
		btn = (Button) findViewById(R.id.ButtonDelete);
		if (btn != null) {   // 删除ボタン
			btn.setOnClickListener(this);
		}
	}

	public void onDestroy() {
		super.onDestroy();
		direction_code = null;
		itemsFrom = null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ButtonCancel: // 取消ボタンクリック
			this.finish();
			break;
		case R.id.ButtonDelete: // 删除ボタンクリック
			
			// 表单适配器取得
			FormAdapter adapterList = (FormAdapter) mListView.getAdapter();
			
			// 选中元素有无判断
			Boolean selectFlag = adapterList.isChecked();
			if (!selectFlag) {
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_error_not_selected);
			} else {
				deleteDmail();
			}
			
			break;
		default:
			break;
		}
	}

	/**
	 * 信件删除（批量删除）
	 */
	private void deleteDmail() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				String result;
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					result = MyDealerRemoteMainteMailConnector.getInstance()
							.receiveGetMailDelete((String) msg.obj);
					// Success sets the reload result before showing the dialog, so the caller sees
					// it when the dialog closes the screen.
					if (result.equals("015000") || "0G1000".equals(result)) {
						// 1.设定前画面需要更新标示
						MyDealerMailEditActivity.this.setResult(ActivityFactory.RESULT_MAIL_LIST_RELOAD);
						// 2.弹出删除成功的对话框并返回前画面
						handleSuccess(R.string.form_msg_d_mail_deleted); 
					} else if (result.equals("215110")
							|| result.equals("215122")
							|| result.equals("215201")
							|| result.equals("215501")
							|| result.equals("215999")) { // 接口返回错误码
						int msgId = DialogFactory.getErrMeg(result);
						// Errors go to handleWarning, which shows a dialog without a handler and
						// keeps the screen open.
						handleWarning(msgId);
					} else { 
						handleWarning(R.string.dlg_msg_error_default);
					}

					break;
				// Cancelled or failed requests are ignored, and the screen stays open.
				default:

					break;

				}
			}
		};
		
		GBookUser gBookUser = AppMain.getGBookUser();
		String requestId = "12007";
		// Same DCM rule as single delete: "12007" by default, or "G1030".
		if (("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
				&& ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
			// DCM类型为1或2且车型年份符合的场合
			requestId = "G1030";
		}
		AsyncTaskManager tsk = new AsyncTaskManager(this, requestId, handler, true, false);

		FormAdapter adapter = (FormAdapter) mListView.getAdapter();
		int listCount = adapter.getCount();
		FormItem formItemCur;
		StringBuffer midBufer = new StringBuffer();
		// 遍历列表画面
		for (int i = 0; i < listCount; i++) {
			formItemCur = (FormItem) adapter.getItem(i);
			if (formItemCur.isChecked()) {
				midBufer.append(formItemCur.map.get("mal_id"));
				midBufer.append(",");
			}
		}
		tsk.execute(midBufer.toString());  
	}
	
	
	private void handleWarning(int error) {
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, error);
	}

	private void handleSuccess(int message) {
		// Finishes the activity once the information dialog reports back through this handler.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				MyDealerMailEditActivity.this.finish();
				return;
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, message, handler);
	}
}
