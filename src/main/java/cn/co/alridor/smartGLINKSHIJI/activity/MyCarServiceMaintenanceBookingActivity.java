/*
 * Drives a car maintenance booking form. resetControls wires the views, then requests the booking
 * record with task "E2002". Its handler fills the dealer, plate and estimated-length fields, then
 * chains the reservation-time request ("E6009") and the top-image request ("E6008"). Each request
 * pairs an AsyncTaskManager with a main-looper Handler that parses msg.obj through
 * InsurancePointConnector into a bean and checks the result code. The shared SubscribeInfo `info`
 * collects the choices: wash, wait, inspect item, remark, day and slot. On confirm it is passed to
 * the detail form. Two grid adapters read dayWeekList and timeList, with dayCheckPosition and
 * checkPosition as the selected indices. After a dealer is picked, onRestart rewrites the dealer
 * fields and repeats the requests with the new codes.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CompletionTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CustomOnClickListener;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.EstimatedCompletionTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.NewReservationTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.SubscribeInfo;
import cn.co.alridor.smartGLINKSHIJI.util.TopPictureBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 我的爱车——保养预约
 */
public class MyCarServiceMaintenanceBookingActivity extends BaseFormActivity implements View.OnTouchListener{
	/**
	 * 单例
	 */
	public static MyCarServiceMaintenanceBookingActivity instance;
	/**
	 * 预约时间数据
	 */
	private NewReservationTimeBean timeBean;
	/**
	 * 图片-经销商
	 */
	private ImageView lexus_trade_image;
	/**
	 * 确定
	 */
	private Button reservationText;
	/**
	 * 保养下拉
	 */
	private ImageView resume_time_arrw;
	/**
	 * 保养项目
	 */
	private TextView resume_item_icon;
	/**
	 * 保养的时间
	 */
	private TextView resume_time_icon;
	/**
	 * Used only by the resize listener to post the delayed scroll; each request method builds its
	 * own local Handler with the same name, which shadows this field.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * 预约信息
	 */
	private SubscribeInfo info;
	/**
	 * 顶层图片url
	 */
	private String topUrl = "";
	/**
	 * 滚动
	 */
	private ScrollView scrollview_context;
	/**
	 * 经销商名称
	 */
	private TextView lexus_trade_name;
	/**
	 * 经销商地址
	 */
	private TextView lexus_trade_address;
	/**
	 * 车牌号
	 */
	private TextView lexus_trade_carnum;
	/**
	 * 保养下拉显示预估完工滚动
	 */
	private int contLocation = 0;
	/**
	 * 智能推荐名称
	 */
	private String inspectName;
	/**
	 * 保养列表
	 */
	private ArrayList<CompletionTimeBean> cTimeBeans = null;
	/**
	 * 记录底层返回的数据
	 */
	private EstimatedCompletionTimeBean estimatedCompletionTimeBean;
	/**
	 * true已重新选择经销商，false无
	 */
	private boolean isSelectDealer = false;
	/**
	 * Two pairs that act like radio groups: wash yes/no and wait yes/no. The checked listener
	 * unchecks the partner box and writes "1", "0" or "2" into info.
	 */
	private CheckBox washYBtn, washNBtn, waitNBtn, waitYBtn;
	/**
	 * 服务热线
	 */
	private String helpTelNum;
	/**
	 * 输入框
	 */
	private EditText remarkEdit;
	/**
	 * 根视图，用于判断键盘显示状态
	 */
	private View mRootView;
	/**
	 * 根视图可见高度
	 */
	private int rootViewVisibleHeight;
	/**
	 * 预估施工时间
	 */
	private TextView tv_estimate_construction_time;
	/**
	 * 智能推荐
	 */
	private TextView tv_intelligent_recommendation;
	/**
	 * 选择位置
	 */
	private int checkPosition = -1;
	/**
	 * 选择日期位置
	 */
	private int dayCheckPosition = 0;
	/**
	 * 时间adapter
	 */
	private TimePickerAdapter timePickerAdapter;
	/**
	 * 日期adapter
	 */
	private DayWeekPickerAdapter dayWeekPickerAdapter;
	/**
	 * 选择时间
	 */
	private GridViewForScrollView gv_time_picker;
	/**
	 * 选择日期
	 */
	private GridViewForScrollView gv_day_week_picker;
	/**
	 * 日期集合
	 */
	private List<NewReservationTimeBean.YearTime.DayWeekTime> dayWeekList = new ArrayList<>();
	/**
	 * 时间集合
	 */
	private List<NewReservationTimeBean.YearTime.DayWeekTime.TIMES> timeList = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published through the static field; onDestroy clears it only while it still points at
		// this object, so destroying an older instance cannot wipe a newer one.
		instance = this;
	}

	@Override
	public void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * On every ACTION_DOWN, before any view sees the touch, the keyboard is hidden if focus is in
	 * an EditText and the touch lands outside it. The event is always passed on to super, so the
	 * touched view still gets it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)){
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
	 * 
	 * @param v
	 * @param event
	 * @return
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		//判断是不是输入框
		if (v != null && (v instanceof EditText)) {
			// Window coordinates of the focused field. For example, a field at (40, 600) sized
			// 300x80 gives left 40, right 340, top 600 and bottom 680. A touch at (200, 650) is
			// inside, so the method returns false and the keyboard stays.
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0],
					top = l[1],
					bottom = top + v.getHeight(),
					right = left + v.getWidth();
			// The comparisons are strict, so a touch exactly on an edge counts as outside and
			// hides the keyboard.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		//如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
		return false;
	}

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 * @param token
	 */
	private void hideKeyboard(IBinder token) {
		// A null token skips the call, and so does a null manager.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if(im != null){
				im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Reached only when no view consumed the touch. While something has focus, it returns the
	 * result of hideSoftInputFromWindow instead of super's result; with no focus it defers to
	 * super.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getCurrentFocus() != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (manager != null) {
				return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}else{
			return super.onTouchEvent(event);
		}
		// Reached only when a view has focus but the input manager lookup returned null.
		return super.onTouchEvent(event);
	}

	@Override
	protected void patchContentView() {
		super.patchContentView();
		setContentView(R.layout.layout_maintenance_booking);
		// formParams may still be null here, so it is created before the form id is stored in it.
		if (formParams == null) {
			formParams = new Bundle();
		}
		formParams.putString("formId", "carservice_active_servicereservation");
	}

	@Override
	protected void resetControls() {
		// Runs the base setup first, then looks up this layout's views and attaches listeners, and
		// starts the booking request partway through.
		super.resetControls();
		ResizeRelativeLayout resize_layout= findViewById(R.id.resize_reservation);
		ImageView btnBack = findViewById(R.id.page_back);

		ImageView img_reservation_phone = findViewById(R.id.img_reservation_phone);
		img_reservation_phone.setOnClickListener(this);

		btnBack.setOnClickListener(this);
		btnBack.setFocusable(true);
		reservationText = findViewById(R.id.text_reservation_ok);
		reservationText.setOnClickListener(this);
		ImageView img_reservation_selcontent = findViewById(R.id.img_reservation_selcontent);
		RelativeLayout relative_reservation_seltime = findViewById(R.id.relative_reservation_seltime);
		// The item picker does not open directly. It first fetches the item list, and openContent
		// runs only from a successful response.
		img_reservation_selcontent.setOnClickListener(new CustomOnClickListener() {
			@Override
			public void singleClick(View v) {
				getEstimatedCompletionTime();
			}
		});
		relative_reservation_seltime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns early when Utils.isFastClick() returns false, the same guard onClick
				// uses.
				if (!Utils.isFastClick()) {
					return;
				}
				// Swaps the arrow icon, then reloads the time data. The response rebuilds both
				// grids and clears any chosen day and slot.
				resume_time_arrw.setImageResource(R.drawable.timechoise);
				getReservationTime();
			}
		});
		// Assigned after the listeners that use it, which only read it when they run later.
		resume_time_arrw = findViewById(R.id.resume_time_arrw);
		resume_item_icon = findViewById(R.id.resume_item_icon);
		resume_time_icon = findViewById(R.id.resume_time_icon);
		scrollview_context = findViewById(R.id.scrollview_context);
		lexus_trade_name = findViewById(R.id.lexus_trade_name);
		lexus_trade_address = findViewById(R.id.lexus_trade_address);
	    lexus_trade_carnum = findViewById(R.id.lexus_trade_carnum);
		remarkEdit = findViewById(R.id.edit_reservation_remark);
		// The cursor stays hidden until the global layout listener below sees the visible height
		// drop.
		remarkEdit.setCursorVisible(false);
		remarkEdit.setOnTouchListener(this);
		lexus_trade_image = findViewById(R.id.lexus_trade_image);
		DisplayUtil.setAdaptationView(this, lexus_trade_image, 200);
		
		resize_layout.setOnResizeListener(new ResizeRelativeLayout.OnResizeListener(){
			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				// A smaller new height, such as when the keyboard opens, posts a scroll 100 ms
				// later to 720 dp converted by DisplayUtil.dip2px. The scroll runs after the
				// current resize pass instead of inside it.
				if(h < oldh){
					handler.postDelayed(new Runnable(){
						@Override
						public void run() {
							scrollview_context.scrollTo(0, DisplayUtil.dip2px(MyCarServiceMaintenanceBookingActivity.this, 720.0F));
						}
					}, 100L);
				}
			}
		});
		

		washYBtn = findViewById(R.id.radioBtn_washcar_yes);
		washNBtn = findViewById(R.id.radioBtn_washcar_no);
		waitNBtn = findViewById(R.id.radioBtn_waitcar_no);
		waitYBtn = findViewById(R.id.radioBtn_waitcar_yes);
		
		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The partner is unchecked before the value is written. If washNBtn was checked,
				// checking washYBtn first re-enters this listener for washNBtn with isChecked
				// false, which writes "2". The outer call then writes "1", so "1" is what remains.
				// Writing before setChecked would leave "2".
				if (isChecked) {
					if (buttonView == washYBtn) {
						washNBtn.setChecked(false);
						info.setIsWash("1");
					} else if (buttonView == washNBtn) {
						washYBtn.setChecked(false);
						info.setIsWash("0");
					} else if (buttonView == waitYBtn) {
						waitNBtn.setChecked(false);
						info.setIsWait("1");
					} else if (buttonView == waitNBtn) {
						waitYBtn.setChecked(false);
						info.setIsWait("0");
					}
				} else {
					// Unchecking a box without checking its partner leaves that pair's field at
					// "2". onRestart relies on this when it clears all four boxes.
					if (buttonView == washYBtn) {
						info.setIsWash("2");
					} else if (buttonView == washNBtn) {
						info.setIsWash("2");
					} else if (buttonView == waitYBtn) {
						info.setIsWait("2");
					} else if (buttonView == waitNBtn) {
						info.setIsWait("2");
					}
				}
			}
		};
		washYBtn.setOnCheckedChangeListener(listener);
		washNBtn.setOnCheckedChangeListener(listener);
		waitYBtn.setOnCheckedChangeListener(listener);
		waitNBtn.setOnCheckedChangeListener(listener);


		Button btnselectshop = findViewById(R.id.btn_reservation_selectshop);
		btnselectshop.setOnClickListener(this);
		
		
		// The decor view's visible frame shrinks when the soft keyboard covers the window, which
		// the layout listener below uses as its signal.
		mRootView = getWindow().getDecorView();
		
		// The first pass records a baseline height. Later passes compare against it. For example,
		// with a baseline of 1800, a visible height of 1000 is 800 lower, over 200, so the remark
		// cursor is shown and the baseline becomes 1000. A later 1800 shows the keyboard closed
		// and hides the cursor again.
		mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
			@Override
			public void onGlobalLayout() {
				//获取当前根视图在屏幕上显示的大小     
				Rect r = new Rect();    
				mRootView.getWindowVisibleDisplayFrame(r);    
				int visibleHeight = r.height();    
				// Prints the visible height to standard output on every layout pass.
				System.out.println(""+visibleHeight);    
				// A zero baseline means this is the first pass, so only the baseline is stored.
				if(rootViewVisibleHeight==0){    
					rootViewVisibleHeight = visibleHeight;    
					return;    
				}        
		
				//根视图显示高度没有变化，可以不用处理     
				if(rootViewVisibleHeight == visibleHeight){    
					return;   
				}         
				 //根视图显示高度变小超过200，可以看作软键盘显示了        
				if(rootViewVisibleHeight - visibleHeight > 200){    
				rootViewVisibleHeight = visibleHeight;  
				remarkEdit.setCursorVisible(true);
				return;   
				}         
				 //根视图显示高度变大超过200，可以看作软键盘隐藏了     
				if(visibleHeight - rootViewVisibleHeight > 200){    
				rootViewVisibleHeight = visibleHeight;   
				remarkEdit.setCursorVisible(false);
				return;   
				}

			}
			
		});
		// The booking request starts here. Its handler later uses the grids and the two text views
		// looked up below, so they must be assigned before a response is handled.
		getDataListOrder();


		gv_time_picker = (GridViewForScrollView) findViewById(R.id.gv_time_picker);
		gv_time_picker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only slots whose IS_RESERVED is "1" can be selected; the adapter draws all other
				// slots grey. Tapping any other slot does nothing.
				if (timeList.get(position).getIS_RESERVED().equals("1")) {
					checkPosition = position;
					timePickerAdapter.notifyDataSetChanged();
					// The confirm button follows isButtonEnable, which needs both a chosen slot
					// and a non-empty item text.
					if (isButtonEnable()) {
						reservationText.setEnabled(true);
					} else {
						reservationText.setEnabled(false);
					}
				}
			}
		});
		// The transparent selector leaves only the states drawn by the adapter visible.
		gv_time_picker.setSelector(new ColorDrawable(0));



		gv_day_week_picker = (GridViewForScrollView) findViewById(R.id.gv_day_week_picker);
		gv_day_week_picker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the day already selected does nothing, so the chosen slot survives. Any
				// other day swaps timeList to that day's slots, clears the slot, and disables
				// confirm until a new slot is picked.
				if (dayCheckPosition != position) {
					dayCheckPosition = position;
					dayWeekPickerAdapter.notifyDataSetChanged();
					// If the day entry is null, timeList keeps the previous day's slots.
					if (dayWeekList.get(dayCheckPosition) != null) {
						timeList = dayWeekList.get(dayCheckPosition).getTimesList();
					}
					checkPosition = -1;
					timePickerAdapter.notifyDataSetChanged();
					reservationText.setEnabled(false);
				}
			}
		});
		gv_day_week_picker.setSelector(new ColorDrawable(0));


		tv_estimate_construction_time = (TextView) findViewById(R.id.tv_estimate_construction_time);
		tv_intelligent_recommendation = (TextView) findViewById(R.id.tv_intelligent_recommendation);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs before the fast-click guard, so the base handling happens even for a
		// click this method ignores.
		super.onClick(v);
		if (!Utils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.page_back:
				// The static instance is cleared here as well as in onDestroy, so it is already
				// null before the activity is destroyed.
				instance = null;
				finish();
				break;
			case R.id.img_reservation_phone:
				//选择确定dialog
				DialogHint.showCallService(this, "MS11201", helpTelNum, new DialogHint.OnClickOKListener() {
					@Override
					public void onClickOK() {
						// Built only after the dialog's OK; helpTelNum comes from the booking
						// response, so it is unset until that response has been handled.
						FormItem item = new FormItem(3, "id2", helpTelNum, "dial", true, true);
						gotoNextForm(item);
					}
				});
				break;
			case R.id.btn_reservation_selectshop:
				// PIWIK跟踪
				if (AppMain.onOff.equals("1")) {
					TrackHelper.track().screen(AppMain.getPiwikPath("/fuwuyuyue/xuanzejingxiaoshang"))
							.title("xuanzejingxiaoshang").dimension(2, "xuanzejingxiaoshang").with(getTracker());
				}
				//定位权限
				if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
					Bundle nextbundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("selectdealer_list"));
					ActivityFactory.getInstance().gotoNextFormTop(this, nextbundle, true);
				} else {
					PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
				}
				break;

			// 保养预约
			case R.id.text_reservation_ok:
				// Relies on confirm being enabled only while checkPosition is a valid index into
				// timeList. A value of -1 would make timeList.get throw.
				if (info != null) {
					info.setIsDinnder("2");
					info.setRemarkInfo(remarkEdit.getText().toString());

					String times = dayWeekList.get(dayCheckPosition).getMONTH_DAY_VALUE();
					// Builds registDate as YEAR_VALUE, a dash, MONTH_DAY_VALUE with each dot
					// turned into a dash, a space, then the slot TIME.
					info.setRegistDate(dayWeekList.get(dayCheckPosition).getYEAR_VALUE() + "-" + times.replace(".", "-") + " " + timeList.get(checkPosition).getTIME());
				}
				// 进入"预约详情"页面
				Bundle nextbundle = prepareNextFormParams(new FormItem("carservice_active_reservation_detail"));
				ActivityFactory.getInstance().gotoNextForm(this, nextbundle);
				break;
		}
	}
	
	@Override
	protected Bundle prepareNextFormParams(FormItem nextFormItem) {
		// Every bundle built through this override carries info under "reservationInfo", so info
		// must be non-null whenever it is called. The top image URL is copied into info first,
		// with "none" standing in when it is empty.
		Bundle bundle = super.prepareNextFormParams(nextFormItem);
		if (topUrl != null && !topUrl.equals("")) {
			info.setTOPPICTURE(topUrl);
		} else {
			info.setTOPPICTURE("none");
		}
		bundle.putSerializable("reservationInfo", info);
		return bundle;
	}
	
	/**
	 * 1.获取预约的列表
	 */
	@SuppressLint("HandlerLeak")
	private void getDataListOrder() {
		//new handler
		Handler handler = new Handler(Looper.getMainLooper()) {
			@SuppressWarnings("deprecation")
			@Override
			public void handleMessage(Message msg) {
				// Any message other than TASK_OK closes the page. On TASK_OK a new SubscribeInfo
				// replaces info, so choices stored in the old object are dropped. The request body
				// at the bottom has already read the old object's dealer codes by then.
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					info = new SubscribeInfo();
					String result = InsurancePointConnector.getInstance().receiveSetInsuranceyuyue((String) msg.obj, info);
					// Only "0E2000" counts as success. Within it, SERVICE_FLG must equal "0" to
					// fill the page; a null or any other value shows "ES11102" and closes on OK.
					if (result.equals("0E2000")) {
						if(info.getSERVICE_FLG() != null && info.getSERVICE_FLG().equals("0")){
							lexus_trade_name.setText(info.getBRANCH_NAME());
							lexus_trade_address.setText(info.getADDRESS());
							lexus_trade_carnum.setText(info.getCAR_NUMBER());
							// Kept separately because the item popup compares the chosen name with
							// it to show or hide the recommendation label.
							inspectName = info.getInspectName();
							resume_item_icon.setText(inspectName + "保养");
							String dealercode = info.getDEALER_CODE();
							String branchcode = info.getBRANCH_CODE();
							// The estimated-time text wraps the record's default length between
							// two string resources; openContent rebuilds it the same way for the
							// chosen item.
							String estimatedCompletionTime = getResources().getText(R.string.tv_estimate_construction_time0)
									+ info.getDefaultlength() + getResources().getText(R.string.tv_estimate_construction_time2);
							tv_estimate_construction_time.setText(estimatedCompletionTime);
							//热线电话
							helpTelNum = info.getTelNum();
							// Chains the time request, which reads the dealer and branch codes
							// from the info just filled.
							getReservationTime();
							// If either code is null, both are sent as empty strings.
							if (dealercode != null && branchcode != null) {
								getTopPicture(dealercode, branchcode);// 请求TOP图片url
							}else{
								getTopPicture("", "");
							}

						}else{
							DialogHint.showPromptDialogBlueBtn(MyCarServiceMaintenanceBookingActivity.this, new DialogHint.OnClickOKListener() {
								@SuppressWarnings("deprecation")
								@Override
								public void onClickOK() {
									finish();
								}
							}, "ES11102");
						}
					} else {
                        // An empty result shows the generic "E99999" prompt. Any other code is
                        // shown as the prompt itself. Both close the page on OK.
                        if (result.equals("")) {
                            DialogHint.showPromptDialog(MyCarServiceMaintenanceBookingActivity.this, new DialogHint.OnClickOKListener() {
                                @SuppressWarnings("deprecation")
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            },  "E99999");
                        } else {
                            DialogHint.showPromptDialogBlueBtn(MyCarServiceMaintenanceBookingActivity.this, new DialogHint.OnClickOKListener() {
                                @SuppressWarnings("deprecation")
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, result);
                        }
					}
					break;
				default:
					finish();
					break;
				}
			}
		};
		// The dealer and branch codes are sent only once after a dealer was picked in onRestart;
		// the flag is reset here, so any later call sends the bare request.
		StringBuffer str1 = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		
		if (isSelectDealer == true) {
			isSelectDealer = false;
			str1.append(("<DEALER_CODE>" + info.getDEALER_CODE() + "</DEALER_CODE>"));
			str1.append(("<BRANCH_CODE>" + info.getBRANCH_CODE() + "</BRANCH_CODE>"));	
		}
		str1.append("</SPML>");
		// 调用AsyncTaskManager
		AsyncTaskManager asyncMgr = new AsyncTaskManager(this, "E2002", handler, str1.toString(), true);
		String[] param = {};
		asyncMgr.execute(param);
	}

	
	/**
	 * 弹出预估完工时间的下拉框
	 */
	private void openContent() {
		// Collects the item names and selects the index whose name equals info's current inspect
		// name; the last match wins. If none matches, contLocation keeps the index set earlier by
		// getEstimatedCompletionTime or a previous pick.
		ArrayList<String> inspectname = new ArrayList<String>();
		for (int i = 0; i < cTimeBeans.size(); i++) {
			inspectname.add(cTimeBeans.get(i).getINSPECTNAME());
			if (info.getInspectName().equals(cTimeBeans.get(i).getINSPECTNAME())) {
				contLocation = i;
			}
		}
		final DatePopupWindow window = DatePopupWindow.instance(this);
		window.setTitle(getString(R.string.maintenance_booking_xuanze_xiangmu));
		window.setRightText(getString(R.string.maintenance_booking_right_text));
		// 单项
		window.setTitleType(1);
		// onDatePosition writes the inspect code, name and length straight into info and refreshes
		// the estimate text. onDateValue sets the item label, toggles the recommendation label and
		// rechecks the confirm button. info therefore carries whatever position the popup last
		// reported.
		window.setListener(new DatePopupWindow.OnDateValueListener() {
			/*
			 * 选中保养项目后回调
			 */
			@Override
			public void onDateValue(String value1, String value2, String value3,
					String value4) {
				// The value is trimmed before the suffix is added, so the comparison with
				// inspectName ignores surrounding spaces.
				String trim = value1.trim();
				String s = trim+"保养";
					resume_item_icon.setText(s);
				if (trim.equals(inspectName)) {
					tv_intelligent_recommendation.setVisibility(View.VISIBLE);
				} else {
					//消失
					tv_intelligent_recommendation.setVisibility(View.GONE);
				}
				// Re-evaluated here because changing the item can enable confirm once a slot is
				// already chosen.
				if (isButtonEnable()) {
					reservationText.setEnabled(true);
				} else {
					reservationText.setEnabled(false);
				}
				window.dismiss();
			}
			
			/* 回调选中位置
			 * @param position 
			 */
			@Override
			public void onDatePosition(int position, int time2, int time3,
					int time4) {
				// Index into cTimeBeans, which is the same list the popup names were built from,
				// so positions line up.
				contLocation = position;
				String temp = getResources().getText(R.string.tv_estimate_construction_time0)
						+ cTimeBeans.get(contLocation).getDEFAULTLENGTH()
						+ getResources().getText(R.string.tv_estimate_construction_time2);
				tv_estimate_construction_time.setText(temp);
				info.setInspectCode(cTimeBeans.get(contLocation).getINSPECTCODE());
				info.setInspectName(cTimeBeans.get(contLocation).getINSPECTNAME());
				info.setDefaultlength(cTimeBeans.get(contLocation).getDEFAULTLENGTH());
			}
		});
		window.setIstLoop(false);
		// Starts the popup on contLocation, the item matched above.
		window.setYear(inspectname, contLocation, "");
		//设置popupwindow的位置、大小
		lexus_trade_image.setFocusable(true);
		
		window.openShareWindow(lexus_trade_image);
		// Restores the arrow icon that the time row click swaps out.
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				resume_time_arrw.setImageResource(R.drawable.life_right);
			}
		});
	}

	/**
	 * 预估完工作时间获取列表
	 */
	@SuppressLint("HandlerLeak")
	private void getEstimatedCompletionTime(){
		//new handler
		Handler handler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				// Any message other than TASK_OK closes the page. A success result with an empty
				// or null item list shows "E99999" and leaves the popup closed.
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						estimatedCompletionTimeBean = new EstimatedCompletionTimeBean();
						String result = InsurancePointConnector.getInstance().receiveEstimatedCompletionTime((String) msg.obj, estimatedCompletionTimeBean);
						if (result.equals("0E2000")) {
							cTimeBeans = estimatedCompletionTimeBean.getTimes();
							if (cTimeBeans != null && cTimeBeans.size() > 0) {
								for (int i = 0; i < cTimeBeans.size(); i++) {
									// Uses contains, so the last code holding info's code wins.
									// For example, with codes "10" and "110" and info code "10",
									// both match and contLocation ends at 1. openContent then
									// re-selects by exact name.
									if (cTimeBeans.get(i).getINSPECTCODE().contains(info.getInspectCode())) {
										contLocation = i;
									}
								}
								openContent();
							}else{
								DialogHint.showPromptDialog(MyCarServiceMaintenanceBookingActivity.this,
										new DialogHint.OnClickOKListener() {

											@Override
											public void onClickOK() {

											}
										}, "E99999");
							}
						} else {
							// A result containing "777" leads, on OK, to the
							// "carservice_active_top" form. Other non-empty codes are shown with
							// no follow-up action.
							if (result.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(MyCarServiceMaintenanceBookingActivity.this,
										new DialogHint.OnClickOKListener() {

											@Override
											public void onClickOK() {
												FormItem item1 = new FormItem("carservice_active_top");
												gotoNextForm(item1);
											}
										}, result);
							}else if(result.equals("")){
								DialogHint.showPromptDialog(MyCarServiceMaintenanceBookingActivity.this,
										new DialogHint.OnClickOKListener() {

											@Override
											public void onClickOK() {

											}
										}, "E99999");
							}else{
								DialogHint.showPromptDialogBlueBtn(MyCarServiceMaintenanceBookingActivity.this,
										new DialogHint.OnClickOKListener() {

											@Override
											public void onClickOK() {

											}
										}, result);
							}
						}
						break;
					default:
						finish();
						break;
				}
			}

		};
		// Unlike the booking request, dealer codes are added whenever both are non-empty, not only
		// after a dealer change. info must already be set, so this works only after the booking
		// response.
		String dealercode = info.getDEALER_CODE();
		String branchcode = info.getBRANCH_CODE();
		StringBuffer str1 = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
		if (dealercode != null && !dealercode.equals("") && branchcode != null && !branchcode.equals("")) {
			str1.append("<DEALER_CODE>" + dealercode + "</DEALER_CODE>");
			str1.append("<BRANCH_CODE>" + branchcode + "</BRANCH_CODE>");
		}
		str1.append("</SPML>");
		// 调用AsyncTaskManager
		AsyncTaskManager asyncMgr = new AsyncTaskManager(this, "E2001", handler,
				str1.toString(), true);
		String[] param={};
		asyncMgr.execute(param);
	}
	
	/**
	 * 获取预约时间
	 */
	@SuppressLint("HandlerLeak")
	private void getReservationTime(){
		//new handler
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						timeBean = new NewReservationTimeBean();
						String result = InsurancePointConnector.getInstance().receiveReservationTime((String) msg.obj, timeBean);
						// This request uses "0E6000" as its success code, unlike the booking
						// request.
						if (result.equals("0E6000")) {
							if(timeBean != null && timeBean.getYearTimeList() != null){
								//清除数据
								dayWeekList = new ArrayList<>();
								//获取可预约的年月日时间
								for (NewReservationTimeBean.YearTime yearTime: timeBean.getYearTimeList()){
									dayWeekList.addAll(yearTime.getDayWeekTimeList());
								}
								// 这里默认选中第一个
								timeList = dayWeekList.get(0).getTimesList();
								dayCheckPosition = 0;
								checkPosition = -1;
								reservationText.setEnabled(false);
								// New adapters are set on every successful response. They hold no
								// copy of the data and read the current list fields.
								timePickerAdapter = new TimePickerAdapter();
								dayWeekPickerAdapter = new DayWeekPickerAdapter();
								gv_day_week_picker.setAdapter(dayWeekPickerAdapter);
								gv_time_picker.setAdapter(timePickerAdapter);
								// One column per day keeps all days on a single row.
								gv_day_week_picker.setNumColumns(dayWeekList.size());
							}
						} else {
							if (result.equals("")) {
								DialogHint.showPromptDialog(MyCarServiceMaintenanceBookingActivity.this,
										new DialogHint.OnClickOKListener() {

											@Override
											public void onClickOK() {

											}
										}, "E99999");
							} else {
								DialogHint.showPromptDialogBlueBtn(MyCarServiceMaintenanceBookingActivity.this,
										new DialogHint.OnClickOKListener() {

											@Override
											public void onClickOK() {

											}
										}, result);
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};
		// 调用AsyncTaskManager
		AsyncTaskManager asyncMgr = new AsyncTaskManager(this, "E6009", handler, true);
		// Parameters are branch code, dealer code and "0", in that order. info must already be
		// set, so this runs only after the booking response.
		String[] param = { info.getBRANCH_CODE(), info.getDEALER_CODE(), "0" };
		asyncMgr.execute(param);
	}

	/**
	 * True only for a chosen slot with a non-empty TIME and a non-empty item label. For example,
	 * checkPosition -1 gives an empty checkTime, so the method returns false. The booking response
	 * and the item popup both write the label.
	 */
	private boolean isButtonEnable(){
		String checkTime = "";
		if (checkPosition == -1) {
			checkTime = "";
		} else {
			checkTime = timeList.get(checkPosition).getTIME();
		}
		if (checkTime != null
				&& !"".equals(checkTime)
				&& !"".equals(resume_item_icon.getText().toString())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取预约页面top图片
	 * @param dealercode
	 * @param branchcode
	 */
	@SuppressLint("HandlerLeak")
	private void getTopPicture(String dealercode, String branchcode) {
		//new handler
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Any message other than TASK_OK closes the page. A TASK_OK with a null payload
				// leaves the image unchanged.
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						TopPictureBean topPictureBean = new TopPictureBean();
						if (msg.obj != null) {
							String result = InsurancePointConnector.getInstance().receiveGetTopPicture((String) msg.obj, topPictureBean);
							if (result.equals("0E6000")) {
								// Stored for prepareNextFormParams. A missing URL or any failing
								// code falls back to the address from
								// GbmoInterface.getServiceUrl("30008").
								topUrl = topPictureBean.getImgUrl();
								if (topUrl != null && !topUrl.equals("")) {
									httpClientUtils.getInstance().httpClientDownImage(MyCarServiceMaintenanceBookingActivity.this, topUrl, lexus_trade_image);
								} else {
									httpClientUtils.getInstance().httpClientDownImage(MyCarServiceMaintenanceBookingActivity.this, GbmoInterface.getServiceUrl("30008"), lexus_trade_image);
								}
							} else {
								httpClientUtils.getInstance().httpClientDownImage(MyCarServiceMaintenanceBookingActivity.this, GbmoInterface.getServiceUrl("30008"), lexus_trade_image);
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};

		// 组装请求xml
		StringBuffer buffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
		// Both codes are always sent, including the empty strings passed when the booking record
		// lacks them.
		buffer.append(("<DEALER_CODE>" + dealercode + "</DEALER_CODE>"));
		buffer.append(("<BRANCH_CODE>" + branchcode + "</BRANCH_CODE>"));
		buffer.append("</SPML>");
		// 调用AsyncTaskManager
		AsyncTaskManager asyncMgr = new AsyncTaskManager(this, "E6008", handler, buffer.toString());
		String[] param = {};
		asyncMgr.execute(param);
	}

	private class TimePickerAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Returns 0 when timeList is null, so an empty grid is drawn instead of failing.
			return timeList != null ? timeList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return timeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Inflated rows are reused through the tag holder. Every bind therefore sets both the
			// text colour and the background so a recycled row keeps no old state.
			if (convertView == null) {
				convertView = LayoutInflater.from(MyCarServiceMaintenanceBookingActivity.this).inflate(R.layout.item_time_picker, null);
				holder = new ViewHolder();
				holder.rel_time = (RelativeLayout) convertView.findViewById(R.id.rel_time);
				holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}


			NewReservationTimeBean.YearTime.DayWeekTime.TIMES item = timeList.get(position);
			holder.tv_time.setText(item.getTIME());

			// Slots whose IS_RESERVED is "1" get the available style; all others get the grey
			// style, matching the click rule that ignores them.
			if (item.getIS_RESERVED().equals("1")) {//可预约

				holder.tv_time.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_booking_no_select, null));
				holder.rel_time.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.reservation_time_default, null));
			} else {//不可预约
				holder.tv_time.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_booking_default, null));
				holder.rel_time.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.reservation_time_gray, null));
			}

			// Applied after the availability style, so the chosen slot always shows as selected.
			if (position == checkPosition) {
				holder.tv_time.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_booking_select, null));
				holder.rel_time.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.reservation_time_selected, null));
			}

			return convertView;
		}


		class ViewHolder {
			RelativeLayout rel_time;
			TextView tv_time;

		}

	}

	private class DayWeekPickerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// dayWeekList starts as an empty list and is only ever replaced by new lists, so no
			// null check is made.
			return dayWeekList.size();
		}

		@Override
		public Object getItem(int position) {
			return dayWeekList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(MyCarServiceMaintenanceBookingActivity.this).inflate(R.layout.item_time_picker_day, null);
				holder = new ViewHolder();
				holder.tv_time_title = (TextView) convertView.findViewById(R.id.tv_time_title);
				holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
				holder.view_time_select = convertView.findViewById(R.id.view_time_select);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			NewReservationTimeBean.YearTime.DayWeekTime item = dayWeekList.get(position);
			holder.tv_time_title.setText(item.getDAY_OF_WEEK());
			holder.tv_time.setText(item.getMONTH_DAY_VALUE());


			// Both branches set all three states so recycled rows do not keep an earlier
			// selection.
			if (dayCheckPosition == position) {
				holder.view_time_select.setVisibility(View.VISIBLE);
				holder.tv_time_title.setSelected(true);
				holder.tv_time.setSelected(true);
			} else {
				holder.view_time_select.setVisibility(View.INVISIBLE);
				holder.tv_time_title.setSelected(false);
				holder.tv_time.setSelected(false);
			}

			return convertView;
		}


		class ViewHolder {
			TextView tv_time_title;
			TextView tv_time;
			View view_time_select;
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// While the remark field can still scroll, its ancestors are asked not to intercept, so a
		// drag scrolls the field's text instead of the page. Interception is allowed again on
		// ACTION_UP.
		if (v.getId() == R.id.edit_reservation_remark && canVerticalScroll(remarkEdit)) {
			v.getParent().requestDisallowInterceptTouchEvent(true);
			if (event.getAction() == MotionEvent.ACTION_UP) {
				v.getParent().requestDisallowInterceptTouchEvent(false);
			}
		}
		// Returning false lets the EditText handle the touch itself.
		return false;
	}

	/**
	 * 是否可以滚动
	 *
	 * @param editText
	 * @return
	 */
	private boolean canVerticalScroll(EditText editText) {
		// scrollRange is the height of the text layout, and scrollExtent is the visible area
		// inside the compound paddings. For example, a layout of 500, a height of 300 and paddings
		// of 20 and 20 give an extent of 260 and a difference of 240. At scrollY 0 that returns
		// true because 0 < 239. Text shorter than the box gives a negative difference, so the
		// result is false unless already scrolled.
		int scrollY = editText.getScrollY();
		int scrollRange = editText.getLayout().getHeight();
		int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
		int scrollDifference = scrollRange - scrollExtent;
		if (scrollDifference == 0) {
			return false;
		}
		return (scrollY > 0) || (scrollY < scrollDifference - 1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears the static instance, closes the page and consumes the key; the menu key is
		// consumed and ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//点击完毕之后将实例赋为null
			instance = null;
			finish();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// When openActivityIsStart is set, it is cleared and the dealer check is skipped for this
		// restart, so isHasSelectDealer stays set until a later restart.
		if (AppMain.getInstance().openActivityIsStart) {
			AppMain.getInstance().openActivityIsStart = false;
		} else if(AppMain.getInstance().isHasSelectDealer){
			AppMain.getInstance().isHasSelectDealer = false;
			// selectDealerInfo must hold at least four ";"-separated parts: name, address, dealer
			// code and branch code.
			String[] data = AppMain.getInstance().selectDealerInfo.split(";");
			lexus_trade_name.setText(data[0]);
			lexus_trade_address.setText(data[1]);
			info.setBRANCH_NAME(data[0]);
			info.setADDRESS(data[1]);
			info.setDEALER_CODE(data[2]);
			info.setBRANCH_CODE(data[3]);
			//反选时间为空
			resume_time_icon.setText("");
			remarkEdit.setText("");
			reservationText.setEnabled(false);
			// Each uncheck runs the checked listener and writes "2" into the current info, which
			// the booking response then replaces.
			washYBtn.setChecked(false);
			washNBtn.setChecked(false);
			waitNBtn.setChecked(false);
			waitYBtn.setChecked(false);
			// Must be set before getDataListOrder so that request sends the new dealer and branch
			// codes.
			isSelectDealer = true;
			getDataListOrder();

			// Cleared straight after the request is sent; the time response resets both indices
			// again when it arrives.
			checkPosition = -1;
			dayCheckPosition = 0;

			// Requested with the picked codes here; the booking response also requests the image
			// with the codes it returns.
			getTopPicture(data[2], data[3]);//重新获取top图片
		}

		
	}

}
