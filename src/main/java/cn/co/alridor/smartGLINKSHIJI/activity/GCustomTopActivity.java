/*
 * Loads the customization request history in the background when the screen first starts, then
 * shows a three-row menu whose rows lead to forms. The history task's main-thread handler parses
 * the reply into historyList and copies the entries to display into historyDispList. It then calls
 * setMenu, whose click listener drives the rest. The first two rows each send a status request and
 * choose a FormItem from the parsed fields. The third row passes historyDispList to the history
 * list form. A failed task closes the activity at once; unhandled result codes show an error
 * dialog whose callback closes it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GCustomizeConnector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GCustomTopActivity extends BaseFormActivity {

    /**
     * Filled by receiveGetReqHistory with every parsed history entry; read only in the history
     * handler.
     */
    private List<Map<String, String>> historyList = new ArrayList<>();
    /**
     * Entries passed to the history list form; while it is empty, the adapter greys out and
     * disables the third row.
     */
    private List<Map<String, String>> historyDispList = new ArrayList<>();

    private LinearLayout list_view_layout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation from saved state, no layout is set and no request is sent; only a fresh
        // start loads history.
        if (savedInstanceState != null) {
            return;
        }

        setContentView(R.layout.form_list_glinl_normal_layout_remote_vehicle_setting);
        list_view_layout = (LinearLayout) findViewById(R.id.list_view_layout);

        // setMenu runs only from this request's handler, so the menu is filled only after history
        // arrives.
        getHistoryInfo();
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle nextFormParams = super.prepareNextFormParams(formItem);

        // Both actions pass the FormItem itself so the next form can read its map values, such as
        // "message" or "requestStatus".
        if (formItem.getAction().equals("g-custom-present-setting")) {
            nextFormParams.putSerializable("formItem", formItem);
        } else if (formItem.getAction().equals("g-custom-error")) {
            nextFormParams.putSerializable("formItem", formItem);
        }
        return nextFormParams;
    }

    private void getHistoryInfo() {

        // Bound to the main looper so finish, dialogs and list updates run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                String resultCode = GCustomizeConnector.getInstance().receiveGetReqHistory(
                        (String) msg.obj, historyList);
                // On "011000", keep an entry only if reqContents is "01" or "02" and resultDate is
                // not "02". For example, {"01","01"} is kept, {"02","02"} is dropped and
                // {"03","01"} is dropped.
                if (resultCode.equals("011000")) {
                    for (Map<String, String> item : historyList) {
                        String reqContents = item.get("reqContents");
                        String resultDate = item.get("resultDate");
                        if(reqContents.equals("01") || reqContents.equals("02")) {
                            if(!resultDate.equals("02")) {
                                historyDispList.add(item);
                            }
                        }
                    }
                    setMenu();
                    return;
                } else if (resultCode.equals("111018")) {
                        setMenu();
                    return;
                } else if (resultCode.equals("211000")
                        || resultCode.equals("211003")) {
                    // These two codes get their own message from DialogFactory; every other code
                    // falls through to the default error text.
                    int message = DialogFactory.getErrMeg(resultCode);
                    handleError(message);
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };
        (new AsyncTaskManager(this, "11017", handler)).execute();
    }

    private void getRequestStatusPresentSetting() {

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }

                ArrayList<String> response = new ArrayList<>();
                String resultCode = GCustomizeConnector.getInstance().receiveGetRequestStatus(
                        (String) msg.obj, response);
                // Only "011000" moves on; any other result code shows the default error dialog.
                if (resultCode.equals("011000")) {
                    // The parsed list holds the request status at index 0, the customize status at
                    // 1 and the customize id at 3; index 2 is not read here.
                    String requestStatus = response.get(0);
                    String customizeStatus = response.get(1);
                    String customizeId = response.get(3);
                    FormItem formItem;
                    // Customize status "05" sends the user to the error form with the
                    // not-configurable message, whatever the request status.
                    if (customizeStatus.equals("05")) {
                        formItem = new FormItem("g-custom-error");
                        formItem.map.put("message",
                                GCustomTopActivity.this.getString(R.string.form_msg_no_configurable));
                    } else {
                        formItem = new FormItem("g-custom-present-setting");
                        formItem.map.put("requestStatus", requestStatus);
                        formItem.map.put("customizeId", customizeId);
                        // Marks which screen opened the present-setting form.
                        formItem.map.put("beforeActivity", "gcustom-top");
                    }
                    gotoNextForm(formItem);
                    return;
                }

                handleError(R.string.dlg_msg_error_default);
            }
        };

        (new AsyncTaskManager(this, "11011", handler)).execute();
    }

    private void getRequestStatusSettingReserve() {

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }

                ArrayList<String> response = new ArrayList<>();
                String resultCode = GCustomizeConnector.getInstance().receiveGetRequestStatus((String) msg.obj, response);
                if (resultCode.equals("011000")) {
                    String requestStatus = response.get(0);
                    String customizeStatus = response.get(1);
                    // Customize status "05" is checked first and so wins over any request status.
                    // For example, request "11" with customize "05" opens the error form, not the
                    // reserve check. Only "11" reaches the reserve-check form. Codes "01", "12",
                    // "21" and "22" each map to their own message.
                    FormItem formItem = null;
                    if (customizeStatus.equals("05")) {
                        formItem = new FormItem("g-custom-error");
                        formItem.map.put("message", GCustomTopActivity.this.getString(R.string.form_msg_no_configurable));
                    } else if (requestStatus.equals("01")) {
                        formItem = new FormItem("g-custom-error");
                        formItem.map.put("message", GCustomTopActivity.this.getString(R.string.form_msg_no_requesting_now));
                    } else if (requestStatus.equals("11")) {
                        formItem = new FormItem("g-custom-setting-reserve-check");
                    } else if (requestStatus.equals("12")) {
                        formItem = new FormItem("g-custom-error");
                        formItem.map.put("message", GCustomTopActivity.this.getString(R.string.form_msg_getting_value_request));
                    } else if (requestStatus.equals("21")) {
                        formItem = new FormItem("g-custom-error");
                        formItem.map.put("message", GCustomTopActivity.this.getString(R.string.form_msg_change_of_preset_value));
                    } else if (requestStatus.equals("22")) {
                        formItem = new FormItem("g-custom-error");
                        formItem.map.put("message", GCustomTopActivity.this.getString(R.string.form_msg_getting_value_now));
                    }
                    
                    // A request status outside the handled codes leaves formItem null, so nothing
                    // happens and the menu stays open.
                    if(formItem != null) {
                        gotoNextForm(formItem);
                    }
                    return;
                }
                handleError(R.string.dlg_msg_error_default);
            }
        };
        (new AsyncTaskManager(this, "11011", handler)).execute();
    }

    /**
     * Shows an error dialog; its callback finishes the activity, so every error path ends this
     * screen.
     */
    private void handleError(int msgId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, handler);
    }


    /**
     * Builds the menu rows in a fixed order that the click listener relies on: 0 present
     * condition, 1 setup reservation, 2 history.
     */
    private void setMenu() {

        list_view_layout.setVisibility(View.VISIBLE);
        String[] str_list;
        
        str_list = new String[]{getString(R.string.form_btn_present_condition), getString(R.string.form_btn_reservation_of_setup),
                getString(R.string.form_btn_history)};
        
        // Each row uses form_list_row_layout, with the label placed in row_textview1.
        ExAdapter exAdapter = new ExAdapter(this, R.layout.form_list_row_layout, R.id.row_textview1, str_list);
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(exAdapter);
        listView.setScrollingCacheEnabled(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows 0 and 1 only send a request; navigation waits for the status reply in their
                // handlers.
                if (position == 0) {
                    getRequestStatusPresentSetting();
                } else if (position == 1) {
                    getRequestStatusSettingReserve();
                } else {
                    // The history row is handled here through ActivityFactory directly, attaching
                    // the filtered list under "historyList".
                    Bundle nextFormParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("gcustom-historylist"));
                    nextFormParams.putSerializable("historyList", (ArrayList)historyDispList);
                    ActivityFactory.getInstance().gotoNextForm(GCustomTopActivity.this, nextFormParams);
                }
            }
        });
    }

    /**
     * Row adapter that follows historyDispList: it disables and greys the history row while the
     * list is empty and hides the divider under the last row.
     */
    private class ExAdapter extends ArrayAdapter<Object> {
        private String[] menuStr;

        public ExAdapter(Context context, int resource, int textViewResourceId, Object[] str) {
            super(context, resource, textViewResourceId, str);
            // Kept to know the row count; the cast needs a String[], which setMenu passes.
            menuStr = (String[]) str;
        }

        @Override 
        public boolean isEnabled(int position) {
            // A disabled row does not fire onItemClick, so the third branch of the listener runs
            // only when historyDispList has entries.
            if (position == 2) {
                if (historyDispList == null || historyDispList.size() == 0) {
                    return false;
                } else {
                    return true;
                }
            }
            return true;
        }

        @Override 
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = super.getView(position, convertView, parent);
            TextView c_textView1 = (TextView) view.findViewById(R.id.row_textview1);
            ImageView arrowImage = (ImageView) view.findViewById(R.id.imageViewArrow);
            View lineView = (View) view.findViewById(R.id.view_len);

            // The look matches isEnabled: gray text and no arrow for an empty history row, black
            // text and an arrow otherwise.
            if (position == 2) {
                if (historyDispList == null || historyDispList.size() == 0) {
                    c_textView1.setTextColor(Color.GRAY);
                    arrowImage.setVisibility(View.GONE);
                } else {
                    c_textView1.setTextColor(Color.BLACK);
                    arrowImage.setVisibility(View.VISIBLE);
                }
            } else {
                c_textView1.setTextColor(Color.BLACK);
                arrowImage.setVisibility(View.VISIBLE);
            }

            // With three rows, only position 2 hides its divider line.
            if (position == menuStr.length - 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            return view;
        }

    }


}
