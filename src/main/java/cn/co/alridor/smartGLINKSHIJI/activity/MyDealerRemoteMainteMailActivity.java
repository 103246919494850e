/*
 * Collects a request for a remote vehicle check from the logged-in user and forwards it to a
 * confirmation form. onCreate takes the "reserve_info" map out of the "formParams" extras bundle.
 * resetControls loads the user profile into fields and into maintenanceMap, fills read-only views
 * with processed copies of those values, and sets a default preferred date. showHopeTimeDialog
 * edits the preferred date and hour, or the birthday, and range-checks the choice. On the next
 * button, onClick adds the spinner choice, the optional date and the dealer name to
 * maintenanceMap, adds typeFlg and hopeDay to detailMap, and sends both maps to the
 * "mydealer-remore-mainte-mail-confirm" form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 预约远程查看页面.（邮件）.
 */
public class MyDealerRemoteMainteMailActivity extends BaseFormActivity {

    /**
     * Appended after the unpadded hour in preferable_reservation_date1. Hour 10 becomes
     * "10:00:00".
     */
    private static final String STR_END_OF_TIME = ":00:00";

    /**
     * 详细信息放置.
     */
    private Map<String, Object> detailMap;

    /**
     * 远程查看.
     */
    private Map<String, String> maintenanceMap;

    /**
     * 卡号.
     */
    private String card_id = "";

    /**
     * 用户姓名.
     */
    private String customer_name1 = "";

    /**
     * 用户生日.
     */
    private String date_of_birth = "";

    /**
     * Holds the result of Utility.formatCangeDate on the raw profile birthday. setCustomerInfo
     * uses it only to decide whether the birthday is usable, and clears it when it is not.
     */
    private String date_of_birth_format = "";

    /**
     * 用户邮编.
     */
    private String postal_code = "";

    /**
     * 用户地址.
     */
    private String address = "";

    /**
     * 用户电话.
     */
    private String phone_number1 = "";

    /**
     * 车名.
     */
    private String reserved_car_name = "";

    /**
     * 预约种类.
     */
    private String reservation_description = "";

    /**
     * 希望预约时间.
     */
    private String preferable_reservation_date1 = "";
    
    /**
     * Preferred slot as year, two-digit 1-based month, two-digit day, two-digit hour and then
     * "00", 12 characters in all. It goes to detailMap under "hope_day" only while the date button
     * is enabled.
     */
    private String hopeDay = "";

    /**
     * 希望预约时间.
     */
    private int hope_date_year1 = 0;

    /**
     * 希望预约时间.
     */
    private int hope_date_month1 = 0;

    /**
     * 希望预约时间.
     */
    private int hope_date_day1 = 0;

    /**
     * 希望预约时间.
     */
    private int hope_date_hour1 = 0;
    
    /**
     * Working copy of the date shown in the dialog title. showHopeTimeDialog seeds it, and the
     * picker listeners update it. The month is 0-based, and an hour of 0 makes formatDate leave
     * the hour out.
     */
    private int title_date_year = 0;
    
    private int title_date_month = 0;
    
    private int title_date_day = 0;
    
    private int title_date_hour = 0;
    
    /**
     * Birthday parts as strings: the year, then a two-digit month and day. The month from the
     * profile is 1-based, so showHopeTimeDialog subtracts 1 before passing it to the DatePicker.
     */
    private String birthday_year = "";
    
    private String birthday_month = "";
    
    private String birthday_day = "";

    /**
     * "0" while spinner position 0 is selected and the date button is enabled, "1" otherwise.
     * onClick writes it to detailMap as "type_flg".
     */
    private String typeFlg = "0";

    /**
     * Taken from detailMap "dealer_name" in setCustomerInfo, shown in textViewDelaer, and copied
     * into maintenanceMap on submit.
     */
    private String dealerName = "";

    private String dealerCode = "";

    private String branchCode = "";

    /**
     * Its selection turns buttonDayOfChoice1 on or off and sets typeFlg. onClick also reads the
     * selected text as reservation_description.
     */
    private Spinner spinnerKindOfCheck = null;

    private TextView textViewCheckCar = null;

    private Button buttonDayOfChoice1 = null;

    private TextView textViewDelaer = null;

