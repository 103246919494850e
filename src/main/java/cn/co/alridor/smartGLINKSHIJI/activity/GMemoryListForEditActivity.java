/*
 * Shows a checkable list of items passed in the intent, lets the user tick rows, and deletes the
 * ticked ones through one async request. onCreate converts the incoming items and stores them in
 * the intent extras under "formData" before the base class is created. resetControls wires the
 * list, the cancel button and the delete button to this activity. A delete click joins the ids of
 * ticked rows and sends them. The reply handler sets the result, shows a dialog that finishes the
 * activity when dismissed, and clears the shared static isProcessing flag.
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
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryConnector;

import java.util.ArrayList;

/**
 * GM画面(GM存储页面:编辑)
 * 
 */

public class GMemoryListForEditActivity extends BaseFormActivity{
	
	/**
	 * Footer holding the cancel and delete buttons; it is made visible in resetControls and
	 * released in onDestroy.
	 */
	private LinearLayout linearLayoutFooter = null;

	/**
	 * checkBox点击事件
	 */
	private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Taps are ignored while the base class's loading flag is set.
			if (!loading) {
				//隐藏输入法
				hideKeyboard();
				FormAdapter adapter = (FormAdapter) parent.getAdapter();
				FormItem item = (FormItem) adapter.getItem(position);
				// 非页码的ListItem
				if (item != null && item.getAction() != null && !item.getAction().equals("")) {
					LinearLayout child = (LinearLayout) view;
					// The row layout is expected to hold its CheckBox as the first child. The
					// ticked state is copied onto the FormItem because deleteGMemory reads the
					// items, not the views.
					CheckBox checkBox = (CheckBox) child.getChildAt(0);
					// 改变CheckBox的状态
					checkBox.toggle();
					// 获取id的CheckBox设置状态
					item.setChecked(checkBox.isChecked());
				}
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// The data is placed in the intent before super.onCreate so it is already there when the
		// base class starts. If the intent has no extras, no "formData" is added.
		if (bundle != null) {
			bundle.putSerializable("formData", prepareFormData());
			intent.putExtras(bundle);
		}

		super.onCreate(savedInstanceState);
		setTabMenuBar(AppMain.getContractForm());
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected ArrayList<FormItem> prepareFormData() {
		ArrayList<FormItem> result = new ArrayList<FormItem>();
		// Stays an empty list when there are no extras or no "formParams" bundle, so only the
		// footer is returned.
		ArrayList<FormItem> formBody = new ArrayList<FormItem>();
		if (getIntent().getExtras()!=null) {
			Bundle bundle = getIntent().getExtras().getBundle("formParams");
			if (bundle != null) {
				formBody = (ArrayList<FormItem>) bundle.getSerializable("formItemList");
			}
		}
		
		int size = formBody.size();
		for (int i = 0; i < size; i++) {
			FormItem formItem = formBody.get(i);
			// Type-13 items are dropped and one new type-13 footer is appended at the end, so the
			// result ends with exactly one footer. Example: [A(type 1), F(type 13), B(type 2)]
			// becomes [A copied as type 6, B copied as type 6, footer].
			if (formItem.getType() != 13) {
				FormItem item = new FormItem(6, formItem.getId(), formItem.getValue(),
						formItem.getExtra(),formItem.getAction(), true, true);
				
				// The "telno" entry is carried over as is, which may be null when the source has
				// none.
				String telno = (String) formItem.map.get("telno");
				item.map.put("telno", telno);
				
				result.add(item);
			}
		}

		// footer
		result.add(new FormItem(13, "idfooter", ""));

		return result;
	}
	
	@Override
	protected Bundle prepareNextFormParams(FormItem selectedFormItem) {
		Bundle bundle = super.prepareNextFormParams(selectedFormItem);
		// The whole selected item is passed on to the next form under "formItem".
		bundle.putSerializable("formItem", selectedFormItem);
		return bundle;
	}
	
	@Override
	protected void resetControls() {

		// 页面标题
		updateFormTitle();

		// 基础表单
		mListView = (FormView) findViewById(R.id.formBody);

		// 添加checkBox点击事件监听器
		if (mListView != null) {
			mListView.setOnItemClickListener(checkBoxItemClickListener);
			// An empty adapter replaces any earlier one; the click listener above toggles rows.
			mListView.setAdapter(new FormAdapter(this, new ArrayList<FormItem>() {
			}));
		}
		mListView.setItemsCanFocus(false);
		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		

		
		Button btCancel = (Button) findViewById(R.id.ButtonEdit);
		// 返回按钮显示文字修改
		btCancel.setText(R.string.dlg_common_no);
		linearLayoutFooter = (LinearLayout) findViewById(R.id.LinearLayoutFooter);
		linearLayoutFooter.setVisibility(View.VISIBLE);		
		btCancel.setOnClickListener(this);
		
		Button btDelete = (Button) findViewById(R.id.ButtonDelete);
		btDelete.setOnClickListener(this);

	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		linearLayoutFooter = null;
	}
	
	@Override
	public void onClick(View v) {
		// The static isProcessing flag blocks both buttons while a request is running; the base
		// class handles the click first.
		if (!isProcessing) {
			super.onClick(v);
			
			int resId = v.getId();
			if(resId==R.id.ButtonEdit)
			{
				finish();
			}
			else if(resId==R.id.ButtonDelete)
			{
				FormAdapter adapterAdapter = (FormAdapter)mListView.getAdapter();
				// Deleting with no ticked row shows an error dialog and sends nothing.
				if(!adapterAdapter.isChecked())
				{
					DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_not_selected);
					return;
				}
				
				deleteGMemory();
			}
		}

	}
	
