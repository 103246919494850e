/*
 * Shows one maintenance appointment picked on the list screen. onCreate reads the appointment
 * number and branch name from the formParams bundle and sends them as a small XML request with
 * code "31003". resetControls binds the views and starts an image download into
 * page_user_order_image. The main-thread handler parses the reply into a UserOrderInfo. For result
 * "031000" it fills and reveals the fields; for any other result it clears the text.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.UserOrderInfo;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

public class ResumeTopDetailActivity extends BaseFormActivity {
    private ImageView page_back,page_user_order_image;
    private TextView text_name,text_carnum,text_gongli,text_time;
    private LinearLayout info_layout;
    private String APPOINTMENT_NO,BRANCH_NAME;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state no parameters are read and no request is sent.
        if (null != savedInstanceState) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // Without formParams both values stay null, and the string concatenation below then sends
        // the literal text null inside each element.
        Bundle formParams = bundle.getBundle("formParams");
        if (formParams != null) {
            //从上个列表中获取服务网点名
            APPOINTMENT_NO=formParams.getString("APPOINTMENT_NO");
            BRANCH_NAME=formParams.getString("BRANCH_NAME");
        }
        getDataList();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = (ImageView) findViewById(R.id.page_back);
        text_name= (TextView) findViewById(R.id.page_user_order_name);
        info_layout= (LinearLayout) findViewById(R.id.info_layout);
        text_carnum= (TextView) findViewById(R.id.page_user_order_carnum);
        text_gongli= (TextView) findViewById(R.id.page_user_order_gongli);
        text_time= (TextView) findViewById(R.id.page_user_order_time);
        page_user_order_image= (ImageView) findViewById(R.id.page_user_order_image);
        DisplayUtil.setAdaptationView(this,page_user_order_image,170);

        httpClientUtils.getInstance().httpClientDownImage(this, GbmoInterface.getServiceUrl("30003"), page_user_order_image);
        page_back.setOnClickListener(this);

    }
    private void getDataList() {
        Handler maint_handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        UserOrderInfo userOrderInfo=new UserOrderInfo();
                        String err = InsurancePointConnector.getInstance().receiveSetInsuranceListInfo((String) msg.obj,userOrderInfo);

                        if (err.equals("031000")) {
                            text_name.setText(userOrderInfo.getBRANCH_NAME());
                            text_carnum.setText(userOrderInfo.getCARREGNO().trim());
                            text_gongli.setText(userOrderInfo.getAPPOINTMENT_ITEM());
                            // Date and trimmed period are joined with two spaces, e.g. date X and
                            // period "Y " show as "X  Y".
                            text_time.setText(userOrderInfo.getAPPOINTMENT_DATE() + "  " + userOrderInfo.getAPPOINTMENT_PERIOD().trim());
                            // The image and info block are made visible only here; the failure
                            // branch clears the text but leaves visibility unchanged.
                            page_user_order_image.setVisibility(View.VISIBLE);
                            info_layout.setVisibility(View.VISIBLE);
                        }else {
                            text_name.setText("");
                            text_carnum.setText("");
                            text_gongli.setText("");
                            text_time.setText("");
                        }
                        break;
                    // Any task result other than TASK_OK closes the screen.
                    default:
                        finish();
                        break;
                }
            }
        };
        // Both values are escaped before insertion, so a branch name such as "A&B" is sent as
        // "A&amp;B".
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        sb.append("<SPML><COMMON></COMMON>");
        sb.append("<APPOINTMENT_NO>" + escapeXml(APPOINTMENT_NO) + "</APPOINTMENT_NO>");
        sb.append("<BRANCH_NAME>" + escapeXml(BRANCH_NAME) + "</BRANCH_NAME>");
        sb.append("</SPML>");
        AsyncTaskManager userMainat = new AsyncTaskManager(ResumeTopDetailActivity.this, "31003", maint_handler,sb.toString());
        userMainat.execute();
    }

    // Escapes markup characters so values cannot alter the request XML
    private static String escapeXml(String value) {
        // TextUtils.htmlEncode replaces <, >, &, and both quote characters with entities; null is
        // returned unchanged.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
        }
    }
}