    private EditText editTextCarｄId = null;

    private EditText editTextName = null;

    private Button buttonBirthday = null;

    private EditText editTextHomePhone = null;

    private EditText editTextZip = null;

    private EditText editTextAddress = null;

    private Button buttonNext = null;

    private android.widget.ImageView buttonExplain = null;
    
    /**
     * 预约时间按钮点击.
     */
    private View.OnClickListener hopeTimeOnClickListener = new View.OnClickListener() {
        
        // Passes the clicked view on, so showHopeTimeDialog can tell from the view id whether it
        // is editing the preferred date or the birthday.
        public void onClick(View view) {

            showHopeTimeDialog(view);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Precondition: setCustomerInfo and onClick use detailMap without a null check, so the
        // extras must carry a "formParams" bundle holding "reserve_info". It is read before
        // super.onCreate, so it is already set for anything the base class runs during creation.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            Bundle formParams = bundle.getBundle("formParams");
            if (formParams != null) {
                detailMap = (Map<String, Object>) formParams.getSerializable("reserve_info");
            }
        }
        // Created before super.onCreate because setCustomerInfo puts the profile values into it.
        maintenanceMap = new HashMap<String, String>();
        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, the contract form and tab bar setup
        // below is skipped.
        if (savedInstanceState != null) {
            // 异常关闭后重建时不再继续处理.
            return;
        }
        // 设置契约形态
        if (contractStatus == null || contractStatus.equals("")) {
            // contractStatus is inherited. When it is null or empty it falls back to
            // AppMain.getContractForm() before the tab menu is built.
            contractStatus = AppMain.getContractForm();
        }
        setTabMenuBar(contractStatus);
    }

