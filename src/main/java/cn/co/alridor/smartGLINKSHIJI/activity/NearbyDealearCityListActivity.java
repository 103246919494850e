/*
 * A screen that runs one background request through AsyncTaskManager and closes itself when the
 * request does not end in TASK_OK. It binds a back image that finishes the activity and a ListView
 * whose item clicks do nothing. AdapterMyCity renders rows from a list of MyCardStockBeanList
 * items, each row showing empty text.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBeanList;

import java.util.List;

public class NearbyDealearCityListActivity extends BaseFormActivity {
    private ImageView list_images_back;
    private ListView listview;
    private AdapterMyCity adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restored from saved state, it returns right after super, so no views are bound, no
        // listeners are set and no request is sent.
        if (savedInstanceState != null) return;
        list_images_back= (ImageView) findViewById(R.id.list_images_back);
        listview= (ListView) findViewById(R.id.city_listview);

        // The request starts before the listeners are set. Its result arrives later through the
        // handler created in getDataList.
        getDataList();

        list_images_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Row taps are received but the handler body is empty, so they have no effect.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions,long id) {
            }
        });

    }

    private void getDataList(){
        // Bound to the main looper, so handleMessage runs on the UI thread and may call finish.
        // Any outcome other than TASK_OK, such as a cancel, closes the screen.
        Handler mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    MyCardStockBean bean = new MyCardStockBean();
                    String responsePacket = (String)msg.obj;
                } else {
                    finish();
                }
            }
        };
        // Created with an empty task code and the flag true, and executed with no arguments; the
        // outcome comes back only through mHandler.
        AsyncTaskManager mAsyncTaskManager = new AsyncTaskManager(this, "", mHandler,true);
        mAsyncTaskManager.execute();
    };
    /**
     * Row data comes from setList. getCount treats both null and an empty list as zero rows.
     */
    private class AdapterMyCity extends BaseAdapter{

        private Context context;
        private List<MyCardStockBeanList> mainlist;
        private AdapterMyCity(Context context) {
            this.context = context;
        }
        public void setList(List<MyCardStockBeanList> list) {
            this.mainlist = list;
        }
        @Override
        public int getCount() {
            if (mainlist!=null&&mainlist.size()>0) {
                return this.mainlist.size();
            }else {
                return 0;
            }

        }
        @Override
        public Object getItem(int position) {
            // Expects position to be below getCount, which ListView keeps to, so mainlist is
            // non-null whenever rows exist.
            return this.mainlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses the recycled row when given one, and inflates form_list_row7_layout only for
            // a new row.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.form_list_row7_layout, parent, false);
            }
            TextView citytextview = (TextView) ViewHolder.get(convertView, R.id.row_textview1);
            // Every row is set to empty text, whatever item is at that position.
            citytextview.setText("");
            return convertView;
        }

    }
}
