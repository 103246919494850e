/*
 * Shows the car-finder screen. Creating the view starts a "11019" request. The main-thread handler
 * parses the reply into three lists and uses them to show or hide the hazard-lamp block, store the
 * car's date/time and coordinates, or ask for consent. Button taps become FormItems that
 * gotoNextForm turns into a dial, a car-position screen fed by the stored coordinates, or another
 * form. carLat, carLon and datetime stay null until a reply with a valid position arrives, so an
 * earlier position tap sends "null,null". The warning-light flag, from the arguments or
 * setOpenWarninglightFlag, controls the hazard label's colouring and what a hazard tap does.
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
import android.widget.Button;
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
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * Fragment that also receives warning-light flag updates from the hosting screen through
 * setOpenWarninglightFlag.
 */
public class GbookCarPositionFragment extends Fragment implements View.OnClickListener, GBookTopNewActivity.openWarninglightFlag {
	/**パラメータ：フォームアイテム */
	protected static final String PARAM_FORMITEM = "formItem";

	/**パラメータ：位置情報 */
	protected static final String KEY_LOCATION = "location";
	/**パラメータ：検索日時 */
	protected static final String KEY_DATETIME = "datetime";
	/**
	 * Set in onAttach(Context) and used as the context for permission checks, dialogs, the request
	 * task and most navigation.
	 */
	private Activity activity;
	/**
	 * Latitude from the last valid reply, or "-1" when that reply carried an empty value; null
	 * before any reply.
	 */
	private String carLat = null;
	private String carLon = null;
	private String datetime = null;
	private View rootView;
	private RelativeLayout fragment_one_title;
	/**档位状态：可见 */
	private static final String STATUS_CAR_TYPE_VISIBLE = "1";
	/**同意状态：有同意 */
	private static final String STATUS_MYCAR_FINDER_USE_CONCENT = "1";
	/**
	 * "1" colours the hazard-lamp label suffix and makes a hazard tap show a limit dialog instead
	 * of opening its form.
	 */
	private String openWarninglightUseFlag="";
	private String renewalUrl="";
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The context must be an Activity, otherwise this cast throws ClassCastException.
		activity = (Activity) context;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be supplied; if getArguments() returns null, the next line throws.
		Bundle arg = getArguments();
		openWarninglightUseFlag = arg.getString("warningLightFlag");  // 收集 是否开通了远程灯光控制 参数
		renewalUrl = arg.getString("renewalUrl");					  // 收集 远程开通链接 参数
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root's layout_* attributes are not resolved against
		// the container.
		rootView = inflater.inflate(R.layout.gbook_car_position_layout, null);

		Button mButtonQuestionFinder1;
		mButtonQuestionFinder1 = rootView.findViewById(R.id.ButtonQuestionFinder1);
		mButtonQuestionFinder1.setOnClickListener(this);
		if(AppMain.getGBookUser()!=null){
			// getServiceFlg() must not be null here; a value of "1" hides the explanation button.
			if (AppMain.getGBookUser().getServiceFlg().equals("1")){
				mButtonQuestionFinder1.setVisibility(View.GONE);
			}
		}

		RelativeLayout mButtonCarPosition = rootView.findViewById(R.id.ButtonCarPosition);
		mButtonCarPosition.setOnClickListener(this);
		RelativeLayout mButtonHazardLampOn = rootView.findViewById(R.id.ButtonHazardLampOn);
		mButtonHazardLampOn.setOnClickListener(this);


		fragment_one_title = (RelativeLayout) rootView.findViewById(R.id.fragment_one_title);
		GBookUser gBookUser= AppMain.getGBookUser();
		if(gBookUser!=null) {
			// get values from gbook user
			String mycarInfo = gBookUser.getCAR_INFORMATION();
			String mycarSettting = gBookUser.getCAR_SETTING();
			String mycarLocationInfo = gBookUser.getCAR_LOCATION();

			// show the title only when car information and car setting are "0" and car location is "1"
			if (mycarInfo.equals("0") && mycarSettting.equals("0") && mycarLocationInfo.equals("1")) {
				fragment_one_title.setVisibility(View.VISIBLE);
			}
		}

