/*
 * Turns the spot search result held by AppMain into a list of rows, each opening the spot detail
 * screen, and offers a button that clears that shared result and closes the screen.
 * prepareFormData runs before super.onCreate so its rows are already in the intent extras as
 * "formData". Each row stores its phone and a "lat,lng" string in millionths of a degree in its
 * map. prepareNextFormParams hands the row on as "formItem", where SpotDetailActivity reads it.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * 观赏地点检索后的一览表画面的Activity。
 */
public class SpotListActivity extends BaseFormActivity {

    /**
     * 删除检索结果按钮
     */
    private Button buttonEdit = null;

    /**
     * 观赏地点检索结果
     */
    private SpotSearchResult spotList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.putSerializable("formData",
                    prepareFormData());
            intent.putExtras(extras);
        }
        super.onCreate(savedInstanceState);
        // 设置标签菜单
        setTabMenuBar(AppMain.getContractForm());
    }

    @Override
    protected ArrayList<FormItem> prepareFormData() {

        ArrayList<FormItem> list = new ArrayList<FormItem>();
        spotList = AppMain.getSpotList();
        // A null result gives an empty list with no footer row.
        if (spotList == null) {
            return list;
        }
        int count = spotList.size();
        for (int i = 0; i < count; i++) {
            String locationName = spotList.getItem(i, "titleNoFormatting");
            // When the title equals the first address line, the second address line is used as the
            // name instead.
            if (locationName.equals(spotList.getItem(i, "addressLines", 0))) {
                locationName = spotList.getItem(i, "addressLines", 1);
            }
            String locationAddress = spotList.getItem(i, "streetAddress");
            String telNo = spotList.getItem(i, "phoneNumbers", 0, "number");
            // 设置经纬度
            String strLat = Integer
                    .toString((int) (Utility.parseDouble(spotList.getItem(i,
                            "lat")) * 1e6));
            // Both coordinates are scaled by 1e6 and cut toward zero by the int cast, e.g.
            // 35.6812365 becomes "35681236".
            String strLng = Integer
                    .toString((int) (Utility.parseDouble(spotList.getItem(i,
                            "lng")) * 1e6));
            FormItem formItem = new FormItem("id" + i, locationName,
                    locationAddress, "spot-detail", 0);
            formItem.map.put("telno", telNo);
            formItem.map.put("location", strLat + "," + strLng);
            list.add(formItem);
        }

        // A type-13 footer row is always appended after the results, so even an empty search
        // yields one row.
        list.add(new FormItem(13, "idfooter", ""));

        return list;
    }

    /**
     * 迁移到APP目的Action 设置传递参数（选中的地点）
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem newFormItem) {

        Bundle args = super.prepareNextFormParams(newFormItem);
        // The selected row goes under "formItem" for every action, not just "spot-detail".
        args.putSerializable("formItem", newFormItem);
        return args;
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        buttonEdit = (Button) findViewById(R.id.ButtonEdit);
        buttonEdit.setText(R.string.form_btn_delete_spot_list);
        buttonEdit.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buttonEdit = null;
    }


    @Override
    public void onClick(View view) {
        if (isProcessing) {
            return;
        }
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.ButtonEdit:
                // 删除UI中显示的内容
                if (spotList != null) {
                    // clear empties the shared result object held by AppMain, not just this
                    // screen's copy, before the screen finishes.
                    spotList.clear();
                }
                finish();
                break;
        }
    }
}
