/*
 * Shows the destinations passed in the intent as checkbox rows, all checked at first, with a
 * footer row at the end. The user can untick rows and then cancel, register the checked rows to
 * G-Memory, or pass them to Zenryoku guidance after a member status check. onCreate builds the
 * form data and stores it in the extras before the superclass runs. The row click listener copies
 * each checkbox state into its FormItem. addGMemory and doWithZenryokuStatus later read only those
 * checked flags.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryInfo;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * 着荷先選択画面
 */
public class OpsReceivesDestEditActivity extends BaseFormActivity {

  /**
   * Set in resetControls and cleared in onDestroy.
   */
  private LinearLayout linearLayoutFooter = null;

  /**
   * ラインクリックリスナー
   */
  private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      // Taps are ignored while the base form is loading, so the checked state cannot change under
      // a pending load.
      if (loading) {
        return;
      }

      hideKeyboard();

      // ListView の FormAdapter インスタンスを取得
      FormAdapter bpAdapter = (FormAdapter) parent.getAdapter();

      // FormItem の選択を切り替えます（行選択する場合のみ連動）
      FormItem item = (FormItem) bpAdapter.getItem(position);
      // Rows with a null or empty action cannot be toggled.
      if (item == null || item.getAction() == null || item.getAction().equals("")) {
        return;
      }

      // The row view must be a LinearLayout whose first child is the CheckBox. Copying the toggled
      // state into the item keeps the adapter data in step with the screen, and the later actions
      // read that data.
      CheckBox checkBox = (CheckBox) ((LinearLayout) view).getChildAt(0);
      checkBox.toggle();
      item.setChecked(checkBox.isChecked());
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The form data must be put into the extras before super.onCreate runs. putExtras writes the
    // changed bundle back into the intent. If the intent has no extras, no formData is stored.
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {
      extras.putSerializable("formData", prepareFormData());
      intent.putExtras(extras);
    }

    super.onCreate(savedInstanceState);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected ArrayList<FormItem> prepareFormData() {

    ArrayList<FormItem> itemList = new ArrayList<FormItem>();
    ArrayList<FormItem> items = new ArrayList<FormItem>();
    FormItem in;
    FormItem out;

    // Without formParams, itemList stays empty and the screen shows only the footer row.
    if (getIntent().getExtras() != null && getIntent().getExtras().getBundle("formParams") != null) {
      Bundle params = getIntent().getExtras().getBundle("formParams");
      itemList = (ArrayList<FormItem>) params.getSerializable("formItemList");
    }

    // 着荷先の項目（タイプ13のフッター以外）をチェック済みのチェックボックス項目（タイプ6）で画面表示
    int size = itemList.size();
    for (int i = 0; i < size; i++) {
      in = itemList.get(i);

      // Input type 13 items are skipped so that only the footer added below appears. Every other
      // item becomes a checked type 6 row that keeps its id, value, extra, action, telno and
      // location. For example, three destinations plus one type 13 item give three rows plus the
      // new footer, four items in all.
      if (in.getType() != 13) {
        out = new FormItem(6, in.getId(), in.getValue(), in.getExtra(), in.getAction(), true, true);
        out.map.put("telno", in.map.get("telno"));
        out.map.put("location", in.map.get("location"));

        out.setChecked(true);
        items.add(out);
      }
    }

    // 一番下にフッター項目を表示
    items.add(new FormItem(13, "idfooter", ""));

    return items;
  }

  @Override
  protected Bundle prepareNextFormParams(FormItem item) {
    // Adds the chosen item under "formItem" to the bundle built by the superclass.
    Bundle params = super.prepareNextFormParams(item);
    params.putSerializable("formItem", item);
    return params;
  }

