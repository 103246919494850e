/*
 * Shows the setting reservation on record and lets the user cancel it or, as owner, open the
 * present-setting screen. onCreate starts request "11014" on a GCustomizeAsyncTaskManager. Its
 * reply handler stores customizeId and timeStamp, fills the date and setter name, and shows the
 * update button only for setter type "01". It then groups items by groupId in
 * setReserveSettingList and draws them with setView. Cancel sends request "11015" with the stored
 * customizeId and timeStamp, so it depends on an earlier successful fetch. Result codes choose the
 * next form or an error dialog that finishes the activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

public class GCustomSettingReserveCheckActivity extends BaseFormActivity{
    /** 予約済設定画面データ格納用リスト */
    private ArrayList<ArrayList<Map<String, String>>> reserveSettingList = new ArrayList<ArrayList<Map<String, String>>>();


    /** 設定IDデータ格納用インスタンス変数　*/
    private String customizeId = "";
    /** タイムスタンプデータ格納用インスタンス変数 */
    private String timeStamp = "";
    /**
     * Kept as a field because the fetch handler, not resetControls, decides whether this button
     * becomes visible.
     */
    private Button buttonUpdateSettingExecute = null;
    /** 設定者種別：オーナー */
    private final String SETTER_OWNER = "01";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A restored instance skips the fetch, so the stored ID, timestamp and drawn lists are not
        // rebuilt here.
        if (savedInstanceState != null) {
            return;
        }
        updatePresentSetting();
    }

    @Override
    protected void resetControls() {
        // After the base controls are reset, both buttons send their clicks to onClick. The update
        // button starts GONE, taking no space, and only the fetch handler can make it visible.
        super.resetControls();

        // 予約取消ボタン
        Button ButtonReserveCancelExecute = (Button) findViewById(R.id.ButtonReserveCancelExecute);
        // イベントリスナ設定
        ButtonReserveCancelExecute.setOnClickListener(this);
        // 予約設定確認ボタン
        buttonUpdateSettingExecute = (Button) findViewById(R.id.ButtonUpdateSettingExecute);
        // イベントリスナ設定
        buttonUpdateSettingExecute.setOnClickListener(this);
        // ボタン非表示(一般)
        buttonUpdateSettingExecute.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        if (isProcessing) {
            return;
        }
        super.onClick(view);

        // Both ID checks run on the clicked view independently. The update button passes
        // customizeId and this screen's form name on to the present-setting form.
        int id = view.getId();
        // reserve_cancel_executeボタン押下時
        if (id == R.id.ButtonReserveCancelExecute) {
            reserveCancelExecute();
        }
        // 予約設定ボタン押下時
        if (id == R.id.ButtonUpdateSettingExecute) {
            // 現在設定画面に遷移
            FormItem next = new FormItem("g-custom-present-setting");
            next.map.put("customizeId", customizeId);
            next.map.put("beforeActivity","g-custom-setting-reserve-check");
            gotoNextForm(next);
        }
    }

    /**
     * 予約済設定画面初期表示設定を行う.
     */
    private void updatePresentSetting() {
        // ハンドラ
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 結果取得失敗の場合
                if (msg.what != 0) {
                    // A non-zero what value means the request itself failed, and the screen closes
                    // without a dialog.
                    finish();
                    return;
                }
                String outSettingDate;
                String setterName;
                String errorMsg;
                String setterType;
                // ハンドラから実業務処理を呼び出す（実行処理の場合）
                ArrayList<String> reserveSettingInfoParm = new ArrayList<String>();
                ArrayList<Map<String, String>> reserveSettingList2 = new ArrayList<Map<String, String>>();
                errorMsg = GCustomizeConnector
                        .getInstance()
                        .receiveGetReserveSettingInfo((String) msg.obj,
                                reserveSettingInfoParm, reserveSettingList2);

                // 取得成功
                if (errorMsg.equals("011000")) {
                    // All five values are reset first. A reply with an empty info list then leaves
                    // them empty instead of keeping a previous reply's values.
                    customizeId = "";
                    timeStamp = "";
                    outSettingDate = "";
                    setterName = "";
                    setterType = "";

                    // The info list is read by position: 0 is customizeId, 1 is timeStamp, 2 is
                    // the setter type, 3 is the setter name and 4 is the setting date.
                    if (reserveSettingInfoParm.size() != 0) {
                        customizeId = reserveSettingInfoParm.get(0);
                        timeStamp = reserveSettingInfoParm.get(1);
                        setterType = reserveSettingInfoParm.get(2);
                        setterName = reserveSettingInfoParm.get(3);
                        outSettingDate = reserveSettingInfoParm.get(4);
                    }
                    TextView TextViewSetDate = (TextView) findViewById(R.id.TextViewSetDate);
                    // A null or empty date shows as blank. Any other value is formatted by
                    // Utility.formatDateDateGLink.
                    if (outSettingDate == null || outSettingDate.equals("")) {
                        TextViewSetDate.setText("");
                    } else {
                        TextViewSetDate.setText(Utility
                                .formatDateDateGLink(outSettingDate));
                    }
                    TextView TextViewSetterName = (TextView) findViewById(R.id.TextViewSetterName);
                    TextViewSetterName.setText(setterName);
                    // 設定者がオーナーユーザの場合
                    if (setterType.equals(SETTER_OWNER)) {
                        // Only SETTER_OWNER "01" reveals the update button. With an empty info
                        // list the setter type is empty, so the button stays hidden.
                        buttonUpdateSettingExecute.setVisibility(View.VISIBLE);
                    }
                    // 予約済設定画面データ格納用リスト作成
                    setReserveSettingList(reserveSettingList2);
                    // 予約済設定画面設定表示設定
                    setView();
                    return;
                }
                // 111019
                else if (errorMsg.equals("111019")) {
                    // Code "111019" moves to the g-custom-error form with
                    // form_msg_no_requesting_now as its message. prepareNextFormParams passes the
                    // FormItem along.
                    FormItem formItemNext = new FormItem("g-custom-error");
                    formItemNext.map.put("message", getString(R.string.form_msg_no_requesting_now));
                    gotoNextForm(formItemNext);
                }
                // 111011
                else if (errorMsg.equals("111011")) {
                    // Codes "111011", "211000" and "211003" each show the dialog message
                    // DialogFactory.getErrMeg maps them to. Any other code shows the default error
                    // dialog. In every case handleError finishes the screen.
                    int dialogId = DialogFactory.getErrMeg(errorMsg);
                    handleError(dialogId);
                    return;
                }
                else if ((errorMsg.equals("211000")) || (errorMsg.equals("211003"))) {
                    int dialogId = DialogFactory.getErrMeg(errorMsg);
                    handleError(dialogId);
                    return;
                }
                else {
                    // エラーダイアログを表示して終了
                    handleError(R.string.dlg_msg_error_default);
                    return;
                }
            }
        };

        // 非同期処理実行
        GCustomizeAsyncTaskManager manager;
        manager = new GCustomizeAsyncTaskManager(this,
                "11014", handler);
        // 非同期処理実行
        manager.execute();
    }

    /**
     * 予約取消実行処理を行う.
     */
    private void reserveCancelExecute() {
        // ハンドラ
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                // 結果取得失敗の場合
                if (msg.what != 0) {
                    // As in the fetch handler, a failed request closes the screen without a
                    // dialog.
                    finish();
                    return;
                }

                String errorMsg;
                // next stays null for codes that show the error dialog, which skips the navigation
                // at the end.
                FormItem next = null;
                // ハンドラから実業務処理を呼び出す（実行処理の場合）
                errorMsg = GCustomizeConnector.getInstance().receiveExecuteReserveCancel((String) msg.obj);



                // 予約取消成功
                if (errorMsg.equals("011000")) {
                    // Success and codes "111015", "111016" and "111017" all lead to the
                    // cancel-complete form. Only the string stored under "message" differs, and
                    // that screen displays it.
                    next = new FormItem("g-custom-setting-reserve-cancel-complete");
                    next.map.put("message", getString(R.string.form_msg_reservation_was_canceled));
                }
                // 111015の場合
                else if (errorMsg.equals("111015")) {
                    next = new FormItem("g-custom-setting-reserve-cancel-complete");
                    next.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV015));
                }
                // 111016の場合
                else if (errorMsg.equals("111016")) {
                    next = new FormItem("g-custom-setting-reserve-cancel-complete");
                    next.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV016));
                }
                // 111017の場合
                else if (errorMsg.equals("111017")) {
                    next = new FormItem("g-custom-setting-reserve-cancel-complete");
                    next.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV017));
                }
                else {
                    // エラーダイアログを表示して終了
                    handleError(R.string.dlg_msg_error_default);
                }

                if (next != null) {
                    gotoNextForm(next);
                }
            }
        };
        // 非同期処理実行
        GCustomizeAsyncTaskManager manager;
        // The stored customizeId and timeStamp are sent as the two request arguments, in that
        // order. Before a successful fetch both are still the empty strings they were initialised
        // to.
        manager = new GCustomizeAsyncTaskManager(this,
                "11015", handler);
        // 非同期処理実行
        manager.execute(new String[] { customizeId, timeStamp });
    }

    /**
     * エラー発生時、ダイアログを表示して、ハンドラに制御を返す
     * @param msgId
     */
    private void handleError(int msgId) {
        // The dialog's callback handler finishes the activity on any message.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, handler);
    }

    /**
     * 予約済設定画面データ格納用リスト作成を行う.
     *
     * @param reserveSettingList2
     *            設定値情報
     */
    private void setReserveSettingList(
            ArrayList<Map<String, String>> reserveSettingList2) {

        // Grouping starts from a fresh list on every call, so repeated replies do not pile items
        // into old groups.
        reserveSettingList = new ArrayList<ArrayList<Map<String, String>>>();

        // Groups keep the order in which each groupId first appears, and items inside a group keep
        // their input order. For groupIds A, B, A the result is [[A1, A2], [B1]].
        for (Map<String, String> map : reserveSettingList2) {

            // 予約済設定画面データ格納用リストのサイズが0の場合
            if (reserveSettingList.size() == 0) {
                ArrayList<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
                menuList.add(map);
                reserveSettingList.add(menuList);
                continue;
            }
            // 同じグループIDのリストを探す
            else {
                // Each existing group is identified by the groupId of its first item. The first
                // group with an equal groupId takes the map.
                boolean equalsFlg = false;
                // 予約済設定画面データ格納用リストから、項目データを取り出す
                for (ArrayList<Map<String, String>> formList : reserveSettingList) {
                    // グループIDを比較
                    if (formList.get(0).get("groupId")
                            .equals(map.get("groupId"))) {
                        formList.add(map);
                        equalsFlg = true;
                        break;
                    }
                }
                // グループIDが等しくない場合
                if (!equalsFlg) {
                    // No group matched, so the map starts a new group at the end of the list.
                    ArrayList<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
                    menuList.add(map);
                    reserveSettingList.add(menuList);
                }
            }
        }
    }

    /**
     * 予約済設定画面設定表示処理を行う.
     */
	private void setView() {

	    // Group views are appended to LinearLayoutReserveSetting without removing earlier ones.
	    LinearLayout linearLayoutReserveSetting = (LinearLayout) findViewById(R.id.LinearLayoutReserveSetting);

	    DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float scale = displayMetrics.scaledDensity;

        // 予約済設定画面データ格納用リストをループ
        for (ArrayList<Map<String, String>> formList : reserveSettingList) {
            // グループ名
            String groupNm = formList.get(0).get("groupNm");
            // テキスト生成
            TextView TextViewGroupNm = new TextView(this);
            // テキストを設定
            TextViewGroupNm.setText(groupNm);
            // テキスト形式の設定
            TextViewGroupNm.setTextAppearance(
                    android.R.style.TextAppearance_Medium_Inverse);
            // 文字色指定
            TextViewGroupNm.setTextColor(ResourcesCompat.getColor(getResources(), R.color.car_service_line_backgroud, null));
            // 文字サイズ
            TextViewGroupNm.setTextSize(14.0f);
            // 文字の座標（左、上、右、下）
            TextViewGroupNm.setPadding(Util.dip2px(getApplicationContext(), 14), Util.dip2px(getApplicationContext(), 14), Util.dip2px(getApplicationContext(), 14), Util.dip2px(getApplicationContext(), 5));
            // グループ名を表示
            linearLayoutReserveSetting.addView(TextViewGroupNm);

            // ベースレイアウト生成
            LinearLayout linearLayout1 = new LinearLayout(this);
            // ベースレイアウトのパラメータを設置
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Each group's list sits in a full-width, vertical, white container between two
            // separator lines one pixel tall.
            linearLayout1.setLayoutParams(layoutParams5);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.setBackgroundColor(Color.WHITE);

            // 情報表示リストビュー
            ListView menuListView = new ListView(this);

            // 一行の高さ固定(一行42)
            int fixedWidth = 42;

            // 項目数を数える
            int itemCount = 0;
            // The list height is estimated from text length in Shift_JIS bytes, not measured from
            // the rows. Name lines are the byte count divided by 28, rounded up; value lines use
            // 36. Each item counts as the larger of the two, at least one. A 30-byte name with a
            // 20-byte value gives 2 and 1, so that item counts 2.
            for (Map<String, String> itemTemp : formList) {
                int itemNm = 0;
                int itemSetting = 0;
                // If the encoding is unsupported, the exception is only logged. The item keeps
                // whatever byte counts were already taken, zero if none, and so still counts as at
                // least one line.
                try {
                    //項目名のバイト数
                    itemNm = itemTemp.get("itemNm").getBytes("SJIS").length;
                    //設定値のバイト数
                    itemSetting = itemTemp.get("setNm").getBytes("SJIS").length;
                } catch (UnsupportedEncodingException e) {
                    // Exceptionをログへ出力
                    Log4z.fatal(e, "GCustomSettingReserveCheckActivity.setView");
                }

                // 項目名の行数（28バイトを超える場合は2行になる）
                int itemNmPerCnt = (itemNm + 27) / 28;

                // 項目設定の行数（36バイトを超える場合は2行になる）
                int itemSettingPerCnt = (itemSetting + 35) / 36;

                // Each item counts as the larger of its name and value line counts, at least one.
                itemCount += Math.max(1, Math.max(itemNmPerCnt, itemSettingPerCnt));
            }


            // 情報表示リストビュー表示パラメータを設置
            AbsListView.LayoutParams layoutParams4 = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, itemCount * DisplayUtil.dip2px(this, fixedWidth));

            // The ListView gets a fixed height of itemCount lines of 42dp each, converted by
            // DisplayUtil.dip2px. Three counted lines give 126dp.
            menuListView.setLayoutParams(layoutParams4);

            // リスト背景の色
            menuListView.setBackgroundColor(Color.WHITE);

            // リストの各項目の表示設定
            SimpleAdapter adapter = new SimpleAdapter(this, formList,
                    R.layout.form_list_row5_layout,
                    new String[] { "itemNm", "setNm" },
                    new int[] { R.id.row_textview1, R.id.row_textview2 });

            // リストにAdapterを設定
            menuListView.setAdapter(adapter);

            // ListViewを非活性（タッチ禁止）に設定
            menuListView.setEnabled(false);

            // hide footer bar line
            menuListView.setFooterDividersEnabled(false);

            // row separator's line
            View viewLine1 = new View(this);
            // 線の太さを設置
            LinearLayout.LayoutParams lineparam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
            viewLine1.setLayoutParams(lineparam1);
            // 線の背景の色
            viewLine1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.wheel_timebtn_pre, null));

            // A separate View is created for the bottom line because one View instance can be
            // attached to a parent only once.
            View viewLine2 = new View(this);
            // 線の太さを設置
            lineparam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
            viewLine2.setLayoutParams(lineparam1);
            // 線の背景の色
            viewLine2.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.wheel_timebtn_pre, null));

            // 一行目線追加
            linearLayout1.addView(viewLine1);
            // リストを表示
            linearLayout1.addView(menuListView);
            // 二行目線追加
            linearLayout1.addView(viewLine2);
            // リストのLayoutを追加
            linearLayoutReserveSetting.addView(linearLayout1);
        }
	}

	@Override
	protected Bundle prepareNextFormParams(FormItem item) {
		// The three forms this screen moves to (cancel complete, error and present setting)
		// receive the FormItem itself under "formItem". That is the key the cancel-complete screen
		// reads its message from. Any other action gets the base bundle unchanged.
		Bundle bundle = super.prepareNextFormParams(item);
		if (item.getAction().equals("g-custom-setting-reserve-cancel-complete")) {
			bundle.putSerializable("formItem", item);
			return bundle;
		}
		if (item.getAction().equals("g-custom-error")) {
		    bundle.putSerializable("formItem", item);
		    return bundle;
		}
		if (item.getAction().equals("g-custom-present-setting")) {
            bundle.putSerializable("formItem", item);
            return bundle;
        }

		return bundle;
	}

	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // The shared fields are cleared only after the base class teardown has run.
	    reserveSettingList = null;
	    customizeId = null;
	    timeStamp = null;
	    buttonUpdateSettingExecute = null;
	}
}
