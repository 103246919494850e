/*
 * Parses a vehicle health XML report into a HealthHanderReportMoudle using an XmlPullParser.
 * SetHealthHanderReportMoudle builds a fresh instance, stores it in the static field and walks the
 * events once. A CODE tag decides whether parsing goes on, and plain tags fill the string fields.
 * FAULT_DATA groups fill mFaultDatas in document order, and each MAINTAIN_DATA group updates one
 * of four preset slots chosen by its code. Parser and IO errors are printed, and whatever was
 * filled so far is returned.
 */
package cn.co.alridor.smartGLINKSHIJI.moudle;

import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HealthHanderReportMoudle {

    public String mCode = "";
    public String mVin = "";
    public String mFAULT_WARNING_COUNT = "";
    public String mMAINTAIN_WARNING_COUNT = "";
    public String mWARNING_STATUS = "";
    public String mERROR_MSG = "";

    public HealthHanderReportMoudle(){

        // Four fixed slots, indexed 0 to 3 in the order OLW, BLVW, WASH, TILW. The parser picks a
        // slot by matching these codes, so this order and its mapping must stay in step. Each
        // status starts at "0" until the report supplies one.
        mMaintainData = new MaintainData[4];
        for(int i = 0 ; i < mMaintainData.length ; i++) {
            mMaintainData[i] = new MaintainData();
        }
        mMaintainData[0].mMAINTAIN_CODE = "OLW";
        mMaintainData[0].mMAINTAIN_ITEM = "机油油位";
        mMaintainData[0].mMAINTAIN_ITEM_STATUS = "0";

        mMaintainData[1].mMAINTAIN_CODE = "BLVW";
        mMaintainData[1].mMAINTAIN_ITEM = "制动液液位";
        mMaintainData[1].mMAINTAIN_ITEM_STATUS = "0";

        mMaintainData[2].mMAINTAIN_CODE = "WASH";
        mMaintainData[2].mMAINTAIN_ITEM = "玻璃清洗液";
        mMaintainData[2].mMAINTAIN_ITEM_STATUS = "0";

        mMaintainData[3].mMAINTAIN_CODE = "TILW";
        mMaintainData[3].mMAINTAIN_ITEM = "轮胎气压";
        mMaintainData[3].mMAINTAIN_ITEM_STATUS = "0";

    }

    public class MaintainData{
        public String mMAINTAIN_CODE;
        public String mMAINTAIN_ITEM;
        public String mMAINTAIN_ITEM_STATUS;
        public MaintainData(){
            mMAINTAIN_CODE = "";
            mMAINTAIN_ITEM = "";
            mMAINTAIN_ITEM_STATUS = "";
        }
    }

    public MaintainData[] mMaintainData;

    /**
     * -1 when no non-empty CODE was read, 0 after the code 0E7000, and 1 after any other code.
     */
    public int mErrorELC = -1;

    public static class FaultData {
        public String mFAULT_NAME;
        public String mFAULT_TIME;

        public FaultData() {
            mFAULT_NAME = "";
            mFAULT_TIME = "";
        }
    }

    /**
     * Stays null unless a FAULT_DATAS tag is seen, and is sized from the fault count rather than
     * from the number of FAULT_DATA children.
     */
    public FaultData[] mFaultDatas;

    /**
     * Replaced on every call, so it always points to the newest parse result, while earlier
     * returned objects stay separate.
     */
    public static HealthHanderReportMoudle healthHanderReportMoudle;

    public static HealthHanderReportMoudle SetHealthHanderReportMoudle(String xml) {

        healthHanderReportMoudle = new HealthHanderReportMoudle();

        //解析这个方法的 ，开始创建一个xmlpullparser
        XmlPullParser xmlPullParser = Xml.newPullParser();
        // index counts the FAULT_DATA tags seen so far, so the first one makes it 0. indexsingle
        // is the slot of the most recent known MAINTAIN_CODE.
        int index = -1;
        int indexsingle = -1;
        FaultData faultData = null;

        try {
            xmlPullParser.setInput(new StringReader(xml));
            int eventType = xmlPullParser.getEventType();

            //while置为1的时候，表示此时xml解析完成，需要结束循环
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xmlPullParser.getName();//节点名称

                // CODE is handled before the switch. After nextText the parser sits on CODE's end
                // tag, and the switch then matches no name for it.
                if(eventType == XmlPullParser.START_TAG){
                    if(nodeName.equals("CODE")) {
                        String mCode = xmlPullParser.nextText();
                        if (mCode != null && !mCode.equals(""))
                            if(mCode.equals("0E7000")){

                                healthHanderReportMoudle.mErrorELC = 0;
                                healthHanderReportMoudle.mCode = mCode;
                             }else {
                                healthHanderReportMoudle.mErrorELC = 1;
                                healthHanderReportMoudle.mCode = mCode;
                                Log.e("获取行为出现错误","错误码为" + mCode);
                                // This break leaves the while loop, not a switch, so any code
                                // other than 0E7000 stops parsing with only the fields read before
                                // CODE filled.
                                break;

                            }
                    }
                }

                switch (eventType) {
                    // 文件开始
                    case XmlPullParser.START_DOCUMENT:
                        break;

                    case XmlPullParser.START_TAG:
                        if (nodeName.equals("VIN")) {
                            healthHanderReportMoudle.mVin = xmlPullParser.nextText();
                            Log.e("VIN", healthHanderReportMoudle.mVin);
                        } else if (nodeName.equals("FAULT_WARNING_COUNT")) {
                            healthHanderReportMoudle.mFAULT_WARNING_COUNT = xmlPullParser.nextText();
                            Log.e("FAULT_WARNING_COUNT", healthHanderReportMoudle.mFAULT_WARNING_COUNT);
                        } else if (nodeName.equals("MAINTAIN_WARNING_COUNT")) {
                            healthHanderReportMoudle.mMAINTAIN_WARNING_COUNT = xmlPullParser.nextText();
                            Log.e("MAINTAIN_WARNING_COUNT", healthHanderReportMoudle.mMAINTAIN_WARNING_COUNT);
                        } else if (nodeName.equals("WARNING_STATUS")) {
                            healthHanderReportMoudle.mWARNING_STATUS = xmlPullParser.nextText();
                            Log.e("WARNING_STATUS", healthHanderReportMoudle.mWARNING_STATUS);
                        } else if (nodeName.equals("ERROR_MSG")) {
                            healthHanderReportMoudle.mERROR_MSG = xmlPullParser.nextText();
                            Log.e("ERROR_MSG", healthHanderReportMoudle.mERROR_MSG);
                        } else if (nodeName.equals("FAULT_DATAS")) {
                            // Needs FAULT_WARNING_COUNT earlier in the document, because parseInt
                            // of the empty default throws NumberFormatException, which the catch
                            // blocks do not handle. A count of 2 gives slots 0 and 1, so a third
                            // FAULT_DATA throws ArrayIndexOutOfBoundsException.
                            healthHanderReportMoudle.mFaultDatas = new FaultData[Integer.parseInt(healthHanderReportMoudle.mFAULT_WARNING_COUNT)];
                        } else if (nodeName.equals("FAULT_DATA")) {
                            faultData = new FaultData();
                            index++;
                        } else if (nodeName.equals("FAULT_NAME")) {
                            String mFAULT_NAME = xmlPullParser.nextText();
                            faultData.mFAULT_NAME = mFAULT_NAME;
                            Log.e("FAULT_NAME", mFAULT_NAME);
                        } else if (nodeName.equals("FAULT_TIME")) {
                            String mFAULT_TIME = xmlPullParser.nextText();
                            faultData.mFAULT_TIME = mFAULT_TIME;
                            // An entry is stored only when FAULT_TIME is read. Since faultData is
                            // a reference, a FAULT_NAME after FAULT_TIME still reaches the stored
                            // entry, but a FAULT_DATA without FAULT_TIME leaves its slot null.
                            healthHanderReportMoudle.mFaultDatas[index] = faultData;
                            Log.e("FAULT_TIME", mFAULT_TIME);
                        } else if (nodeName.equals("MAINTAIN_DATA")) {

                        } else if (nodeName.equals("MAINTAIN_CODE")) {

                            String temp = xmlPullParser.nextText();
                            // An unknown code leaves indexsingle at the previous slot, or at -1
                            // before any known code, which makes the array access below throw.
                            if(temp.equals("OLW")) indexsingle = 0;
                            else if(temp.equals("BLVW")) indexsingle = 1;
                            else if(temp.equals("WASH")) indexsingle = 2;
                            else if(temp.equals("TILW")) indexsingle = 3;

                            healthHanderReportMoudle.mMaintainData[indexsingle].mMAINTAIN_CODE = temp;
                            Log.e("mMAINTAIN_CODE", healthHanderReportMoudle.mMaintainData[indexsingle].mMAINTAIN_CODE);

                        } else if (nodeName.equals("MAINTAIN_ITEM")) {

                            String temp = xmlPullParser.nextText();
                            // Writes into the slot chosen by the latest MAINTAIN_CODE, so within
                            // each MAINTAIN_DATA the code must come before the item and the
                            // status.
                            healthHanderReportMoudle.mMaintainData[indexsingle].mMAINTAIN_ITEM = temp;
                            Log.e("MAINTAIN_ITEM", healthHanderReportMoudle.mMaintainData[indexsingle].mMAINTAIN_ITEM);

                        } else if (nodeName.equals("MAINTAIN_ITEM_STATUS")) {

                            String temp = xmlPullParser.nextText();
                            healthHanderReportMoudle.mMaintainData[indexsingle].mMAINTAIN_ITEM_STATUS = temp;
                            Log.e("MAINTAIN_ITEM_STATUS", healthHanderReportMoudle.mMaintainData[indexsingle].mMAINTAIN_ITEM_STATUS);

                        }

                        break;
                }

                //进入下一次循环
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        //返回我们的结果
        return healthHanderReportMoudle;

    }
}
