/*
 * Shows the my-car settings menu, with a security row that is always reachable and
 * remote-operation and customize rows that start hidden until the server reply to the request sent
 * from onCreateView reveals them. Clicks become FormItem actions that gotoNextForm hands to
 * ActivityFactory, either at once or after a remote-info request whose result code picks the next
 * form or an error dialog. Each request runs through AsyncTaskManager with a main-looper Handler,
 * so MyCarSettingConnector parses replies and views are changed on the UI thread. The remote flag
 * and renewal URL come from the fragment arguments and can be replaced later through
 * setRemoteFlag, which reads the root view and so relies on onCreateView having run.
 */
package cn.co.alridor.smartGLINKSHIJI.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopNewActivity;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fragment for the my-car settings menu that also receives remote-flag updates from its host
 * activity through the remoteFlag callback.
 */
public class GBookCarSettingFragment extends Fragment implements
		android.view.View.OnClickListener, GBookTopNewActivity.remoteFlag {
	/*
	 * パラメータ formItem
	 */
	protected static final String PARAM_FORMITEM = "formItem";
	/**
	 * Compared with the second element of the my-car reply; a match shows the remote-operation
	 * row.
	 */
	private static final String CAR_TYPE_VISIBLE = "1";
	public static final String REMORT_ENABLED = "0";
	public static final String REMORT_DISABLED = "1";
	private Activity activity;
	/**
	 * When this is "1", the remote button shows a dialog instead of fetching remote info, and the
	 * remote label gets a coloured suffix.
	 */
	private String remoteUseFlag = "";
	private String renewalUrl = "";
	private LinearLayout remoteLayout = null;
	private LinearLayout gCustomizeLayout = null;
	private RelativeLayout buttonSecuritySetting = null;
	private RelativeLayout fragment_one_title;
	protected static final String KEY_REMOTE_INFO = "remoteInfo";
	protected static final String KEY_TYPE_VALUE = "typevalue";
	protected static final String KEY_MESSAGE = "message";

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Cached as the context for AsyncTaskManager and error dialogs; the cast requires the host
		// to be an Activity.
		activity = (Activity) context;
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Arguments must be set before creation, since they are read without a null check; a
		// missing key leaves the field null, which the "1".equals checks tolerate.
		Bundle bundle = getArguments();

		remoteUseFlag = bundle.getString("remoteFlag");

		renewalUrl = bundle.getString("renewalUrl");

	}


	private View v;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null parent, so the layout's root layout parameters are not applied; the
		// view is kept in a field for setRemoteFlag.
		v = inflater.inflate(R.layout.gbook_mycar_setting_top_layout, null);
		remoteLayout = (LinearLayout) v
				.findViewById(R.id.LinearLayoutRemoteOperation);
		gCustomizeLayout = (LinearLayout) v
				.findViewById(R.id.LinearLayoutGCustomize);

		// Both optional rows stay hidden until setViewVisibility applies a successful my-car
		// reply.
		remoteLayout.setVisibility(View.GONE);
		gCustomizeLayout.setVisibility(View.GONE);
		buttonSecuritySetting = (RelativeLayout) v
				.findViewById(R.id.ButtonSecuritySetting);
		buttonSecuritySetting.setOnClickListener(this);

		// メニューボタン初期化
		RelativeLayout buttonRemote = (RelativeLayout) v
				.findViewById(R.id.ButtonRemoteOperation);
		buttonRemote.setOnClickListener(this);
		RelativeLayout buttonCastomMade = (RelativeLayout) v
				.findViewById(R.id.ButtonGCustomizeSetting);
		buttonCastomMade.setOnClickListener(this);

		// Started only after the two layouts are assigned, because the reply handler changes their
		// visibility when the response arrives on the main looper.
		getMyCarSetting();

		fragment_one_title = (RelativeLayout) v
				.findViewById(R.id.fragment_one_title);

		GBookUser user = AppMain.getGBookUser();
		if (user != null) {
			String getCAR_INFORMATION = user.getCAR_INFORMATION();
			String getCAR_SETTING = user.getCAR_SETTING();
			String getCAR_LOCATION = user.getCAR_LOCATION();
			// The title shows only for the exact combination "0", "1", "0"; any other value leaves
			// the layout's own visibility, and each getter must return non-null.
			if (getCAR_INFORMATION.equals("0") && getCAR_SETTING.equals("1")
					&& getCAR_LOCATION.equals("0")) {
				fragment_one_title.setVisibility(View.VISIBLE);
			}
		}


		if ("1".equals(remoteUseFlag)) {


			TextView textView = (TextView) v
					.findViewById(R.id.text_fragment_remoteoperation);

			// The service value is appended to the button label, and sId is parsed as the colour
			// of the span.
			String sVal = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
			String sId = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
			String allText = getResources().getString(
					R.string.form_btn_remote_operation)
					+ sVal;
			SpannableStringBuilder style = new SpannableStringBuilder(allText);
			// The colour covers everything from the first "(" to the end; for a label "Remote"
			// plus "(X)", indexOf gives 6 and the span covers characters 6 to 9.
			style.setSpan(
					new ForegroundColorSpan(Color.parseColor(sId)),
					allText.indexOf("("), allText.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			textView.setText(style);
		}
		return v;

	}

	@Override
	public void onClick(View v) {

		// Security and customize navigate at once; the remote branch leaves curItem null because
		// its navigation happens later in the request handler.
		FormItem curItem = null;

		int id = v.getId();

		if (id == R.id.ButtonSecuritySetting) {
			curItem = new FormItem("mycar-gsecurity");
		} else if (id == R.id.ButtonRemoteOperation) {

			if ("1".equals(remoteUseFlag)) {
				// 本人未签约同意时提示
				DialogHint.showSingleBtnDefaultMsgDialog(getActivity(), null, "AUTHORIZEDUSER_LIMIT_MSG",
						"\u6388\u6743\u4eba\u672a\u7b7e\u7ea6\uff0c\u8be5\u529f\u80fd\u4e0d\u53ef\u7528\u00a7\u786e\u5b9a");

			} else {

				getRemoteInfo();

			}

		} else if (id == R.id.ButtonGCustomizeSetting) {

			curItem = new FormItem("gcustom-top");

		}
		if (curItem != null) {
			gotoNextForm(curItem);
		}

	}
	
	
	//获取是否显示单击按钮
	private void getMyCarSetting() {
		// Only TASK_OK is handled; any other message is ignored and the rows stay hidden.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					// 接収デー
					ArrayList<String> reVal = new ArrayList<String>();

					// receiveGetMyCar fills reVal from the reply string and returns its result
					// code.
					String recvMessageCode = MyCarSettingConnector
							.getInstance().receiveGetMyCar((String) msg.obj,
									reVal);

					// "011000" applies the visibility flags, "211001" and "211003" get their own
					// error message from DialogFactory, and any other code shows the default
					// error.
					if (recvMessageCode.equals("011000")) {
						setViewVisibility(reVal);
					}

					else if (recvMessageCode.equals("211001")
							|| recvMessageCode.equals("211003")) {
						int failedMsgResourceId = DialogFactory
								.getErrMeg(recvMessageCode);
						handleError(failedMsgResourceId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}

					break;
				}
			}
		};

		// Task id "11001" tells AsyncTaskManager which request to send; the handler gets the reply
		// as msg.obj.
		AsyncTaskManager mtask = new AsyncTaskManager(activity, "11001", handler);

		mtask.execute();
	}

	// 获取远程操作信息，成功时进入远程操作画面
	private void getRemoteInfo() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				EvCarBean bean = null;

				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					// 接収デー
					bean = new EvCarBean();
					String recvMessageCode = MyCarSettingConnector
							.getInstance().receiveGetMyCarRemote(
									(String) msg.obj, bean);
					FormItem curItem = null;
					// "011000" opens the remote form, "111003" opens the error form with a
					// formatted message, the four "2110xx" codes show a mapped error dialog, and
					// the rest show the default error.
					if (recvMessageCode.equals("011000")) {
						curItem = new FormItem("mycar-remote");

					} else if (recvMessageCode.equals("111003")) {
						curItem = new FormItem("mycar-remote-cancel-error");
						// The state-retrieval label is passed as the format argument to the
						// result-code message template.
						curItem.map
								.put(
										KEY_MESSAGE,
										String
												.format(
														getString(R.string.dlg_msg_error_result_code_1VV003),
														getString(R.string.form_msg_remote_op_state_get)));

					} else if (recvMessageCode.equals("211000")
							|| recvMessageCode.equals("211001")
							|| recvMessageCode.equals("211002")
							|| recvMessageCode.equals("211003")) {
						int failedMsgResourceId = DialogFactory
								.getErrMeg(recvMessageCode);
						handleError(failedMsgResourceId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}
					if (curItem != null) {
						gotoNextForm(curItem);
					}

					break;

				default:
					break;
				}
			}
		};

		// Task id "E8043" selects the remote-info request.
		AsyncTaskManager mtask = new AsyncTaskManager(activity, "E8043", handler);

		mtask.execute();
	}

	// 获取远程操作取消信息，再决定进入的画面
	private void getRemoteCancelInfo() {
		// Fetches cancellable remote operations; a success with an empty list, and code "111010",
		// both lead to the error form with the no-cancel message instead of the cancel list.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				ArrayList<Map<String, String>> alRemoteInfos = null;

				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					// 接収デー
					alRemoteInfos = new ArrayList<Map<String, String>>();
					String recvMessageCode = MyCarSettingConnector
							.getInstance().receiveGetMyCarRemoteCancel(
									(String) msg.obj, alRemoteInfos);
					FormItem curItem = null;
					if (recvMessageCode.equals("011000")) {
						if (alRemoteInfos.size() != 0) {
							curItem = new FormItem("mycar-remote-cancel");
							// 成功返回并有取消信息
							curItem.map.put(KEY_REMOTE_INFO,
									alRemoteInfos);
						} else {
							// 成功返回但无取消信息
							curItem = new FormItem("mycar-remote-cancel-error");
							curItem.map.put(KEY_MESSAGE,
									getString(R.string.form_msg_no_cancel_op));
							curItem.map
									.put(
											KEY_TYPE_VALUE,
											getString(R.string.form_title_remote_op_cancel));
						}
					} else if (recvMessageCode.equals("111003")) {// 系统异常错误
						curItem = new FormItem("mycar-remote-cancel-error");
						curItem.map
								.put(
										KEY_MESSAGE,
										String
												.format(
														getString(R.string.dlg_msg_error_result_code_1VV003),
														getString(R.string.form_msg_remote_op_cancel)));
						// The error form also gets the cancel title under the type key, so it can
						// label itself.
						curItem.map
								.put(
										KEY_TYPE_VALUE,
										getString(R.string.form_title_remote_op_cancel));

					} else if (recvMessageCode.equals("111010")) {
						// 没有取消信息
						curItem = new FormItem("mycar-remote-cancel-error");
						curItem.map.put(KEY_MESSAGE,
								getString(R.string.form_msg_no_cancel_op));
						curItem.map
								.put(
										KEY_TYPE_VALUE,
										getString(R.string.form_title_remote_op_cancel));
					} else if (recvMessageCode.equals("211000")
							|| recvMessageCode.equals("211001")
							|| recvMessageCode.equals("211002")
							|| recvMessageCode.equals("211003")) {
						int failedMsgResourceId = DialogFactory
								.getErrMeg(recvMessageCode);
						handleError(failedMsgResourceId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}
					if (curItem != null) {
						gotoNextForm(curItem);
					}

					break;

				default:
					break;
				}
			}
		};

		AsyncTaskManager mtask = new AsyncTaskManager(activity, "11007", handler);

		mtask.execute();
	}

	/**
	 * Shows a modal error dialog for the given string resource, using the cached activity.
	 */
	private void handleError(int messageId) {
		// エラーダイアログを表示する場合のハンドラ設定
		Handler dialogHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

			}
		};
		// エラーダイアログを表示
		DialogFactory.show(activity, DialogFactory.DialogType.ERROR, messageId, dialogHandler);
	}

	/**
	 * Reads index 0 as the car type and index 1 as the remote flag, so the list needs at least two
	 * elements.
	 */
	private void setViewVisibility(ArrayList<String> reVal) {

		String carType = reVal.get(0);

		if (reVal.get(1).equals(CAR_TYPE_VISIBLE)) {
			remoteLayout.setVisibility(View.VISIBLE);
		} else {
			remoteLayout.setVisibility(View.GONE);
		}

		if (carType.equals("1")) {
			String dcmType = AppMain.getGBookUser().getDcmType();
			String dcmModelYear = AppMain.getGBookUser().getDcmModelYear();

			// For DCM types "1" and "2", a true compareResult on the model year hides customize;
			// for example car type "1" with DCM type "3" always shows it.
			if ("1".equals(dcmType) || "2".equals(dcmType)) {
				// 得到当前型号
				if (ConversionTools.compareResult(dcmModelYear)) {
					gCustomizeLayout.setVisibility(View.GONE);
					return;
				}
			}
			gCustomizeLayout.setVisibility(View.VISIBLE);

		} else {
			gCustomizeLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * The base bundle comes from ActivityFactory; only the two cancel forms also carry the whole
	 * FormItem under "formItem", so their map data reaches the next screen.
	 */
	protected Bundle prepareNextFormParams(FormItem nextForm) {

		Bundle params = ActivityFactory.getInstance().prepareNextFormParams(
				nextForm);
		if (nextForm.getAction().equals("mycar-remote-cancel")) {
			params.putSerializable(PARAM_FORMITEM, nextForm);
		} else if (nextForm.getAction().equals("mycar-remote-cancel-error")) {
			params.putSerializable(PARAM_FORMITEM, nextForm);
		}
		return params;
	}

	protected void gotoNextForm(FormItem item) {

		// A "dial" action opens the phone dialer with the item value instead of a form.
		if (item.getAction().equals("dial")) {
			call(item.getValue()); // 電話をかける
		} else {
			Bundle params = prepareNextFormParams(item);
			ActivityFactory.getInstance().gotoNextForm(activity, params);
		}

	}

	protected boolean call(String number) {
		return call(number, false);
	}

	protected boolean call(String number, boolean result) {
		Log4z.error("callNumber:" + number);
		// A null or empty number shows the default error and reports false without starting
		// anything.
		if (number == null || number.equals("")) {
			DialogFactory.show(activity, DialogFactory.DialogType.ERROR,
					R.string.dlg_msg_error_default);
			return false;
		}
		Uri telUri;
		// A bare number gets the scheme added, so "12345" becomes "tel:12345", while "tel:12345"
		// is used as is.
		if (number.startsWith("tel:")) {
			telUri = Uri.parse(number);
		} else {
			telUri = Uri.parse("tel:" + number);
		}
		// ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
		Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
		try {
			// With result true, the dialer is started for a result under
			// ActivityFactory.REQUEST_CALL.
			if (result == true) {
				startActivityForResult(intent, ActivityFactory.REQUEST_CALL);
			} else {
				startActivity(intent);
			}
			return true;
		} catch (ActivityNotFoundException e) {
			DialogFactory.show(activity, DialogFactory.DialogType.ERROR,
					R.string.dlg_msg_error_default); // startActivityが例外スローにより失敗した場合のエラーダイアログ
			Log4z.fatal(e, "BaseFormActivity.call");
			return false;
		}
	}
	
	@Override
	public void setRemoteFlag(String flag ,String url) {
		remoteUseFlag = flag;
		renewalUrl = url;
		if ("1".equals(remoteUseFlag)) {


			TextView textView = (TextView) v
					.findViewById(R.id.text_fragment_remoteoperation);

			String sVal = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
			String sId = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
			String allText = getResources().getString(
					R.string.form_btn_remote_operation)
					+ sVal;
			SpannableStringBuilder style = new SpannableStringBuilder(allText);
			style.setSpan(
					new ForegroundColorSpan(Color.parseColor(sId)),
					allText.indexOf("("), allText.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			textView.setText(style);
		}
		
	}
}
