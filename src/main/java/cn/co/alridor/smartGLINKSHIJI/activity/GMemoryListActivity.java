/*
 * Fetches a list of items with AsyncTaskManager and opens the detail screen for the one the user
 * picks. onCreate sets the title and wires the back button, then calls getGMemoryList; its
 * main-thread handler parses the response into formData and refreshes the list through updateData.
 * Picking a 'g-item' row needs both location permissions, and that row goes to the next form as
 * 'formItem' along with a TYPE_NAME title.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;

import java.util.ArrayList;

/**
 * Gメモ一覧
 */
public class GMemoryListActivity   extends BaseFormActivity{
    private LinearLayout formBody_layout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips the title setup and does not fetch the list again.
        if(savedInstanceState != null){
            return ;
        }
        // title
        TextView title = (TextView) findViewById(R.id.title);
        String GBookName = AppMain.getGbookReplaceName("GCOLLECTION_NAME");
        if (GBookName != null && !GBookName.equals("")) {
            // When a replacement name is configured, it replaces the 'G收藏' text inside the title
            // resource; otherwise the resource is shown unchanged.
            title.setText(getResources().getString(R.string.form_title_g_memory_list).replace("G收藏", GBookName));
        } else {
            title.setText(R.string.form_title_g_memory_list);
        }
        //返回
        ImageView footer = (ImageView)findViewById(R.id.page_back);
        footer.setOnClickListener(this);

        formBody_layout = (LinearLayout) findViewById(R.id.formBody_layout);

        //获取Gメモ一覧
        getGMemoryList();
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);
        // Only g-item rows get the clicked item attached under 'formItem', the key the detail
        // screen reads from formParams.
        if (item.getAction().equals("g-item")) {
            params.putSerializable("formItem", item);
        }
        return params;
    }

    @Override
    protected void gotoNextForm(FormItem itemClicked) {
        if (itemClicked.getAction().equals("g-item")) {
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION")
                    && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
                Bundle params = prepareNextFormParams(itemClicked);
                String GBookName = AppMain.getGbookReplaceName("GCOLLECTION_NAME");
                if (GBookName != null && !GBookName.equals("")) {
                    // TYPE_NAME becomes the detail screen's title in its onCreate, using the same
                    // name replacement as this screen's title.
                    params.putString("TYPE_NAME", getResources().getString(R.string.form_btn_gmemory_detail).replace("G收藏", GBookName));
                } else {
                    params.putString("TYPE_NAME", getString(R.string.form_btn_gmemory_detail));
                }
                ActivityFactory.getInstance().gotoNextForm(this, params, true);
            } else {
                PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
            }
        } else {
            super.gotoNextForm(itemClicked);
        }
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        int viewId = v.getId();
        // The base handler runs first, then the back image closes this screen.
        if(viewId == R.id.page_back){
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 已授权
        if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION")
                && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
            return;
        }
        // 未授权
        PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
    }



    private void getGMemoryList(){
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        ArrayList<FormItem> list = new ArrayList<>();
                        // receiveGetList fills list and returns a response code, and only '016000'
                        // is treated as success.
                        String responseCode = GMemoryConnector.getInstance().receiveGetList((String)msg.obj, list);
                        if (responseCode.equals("016000")) {
                            // A successful response with no rows shows a notice and hides the list
                            // body instead of showing an empty list.
                            if(list.size()<1){
                                DialogHint.showCustomServiceOeder(GMemoryListActivity.this, GMemoryListActivity.this.getString(R.string.dlg_msg_no_g_memory), "OK", 45, null);
                                formBody_layout.setVisibility(View.GONE);
                            } else {
                                formBody_layout.setVisibility(View.VISIBLE);
                                // The fetched rows replace formData before updateData, so the list
                                // shows only this response.
                                formData = list;
                                updateData();
                            }
                        } else {
                            DialogHint.showCustomServiceOeder(GMemoryListActivity.this, GMemoryListActivity.this.getString(R.string.dlg_msg_error_default), "OK", 45, null);
                        }
                        break;
                    }
                    // This case has no break and falls through, so a cancelled task also finishes
                    // the activity, the same as out of service.
                    case AsyncTaskManager.TASK_CANCELED: {
                    }
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE: {
                        finish();
                        break;
                    }
                }
            }
        };
        //获取Gメモ一覧
        AsyncTaskManager manager = new AsyncTaskManager(this, "02001", handler);
        manager.execute();
    }

    /**
     * Shows an error dialog whose handler finishes the activity when it receives any message.
     */
    private void handleError(int msgResId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgResId, handler);
    }

    private void handleWarning(int msgResId) {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, msgResId);
    }
}
