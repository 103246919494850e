package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public class DialogHint {

	/**
	 * Holds the one add-car progress dialog so that dismissAddcarProgressDialog can close it from
	 * anywhere.
	 */
	private static LoadDialog addcarLoad;
	private static boolean isShowBluetoothNotice = false;//蓝牙连接提示是否显示


	/**
	 * Callback for one dialog button, run when that button is tapped.
	 */
	public interface OnClickOKListener {
		abstract void onClickOK();
	}

	/**
	 * Builds the dialog's content view. It receives the dialog so the view's buttons can dismiss
	 * it.
	 */
	public interface DialogViewListener {
		View showView(LoadDialog dialog);
	}




	public static void showTwoBtnDefaultMsgDialog(final Context context,
												  final OnClickOKListener listenerLeft,
												  final OnClickOKListener listenerRight, final String code, final String defaultMsg) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_realname, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				// Literal backslash-n sequences in the stored text become real line breaks before
				// splitting, so a break can sit inside any part.
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					// The stored text is read as title§confirm§cancel. The second part labels the
					// confirm button and the third the cancel button, the reverse of
					// showTwoBtnTipsDialog19mc.
					String[] split = msgContent.split("§");
					if(split.length==3) {
						title.setText(split[0]);
						dialog_cancal.setText(split[2]);
						dialog_confirm.setText(split[1]);
					}else{
						// Any stored text that does not split into exactly three parts is ignored.
						// defaultMsg must then split into at least three parts, or indexing fails.
						String[] split2 = defaultMsg.split("§");
						title.setText(split2[0]);
						dialog_cancal.setText(split2[2]);
						dialog_confirm.setText(split2[1]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					title.setText(split2[0]);
					dialog_cancal.setText(split2[2]);
					dialog_confirm.setText(split2[1]);
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A tracking event is sent only while AppMain.onOff is "1". The context
						// must be an Activity whose application is AppMain.
						if (AppMain.onOff.equals("1")){
							TrackHelper.track().screen(AppMain.getPiwikPath("/19dcm/quxiao")).title("quxiao").dimension(2, "quxiao").with(getTracker((Activity) context));
						}
						// The dialog is dismissed before the callback runs, so the listener sees
						// it closed. The cancel button fires listenerRight and the confirm button
						// fires listenerLeft.
						dialog.dismiss();
						if(listenerRight!=null){
							listenerRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (AppMain.onOff.equals("1")){
							TrackHelper.track().screen(AppMain.getPiwikPath("/19dcm/lijishengji")).title("lijishengji").dimension(2, "lijishengji").with(getTracker((Activity) context));
						}
						dialog.dismiss();
						if (listenerLeft != null) {
							listenerLeft.onClickOK();
						}
					}
				});
				return view;
			}
		});
	}

	public static void showSingleBtnDefaultMsgDialog(final Context context,
													 final OnClickOKListener listener, final String code, final String defaultMsg) {
		showDialogPhone(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_chargingplan_singlebtn, null);
				TextView tv_info1 = (TextView) view.findViewById(R.id.tv_info1);
				TextView tv_info = (TextView) view.findViewById(R.id.tv_info2);
				tv_info.setVisibility(View.GONE);
				TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				// A stored text that does not split into exactly two parts leaves the layout's own
				// texts. defaultMsg is used only when nothing is stored.
				if(msgContent!=null&&!msgContent.equals("")){
					String[] spList = msgContent.split("§");
					if(spList.length==2) {
						tv_info1.setText(spList[0]);
						tv_confirm.setText(spList[1]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					if (split2.length==2) {
						tv_info1.setText(split2[0]);
						tv_confirm.setText(split2[1]);
					}
				}
				tv_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unlike the two-button dialogs, the listener runs before the dismiss.
						if (listener != null) {
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		},0);
	}

	/**
	 * Returns true only for a user whose real-name status is "0", "2" or "3" and whose identity is
	 * not "5", and only while the app's isShowRealNameAuthDialog flag is set. It records a screen
	 * view but shows no dialog itself.
	 */
	public static boolean checkRealnameStatus(Activity mContext){
		GBookUser gbookUser = AppMain.getGBookUser();
		if (gbookUser != null&&(("0".equals(gbookUser.getRealNameStatus()))||("2".equals(gbookUser.getRealNameStatus()))||("3".equals(gbookUser.getRealNameStatus()))) && !"5".equals(gbookUser.getUserIdentity())) {
			if (AppMain.getInstance().isShowRealNameAuthDialog) {
				if (AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/shimingrenzheng")).title("shimingrenzheng").dimension(1, "shimingrenzheng").with(getTracker(mContext));
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * The activity's application must be AppMain, or the cast throws.
	 */
	public static Tracker getTracker(Activity mContext) {
		return ((AppMain) mContext.getApplication()).getTracker();
	}
	
	/**
	 * 显示蓝牙连接提示框
	 * @param mContext
	 * @param msgContent
	 * @param keyId
	 * @param listener
	 */
	public static void showBlueToothNoticeDialog(final Context mContext,final String msgContent, final int keyId, final OnClickOKListener listener) {
		// Only one Bluetooth notice is shown at a time, and further calls are dropped while the
		// flag is set.
		if (isShowBluetoothNotice) {
			return;
		}
		showDialogCancelable1(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				// The flag is set when the view is built, not when this method is called. Within
				// this class it is cleared only by the determine button.
				isShowBluetoothNotice = true;
				//背景透明度
				WindowManager.LayoutParams params = ((Activity)mContext).getWindow().getAttributes();
				// This dims the host activity's own window, not the dialog. mContext must be an
				// Activity.
				params.alpha = 0.5f;
				((Activity)mContext).getWindow().setAttributes(params);
				
				View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bluetooth_notice, null);
				TextView text_bluetooth_info = (TextView) view.findViewById(R.id.text_bluetooth_info);
				TextView text_bluetooth_determine = (TextView) view.findViewById(R.id.text_bluetooth_determine);
				// msgContent must hold at least two parts separated by ";": the notice text, then
				// the button label.
				String[] texts = msgContent.split(";");
				text_bluetooth_info.setText(texts[0]);
				text_bluetooth_determine.setText(texts[1]);
				text_bluetooth_determine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClickOK();
						}
						isShowBluetoothNotice = false;
						dialog.dismiss();
					}
				});
				return view;
			}
		}, keyId);
	}

	public static void showMsgDialogOneBtn(final Context mContext, final OnClickOKListener listener,final String msg) {
		showDialogExpirationDate(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {

				View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_onebtn, null);
				TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
				TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);

				if (msg != null && !msg.equals("")) {
					// This dialog splits on ";", not "§". One part gets the button label "确定", two
					// parts set both texts, and any other count shows the default string resource.
					String[] texts = msg.split(";");
					if (texts.length == 1) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText("确定");
					} else if (texts.length == 2) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText(texts[1]);
					} else {
						text_dialog_content1.setText(mContext.getResources().getString(R.string.text_dialog_default));
						text_dialog_determine.setText("确定");
					}
				} else {
					text_dialog_content1.setText(mContext.getResources().getString(R.string.text_dialog_default));
					text_dialog_determine.setText("确定");

				}
				text_dialog_determine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		},0);
	}

	/**
	 * 创建一个19mc的提醒框
	 * @param mContext
	 * @param listener
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTipsDialog19mc(final Context mContext, final OnClickOKListener listener, final String code, final String defaultMsg) {
		showDialogExpirationDate(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {

				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc, null);
				TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
				TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);

				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					// With more than two parts the whole stored text is dropped and defaultMsg is
					// shown as the content.
					String[] texts = msgContent.split("§");
					if(texts.length==1) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText("确定");
					}else if(texts.length==2) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText(texts[1]);
					}else{
						text_dialog_content1.setText(defaultMsg);
						text_dialog_determine.setText("确定");
					}
				}else{
					text_dialog_content1.setText(defaultMsg);
					text_dialog_determine.setText("确定");

				}

				text_dialog_determine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		},0);
	}

	/**
	 * 创建一个19mc的提醒框
	 * @param mContext
	 * @param listener
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTipsDialog19mcOk(final Context mContext, final OnClickOKListener listener, final String code, final String defaultMsg) {
		showDialogExpirationDate(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {

				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc, null);
				TextView text_dialog_content1 = (TextView) view.findViewById(R.id.text_dialog_content1);
				TextView text_dialog_determine = (TextView) view.findViewById(R.id.text_dialog_determine);

				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					String[] texts = msgContent.split("§");
					if(texts.length==1) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText("确定");
					}else if(texts.length==2) {
						text_dialog_content1.setText(texts[0]);
						text_dialog_determine.setText(texts[1]);
					}else{
						text_dialog_content1.setText(defaultMsg);
						// Only the fallback paths label the button "OK". A single stored part
						// still gets "确定".
						text_dialog_determine.setText("OK");
					}
				}else{
					text_dialog_content1.setText(defaultMsg);
					text_dialog_determine.setText("OK");
				}

				text_dialog_determine.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		},0);
	}

	/**
	 * 创建一个19mc的提醒框
	 * @param mContext
	 * @param listenerRight
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTwoBtnTipsDialog19mc(final Context mContext,
									  final OnClickOKListener listenerLeft,
									  final OnClickOKListener listenerRight, final String code, final String defaultMsg) {
		showDialogMv(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc_twobtn, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.equals("")){
					// This layout reads title§cancel§confirm, with the cancel text second.
					// defaultMsg must split into at least three parts when the stored text does
					// not.
					String[] split = msgContent.split("§");
					if(split.length==3) {
						title.setText(split[0]);
						dialog_cancal.setText(split[1]);
						dialog_confirm.setText(split[2]);
					}else{
						String[] split2 = defaultMsg.split("§");
						title.setText(split2[0]);
						dialog_cancal.setText(split2[1]);
						dialog_confirm.setText(split2[2]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					title.setText(split2[0]);
					dialog_cancal.setText(split2[1]);
					dialog_confirm.setText(split2[2]);
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if(listenerRight!=null){
							listenerRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (listenerLeft != null) {
							listenerLeft.onClickOK();
						}
					}
				});
				return view;
			}
		});
	}

	/**
	 * 显示VIN码说明dialog
	 * @param context
	 * @param listener
	 */
	public static void showVinExplainDialog(final Activity context, final OnClickOKListener listener, final String webStr) {
		showDialogCancellation(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(context).inflate(R.layout.dialog_addcar_vinexplain, null);
				WebView webView = (WebView) view.findViewById(R.id.web_view);
				WindowManager wm = context.getWindowManager();
				DisplayMetrics dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				int screenWidth = dm.widthPixels;
				LinearLayout.LayoutParams linearparams = (LinearLayout.LayoutParams) webView.getLayoutParams(); //取WebView当前的布局参数
				// The WebView is sized to the screen width less 70 dp. For example, on a 1080 px
				// wide screen where 70 dp comes to 210 px, it gets 870 px. The cast requires the
				// WebView's parent in the layout to be a LinearLayout.
				linearparams.width = (int) (screenWidth * 1.0 - Util.dip2px(context, 70)); // 宽度设为屏幕宽度减去70dp
				webView.setLayoutParams(linearparams);
				// With a null base URL, relative links or images in webStr have nothing to resolve
				// against.
				webView.loadDataWithBaseURL(null, webStr, "text/html", "utf-8", null);
				TextView text_vinexplain_confirm = (TextView) view.findViewById(R.id.tv_confirm);
				text_vinexplain_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(listener!=null){
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		});
	}
	
	/**
	 * 创建一个添加车辆的进度提醒框
	 * @param mContext
	 */
	public static void showAddcarProgressDialog(Context mContext) {
		// A finishing activity is skipped, because showing a dialog on a window being torn down
		// can throw. mContext must be an Activity.
		if (mContext == null
				|| ((Activity) mContext).isFinishing())
			return;

		// Each call replaces the held reference with a new dialog.
		addcarLoad = new LoadDialog(mContext, R.style.addcarDialog);
		// The user cannot close this dialog. Only dismissAddcarProgressDialog removes it.
		addcarLoad.setCancelable(false);
		addcarLoad.setView(R.layout.layout_loading_addcar);
		
		addcarLoad.show();
	}
	
	public static void dismissAddcarProgressDialog() {
		// Does nothing when no dialog is held or it is already hidden. The reference is cleared
		// only after an actual dismiss.
		if (addcarLoad != null && addcarLoad.isShowing()) {
			addcarLoad.dismiss();
			addcarLoad = null;
		}
	}

	/**
	 * 创建一个ndms的提醒框
	 * @param mContext
	 * @param listener
	 * @param code
	 * @param defaultMsg
	 */
	public static void showOntBtnTipsDialogNdms(final Context mContext, final OnClickOKListener listener, final String code, final String defaultMsg) {
		showDialogMv(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_ndms_onebtn, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.isEmpty()){
					String[] split = msgContent.split("§");
					// A single part gets the confirm_str label. With two or more parts the first
					// two are used and the rest are ignored.
					if(split.length==1) {
						title.setText(split[0]);
						confirm.setText(R.string.confirm_str);
					}else{
						title.setText(split[0]);
						confirm.setText(split[1]);
					}
				}else{
					title.setText(defaultMsg);
					confirm.setText(R.string.confirm_str);
				}

				confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (listener != null) {
							listener.onClickOK();
						}
					}
				});
				return view;
			}
		});
	}

	/**
	 * 创建一个ndms的提醒框
	 * @param mContext
	 * @param listenerRight
	 * @param code
	 * @param defaultMsg
	 */
	public static void showTwoBtnTipsDialogNdms(final Context mContext,
											final OnClickOKListener listenerLeft,
											final OnClickOKListener listenerRight, final String code, final String defaultMsg) {
		showDialogMv(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_19mc_twobtn, null);
				TextView title = (TextView) view.findViewById(R.id.dialog_title);
				TextView dialog_cancal = (TextView) view.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = (TextView) view.findViewById(R.id.dialog_confirm);
				// This reuses the 19mc two-button layout with NDMS colours and a start-aligned
				// title. getColor with a theme argument needs API level 23 or later.
				dialog_cancal.setTextColor(mContext.getResources().getColor(R.color.color_ndms_3674BA, null));
				dialog_confirm.setTextColor(mContext.getResources().getColor(R.color.color_ndms_3674BA, null));
				title.setTextColor(mContext.getResources().getColor(R.color.color_ndms_262626, null));
				title.setGravity(Gravity.START);
				String msgContent = MessageHelp.getMsgContent(code);
				if(msgContent != null && msgContent.contains("\\n")){
					msgContent = msgContent.replace("\\n","\n");
				}
				if(msgContent!=null&&!msgContent.isEmpty()){
					String[] split = msgContent.split("§");
					if(split.length==3) {
						title.setText(split[0]);
						dialog_cancal.setText(split[1]);
						dialog_confirm.setText(split[2]);
					}else{
						String[] split2 = defaultMsg.split("§");
						title.setText(split2[0]);
						dialog_cancal.setText(split2[1]);
						dialog_confirm.setText(split2[2]);
					}
				}else{
					String[] split2 = defaultMsg.split("§");
					title.setText(split2[0]);
					dialog_cancal.setText(split2[1]);
					dialog_confirm.setText(split2[2]);
				}
				dialog_cancal.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if(listenerRight!=null){
							listenerRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (listenerLeft != null) {
							listenerLeft.onClickOK();
						}
					}
				});
				return view;
			}
		});
	}

	/**
	 * 远程操作提示框
	 * 1:升降窗
	 * 6:鸣笛
	 * 9:寻车
	 * @param mContext
	 * @param listener
	 * @param operate
	 */
	public static void showRemoteOperateAlarmDialog(final Context mContext,
													final OnClickOKListener listener,
													final String operate) {
		showDialogMvBase(mContext, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.layout_remote_operate_alarm, null);
				TextView remote_operate_title = (TextView) view.findViewById(R.id.text_remoteoperate_title);
				TextView remote_operate_content = (TextView) view.findViewById(R.id.text_remoteoperate_content);
				TextView remote_operate_ok = (TextView) view.findViewById(R.id.text_remoteoperate_ok);
				CheckBox remote_operate_check = (CheckBox) view.findViewById(R.id.check_remoteoperate);
				// Only the operation codes "1", "6" and "9" fill the text. Any other code keeps
				// the layout's defaults and the title's layout visibility.
				if ("1".equals(operate)){
					String content = MessageHelp.getMsgContent("NOPOWERWINDOWS");
					if(content == null || "".equals(content)){
						remote_operate_content.setText(R.string.remote_operate_alarm_3);
					} else {
						remote_operate_content.setText(content.replace("\\n","\n"));
					}
					remote_operate_title.setVisibility(View.VISIBLE);
					// The window case shows the title, so the content needs no top padding. The
					// other two cases hide the title and add 18 dp instead.
					remote_operate_content.setPadding(0,0,0,0);
				} else if ("9".equals(operate)) {
					String content = MessageHelp.getMsgContent("DURATIONSEARCH");
					if(content == null || "".equals(content)){
						remote_operate_content.setText(R.string.remote_operate_alarm_1);
					} else {
						// Unlike the other two branches, this text is shown without converting \n
						// sequences.
						remote_operate_content.setText(content);
					}
					remote_operate_title.setVisibility(View.GONE);
					remote_operate_content.setPadding(0, Util.dip2px(mContext,18), 0,0);
				} else if ("6".equals(operate)) {
					String content = MessageHelp.getMsgContent("DURATIONOFHORN");
					if(content == null || "".equals(content)){
						remote_operate_content.setText(R.string.remote_operate_alarm_2);
					} else {
						remote_operate_content.setText(content.replace("\\n","\n"));
					}
					remote_operate_title.setVisibility(View.GONE);
					remote_operate_content.setPadding(0, Util.dip2px(mContext,18), 0,0);
				}
				remote_operate_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// The choice is stored per user in "checkstatus", keyed by user GUID plus
						// a suffix per operation. Code "9" is stored under "operate_lamp". apply()
						// writes in the background.
						SharedPreferences sp = mContext.getSharedPreferences("checkstatus", Context.MODE_PRIVATE);
						GBookUser gbookUser = AppMain.getGBookUser();
						// Nothing is saved when no user is logged in.
						if (gbookUser != null && sp != null){
							if ("1".equals(operate)){
								sp.edit().putBoolean(gbookUser.getUserGuid() + "operate_window", isChecked).apply();
							} else if ("9".equals(operate)) {
								sp.edit().putBoolean(gbookUser.getUserGuid() + "operate_lamp", isChecked).apply();
							} else if ("6".equals(operate)) {
								sp.edit().putBoolean(gbookUser.getUserGuid() + "operate_horn", isChecked).apply();
							}
						}
					}
				});
				remote_operate_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(listener!=null){
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return view;
			}
		},0);
	}
}