    /** {@inheritDoc}. */
    @Override
    protected void resetControls() {

        // setCustomerInfo must run before the views are filled, because it sets the fields that
        // the following lines display.
        super.resetControls();
        setCustomerInfo();
        // 车名.
        textViewCheckCar = (TextView) findViewById(R.id.TextViewCheckCar);
        textViewCheckCar.setText(reserved_car_name);
        // The default preferred date is today plus two days, which is the lower bound
        // checkHopeDate accepts. Hour 10 is the lowest value the hour picker allows.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 2);

        // 设定默认值.
        hope_date_year1 = calendar.get(Calendar.YEAR);
        // The month stays 0-based as Calendar gives it. Every formatter below adds 1.
        hope_date_month1 = calendar.get(Calendar.MONTH);
        hope_date_day1 = calendar.get(Calendar.DAY_OF_MONTH);
        hope_date_hour1 = 10;

        // 按钮的onClickListener
        buttonDayOfChoice1 = (Button) findViewById(R.id.ButtonDayOfChoice1);
        if (buttonDayOfChoice1 != null) {
            buttonDayOfChoice1.setOnClickListener(hopeTimeOnClickListener);
            // Builds a 14-character string (year, month+1, day, hour, "0000") for
            // Utility.formatDateGLink. hopeDay uses the same prefix with only "00", so it is 12
            // characters.
            String setDateTime1 = String.valueOf(hope_date_year1)
                    + String.format("%02d", hope_date_month1 + 1) + String.format("%02d", hope_date_day1)
                    + String.format("%02d", hope_date_hour1) + String.valueOf("0000");
            buttonDayOfChoice1.setText(Utility.formatDateGLink(setDateTime1) + getString(R.string.form_btn_time_area));
            hopeDay = String.valueOf(hope_date_year1)
                    + String.format("%02d", hope_date_month1 + 1) + String.format("%02d", hope_date_day1)
                    + String.format("%02d", hope_date_hour1) + String.valueOf("00");
        }
        
        // 经销商选择.
        textViewDelaer = (TextView) findViewById(R.id.TextViewDealerChoice);
        textViewDelaer.setText(dealerName);

        // 用户卡ID
        editTextCarｄId = (EditText) findViewById(R.id.EditTextCardId);
        editTextCarｄId.setEnabled(false);
        editTextCarｄId.setFocusable(false);
        editTextCarｄId.setText(card_id);

        // 姓名.
        editTextName = (EditText) findViewById(R.id.EditTextName);
        editTextName.setEnabled(false);
        editTextName.setFocusable(false);
        String sex = AppMain.getGBookUser().getSexName();
        // An empty name shows placeholder text. Otherwise the sex name becomes "0" or "1" when it
        // contains the male or female character, and is passed on unchanged if it contains
        // neither.
        if (customer_name1 == null || customer_name1.equals("")) {
            customer_name1 = "无注册信息";
        } else {
            // 姓名脱敏
            if (sex.contains("男")) {
                sex = "0";
            } else if (sex.contains("女")) {
                sex = "1";
            }

            customer_name1 = DesensitizationInformation.NameDispose(customer_name1, sex);
        }
        editTextName.setText(customer_name1);

        // 用户生日.
        Calendar calendarBirthday = Calendar.getInstance();
        // With no stored birthday, the parts are filled from today's calendar so the dialog still
        // gets numbers it can parse.
        if (birthday_year.equals("")) {
            birthday_year = String.valueOf(calendarBirthday.get(Calendar.YEAR));
            birthday_month = String.format("%02d", calendarBirthday.get(Calendar.MONTH));
            birthday_day = String.format("%02d", calendarBirthday.get(Calendar.DAY_OF_MONTH));
        }
        buttonBirthday = (Button) findViewById(R.id.ButtonBirthday);
        if (buttonBirthday != null) {
            // The listener is attached, but the button is disabled on the next line, so it cannot
            // open the dialog while disabled.
            buttonBirthday.setOnClickListener(hopeTimeOnClickListener);
        }
        buttonBirthday.setEnabled(false);
        // 生日脱敏
        if (date_of_birth == null || date_of_birth.equals("")) {
            // date_of_birth is overwritten with display text only. maintenanceMap already received
            // the unprocessed value in setCustomerInfo, so what is sent on submit is not affected.
            date_of_birth = "无注册信息";
        } else {
            date_of_birth = DesensitizationInformation.BirthdayDispose(date_of_birth);
        }
        buttonBirthday.setText(date_of_birth);

        // 用户电话.
        editTextHomePhone = (EditText) findViewById(R.id.EditTextHomePhone);
        editTextHomePhone.setEnabled(false);
        editTextHomePhone.setFocusable(false);
        String phoneText;
        // A local variable is used, so phone_number1 keeps the hyphen-free number that
        // maintenanceMap also holds.
        if (phone_number1 == null || phone_number1.equals("")) {
            phoneText = "无注册信息";
        } else {
            // 电话号码脱敏
            phoneText = DesensitizationInformation.PhoneNumberDispose(phone_number1);
        }
        editTextHomePhone.setText(phoneText);

        // 用户邮编
        editTextZip = (EditText) findViewById(R.id.EditTextZip);
        editTextZip.setEnabled(false);
        editTextZip.setFocusable(false);
        editTextZip.setText(postal_code);

        // 用户地址.
        editTextAddress = (EditText) findViewById(R.id.EditTextAddress);
        editTextAddress.setEnabled(false);
        editTextAddress.setFocusable(false);
        // As with the name and birthday, this reassignment changes only what is shown.
        // maintenanceMap keeps the value stored before it.
        if (address == null || address.equals("")) {
            address = "无注册信息";
        } else {
            // 地址脱敏
            address = DesensitizationInformation.AddressDispose(address);
        }
        editTextAddress.setText(address);

        // 确认按钮.
        buttonNext = (Button) findViewById(R.id.ButtonNext);
        if (buttonNext != null) {
            buttonNext.setOnClickListener(this);
        }

        // The adapter has two entries: position 0 is form_lst_reserve3 and position 1 is
        // form_lst_reserve2. The listener below relies on that order.
        spinnerKindOfCheck = (Spinner) findViewById(R.id.SpinnerKindOfCheck);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinselect);
        adapter.add(this.getString(R.string.form_lst_reserve3));
        adapter.add(this.getString(R.string.form_lst_reserve2));

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKindOfCheck.setAdapter(adapter);
        spinnerKindOfCheck.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // onClick uses the date button's enabled state to decide whether a preferred date
                // goes into either map. Choosing position 1 therefore sends the request without
                // one.
                if (position == 0) {
                    buttonDayOfChoice1.setEnabled(true);
                    buttonDayOfChoice1.setFocusable(true);
                    typeFlg = "0";
                } else {
                    buttonDayOfChoice1.setEnabled(false);
                    buttonDayOfChoice1.setFocusable(false);
                    typeFlg = "1";
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        buttonExplain = (android.widget.ImageView) findViewById(R.id.ButtonQuestionRemote);
        if (buttonExplain != null) {
            buttonExplain.setOnClickListener(this);
        }

        ((ImageView) findViewById(R.id.page_back)).setOnClickListener(this);
    }