		if ("1".equals(openWarninglightUseFlag)){
			TextView mTextView;
			mTextView=(TextView)rootView.findViewById(R.id.text_fragment_hazardlampon);
			// The label text is the button string plus this service value.
			String value = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
			String key = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
			String texts=getResources().getString(R.string.form_btn_hazard_lamp_on)+value;
			SpannableStringBuilder style = new SpannableStringBuilder(texts);
			// The combined text must contain "(", because indexOf returns -1 otherwise and setSpan
			// rejects a negative start; key must be a colour Color.parseColor accepts, such as
			// "#RRGGBB". For example, "ABC" + "(x)" colours indices 3 to 6, the "(x)".
			style.setSpan(new ForegroundColorSpan(Color.parseColor(key)),texts.indexOf("("),texts.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			mTextView.setText(style);
		}
		// Runs on every view creation, so the block's visibility and the stored position are
		// refreshed each time the view is rebuilt.
		getMyCarFinderInfo();
		return rootView;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		FormItem formItem = null;
		if (viewId == R.id.ButtonQuestionFinder1) {
			formItem = new FormItem("car-finder-explain");
		} else if (viewId == R.id.ButtonCarPosition) {
			// Both location permissions are required; if either is missing, a request is made and
			// no form opens.
			if (PermissionHelp.checkPrivacyPermission(activity, "FINE_LOCATION")
					&& PermissionHelp.checkPrivacyPermission(activity, "COARSE_LOCATION")) {
				formItem = new FormItem("car-position");
				// Sent as "lat,lon"; with empty coordinates in the reply this becomes "-1,-1".
				formItem.map.put("location", carLat + "," + carLon);
				formItem.map.put("datetime", datetime);
			} else {
				PermissionHelp.requestPrivacyPermission(activity, "LOCATION", getResources().getString(R.string.text_permission_3), null);
			}
		} else if (viewId == R.id.ButtonHazardLampOn) {
			if (!"1".equals(openWarninglightUseFlag)) {
				formItem=new FormItem("car-finder-hazard-lanp-on");
			}else{
				DialogHint.showSingleBtnDefaultMsgDialog(getActivity(), null,"AUTHORIZEDUSER_LIMIT_MSG","授权人未签约，该功能不可用§确定");
			}


		}

		// formItem stays null when permission is missing, when the flag is "1", or for an unknown
		// view id.
		if ( null != formItem ) {
			gotoNextForm(formItem);
		}
	}

