/*
 * Shows the invoice request form. The total fee and the order ID list come from the formParams
 * bundle. The saved invoice header is fetched with request E8021 and fills the title, email and
 * tax-number fields. The company or personal toggle decides whether the tax number is shown and
 * required. Text watchers and the toggles enable the confirm button only while the required fields
 * are non-empty; confirming opens an InvoicingPopupWindow whose commit callback sends request
 * E8022 built from the fields and the shared isCompany flag, and result code 0E8000 moves on to
 * the invoicing_end form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.InvoiceRiseBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.InvoicingPopupWindow;

/**
 * 发票开具页面
 */
public class InvoicingDetailActivity extends BaseFormActivity implements InvoicingPopupWindow.OnInvoicingListener{
	
	/**
	 * 发票窗口
	 */
	private InvoicingPopupWindow iPopupWindow = null;
	/**
	 * 抬头编辑区
	 */
	private EditText riseEdit;
	/**
	 * Email编辑区
	 */
	private EditText emailEdit;
	/**
	 * 纳税编号编辑区
	 */
	private EditText dutyparagraphEdit;
	/**
	 * 金额文本
	 */
	private TextView moneyText;
	/**
	 * 纳税编号輸入部布局
	 */
	private RelativeLayout dutyparagraphRelative;
	/**
	 * 确定按钮
	 */
	private Button commitBtn;
	/**
	 * 个人选择按钮
	 */
	private TextView personalCheck;
	/**
	 * 公司选择按钮
	 */
	private TextView companyCheck;
	/**
	 * 费用
	 */
	private String allFee;
	/**
	 * 订单ID列表
	 */
	private String orderIdList;
	/**
	 * 個人的抬頭信息
	 */
	private InvoiceRiseBean bean;
	/**
	 * 公司抬頭的選擇標記
	 */
	private boolean isCompany = true;
	