  @Override
  protected void resetControls() {

    updateFormTitle();

    // Check descendant ListView control.
    mListView = (FormView) findViewById(R.id.formBody);
    if (mListView != null) {
      mListView.setOnItemClickListener(checkBoxItemClickListener);
      FormAdapter itemAdapter = new FormAdapter(this, new ArrayList<FormItem>());
      mListView.setAdapter(itemAdapter);
    }

    mListView.setItemsCanFocus(false);
    // Multiple choice lets several destinations stay checked at once.
    mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    Button btn;

    // [キャンセル] button.
    btn = (Button) findViewById(R.id.ButtonEdit);
    btn.setText(R.string.form_btn_cancel);
    btn.setOnClickListener(this);

    // The footer is shown first and hidden only when neither optional button is visible.
    boolean hasZenryoku = false;
    boolean hasGMemory = false;
    linearLayoutFooter = (LinearLayout) findViewById(R.id.LinearLayoutFooter);
    linearLayoutFooter.setVisibility(View.VISIBLE);

    // [この場所へ行く] button.
    btn = (Button) findViewById(R.id.ButtonGoHere);
    btn.setOnClickListener(this);
    if (AppMain.isZenryokuAnnaiInstalled()) {
      hasZenryoku = true;
      btn.setVisibility(View.VISIBLE);
    } else {
      btn.setVisibility(View.GONE);
    }

    // [Gメモリに登録] button.
    btn = (Button) findViewById(R.id.ButtonRegisterGMemory);
    btn.setOnClickListener(this);
    if (AppMain.hasGLinkContract()) {
      hasGMemory = true;
      btn.setVisibility(View.VISIBLE);
    } else {
      btn.setVisibility(View.GONE);
    }

    // Hides the footer when neither Zenryoku guidance is installed nor a G-Link contract exists.
    if (!hasZenryoku && !hasGMemory) {
      LinearLayout linear = (LinearLayout) findViewById(R.id.LinearLayoutFooter);
      linear.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    linearLayoutFooter = null;
  }

  @Override
  public void onClick(View view) {

    // While isProcessing is true, clicks return before the superclass sees them.
    if (isProcessing == true) {
      return;
    }

    super.onClick(view);

    int id = view.getId();
    if (id == R.id.ButtonEdit) {
      // [キャンセル] button
      finish();

    } else if (id == R.id.ButtonRegisterGMemory) {
      // [Gメモリに登録] Button
      FormAdapter adapter = (FormAdapter) mListView.getAdapter();
      // If the adapter reports nothing checked, an error dialog is shown and no request is sent.
      if (!adapter.isChecked()) {
        // 未チェックの場合はエラーダイアログを表示
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_no_item_selected);
        return;
      }

      // チェック済みの地点のみGメモリに登録
      addGMemory();

    } else if (id == R.id.ButtonGoHere) {
      // [この場所へ行く] Button
      // 全力案内の会員ステータスチェック
      recheckZenryokuUser("goHere", "");
    }
  }

