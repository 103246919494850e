/*
 * Lists nearby dealers from the "shop-list" maps in the intent, nearest first, each with its name
 * and a distance label, and opens the "der-search-shopinfo" form for the tapped shop. Sorting must
 * happen before setPrevList, because setPrevList replaces each raw "distance" number with its
 * label under the same key.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DlrSearchNearListActivity extends BaseFormActivity {

    private ImageView image_back;

    /**
     * KEY_DISTANCE equals the raw "distance" key, so after setPrevList that key holds text such as
     * "1.2km" instead of a number.
     */
    private String KEY_PREV = "prev";
    public String KEY_DISTANCE = "distance";
    public String KEY_DEALER_NAME = "dealer_name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            return;
        }
        setContentView(R.layout.form_list_glinl_normal_layout);

        // Listview
        ListView list_view = (ListView) findViewById(R.id.list_view);

        // back button
        image_back = (ImageView)findViewById(R.id.list_images_back);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DlrSearchNearListActivity.this.finish();
            }
        });



        ArrayList<Map<String, String>> shopList = null;
        Bundle redata = null;

        // Precondition: the extras hold "formParams" with "shop-list", whose maps carry an integer
        // "distance" string and a "dealer_name".
        Intent task = getIntent();
        Bundle data = task.getExtras();
        redata = data.getBundle("formParams");
        shopList = (ArrayList<Map<String, String>>) redata.getSerializable("shop-list");
        // sort shop
        sortShopList(shopList);
        setPrevList(shopList);
        // Populate List
        SimpleAdapter compList = new SimpleAdapter(this, shopList, R.layout.form_list_row8_layout,
                new String[] {KEY_DEALER_NAME, KEY_DISTANCE},
                new int[] {R.id.row_textview1, R.id.row_textview_number});

        list_view.setAdapter(compList);

        list_view.setScrollingCacheEnabled(false);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row item is the shop map itself; it is cast to HashMap, so the list entries
                // must be HashMaps.
                HashMap<String, String> shop = (HashMap<String, String>) ((ListView)parent).getItemAtPosition(position);

                Bundle formParams;
                formParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("der-search-shopinfo"));
                formParams.putSerializable("select-shop", (HashMap) shop);
                // "type" "1" and the false flag are passed as given to the shop info form.
                formParams.putString("type", "1");
                ActivityFactory.getInstance().gotoNextFormTop(DlrSearchNearListActivity.this, formParams, false);
            }
        });
    }


    /**
     * distanceで店舗リストをソートする
     *
     * @param	shopList 	店舗リスト
     * @return	なし
     */
    private void sortShopList(List<Map<String, String>> shopList) {
        Collections.sort(shopList, new Comparator< Map<String, String> >() {
            @Override
            public int compare(Map<String, String> o1, Map<String, String> o2) {
                int ret = 0;
                // Integer.valueOf throws on a missing or non-numeric distance; equal distances
                // compare as 0, so Collections.sort keeps their input order.
                int item1 = Integer.valueOf(o1.get("distance")).intValue();
                int item2 = Integer.valueOf(o2.get("distance")).intValue();
                if (item1 < item2) {
                    ret = -1;
                } else if (item1 > item2) {
                    ret = 1;
                }
                return ret;
            }
        });
    }

    private void setPrevList(List<Map<String, String>> shopList) {
        String dist = null;
        int distance = 0;
        for (Map<String, String> shop: shopList) {
            distance = Integer.valueOf(shop.get("distance")).intValue();
            // Under 1000 the metres are shown, e.g. 850 gives "850m"; otherwise kilometres with
            // one truncated decimal, e.g. 1234 gives "1.2km" and 1050 gives "1.0km".
            dist = (distance / 1000 == 0) ?
                    Integer.toString(distance) + "m" :
                    Integer.toString(distance / 1000) + "." + Integer.toString((distance % 1000) / 100) + "km";
            shop.put(KEY_DISTANCE, dist);
        }
    }
}