    /**
     * 希望预约时间画面.
     * 
     * @param v
     *            预约时间按钮
     */
    private void showHopeTimeDialog(View v) {

        LayoutInflater inflater = LayoutInflater.from(this);
        // One layout serves both uses. For the birthday the hour picker and its label are hidden.
        View view = inflater.inflate(R.layout.form_mydealer_maintenace_datetimepicker, null);
        final android.widget.DatePicker datePickerDate = (android.widget.DatePicker) view.findViewById(R.id.datePickerDate);
        final cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker numberPickerHour = 
                (cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker) view.findViewById(R.id.numberPickerHour);
        final TextView textViewHour = (TextView) view.findViewById(R.id.textViewHour);
        // Hours run from 10 to 18. The default hour of 10 is the lower end.
        numberPickerHour.setRange(10, 18);
        
        // 设定默认年/月/日/小时
        if (v.getId() == R.id.ButtonDayOfChoice1) {
            numberPickerHour.setCurrent(hope_date_hour1);
            datePickerDate.updateDate(hope_date_year1, hope_date_month1, hope_date_day1);
        } else if (v.getId() == R.id.ButtonBirthday) {
            numberPickerHour.setVisibility(View.GONE);
            textViewHour.setVisibility(View.GONE);
            // Birthday month strings are 1-based, so 1 is subtracted for the 0-based DatePicker.
            // Integer.valueOf needs the birthday fields to hold digits.
            datePickerDate.updateDate(Integer.valueOf(birthday_year), Integer.valueOf(birthday_month) - 1, Integer.valueOf(birthday_day));
        }
        
        final Button buttonHopeTime = (Button) v;
        // Theme id 0 is passed to the wrapper, so the dialog is built on this activity's own
        // theme.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, 0));
        alertDialogBuilder.setView(view);
        if (v.getId() == R.id.ButtonDayOfChoice1) {
            // The title fields are seeded from whichever value is being edited. The birthday uses
            // hour 0, so its title has no hour part.
            title_date_year = hope_date_year1;
            title_date_month = hope_date_month1;
            title_date_day = hope_date_day1;
            title_date_hour = hope_date_hour1;
        } else if (v.getId() == R.id.ButtonBirthday) {
            title_date_year = Integer.valueOf(birthday_year);
            title_date_month = Integer.valueOf(birthday_month) - 1;
            title_date_day = Integer.valueOf(birthday_day);
            title_date_hour = 0;
        }
        // formatDate takes a 0-based month: year Y, month 0, day 5, hour 10 gives "Y年1月5日 10点".
        alertDialogBuilder.setTitle(formatDate(title_date_year, title_date_month, title_date_day, title_date_hour));
        alertDialogBuilder.setPositiveButton(this.getString(R.string.dlg_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Clearing focus commits any value still being typed in a picker before it is
                // read.
                datePickerDate.clearFocus();
                numberPickerHour.clearFocus();
                // The birthday is rejected when it is after today, compared by year, then month,
                // then day. If today's month is 6, a birthday in month 7 of this year is rejected.
                if (buttonHopeTime.getId() == R.id.ButtonBirthday) {
                    final int year = datePickerDate.getYear();
                    final int month = datePickerDate.getMonth() + 1;
                    final int day = datePickerDate.getDayOfMonth();
                    int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                    int nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    int nowDay = Calendar.getInstance().get(Calendar.DATE);
                    if (year > nowYear) {
                        handleWarning(R.string.form_msg_birthday_is_out_of_range);
                    } else if (year == nowYear && month > nowMonth) {
                        handleWarning(R.string.form_msg_birthday_is_out_of_range);
                    } else if (year == nowYear && month == nowMonth && day > nowDay) {
                        handleWarning(R.string.form_msg_birthday_is_out_of_range);
                    } else {
                        birthday_year = String.valueOf(datePickerDate.getYear());
                        // 月在datePicker中是从0开始的所以要加1.
                        birthday_month = String.format("%02d", datePickerDate.getMonth() + 1);
                        birthday_day = String.format("%02d", datePickerDate.getDayOfMonth());
                        String setDate = birthday_year + birthday_month + birthday_day;
                        buttonHopeTime.setText(Utility.formatCangeDate(setDate));
                    }
                } else {
                    // The result is true when the date is within range, so a false result shows
                    // the out-of-range warning and leaves the stored date unchanged.
                    boolean isNull = checkHopeDate(datePickerDate.getYear(), datePickerDate.getMonth(), datePickerDate.getDayOfMonth());
    
                    if (!isNull) {
                        handleWarning(R.string.form_msg_date_is_out_of_range);
                    } else {
                        if (buttonHopeTime.getId() == R.id.ButtonDayOfChoice1) {
                            // 设定年份.
                            hope_date_year1 = datePickerDate.getYear();

                            // 设定月份.
                            hope_date_month1 = datePickerDate.getMonth();

                            // 设定日期.
                            hope_date_day1 = datePickerDate.getDayOfMonth();

                            // 设定小时.
                            hope_date_hour1 = numberPickerHour.getCurrent();

                            // 更新按钮内容.
                            String stringYear = String.valueOf(hope_date_year1);
                            String stringMonth = String.format("%02d", hope_date_month1 + 1);
                            String stringDay = String.format("%02d", hope_date_day1);
                            String stringHour = String.format("%02d", hope_date_hour1);
                            String stringMinute = String.valueOf("0000");
                            String setDateTime = stringYear + stringMonth + stringDay + stringHour + stringMinute;
                            buttonHopeTime.setText(Utility.formatDateGLink(setDateTime) + getString(R.string.form_btn_time_area));
                            // hopeDay is rebuilt from the same padded parts as the button text, so
                            // the two always describe the same slot.
                            hopeDay = stringYear + stringMonth + stringDay + stringHour + String.valueOf("00");
                        } 
                    }
                }
                // The dialog closes after OK even when a warning was shown. The user has to reopen
                // it to try again.
                dialog.cancel();
            }
        });