	private void deleteGMemory()
	{
		// The handler runs on the main looper so that dialogs and view changes happen on the UI
		// thread.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				RelativeLayout rlLayout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);
				
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					// 向成功消息返回数据
					String xml = (String) message.obj;

					// 调用下属的数据解析
					GMemoryConnector connector = GMemoryConnector.getInstance();
					String error = connector.receiveDelete(xml);

					// 无错误
					if (error.equals("016000")) {
						// Result code 0x66 is set only on success, before the dialog closes the
						// activity.
						GMemoryListForEditActivity.this.setResult(0x66);

						// 成功对话框
						handleSuccess(R.string.dlg_msg_delete_selected_g_memories_completed);
					} else {
						// 错误对话框
						handleError(R.string.dlg_msg_error_default);
					}
					
					// The blocking overlay is removed and isProcessing is cleared for TASK_OK and
					// TASK_OUT_OF_SERVICE only; other message codes leave both unchanged.
					if (rlLayout != null){
						removeBlockLayout(rlLayout);
					}

					BaseFormActivity.isProcessing = false;

					break;
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					if (rlLayout != null){
						removeBlockLayout(rlLayout);
					}

					BaseFormActivity.isProcessing = false;
					break;
				default:
					break;
				}
			}
		};
		
		// 实例化AsyncTaskManager
		AsyncTaskManager task = new AsyncTaskManager(this, "02004", handler, true, false);
	
		FormAdapter adapterAdapter = (FormAdapter)mListView.getAdapter();
		int nCount = adapterAdapter.getCount();
		
		StringBuffer strBuffer = new StringBuffer();
		// Each checked id is followed by a comma. For example, ticked ids "a" and "c" give "a,c,".
		for(int i=0;i<nCount;i++)
		{
			FormItem item = (FormItem)adapterAdapter.getItem(i);
			if(item.isChecked())
			{
				strBuffer.append(item.getId());
				strBuffer.append(",");
			}
		}
		// 执行异步任务
		task.execute(strBuffer.toString());
	}
	
	/**
	 * 错误的场合
	 * 
	 * @param messageId
	 */
	private void handleError(int messageId) {

		// Both the error and success dialogs finish the activity once their handler is called, so
		// the screen always closes after a delete reply.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {

				finish();

			}
		};
		// 错误对话框
		DialogFactory.show(GMemoryListForEditActivity.this, DialogFactory.DialogType.ERROR, messageId, handler);
	}
	
	/**
	 * 成功的场合
	 * 
	 * @param messageId
	 */
	private void handleSuccess(int messageId) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				finish();
			}
		};
		DialogFactory.show(GMemoryListForEditActivity.this, DialogFactory.DialogType.INFORMATION, messageId, handler);
	}

}
