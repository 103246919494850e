/*
 * Implements a maintenance-reservation entry form. It reads a reserve_info map from the launching
 * intent and asks the server for a branch list, which fills a dealer spinner. It shows read-only,
 * masked customer data taken from AppMain's GBookUser, and lets the user pick a check kind and a
 * preferred date and hour in a dialog. On Next it packs two maps into the parameters for the
 * confirm form: maintenanceMap holds the displayed data and choices, and detailMap holds the
 * dealer codes, type flag and compact date. The activity finishes when the confirm screen reports
 * a send, when the branch request is cancelled or out of service, or after an error dialog from
 * handleError.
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
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoWarningConnector;
import cn.co.alridor.smartGLINKSHIJI.numberpicker.NumberPicker;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyCarInfoMainteReserveActivity extends BaseFormActivity {
	/**
	 * Customer fields and reservation choices, forwarded to the confirm form under
	 * check_of_maintenance_info; setCustomerInfo writes into it, so it must exist before
	 * resetControls runs.
	 */
	private Map<String, String> maintenanceMap;
	/**
	 * Map received as reserve_info; its dealer_code, branch_code and dealer_name feed the
	 * branch-list request, and on Next it is updated and forwarded under the same key.
	 */
	private Map<String,Object> detailMap;
	
	private String check_reservation = "";

	private String card_id = "";
	private String customer_name1 = "";
	private String date_of_birth = "";
	private String date_of_birth_format = "";
	private String postal_code = "";
	private String address = "";
	private String phone_number1 = "";
	private String reserved_car_name = "";
	private String reservation_description = "";
	private String preferable_reservation_date1 = "";
	
	/**
	 * Compact preferred date sent as hope_day: year, two-digit one-based month, day and hour,
	 * followed by "00".
	 */
	private String hopeDay = "";

    /**
     * Preferred date chosen for the first choice button; the month is zero-based, as in Calendar
     * and DatePicker.
     */
    private int hope_date_year1 = 0;
    private int hope_date_month1 = 0;
    private int hope_date_day1 = 0;
    private int hope_date_hour1 = 0;

    /**
     * Working values for the picker dialog title; the date and hour listeners update them while
     * the dialog is open.
     */
    private int title_date_year = 0;
    private int title_date_month = 0;
    private int title_date_day = 0;
    private int title_date_hour = 0;

    /**
     * Birthday parts as strings; when loaded from the user the month is one-based and two digits,
     * which is why the dialog subtracts 1.
     */
    private String birthday_year = "";
    private String birthday_month = "";
    private String birthday_day = "";

	/**
	 * "0" while the first check kind is selected (date button enabled), "1" for the other entry.
	 */
	private String typeFlg="0";

	/**
	 * Dealer selected in the dealer spinner; the codes are copied from the matching arrDealer
	 * entry and written to detailMap on Next.
	 */
	private String dealerName="";
    private String dealerCode="";
    private String branchCode="";
	
	private static final String STR_END_OF_TIME = ":00:00";
	
    private Button buttonNext = null;
    private ImageView buttonExplain = null;
    private Spinner spinnerKindOfCheck = null;
    private TextView textViewCheckCar = null;
    private Button buttonDayOfChoice1 = null;
    private EditText editTextCarｄId = null;
    private EditText editTextName = null;
    private Button buttonBirthday = null;
    private EditText editTextHomePhone = null;
    private EditText editTextZip = null;
    private EditText editTextAddress = null;

	/**
	 * Branch list filled by receiveGetBranchList; spinner positions index into it, so its order
	 * must match the adapter's.
	 */
	private ArrayList<Map<String, String>> arrDealer = null;
	private Spinner spinnerDealer = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Extras may be missing; detailMap stays null then, yet getMyDealerShopInfo and Next read
    	// it, so the caller is expected to supply reserve_info inside formParams.
    	Bundle formParams = null;
    	Bundle extras = this.getIntent().getExtras();
    	if(extras!=null){
    		formParams = extras.getBundle("formParams");
    		if(formParams!=null){
    			detailMap = (Map<String, Object>) formParams.getSerializable("reserve_info");
    		}
    	}
    	
    	// Created before super.onCreate so the map exists before setCustomerInfo puts values into
    	// it.
    	maintenanceMap = new HashMap<String, String>();
        super.onCreate(savedInstanceState);

        // On re-creation from saved state the method returns here, so the contract fallback and
        // the branch request are skipped.
        if(savedInstanceState!=null){
        	return;
        }
    	// 契約状態が空の場合、AppMainから取得する
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
       // Starts the asynchronous branch request; the dealer spinner stays empty until its handler
       // calls setDealerSpinner.
       getMyDealerShopInfo();
    }

    @Override
    protected void resetControls() {
    	super.resetControls();
    	
        // Must run first: it fills the customer fields that the widgets below display.
        setCustomerInfo();

        textViewCheckCar = (TextView) findViewById(R.id.TextViewCheckCar);
        textViewCheckCar.setText(reserved_car_name);

        // 初始化时间用现在的时间
        Calendar cal = Calendar.getInstance();
        // 预约从第三天开始
        cal.add(Calendar.DATE, 2);
        // The default choice is two days ahead, the same lower bound checkHopeDate enforces, at
        // hour 10, the lowest value in the dialog's hour range.
        hope_date_year1 = cal.get(Calendar.YEAR);
        hope_date_month1 = cal.get(Calendar.MONTH);
        hope_date_day1 = cal.get(Calendar.DATE);
        // 设定10点
        hope_date_hour1 = 10;

        buttonDayOfChoice1 = (Button)findViewById(R.id.ButtonDayOfChoice1);

        if (buttonDayOfChoice1 != null) {
            buttonDayOfChoice1.setOnClickListener(this.hopeTimeOnClickListener);
            // For zero-based month 2, day 5 and hour 10, the string after the year is "0305100000"
            // for the button text, while hopeDay ends in "03051000".
            buttonDayOfChoice1.setText(Utility.formatDateGLink(String.valueOf(hope_date_year1) + String.format("%02d", hope_date_month1 + 1) + String.format("%02d", hope_date_day1) + String.format("%02d", hope_date_hour1) +String.valueOf("0000"))+getString(R.string.form_btn_time_area));
            hopeDay = String.valueOf(hope_date_year1) + String.format("%02d", hope_date_month1 + 1) + String.format("%02d", hope_date_day1) + String.format("%02d", hope_date_hour1)+String.valueOf("00");
        }

        editTextCarｄId = (EditText) findViewById(R.id.EditTextCardId);
        editTextCarｄId.setEnabled(false);
        editTextCarｄId.setFocusable(false);
        editTextCarｄId.setText(card_id);
        editTextName = (EditText) findViewById(R.id.EditTextName);
        editTextName.setEnabled(false);
        editTextName.setFocusable(false);
        // The sex name is reduced to "0" when it contains 男 and to "1" when it contains 女; any
        // other text is passed to NameDispose unchanged.
        String tempStrSex = AppMain.getGBookUser() == null ? "" : AppMain.getGBookUser().getSexName();
        if(customer_name1!=null && !customer_name1.equals("")){
           if(tempStrSex.contains("男")){
               tempStrSex = "0";
           }else if(tempStrSex.contains("女")){
               tempStrSex = "1";
           }
           customer_name1 = DesensitizationInformation.NameDispose(customer_name1,tempStrSex);
        }else {
            customer_name1 = "无注册信息";
        }
        editTextName.setText(customer_name1);

       cal = Calendar.getInstance();
        // Without a stored birthday, today's date is used only to seed the picker strings;
        // Calendar.MONTH is zero-based here, unlike the value setCustomerInfo stores.
        if (birthday_year.equals("")) {
            birthday_year = String.valueOf(cal.get(Calendar.YEAR)) ;
            birthday_month = String.format("%02d", cal.get(Calendar.MONTH));
            birthday_day = String.format("%02d", cal.get(Calendar.DATE));
        }
        buttonBirthday = (Button)findViewById(R.id.ButtonBirthday);
        if (buttonBirthday != null) {
            buttonBirthday.setOnClickListener(this.hopeTimeOnClickListener);
        }
        buttonBirthday.setEnabled(false);
        // setCustomerInfo clears date_of_birth_format when no birthday exists, so an empty value
        // shows the placeholder text instead of a masked date.
        if(date_of_birth_format!=null && !date_of_birth_format.equals("")){
            date_of_birth_format = DesensitizationInformation.BirthdayDispose(birthday_year + "-" + birthday_month + "-" + birthday_day);
        }else {
           date_of_birth_format = "无注册信息";
        }
        buttonBirthday.setText(date_of_birth_format);

        editTextHomePhone = (EditText) findViewById(R.id.EditTextHomePhone);
        editTextHomePhone.setEnabled(false);
        editTextHomePhone.setFocusable(false);
        String phoneStrTemp = "";
        // Only the displayed phone is masked; maintenanceMap already holds the unmasked number put
        // by setCustomerInfo.
        if(phone_number1!=null && !phone_number1.equals("")){
            phoneStrTemp = DesensitizationInformation.PhoneNumberDispose(phone_number1);
        }else {
            phoneStrTemp = "无注册信息";
        }
        editTextHomePhone.setText(phoneStrTemp);

        editTextZip = (EditText) findViewById(R.id.EditTextZip);
        editTextZip.setEnabled(false);
        editTextZip.setFocusable(false);
        editTextZip.setText(postal_code);
        editTextAddress = (EditText) findViewById(R.id.EditTextAddress);
        editTextAddress.setEnabled(false);
        editTextAddress.setFocusable(false);
        // The field is replaced by its masked form, but maintenanceMap keeps the original string
        // it received earlier.
        if(address!=null && !address.equals("")){
            address = DesensitizationInformation.AddressDispose(address);
        }else {
            address = "无注册信息";
        }
        editTextAddress.setText(address);

        // Button wireing
        buttonNext = (Button)findViewById(R.id.ButtonNext);
        if (buttonNext != null) {
            buttonNext.setOnClickListener(this);
        }

        spinnerKindOfCheck = (Spinner)findViewById(R.id.SpinnerKindOfCheck);

        // The two entries are matched by position in the listener below, so their order decides
        // which one enables the date button.
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.item_spinselect);
        spinnerAdapter.add(getString(R.string.form_lst_reserve1));
        spinnerAdapter.add(getString(R.string.form_lst_reserve2));
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerKindOfCheck.setAdapter(spinnerAdapter);
        spinnerKindOfCheck.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 allows picking a preferred date; any other position disables the
				// button, so Next omits preferable_reservation_date1 and hope_day.
				if(position==0){
		            buttonDayOfChoice1.setEnabled(true);
		            buttonDayOfChoice1.setFocusable(true);
		            typeFlg="0";
				}else{
					buttonDayOfChoice1.setEnabled(false);
					buttonDayOfChoice1.setFocusable(false);
					typeFlg="1";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

        buttonExplain = (ImageView) findViewById(R.id.ButtonQuestionRemote);
        if (buttonExplain != null) {
            buttonExplain.setOnClickListener(this);
        }
    }

    /**
     * Shared by the date button and the birthday button; showHopeTimeDialog tells them apart by
     * view id.
     */
    private View.OnClickListener hopeTimeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showHopeTimeDialog(view);
        }
    };

    /**
     * 日付設定ダイアログ
     */
    private void showHopeTimeDialog(View view) {
        // 日付け変更用のレイアウトを変数に渡す
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent because the view is handed to the AlertDialog builder below.
        View dialogInputBox = layoutInflater.inflate(R.layout.form_mydealer_maintenace_datetimepicker, null);

        final DatePicker datePickerDate = (DatePicker)dialogInputBox.findViewById(R.id.datePickerDate);

        final NumberPicker numberPickerHour = (NumberPicker)dialogInputBox.findViewById(R.id.numberPickerHour);
        final TextView hourTextView = (TextView) dialogInputBox.findViewById(R.id.textViewHour);
        // Hours offered are 10 to 18.
        numberPickerHour.setRange(10, 18);
        // The birthday strings hold a one-based month, so 1 is subtracted for the DatePicker; the
        // hour picker and its label are hidden for birthdays.
        if (view.getId() == R.id.ButtonDayOfChoice1)
        {
        	numberPickerHour.setCurrent(hope_date_hour1);
        	datePickerDate.updateDate(hope_date_year1, hope_date_month1, hope_date_day1);
        }
        else if(view.getId() == R.id.ButtonBirthday)
        {
            numberPickerHour.setVisibility(View.GONE);
            hourTextView.setVisibility(View.GONE);
            datePickerDate.updateDate(Integer.valueOf(birthday_year), Integer.valueOf(birthday_month)-1, Integer.valueOf(birthday_day));
        }

        // Both buttons that use this listener are Buttons; the OK handler writes the chosen value
        // back into this one.
        final Button buttonHopeTime = (Button)view;

        AlertDialog.Builder hopeTimeDialog = new AlertDialog.Builder(
																new ContextThemeWrapper(
																MyCarInfoMainteReserveActivity.this, 0));
        hopeTimeDialog.setView(dialogInputBox);

        // 日付け初期設定
        if (view.getId() == R.id.ButtonDayOfChoice1 )
        {
        	// Seeds the title fields; a birthday uses hour 0 so formatDate leaves out the hour
        	// part.
        	title_date_year = hope_date_year1;
        	title_date_month = hope_date_month1;
        	title_date_day = hope_date_day1;
        	title_date_hour = hope_date_hour1;
        }
        else if (view.getId() == R.id.ButtonBirthday )
        {
            title_date_year = Integer.valueOf(birthday_year);
            title_date_month = Integer.valueOf(birthday_month)-1;
            title_date_day = Integer.valueOf(birthday_day);
            title_date_hour = 0;
        }

        // For year Y, month index 0, day 7 and hour 15 the title reads "Y年1月7日 15点".
        hopeTimeDialog.setTitle( this.formatDate(title_date_year, title_date_month, title_date_day, title_date_hour));

        hopeTimeDialog.setPositiveButton(getString(R.string.dlg_common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing focus first lets values typed into the pickers' text fields be
                // committed before they are read.
                datePickerDate.clearFocus();
                numberPickerHour.clearFocus();

                if ( buttonHopeTime.getId() == R.id.ButtonBirthday )
                {
                    int year =datePickerDate.getYear();
                    int month = datePickerDate.getMonth()+1;
                    int day =  datePickerDate.getDayOfMonth();

                    // Rejects birthdays after today, comparing year, then month, then day; the
                    // month is made one-based on both sides.
                    int yearNow =Calendar.getInstance().get(Calendar.YEAR);
                    int monthNow= Calendar.getInstance().get(Calendar.MONTH)+1;
                    int dayNow = Calendar.getInstance().get(Calendar.DATE);

                    if(year>yearNow)
                    {
                        handleWarning(R.string.form_msg_birthday_is_out_of_range);
                    }
                    else if( year==yearNow &&  month > monthNow )
                    {
                        handleWarning(R.string.form_msg_birthday_is_out_of_range);
                    }
                    else if( year==yearNow &&  month== monthNow  && day >dayNow  )
                    {
                        handleWarning(R.string.form_msg_birthday_is_out_of_range);
                    }
                    else
                    {
                            // Stored in the same one-based, two-digit form setCustomerInfo uses,
                            // so reopening the dialog subtracts 1 correctly.
                            birthday_year = String.valueOf(datePickerDate.getYear());
                            birthday_month = String.format("%02d", datePickerDate.getMonth()+1);
                            birthday_day = String.format("%02d", datePickerDate.getDayOfMonth());

                            buttonHopeTime.setText(Utility.formatCangeDate(birthday_year+birthday_month+birthday_day));
                    }
                }
                else
                {
                    // check if hopeTime selection is within the allowed range
                    if(!checkHopeDate(datePickerDate.getYear(), datePickerDate.getMonth(), datePickerDate.getDayOfMonth()))
                    {
                        handleWarning(R.string.form_msg_date_is_out_of_range);
                    }
                    // Update text which placed in buttonHopeTime
                    else
                    {
                        if( buttonHopeTime.getId() == R.id.ButtonDayOfChoice1 )
                        {
                        	// The chosen values replace the stored choice and both strings are
                        	// rebuilt, so the button text, hopeDay and the date built on Next stay
                        	// consistent.
                        	hope_date_year1 = datePickerDate.getYear();
                        	hope_date_month1 = datePickerDate.getMonth();
                        	hope_date_day1 = datePickerDate.getDayOfMonth();
                        	hope_date_hour1 = numberPickerHour.getCurrent();


                            buttonHopeTime.setText(Utility.formatDateGLink(String.valueOf(hope_date_year1) + String.format("%02d", hope_date_month1 + 1) + String.format("%02d", hope_date_day1) + String.format("%02d", hope_date_hour1) + String.valueOf("0000"))+getString(R.string.form_btn_time_area));

                            hopeDay = String.valueOf(hope_date_year1) + String.format("%02d", hope_date_month1 + 1) + String.format("%02d", hope_date_day1) + String.format("%02d", hope_date_hour1)+String.valueOf("00");

                        }
                    }
                }
                // Closes the dialog in every branch, including after a warning, so an invalid pick
                // leaves the previous choice unchanged.
                dialog.cancel();
            }
        });

        hopeTimeDialog.setNegativeButton(getString(R.string.dlg_common_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog alertDialog = hopeTimeDialog.create();
        alertDialog.show();
        // init is called after show and sets the date again to the title values while attaching
        // the listener that keeps the title in step with the picker.
        datePickerDate.init(title_date_year, title_date_month, title_date_day, new DatePicker.OnDateChangedListener() {
	        	// 日付が変更された場合のリスナ
	        	@Override
	        	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
	        		// 日付をタイトルに設定
	        		title_date_year = year;
	        		title_date_month = monthOfYear;
	        		title_date_day = dayOfMonth;
	        		alertDialog.setTitle(formatDate(title_date_year, title_date_month, title_date_day, title_date_hour));
	        	}
	    });
        // Hour changes update only title_date_hour; the stored preferred hour changes only on OK.
        numberPickerHour.setOnChangeListener( new NumberPicker.OnChangedListener(){
				@Override
				public void onChanged(NumberPicker nPicker, int oldVal, int newVal) {
					title_date_hour = newVal;
					alertDialog.setTitle(formatDate(title_date_year, title_date_month, title_date_day, title_date_hour));
				}
        	}
        );
      }

      /**
       * Copies the logged-in user's data into fields and into maintenanceMap; with no user it
       * returns early and every field keeps its empty default.
       */
      private void setCustomerInfo() {
          GBookUser gBookUserCustomer = AppMain.getGBookUser();
          if (gBookUserCustomer == null) {
              return;
          }
          this.reserved_car_name = gBookUserCustomer.getCarName().trim();
    	  this.card_id = gBookUserCustomer.getUserId().trim();
          // The name counts as empty when both parts are blank after trimming and removing
          // full-width spaces.
          if (gBookUserCustomer.getLastNameKnj().trim().replace(getString(R.string.zenkaku_space),"").equals("")
                  && gBookUserCustomer.getFirstNameKnj().trim().replace(getString(R.string.zenkaku_space),"").equals("")) {
          this.customer_name1 = "";
          } else {
              this.customer_name1 = gBookUserCustomer.getLastNameKnj().trim() + gBookUserCustomer.getFirstNameKnj().trim();
          }
          this.date_of_birth_format = Utility.formatCangeDate(gBookUserCustomer.getBirthDay().trim());
          // A birthday that formats to empty or equals "00000000" is treated as absent, and every
          // birthday field is cleared.
          if(this.date_of_birth_format.equals("")|| gBookUserCustomer.getBirthDay().trim().equals("00000000"))
          {
              birthday_year = "";
              birthday_month = "";
              birthday_day = "";
              this.date_of_birth = "";
              this.date_of_birth_format = "";
          }
          else
          {
              // The raw birthday with slashes removed must hold at least eight digits: the first
              // four are the year, then two for the month and two for the day.
              birthday_year = gBookUserCustomer.getBirthDay().trim().replace("/","").substring(0,4);
              birthday_month = gBookUserCustomer.getBirthDay().trim().replace("/","").substring(4,6);
              birthday_day = gBookUserCustomer.getBirthDay().trim().replace("/","").substring(6,8);
              this.date_of_birth = birthday_year+"/"+birthday_month+"/"+birthday_day;
          }
          // Hyphens are stripped, so "010-1234" is stored as "0101234".
          this.phone_number1 = gBookUserCustomer.getTelNo().trim().replace("-","");
          this.postal_code = gBookUserCustomer.getPostNo().trim();
          this.address =  gBookUserCustomer.getAddress().trim();

          // These values are put before resetControls masks or replaces the displayed fields, so
          // the map keeps them unmasked.
          this.maintenanceMap.put("card_id", card_id);
          this.maintenanceMap.put("customer_name1", customer_name1);
          this.maintenanceMap.put("date_of_birth", date_of_birth);
          this.maintenanceMap.put("postal_code", postal_code);
          this.maintenanceMap.put("address", address);
          this.maintenanceMap.put("phone_number1", phone_number1);
          this.maintenanceMap.put("reserved_car_name", reserved_car_name);
      }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the form launched with request code 4 reports RESULT_CHECK_OF_MAINTENACE_SEND, this
        // screen passes the same result back and closes.
        if(requestCode == 4 && resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
            setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
            finish();
        }
    }

    @Override
    public void onDestroy() {
      // Clears references after the base teardown; no method here should read these fields after
      // this point.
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
    public void onClick(View view) {
        // The base class handles the click first; only the Next and help buttons are handled here.
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.ButtonNext:
                // 入力チェック
                if(!getCheckNullAndError()) {
                    break;
                }

                // Keys from an earlier Next are removed first, because the date keys are put only
                // when the date button is enabled and would otherwise linger.
                maintenanceMap.remove("reservation_description");
                maintenanceMap.remove("preferable_reservation_date1");
                maintenanceMap.remove("dealer_name");


                // 詳細内容
                reservation_description = spinnerKindOfCheck.getSelectedItem().toString();
                maintenanceMap.put("reservation_description", reservation_description);

                // 予約希望日(1)
                preferable_reservation_date1 = hope_date_year1 + "/" + String.format("%02d", hope_date_month1 + 1) + "/" + String.format("%02d", hope_date_day1) + " " + hope_date_hour1 + STR_END_OF_TIME;

                // The date button is enabled only while the first check kind is selected.
                if(buttonDayOfChoice1.isEnabled()){
                    maintenanceMap.put("preferable_reservation_date1", preferable_reservation_date1);
                }

                maintenanceMap.put("dealer_name", dealerName);

                Bundle nextParam = null;

                // Next screen parameters: the display map under check_of_maintenance_info and the
                // updated detailMap under reserve_info.
                nextParam = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mycar-maintenance-reserve-confirm"));
                nextParam.putSerializable("check_of_maintenance_info", (Serializable) maintenanceMap);
                // Removing before putting means hope_day is absent whenever the date button is
                // disabled, instead of keeping a value from an earlier Next.
                detailMap.remove("dealer_code");
                detailMap.remove("branch_code");
                detailMap.remove("type_flg");
                detailMap.remove("hope_day");
                detailMap.put("dealer_code", dealerCode);
                detailMap.put("branch_code", branchCode);
                detailMap.put("type_flg", typeFlg);
                if(buttonDayOfChoice1.isEnabled()){
                    detailMap.put("hope_day", hopeDay);
                }

                nextParam.putSerializable("reserve_info", (Serializable) detailMap);
                // The flag passed here tells ActivityFactory how to start the confirm form;
                // onActivityResult handles the result it returns.
                ActivityFactory.getInstance().gotoNextForm(this, nextParam, true);

                break;
            case R.id.ButtonQuestionRemote:
                // Opens the explanation form.
                gotoNextForm(new FormItem("mycar-maintenance-reserve-explain"));
                break;
        }
    }    
    
    /**
     * 入力チェック
     * @return true:OK false:NG
     */
    private boolean getCheckNullAndError() {
    	// Fails only when the preferred-date button shows no text; resetControls gives it a
    	// default, so in practice this catches a cleared label.
    	if (getCheckNull(buttonDayOfChoice1.getText().toString())) {
    	      handleWarning(R.string.form_msg_specify_two_days_of_choice);
            return false;
        }
        return true;
    }
    
    /**
	 * Null判定
	 *
	 * @param value 
	 * @return 値Nullについてtrue
	 */
	private boolean getCheckNull(String value) {
		// Returns true for null or the empty string; whitespace counts as a value.
		boolean isCheckNull = false;
        if (value == null || value.equals("")) {
            isCheckNull = true;
        }
        return isCheckNull;
	}
    
    /**
     * Date check
     * If date is earlier than 2 days later or later than 1 year later, return false
     */
    private boolean checkHopeDate(int year, int month, int day)
    {
        // Accepts dates from two days after today up to one year after today, inclusive at both
        // ends, with a zero-based month.
        boolean ret = true;
        Calendar calFrom = Calendar.getInstance();
        Calendar calTo = Calendar.getInstance();
        // 最小限の日付を二日後とする
        calFrom.add(Calendar.DATE, 2);
        // 最大限の日付を一年後とする
        calTo.add(Calendar.YEAR, 1);

        int min_year = calFrom.get(Calendar.YEAR);
        int min_month = calFrom.get(Calendar.MONTH);
        int min_day = calFrom.get(Calendar.DATE);

        int max_year = calTo.get(Calendar.YEAR);
        int max_month = calTo.get(Calendar.MONTH);
        int max_day = calTo.get(Calendar.DATE);
        // Outside the year range the date is rejected; inside it, only the boundary years need
        // month and day checks.
        if(year>=min_year && year <=max_year)
        {
            if (year == min_year || year == max_year)
            {
                if(year == max_year)
                {
                    if(month > max_month)
                    {
                        ret =false;
                    }
                    else if(month == max_month)
                    {
                        if( day > max_day )
                            ret = false;
                    }
                }

                // Not an else branch: near year end the earliest allowed date can fall in the next
                // year, so min_year equals max_year and both bounds apply. For example, with a
                // minimum of month index 5, day 10, the date month 5, day 9 of that year is
                // rejected.
                if (year == min_year)
                {
                    if(month < min_month)
                    {
                        ret =false;
                    }
                    else if(month == min_month)
                    {
                        if( day < min_day )
                            ret = false;
                    }
                }
            }
        }
        else ret =  false;
        return ret;
    }

    /**
	  *<p>MyDealer菜单所处理的函数</p>
	  * <pre>
	  * <code>getMyDealerShopInfo</code>
	  * </pre>
	  */
	 private void getMyDealerShopInfo() {
	    // Task identifier handed to AsyncTaskManager to select the branch-list request.
	    final String GET_BRANCH_LIST = "10011";
		Handler handler = new Handler(Looper.getMainLooper()) {
			@SuppressWarnings("unchecked")
			@Override
			public void handleMessage(Message msg) {
				// other results are ignored
				switch (msg.what) {
                // A new list is created for each result, and receiveGetBranchList fills it and
                // returns a result code.
                case AsyncTaskManager.TASK_OK:
                    arrDealer = new ArrayList<Map<String, String>>();
                	String ret = MyCarInfoWarningConnector.getInstance().receiveGetBranchList(
                    		(String) msg.obj, arrDealer);

                    // The first code fills the spinner, or shows the default error if the list is
                    // empty. The four listed codes get their own messages from
                    // DialogFactory.getErrMeg, and anything else gets the default message; every
                    // error path closes the screen through handleError.
                    if (ret.equals("010000")) {
                        if (!arrDealer.isEmpty()){
                            setDealerSpinner();
                        }else{
                            handleError(R.string.dlg_msg_error_default);
                        }
                    } else if(ret.equals("210110") || ret.equals("210122") || ret.equals("210501") || ret.equals("210999")) {
                            int errMsgId = DialogFactory.getErrMeg(ret);
                            handleError(errMsgId);
                    } else {
                    	handleError(R.string.dlg_msg_error_default);
                    }
                    break;
                // Cancellation or out-of-service closes the screen without a dialog.
                case AsyncTaskManager.TASK_CANCELED:
                case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                    finish();
                    break;
                }
			}
		};
		// 非同期処理
		new AsyncTaskManager(this, GET_BRANCH_LIST, handler).execute(new String[] {
                (String) detailMap.get("dealer_code"),
                (String) detailMap.get("branch_code"),
                (String) detailMap.get("dealer_name")});
    }

	/**
	 * Fills the dealer spinner with dealer names in arrDealer order, so a spinner position is also
	 * an arrDealer index.
	 */
	private void setDealerSpinner(){
    	ArrayAdapter<String> adapterSpinnerDealer = new ArrayAdapter<String>(
                MyCarInfoMainteReserveActivity.this, R.layout.item_spinselect);
        adapterSpinnerDealer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (Map<String, String> hMapDealer : arrDealer) {
            adapterSpinnerDealer.add(hMapDealer.get("dealer_name"));
        }
        spinnerDealer = (Spinner)findViewById(R.id.SpinnerDealer);
        spinnerDealer.setAdapter(adapterSpinnerDealer);
        spinnerDealer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int position, long id) {
                Spinner spnProduct = (Spinner) adapterView;
                dealerName = (String) spnProduct.getSelectedItem();
                // Lookup is by position, which follows arrDealer order.
                dealerCode = arrDealer.get(position).get("dealer_code");
                branchCode = arrDealer.get(position).get("branch_code");
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Pre-sets the first entry so the dealer fields are filled even if no selection event
        // arrives before Next.
        if(arrDealer.size() > 0){
            dealerName = arrDealer.get(0).get("dealer_name");
            dealerCode = arrDealer.get(0).get("dealer_code");
            branchCode = arrDealer.get(0).get("branch_code");
        }
    }
	

	/**
	 * <p>エラーダイアログ表示</p>
	 *
	 * @param msgId メッセージ
	 */
	private void handleWarning(int msgId) {
		// Shows an error dialog and leaves the screen open, unlike handleError.
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId);
	}

	/**
	 * <p>エラーダイアログ表示</p>
	 *
	 * @param msgId メッセージ
	 * @param param パラメータ
	 */
	private void handleWarning(int msgId, String param) {
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, param);
	}
	
	/**
	 * <p>エラーダイアログ表示後、画面を終了する</p>
	 *
	 * @param msgId メッセージ
	 */
	private void handleError(int msgId) {
		// This handler is given to the dialog and finishes the activity when it receives a
		// message.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, handler);
	}
	
	/**
	 * Builds the dialog title from a zero-based month; for example (Y, 11, 3, 0) gives "Y年12月3日",
	 * because hour 0 leaves out the hour part.
	 */
	private static String formatDate(int year, int month, int day, int hour)
	{
		String separator = "年";
		String months = "月";
		String days = "日";
		String time = "点";
		return String.valueOf(year) + separator + String.valueOf(month + 1) + months + String.valueOf(day) + days + (hour == 0 ? "" : " " + String.valueOf(hour) + time);
	}

}
