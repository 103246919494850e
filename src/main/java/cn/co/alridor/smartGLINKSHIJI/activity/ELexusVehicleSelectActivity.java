/*
 * Lists the vehicles from the sign-up step's FormItem as single-choice check rows and passes the
 * chosen VIN on to the vehicle-link step. resetControls builds one FormItem per vehicle map,
 * pre-selects the first row, stores the rows in formData and sizes the list view from the row
 * count. Tapping a row unchecks every attached checkbox, checks the tapped one and records it in
 * checkItem. The next button copies that row's id into the carried FormItem under eLexusvin,
 * switches its action to e-lexus-vehicle-link and navigates; prepareNextFormParams serializes the
 * item for that action only.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.form.MyCarFormAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 車両選択画面
 */
public class ELexusVehicleSelectActivity extends BaseFormActivity {

    /**
     * Number of vehicle rows, which updateData multiplies to set the list height.
     */
    private int lineCount = 0;

    /**
     * The FormItem received from the previous screen, reused and forwarded with the selected VIN.
     */
    private FormItem item = null;

    /**
     * The selected row; it stays null only when the vehicle list is empty, and then the next
     * button does nothing.
     */
    private FormItem checkItem = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // 車両選択
        final FormItem returnItem = (FormItem) formParams.getSerializable("formItem");
        item = returnItem;
        List<Map<String, String>> vehicles = (List<Map<String, String>>) returnItem.map.get("eLexuscarlist");

        ArrayList<FormItem> items = new ArrayList<FormItem>();
        boolean isFirst = true;
        String id,name;
        for(Map<String, String> vehicle : vehicles){
            id = vehicle.get("vin");
            name = vehicle.get("carName");

            // The VIN is passed as the row's id argument and the car name as its label; the next
            // button forwards checkItem.getId().
            FormItem carList = new FormItem(6, id , name,"", "",true, true);

            // 先頭の車両を選択状態にする
            if (isFirst) {
                carList.setChecked(true);
                checkItem = carList;
                isFirst = false;
            }

            items.add(carList);
        }

        lineCount = items.size();

        formData = items;

        updateData();

        ((Button)findViewById(R.id.Button_elexusclub_Login)).setOnClickListener(this);
        // リスト
        mListView = (FormView) findViewById(R.id.formBodyVehicleSelect);

        if (mListView != null) {
            // リストビューを操作する
            mListView.setOnItemClickListener(checkBoxItemClickListener);
            // The adapter starts with an empty list, and rows reach it only through updateData,
            // which copies formData into it.
            MyCarFormAdapter adapter = new MyCarFormAdapter(this, new ArrayList<FormItem>());
            mListView.setAdapter(adapter);
        }
        mListView.setItemsCanFocus(false);

    }

    @Override
    public void onClick(View v) {
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        AppMain.hideKeyboard(v.getWindowToken());

        switch (v.getId()) {
            // 次へボタン
            case R.id.Button_elexusclub_Login:

                // checkItem is null only when no vehicle rows were built, because every row tap
                // sets it.
                if (checkItem == null) {
                    // チェックが入ってなかったら、何もやらない
                } else {
                    // 車両選択画面遷移
                    item.setAction("e-lexus-vehicle-link");
                    // The selected row's id is stored under eLexusvin, the key the vehicle-link
                    // screen reads.
                    item.map.put("eLexusvin",checkItem.getId());
                    gotoNextForm(item);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Return(戻る)キーで、ログイン画面は戻さない
            case KeyEvent.KEYCODE_BACK:
                // ログイン画面では戻ると、終了になる
                if (formParams.getString("formId").equals("login")) {
                    // When this form's formId is login, the back key closes all activities;
                    // otherwise it uses the default handling. The menu key is consumed on key down
                    // and blocked on key up.
                    closeActivities();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case KeyEvent.KEYCODE_MENU:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void updateData() {
        if (mListView != null && formData != null) {
            ((MyCarFormAdapter) mListView.getAdapter()).updateItems(formData);
            mListView.setFooterDividersEnabled(false);

            TypedValue tv = new TypedValue();
            // Resolves the theme's preferred list row height; getDimension then converts it to
            // pixels using the display metrics.
            getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, tv, true);
            String s = TypedValue.coerceToString(tv.type, tv.data);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The height is (row height in px minus 15) times the row count: a 64 px row with 3
            // vehicles gives (64 - 15) * 3 = 147 px, and the int cast drops any fraction.
            int size = (int) ((tv.getDimension(metrics) - 15) * lineCount);
            mListView.getLayoutParams().height = size;
            mListView.requestLayout();
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle params = super.prepareNextFormParams(item);
        if (item.getAction().equals("e-lexus-vehicle-link")) {
            params.putSerializable("formItem", item);
        }
        return params;
    }


    private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps are ignored while loading is set.
            if (loading) {
                return;
            }
            hideKeyboard();
            MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();

            // チェックをやる
            // チェックBOXがすべてはずれる
            for (int i = 0; i < mListView.getCount(); i++) {
                // 車種
                LinearLayout linearLayout = (LinearLayout) mListView.getChildAt(i);
                // getChildAt returns null for positions without an attached view, so only attached
                // rows are unchecked. The cast expects the checkbox to be each row's first child.
                if (null != linearLayout) {
                    // チェックボックス
                    CheckBox checkBox = (CheckBox) linearLayout.getChildAt(0);
                    if (checkBox.isChecked()) {
                        checkBox.toggle();
                    }
                }
            }
            // チェックを入っているやつが特定
            checkItem = (FormItem) adapter.getItem(position);

            // チェックを入れる
            LinearLayout linearLayoutString = (LinearLayout) view;
            CheckBox checkBoxString = (CheckBox) linearLayoutString.getChildAt(0);
            // checkItem takes the adapter item at the tapped position. Toggling only when
            // unchecked leaves the tapped row checked even if it was already the selection.
            if (!checkBoxString.isChecked()) {
                checkBoxString.toggle();
            }

        }
    };

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }

}
