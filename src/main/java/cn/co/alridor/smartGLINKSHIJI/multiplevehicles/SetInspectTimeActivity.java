/*
 * Lets the user pick a date from a wheel popup and returns it to the calling screen. Tapping the
 * date field opens MvDateLoopPopupWindw preset near today, with 21 years centred on the current
 * one. The popup callback accepts only dates from today on: it writes them into the field as
 * yyyy-MM-dd and closes the popup, while an earlier date raises a hint dialog. The save button
 * passes the field text back with result code 2 under "inspectTime", or simply finishes if no date
 * was picked. A static one-second guard stops fast repeat taps from opening the popup twice.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityInspecttimeSetBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.InspectTimeModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvDateLoopPopupWindw;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;

import java.util.ArrayList;

/**
 * 车辆保养日期设置
 */

public class SetInspectTimeActivity extends MvBaseActivity<InspectTimeModel, ActivityInspecttimeSetBinding> implements View.OnClickListener {
    /**
     * Holds the last accepted date in yyyy-MM-dd form; it is empty until the popup accepts a date.
     */
    private String inspection = "";
    /**
     * Static, so it is shared by every instance; it is read and written only under the class lock
     * in isFastClick.
     */
    private static long lastClickTime;
    /**
     * Returns true when under 1000 ms have passed since the last accepted call, and only accepted
     * calls move lastClickTime. For example, taps at 0, 600 and 1200 ms return false, true, false,
     * because 1200 is measured from 0, not from 600.
     */
    public static boolean isFastClick() {
        synchronized (SetInspectTimeActivity.class){
            long time = System.currentTimeMillis();
            if ( time - lastClickTime < 1000) {
                return true;
            }
            lastClickTime = time;
        }
        return false;
    }
    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
    }
    private void openTime1() {


        // Today's date from MvDateLoopPopupWindw drives the presets, while the callback checks
        // acceptance against DatePopupWindow's date.
        int yearInt = MvDateLoopPopupWindw.getYear();
        int month = MvDateLoopPopupWindw.getMonth();
        int day = MvDateLoopPopupWindw.getDay();
        ArrayList<String> yearList = new ArrayList<>();
        // Builds ten years before the current one, then the current year and ten after, 21 entries
        // in all. The current year sits at index 10, the base that setYear uses below.
        for (int i = 10; i >= 1; i--) {
            yearList.add((yearInt - i) + "年");
        }
        for (int i = 0; i <= 10; i++) {
            yearList.add((yearInt + i) + "年");
        }
        //拿到默认selectMonth
        int selectMonth = 0;
        //拿到默认月份
        int monthInt = 1;
        ArrayList<String> monthList = new ArrayList<>();
        // Because monthInt advances in step with i, selectMonth ends equal to the current month
        // number, 1 to 12.
        for (int i = 1; i <= 12; i++) {
            if (i == month) {
                selectMonth = monthInt;
            }
            monthInt++;
            monthList.add(i + "月");
        }
        //拿到默认selectDay
        int currentMonthMaxDay = 0;
        int runMonth = month;
        int selectDay = -1;
        int retainDayLength = 1;
        ArrayList<String> dayList = new ArrayList<>();
        // In the same way, selectDay ends equal to today's day, 1 to 31, or stays -1 if day is
        // outside that range.
        for (int i = 1; i <= 31; i++) {
            if (i == day) {
                selectDay = retainDayLength;
            }
            retainDayLength++;
            dayList.add(i + "日");
        }
        // Length of the current month, with February always taken as 28 days.
        if (runMonth == 2) {
            currentMonthMaxDay = 28;
        } else if (runMonth == 1 || runMonth == 3 || runMonth == 5 || runMonth == 7
                || runMonth == 8 || runMonth == 10 || runMonth == 12) {
            currentMonthMaxDay = 31;
        } else {
            currentMonthMaxDay = 30;
        }

        // For example, day 29 in February gives 29 > 28, so the month preset moves forward by one
        // and the day preset becomes -1.
        if (selectDay > currentMonthMaxDay) {
            //下个月
            selectMonth++;
            selectDay = -1;
        }
        // 跨年时年份位置后移一位
        int nextYear = 0;
        // If the month preset passed 12, it wraps to 1 and the year preset shifts from index 10 to
        // 11.
        if (selectMonth > 12) {
            selectMonth = 1;//根据需求进行选择月份
            nextYear = 1;
        }
        MvDateLoopPopupWindw instance = MvDateLoopPopupWindw.instance(this);
        instance.setListener(new MvDateLoopPopupWindw.OnDateValueListener() {
            @Override
            public void onDateValue(String yearS, String monthS, String dayS, String mH) {

                // Strips the wheel suffixes and pads to two digits, so "3月" becomes "03" and the
                // stored text reads yyyy-MM-dd.
                String year = yearS.replace("年", "");
                String month = monthS.replace("月", "");
                String day = dayS.replace("日", "");
                if (month.length() < 2) {
                    month = "0" + month;
                }
                if (day.length() < 2) {
                    day = "0" + day;
                }
                int yearInt = Integer.parseInt(year);
                int monthInt= Integer.parseInt(month);
                int dayInt = Integer.parseInt(day);
                // The nested year, month and day comparison accepts any date on or after
                // DatePopupWindow's date, including today. An earlier date shows the hint dialog
                // coded "M63002" and leaves the popup open, with inspection unchanged.
                if(yearInt> DatePopupWindow.getYear()){
                    inspection = year+"-"+month+"-"+day;
                    viewDataBind.textInspecttimeEdit.setText(inspection);
                    instance.dismiss();
                }else if(yearInt== DatePopupWindow.getYear()){
                    if(monthInt> DatePopupWindow.getMonth()){
                        inspection = year+"-"+month+"-"+day;
                        viewDataBind.textInspecttimeEdit.setText(inspection);
                        instance.dismiss();
                    }else if(monthInt== DatePopupWindow.getMonth()){
                        if(dayInt>= DatePopupWindow.getDay()){
                            inspection = year+"-"+month+"-"+day;
                            viewDataBind.textInspecttimeEdit.setText(inspection);
                            instance.dismiss();
                        }else{
                            DialogHint.showDialogMVNoTitle(SetInspectTimeActivity.this,new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            },"M63002");
                        }
                    }else{
                        DialogHint.showDialogMVNoTitle(SetInspectTimeActivity.this,new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        },"M63002");
                    }
                }else{
                    DialogHint.showDialogMVNoTitle(SetInspectTimeActivity.this,new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                        }
                    },"M63002");
                }
            }

            @Override
            public void onDatePosition(int year, int month, int day, int mediate) {
                // When all four positions are zero, the popup closes without storing anything.
                if(year == 0&&month == 0&&day == 0&&mediate == 0){
                    instance.dismiss();
                }
            }
        });
        // The presets are passed as computed above; a day preset of -1 is handed to setDay
        // unchanged.
        instance.setIstLoop(false);
        instance.setMonthState(3);
        instance.setYear(yearList, nextYear + 10);
        instance.setMonth(monthList, selectMonth);
        instance.setDay(dayList, selectDay);
        // The popup is anchored on the save button.
        instance.openShareWindow(viewDataBind.btnInspecttimeSave);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_mv_inspect_back:
                finish();
                break;
            case R.id.text_inspecttime_edit:
                // The popup opens only when the one-second guard lets the tap through.
                if(!isFastClick()){
                    openTime1();
                }
                break;
            case R.id.btn_inspecttime_save:
                // An empty field finishes with no result set, so the caller receives the default
                // cancelled result.
                if("".equals(viewDataBind.textInspecttimeEdit.getText().toString())){
                    finish();
                    break;
                }
                Intent inI = getIntent();
                // Reuses the launching intent as the result. getText() stores a CharSequence
                // extra, not a String.
                inI.putExtra("inspectTime",viewDataBind.textInspecttimeEdit.getText());
                // Result code 2 keeps this screen's answer apart from SetInsuranceTimeActivity's
                // code 3.
                setResult(2,inI);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspecttime_set;
    }
}
