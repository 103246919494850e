/*
 * Shows a list of maintenance records fetched from the server and opens a detail screen for the
 * tapped record. resetControls binds the views, starts the request with code "31002" through
 * AsyncTaskManager, and adds a header and a footer row around the list. The main-thread handler
 * parses the reply into the shared mian field. Only when the result is "031000" does it install a
 * ResumeAdapter over that record list. Item clicks read the same mian list, so they do nothing
 * until a reply has been parsed.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.UserMainInfo;
import cn.co.alridor.smartGLINKSHIJI.util.UserMaintenance;

import java.util.ArrayList;
import java.util.List;

public class ResumeTopActivity extends BaseFormActivity {
    /**
     * Holds the parsed reply; each TASK_OK result replaces it with a new instance, and the item
     * click handler reads it to find the tapped record.
     */
    private UserMaintenance mian;
    private ListView data_list;
    private ImageView page_back;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back=(ImageView)findViewById(R.id.page_back);
        data_list=(ListView)findViewById(R.id.data_list);

        getDataList();
        View view= LayoutInflater.from(this).inflate(R.layout.item_list_head,null);
        // The header takes list position 0, so each data row sits one position below its index in
        // the record list; the footer follows the last row.
        data_list.addHeaderView(view);
        data_list.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_list_head,null));
        page_back.setOnClickListener(this);


        data_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到详情页
                if (mian == null || mian.getUserMainList() == null || position < 1 || position > mian.getUserMainList().size()) {
                    return;
                }
                // Positions are shifted by one for the header: with 3 records, positions 1 to 3
                // map to indices 0 to 2, while 0 (header) and 4 (footer) were already rejected by
                // the guard above; the record's appointment number and branch name go to the
                // "resume_top_detail" form as extras.
                Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("resume_top_detail"));
                params.putString("APPOINTMENT_NO",mian.getUserMainList().get(position-1).getAPPOINTMENT_NO());
                params.putString("BRANCH_NAME",mian.getUserMainList().get(position-1).getBRANCH_NAME());
                ActivityFactory.getInstance().gotoNextForm(ResumeTopActivity.this, params);
            }
        });
    }
    /**
     * 维保记录数据获取
     */
    private void getDataList() {
        Handler maint_handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any result other than TASK_OK closes the screen.
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        mian=new UserMaintenance();
                        // A null reply leaves the list without an adapter, so only the header and
                        // footer rows show.
                        if(null!=(String) msg.obj) {
                            String err = InsurancePointConnector.getInstance().receiveInsuranceList((String) msg.obj,mian);
                            // Any other result code also leaves the list without an adapter.
                            if (err.equals("031000")) {
                                ResumeAdapter resumeAdapter=new ResumeAdapter(ResumeTopActivity.this);
                                resumeAdapter.setList(mian.getUserMainList());
                                data_list.setAdapter(resumeAdapter);
                            }
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };

        AsyncTaskManager userMainat = new AsyncTaskManager(ResumeTopActivity.this, "31002", maint_handler);
        userMainat.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
        }
    }

    private class ResumeAdapter extends BaseAdapter{
        private Context context;
        private List<UserMainInfo> userMainlist;
        private ResumeAdapter(Context ctx){
            this.context=ctx;
        }
        /**
         * A null list is replaced by an empty one, so getCount returns 0 instead of failing.
         */
        private void setList(List<UserMainInfo> list) {
            if (null == list) {
                this.userMainlist = new ArrayList<UserMainInfo>();
            } else {
                this.userMainlist = list;
            }

        }


        @Override
        public int getCount() {
            return userMainlist.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views handed back by the list are reused; only missing rows are inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.formitem_my_service_list_history, parent, false);
            }

            TextView edate = ViewHolder.get(convertView, R.id.tv_date);
            TextView ename = ViewHolder.get(convertView, R.id.tv_car_name);
            TextView ekilo_nums = ViewHolder.get(convertView, R.id.tv_kilo_nums);
            TextView appraise= ViewHolder.get(convertView, R.id.my_mine_service_appraise);

            edate.setText(userMainlist.get(position).getAPPOINTMENT_DATE());
            ename.setText(userMainlist.get(position).getBRANCH_NAME());
            ekilo_nums.setText(userMainlist.get(position).getAPPOINTMENT_ITEM());
            // The appraisal view in the row layout is hidden for every row on this screen.
            appraise.setVisibility(View.GONE);

            return convertView;
        }
    }
}