  @Override
  protected void doWithZenryokuStatus(String requestStatus, String extra) {

    // The superclass handles the status first. Only the "goHere" request from onClick is handled
    // here.
    super.doWithZenryokuStatus(requestStatus, extra);

    if (requestStatus.equals("goHere")) {
      // 選択している項目を全て全力案内に渡す
      FormAdapter adapter = (FormAdapter) mListView.getAdapter();
      if (!adapter.isChecked()) {
        // 未チェックの場合はエラーダイアログを表示
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_no_item_selected);
        return;
      }

      // Gathers the checked rows in list order. The unchecked rows are left out.
      int size = adapter.getCount();
      FormItem item;
      ArrayList<FormItem> items = new ArrayList<FormItem>();
      for (int i = 0; i < size; i++) {
        item = (FormItem) adapter.getItem(i);
        if (item.isChecked()) {
          items.add(item);
        }
      }

      // 全力案内ログイン
      if (AppMain.getZenryokuUser().getStatus().equals("0")) {
        // 既にログインしている場合は全力案内を起動
        runZenryoku(items);

      } else {
        // ログインしていない場合は、全力案内のログイン画面を経由する
        gotoNextForm(new FormItem("zenryoku-guide"));
      }
    }
  }

  /**
   * Register the geographical location and address name(checked) to G-Memory.
   */
  private void addGMemory() {

    // The handler runs on the main looper, so the dialogs and finish happen on the UI thread. A
    // task result other than TASK_OK returns without showing any dialog.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (msg.what != AsyncTaskManager.TASK_OK) {
          return;
        }

        // 通信結果を解析
        String json = (String) msg.obj;
        String code = GMemoryConnector.getInstance().receiveAdd(json);

        // receiveAdd turns the JSON into a result code. One code shows the completed message, one
        // shows the limit-over error, and any other code shows the default error. All three paths
        // end by finishing the activity.
        if (code.equals("016000")) {
          handleSuccess(R.string.dlg_msg_register_completed);
        } else if (code.equals("102001")) {
          handleError(R.string.dlg_msg_error_limit_over);
        } else {
          handleError(R.string.dlg_msg_error_default);
        }
      }
    };

    GMemoryAsyncTaskManager manager = new GMemoryAsyncTaskManager(this, "02003", handler, true, false);

    FormAdapter adapter = (FormAdapter) mListView.getAdapter();

    FormItem item;
    String name;
    String address;

    // Each checked row adds one GMemoryInfo to the same manager. One execute call then sends them
    // all.
    int size = adapter.getCount();
    for (int i = 0; i < size; i++) {
      item = (FormItem) adapter.getItem(i);
      if (!item.isChecked()) {
        continue;
      }

      name = Utility.trim(this, item.getValue());
      address = Utility.trim(this, item.getExtra());

      // After trimming, the name is cut to 50 characters and the address to 100. For example, a
      // 60-character name keeps only its first 50.
      if (name != null && name.length() > 50) {
        name = name.substring(0, 50);
      }
      if (address != null && address.length() > 100) {
        address = address.substring(0, 100);
      }

      String lat = "";
      String lon = "";
      String locStr = (String) item.map.get("location");
      // The location is split on commas. Only a split into exactly two parts fills lat and lon.
      // Any other result, such as a single value, leaves both empty strings.
      String[] arr = locStr.split(",");
      if (arr.length == 2) {
        lat = MyLocation.getLatitudeStr(arr[0], false, 2);
        lon = MyLocation.getLongitudeStr(arr[1], false, 2);
      }

      GMemoryInfo info = new GMemoryInfo();
      info.setName(name);
      info.setLat(lat);
      info.setLon(lon);
      info.setAddress(address);
      info.setTelNo(Utility.trim(this, (String) item.map.get("telno")));
      manager.setgMemories(info);
    }

    // Runs once after the loop, covering every checked row.
    manager.execute();
  }

  /**
   * ダイアログにエラーメッセージを表示し、処理を終了する
   * @param id 表示するメッセージ文字列のリソースＩＤ
   */
  private void handleError(int id) {
    // The error dialog gets a handler that finishes the activity when the dialog sends it a
    // message.
    Handler errorHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        finish();
      }
    };
    DialogFactory.show(this, DialogFactory.DialogType.ERROR, id, errorHandler);
  }

  /**
   * ダイアログに成功メッセージを表示し、処理を終了する
   * @param id 表示するメッセージ文字列のリソースＩＤ
   */
  private void handleSuccess(int id) {
    // Same as handleError, but uses an information dialog for the success message.
    Handler errorHandler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        finish();
      }
    };
    DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, id, errorHandler);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    switch (keyCode) {
      // A menu key release returns false without calling the superclass. Only the superclass's
      // menu-key handling is skipped here.
      case KeyEvent.KEYCODE_MENU:
        return false;

      default:
        // キー指定がない場合は処理を呼び出し元に任せる
        return super.onKeyUp(keyCode, event);
    }
  }
}
