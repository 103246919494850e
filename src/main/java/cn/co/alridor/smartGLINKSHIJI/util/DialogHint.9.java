package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.VehicleSwitchCarAdapter;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarListBean;

import com.google.gson.Gson;

/**
 * 弹出提示工具
 */
public class DialogHint {

	public interface DialogViewListener {
		public View showView(LoadDialog dialog);
	}

	/**
	 * Undoes the dimming applied when the dialog was built. The context must be an Activity, or
	 * the cast throws.
	 */
	public static class DialogDismissListener implements DialogInterface.OnDismissListener {
		private Context context;

		public DialogDismissListener(Context context) {
			this.context = context;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			// Casting requires an Activity context.
			WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
			attributes.alpha = 1.0f;
			((Activity) context).getWindow().setAttributes(attributes);
		}
	}

	/**
	 * The context must be an Activity, because the window dimming casts it.
	 */
	public static void showDialog1BtnBlackWithTitle(Context context, String txTitle, String txContent, OnClickOKListener listener) {
		showDialogCancelable(context, new DialogHint.DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
				attributes.alpha = 0.5f;
				((Activity) context).getWindow().setAttributes(attributes);

				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn_black_with_title, null);
				TextView title = contentView.findViewById(R.id.tv_title);
				TextView content = contentView.findViewById(R.id.tv_content);
				TextView sure = contentView.findViewById(R.id.tv_sure);

				title.setText(txTitle);
				String text = txContent;
				// Stored texts carry a literal backslash-n, turned into real line breaks before
				// display.
				if (text != null && text.contains("\\n")) {
					text = text.replace("\\n", "\n");
				}
				content.setText(text);
				sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}


	private class UserAgreementCheckTextViewBlue extends UserAgreementCheckTextView {
		private Context context;

		public UserAgreementCheckTextViewBlue(Context context, LoadDialog dialog) {
			super(context, dialog);
			this.context = context;
		}