	/**
	 * 取得我的车辅助信息
	 */
	private void getMyCarFinderInfo() {
		// 设置回调
		Handler handler = new Handler(Looper.getMainLooper()) {
			// The handler is bound to the main looper, so the view updates below run on the UI
			// thread.
			@Override
			public void handleMessage(Message msg) {
				// Only what == 0 is handled, and only while the fragment is added. Any other
				// message, or a reply after the fragment is removed, is ignored.
				if (!isAdded()) {
					return;
				}
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK: {
						ArrayList<String> arrayInfo = new ArrayList<>();
						ArrayList<String> position_information = new ArrayList<>();
						ArrayList<String> arrayStatus = new ArrayList<>();

						MyCarSettingConnector csc = MyCarSettingConnector.getInstance();
						String info = (String) msg.obj;
						// Fills the three lists from the raw reply. Index 0 of each list is a
						// status code, and the later indices are read only after these codes
						// match.
						csc.receiveGetCarFinder(info, arrayInfo, position_information, arrayStatus);
						String enableinfo = "";
						// Empty lists leave these values as "", which fails every comparison below
						// and lands in the error branch.
						if (arrayInfo.size() > 0) {
							enableinfo = arrayInfo.get(0);
						}

						String status = "";
						if (arrayStatus.size() > 0) {
							status = arrayStatus.get(0);
						}

						String validChk = "";
						if (position_information.size() > 0) {
							validChk = position_information.get(0);
						}

						LinearLayout linRemoteFindCar = rootView.findViewById(R.id.RelativeLayoutHazardLamp);
						// Both the service info and the status must be "011000" to continue; the
						// hazard block is hidden first and shown again only if the later checks
						// allow it.
						if (enableinfo.equals("011000") && status.equals("011000")) {
							linRemoteFindCar.setVisibility(View.INVISIBLE);

							// Once the codes match, both lists must hold at least two entries, or
							// get(1) throws IndexOutOfBoundsException.
							String carTypeChk = arrayInfo.get(1);
							String registChk = arrayStatus.get(1);
							// 同意状态：有同意
							if (registChk.equals(STATUS_MYCAR_FINDER_USE_CONCENT)) {

								// 位置信息判定
								if (validChk.equals("011000")) {
									// 档位信息
									if (carTypeChk.equals("1")) {
										linRemoteFindCar.setVisibility(View.VISIBLE);
									}

									// With a valid position, the list must hold four entries:
									// status, date/time, latitude and longitude.
									datetime = position_information.get(1);
									carLat = position_information.get(2);
									carLon = position_information.get(3);
									if (null == carLat || "".equals(carLat)) {
										carLat = "-1";
									}
									if (null == carLon || "".equals(carLon)) {
										carLon = "-1";
									}
									// 年月日
									TextView textView = rootView.findViewById(R.id.TextViewDateTime);
									// A null date/time shows empty text; otherwise
									// Utility.formatDateGLink formats it.
									textView.setText(null == datetime || datetime == "" ? "" : Utility.formatDateGLink(datetime));

								} else if (validChk.equals("111003")) {
									// 位置信息取得状态：未设定
									linRemoteFindCar.setVisibility(View.INVISIBLE);
								}

							} else {
								// Without consent, a dialog offers help; its OK button opens the
								// explanation form. Coordinates are not stored in this branch, so
								// carLat and carLon keep any earlier values.
								DialogHint.showCustomService(activity, getString(R.string.dlg_msg_first_time_use), getString(R.string.dlg_btn_help), getString(R.string.form_btn_exp_cancel),  0,new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										FormItem formItem = new FormItem("car-finder-explain");
										gotoNextForm(formItem);
									}
								});
								if (carTypeChk.equals("1")) {
									// 档位信息
									if (validChk.equals("011000")) {
										linRemoteFindCar.setVisibility(View.VISIBLE);
									}
								}
							}
						} else {
							// 服务状态信息取得异常
							handleWarning(R.string.dlg_msg_error_default);
							linRemoteFindCar.setVisibility(View.INVISIBLE);
						}

						break;
					}
				}
			}
		};

		// 执行
		AsyncTaskManager gmso = new AsyncTaskManager(activity, "11019", handler);
		gmso.execute("1");
	}

	/**
	 * 物件的坐标检查
	 *
	 * @param lonLat 经纬度
	 * @return boolean
	 */
	private boolean checkCoordinatesFormat(String lonLat) {
		// 长度很短，那么就是异常值
		if (null == lonLat || lonLat.equals("")) {
			return false;
		}

		String coordinate = lonLat.replace("+", "").replace("-", "");
		String[] coordinates = coordinate.split("\\.");

		// An empty part, as in "1..2.3", or a part outside int range fails parseInt below and also
		// returns false.
		if (coordinates.length != 4) {
			return false;
		}

		// 如果coordinates有一个不是数字的情况，那么就是异常值
		for (int i = 0; i < coordinates.length; i++) {
			try {
				Integer.parseInt(coordinates[i]);
			} catch (NumberFormatException ignored) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 警告时的处理
	 *
	 * @param message 显示的信息
	 */
	private void handleWarning(int message) {
		// Shows an information dialog with the given string resource on the attached activity.
		DialogFactory.show(activity, DialogFactory.DialogType.INFORMATION, message);
	}

	protected Bundle prepareNextFormParams(FormItem nextFormItem) {
		return ActivityFactory.getInstance().prepareNextFormParams(nextFormItem);
	}

	protected void gotoNextForm(FormItem nextFormItem) {
		// "dial" calls the item's value, "car-position" builds a bundle that also carries the user
		// objects, and every other action uses the factory's default bundle.
		if (nextFormItem.getAction().equals("dial")) {
			this.call(nextFormItem.getValue());
		} else if (nextFormItem.getAction().equals("car-position")) {
			Bundle raw = prepareNextFormParamsPosition(nextFormItem);
			ActivityFactory afactory = ActivityFactory.getInstance();
			// This branch uses getActivity() and passes true to the factory; the other branch uses
			// the stored activity field.
			afactory.gotoNextForm(getActivity(), raw, true);
		} else {
			Bundle bundle = prepareNextFormParams(nextFormItem);
			ActivityFactory.getInstance().gotoNextForm(activity, bundle);
		}
	}

	/**
	 * 次の画面へ遷移パラメータ取得(引渡しデータ単位のパラメータ指定)
	 */
	public Bundle prepareNextFormParamsPosition(FormItem nextFormItem) {
		// Only the "car-position" action gets the form item and both user objects added; any other
		// action returns the factory bundle unchanged.
		Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(nextFormItem);
		if (nextFormItem.getAction().equals("car-position")) {
			bundle.putSerializable(PARAM_FORMITEM, nextFormItem);
			bundle.putSerializable("gBookUser", AppMain.getGBookUser());
			bundle.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
		}
		return bundle;
	}

	/**
	 * 指定番号に電話をする<br/>
	 *
	 * @param callNumber 電話番号
	 */
	protected boolean call(String callNumber) {
		// Opens the dialer without waiting for a result.
		return this.call(callNumber, false);
	}

	protected boolean call(String callNumber, boolean isAutoAlert) {
		Log4z.error("callNumber:" + callNumber);
		// A null or empty number shows the default error dialog, and nothing is launched.
		if (null == callNumber || callNumber.equals("")) {
			DialogFactory.show(activity, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			return false;
		}

		// Bare numbers get the scheme, so "12345" becomes "tel:12345" before parsing.
		if (!callNumber.startsWith("tel:")) {
			callNumber = "tel:" + callNumber;
		}

		Uri uri = Uri.parse(callNumber);
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call.
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		try {
			if (isAutoAlert) {
				// With isAutoAlert set, the result comes back to this fragment under
				// ActivityFactory.REQUEST_CALL.
				startActivityForResult(intent, ActivityFactory.REQUEST_CALL);
			} else {
				startActivity(intent);
			}
		} catch( ActivityNotFoundException ex ) {
			DialogFactory.show(activity, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
			Log4z.fatal(ex, "BaseFormActivity.call");
			return false;
		}
		return true;
	}

	@Override
	public void setOpenWarninglightFlag(String warningLightFlag,String warningLightMsg) {
		// rootView must already exist, so this must run after onCreateView when the flag is "1".
		openWarninglightUseFlag=warningLightFlag;
		renewalUrl=warningLightMsg;
		// Applies the same coloured label as onCreateView; a value other than "1" leaves the
		// current label as it is.
		if ("1".equals(openWarninglightUseFlag)){
			TextView mTextView;
			mTextView=(TextView)rootView.findViewById(R.id.text_fragment_hazardlampon);
			String value = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
			String key = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
			String texts=getResources().getString(R.string.form_btn_hazard_lamp_on)+value;
			SpannableStringBuilder style = new SpannableStringBuilder(texts);
			style.setSpan(new ForegroundColorSpan(Color.parseColor(key)),texts.indexOf("("),texts.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			mTextView.setText(style);
		}
	}
}