	/**
	 * activity生成時
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // When restoring from saved state the intent is not read and no header request is made, so
	    // allFee and orderIdList keep their field defaults.
	    if(savedInstanceState!=null) {
	    	return;
	    }
	    
	    // 获取intent
		final Bundle bundle = this.getIntent().getExtras();
		// A missing extras bundle or missing formParams shows a reminder dialog whose OK finishes
		// the activity; allFee then stays null and the check below stops the rest of setup.
		if (bundle != null) {
			Bundle params = bundle.getBundle("formParams");
			if (params != null) {
				// With these defaults a missing allFee shows 0.00元 and a missing orderIdList sends
				// an empty ORDERLIST.
				allFee = params.getString("allFee","0");
				orderIdList = params.getString("orderIdList","");
			} else {
				DialogHint.showRemindingDialog(InvoicingDetailActivity.this,
						getResources().getString(R.string.text_dialog_default), "OK", 0,
						new DialogHint.OnClickOKListener() {
							@Override
							public void onClickOK() {
								finish();
							}
						});
			}
		} else {
			DialogHint.showRemindingDialog(InvoicingDetailActivity.this,
					getResources().getString(R.string.text_dialog_default), "OK", 0,
					new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							finish();
						}
					});
		}
		if (allFee == null) {
			return;
		}
		// 页面显示
		String money = String.format( "%.2f", Double.parseDouble(allFee)) + "元";
		moneyText.setText(money);
		// 获取发票的抬头信息，进行更新page上的默认数据
		getInvoiceRise();
	}

	/**
	 * 重置控件时
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		ImageView backImage = (ImageView) findViewById(R.id.img_invoicingdetail_back);
		TextView invoicingDetail = (TextView) findViewById(R.id.text_invoicingdetail_detail);
		
		backImage.setOnClickListener(this);
		invoicingDetail.setOnClickListener(this);
		// 个人选择按钮
		personalCheck = (TextView) findViewById(R.id.radioBtn_invoicingdetail_personal);
		// 公司选择按钮
		companyCheck = (TextView) findViewById(R.id.radioBtn_invoicingdetail_company);
		// 抬头编辑区
		riseEdit = (EditText) findViewById(R.id.edit_invoicingdetail_rise);
		// Each field gets its own EditListener instance because the listener keeps the last text
		// of the one field it watches.
		riseEdit.addTextChangedListener(new EditListener());
		// Email编辑区
		emailEdit = (EditText) findViewById(R.id.edit_invoicingdetail_email);
		emailEdit.addTextChangedListener(new EditListener());
		// 纳税编号编辑区
		dutyparagraphEdit = (EditText) findViewById(R.id.edit_invoicingdetail_dutyparagraph);
		dutyparagraphEdit.addTextChangedListener(new EditListener());
		// 金额文本
		moneyText = (TextView) findViewById(R.id.text_invoicingdetail_money);
		dutyparagraphRelative = (RelativeLayout) findViewById(R.id.relative_invoicingdetail_dutyparagraph);
		// 确定按钮
		commitBtn = (Button) findViewById(R.id.btn_invoicingdetail_commit);
		commitBtn.setOnClickListener(this);
		// Starts disabled; checkButtonShow and EditListener enable it once the required fields are
		// filled.
		commitBtn.setEnabled(false);
		
		// 公司选择按钮
		companyCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a real switch changes the selection and shows the tax-number row, but the
				// button is re-checked either way because the tax number now counts as required.
				if (!isCompany) {
					isCompany = true;
					companyCheck.setSelected(true);
					personalCheck.setSelected(false);
					dutyparagraphRelative.setVisibility(View.VISIBLE);
				}
				checkButtonShow();
			}
		});
		// 个人选择按钮
		personalCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isCompany) {
					isCompany = false;
					companyCheck.setSelected(false);
					personalCheck.setSelected(true);
					// Hiding the row drops the tax number from validation and from the request,
					// but its text is kept for a later switch back.
					dutyparagraphRelative.setVisibility(View.GONE);
				}
				checkButtonShow();
			}
		});
	}

	/**
	 * 获取发票的抬头信息
	 */
	private void getInvoiceRise(){
		
		// Uses the main looper so the view updates in handleMessage run on the UI thread; TASK_OK
		// carries the response XML in msg.obj, and any other what value finishes the activity.
		Handler myHandler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					bean = new InvoiceRiseBean();
					// receiveInvoiceRise fills bean from the response and returns a result code;
					// 0E8000 is the only code treated as success, others show the error dialog
					// with that code.
					String e_conn_err_invoiceinfo = InsurancePointConnector.getInstance().receiveInvoiceRise((String)msg.obj, bean);
					if ("0E8000".equals(e_conn_err_invoiceinfo)) {
						if (bean != null){
							
							// 请求发票类型
							String invoiceType = bean.getInvoiceType();
							String title = bean.getTitle();
							String email = bean.getEmail();
							String code = bean.getTaxNumber();
							
							// 公司的情况
							if (invoiceType != null && invoiceType.equals("1")){
								
								String taxNumber = bean.getTaxNumber();
								
								dutyparagraphRelative.setVisibility(View.VISIBLE);
								dutyparagraphEdit.setText(taxNumber);
								companyCheck.setSelected(true);
								personalCheck.setSelected(false);
								isCompany = true;
							} else {
								dutyparagraphRelative.setVisibility(View.GONE);
								personalCheck.setSelected(true);
								companyCheck.setSelected(false);
								isCompany = false;
							}
							
							if (title != null){
								// setText fires the EditListener watchers, and checkButtonShow
								// below recomputes the button from all fields once they are
								// filled.
								riseEdit.setText(title);
							}
							if (email != null){
								emailEdit.setText(email);
							}
							if (code != null) {
								dutyparagraphEdit.setText(code);
							}
							checkButtonShow();
						}
					} else {
						DialogHint.showEConnectMessageDialog(
								InvoicingDetailActivity.this,
								new DialogHint.EConnectOnClickListener() {
									@Override
									public void onConfirm() {
									}
									@Override
									public void onCancel() {
									}
								},
								e_conn_err_invoiceinfo, "请求发送失败。请稍后重试。§确定");
					}
					break;
				default:
					finish();
					break;
				}
			}
		};

		// The request body carries an empty DATA element; the response reaches myHandler.
		new AsyncTaskManager(this, "E8021", myHandler,
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><E-ML><SEQ>0001</SEQ><DATA /></E-ML></SPML>",
				true).execute(new String[0]);
	}
	
	/**
	 * 画面特定按钮変灰，或点亮。
	 */
	private void checkButtonShow(){
		
		// Company mode needs title, email and tax number non-empty, personal mode only title and
		// email; whitespace counts as content, so "  " enables the button.
		if (isCompany) {
			if (!riseEdit.getText().toString().equals("") && !emailEdit.getText().toString().equals("") && !dutyparagraphEdit.getText().toString().equals("")) {
				commitBtn.setEnabled(true);
			} else {
				commitBtn.setEnabled(false);
			}
		} else {
			if (!riseEdit.getText().toString().equals("") && !emailEdit.getText().toString().equals("")) {
				commitBtn.setEnabled(true);
			} else {
				commitBtn.setEnabled(false);
			}
		}
	}
	
	/**
	 * 发送申请发票
	 */
	private void applyInvoice(){
		Handler myHandler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					// 取得申请结果
					String  e_conn_err_invoiceinfo = InsurancePointConnector.getInstance().receiveApplyInvoice((String)msg.obj);
					// 申请成功时
					if ("0E8000".equals(e_conn_err_invoiceinfo)) {
						FormItem newItem = new FormItem ("invoicing_end");
						iPopupWindow.dismiss();
						gotoNextForm(newItem);
						finish();
					} else {
						iPopupWindow.dismiss();
						DialogHint.showEConnectMessageDialog(
								InvoicingDetailActivity.this,
								new DialogHint.EConnectOnClickListener() {
									@Override
									public void onConfirm() {
									}
									@Override
									public void onCancel() {
									}
								},
								e_conn_err_invoiceinfo, "请求发送失败。请稍后重试。§确定");
					}
					break;
				default:
					finish();
					break;
				}
			}
		};
		
		// 发送xml
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		sb.append("<SPML><COMMON /><E-ML><SEQ>");
		sb.append("0001");
		sb.append("</SEQ><DATA>");
		sb.append("<PARTNERINVOICEID />");
		// TITLETYPE 1 marks a company header and 2 a personal one; personal requests send an empty
		// TAXNUMBER even if the hidden field still has text.
		if (isCompany){
			sb.append("<TITLETYPE>1</TITLETYPE>");
		} else {
			sb.append("<TITLETYPE>2</TITLETYPE>");
		}
		sb.append("<TITLE>");
		// User text is escaped so characters such as < or & cannot break the XML structure.
		sb.append(escapeXml(riseEdit.getText().toString()));
		sb.append("</TITLE>");
		if (isCompany){
			sb.append("<TAXNUMBER>");
			sb.append(escapeXml(dutyparagraphEdit.getText().toString()));
			sb.append("</TAXNUMBER>");
		} else {
			sb.append("<TAXNUMBER />");
		}
		sb.append("<EMAIL>");
		sb.append(escapeXml(emailEdit.getText().toString()));
		sb.append("</EMAIL><REMARK /><ADDTEL /><BANKACCOUNT /><ORDERLIST>");
		sb.append(orderIdList);
		sb.append("</ORDERLIST></DATA></E-ML></SPML>");
		
		new AsyncTaskManager(this, "E8022", myHandler, sb.toString(), true).execute(new String[0]);
	}

	/**
	 * 用户输入中的XML特殊字符转义
	 */
	private static String escapeXml(String text) {
		// "&" is replaced first so the entities added afterwards are not escaped again. Example:
		// "A&B<C" becomes "A&amp;B&lt;C".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * 控件被点击时
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The switch runs only when Utils.isFastClick() returns true; otherwise only the base
		// class handling happens.
		if(Utils.isFastClick()) {
			switch (v.getId()) {
			case R.id.img_invoicingdetail_back:
				finish();
				break;
			case R.id.text_invoicingdetail_detail:
				// Opens the invoice_detail form with a bundle that carries allFee through
				// prepareNextFormParams.
				FormItem nextItem = new FormItem("invoice_detail");
				Bundle nextbundple = prepareNextFormParams(nextItem);
				ActivityFactory.getInstance().gotoNextForm(this, nextbundple);
				break;
			case R.id.btn_invoicingdetail_commit:
				// Personal mode passes an empty tax number so the hidden field's leftover text is
				// not shown in the popup.
				if (!isCompany) {
					iPopupWindow = new InvoicingPopupWindow(this, riseEdit.getText().toString(), "", emailEdit.getText().toString());
				} else {
					iPopupWindow = new InvoicingPopupWindow(this, riseEdit.getText().toString(), dutyparagraphEdit.getText().toString(), emailEdit.getText().toString());
				}
				// Registers this activity so the popup's back and commit clicks come back through
				// OnInvoicing.
				iPopupWindow.setOnInvoicingListener(this);// 接口回调
				iPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 准备下一个画面的参数
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem nextFormItem) {
		Bundle params = super.prepareNextFormParams(nextFormItem);
		// Adds allFee to the base parameters so the next form receives the same total.
		params.putString("allFee", String.valueOf(allFee));
		return params;
	}
	
	/**
	 * 页面按键按下时
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back finishes the activity and returns true so the key is consumed.
		case KeyEvent.KEYCODE_BACK:	// 返回按钮的处理
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 发票窗口控件点击时
	 */
	@Override
	public void OnInvoicing(View v) {
		switch (v.getId()) {
		// 发票信息窗口返回
		case R.id.img_invoicingpop_back:
			iPopupWindow.dismiss();
			break;
		// 发票申请通知
		case R.id.btn_invoicingpop_commit:
			// The popup stays open until the E8022 response handler dismisses it.
			applyInvoice();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 输入联动，确定按钮变灰
	 */
	class EditListener implements TextWatcher {

		/**
		 * Latest text of the watched field, stored by onTextChanged, which TextWatcher calls
		 * before afterTextChanged.
		 */
		String edit;
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			edit = s.toString();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// An empty watched field disables the button at once; otherwise the same rules as
			// checkButtonShow are applied to all three fields.
			if (edit.equals("")) {
				commitBtn.setEnabled(false);
			} else {
				if (isCompany) {
					if (!riseEdit.getText().toString().equals("") && !emailEdit.getText().toString().equals("") && !dutyparagraphEdit.getText().toString().equals("")) {
						commitBtn.setEnabled(true);
					} else {
						commitBtn.setEnabled(false);
					}
				} else {
					if (!riseEdit.getText().toString().equals("") && !emailEdit.getText().toString().equals("")) {
						commitBtn.setEnabled(true);
					} else {
						commitBtn.setEnabled(false);
					}
				}
			}
		}
	}
}
