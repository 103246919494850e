/*
 * Shows the details of one G-Customize update history entry. Header fields come from the
 * "historyDetail" map in the intent's "formParams" bundle. Request "11018" then fetches detail
 * rows for its "coustomizeId". On success, setHistoryDetailList groups the rows by "groupId" into
 * historyDetailList. setView then adds one header and one white list block per group to
 * LinearLayoutForm. An error shows a dialog whose handler closes the screen, and cancellation or
 * out of service closes it directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * G-Customize更新履歴詳細画面
 */
public class GCustomHistoryDetailActivity extends BaseFormActivity{
  
  private List<List<Map<String, String>>> historyDetailList = 
      new ArrayList<List<Map<String, String>>>();
  // 表示用日付Key
  private String KEY_DISP_DATE = "dispDate";
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null) {
          return;
      }
      
      setContentView(R.layout.form_g_custom_history_detail_layout);
      Bundle extras = this.getIntent().getExtras(); 
      
      HashMap<String, String> hashMap = 
          (HashMap<String, String>) extras.getBundle("formParams").getSerializable("historyDetail");
      
      TextView topTextView = (TextView)findViewById(R.id.my_appraise_interdealer);
      String resultDateVal = hashMap.get("resultDateVal");
      // Only the exact value "OK" selects hint2; anything else, including a missing value, selects
      // hint3.
      if("OK".equals(resultDateVal)){
        topTextView.setText(
            this.getString(R.string.form_msg_update_history_hint2));
      }else{
        topTextView.setText(
            this.getString(R.string.form_msg_update_history_hint3));
      }
      
      TextView dateTxt = (TextView) findViewById(R.id.address_item_phone);
      dateTxt.setText(hashMap.get(KEY_DISP_DATE));
      
      TextView setterTxt = (TextView) findViewById(R.id.textView3);
      setterTxt.setText(this.getString(R.string.form_msg_setter) +
          hashMap.get("setterVal"));
      
      getHistoryDetail(hashMap.get("coustomizeId"));
  }
  
  /**
   * 履歴詳細取得
   */
  private void getHistoryDetail(String coustomizeId) {
      Handler handler = new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message msg) {
              switch (msg.what) {
              case AsyncTaskManager.TASK_OK:
                  String result ="";
               // サーバからの受信メッセージをパースする
                  List<Map<String, String>> parseList = new ArrayList<Map<String, String>>();
                  result = GCustomizeConnector.getInstance().receiveGetReqHistoryDetail((String) msg.obj, parseList);
                  // "011000" is taken as success, and an empty row list still lands in setView
                  // with false. The codes "211000" and "211003" get their own message from
                  // DialogFactory; every other code shows the default error.
                  if (result.equals("011000")) {
                      // 成功
                      if(parseList.size() != 0) {
                        // リストに詳細を設定
                        setHistoryDetailList(parseList);
                        setView(true);
                      }else {
                        // 詳細データがない場合
                        setView(false);
                      }
                  } else if(result.equals("211000")
                      || result.equals("211003"))  {
                      // システムエラー
                      int warning = DialogFactory.getErrMeg(result);
                      handleError(warning);
                  }else {
                      handleError(R.string.dlg_msg_error_default);
                  }
                  break;
              // Cancellation or out-of-service closes the screen with no dialog.
              case AsyncTaskManager.TASK_CANCELED:
              case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                  finish();
                  break;
              default:
                  break;
              }
          }
      };
      
      AsyncTaskManager manager = new AsyncTaskManager(this, "11018", handler);
      // 処理開始
      manager.execute(new String[] { coustomizeId });
  }
  
  /**
   * エラーメッセージ表示処理
   * @param messageId エラーメッセージID
   */
  private void handleError(int messageId) {
      // Any message this handler receives closes the screen, so every error path ends the screen.
      Handler handler = new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message msg) {
            // 画面を閉じる
            GCustomHistoryDetailActivity.this.finish();
          }
      };
      DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
  }
  
  /**
   * リストに詳細を設定する
   * @param parseList
   */
  private void setHistoryDetailList(List<Map<String, String>> parseList) {
    // Rows are grouped by "groupId", keeping groups in order of first appearance and rows in
    // arrival order. Example: rows A1, B1, A2 become [[A1, A2], [B1]]. Each row is compared
    // against the first row of each existing group.
    for(Map<String, String> map : parseList) {
      if(historyDetailList.size() == 0){
        List<Map<String, String>> list = new ArrayList<Map<String,String>>();
        list.add(map);
        historyDetailList.add(list);
      }else{
        boolean issame = false;
        for(List<Map<String, String>> list : historyDetailList) {
          if(list.get(0).get("groupId").equals(map.get("groupId"))) {
            list.add(map);
            issame = true;
            break;
          }
        }
        if(!issame){
          List<Map<String, String>> list = new ArrayList<Map<String,String>>();
          list.add(map);
          historyDetailList.add(list);
        }
      }
    }
  }
  
  /**
   * 画面設定処理
   * @param isDetail データがあるかないかの区別
   */
  private void setView(boolean isDetail) {
      
      LinearLayout linearLayoutForm = (LinearLayout) findViewById(R.id.LinearLayoutForm);
      
      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      
      float scaledDensity = dm.scaledDensity;
      float scaledDensity2 = dm.scaledDensity;
      float scaledDensity3 = dm.scaledDensity;
      
      if(isDetail){
        for(List<Map<String, String>> list : historyDetailList) {
          // 全グループの表示
          TextView groupHeader = new TextView(this);
          // Each group's header shows "groupNm" from its first row.
          groupHeader.setText((String)list.get(0).get("groupNm"));
          groupHeader.setTextAppearance(this, android.R.style.TextAppearance_Medium_Inverse);
          groupHeader.setTextColor(ResourcesCompat.getColor(getResources(), R.color.car_service_line_backgroud, null));
          groupHeader.setTextSize(14);
          groupHeader.setPadding(Util.dip2px(getApplicationContext(), 14), 
              Util.dip2px(getApplicationContext(), 14), 
              Util.dip2px(getApplicationContext(), 14), 
              Util.dip2px(getApplicationContext(), 5));
          linearLayoutForm.addView(groupHeader);
          
          // グループ毎のデータ表示用LinearLayout
          LinearLayout groupLayout = new LinearLayout(this);
          groupLayout.setLayoutParams(
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT));
          groupLayout.setBackgroundColor(Color.WHITE);
          groupLayout.setOrientation(LinearLayout.VERTICAL);
          
         // リストを表示
         ListViewToScrollView listItem = new ListViewToScrollView(this);
          int tempTextLength1 = 0;
          int tempTextLength2 = 0;
          int tempLinePlus1 = 0;
          int tempLinePlus2 = 0;
          // 各項目の表示行数を計算する
          for(Map<String, String> map : list){
            try {
              // Lengths are counted in Shift_JIS bytes plus fixed padding. For example, an itemNm
              // of 3 bytes gives 3 + 20 + 7 = 30, and 30 / 28 = 1 extra line. If the encoding is
              // unavailable, the error is logged and the previous values are kept.
              tempTextLength1 = map.get("itemNm").getBytes("SJIS").length + 20 + 7;
              tempTextLength2 = map.get("setNm").getBytes("SJIS").length + 28 + 7;
            } catch (UnsupportedEncodingException e) {
              Log4z.fatal(e, this.getClass().getSimpleName() + ".setView");
            }
            tempLinePlus1 = tempTextLength1 / 28;
            tempLinePlus2 = tempTextLength2 / 36;
          }
          listItem.setBackgroundColor(Color.WHITE);
          // Each row's "itemNm" and "setNm" fill the two text views of form_list_row5_layout.
          SimpleAdapter simperAdapter = new SimpleAdapter(this, 
              list,     // listデータ
              R.layout.form_list_row5_layout,              // layout指定
              new String[] {"itemNm", "setNm"},    // key指定
              new int[] {
                  R.id.row_textview1,                   // id指定 TextView
                  R.id.row_textview2,                  // id指定 TextView
              });
          listItem.setAdapter(simperAdapter);
          // The list is disabled so its rows do not react to touches.
          listItem.setEnabled(false);
          listItem.setFooterDividersEnabled(false);
          
          // Two one-pixel lines frame the list above and below inside the group block.
          View line1 = new View(this);
          line1.setLayoutParams(
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
          line1.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.wheel_timebtn_pre, null));
          View line2 = new View(this);
          line2.setLayoutParams(
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
          line2.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.wheel_timebtn_pre, null));
          
          groupLayout.addView(line1);
          groupLayout.addView(listItem);
          groupLayout.addView(line2);
          
          linearLayoutForm.addView(groupLayout);
        }
      }else{
        // With no detail rows, only an empty TextView is added.
        linearLayoutForm.addView(new TextView(this));
      }
    }
}
