/*
 * Shows a fixed list of nine region names from string resources and opens the next dealer-search
 * form for the tapped region. Only the tapped row's index is passed on, as "position", so the next
 * form must read regions in the same order that getAreaStr builds them: 0 is the first resource
 * and 8 the last.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

import java.util.ArrayList;

public class DlrSearchAreaActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start builds the list; a restore from saved state returns right after the
        // base setup.
        if(savedInstanceState != null) {
            return;
        }
        setContentView(R.layout.form_list_glinl_normal_layout);

        // Listview
        ListView list_view = (ListView) findViewById(R.id.list_view);
        // MenuBar
        setTabMenuBar(AppMain.getContractForm());

        ArrayList<String> area = getAreaStr();

        // Populate List
        ArrayAdapter<String> compList = new ArrayAdapter<>(this, R.layout.form_list_row_layout,R.id.row_textview1, area);
        
        list_view.setAdapter(compList);

        list_view.setScrollingCacheEnabled(false);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle formParams;
                formParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dlrsearch-place"));
                // The row index is the only selection data passed; with the order below, tapping
                // the third row sends 2.
                formParams.putInt("position", position);
                ActivityFactory.getInstance().gotoNextForm(DlrSearchAreaActivity.this, formParams);
            }
        });
    }

    private ArrayList<String> getAreaStr(){
        // The order here defines what each index means to the next form, so reordering or
        // inserting entries changes which region a position refers to.
        ArrayList<String> areaStr = new ArrayList<>();
        areaStr.add(getString(R.string.form_msg_hokaido_area));
        areaStr.add(getString(R.string.form_msg_tohoku_area));
        areaStr.add(getString(R.string.form_msg_kantou_area));
        areaStr.add(getString(R.string.form_msg_hokuriku_area));
        areaStr.add(getString(R.string.form_msg_cyubu_area));
        areaStr.add(getString(R.string.form_msg_kinki_area));
        areaStr.add(getString(R.string.form_msg_cyugoku_area));
        areaStr.add(getString(R.string.form_msg_shikoku_area));
        areaStr.add(getString(R.string.form_msg_kyusyu_area));
        return areaStr;
    }


}
