/*
 * Shows a destination list built from the FormItem in the intent's "formParams". Each entry in its
 * "receives" list becomes one row, followed by the picked item and a footer item. The rebuilt list
 * is put into the intent extras as "formData" before base creation. The select button opens the
 * edit screen with that list. The register button sends every non-footer row to the favourites
 * service in one task. The go-here button checks the guidance user status and either starts
 * guidance over the non-footer rows or opens the guidance form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryInfo;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * オペレーター受信：目的地リスト
 *
 */
public class OpsReceivesDestActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //修復用フォームデータ
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The list is rebuilt and written into the extras before super.onCreate, so the extras
            // already hold "formData" when base creation runs. With no extras, nothing is written.
            bundle.putSerializable("formData", prepareFormData());
            intent.putExtras(bundle);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected ArrayList<FormItem> prepareFormData() {
        ArrayList<FormItem> formData = new ArrayList<FormItem>();
        Bundle formParams = null;
        if (getIntent().getExtras() != null)
            formParams = getIntent().getExtras().getBundle("formParams");
        FormItem formItem = formParams != null ? (FormItem) formParams.getSerializable("formItem") : null;
        // Without a passed item the list is empty, with not even a footer.
        if (formItem == null)
            return formData;

        String pickName = formItem.getValue();//ピック名称
        //ピック詳細
        if (formItem.map.get("receives") != null) {
            // Each received entry becomes a new "ops-receives-detail" row that copies id, value,
            // extra, header, telno and location. For example, two entries plus the pick and the
            // footer give four items.
            for (FormItem formData2 : (ArrayList<FormItem>) formItem.map.get("receives")) {
                FormItem formItem2 = new FormItem(formData2.getId(), formData2.getValue(), formData2.getExtra(),"ops-receives-detail", 0);
                //施設名称
                formItem2.map.put("header", (String) formData2.map.get("header"));

                //電話番号
                String displaytelno = (String) formData2.map.get("telno");
                formItem2.map.put("telno", displaytelno);
                //座標
                String displaylocation = (String) formData2.map.get("location");
                formItem2.map.put("location", displaylocation);
                formData.add(formItem2);
            }
        }
        // The picked item itself is added after the received entries, using its value as the row
        // name.
        FormItem formItem2 = new FormItem(formItem.getId(), pickName, formItem.getExtra(),"ops-receives-detail", 0);
        //施設名称
        formItem2.map.put("header", (String) formItem.map.get("header"));
        //電話番号
        String displaytelno = (String) formItem.map.get("telno");
        formItem2.map.put("telno", displaytelno);
        //座標
        String displaylocation = (String) formItem.map.get("location");
        formItem2.map.put("location", displaylocation);
        formData.add(formItem2);
        //フッター
        FormItem formFooter = new FormItem(13, "idfooter", "");
        formData.add(formFooter);

        return formData;
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle formParams = super.prepareNextFormParams(formItem);
        if (formItem.getAction().equals("ops-receives-detail")) {
            //オペレーター受信：詳細
            formParams.putSerializable("formItem", formItem);
        } else if (formItem.getAction().equals("ops-receives-dest-edit")) {
            //目的地リスト：編集
            formParams.putSerializable("formItemList", formData);
        }
        return formParams;
    }

    @Override
    protected void resetControls () {
        super.resetControls();

        Button btnEdit = (Button) findViewById(R.id.ButtonEdit);
        btnEdit.setText(R.string.form_btn_select);
        btnEdit.setOnClickListener(this);

        // Counts the footer buttons that stay visible. When both are hidden, the whole footer
        // layout is hidden too.
        int visibleNum = 0;//表示中のフッターボタン数
        Button btnGoHere = (Button) findViewById(R.id.ButtonGoHere);
        btnGoHere.setOnClickListener(this);
        if (AppMain.isZenryokuAnnaiInstalled()) {
            btnGoHere.setVisibility(View.VISIBLE);
            ++visibleNum;
        } else {
            btnGoHere.setVisibility(View.GONE);
        }

        Button btnRegister = (Button) findViewById(R.id.ButtonRegisterGMemory);
        btnRegister.setOnClickListener(this);
        if (AppMain.hasGLinkContract()) {
            btnRegister.setVisibility(View.VISIBLE);
            ++visibleNum;
        } else {
            btnRegister.setVisibility(View.GONE);
        }

        if (visibleNum == 0)
            ((LinearLayout)findViewById(R.id.LinearLayoutFooter)).setVisibility(View.GONE);
    }

    @Override
    public void onClick (View v) {
        if (isProcessing)
            return;

        super.onClick(v);

        int id = v.getId();
        if (id == R.id.ButtonEdit) {
            // The item exists only to carry the "ops-receives-dest-edit" action into gotoNextForm.
            FormItem dummyFormItem = new FormItem("ops-receives-dest-edit");
            gotoNextForm(dummyFormItem);
        } else if (id == R.id.ButtonRegisterGMemory) {
            //お気に入り登録
            addGMemory();
        } else if (id == R.id.ButtonGoHere) {
            // Guidance starts only after recheckZenryokuUser reports back through
            // doWithZenryokuStatus with the tag "goHere".
            recheckZenryokuUser("goHere", "");
        }
    }

    protected void doWithZenryokuStatus(String tag, String status) {
        super.doWithZenryokuStatus(tag, status);
        if (tag.equals("goHere")) {
            if (AppMain.getZenryokuUser().getStatus().equals("0"))
            {
                // フッター以外の項目で案内する
                ArrayList<FormItem> guideItems = new ArrayList<FormItem>();
                // Collects every item except the last one, which is the footer. With three items,
                // indexes 0 and 1 are added. With one item, j is 0 and nothing is added.
                int i = 0, j = formData.size() - 1;
                while (i < j) {
                    guideItems.add(formData.get(i++));
                }

                runZenryoku(guideItems);
            }
            else
            {
                // Any status other than "0" opens the "zenryoku-guide" form instead of running
                // guidance.
                FormItem formItem = new FormItem("zenryoku-guide");
                gotoNextForm(formItem);
            }
        }
    }

    /**
     * お気に入り登録
     */
    private void addGMemory() {

        Handler finishHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only TASK_OK is handled, so a canceled or failed task shows no dialog.
                switch(msg.what){
                    case AsyncTaskManager.TASK_OK :
                    { String xmlResponse = (String)msg.obj ;
                        String apiStatus = GMemoryConnector.getInstance().receiveAdd(xmlResponse);
                        String status = "999999";

                        if (apiStatus.equals("016000")) {
                            status = "016000";
                        } else if (apiStatus.equals("026009")) {
                            status ="026009";
                        } else if(apiStatus.equals("102001")) {
                            status = "102001";
                        } else if(apiStatus.equals("999999")){
                            status ="999999";
                        }
                        // Success shows the completed message. 102001 shows the limit-over error,
                        // and every other status, including 026009, shows the default error.
                        if (status.equals("016000")) {
                            handleSuccess(R.string.dlg_msg_register_completed);
                        } else if(status.equals("102001")){
                            handleError(R.string.dlg_msg_error_limit_over);
                        }else {
                            handleError(R.string.dlg_msg_error_default);
                        }
                        break;
                    }
                }
            }
        };

        GMemoryAsyncTaskManager wsTask = new GMemoryAsyncTaskManager(this, "02003", finishHandler, true, false);
        for (FormItem fd : formData) {
            // Items whose type is 13 are skipped, which is the value the footer item is built
            // with.
            if (fd.getType() == 13)
                continue;

            String facName        = Utility.trim(this, fd.getValue());
            String facAddress     = Utility.trim(this, fd.getExtra());
            // Names are cut to 50 characters and addresses to 100. For example, a 60-character
            // name keeps its first 50 characters.
            if (facName != null && facName.length() > 50) {
                facName = facName.substring(0, 50);
            }
            if (facAddress != null && facAddress.length() > 100) {
                facAddress = facAddress.substring(0, 100);
            }
            String latitude = "", longitude = "";
            String[] locations = ((String) fd.map.get("location")).split(",");
            // The location must split into exactly two comma-separated parts. Otherwise latitude
            // and longitude are sent as empty strings.
            if (locations.length == 2) {
                latitude = MyLocation.getLatitudeStr(locations[0], false, 2);
                longitude = MyLocation.getLongitudeStr(locations[1], false, 2);
            }
            GMemoryInfo gm = new GMemoryInfo();
            gm.setName(facName);
            gm.setLat(latitude);
            gm.setLon(longitude);
            gm.setAddress(facAddress);
            gm.setTelNo(Utility.trim(this, (String) fd.map.get("telno")));

            // Each row is added to the same task, so every row goes out in the single execute call
            // below.
            wsTask.setgMemories(gm);
        }

        wsTask.execute();
    }

    // エラー処理
    private void handleError(final int statusId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        // The dialog's handler does nothing, so after an error the screen stays open with its list
        // unchanged.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, statusId, handler);
    }

    private void handleSuccess(final int statusId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, statusId, handler);
    }
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_MENU){//MENUキーの無効化
            return false;   //イベント消費しない。
        }
        return super.onKeyUp(keyCode, event);

    }
}
