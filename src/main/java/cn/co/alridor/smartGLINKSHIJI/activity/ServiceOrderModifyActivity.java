package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.CompletionTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CustomOnClickListener;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.EstimatedCompletionTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.ReservationTimeBean;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.ReservationPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnTouchListener only for the remark EditText, so it can keep vertical drags from
 * being taken by the enclosing ScrollView while the remark text itself can scroll.
 */
public class ServiceOrderModifyActivity extends BaseFormActivity implements View.OnTouchListener { 
	 	
	/**
	 * Shared main-looper handler for the delayed scroll on resize and the fullScroll posted after
	 * each popup opens; the request methods create their own local handlers instead.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Order being edited; the checkbox listeners and the maintenance popup modify it in place, and
	 * modifyServiceOrder reads its codes and flags, so every listener assumes it is non-null.
	 */
	private CarServiceTopInfoBean info;
  /**
    * 标题栏相关变量
  **/
	private ImageView backImg;
	private TextView modifyText;
	
  /**
    * 标题栏相关变量 end
   **/
	 
	/**
     * 项目相关变量
	 **/
	private RelativeLayout contRelative, // 选择保养项目
						   timeRelative; // 预约时间
	private ImageView contArrowImg, // 选择保养项目右侧箭头
					  timeArrowImg; // 预约时间右侧箭头
	private String contInfo, // 选择保养项目Text
				   timeInfo; // 预约时间Text
	private TextView contText, // 保养项目
					 timeText; // 预约时间
	/**
	 * Index into cTimeBeans for the currently selected maintenance item, used as the popup's
	 * initial wheel position.
	 */
	private int contLocation = 0;
	/**
	 * Inspection code sent as APPOINTMENT_ITEM; starts from the incoming order and is replaced
	 * whenever the popup reports a new position.
	 */
	private String inspectCodeNow;
	// 时间弹出窗
	
	private int yearPosition = 0, monthPosition = 0, dayPosition = 0,
			    statePosition = 0;
	
	private String time; // 选择的预约时间
	
	// 是否有效的时间
	private boolean isEffectiveTime = false;
	
	// 保存保养项目的Bean
	private ArrayList<CompletionTimeBean> cTimeBeans = null;
	
	// 车辆保养项目一览情报model层
	private EstimatedCompletionTimeBean estimatedCompletionTimeBean;
	// 车辆保养项目一览查询是否成功插志
	private boolean isGet = false;
	
	/**
	 * End 
	**/
	
	// 车辆主页情报
	private CarServiceTopInfoBean carServiceInfoBean;
	
	private ScrollView scrollView;
	
	private EditText remarkEdit;
	
	// 预约时间model层
	private ReservationTimeBean timeBean;
	
	private TextView shopText, carText;
	
	/**
	 * Copied from the top-info reply before deciding whether the booking may be modified.
	 */
	private String inComingState; // 入库状态
	
