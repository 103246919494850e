/*
 * Lists the insurance point entries passed in by the previous form and offers a help form and a
 * back icon. onCreate unpacks the list from the launch parameters and hands it to the adapter of
 * the inherited list view. resetControls wires the two icons, and onClick handles their clicks.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

import java.util.ArrayList;

public class GBookIntegralActivity extends BaseFormActivity {

    private ArrayList<FormItem> insurancePointData;
    private ImageView page_back;
    private ImageView explain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            return;
        }

        Bundle formParams = getIntent().getBundleExtra("formParams");
        // The list sits under the "data" key of the map inside the FormItem, which is itself
        // stored under "data" in formParams; a restored instance skips this step.
        FormItem item = (FormItem) formParams.getSerializable("data");
        insurancePointData = (ArrayList<FormItem>) item.map.get("data");
        FormAdapter formAdapter = (FormAdapter) mListView.getAdapter();
        formAdapter.updateItems(insurancePointData);


    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = findViewById(R.id.page_back);
        explain = findViewById(R.id.explain);

        page_back.setOnClickListener(this);
        explain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base onClick is not called, so only these two ids react.
        if (v.getId() == R.id.explain) {
            FormItem formItem = new FormItem("insurance_point_help_key");
            gotoNextForm(formItem);
        } else if (v.getId() == R.id.page_back) {
            finish();
        }
    }
}
