/*
 * Shows a read-only confirmation of the chosen preset settings and sends them to the server when
 * the execute button is tapped. onCreate reads a form item (its datetime and customizeId) and a
 * flat list of setting maps from the formParams bundle. It groups the maps by groupId into
 * presentSettingList and builds one header plus one disabled list per group. onClick flattens
 * presentSettingList back into groupId/itemId/setId maps for updatePresentSetting. That method
 * runs an async request, and a main-looper handler then either opens the completion screen with a
 * message picked from the result code or shows an error dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GCustomPresentSettingCheckActivity extends BaseFormActivity {

    /**
     * One inner list per groupId, in order of first appearance; every map in an inner list shares
     * that list's groupId, so element 0 can stand for the whole group.
     */
    private ArrayList<ArrayList<Map<String, String>>> presentSettingList = new ArrayList<>();
    /**
     * customizeId and timeStamp come from the incoming form item and are passed, customizeId
     * first, as the request arguments in updatePresentSetting.
     */
    private String customizeId = "";
    private String timeStamp = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FormItem formItem = null;
        ArrayList<Map<String, String>> formData = null;

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (intent != null) {
            // The form item and the setting list both come from the nested formParams bundle of
            // the launching intent.
            Bundle formParams = bundle.getBundle("formParams");
            if (formParams != null) {
                formItem = (FormItem) formParams.getSerializable("formItem");
                formData = (ArrayList<Map<String, String>>) formParams.getSerializable("formItemList");
            }
        }

        timeStamp = (String) formItem.map.get("datetime");
        customizeId = (String) formItem.map.get("customizeId");

        super.onCreate(savedInstanceState);
        // A restored instance returns here, so grouping and the per-group views are built only on
        // a fresh start.
        if (savedInstanceState != null) {
            return;
        }

        setPresentSettingCheckList(formData);
        setView();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        // The execute button is wired here so that onClick below receives its taps.
        Button button = (Button) findViewById(R.id.ButtonPresentSettingExecute);
        button.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Scrolls back to the top each time the window regains focus, so the summary starts at
            // the first group.
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollViewCheck);
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while isProcessing is set, so a request already in flight is not
        // started again from this screen.
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ButtonPresentSettingExecute) {
            ArrayList<Map<String, String>> list = new ArrayList<>();
            // Flattens the groups back into one request list, keeping group order and item order;
            // for example, groups [[A:i1, A:i3], [B:i2]] become A/i1, A/i3, B/i2. Each entry
            // carries only groupId, itemId and setId.
            for (ArrayList<Map<String, String>> oneGroupList : presentSettingList) {
                for (Map<String, String> map : oneGroupList) {
                    Map<String, String> item = new HashMap<>();
                    item.put("groupId", oneGroupList.get(0).get("groupId"));
                    item.put("itemId", map.get("itemId"));
                    item.put("setId", map.get("setId"));
                    list.add(item);
                }
            }
            updatePresentSetting(list);
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle formData = super.prepareNextFormParams(item);

        // Only the completion action gets the item attached under formItem, which the complete
        // screen reads to show its message.
        if (item.getAction().equals("g-custom-present-setting-complete")) {
            formData.putSerializable("formItem", item);
        }
        return formData;
    }

    private void updatePresentSetting(final ArrayList<Map<String, String>> list) {
        // Bound to the main looper so finishing, navigating and dialogs all happen on the UI
        // thread.
        Handler receiveUpdatePresentSetting = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // A non-zero what ends the screen without reading a result; only what 0 carries
                // the response XML in obj.
                if (message.what != 0) {
                    finish();
                } else {

                    String receiveXml = (String) message.obj;
                    String resultCode = GCustomizeConnector.getInstance().receiveUpdatePresentSetting(receiveXml);


                    // Each of these five codes leads to the completion screen, differing only in
                    // the message resource stored under message.
                    if (resultCode.equals("011000")) {
                        FormItem item = new FormItem("g-custom-present-setting-complete");
                        item.map.put("message", getString(R.string.form_msg_completion_setting));
                        gotoNextForm(item);
                    } else if (resultCode.equals("111011")) {
                        FormItem item = new FormItem("g-custom-present-setting-complete");
                        item.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV011));
                        gotoNextForm(item);
                    } else if (resultCode.equals("111012")) {
                        FormItem item = new FormItem("g-custom-present-setting-complete");
                        item.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV012));
                        gotoNextForm(item);
                    } else if (resultCode.equals("111013")) {
                        FormItem item = new FormItem("g-custom-present-setting-complete");
                        item.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV013));
                        gotoNextForm(item);
                    } else if (resultCode.equals("111014")) {
                        FormItem item = new FormItem("g-custom-present-setting-complete");
                        item.map.put("message", getString(R.string.dlg_msg_error_result_code_1VV014));
                        gotoNextForm(item);
                    } else if (resultCode.equals("211000") || resultCode.equals("211003")) {
                        int error = DialogFactory.getErrMeg(resultCode);
                        handleError(error);
                    } else {
                        handleError(R.string.dlg_msg_error_default);
                    }
                }
            }
        };

        // The manager is given the flattened list before execute, and execute receives customizeId
        // and timeStamp in that order.
        GCustomizeAsyncTaskManager manager = new GCustomizeAsyncTaskManager(this, "11013", receiveUpdatePresentSetting);
        manager.setGCustomizeInfo(list);
        manager.execute(new String[]{customizeId, timeStamp});
    }

    private void handleError(int error) {
        // The dialog's handler ignores every message, so closing the dialog leaves this screen as
        // it is.
        Handler errorHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, error, errorHandler);
    }

    /**
     * Groups maps by groupId with a linear search over the existing groups, appending each map to
     * the first match. Example: groupIds A, B, A produce [[A1, A3], [B2]], and group order follows
     * first appearance. An empty input yields an empty list. The size-0 branch seeds only the
     * first group.
     */
    private void setPresentSettingCheckList(ArrayList<Map<String, String>> list) {
        presentSettingList = new ArrayList<>();
        for (Map<String, String> map : list) {
            ArrayList<Map<String, String>> temp;
            if (presentSettingList.size() == 0) {
                temp = new ArrayList<>();
                temp.add(map);
                presentSettingList.add(temp);
                continue;
            }

            boolean isFound = false;
            for (ArrayList<Map<String, String>> oneList : presentSettingList) {
                if (oneList.get(0).get("groupId").equals(map.get("groupId"))) {
                    oneList.add(map);
                    isFound = true;
                    break;
                }
            }
            if (isFound == false) {
                temp = new ArrayList<>();
                temp.add(map);
                presentSettingList.add(temp);
            }
        }
    }

    /**
     * For each group, adds a padded header showing groupNm, then a white container holding a list
     * of itemNm/setNm rows.
     */
    private void setView() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayoutSettingCheck);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float scale = metrics.scaledDensity;
        float scaleRow = metrics.scaledDensity;
        float scaleList = metrics.scaledDensity;

        for (ArrayList<Map<String, String>> list : presentSettingList) {
            TextView TextViewGroupName = new TextView(this);
            TextViewGroupName.setText(list.get(0).get("groupNm"));
            TextViewGroupName.setTextAppearance(android.R.style.TextAppearance_Medium_Inverse);
            TextViewGroupName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.car_service_line_backgroud, null));
            TextViewGroupName.setTextSize(14);
            // Util.dip2px converts 14 to pixels for the current display, giving equal padding on
            // all four sides.
            TextViewGroupName.setPadding(
                    Util.dip2px(getApplicationContext(), 14),
                    Util.dip2px(getApplicationContext(), 14),
                    Util.dip2px(getApplicationContext(), 14),
                    Util.dip2px(getApplicationContext(), 14));
            layout.addView(TextViewGroupName);

            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layParam);
            linearLayout.setBackgroundColor(Color.WHITE);

            ListViewToScrollView listView = new ListViewToScrollView(this);

            for (Map<String, String> map : list) {
                int nm1Line = 0;
                int nm2Line = 0;
                try {
                    nm1Line = map.get("itemNm").getBytes("SJIS").length;
                    nm2Line = map.get("setNm").getBytes("SJIS").length;
                } catch (UnsupportedEncodingException e) {
                    Log4z.fatal(e, "GCustomPresentSettingCheckActivity.setView");
                }
                nm1Line += 27;
                nm1Line = nm1Line / 28;

                nm2Line += 35;
                nm2Line = nm2Line / 36;
            }

            listView.setBackgroundColor(Color.WHITE);
            SimpleAdapter adapter = null;

            // SimpleAdapter binds itemNm to row_textview1 and setNm to row_textview2 in each row
            // of form_list_row5_layout.
            adapter = new SimpleAdapter(
                    this,
                    list,
                    R.layout.form_list_row5_layout,
                    new String[]{"itemNm", "setNm"},
                    new int[]{R.id.row_textview1, R.id.row_textview2});

            listView.setAdapter(adapter);

            // Disabled so the rows do not react to taps; the screen is only for review before
            // executing.
            listView.setEnabled(false);
            listView.setFooterDividersEnabled(false);
            linearLayout.addView(listView);
            layout.addView(linearLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references this screen held once it is destroyed.
        presentSettingList = null;
        customizeId = null;
        timeStamp = null;
    }

}
