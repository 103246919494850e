/*
 * Loads and shows one maintenance history record. onCreate reads ORIGINAL_ID, MILEAGE_SEQ and
 * JOB_NO from the "formParams" bundle. getDataList then puts them in an XML body and sends request
 * 24003 through AsyncTaskManager. A main-looper Handler parses the reply into a MaintenanceDetails
 * bean. It fills the photo and text views found in resetControls when SERVICE_FLG is "0", and
 * shows a dialog otherwise.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceDetails;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

/**
 * 保养历史详细画面的实现
 */
public class MyCarServiceHistoryDetailActivity extends BaseFormActivity {

    private ImageView iv_car_photo;
    private TextView tv_to_company_date;
    private TextView tv_to_company_kilo_nums;
    private TextView tv_to_company_dealer;
    private TextView tv_to_company_staff;
    private TextView tv_to_company_incust;
    private TextView tv_to_company_inspect;
    private TextView tv_to_company_advise;

    /**
     * Keys copied from formParams and embedded, in this order, into the request XML.
     */
    private String ORIGINAL_ID;
    private String MILEAGE_SEQ;
    private String JOB_NO;
    private String flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 当savedInstanceState不为null（Activity被回收了再启动时），返回。
        if (savedInstanceState != null) {
            // On recreation neither the parameters are read nor the request sent.
            return;
        }
        // 参数获取
        Bundle b = getIntent().getExtras().getBundle("formParams");

        if (b != null) {
            ORIGINAL_ID = b.getString("ORIGINAL_ID");
            MILEAGE_SEQ = b.getString("MILEAGE_SEQ");
            JOB_NO = b.getString("JOB_NO");
        }

        // 获取保养历史详细
        getDataList();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        this.iv_car_photo = (ImageView) findViewById(R.id.iv_car_photo);
        DisplayUtil.setAdaptationView(this, iv_car_photo, 159);
        this.tv_to_company_date = (TextView) findViewById(R.id.tv_to_company_date);
        this.tv_to_company_kilo_nums = (TextView) findViewById(R.id.tv_to_company_kilo_nums);
        this.tv_to_company_dealer = (TextView) findViewById(R.id.tv_to_company_dealer);
        this.tv_to_company_staff = (TextView) findViewById(R.id.textView_staff);
        this.tv_to_company_incust = (TextView) findViewById(R.id.textView_incust);
        this.tv_to_company_inspect = (TextView) findViewById(R.id.textView_inspect);
        this.tv_to_company_advise = (TextView) findViewById(R.id.textView_advise);
    }

    /**
     * 获取保养历史详细列表
     */
    private void getDataList() {

        // TASK_OK replies are parsed here; any other result closes the activity.
        Handler bh = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:

                        MaintenanceDetails bean = new MaintenanceDetails();
                        // 返回结果
                        String response = InsurancePointConnector.getInstance().receiveSetMaintenance((String) msg.obj, bean);
                        // ok时处理
                        if (response.equals("0E2000")) {
                            // 显示图片
                            if (bean.getMaintenanceHistoryDetail().getSERVICE_FLG().equals("0")){
                                // Loads IMAGE_URL from the reply's picture bean into the car photo
                                // view.
                                httpClientUtils.getInstance().httpClientDownImage(MyCarServiceHistoryDetailActivity.this, bean.getMypicture().getIMAGE_URL(), iv_car_photo);
                                //预约日程
                                String dataStr = bean.getMaintenanceHistoryDetail().getREGIST_DATE();
                                // Reformats REGIST_DATE between the two given patterns before
                                // display.
                                String result = Utility.formatDate(dataStr, "yyyy-MM-dd",
                                        "yyyy-MM-dd HH:mm:ss");
                                tv_to_company_date.setText(result);
                                //公里数
                                tv_to_company_kilo_nums.setText(bean.getMaintenanceHistoryDetail().getMILEAGE()+"km");
                                //经销商
                                tv_to_company_dealer.setText(bean.getMaintenanceHistoryDetail().getDEALER_NAME());
                                //职员名称
                                tv_to_company_staff.setText(bean.getMaintenanceHistoryDetail().getSERVICE_STAFF_NAME());
                                //点检人员名称
                                tv_to_company_incust.setText(bean.getMaintenanceHistoryDetail().getSERVICE_INCUST_NAME());
                                //检查员名称
                                tv_to_company_inspect.setText(bean.getMaintenanceHistoryDetail().getINSPECT_NAME());
                                //经销商建议
                                tv_to_company_advise.setText(bean.getMaintenanceHistoryDetail().getDEALAR_ADVISE());
                            }else {
                                // The OK listener is empty, so pressing OK triggers nothing
                                // further and the activity stays open.
                                DialogHint.showCustomServiceOeder(MyCarServiceHistoryDetailActivity.this, "通讯异常，请稍后重试", "OK",
                                        0, new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                            }
                                        });
                            }
                        }

                        break;

                    default:
                        MyCarServiceHistoryDetailActivity.this.finish();
                        break;
                }
            }
        };

        // The body holds an empty COMMON element, then the three keys as element text. For
        // example, JOB_NO "J1" becomes <JOB_NO>J1</JOB_NO> before the closing SPML tag.
        StringBuffer xmlParam = new StringBuffer();
        xmlParam.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + "<SPML>" + "<COMMON></COMMON>");
        xmlParam.append("<ORIGINAL_ID>" + ORIGINAL_ID + "</ORIGINAL_ID>");
        xmlParam.append("<MILEAGE_SEQ>" + MILEAGE_SEQ + "</MILEAGE_SEQ>");
        xmlParam.append("<JOB_NO>" + JOB_NO + "</JOB_NO>");
        xmlParam.append("</SPML>");
        // 获取保养历史详细列表
        AsyncTaskManager task = new AsyncTaskManager(this, "24003", bh, xmlParam.toString());
        task.execute();
    }
}