		/**
		 * The colour is set after super, so it overrides whatever colour super applies.
		 */
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
		}
	}


	public interface OnClickOKListener {
		public void onClickOK();
	}


	public static void showOntBtnSMZCode(Context context, OnClickOKListener onClick, String errCode,
										 String codeMsg) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ndms_onebtn_push, null);
				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);
				// The code is looked up first. codeMsg is shown only when the lookup is null or
				// empty.
				String msg = MessageHelp.getMsgContent(errCode);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (msg != null && !msg.isEmpty()) {
					// Messages are "text§button". For example, "Done§OK" gives title "Done" and
					// button "OK". Java split drops trailing empties, so "Done§" yields one part
					// and the default label. Parts after the second are ignored.
					String[] result = msg.split("§");
					if (result.length == 1) {
						dialog_title.setText(result[0]);
						dialog_confirm.setText(R.string.confirm_str);
					} else {
						dialog_title.setText(result[0]);
						dialog_confirm.setText(result[1]);
					}
				} else {
					dialog_title.setText(codeMsg);
					dialog_confirm.setText(R.string.confirm_str);
				}
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (onClick != null) {
							onClick.onClickOK();
						}
					}
				});
				return contentView;
			}
		});
	}

	public static void showDialogDelCarTip(Context context, OnClickOKListener clickGotoJieyue,
										   OnClickOKListener clickNotDelCar, String title) {
		showDialogMvBase(context, new DialogHint.DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_del_car_jieyue, null);
				TextView goto_jieyue = contentView.findViewById(R.id.tv_goto_jieyue);
				TextView not_del_car = contentView.findViewById(R.id.tv_not_del_car);
				goto_jieyue.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (clickGotoJieyue != null) {
							clickGotoJieyue.onClickOK();
						}
						dialog.dismiss();
					}
				});
				not_del_car.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (clickNotDelCar != null) {
							clickNotDelCar.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}

	public static void showDialogTipsBtns(Context context,
										  OnClickOKListener clickGotoJieyue,
										  OnClickOKListener clickNotDelCar,
										  String title) {
		showDialogMvBase(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.layout_mv_btnsdialog, null);

				TextView mvDialogContent = contentView.findViewById(R.id.text_dialog_content2);
				TextView mvDialogDetermine = contentView.findViewById(R.id.text_dialog_determine);
				TextView mvDialogCancel = contentView.findViewById(R.id.text_dialog_cancel);
				ImageView mImgDialogClose = contentView.findViewById(R.id.img_dialog_close);

				mImgDialogClose.setVisibility(View.GONE);

				// The first listener is bound to "是" and the second to "否". The close icon is
				// hidden.
				mvDialogDetermine.setText("是");
				mvDialogCancel.setText("否");
				mvDialogContent.setGravity(Gravity.CENTER);
				mvDialogContent.setText(title);
				mvDialogDetermine.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (clickGotoJieyue != null) {
							clickGotoJieyue.onClickOK();
						}
						dialog.dismiss();
					}
				});
				mvDialogCancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (clickNotDelCar != null) {
							clickNotDelCar.onClickOK();
						}
						dialog.dismiss();
					}
				});
				mImgDialogClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}

	public interface OnClickItemListener {
		void onClickOK(String guid, String carVin, String ownersId, String dcmType, String dcmModelYear);
	}

	public static void showSwitchCarDialog(Context context,
										   OnClickItemListener clickItem, View view,
										   SwitchCarListBean data) {
		DialogViewListener viewListener = new DialogHint.DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				int[] location = new int[2];
				// The window attributes are changed before the content is inflated. The dialog is
				// created below, but not yet shown, when this runs.
				Window dialogWindow = dialog.getWindow();
				WindowManager.LayoutParams lp = dialogWindow.getAttributes();
				// With START|TOP gravity, x and y are offsets from the top-left corner rather than
				// from the centre.
				lp.gravity = Gravity.START | Gravity.TOP;
				//获取小圆点x
				lp.x = location[0] + view.getWidth() / 26;
				//getHeight 组件的高 y+height = 在最底部且不遮挡组件
				lp.y = location[1] + view.getHeight();
				dialogWindow.setAttributes(lp);
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_vehicle_switch_car, null);
				RecyclerView rl_vehicle_car_list = contentView.findViewById(R.id.rl_vehicle_car_list);
				rl_vehicle_car_list.setVerticalScrollBarEnabled(true);
				rl_vehicle_car_list.setLayoutManager(new LinearLayoutManager(context));
				Log4z.debug("切换车辆", new Gson().toJson(data.getDetailBeans()));
				// The click handler dismisses first, then passes the fields of the tapped item.
				// Every entry in getDetailBeans must be a SwitchCarDetailBean, or the cast throws.
				VehicleSwitchCarAdapter switchCarAdapter = new VehicleSwitchCarAdapter(data.getDetailBeans(), position -> {
					dialog.dismiss();
					Log.d("切换车辆", new Gson().toJson(data.getDetailBeans().get(position)));
					if (clickItem != null) {
						clickItem.onClickOK(
								((SwitchCarDetailBean) data.getDetailBeans().get(position)).getGuid(),
								((SwitchCarDetailBean) data.getDetailBeans().get(position)).getCarVin(),
								((SwitchCarDetailBean) data.getDetailBeans().get(position)).getOwnersId(),
								((SwitchCarDetailBean) data.getDetailBeans().get(position)).getDcmtype(),
								((SwitchCarDetailBean) data.getDetailBeans().get(position)).getDcmmodelyear()
						);
					}
				}, context);
				rl_vehicle_car_list.setAdapter(switchCarAdapter);
				switchCarAdapter.notifyDataSetChanged();
				return contentView;
			}
		};
		LoadDialog switchCarDialog = new LoadDialog(context, R.style.hintDialog);
		switchCarDialog.setView(viewListener.showView(switchCarDialog));
		// Unlike showDialogFreedom, this dialog closes on back and on outside touches.
		switchCarDialog.setCancelable(true);
		switchCarDialog.setCanceledOnTouchOutside(true);
		switchCarDialog.show();
	}


	/**
	 * 按参数自由配置标题、内容、背景和按钮的Dialog
	 */
	public static LoadDialog showDialogFreedom(Context context, DialogShowParams params) {
		// Returns null without showing anything when the Activity is finishing, so callers must
		// handle a null dialog.
		if (!((Activity) context).isFinishing()) {
			DialogViewListener viewListener = new DialogViewListener() {
				@Override
				public View showView(LoadDialog dialog) {
					// Dims the host Activity window to half opacity. DialogDismissListener,
					// attached below, sets it back to 1.0 on dismiss.
					WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
					attributes.alpha = 0.5f;
					((Activity) context).getWindow().setAttributes(attributes);

					View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_freedom, null);
					TextView title = contentView.findViewById(R.id.tv_title);
					TextView content = contentView.findViewById(R.id.tv_content);
					TextView sure = contentView.findViewById(R.id.btn_sure);
					TextView cancel = contentView.findViewById(R.id.btn_cancel);
					View divider = contentView.findViewById(R.id.v_divider_vertical);

					if (params.title != null) {
						title.setVisibility(View.VISIBLE);
						title.setText(params.title);
					} else {
						title.setVisibility(View.GONE);
					}
					if (params.content != null) {
						content.setVisibility(View.VISIBLE);
						content.setText(params.content.replace("\\n", "\n"));
					} else {
						content.setVisibility(View.GONE);
					}
					// A Drawable background wins over bgRes. A bgRes of -1 leaves the layout
					// background.
					if (params.background != null) {
						contentView.setBackground(params.background);
					} else if (params.bgRes != -1) {
						contentView.setBackgroundResource(params.bgRes);
					}
					// Padding and margin arrays are used only with exactly four entries, in left,
					// top, right, bottom order. Any other length is ignored.
					if (params.padding != null && params.padding.length == 4) {
						contentView.setPadding(params.padding[0], params.padding[1], params.padding[2], params.padding[3]);
					}
					if (params.contentMaxWidth != -1) {
						content.setMaxWidth(params.contentMaxWidth);
					}
					if (params.contentMargin != null && params.contentMargin.length == 4) {
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
						layoutParams.setMargins(params.contentMargin[0], params.contentMargin[1],
								params.contentMargin[2], params.contentMargin[3]);
						contentView.setLayoutParams(layoutParams);
					}
					divider.setVisibility(View.VISIBLE);
					// The divider sits between the two buttons and is hidden whenever either
					// button is hidden, so it only shows when both have text.
					if (params.btnSure.text != null) {
						sure.setVisibility(View.VISIBLE);
						sure.setText(params.btnSure.text);
						// A value of -1 means not set and keeps the layout colour. Opaque white is
						// also -1 as an int colour, so it cannot be chosen here.
						if (params.btnSure.textColor != -1) {
							sure.setTextColor(params.btnSure.textColor);
						}
						// When a click listener is set, it takes over closing: the dialog is not
						// dismissed here, so the listener must call dismiss on the dialog it is
						// given.
						sure.setOnClickListener(v -> {
							if (params.btnSure.clickListener != null) {
								params.btnSure.clickListener.btnClick(dialog);
								return;
							}
							dialog.dismiss();
						});
					} else {
						sure.setVisibility(View.GONE);
						divider.setVisibility(View.GONE);
					}
					if (params.btnCancel.text != null) {
						cancel.setVisibility(View.VISIBLE);
						cancel.setText(params.btnCancel.text);
						if (params.btnCancel.textColor != -1) {
							cancel.setTextColor(params.btnCancel.textColor);
						}
						cancel.setOnClickListener(v -> {
							if (params.btnCancel.clickListener != null) {
								params.btnCancel.clickListener.btnClick(dialog);
								return;
							}
							dialog.dismiss();
						});
						return contentView;
					}
					cancel.setVisibility(View.GONE);
					divider.setVisibility(View.GONE);
					return contentView;
				}
			};
			LoadDialog loadDialog = new LoadDialog(context, R.style.hintDialog);
			// showView runs before show(), so the content and its click handlers are bound to this
			// dialog before it appears.
			loadDialog.setView(viewListener.showView(loadDialog));
			// Back and outside touches do not close it; only a button path can.
			loadDialog.setCancelable(false);
			loadDialog.setOnDismissListener(new DialogDismissListener(context));
			loadDialog.show();
			return loadDialog;
		}
		return null;
	}

	public static void showPackageDialog1Btn(Activity context, String str, DialogShowParams.OnBtnClick onBtnClick) {
		String string = str;
		// An empty or null str falls back to a built-in "text§button" message, so the split below
		// always has a first part.
		if (TextUtils.isEmpty(string)) {
			string = "由于线路繁忙等原因服务异常，请稍后重试。§确定";
		}
		String[] info = string.split("§");
		if (info.length > 0) {
			DialogShowParams params = new DialogShowParams();
			params.content = info[0];
			// Content margins are 20, 30, 20, 30 dp, in left, top, right, bottom order, and the
			// content width is capped at 250 dp.
			params.contentMargin =
					new int[]{DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 30),
							DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 30)};
			params.contentMaxWidth = DisplayUtil.dip2px(context, 250);
			// With a second part, only the cancel slot is shown, labelled with it; the sure slot
			// is hidden by nulling its text.
			if (info.length > 1) {
				params.btnSure.text = null;
				params.btnCancel.text = info[1];
				params.btnCancel.textColor = ContextCompat.getColor(context, R.color.color_vehicle_007AFF);
			}
			showDialogFreedom(context, params);
		}
	}

	/**
	 * Here str is a message code, not text. The built-in message is kept unless the lookup returns
	 * something non-empty.
	 */
	public static void showPackageDialog1BtnFromCode(Activity context, String str, DialogShowParams.OnBtnClick onBtnClick) {
		String string = "由于线路繁忙等原因服务异常，请稍后重试。§确定";
		String s = MessageHelp.getMsgContent(str);
		if (!TextUtils.isEmpty(s)) {
			string = s;
		}
		String[] info = string.split("§");
		if (info.length > 0) {
			DialogShowParams params = new DialogShowParams();
			params.content = info[0];
			params.contentMargin =
					new int[]{DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 20),
							DisplayUtil.dip2px(context, 20)};
			params.contentMaxWidth = DisplayUtil.dip2px(context, 250);
			if (info.length > 1) {
				params.btnSure.text = null;
				params.btnCancel.text = info[1];
				params.btnCancel.textColor = ContextCompat.getColor(context, R.color.color_vehicle_007AFF);
			}
			showDialogFreedom(context, params);
		}
	}


	public static void showTipsDialogNotNet(Context context, OnClickOKListener onClick, String code, String info) {
		showDialogExpirationDate(context, new DialogViewListener() {
			@Override
			public View showView(final LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_onebtn, null);
				TextView tv_dialog_content1 = contentView.findViewById(R.id.text_dialog_content1);
				TextView tv_dialog_determine = contentView.findViewById(R.id.text_dialog_determine);

				String msg = MessageHelp.getMsgContent(code);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (msg == null || msg.equals("")) {
					tv_dialog_content1.setText(info);
					tv_dialog_determine.setText("确认");
				} else {
					// One part uses the default button label and two parts set the label. Three or
					// more parts ignore the message and show info instead.
					String[] result = msg.split("§");
					if (result.length == 1) {
						tv_dialog_content1.setText(result[0]);
						tv_dialog_determine.setText("确认");
					} else if (result.length == 2) {
						tv_dialog_content1.setText(result[0]);
						tv_dialog_determine.setText(result[1]);
					} else {
						tv_dialog_content1.setText(info);
						tv_dialog_determine.setText("确认");
					}
				}

				tv_dialog_determine.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (onClick != null) {
							onClick.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}


	public static void showTipsDialogLeaveToDo(Context context, String code, String showMsg, OnClickOKListener onClickOKListener) {
		showDialogExpirationDate(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_twobtn_goto, null);
				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_info = contentView.findViewById(R.id.dialog_info);

				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);
				TextView dialog_cancel = contentView.findViewById(R.id.dialog_cancel);
				dialog_title.setText("提示");
				String msg = MessageHelp.getMsgContent(code);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				// The code lookup wins. showMsg is used only when the lookup is null or empty.
				if (TextUtils.isEmpty(msg)) {
					msg = showMsg;
				}
				if (!TextUtils.isEmpty(msg)) {
					String[] result = msg.split("§");
					// One part relabels only the cancel button; the confirm button keeps its
					// layout text. Three parts set info, confirm and cancel. Four or more fall
					// back to showMsg with default labels.
					if (result.length == 1) {
						dialog_info.setText(result[0]);
						dialog_cancel.setText("确定");
					} else if (result.length == 2) {
						dialog_info.setText(result[0]);
						dialog_confirm.setText(result[1]);
						dialog_cancel.setText("取消");
					} else if (result.length == 3) {
						dialog_info.setText(result[0]);
						dialog_confirm.setText(result[1]);
						dialog_cancel.setText(result[2]);
					} else {
						dialog_info.setText(showMsg);
						dialog_confirm.setText("确定");
						dialog_cancel.setText("取消");
					}
				} else {
					// When both the lookup and showMsg are empty, only the first §-part of the
					// message for code "299999" is shown.
					dialog_info.setText(MessageHelp.getMsgContent("299999").split("§")[0]);
					dialog_confirm.setText("确定");
					dialog_cancel.setText("取消");
				}
				// Cancel only closes the dialog. Only confirm reaches onClickOKListener.
				dialog_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (onClickOKListener != null) {
							onClickOKListener.onClickOK();
						}
						dialog.dismiss();
					}
				});
				return contentView;
			}
		}, 0);
	}

	public static void showOntBtnTipsDialogErrorCode(Context context, OnClickOKListener onClickOKListener, String data) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_ndms_onebtn_push, null);
				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);
				dialog_confirm.setText("关闭");
				dialog_title.setText(data);
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (onClickOKListener != null) {
							onClickOKListener.onClickOK();
						}

					}
				});
				return contentView;
			}
		});
	}


	/**
	 * 两个按钮的提示框
	 */
	public static void showTwoBtnTipsDialogNdmsTextBold(Context context, OnClickOKListener clickLeft, OnClickOKListener clickRight, String code, String showMsg) {
		showDialogMv(context, new DialogViewListener() {
			@Override
			public View showView(LoadDialog dialog) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_19mc_twobtn_text_bold, null);

				TextView dialog_title = contentView.findViewById(R.id.dialog_title);
				TextView dialog_cancal = contentView.findViewById(R.id.dialog_cancal);
				TextView dialog_confirm = contentView.findViewById(R.id.dialog_confirm);

				dialog_cancal.setTextColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
				dialog_confirm.setTextColor(context.getResources().getColor(R.color.color_ndms_3674BA, null));
				dialog_title.setTextColor(context.getResources().getColor(R.color.color_ndms_262626, null));
				dialog_title.setGravity(Gravity.START);
				String msg = MessageHelp.getMsgContent(code);
				if (msg != null) {
					if (msg.contains("\\n")) {
						msg = msg.replace("\\n", "\n");
					}
				}
				if (msg == null || msg.isEmpty()) {
					// With no usable message for the code, showMsg must split into at least three
					// §-parts (title, left label, right label), or indexing past the array throws.
					String[] result = showMsg.split("§");
					dialog_title.setText(result[0]);
					dialog_cancal.setText(result[1]);
					dialog_confirm.setText(result[2]);
				} else {
					String[] result = msg.split("§");
					// The looked-up message is used only when it has exactly three parts. Any
					// other count falls back to showMsg.
					if (result.length == 3) {
						dialog_title.setText(result[0]);
						dialog_cancal.setText(result[1]);
						dialog_confirm.setText(result[2]);
					} else {
						String[] result_show = showMsg.split("§");
						dialog_title.setText(result_show[0]);
						dialog_cancal.setText(result_show[1]);
						dialog_confirm.setText(result_show[2]);
					}
				}
				// dialog_cancal carries part 1 and runs clickRight; dialog_confirm carries part 2
				// and runs clickLeft.
				dialog_cancal.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (clickRight != null) {
							clickRight.onClickOK();
						}
					}
				});
				dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						if (clickLeft != null) {
							clickLeft.onClickOK();
						}
					}
				});
				return contentView;
			}
		});
	}
}