	private ResizeLayout resizeLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * 更改默认的触摸行为
	 * 
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs before any child sees the press, so the keyboard is hidden and the event is still
		// dispatched normally afterwards.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * 判断是否需要隐藏键盘
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
		// Only a focused EditText qualifies; the press is inside when it lies strictly within the
		// view's window rectangle. Example: view at (20,300) sized 400x80 gives 20..420 by
		// 300..380, so a press at (100,350) keeps the keyboard and one at (100,500) hides it; a
		// press exactly on an edge counts as outside.
		if (v != null && (v instanceof EditText)) {
		int[] l = { 0, 0 };
		v.getLocationInWindow(l);
		int left = l[0],
		top = l[1],
		bottom = top + v.getHeight(),
		right = left + v.getWidth();
		if (ev.getX() > left && ev.getX() < right
		&& ev.getY() > top && ev.getY() < bottom) {
		return false;
		} else {
		return true;
		}
		}
		return false;
	}
	
	/**
	 * 隐藏键盘
	 */
	private void hideKeyboard(IBinder token) {
		// A view without a window returns a null token, in which case nothing is hidden.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * 点击任意区域隐藏键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Reached only when no child consumed the event; with a focused view it reports whether
		// hiding the keyboard succeeded instead of calling the superclass.
		if(this.getCurrentFocus() != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			return mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}
	
	
	/**
	 * Reads the order, wires every control and listener, and fills them from info; the
	 * missing-data dialogs only finish the activity when OK is pressed, so the rest of the setup
	 * still runs with info null.
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		
		if (getIntent().getExtras() != null) {
			Bundle params = getIntent().getExtras().getBundle("formParams");
			if (params != null) {
				info = (CarServiceTopInfoBean) params.getSerializable("orderInfo");
			} else {
				DialogHint.showRemindingDialog(ServiceOrderModifyActivity.this, getResources().getString(R.string.text_dialog_default),
						"OK", 0, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						});
			}	
		} else {
			DialogHint.showRemindingDialog(ServiceOrderModifyActivity.this, getResources().getString(R.string.text_dialog_default),
					"OK", 0, new DialogHint.OnClickOKListener() {
						
						@Override
						public void onClickOK() {
							finish();
						}
					});
		}
		
		// 获取ResizeLayout
        resizeLayout = (ResizeLayout) findViewById(R.id.resize_sordermodify);
		
		/*
		 * 标题栏控件
		 */
		backImg = (ImageView) findViewById(R.id.page_back);
		backImg.setOnClickListener(this);
		modifyText = (TextView) findViewById(R.id.text_sordermodify_modify);
		modifyText.setOnClickListener(this);
		/*
		 * 标题栏控件 end
		 */
		
		contRelative = (RelativeLayout) findViewById(R.id.relative_sordermodify_content);
		timeRelative = (RelativeLayout) findViewById(R.id.relative_sordermodify_time);
		// 添加监听器
		contRelative.setOnClickListener(new CustomOnClickListener() {
			// The first tap downloads the maintenance list and opens the popup from the reply;
			// later taps reuse cTimeBeans because isGet stays true.
			@Override
			public void singleClick(View v) {
				contArrowImg.setImageResource(R.drawable.timechoise); 
				// 没有获取过数据，先获取；获取过，选择保养项目
				if (isGet) {
					// 显示选择保养项目PopWindow
					openContent();
				} else {
					// 获取车辆保养项目
					getEstimatedCompletionTime();
				}
			}
		});
		timeRelative.setOnClickListener(new CustomOnClickListener() {
			// Unlike the maintenance row, bookable times are re-requested on every tap, and
			// openTime runs only from the successful reply.
			@Override
			public void singleClick(View v) {
				timeArrowImg.setImageResource(R.drawable.timechoise); 
				// 获取可预约日期
				getReservationTime();
			}
		});
		contArrowImg = (ImageView) findViewById(R.id.img_sordermodify_content);
		timeArrowImg = (ImageView) findViewById(R.id.img_sordermodify_time);
		contText = (TextView) findViewById(R.id.text_sordermodify_content);
		timeText = (TextView) findViewById(R.id.text_sordermodify_time);
		
		//获取ScrollView对象
		scrollView = (ScrollView) findViewById(R.id.scroll_sordermodify);
		
		shopText = (TextView) findViewById(R.id.text_sordermodify_shop);
		carText = (TextView) findViewById(R.id.text_sordermodify_car);
		
		remarkEdit = (EditText) findViewById(R.id.edit_sordermodify_remark);//获取输入框
		
		// The cursor stays hidden until the global layout listener below sees the visible height
		// shrink by more than 200 px.
		remarkEdit.setCursorVisible(false); // 隐藏光标
		remarkEdit.setOnTouchListener(this);
		
		// Only a shrinking layout scrolls; the 100 ms delay lets the resize settle before
		// scrolling to 210 dp converted to pixels.
		resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
			
			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				if (h < oldh) {
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							// 高度变小时滚动到备注输入框附近
							scrollView.scrollTo(0, DisplayUtil.dip2px(ServiceOrderModifyActivity.this, 210));
						}
					}, 100);
				}
			}
		});
			
		if (info != null) {
			shopText.setText(info.getBranchName());
			carText.setText(info.getCarNumber());
			// 到前一个页面的保养项目
			inspectCodeNow = info.getInspectCode();
			contText.setText(info.getInspectName() + getResources().getString(R.string.maintenance));
			// 获得初期的预约时间
			String[] temps = info.getAppointmentDate().split(" ");
			String[] arr = temps[0].split("/");
			String[] times = temps[1].split(":");
			// 设置时间
			timeInfo = arr[0] + "-" + arr[1] + "-" + arr[2] + " " + times[0] + ":" + times[1];
			timeText.setText(timeInfo);
			remarkEdit.setText(info.getRemark());
			// 初期的保养项目名称
			contInfo = info.getInspectName();
		} else {
			DialogHint.showRemindingDialog(ServiceOrderModifyActivity.this, getResources().getString(R.string.text_dialog_default),
					"OK", 0, new DialogHint.OnClickOKListener() {
						
						@Override
						public void onClickOK() {
							finish();
						}
					});
		}
		
		// Each pair acts as a radio group. Checking "yes" first unchecks "no", whose listener
		// writes "2", and then writes "1", so the final value is "1"; unchecking the checked box
		// leaves "2", meaning neither choice.
		final CheckBox radioBtn_washcar_yes,
					   radioBtn_washcar_no,
					   radioBtn_waitcar_no,
					   radioBtn_waitcar_yes;
		radioBtn_washcar_yes = (CheckBox) findViewById(R.id.radioBtn_washcar_yes);
		radioBtn_washcar_no = (CheckBox) findViewById(R.id.radioBtn_washcar_no);
		radioBtn_waitcar_no = (CheckBox) findViewById(R.id.radioBtn_waitcar_no);
		radioBtn_waitcar_yes = (CheckBox) findViewById(R.id.radioBtn_waitcar_yes);
		// 监听器
		radioBtn_washcar_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					radioBtn_washcar_no.setChecked(false);
					info.setIsWash("1");
				} else {
					info.setIsWash("2");
				}	
			}
		});
		radioBtn_washcar_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					radioBtn_washcar_yes.setChecked(false);
					info.setIsWash("0");
				} else {
					info.setIsWash("2");
				}
			}
		});
		radioBtn_waitcar_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					radioBtn_waitcar_no.setChecked(false);
					info.setIsWait("1");
				} else {
					info.setIsWait("2");
				}
			}
		});
		radioBtn_waitcar_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					radioBtn_waitcar_yes.setChecked(false);
					info.setIsWait("0");
				} else {
					info.setIsWait("2");
				}
			}
		});
		
		// setChecked here fires the listeners above, which rewrite the same value into info; a
		// null or other flag leaves both boxes unchecked.
		if (info != null) {
			if (info.getIsWash() != null && info.getIsWash().equals("1")) {
				radioBtn_washcar_yes.setChecked(true);
			} else if (info.getIsWash() != null && info.getIsWash().equals("0")) {
				radioBtn_washcar_no.setChecked(true);
			}
			
			if (info.getIsWait() != null && info.getIsWait().equals("1")) {
				radioBtn_waitcar_yes.setChecked(true);
			} else if (info.getIsWait() != null && info.getIsWait().equals("0")) {
				radioBtn_waitcar_no.setChecked(true);
			}
		}
		//软键盘B
		//获得根视图  
        mRootView = this.getWindow().getDecorView();
        
        //给根视图添加 OnGlobalLayoutListener(当一个视图树中的可见状态发生改变时所要调用的回调函数的接口类)
        //添加布局改变监听  
        //视图树状态改变的观察者
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {  

            // Compares the window's visible height with the last recorded height to tell whether
            // the soft keyboard opened or closed.
            @Override  
            public void onGlobalLayout() {  
                //获取当前根视图在屏幕上显示的大小  
                //获取View的可见区域的大小
                Rect r = new Rect();
            	//将当前根视图在屏幕上显示的大小 放入r中      	
                mRootView.getWindowVisibleDisplayFrame(r);   
                //获取的纵向可视的高度
                int visibleHeight = r.height();  
                System.out.println(""+visibleHeight);
                // The first layout pass only records the baseline height.
                if (rootViewVisibleHeight == 0) {  
                    rootViewVisibleHeight = visibleHeight;  
                    return;  
                }  
  
                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变  
                if (rootViewVisibleHeight == visibleHeight) {  
                    return;  
                }  
  
                //根视图显示高度变小了，可以看作软键盘显示了  
                if (rootViewVisibleHeight - visibleHeight > 200) {  
                    // Example: baseline 1800, new height 1000, drop 800 > 200, so the keyboard
                    // counts as shown, the baseline becomes 1000 and the cursor appears; changes
                    // of 200 px or less are ignored and do not move the baseline.
                    rootViewVisibleHeight = visibleHeight;  
                    // 软键盘显示时，显示光标
                    remarkEdit.setCursorVisible(true);
                    return;  
                }  
  
              //根视图显示高度变大了，可以看作软键盘隐藏了  
                if (visibleHeight - rootViewVisibleHeight  > 200) {  
                    // The reverse case: a rise of more than 200 px counts as the keyboard closing,
                    // so the cursor is hidden again.
                    rootViewVisibleHeight = visibleHeight;  
                    // 软键盘隐藏时，隐藏光标
                    remarkEdit.setCursorVisible(false);
                    return;  
                }  
  
            }  
        }); 
		//软键盘-e
		
        
	}
	
	/**
	 * Root decor view and last visible height used by the keyboard detection set up in
	 * resetControls.
	 */
	private View mRootView;
	private int rootViewVisibleHeight = 0;
	
	/** 
	 * 点击监听
	 */
	@Override
	public void onClick(View v) {
		// Modify shows a progress dialog that stays open until one of the request handlers
		// dismisses it; back returns result code 4 with an empty intent.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.text_sordermodify_modify: // 修改按钮
				DialogHint.showProgressDialog(ServiceOrderModifyActivity.this);
				// 获取车辆主页
				getCarServiceData();
				break;
			case R.id.page_back: // 返回
				Intent it = new Intent();
				setResult(4, it);
				finish();
			default:
				break;
		}
	}
	
	/**
	 * 打开选择保养项目页面
	 */
	private void openContent() {
		
		// Builds the wheel list from the item names and moves contLocation to the last entry whose
		// name equals the order's current name; with no match it keeps the index found by
		// getEstimatedCompletionTime.
		ArrayList<String> years = new ArrayList<String>();
		for (int i = 0; i < cTimeBeans.size(); i++) {
			years.add(cTimeBeans.get(i).getINSPECTNAME());
			if (info.getInspectName().equals(cTimeBeans.get(i).getINSPECTNAME())) {
					contLocation = i;
			}
		}
		
		final DatePopupWindow window = DatePopupWindow.instance(ServiceOrderModifyActivity.this);
		window.setTitle(getString(R.string.form_carlife_traffic_xuanze_xiangmu));
		window.setTitleType(1);
		window.setListener(new DatePopupWindow.OnDateValueListener() {
			// The returned name is trimmed and suffixed with the maintenance string, and that text
			// becomes both contText and contInfo.
			public void onDateValue(String year, String month, String day, String time) {
				year = year.trim();
				String text = year +  getResources().getString(R.string.maintenance);
				contInfo = text;
				contText.setText(text);
				window.dismiss();
			}
			@Override
			public void onDatePosition(int year, int month, int day, int time) {
				// Copies the code, name and default length of the chosen entry into info and
				// inspectCodeNow; the index must be within cTimeBeans.
				contLocation = year;
				inspectCodeNow = cTimeBeans.get(contLocation).getINSPECTCODE();
				info.setInspectCode(cTimeBeans.get(contLocation).getINSPECTCODE());
				info.setInspectName(cTimeBeans.get(contLocation).getINSPECTNAME());
				info.setDefaultLength(cTimeBeans.get(contLocation).getDEFAULTLENGTH());
			}

		});
		window.setIstLoop(false);
		window.setYear(years, contLocation, "");
		window.openShareWindow(backImg);
		// Posted so the scroll runs after the popup has been opened.
		handler.post(new Runnable() {
			public void run() {
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
		// 添加监听器，设置设置图标的显示
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// 设置"预约时间"旁边的图标
				timeArrowImg.setImageResource(R.drawable.life_right); 
				// 设置"选择保养项目"旁边的图标
				contArrowImg.setImageResource(R.drawable.life_right);
				// 设置获取到的数据值
				if (contText.getText() == "" || contText.getText() == null) {
					// Puts the last saved text back if the row text was left empty when the popup
					// closes.
					contText.setText(contInfo);
				}
			}
		});
	}
	
	
	/**
	 * 获取车辆主页，查询服务类型
	 */
	private void getCarServiceData() {
		
		// Handles the top-info reply: on 0E2000 it checks the service flag and incoming state
		// before modifying; the other codes show dialogs that finish the page or jump to the
		// "carservice_active_top" form, and any non-OK message finishes the activity.
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			public void handleMessage(Message msg) {
				
				if (msg.what == AsyncTaskManager.TASK_OK) {
					// 没有错误信息
					carServiceInfoBean = new CarServiceTopInfoBean();
					// A fresh bean is filled by the connector on every tap, so no earlier reply is
					// reused.
					String result = InsurancePointConnector.getInstance().receiveCarServiceTopInfo((String) msg.obj, carServiceInfoBean, null);
					// 没有错误信息
					if (result.equals("0E2000")) {
						// 判断服务类型的代码是否为0
						if (carServiceInfoBean.getServiceFlg() != null && carServiceInfoBean.getServiceFlg().equals("0")) {
							inComingState = carServiceInfoBean.getIncomingState();
							// Incoming state "1" or "2" starts modifyServiceOrder, which later
							// dismisses the progress dialog; any other state dismisses it here and
							// sends the user to the top form after MS21201.
							if (inComingState.equals("1") || inComingState.equals("2")) {
								// 若为入库状态，可以修改保养项目及时间 
								modifyServiceOrder();
							} else {
								// 若为未入库状态，不可以修改保养项目及时间
								DialogHint.dismissProgressDialog();
								// 提示重新选择服务类型
								DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {

									@Override
									public void onClickOK() {
										FormItem formItem = new FormItem("carservice_active_top");
										gotoNextForm(formItem);
									}
								}, "MS21201");
							}
						} else {
							DialogHint.dismissProgressDialog();
							// 提示重新选择服务类型
							DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {

								@Override
								public void onClickOK() {
									FormItem formItem = new FormItem("carservice_active_top");
									gotoNextForm(formItem);
								}
							}, "ES21102");
						}
					} else if ("".equals(result)) {
						DialogHint.dismissProgressDialog();
						// 数据为空，关闭页面
						DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, "E99999");
					} else if(result.contains("777")){
						DialogHint.dismissProgressDialog();
						// 提示重新选择服务类型
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {

							@Override
							public void onClickOK() {
								FormItem formItem = new FormItem("carservice_active_top");
								gotoNextForm(formItem);
							}
						}, result);
					}else if(!"".equals(result)){
						DialogHint.dismissProgressDialog();
						// 弹出提示信息
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, null, result);
					} else {
						DialogHint.dismissProgressDialog();
						DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, null, "E99999");
					}
				} else {
					// A failed task closes the page after removing the progress dialog.
					DialogHint.dismissProgressDialog();
					finish();
				}
			}
		};
		(new AsyncTaskManager(this, "E2018", handler, false)).execute();
	}
	
	/**
	 * 打开选择预约时间页面
	 */
	private void openTime() {
		
		// Derives the initial wheel positions from the time already shown, looking each level up
		// by its key, such as "Y年", "Y年M月" and "Y年M月D日".
		List<String> years = timeBean.getYearList();
		Map<String, List<String>> monthMap = timeBean.getMonthMap();
		Map<String, List<String>> dayMap = timeBean.getDayMap();
		Map<String, List<String>> hourMap = timeBean.getTimeMap();
		// timeText must read "Y-M-D h:m" with a space and two dashes, as written by resetControls
		// or by the popup callback.
		String[] deTimes = timeText.getText().toString().split(" ");
		String[] deDays = deTimes[0].split("-");
		List<String> subMonths = monthMap.get(deDays[0] + "年");
		List<String> subDays   = dayMap.get(deDays[0] + "年" + deDays[1] + "月");
		List<String> subTimes    = hourMap.get(deDays[0] + "年" + deDays[1] + "月" + deDays[2] + "日");
		
		if(years!= null){
			// A missing year or time gives -1 from indexOf; month and day add one, so a missing
			// month or day gives 0, which passes the check below.
			yearPosition = years.indexOf(deDays[0] + "年");
		}
		if(subMonths!= null){
			monthPosition = subMonths.indexOf(deDays[1] + "月")+1;
		}

		if(subDays!= null){
			dayPosition = 	subDays.indexOf(deDays[2] + "日")+1;
		}
		if(subTimes!= null)
		{
		  statePosition = subTimes.indexOf(deTimes[1]);

		}
		// If any sublist is null or empty, or any position is negative, every wheel falls back to
		// the first year, month and day; the concatenated keys then require the list entries to
		// carry their 年, 月 and 日 suffixes.
		if(subMonths == null || subMonths.size()==0|| subDays == null || subDays.size()==0|| subTimes == null || subTimes.size()==0||yearPosition<0||monthPosition<0||dayPosition<0||statePosition<0){
			subMonths = monthMap.get(years.get(0));
			subDays = dayMap.get(years.get(0)+subMonths.get(0));
			subTimes = hourMap.get(years.get(0)+subMonths.get(0)+subDays.get(0));
			yearPosition = 0;
			monthPosition = 0;
			dayPosition = 0;
			statePosition = 0;
		}
		// 创建时间弹出窗
		final ReservationPopupWindow window = ReservationPopupWindow.instance(ServiceOrderModifyActivity.this);
		window.setTitle(getString(R.string.form_carlife_traffic_xuanze_time));
		window.setListener(new ReservationPopupWindow.OldOnDateValueListener() {
			public void onDateValue(String year, String month, String day, String time) {
				year = year.replace("年", "").trim();
				month = month.replace("月", "").trim();
				day = day.replace("日", "").trim();
				time = time.trim();
				int tempMonth = Integer.parseInt(month) + 2; 
				times = year + "-" + String.valueOf(tempMonth) + "-" + day + " 00:00";
				// Stores "Y-M-D time" with suffixes stripped; this string is shown and later sent
				// as APPOINTMENT_DATE.
				ServiceOrderModifyActivity.this.time = year + "-" + month + "-" + day + " " + time;
				timeText.setText(ServiceOrderModifyActivity.this.time);
				timeInfo = ServiceOrderModifyActivity.this.time;
				isEffectiveTime = true;
				window.dismiss();
			}

			@Override
			public void onDatePosition(int year, int month, int day, int time) {
				// Positions are kept only while isEffectiveTime is true, which onDateValue sets
				// and this callback clears.
				if (isEffectiveTime) {
					yearPosition = year;
					monthPosition = month + 1;
					dayPosition = day + 1;
					statePosition = time;
					isEffectiveTime = false;
				} 
			}
		});
		window.setIstLoop(false);
		window.setMonthState(3);  
		window.setYear(years, yearPosition, "");
		window.setMonth(subMonths, monthPosition, "");
		window.setDay(subDays, dayPosition, "");
		window.setState(subTimes, statePosition, "");
		window.setMonthMap(monthMap);
		window.setDayMap(dayMap);
		window.setHourMap(hourMap);
		backImg.setFocusable(true);
		window.openShareWindow(backImg);
		handler.post(new Runnable() {
			public void run() {
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
		// 添加监听器，设置设置图标的显示
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// 设置"预约时间"旁边的图标
				timeArrowImg.setImageResource(R.drawable.life_right); 
				// 设置"选择保养项目"旁边的图标
				contArrowImg.setImageResource(R.drawable.life_right);
				// 设置获取到的数据值
				if (timeText.getText() == "" || timeText.getText() == null) {
					timeText.setText(timeInfo);
				}
			}
		});
	}
	
	private String times;
	/**
	 * 获取可预约日期
	 */
	private void getReservationTime() {
		// Runs the E2008 task with branch code, dealer code and "1"; on 0E2000 the filled timeBean
		// feeds openTime, and a failed task finishes the activity.
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			public void handleMessage(Message msg) {
				if (msg.what == AsyncTaskManager.TASK_OK) {
					timeBean = new ReservationTimeBean();
					String result = InsurancePointConnector.getInstance().receiveReservationTime((String) msg.obj, timeBean);
					// The reply code decides the path: 0E2000 opens the picker, any other
					// non-empty code is shown, and an empty code shows E99999.
					if (result.equals("0E2000")) {
						openTime();
					} else if(!"".equals(result)){
						// 弹出提示信息
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, null, result);
					} else {
						DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, null, "E99999");
					}
				} else {
					finish();
				}
			}
		};
		
		(new AsyncTaskManager(this, "E2008", handler, true)).execute(info.getBranchCode(), info.getDealerCode(), "1");
	}
	
	/**
	 * 修改车辆服务
	 */
	private void modifyServiceOrder() {
		// Dismisses the progress dialog first because every branch below either navigates or shows
		// another dialog.
		Handler handler = new Handler(Looper.getMainLooper()) {

			public void handleMessage(Message msg) {
				DialogHint.dismissProgressDialog();
				if (msg.what == AsyncTaskManager.TASK_OK) {
					String result = InsurancePointConnector.getInstance().receiveServiceOrderModify((String) msg.obj);
					// Success opens the "carservice_active_serviceorder_modifyend" form and closes
					// this page.
					if (result.equals("0E2000")) {
						FormItem formItem = new FormItem("carservice_active_serviceorder_modifyend");
						// 修改结束页面
						gotoNextForm(formItem);
						finish();
					} else if (result.equals("151986") || result.endsWith("986")){
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
							}
						}, result);
					}else if(result.endsWith("989")){
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, null, result);
					} else if(result.contains("777")){
						// 提示重新选择服务类型
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {

							@Override
							public void onClickOK() {
								FormItem formItem = new FormItem("carservice_active_top");
								gotoNextForm(formItem);
							}
						}, result);
					}else if(!"".equals(result)){
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, null, result);
					} else {
						DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, "E99999");
					}
				} else {
					finish();
				}
			}
		};
		StringBuffer buffHost = new StringBuffer();
		
		String isDinner = info.getIsDinnder();
		String isWash = info.getIsWash();
		String isWait = info.getIsWait();
		
		// Null or empty dinner, wash and wait flags are sent as "2", the same value the checkboxes
		// write when neither choice is ticked.
		if (isDinner == null || isDinner.equals("")) {
			isDinner = "2";
		}
		
		if (isWash == null || isWash.equals("")) {
			isWash = "2";
		}
		
		if (isWait == null || isWait.equals("")) {
			isWait = "2";
		}
		
		
		// The request is plain string concatenation, so only the remark is escaped with
		// htmlEncode; the codes and the time are inserted unchanged.
		buffHost.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		buffHost.append("<SPML><COMMON></COMMON>");
		// 类型区别flag
		buffHost.append("<TYPEFLAG>1</TYPEFLAG>");
		// 保养项目
		buffHost.append("<APPOINTMENT_ITEM>" + inspectCodeNow + "</APPOINTMENT_ITEM>");
		// The date is read back from the visible text rather than from time, so it reflects either
		// the initial conversion or the last confirmed pick; DEFAULT_LENGTH is always sent as 1,
		// not the value stored in info.
		String result = timeText.getText().toString();
		// 预约时间
		buffHost.append("<APPOINTMENT_DATE>" + result + "</APPOINTMENT_DATE>");
		// 经销商CODE
		buffHost.append("<DEALER_CODE>" + info.getDealerCode() + "</DEALER_CODE>");
		// 沙龙编码
		buffHost.append("<BRANCH_CODE>" + info.getBranchCode() + "</BRANCH_CODE>");
		// 备注（转义用户输入，避免破坏XML结构）
		buffHost.append("<REMARK>" + TextUtils.htmlEncode(remarkEdit.getText().toString()) + "</REMARK>");
		// 默认长度
		buffHost.append("<DEFAULT_LENGTH>1</DEFAULT_LENGTH>");
		// 是否用餐
		buffHost.append("<IS_DINNER>" + isDinner + "</IS_DINNER>");
		// 是否希望洗车
		buffHost.append("<IS_CARWASH>" + isWash + "</IS_CARWASH>");
		// 是否等待提车
		buffHost.append("<IS_WAIT>" + isWait + "</IS_WAIT>");
		// 联系电话
		buffHost.append("<TEL></TEL></SPML>");
		
		(new AsyncTaskManager(this, "E2003", handler, buffHost.toString(), false)).execute();
	
	}
	
	/**
	 * 取得车辆保养项目及预计保养完成时间并且保存到Bean
	 */
	private void getEstimatedCompletionTime() {
		// Handles the maintenance-list reply; a failed task finishes the activity, and the 0E2000
		// path caches the list before opening the popup.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				if (msg.what == AsyncTaskManager.TASK_OK) {
					estimatedCompletionTimeBean = new EstimatedCompletionTimeBean();
					String result = InsurancePointConnector.getInstance().receiveEstimatedCompletionTime((String)msg.obj, estimatedCompletionTimeBean);
					// 判断错误CODE
					if (result.equals("0E2000")) {
							// 获得预计保养完成时间
						cTimeBeans = estimatedCompletionTimeBean.getTimes();
						// An empty or missing list shows E99999 and leaves isGet false, so the
						// next tap fetches again.
						if (cTimeBeans != null && cTimeBeans.size() > 0) {
							// 定位当前保养项目的位置
							for (int i = 0; i < cTimeBeans.size(); i++) {
								// Uses a substring match on codes, so the last entry whose code
								// contains the order's code wins, for example both "A1" and "A12"
								// match "A1".
								if (cTimeBeans.get(i).getINSPECTCODE().contains(info.getInspectCode())) {
									contLocation = i;
								}
							}
							// Set only after the list is cached, so later taps go straight to
							// openContent.
							isGet = true;
							// 点击选择保养项目時的對應
							openContent();
						} else {
							// 弹出提示信息
							DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, null, "E99999");
						}
					} else if(result.contains("777")){
						// 提示重新选择服务类型
						DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyActivity.this, new DialogHint.OnClickOKListener() {

							@Override
							public void onClickOK() {
								FormItem formItem = new FormItem("carservice_active_top");
								gotoNextForm(formItem);
							}
						}, result);
					}else if(!"".equals(result)){
						// 弹出提示信息
						DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, null, result);
					} else {
						// 弹出提示信息
						DialogHint.showPromptDialog(ServiceOrderModifyActivity.this, null, "E99999");
					}
				} else {
					finish();
				}
			}
		};
		String dealerCode = info.getDealerCode();
		String branchCode = info.getBranchCode();
		StringBuffer buffHost = new StringBuffer();
		buffHost.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		buffHost.append("<SPML><COMMON></COMMON>");
		// The dealer and branch elements are added only when both codes are non-empty; otherwise
		// the request carries just the empty COMMON element.
		if (dealerCode != null && !dealerCode.equals("") && branchCode != null && !branchCode.equals("")) {
			//经销商CODE
			buffHost.append("<DEALER_CODE>" + dealerCode + "</DEALER_CODE>");
			//沙龙编码
			buffHost.append("<BRANCH_CODE>" + branchCode + "</BRANCH_CODE>");
		} 
		buffHost.append("</SPML>");
		(new AsyncTaskManager(this, "E2001", handler, buffHost.toString(), true)).execute();
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) { 
		 // While the remark can scroll, the parent is told not to intercept the gesture, and the
		 // block is released on ACTION_UP; returning false lets the EditText still handle the
		 // touch.
		 if ((v.getId() == R.id.edit_sordermodify_remark && canVerticalScroll(remarkEdit))) {    
			 
			 //这句话的作用告诉父view，我的单击事件我自行处理，不要强加给父view处理 
	         v.getParent().requestDisallowInterceptTouchEvent(true); 
	         if (event.getAction() == MotionEvent.ACTION_UP) { 
	             v.getParent().requestDisallowInterceptTouchEvent(false);
	         }
	     }
		return false;
	}
	
	/**
     * 判断留言框内部是否可以垂直滚动
     */
    private boolean canVerticalScroll(EditText editText) {   
        //滚动的距离
        int scrollY=editText.getScrollY(); 
        
        //计算可滚动的范围
        int scrollRange=editText.getLayout().getHeight()-(editText.getHeight()-editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom());    
        // Range is layout height minus the inner visible height. Example: layout 500, view 300,
        // paddings 20 and 20, visible 260, range 240, so scrollY 0 returns true; with layout 200
        // the range is -60 and scrollY 0 returns false.
        if(scrollRange == 0) return false;    
        return scrollY>0||scrollY<scrollRange-1;   
    }
	
  
}
