/*
 * Lets the user set the release and due dates of a driving licence and send both to the server.
 * Starting values come from the "formParams" bundle in the launching intent. Tapping either date
 * field opens a DatePopupWindow whose chosen date is written back into that field. The save button
 * reads both fields and runs an AsyncTaskManager task whose reply is handled on the main thread.
 * Save stays disabled until a date field has been tapped, both back paths hand over to the
 * "personal_information" form, and the screen finishes itself whenever it stops.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;

import java.util.ArrayList;

/**
 * 驾驶证有效期
 */
public class DirverValidityLicnseTopActivity extends BaseFormActivity {
    /**
     * The picker callback writes time and times for either field, so they hold only the most
     * recent pick; saving reads the two EditTexts instead.
     */
    private String time;
    //返回
    private ImageView page_back;
    //保存
    private TextView tvsave;
    /**
     * date1 and date2 only carry the values passed in at creation into the two fields.
     */
    private String date1, date2, times;
    private EditText etrelease_date, etdue_date;
    private Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initial dates are loaded only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            Bundle params = getIntent().getExtras().getBundle("formParams");
            if (params != null) {
                date1 = params.getString("date1");
                date2 = params.getString("date2");
                // Assumes resetControls has already bound etrelease_date and etdue_date, since the
                // fields are used right after super.onCreate returns.
                etrelease_date.setText(date1);
                etdue_date.setText(date2);
            }
        }

    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = (ImageView) findViewById(R.id.page_back_driver_liences);
        tvsave = (TextView) findViewById(R.id.my_driver_save);
        etrelease_date = (EditText) findViewById(R.id.driver_release_date);
        etdue_date = (EditText) findViewById(R.id.driver_due_date);
        page_back.setOnClickListener(this);
        tvsave.setOnClickListener(this);
        etrelease_date.setOnClickListener(this);
        etdue_date.setOnClickListener(this);
        // With focus disabled, a tap on either field arrives as a click and opens the date picker
        // rather than the soft keyboard.
        etrelease_date.setFocusable(false);
        etdue_date.setFocusable(false);
        // Save starts disabled and is only enabled by tapping one of the date fields.
        tvsave.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        FormItem form = null;
        switch (v.getId()) {
            case R.id.page_back_driver_liences:
                form = new FormItem("personal_information");
                break;
            case R.id.my_driver_save:
                //保存驾驶证日期
                SaveDirver();
                break;
            //发证日期
            case R.id.driver_release_date:
                // Save is enabled and recoloured on every tap, even when isFastClick below
                // suppresses the picker.
                tvsave.setEnabled(true);
                etrelease_date.setFocusableInTouchMode(false);
                tvsave.setTextColor(ResourcesCompat.getColor(getResources(), R.color.list_background_white, null));
                if (isFastClick() == false) {
                    openTime("1");
                }
                break;
            //到期日期
            case R.id.driver_due_date:
                tvsave.setEnabled(true);
                etdue_date.setFocusableInTouchMode(false);
                tvsave.setTextColor(ResourcesCompat.getColor(getResources(), R.color.list_background_white, null));
                if (isFastClick() == false) {
                    openTime("2");
                }
                break;
            default:
                break;

        }
        // Only the back button sets form, so only it leads on to another form.
        if (form != null) {
            gotoNextForm(form);
        }
    }


    private void SaveDirver() {
        // Handles the task reply on the main looper so the views and dialogs below can be touched
        // directly.
        Handler saveHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    String ret;
                    MyAddress address = new MyAddress();
                    // A null payload with TASK_OK falls through with no dialog, and the screen
                    // stays open.
                    if ((String) msg.obj != null) {
                        ret = DlrSearchNearConnector.getInstance().receivetDirverSave((String) msg.obj, address);
                        // A null result is treated as an empty string so the equals and contains
                        // checks below cannot throw.
                        if (ret == null) {
                            ret = "";
                        }
                        // On this exact code, save is disabled again, greyed with my_card_clear
                        // and the screen closes.
                        if (ret.equals("0A3000")) {
                            tvsave.setEnabled(false);
                            tvsave.setTextColor(ResourcesCompat.getColor(getResources(), R.color.my_card_clear, null));
                            finish();
                        } else {
                            // Any result containing "777" shows that text in a blue-button dialog,
                            // and an empty result shows the "E99999" prompt; in both cases OK
                            // closes the screen.
                            if (ret.equals("") || ret.contains("777")) {
                                if (ret.contains("777")) {
                                    DialogHint.showPromptDialogBlueBtn(DirverValidityLicnseTopActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            finish();
                                        }
                                    }, ret);
                                } else {
                                    if (!ret.equals("") && ret != "") {
                                        DialogHint.showPromptDialog(DirverValidityLicnseTopActivity.this, new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                finish();
                                            }
                                        }, "E99999");
                                    } else {
                                        DialogHint.showPromptDialog(DirverValidityLicnseTopActivity.this, new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                finish();
                                            }
                                        }, "E99999");
                                    }
                                }
                            } else {
                                // Any other non-empty result is shown as is, and OK leaves the
                                // screen open so the user can edit and save again.
                                DialogHint.showPromptDialogBlueBtn(DirverValidityLicnseTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, ret);
                            }


                        }
                    }
                } else {
                    // Any status other than TASK_OK closes the screen without a message.
                    finish();
                }
            }
        };
        String start_time = etrelease_date.getText().toString().trim();
        String due_date = etdue_date.getText().toString().trim();

        // Both dates are sent as the trimmed field text, in the release-then-due order the task
        // receives.
        AsyncTaskManager task_insurance = new AsyncTaskManager(this, "A3001", saveHandler, true);
        if (start_time != null && due_date != null) {
            task_insurance.execute(start_time, due_date);
        }

    }

    /**
     * 弹出日期选择
     *
     * @param code "1" 发证日期，"2" 到期日期
     */
    private void openTime(final String code) {
        int year = DatePopupWindow.getYear();
        int month_ = DatePopupWindow.getMonth();
        int day = DatePopupWindow.getDay();
        // 年=====================
        ArrayList<String> list_year = new ArrayList<String>();
        // Builds 101 years: 50 before the current year, then the current year and 50 after, so the
        // current year sits at index 50.
        for (int i = 50; i >= 1; i--) {
            list_year.add((year - i) + "");
        }
        for (int i = 0; i <= 50; i++) {
            list_year.add((year + i) + "");
        }
        // 月====================
        ArrayList<String> list_month = new ArrayList<String>();
        int month_index = 0;
        int xuhao = 1;
        // Because xuhao climbs in step with i, month_index ends equal to the month number itself,
        // e.g. 7 for July.
        for (int i = 1; i <= 12; i++) {
            if (i == month_) {
                month_index = xuhao;
            }
            xuhao++;
            if (i < 10) {
                list_month.add("0" + i);
            } else {
                list_month.add(i + "");
            }
        }

        // 日====================
        ArrayList<String> list_day = new ArrayList<String>();
        int day_index = -1;
        int b = 1;
        // day_index ends equal to the day number, 1 to 31, and stays -1 if the day is outside that
        // range.
        for (int i = 1; i <= 31; i++) {
            if (i == day) {
                System.out.println("ddddddddddone" + day);
                System.out.println("ddddddddddone" + b);
                day_index = b;// (index + 1)
            }
            b++;
            if (i < 10) {
                list_day.add("0" + i);
            } else {
                list_day.add(i + "");
            }
        }
        // February has 29 days in a leap year and 28 otherwise.
        int endays = 0;
        // Gives the length of the current month; e.g. 2000 and 2024 give 29 for February, 1900 and
        // 2023 give 28.
        if (month_ == 2) {
            endays = ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28;
        } else if (month_ == 1 || month_ == 3 || month_ == 5 || month_ == 7
                || month_ == 8 || month_ == 10 || month_ == 12) {
            endays = 31;
        } else {
            endays = 30;
        }

        // If the day index is past the month's end, e.g. 29 in a 28-day February, the preset moves
        // to the next month with no day selected (-1).
        if (day_index > endays) {
            month_index++;
            day_index = -1;
        }
        // 当前年份在列表中的位置，月份越过12月时取下一年
        int year_index = 50;
        // Rolling past December wraps to month 1 and moves the year preset to index 51, the
        // following year.
        if (month_index > 12) {
            month_index = 1;
            year_index++;
        }

        // The code parameter picks the title here, the field the popup anchors to below, and the
        // field the chosen date is written into.
        final DatePopupWindow window = DatePopupWindow.instance(this);
        if (code.equals("1")) {
            window.setTitle(getString(R.string.form_my_driver_release_date));
        } else if (code.equals("2")) {
            window.setTitle(getString(R.string.form_my_driver_due_date));
        }

        window.setListener(new DatePopupWindow.OnDateValueListener() {
            @Override
            public void onDateValue(String year, String month, String day,
                                    String timeSlot) {
                // Each replace strips one suffix character from the picked text so that only
                // digits reach parseInt.
                String years = year.replace("\u5e74",
                        "");
                String months = month.replace("\u6708",
                        "");
                String days = day.replace("\u65e5",
                        "");
                Integer.parseInt(years);
                int month_ = Integer.parseInt(months);
                int day_ = Integer.parseInt(days);
                if (code.equals("1")) {
                    window.openShareWindowTime(etrelease_date);
                    // The field shows the picked parts unpadded and joined straight to timeSlot;
                    // e.g. "2024", "3", "5" with an empty slot gives "2024-3-5".
                    String time = years + "-" + months + "-" + days + timeSlot;
                    etrelease_date.setText(time);
                    if (month_ < 10) {
                        months = "0" + month_;
                    }
                    if (day_ < 10) {
                        days = "0" + day_;
                    }
                    // time and times use zero-padded parts, so the same pick gives "2024-03-05 "
                    // and "2024-03-05".
                    DirverValidityLicnseTopActivity.this.time = years + "-" + months
                            + "-" + days + " " + timeSlot;
                    DirverValidityLicnseTopActivity.this.times = years + "-"
                            + months + "-" + days;
                    window.dismiss();
                } else {
                    if (code.equals("2")) {
                        window.openShareWindowTime(etdue_date);
                        String time = years + "-" + months + "-" + days + timeSlot;
                        etdue_date.setText(time);
                        if (month_ < 10) {
                            months = "0" + month_;
                        }
                        if (day_ < 10) {
                            days = "0" + day_;
                        }
                        DirverValidityLicnseTopActivity.this.time = years + "-" + months
                                + "-" + days + " " + timeSlot;
                        DirverValidityLicnseTopActivity.this.times = years + "-"
                                + months + "-" + days;
                        window.dismiss();

                    }
                }
            }

            @Override
            public void onDatePosition(int year, int month, int day, int timeSlot) {
                // A position of all zeros closes the popup without changing any field.
                if (year == 0 && month == 0 && day == 0 && timeSlot == 0) {
                    window.dismiss();
                }
            }
        });
        window.setIstLoop(false);
        window.setMonthState(3);
        // Passes the year, month and day lists with the indexes worked out above.
        window.setYear(list_year, year_index, "");
        window.setMonth(list_month, month_index, "");
        window.setDay(list_day, day_index, "");

        if (code.equals("1")) {
            window.openShareWindowTimeOne(etrelease_date);
        } else if (code.equals("2")) {
            window.openShareWindowTimeOne(etdue_date);
        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 连续点击
     */

    private static long lastClickTime;

    /**
     * Static, so the one-second window is shared by every instance of this screen, and the class
     * lock keeps check-and-update atomic.
     */
    public static boolean isFastClick() {
        synchronized (DirverValidityLicnseTopActivity.class) {
            long time = System.currentTimeMillis();
            // Only a click that comes 1000 ms or more after the last accepted one is accepted and
            // restarts the window; e.g. clicks at 0, 600 and 1000 ms return false, true and false.
            if (time - lastClickTime >= 1000L) {
                lastClickTime = time;
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard when an EditText has focus and the touch lands
        // outside it; the event is always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Edges are exclusive, so a touch exactly on the field's border counts as outside and
            // hides the keyboard.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop means leaving this screen in any way ends it, so it is never
        // resumed.
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes to the "personal_information" form like the on-screen back
        // button, and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoNextForm(new FormItem("personal_information"));
            return true;
        }
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
