package cn.co.alridor.smartGLINKSHIJI.moudle;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorBean;
import cn.co.alridor.smartGLINKSHIJI.util.HealthBehaviorMonthBean;

/**
 * Reads the driving-behaviour reply (E7002) into a HealthBehaviorBean, and builds the post data of
 * the chart pages (H5005-H5010) from it.
 */
public class HealthHanderBehaviorMoudle {

    /**
     * Fills bean from the reply and returns its CODE ("" when there is none). Tags directly under
     * SPML belong to the whole reply; each month is an element below it starting with YEAR, whose
     * tags are named as the month bean's fields.
     */
    public static String SetHealthHanderBehaviorMoudle(String xml, HealthBehaviorBean bean) {
        List<HealthBehaviorMonthBean> months = new ArrayList<>();
        HealthBehaviorMonthBean month = null;
        String code = "";
        try {
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(new StringReader(xml));
            for (int eventType = xmlPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlPullParser.next()) {
                if (eventType != XmlPullParser.START_TAG) continue;
                String nodeName = xmlPullParser.getName();
                if (xmlPullParser.getDepth() > 2 && nodeName.equals("YEAR")) {
                    month = new HealthBehaviorMonthBean();
                    months.add(month);
                }
                if (xmlPullParser.getDepth() > 2 && month != null) {
                    try {
                        HealthBehaviorMonthBean.class.getMethod("setm" + nodeName, String.class).invoke(month, xmlPullParser.nextText());
                    } catch (NoSuchMethodException e) {
                        // a grouping tag: not a month value
                    }
                } else if (nodeName.equals("CODE")) {
                    code = xmlPullParser.nextText();
                } else if (nodeName.equals("UPDATE_DATE")) {
                    bean.setmUPDATE_DATE(xmlPullParser.nextText());
                } else if (nodeName.equals("ALL_MONTHLY")) {
                    bean.setmALL_MONTHLY(xmlPullParser.nextText());
                } else if (nodeName.equals("DATA_STATUS")) {
                    bean.setmDATA_STATUS(xmlPullParser.nextText());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setmCode(code);
        if (!months.isEmpty()) {
            bean.setMonthBeans(months);
        }
        return code;
    }

    /** Low, middle and high speed shares of the month. */
    public String GetSpeedView(HealthBehaviorMonthBean bean, int position) {
        return "position=" + position + "&low=" + bean.getmLOW_SPEED_PERCENT() + "&intermediate="
                + bean.getmINTERMEDIATE_SPEED_PERCENT() + "&high=" + bean.getmHIGH_SPEED_PERCENT();
    }

    /** Mileage of every month, the chosen one at position. */
    public String GetMileage(HealthBehaviorBean bean, int position) {
        StringBuilder sb = new StringBuilder("position=" + position + "&mileage=");
        for (HealthBehaviorMonthBean m : bean.getMonthBeans()) sb.append(m.getmTOTAL_MILAGE()).append(',');
        return sb.toString();
    }

    /** Driving days of every month, the chosen one at position. */
    public String GetDay(HealthBehaviorBean bean, int position) {
        StringBuilder sb = new StringBuilder("position=" + position + "&days=");
        for (HealthBehaviorMonthBean m : bean.getMonthBeans()) sb.append(m.getmTOTAL_DRIVING_DAYS()).append(',');
        return sb.toString();
    }

    /** Air-conditioning time of every month, the chosen one at position. */
    public String GetAirConditioning(HealthBehaviorBean bean, int position) {
        StringBuilder sb = new StringBuilder("position=" + position + "&duration=");
        for (HealthBehaviorMonthBean m : bean.getMonthBeans()) sb.append(m.getmAIR_CONDITIONING_USE_DURATION()).append(',');
        return sb.toString();
    }

    /** Inside and outside circulation shares of the month. */
    public String GetAirConditioning1(HealthBehaviorMonthBean bean, int position) {
        return "position=" + position + "&inside=" + bean.getmCIRCULATION_DESTRIBUTION_INF_INSIDE()
                + "&outside=" + bean.getmCIRCULATION_DESTRIBUTION_INF_OUTSIDE();
    }
}