        alertDialogBuilder.setNegativeButton(this.getString(R.string.dlg_common_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });
        // 显示
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Runs after show(). It sets the picker to the title date again and attaches a listener,
        // so each date change rewrites the title while keeping the chosen hour.
        datePickerDate.init(title_date_year, title_date_month, title_date_day, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                title_date_year = year;
                title_date_month = monthOfYear;
                title_date_day = dayOfMonth;
                alertDialog.setTitle(formatDate(year, monthOfYear, dayOfMonth, title_date_hour));
            }
        });
        // Hour changes update title_date_hour and the title. The stored hour changes only when OK
        // is pressed.
        numberPickerHour.setOnChangeListener(new NumberPicker.OnChangedListener() {

            @Override
            public void onChanged(cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker picker, int oldVal, int newVal) {
                title_date_hour = newVal;
                alertDialog.setTitle(formatDate(title_date_year, title_date_month, title_date_day, title_date_hour));
            }
        });
        
    }

    /** 设置客户信息. */
    private void setCustomerInfo() {

        // With no user, every profile field keeps its empty-string default and maintenanceMap
        // stays empty.
        GBookUser gBookUser = AppMain.getGBookUser();
        
        if (gBookUser == null) {
            return;
        }
        reserved_car_name = gBookUser.getCarName().trim();
        dealerName = (String) detailMap.get("dealer_name");
        card_id = gBookUser.getUserId().trim();
        // 判断lastNameKnj和firstNameKnj是否为空或只有全角空格或半角空格.
        if (gBookUser.getLastNameKnj().trim().replace(getString(R.string.zenkaku_space), "").equals("") && gBookUser.getFirstNameKnj().trim().replace(getString(R.string.zenkaku_space), "").equals("")) {
            customer_name1 = "";
        } else {
            customer_name1 = gBookUser.getLastNameKnj().trim() + getString(R.string.zenkaku_space)
                    + gBookUser.getFirstNameKnj().trim();
        }
        date_of_birth_format = Utility.formatCangeDate(gBookUser.getBirthDay().trim());
        // 生日格式化结果为空或生日为"00000000"时清空生日信息.
        if (date_of_birth_format.equals("") || gBookUser.getBirthDay().trim().equals("00000000")) {
            birthday_year = "";
            birthday_month = "";
            birthday_day = "";
            date_of_birth = "";
            date_of_birth_format = "";
        } else {
            // After "/" is removed, characters 0-4, 4-6 and 6-8 give the year, month and day. The
            // raw value must therefore have at least eight characters once slashes are gone.
            birthday_year = gBookUser.getBirthDay().trim().replace("/", "").substring(0,4);
            birthday_month = gBookUser.getBirthDay().trim().replace("/", "").substring(4,6);
            birthday_day = gBookUser.getBirthDay().trim().replace("/", "").substring(6,8);
            date_of_birth = birthday_year + "/" + birthday_month + "/" + birthday_day;
        }
        // Hyphens are removed, so the phone number is stored and sent as digits only.
        phone_number1 = gBookUser.getTelNo().trim().replace("-", "");
        postal_code = gBookUser.getPostNo().trim();
        address = gBookUser.getAddress().trim();

        // These values are taken before resetControls changes the name, birthday and address for
        // display, so the confirm form receives the unprocessed profile data.
        maintenanceMap.put("card_id", card_id);
        maintenanceMap.put("customer_name1", customer_name1);
        maintenanceMap.put("date_of_birth", date_of_birth);
        maintenanceMap.put("postal_code", postal_code);
        maintenanceMap.put("address", address);
        maintenanceMap.put("phone_number1", phone_number1);
        maintenanceMap.put("reserved_car_name", reserved_car_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 4 with RESULT_CHECK_OF_MAINTENACE_SEND is handled. That result is
        // passed to the caller and this screen closes. Any other result leaves the screen open.
        switch (requestCode) {
            case 4:
                // 当前页面
                if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
                    setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
                    finish();
                    break;
                }
        }
    }

    @Override
    public void onDestroy() {

        // Fields are nulled after the base cleanup. Code that runs after destroy must not rely on
        // them.
        super.onDestroy();
        maintenanceMap = null;
        card_id = null;
        customer_name1 = null;
        date_of_birth = null;
        date_of_birth_format = null;
        postal_code = null;
        address = null;
        phone_number1 = null;
        reserved_car_name = null;
        reservation_description = null;
        preferable_reservation_date1 = null;
    }

    @Override
    public void onClick(View v) {

        // The base class handles the click first. The switch then acts only on the three ids
        // below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ButtonNext:
                // 检查界面内容是否存在异常.
                boolean isNull = getCheckNullAndError();

                if (!isNull) {
                    return;
                }

                // 去掉前面的数据信息.
                maintenanceMap.remove("reservation_description");
                maintenanceMap.remove("preferable_reservation_date1");
                maintenanceMap.remove("dealer_name");

                reservation_description = spinnerKindOfCheck.getSelectedItem().toString();
                maintenanceMap.put("reservation_description", reservation_description);
                // The month and day are zero-padded but the hour is not. Because hours are 10 to
                // 18, the result still reads like "Y/03/07 10:00:00".
                preferable_reservation_date1 = hope_date_year1 + "/"
                        + String.format("%02d", hope_date_month1 + 1) + "/"
                        + String.format("%02d", hope_date_day1) + " "
                        + hope_date_hour1 + STR_END_OF_TIME;
                if (buttonDayOfChoice1.isEnabled()) {
                    maintenanceMap.put("preferable_reservation_date1", preferable_reservation_date1);
                } 

                maintenanceMap.put("dealer_name", dealerName);

                // 预约站点传递.
                Bundle parmas = ActivityFactory.getInstance().prepareNextFormParams(
                        new FormItem("mydealer-remore-mainte-mail-confirm"));
                parmas.putSerializable("check_of_maintenance_info", (Serializable) maintenanceMap);
                
                // 去掉前面的数据信息.
                detailMap.remove("type_flg");
                detailMap.remove("hope_day");
                detailMap.put("type_flg", typeFlg);
                if (buttonDayOfChoice1.isEnabled()) {
                    detailMap.put("hope_day", hopeDay);
                }
                
                parmas.putSerializable("reserve_info", (Serializable) detailMap);
                ActivityFactory.getInstance().gotoNextForm(this, parmas, true);
                break;
            // Opens the explanation form. This screen stays on the back stack.
            case R.id.ButtonQuestionRemote:
                gotoNextForm(new FormItem("mydealer-remore-mainte-mail-explain"));
                break;
            case R.id.page_back:
                this.finish();
                break;
        }
    }

    /**
     * 判断希望预约日期是否有效（2天后至1年后之间）.
     * 
     * @param year
     *            希望预约年
     * @param month
     *            希望预约月（从0开始）
     * @param day
     *            希望预约日
     * @return 希望预约日期是否有效
     */
    private boolean checkHopeDate(int year, int month, int day) {

        // A date passes when it falls between today plus two days and today plus one year, both
        // ends included. The year is checked first, then the month and day only in a boundary
        // year.
        Calendar currentDate = Calendar.getInstance();
        Calendar thirtyDaysAfterDate = Calendar.getInstance();
        // 下限为2天之后,上限为1年之后.
        currentDate.add(Calendar.DAY_OF_YEAR, 2);
        thirtyDaysAfterDate.add(Calendar.YEAR, 1);

        int currentYear = currentDate.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH);
        int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);

        int thirtyDaysAfterYear = thirtyDaysAfterDate.get(Calendar.YEAR);
        int thirtyDaysAfterMonth = thirtyDaysAfterDate.get(Calendar.MONTH);
        int thirtyDaysAfterDay = thirtyDaysAfterDate.get(Calendar.DAY_OF_MONTH);

        // 判断年份是否在范围内.
        if (year > thirtyDaysAfterYear || year < currentYear) {
            // 不在范围内.
            return false;
        } else if (year == thirtyDaysAfterYear || year == currentYear) {
            // 年份为上限或下限年份,需进一步判断月和日.
            boolean isValidDate = true;
            // When the two bounds share a year, both blocks below apply. If today plus two days is
            // in month 2 and the upper bound is in month 2 of the next year, month 1 of the next
            // year passes and month 3 fails.
            if (year == thirtyDaysAfterYear) {
                if (month > thirtyDaysAfterMonth) {
                    isValidDate = false;
                } else if (month == thirtyDaysAfterMonth){
                    if (day > thirtyDaysAfterDay) {
                        isValidDate = false;
                    } 
                } 
            }

            // 与下限日期比较.
            if (year == currentYear) {
                if (month < currentMonth) {
                    isValidDate = false;
                } else if (month == currentMonth) {
                    if (day < currentDay) {
                        isValidDate = false;
                    }
                }
            }

            return isValidDate;
        } else {
            // 年份在上下限之间.
            return true;
        }
    }

    /**
     * 警告报错.
     * 
     * @param resourceId
     *            报错内容.
     */
    private void handleWarning(int resourceId) {

        // Shows an error dialog with the given message. The screen stays open.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, resourceId);
    }

    /**
     * 警告报错.
     * 
     * @param errorCode errorCode
     * @param content
     *            报错内容.
     */
    private void handleWarning(int errorCode, String content) {

        // Variant that passes an error code together with the message text to DialogFactory.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, errorCode, content);
    }

    /**
     * 异常报错(需要结束本画面的错误).
     * 
     * @param resourceId
     *            报错内容.
     */
    private void handleError(int resourceId) {

        // The handler is bound to the main looper and finishes the activity when it receives a
        // message. It is passed to DialogFactory with the error dialog.
        Handler returnClickHander = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, resourceId, returnClickHander);
    }

    /**
     * Builds the dialog title from a 0-based month. An hour of 0 leaves out the hour part, which
     * is how the birthday title omits it.
     */
    private static String formatDate(int year, int month, int day, int hour) {
        
        String date = year + "年";
        date += month + 1 + "月";
        date += day + "日";
        if (hour !=0) {
            date += " " + hour + "点";
        }
        return date;
    }
    
    /**
     * 判断画面是否存在错误.
     * 
     * @return true 没有异常.
     */
    private boolean getCheckNullAndError() {

        // Returns true unconditionally, so onClick always goes on to build the parameters.
        return true;
    }
}
