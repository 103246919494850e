/*
 * Shows the names of spare parts handed over by the calling screen as a ListView, under a header
 * image downloaded from a service URL. resetControls wires the back button, inflates the header,
 * starts the image download, and attaches the header to partsList. onCreate then reads the parts
 * from the intent and binds one row per part with a SimpleAdapter. partsList is only assigned in
 * resetControls, so it must run before onCreate reaches setAdapter.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.SparePartsBean;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintenanceDetailPartsActivity extends BaseFormActivity {
    private ListView partsList;

    private ArrayList<SparePartsBean> partsBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When recreated from saved state, this returns before any adapter is set, leaving only
        // the header in the list.
        if (null != savedInstanceState) {
            return;
        }
        final Intent intent = getIntent();
        final Bundle bundle = intent.getExtras();
        // Callers must put a Bundle under "formParams" holding a parcelable list under
        // "partslist", because the loop below reads partsBeans directly.
        Bundle serializableBundle= bundle.getBundle("formParams");

        if (serializableBundle != null) {
            partsBeans = serializableBundle.getParcelableArrayList("partslist");
        }
        List<Map<String, String>> list = new ArrayList<Map<String,String>>();
        for(int i= 0;i<partsBeans.size();i++) {
            // Each part becomes a one-entry map keyed "partname", which the adapter binds to
            // text_item_part. For example, three beans give three rows.
            Map<String, String> map = new HashMap<String, String>();
            map.put("partname", partsBeans.get(i).getPartsName());
            list.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, list,R.layout.item_parts,
                new String[]{"partname"}, new int[]{R.id.text_item_part});
        // The header was added in resetControls before this adapter is set, so it stays above the
        // part rows.
        partsList.setAdapter(adapter);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView pagebackImg = (ImageView) findViewById(R.id.page_back);
        pagebackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_parts_header, null);
        ImageView partsTop = (ImageView) view.findViewById(R.id.img_parts_top);
        DisplayUtil.setAdaptationView(this,partsTop,224);
        // The image address comes from GbmoInterface for service key "C8001". httpClientUtils
        // downloads it into the header's partsTop view.
        String gbmoUrl = GbmoInterface.getServiceUrl("C8001");
        httpClientUtils.getInstance().httpClientDownImage(this,gbmoUrl,partsTop);
        partsList = (ListView) findViewById(R.id.list_parts);
        // The inflated header becomes the list's first item and scrolls together with the part
        // rows.
        partsList.addHeaderView(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen. Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
