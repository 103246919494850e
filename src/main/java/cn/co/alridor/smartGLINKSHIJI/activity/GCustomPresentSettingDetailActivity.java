/*
 * Lists the available set kinds for one setting item as checkbox rows and returns the kind the
 * user taps to the caller. prepareFormData reads the form item and setKinds from formParams,
 * builds one row per kind with the current setItemId checked, and estimates the list height.
 * onCreate stores those rows in the intent extras before the base class starts. resetControls
 * installs an empty adapter, updateData fills it and applies the estimate, and
 * onWindowFocusChanged replaces the estimate with measured row heights. A tap checks only the
 * chosen row and finishes with RESULT_OK.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.form.MyCarFormAdapter;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;

public class GCustomPresentSettingDetailActivity extends BaseFormActivity {

    private String groupId = "";
    private String itemId = "";
    private String groupName = "";
    private String itemName = "";

    /**
     * Estimated pixel height from prepareFormData, which updateData applies until focus remeasures
     * the rows.
     */
    private int listHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The rows are built and put under formData before super.onCreate, so they are already in
        // the extras when it runs.
        if (bundle != null) {
            ArrayList<FormItem> formData = prepareFormData();
            bundle.putSerializable("formData", formData);
            intent.putExtras(bundle);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ArrayList<FormItem> prepareFormData() {
        ArrayList<FormItem> formData = new ArrayList<>();
        FormItem formItem = null;
        ArrayList<Map<String, String>> setKinds = null;
        groupName = "";
        itemName = "";

        Bundle b = getIntent().getExtras();
        if (b != null) {
            Bundle params = b.getBundle("formParams");
            if (params != null) {
                formItem = (FormItem) params.getSerializable("formItem");
                setKinds = (ArrayList<Map<String, String>>) params.getSerializable("formItemList");
            }
        }

        // Without a form item the list stays empty and the id and name fields keep their reset or
        // initial values.
        if (formItem == null) {
            return formData;
        } else {
            groupId = (String) formItem.map.get("groupId");
            itemId = (String) formItem.map.get("itemId");
            groupName = (String) formItem.map.get("groupName");
            itemName = (String) formItem.map.get("itemName");
        }

        String setItemId = (String) formItem.map.get("setItemId");
        boolean itemEditable = (boolean) (Boolean) formItem.map.get("itemEditable");

        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A base row is 52 scaled units tall, and each extra line of the name adds 10.
        int rowHeight = (int) (metrics.scaledDensity * 52);
        int oneLineDefHeight = (int) (metrics.scaledDensity * 10);
        int allRowHeight = 0;

        for (Map<String, String> map : setKinds) {
            String id = map.get("setKinId");
            String val = map.get("setKinName");

            // Each row uses the set-kind id and name, and the row matching setItemId starts
            // checked so the current choice is visible.
            FormItem item = new FormItem(6, id, val, "", "", itemEditable, itemEditable);
            if (id.equals(setItemId)) {
                item.setChecked(true);
            }
            formData.add(item);

            int valLen = 0;
            try {
                valLen = val.getBytes("SJIS").length;
            } catch (UnsupportedEncodingException e) {
                Log4z.fatal(e, "MyCarSettingGSecurityActivity.setSeruciryNoticeSetup");
            }
            int line = valLen / 44;
            if (valLen % 44 == 0) {
                line--;
            }

            // The extra 1 px per row matches the per-row pixel added when measuring in
            // onWindowFocusChanged.
            int current = rowHeight + oneLineDefHeight * line + 1;
            allRowHeight = allRowHeight + current;
        }

        // 8 px is added once for the whole list, the same margin used in onWindowFocusChanged.
        listHeight = allRowHeight + 8;

        return formData;
    }

    @Override
    protected void resetControls() {
        updateFormTitle();
        TextView groupNameText = (TextView) findViewById(R.id.TextViewGroupName);
        groupNameText.setText("【" + groupName + "】");
        TextView itemNameText = (TextView) findViewById(R.id.TextViewItemName);
        itemNameText.setText(itemName);
        mListView = (FormView) findViewById(R.id.formBody);
        if (mListView != null) {
            mListView.setOnItemClickListener(checkBoxItemClickListener);
            // The adapter starts empty; updateData later supplies formData and the estimated
            // height.
            MyCarFormAdapter mAdapter = new MyCarFormAdapter(this, new ArrayList<FormItem>());
            mListView.setAdapter(mAdapter);
        }

        mListView.setItemsCanFocus(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Sums the measured heights of the rows currently laid out, adding 1 px each and 8 px
            // overall, and uses that instead of the estimate; the local total leaves the
            // listHeight field unchanged.
            int count = mListView.getChildCount();
            int listHeight = 0;
            for (int i = 0; i < count; i++) {
                View view = mListView.getChildAt(i);
                int h = view.getHeight();
                listHeight = listHeight + (h + 1);
            }

            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            listHeight = listHeight + 8;
            params.height = listHeight;
            mListView.requestLayout();
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollviewDetail);
            scrollView.scrollTo(0, 0);
        }
    }


    @Override
    protected void updateData() {
        if (mListView != null && formData != null) {
            MyCarFormAdapter mAdapter = (MyCarFormAdapter) mListView.getAdapter();
            mAdapter.updateItems(formData);
            mListView.setFooterDividersEnabled(false);
            mListView.getLayoutParams().height = listHeight;
            mListView.requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        groupId = null;
        itemId = null;
        groupName = null;
        itemName = null;
    }

    private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps are ignored while loading is set.
            if (loading) {
                return;
            }
            hideKeyboard();

            MyCarFormAdapter mAdapter = (MyCarFormAdapter) mListView.getAdapter();
            // Unchecks the checkbox (child 1 of each row layout) in every row that currently has a
            // view; positions with no view are skipped.
            for (int i = 0; i < mListView.getCount(); i++) {
                LinearLayout listLayout = (LinearLayout) mListView.getChildAt(i);
                if (listLayout == null) {
                    continue;
                }
                CheckBox check = (CheckBox) listLayout.getChildAt(1);
                if (check.isChecked()) {
                    check.toggle();
                }

            }

            FormItem selectedFormItem = (FormItem) mAdapter.getItem(position);
            LinearLayout layout = (LinearLayout) view;

            // Then checks the tapped row, leaving exactly one checked box among the rows that are
            // laid out.
            CheckBox checkBox = (CheckBox) layout.getChildAt(1);
            if (!checkBox.isChecked()) {
                checkBox.toggle();
            }


            // The caller receives the ids this screen was opened with, plus the chosen kind's id
            // and name.
            Intent intent = new Intent();
            intent.putExtra("groupId", groupId);
            intent.putExtra("itemId", itemId);
            intent.putExtra("setItemId", selectedFormItem.getId());
            intent.putExtra("setItemName", selectedFormItem.getValue());

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

}
