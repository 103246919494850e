/*
 * Shows a vehicle authorization screen and submits the owner's grant to the server. Its inputs are
 * guid, vin, pageType and ownersId, read from a nested "formParams" bundle. On creation it fetches
 * the car's registration number and picture with Retrofit, and two checkboxes set the first two
 * digits of a four-digit rule string. Confirming sends request "H2004" through AsyncTaskManager.
 * Code "0H2000" opens CommonResultActivity as success; otherwise the first attempt shows a
 * server-worded dialog whose sure button resends with flag "1", and a failed resend opens the
 * error result page.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonResultActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgDetailBaseBean;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogShowParams;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleImageBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorizationGrantedActivity extends BaseFormActivity {

	private TextView tvCarModel;
	private TextView tvCarRegNo;
	/**
	 * The four rule digits are joined in order into the RULES argument. rules1 and rules2 follow
	 * the location and setting checkboxes and start at "0"; rules3 and rules4 stay "1" in the
	 * shown code. For example, location checked and setting unchecked gives "1011".
	 */
	private String rules1 = "0";
	private String rules2 = "0";
	private String rules3 = "1";
	private String rules4 = "1";
	/**
	 * These default to "" and are overwritten from the launch bundle, so request arrays carry ""
	 * rather than null when extras are missing.
	 */
	private String guid = "";
	private String vin = "";

	private ImageView ivAuthGrantedCar;
	private String ownersId = "";
	private String pageType = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When the activity is recreated from saved state it returns here, so no views are bound,
		// no listeners are attached, no requests run and every field keeps its default.
		if (savedInstanceState != null) {
			return;
		}

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// The parameters sit inside a bundle stored under "formParams", not directly in the
			// intent extras; each missing key falls back to "".
			Bundle param = extras.getBundle("formParams");// 取值
			if (param != null) {
				guid = param.getString("guid", "");
				vin = param.getString("vin", "");
				pageType = param.getString("pageType", "");
				ownersId = param.getString("ownersId", "");
			}
		}

		CheckBox cbLocation = (CheckBox) findViewById(R.id.granted_car_location);
		CheckBox cbSetting = (CheckBox) findViewById(R.id.granted_car_setting);

		Button btnAuth = (Button) findViewById(R.id.granted_sur_auth);
		ImageView ivBack = (ImageView) findViewById(R.id.page_back_granted);
		tvCarModel = (TextView) findViewById(R.id.tv_car_model);
		tvCarRegNo = (TextView) findViewById(R.id.tv_car_reg_no);
		ivAuthGrantedCar = (ImageView) findViewById(R.id.iv_auth_granted_car);
		ImageView iBaseFunction = (ImageView) findViewById(R.id.i_granted_base_function);
		ImageView iCarInformation = (ImageView) findViewById(R.id.i_granted_car_information);
		ImageView iRemoteControl = (ImageView) findViewById(R.id.i_granted_remote_control);
		ImageView iCarLocation = (ImageView) findViewById(R.id.i_granted_car_location);
		ImageView iCarSetting = (ImageView) findViewById(R.id.i_granted_car_setting);

		// All info icons and both buttons route to this activity's onClick, which tells them apart
		// by view id.
		iBaseFunction.setOnClickListener(this);
		iCarInformation.setOnClickListener(this);
		iRemoteControl.setOnClickListener(this);
		iCarLocation.setOnClickListener(this);
		iCarSetting.setOnClickListener(this);

		// Both requests are asynchronous and update views from their callbacks later; their
		// failures are ignored, so the screen still works without this data.
		getVehicleDetail();
		getVehicleImg();

		ivBack.setOnClickListener(this);
		btnAuth.setOnClickListener(this);

		// rules1 changes only when the box is toggled, so until then it keeps its field default of
		// "0".
		cbLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					rules1 = "1";
				} else {
					rules1 = "0";
				}
			}
		});

		cbSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					rules2 = "1";
				} else {
					rules2 = "0";
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The base class handler runs first, then the id checks below.
		super.onClick(v);

		if (v.getId() == R.id.page_back_granted) {
			finish();
		} else if (v.getId() == R.id.granted_sur_auth) {
			// The confirm button always starts with sign false, which lets the server answer with
			// a prompt before a final resend.
			confirmAuth(false);
		} else if (v.getId() == R.id.i_granted_base_function) {
			// Each info icon opens a one-button dialog, titled from a string resource, whose body
			// is looked up in MessageHelp by a fixed key.
			DialogHint.showDialog1BtnBlackWithTitle(this,
					getString(R.string.auth_granted1),
					MessageHelp.getMsgContent("AUTHORIZATIONFUNCTIONS"), null);
		} else if (v.getId() == R.id.i_granted_car_information) {
			DialogHint.showDialog1BtnBlackWithTitle(this,
					getString(R.string.form_btn_tab_mycar_info),
					MessageHelp.getMsgContent("AUTHORIZEDINFORMATION"), null);
		} else if (v.getId() == R.id.i_granted_remote_control) {
			DialogHint.showDialog1BtnBlackWithTitle(this,
					getString(R.string.auth_granted_remote_control),
					MessageHelp.getMsgContent("AUTHORIZEDREMOTECONTROL"), null);
		} else if (v.getId() == R.id.i_granted_car_location) {
			DialogHint.showDialog1BtnBlackWithTitle(this,
					getString(R.string.form_title_car_finder),
					MessageHelp.getMsgContent("AUTHORIZELOCATIONCAR"), null);
		} else if (v.getId() == R.id.i_granted_car_setting) {
			DialogHint.showDialog1BtnBlackWithTitle(this,
					getString(R.string.auth_granted2),
					MessageHelp.getMsgContent("AUTHORIZATIONOVERSIGHTREMINDERS"), null);
		}
	}

	/**
	 * 车辆详情接口
	 */
	public void getVehicleDetail() {
		// Sends the vin-based body with header code "G3002". Only a successful response with a
		// non-null base-info object fills the labels; anything else leaves them as laid out.
		RetrofitManager.getApiService().getVehicleBaseInfo(HttpRequest.getCarBaseInfo(vin), HttpRequest.requestHeader("G3002")).enqueue(new Callback<CarMsgDetailBaseBean>() {
			@Override
			public void onResponse(Call<CarMsgDetailBaseBean> call, Response<CarMsgDetailBaseBean> response) {
				if (response.isSuccessful()) {
					CarMsgDetailBaseBean carMsgDetailBaseBean = response.body();
					if (carMsgDetailBaseBean != null && carMsgDetailBaseBean.getDetailBaseInfoBean() != null) {
						// The model label is a fixed string; only the registration number comes
						// from the response.
						tvCarModel.setText("世极");
						tvCarRegNo.setText(carMsgDetailBaseBean.getDetailBaseInfoBean().getCarRegNo());
					}
				}
			}

			@Override
			public void onFailure(Call<CarMsgDetailBaseBean> call, Throwable t) {
			}
		});
	}

	/**
	 * 车辆图片
	 */
	public void getVehicleImg() {
		// Uses the common parameters with header code "G1009", not the vin. isDestroyed is checked
		// because Glide refuses to start a load for a destroyed activity, and the response can
		// arrive after the screen has closed.
		RetrofitManager.getApiService().getVehicleImage(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1009")).enqueue(new Callback<VehicleImageBean>() {
			@Override
			public void onResponse(Call<VehicleImageBean> call, Response<VehicleImageBean> response) {
				if (response.isSuccessful()) {
					VehicleImageBean vehicleImageBean = response.body();
					if (vehicleImageBean != null && vehicleImageBean.getMyCarPicture() != null
							&& !AuthorizationGrantedActivity.this.isDestroyed()) {
						Glide.with(AuthorizationGrantedActivity.this)
								.load(vehicleImageBean.getMyCarPicture().getImageUrl())
								.into(ivAuthGrantedCar);
					}
				}
			}

			@Override
			public void onFailure(Call<VehicleImageBean> call, Throwable t) {
			}
		});
	}

	/**
	 * 确认授权
	 */
	private void ConfirmAuthorize() {

		// Builds the same "H2004" request as confirmAuth, but with the flag fixed at "1" and the
		// reply parsed by DlrSearchNearConnector. Any code other than "0H2000" goes straight to
		// the error result page, with no dialog.
		Handler handler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				// A task status other than TASK_OK closes the screen without a result page; a null
				// payload does nothing at all.
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}

				// An empty MyAddress is handed to the parser, and nothing here reads it
				// afterwards.
				MyAddress address = new MyAddress();
				if (msg.obj != null) {
					String res = DlrSearchNearConnector.getInstance().receiveConfirmPermission((String) msg.obj, address);
					if (res.equals("0H2000")) {
						Intent intent = new Intent(AuthorizationGrantedActivity.this, CommonResultActivity.class);
						intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_OK);
						intent.putExtra("vin", vin);
						intent.putExtra("ownersId", ownersId);
						startActivity(intent);
						finish();
					} else {
						Intent intent = new Intent(AuthorizationGrantedActivity.this, CommonResultActivity.class);
						intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_ERROR);
						intent.putExtra("vin", vin);
						intent.putExtra("ownersId", ownersId);
						intent.putExtra("code", res);
						startActivity(intent);
						finish();
					}
				}
			}
		};

		String msgId = "H2004";
		AsyncTaskManager task = new AsyncTaskManager(this, msgId, handler, true);
		String RULES = rules1+rules2+rules3+rules4;
		// Argument order is guid, rule string, vin, flag.
		task.execute(new String[]{guid, RULES, vin, "1"});
	}


	/**
	 * 提交授权确认
	 *
	 * @param sign true 表示用户已在提示框中再次确认
	 */
	private void confirmAuth(final boolean sign) {
		// The flag is "0" on the first submit and "1" when resent from the dialog's sure button;
		// it decides below whether a failure shows a dialog or ends the screen.
		final String flag = sign ? "1" : "0";
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}
				MyAddress address = new MyAddress();
				if (msg.obj != null) {
					String result = AccountSettingConntor.getInstance().receiveCanConfirmChangePermission((String) msg.obj, address);
					// The constant comes first in the comparison, so a null result counts as
					// failure rather than throwing.
					if ("0H2000".equals(result)) {
						Intent intent = new Intent(AuthorizationGrantedActivity.this, CommonResultActivity.class);
						intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_OK);
						intent.putExtra("vin", vin);
						intent.putExtra("pageType", pageType);
						intent.putExtra("ownersId", ownersId);
						startActivity(intent);
						finish();
					} else {
						// On a first attempt a failure keeps the user on this screen and shows a
						// dialog.
						if ("0".equals(flag)) {
							String msgContent = MessageHelp.getMsgContent(result);
							// With no message text for the code, a generic prompt shows the code
							// itself, or "E99999" when the code is null or empty.
							if (TextUtils.isEmpty(msgContent)) {
								String errorcode = "E99999";
								if (!TextUtils.isEmpty(result)) {
									errorcode = result;
								}
								DialogHint.showPromptDialogBlueBtn(AuthorizationGrantedActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}
										}, errorcode);
							} else {
								// The message is split on "§" into body, cancel label and sure
								// label. For example, "A§B§C" gives body A, cancel B and a sure
								// button C that resends with sign true. With only "A§B" there is
								// no sure handler, so the dialog cannot resend.
								String[] param = msgContent.split("§");
								if (param.length > 0) {
									DialogShowParams params = new DialogShowParams();
									params.content = param[0];
									// Left and right margins are 50dp, and the text width is
									// capped at 180dp, both converted to pixels.
									params.contentMargin = new int[] {
											DisplayUtil.dip2px(AuthorizationGrantedActivity.this, 50),
											0,
											DisplayUtil.dip2px(AuthorizationGrantedActivity.this, 50),
											0};
									params.contentMaxWidth = DisplayUtil.dip2px(AuthorizationGrantedActivity.this, 180);
									if (param.length > 1) {
										params.btnCancel.text = param[1];
										params.btnCancel.textColor = Color.parseColor("#828487");
										if (param.length > 2) {
											params.btnSure.text = param[2];
											params.btnSure.textColor = ContextCompat.getColor(AuthorizationGrantedActivity.this, R.color.color_vehicle_007AFF);
											params.btnSure.clickListener = new DialogShowParams.OnBtnClick() {
												@Override
												public void btnClick(Dialog dialog) {
													// The resend builds a fresh handler and task with
													// flag "1"; this dialog is dismissed afterwards.
													confirmAuth(true);
													dialog.dismiss();
												}
											};
										}
									}
									DialogHint.showDialogFreedom(AuthorizationGrantedActivity.this, params);
								}
							}
						} else {
							// On a resend every failure code, "173812" included, opens the error
							// result page with the code and finishes, so the dialog cannot loop.
							if ("173812".equals(result)) {
								Intent intent = new Intent(AuthorizationGrantedActivity.this, CommonResultActivity.class);
								intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_ERROR);
								intent.putExtra("vin", vin);
								intent.putExtra("pageType", pageType);
								intent.putExtra("ownersId", ownersId);
								intent.putExtra("code", result);
								startActivity(intent);
								finish();
							} else {
								Intent intent = new Intent(AuthorizationGrantedActivity.this, CommonResultActivity.class);
								intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_ERROR);
								intent.putExtra("vin", vin);
								intent.putExtra("pageType", pageType);
								intent.putExtra("ownersId", ownersId);
								intent.putExtra("code", result);
								startActivity(intent);
								finish();
							}
						}
					}
				}
			}
		};
		String msgId = "H2004";
		AsyncTaskManager task = new AsyncTaskManager(this, msgId, handler, true);
		String RULES = rules1+rules2+rules3+rules4;
		task.execute(new String[]{guid, RULES, vin, flag});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Finishing in onStop ends the screen whenever it is hidden, such as after starting the
		// result page or being backgrounded, so returning needs a new launch.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen and the menu key is consumed and ignored; other keys go
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
