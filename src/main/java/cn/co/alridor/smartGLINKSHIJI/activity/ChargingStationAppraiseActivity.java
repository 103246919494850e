/*
 * Requests one station's appraisals and lists them. onCreate, on first creation only, calls
 * getStationAppraise, which uses stationId and listAppraise as set in resetControls. It wraps the
 * escaped station id in the request XML and runs it as E8030 through AsyncTaskManager. The
 * main-looper handler parses the answer with receiveStationAppraise into beans. On RESULT_OK it
 * fills the list with two-line rows; on any other code it shows an error dialog whose confirm
 * closes the screen. A task that does not report TASK_OK closes the screen at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingAppraiseBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

/**
 * 充电站评价一览（"chargingstation_appraise"）
 * <p>
 * The appraisals other users left for one charging station, newest as the server sends them.
 * Not the same screen as ChargingAppraiseActivity ("charging_appraise"), which is the form that
 * writes one appraisal (E8013) or shows the user's own (E8023). The station comes in formParams
 * "stationId" (ChargingStationDetailActivity adds it to every form it opens); the list is E8030
 * ("0E8000" OK), one appraisal per DETAIL with COMENT_DATE, SCORE, COMMENT and TAG_CODE as in the
 * E8023 answer.
 */
public class ChargingStationAppraiseActivity extends BaseFormActivity {

    /**
     * CODE value of a successful E8030 answer.
     */
    private static final String RESULT_OK = "0E8000";

    private ListView listAppraise;
    /**
     * Stays "" when there are no formParams and is then sent as an empty STATIONID.
     */
    private String stationId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen does not send the request again.
        if (savedInstanceState != null) {
            return;
        }
        getStationAppraise();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        if (formParams != null) {
            stationId = formParams.getString("stationId", "");
        }
        ImageView back = (ImageView) findViewById(R.id.img_chargingstation_back);
        back.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.text_chargingstation_title);
        title.setText(R.string.charging_recordstation_appraise_title);
        listAppraise = (ListView) findViewById(R.id.list_chargingstation);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_chargingstation_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    private void getStationAppraise() {
        // Bound to the main looper, so the list and dialog work in handleMessage runs on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failed task closes the screen without any message.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                List<ChargingAppraiseBean> appraises = new ArrayList<ChargingAppraiseBean>();
                String code = receiveStationAppraise((String) msg.obj, appraises);
                if (RESULT_OK.equals(code)) {
                    showAppraises(appraises);
                } else {
                    // An empty code, from a non-XML answer or one without CODE, is shown as
                    // "2E8999". Cancel leaves the empty list on screen, and confirm closes it.
                    DialogHint.showEConnectMessageDialog(ChargingStationAppraiseActivity.this, new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, TextUtils.isEmpty(code) ? "2E8999" : code, "请求发送失败。请稍后重试。§确定");
                }
            }
        };
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        param.append("<SPML><COMMON /><E-ML><SEQ>0001</SEQ>");
        param.append("<DATA><STATIONID>");
        // Escapes markup characters so the id cannot break the XML; "a&b" is sent as "a&amp;b".
        param.append(TextUtils.htmlEncode(stationId));
        param.append("</STATIONID></DATA></E-ML></SPML>");
        new AsyncTaskManager(this, "E8030", handler, param.toString(), true).execute();
    }

    private void showAppraises(List<ChargingAppraiseBean> appraises) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (ChargingAppraiseBean bean : appraises) {
            Map<String, String> row = new HashMap<String, String>();
            // Score "3" with date D gives "★★★☆☆  D", with two spaces between the stars and the
            // date.
            row.put("head", stars(bean.getScore()) + "  " + nullSafe(bean.getComentDate()));
            row.put("comment", nullSafe(bean.getComment()));
            rows.add(row);
        }
        // "head" fills the first line of each row and "comment" the second.
        listAppraise.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"head", "comment"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    private static String stars(String score) {
        int count = 0;
        try {
            // The score is clamped to 0–5: "7" gives 5 and "-2" gives 0; null and text such as
            // "abc" give 0.
            count = Math.max(0, Math.min(5, Integer.parseInt(score == null ? "0" : score.trim())));
        } catch (NumberFormatException e) {
            count = 0;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Filled stars for the score, then empty ones up to five.
            text.append(i < count ? '★' : '☆');
        }
        return text.toString();
    }

    private static String nullSafe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reads E8030: CODE, and one appraisal per DETAIL (a field met twice outside DETAIL also
     * starts the next one). Returns CODE, or "" when the answer is not XML.
     */
    static String receiveStationAppraise(String xml, List<ChargingAppraiseBean> out) {
        // Returned as "" when the answer has no CODE element.
        String code = "";
        if (xml == null || xml.length() == 0) {
            return code;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            ChargingAppraiseBean bean = null;
            // Only start tags matter; text is read through nextText, which also moves the parser
            // to the matching end tag.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("CODE".equals(tag)) {
                    // A later CODE element overwrites an earlier one.
                    code = parser.nextText();
                } else if ("DETAIL".equals(tag)) {
                    // The bean joins the list as soon as DETAIL opens, so an empty DETAIL still
                    // gives a row with five empty stars and blank text.
                    bean = new ChargingAppraiseBean();
                    out.add(bean);
                } else if ("COMENT_DATE".equals(tag) || "SCORE".equals(tag) || "COMMENT".equals(tag)
                        || "TAG_CODE".equals(tag)) {
                    // A field read with no current bean, or one the bean already holds, opens a
                    // new bean. A flat answer SCORE 3, COMMENT a, SCORE 5 therefore gives two
                    // appraisals.
                    if (bean == null || alreadySet(bean, tag)) {
                        bean = new ChargingAppraiseBean();
                        out.add(bean);
                    }
                    String text = parser.nextText();
                    if ("COMENT_DATE".equals(tag)) {
                        bean.setComentDate(text);
                    } else if ("SCORE".equals(tag)) {
                        bean.setScore(text);
                    } else if ("COMMENT".equals(tag)) {
                        bean.setComment(text);
                    } else {
                        bean.setTagCode(text);
                    }
                }
            }
        } catch (Exception e) {
            // On a parse failure, the code read so far is returned and out keeps the beans already
            // added; a successful code still shows those partial rows.
            return code;
        }
        return code;
    }

    /**
     * Only null counts as unset, so a second field that is present but empty also starts a new
     * bean.
     */
    private static boolean alreadySet(ChargingAppraiseBean bean, String tag) {
        switch (tag) {
            case "COMENT_DATE":
                return bean.getComentDate() != null;
            case "SCORE":
                return bean.getScore() != null;
            case "COMMENT":
                return bean.getComment() != null;
            default:
                return bean.getTagCode() != null;
        }
    }
}
