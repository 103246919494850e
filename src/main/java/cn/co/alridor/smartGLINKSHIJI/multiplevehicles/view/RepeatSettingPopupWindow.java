/*
 * Shows a full-width popup in which the user picks the weekdays a schedule repeats on, either by
 * toggling seven day rows in a list or by tapping the workday, weekend or every-day shortcut
 * views. The constructor stores the incoming selection and calls init, which inflates the layout
 * and then parses repeatParams into seven RepeatBean rows, using one of two string formats chosen
 * by isCharging. Row taps reported by RepeatAdapter and shortcut taps both rewrite the shared
 * repeatBeanList, repeatParams, repeatStr and the selected state of the three shortcut views, so
 * these four stay consistent. The confirm view hands repeatStr and repeatParams to the registered
 * listener and dismisses. setWindowParams dims the host activity, and dismissal restores full
 * opacity.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.RepeatAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.RepeatBean;

import java.util.ArrayList;
import java.util.List;

public class RepeatSettingPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Shortcut views for workdays, weekend and every day; every code path that touches them leaves
     * at most one selected.
     */
    private TextView workdayText, restdayText, everydayText;
    /**
     * Display label handed to the listener: "工作日", "周末", "每天", a comma-joined list of day names,
     * or empty. The caller's value survives only while the selected days match no shortcut.
     */
    private String repeatStr = "";
    /**
     * 空调：表示周几重复，逗号分隔（如：1,3,6,7）
     * 充电：表示周一到周日是否重复（如：1110001：最左侧数字代表周一，依次向右，最右侧代表周日）
     */
    private String repeatParams;
    private boolean isCharging; //true表示充电，false表示空调
    /**
     * Always seven beans in Monday-to-Sunday order, so index 0 is Monday and indexes 5 and 6 are
     * Saturday and Sunday; the shortcut checks below rely on these positions.
     */
    private List<RepeatBean> repeatBeanList;
    private RecyclerView rvRepeat;
    private RepeatAdapter repeatAdapter;
    /**
     * Receives the label and the day string, in the format that matches isCharging.
     */
    public interface OnRepeatSettingButtonListener {
        void repeatSettingClick(String repeatStr, String repeatParams);
    }
    private OnRepeatSettingButtonListener listener;

    public void setOnRepeatSettingButtonListener(OnRepeatSettingButtonListener listener) {
        this.listener = listener;
    }

    private final Activity context;
    /**
     * Captured once in the constructor. Both setWindowParams and the dismiss listener change alpha
     * on this same object and write it back to the activity window.
     */
    private WindowManager.LayoutParams layoutParams = null;
    /**
     * A null or empty repeatParams is stored as "", which both parsers read as no day selected.
     */
    public RepeatSettingPopupWindow(Activity context, String repeatParams, String repeatStr, boolean isCharging) {
        super(context);
        layoutParams = context.getWindow().getAttributes();
        this.context = context;
        this.repeatStr = MvUtils.nullSafe(repeatStr);
        if (repeatParams == null || "".equals(repeatParams)) {
            this.repeatParams = "";
        } else {
            this.repeatParams = repeatParams;
        }
        this.isCharging = isCharging;
        // init runs last because the parsers read repeatParams and isCharging, which must already
        // be set.
        init();
    }

    /**
     * Marks a day checked when its single-digit tag occurs anywhere in repeatParams, so order and
     * separators do not matter. For example, "1,3,6,7" checks Monday, Wednesday, Saturday and
     * Sunday.
     */
    private void initWeekAir() {
        repeatBeanList = new ArrayList<>();
        RepeatBean bean1 = new RepeatBean();
        bean1.setWeekStr("周一");
        bean1.setWeekDay("星期一");
        bean1.setWeekTag("1");
        if (repeatParams != null && repeatParams.contains("1")) {
            bean1.setCheck(true);
        } else {
            bean1.setCheck(false);
        }
        repeatBeanList.add(bean1);
        RepeatBean bean2 = new RepeatBean();
        bean2.setWeekStr("周二");
        bean2.setWeekDay("星期二");
        bean2.setWeekTag("2");
        if (repeatParams != null && repeatParams.contains("2")) {
            bean2.setCheck(true);
        } else {
            bean2.setCheck(false);
        }
        repeatBeanList.add(bean2);
        RepeatBean bean3 = new RepeatBean();
        bean3.setWeekStr("周三");
        bean3.setWeekDay("星期三");
        bean3.setWeekTag("3");
        if (repeatParams != null && repeatParams.contains("3")) {
            bean3.setCheck(true);
        } else {
            bean3.setCheck(false);
        }
        repeatBeanList.add(bean3);
        RepeatBean bean4 = new RepeatBean();
        bean4.setWeekStr("周四");
        bean4.setWeekDay("星期四");
        bean4.setWeekTag("4");
        if (repeatParams != null && repeatParams.contains("4")) {
            bean4.setCheck(true);
        } else {
            bean4.setCheck(false);
        }
        repeatBeanList.add(bean4);
        RepeatBean bean5 = new RepeatBean();
        bean5.setWeekStr("周五");
        bean5.setWeekDay("星期五");
        bean5.setWeekTag("5");
        if (repeatParams != null && repeatParams.contains("5")) {
            bean5.setCheck(true);
        } else {
            bean5.setCheck(false);
        }
        repeatBeanList.add(bean5);
        RepeatBean bean6 = new RepeatBean();
        bean6.setWeekStr("周六");
        bean6.setWeekDay("星期六");
        bean6.setWeekTag("6");
        if (repeatParams != null && repeatParams.contains("6")) {
            bean6.setCheck(true);
        } else {
            bean6.setCheck(false);
        }
        repeatBeanList.add(bean6);
        RepeatBean bean7 = new RepeatBean();
        bean7.setWeekStr("周日");
        bean7.setWeekDay("星期日");
        bean7.setWeekTag("7");
        if (repeatParams != null && repeatParams.contains("7")) {
            bean7.setCheck(true);
        } else {
            bean7.setCheck(false);
        }
        repeatBeanList.add(bean7);

        // The adapter receives this same list instance, so the in-place setCheck calls made later
        // are what it renders after a notify call.
        repeatAdapter = new RepeatAdapter(context, repeatBeanList, repeatItemListener);
        // rvRepeat must already have been looked up by init before this runs.
        rvRepeat.setLayoutManager(new LinearLayoutManager(context));
        rvRepeat.setAdapter(repeatAdapter);

        // Only three exact patterns light a shortcut: Saturday and Sunday only, Monday to Friday
        // only, or all seven days. Any other set, such as "1,3", falls through to the last branch.
        if (!repeatBeanList.get(0).isCheck() && !repeatBeanList.get(1).isCheck() && !repeatBeanList.get(2).isCheck()
                && !repeatBeanList.get(3).isCheck() && !repeatBeanList.get(4).isCheck() && repeatBeanList.get(5).isCheck()
                && repeatBeanList.get(6).isCheck()
        ) {
            restdayText.setSelected(true);
            workdayText.setSelected(false);
            everydayText.setSelected(false);
            this.repeatStr = "周末";
        } else if (repeatBeanList.get(0).isCheck() && repeatBeanList.get(1).isCheck() && repeatBeanList.get(2).isCheck()
                && repeatBeanList.get(3).isCheck() && repeatBeanList.get(4).isCheck() && !repeatBeanList.get(5).isCheck()
                && !repeatBeanList.get(6).isCheck()) {
            workdayText.setSelected(true);
            restdayText.setSelected(false);
            everydayText.setSelected(false);
            this.repeatStr = "工作日";
        } else if (repeatBeanList.get(0).isCheck() && repeatBeanList.get(1).isCheck() && repeatBeanList.get(2).isCheck()
                && repeatBeanList.get(3).isCheck() && repeatBeanList.get(4).isCheck() && repeatBeanList.get(5).isCheck()
                && repeatBeanList.get(6).isCheck()) {
            workdayText.setSelected(false);
            restdayText.setSelected(false);
            everydayText.setSelected(true);
            this.repeatStr = "每天";
        } else {
            // Custom selection: no shortcut is highlighted and the caller's repeatStr stays as the
            // label.
            workdayText.setSelected(false);
            restdayText.setSelected(false);
            everydayText.setSelected(false);
        }
    }


    /**
     * Reads repeatParams as seven positional flags, Monday first. Any length other than 7 leaves
     * every day unchecked, and only the character '1' counts as checked. For example, "1110001"
     * checks Monday, Tuesday, Wednesday and Sunday, which matches no shortcut.
     */
    private void initWeekCharging() {
        char[] repeatChars = null;
        if (repeatParams != null && !"".equals(repeatParams)) {
            repeatChars = repeatParams.toCharArray();
        }
        repeatBeanList = new ArrayList<>();
        RepeatBean bean1 = new RepeatBean();
        bean1.setWeekStr("周一");
        bean1.setWeekDay("星期一");
        bean1.setWeekTag("1");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[0]))) {
            bean1.setCheck(true);
        } else {
            bean1.setCheck(false);
        }
        repeatBeanList.add(bean1);
        RepeatBean bean2 = new RepeatBean();
        bean2.setWeekStr("周二");
        bean2.setWeekDay("星期二");
        bean2.setWeekTag("2");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[1]))) {
            bean2.setCheck(true);
        } else {
            bean2.setCheck(false);
        }
        repeatBeanList.add(bean2);
        RepeatBean bean3 = new RepeatBean();
        bean3.setWeekStr("周三");
        bean3.setWeekDay("星期三");
        bean3.setWeekTag("3");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[2]))) {
            bean3.setCheck(true);
        } else {
            bean3.setCheck(false);
        }
        repeatBeanList.add(bean3);
        RepeatBean bean4 = new RepeatBean();
        bean4.setWeekStr("周四");
        bean4.setWeekDay("星期四");
        bean4.setWeekTag("4");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[3]))) {
            bean4.setCheck(true);
        } else {
            bean4.setCheck(false);
        }
        repeatBeanList.add(bean4);
        RepeatBean bean5 = new RepeatBean();
        bean5.setWeekStr("周五");
        bean5.setWeekDay("星期五");
        bean5.setWeekTag("5");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[4]))) {
            bean5.setCheck(true);
        } else {
            bean5.setCheck(false);
        }
        repeatBeanList.add(bean5);
        RepeatBean bean6 = new RepeatBean();
        bean6.setWeekStr("周六");
        bean6.setWeekDay("星期六");
        bean6.setWeekTag("6");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[5]))) {
            bean6.setCheck(true);
        } else {
            bean6.setCheck(false);
        }
        repeatBeanList.add(bean6);
        RepeatBean bean7 = new RepeatBean();
        bean7.setWeekStr("周日");
        bean7.setWeekDay("星期日");
        bean7.setWeekTag("7");
        if (repeatChars != null && repeatChars.length == 7 && "1".equals(String.valueOf(repeatChars[6]))) {
            bean7.setCheck(true);
        } else {
            bean7.setCheck(false);
        }
        repeatBeanList.add(bean7);

        repeatAdapter = new RepeatAdapter(context, repeatBeanList, repeatItemListener);
        rvRepeat.setLayoutManager(new LinearLayoutManager(context));
        rvRepeat.setAdapter(repeatAdapter);

        // Same shortcut classification as the comma-list parser, applied to the flag-based rows.
        if (!repeatBeanList.get(0).isCheck() && !repeatBeanList.get(1).isCheck() && !repeatBeanList.get(2).isCheck()
                && !repeatBeanList.get(3).isCheck() && !repeatBeanList.get(4).isCheck() && repeatBeanList.get(5).isCheck()
                && repeatBeanList.get(6).isCheck()
        ) {
            restdayText.setSelected(true);
            workdayText.setSelected(false);
            everydayText.setSelected(false);
            this.repeatStr = "周末";
        } else if (repeatBeanList.get(0).isCheck() && repeatBeanList.get(1).isCheck() && repeatBeanList.get(2).isCheck()
                && repeatBeanList.get(3).isCheck() && repeatBeanList.get(4).isCheck() && !repeatBeanList.get(5).isCheck()
                && !repeatBeanList.get(6).isCheck()) {
            workdayText.setSelected(true);
            restdayText.setSelected(false);
            everydayText.setSelected(false);
            this.repeatStr = "工作日";
        } else if (repeatBeanList.get(0).isCheck() && repeatBeanList.get(1).isCheck() && repeatBeanList.get(2).isCheck()
                && repeatBeanList.get(3).isCheck() && repeatBeanList.get(4).isCheck() && repeatBeanList.get(5).isCheck()
                && repeatBeanList.get(6).isCheck()) {
            workdayText.setSelected(false);
            restdayText.setSelected(false);
            everydayText.setSelected(true);
            this.repeatStr = "每天";
        } else {
            workdayText.setSelected(false);
            restdayText.setSelected(false);
            everydayText.setSelected(false);
        }
    }

    /**
     * The view lookups must come before the initWeek call, because both parsers call setAdapter
     * and setSelected on these views.
     */
    private void init() {
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_repeat_setting, null);
        TextView repeatSureText = (TextView) view.findViewById(R.id.text_settingpop_repeatsure);
        workdayText = (TextView) view.findViewById(R.id.text_settingpop_workday);
        workdayText.setOnClickListener(this);
        restdayText = (TextView) view.findViewById(R.id.text_settingpop_restday);
        restdayText.setOnClickListener(this);
        everydayText = (TextView) view.findViewById(R.id.text_settingpop_everyday);
        everydayText.setOnClickListener(this);
        rvRepeat = (RecyclerView) view.findViewById(R.id.rv_settingpop_repeat);

        repeatSureText.setOnClickListener(this);
        // isCharging picks the parser here and also picks the output format in every later rewrite
        // of repeatParams.
        if (isCharging) {
            initWeekCharging();
        } else {
            initWeekAir();
        }
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a non-null transparent background, let a
        // tap outside the popup dismiss it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        // Runs however the popup closes (confirm, outside tap or back), so any dimming from
        // setWindowParams is undone each time.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Dims the host activity to half opacity; the dim lasts until the dismiss listener resets
     * alpha to 1.
     */
    public void setWindowParams() {
        layoutParams.alpha = 0.5f;
        context.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(final View view) {
        // Every branch sits behind this check, so without a listener no tap has any effect, and
        // confirm does not dismiss either.
        if (listener != null) {
            if (view.getId() == R.id.text_settingpop_repeatsure) {
                // Passes whatever the last row tap, shortcut tap or initial parse produced.
                listener.repeatSettingClick(repeatStr, repeatParams);
                dismiss();
            } else if (view.getId() == R.id.text_settingpop_workday) {
                for (RepeatBean bean : repeatBeanList) {
                    // Tags are the single characters "1" to "7", so this containment test matches
                    // exactly Monday to Friday; a tag never equals a comma.
                    if ("1,2,3,4,5".contains(bean.getWeekTag())) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                // setList is given the same list it already holds, and notifyDataSetChanged
                // redraws all seven rows with the new check states.
                repeatAdapter.setList(repeatBeanList);
                repeatAdapter.notifyDataSetChanged();

                workdayText.setSelected(true);
                restdayText.setSelected(false);
                everydayText.setSelected(false);
                this.repeatStr = "工作日";
                // Writes the string in the format matching isCharging, so passing it back into the
                // constructor parses to the same days.
                if (isCharging) {
                    this.repeatParams = "1111100";
                } else {
                    this.repeatParams = "1,2,3,4,5";
                }
            } else if (view.getId() == R.id.text_settingpop_restday) {
                for (RepeatBean bean : repeatBeanList) {
                    // Only the tags "6" and "7" occur in this literal, so only Saturday and Sunday
                    // end up checked.
                    if ("6,7".contains(bean.getWeekTag())) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                repeatAdapter.setList(repeatBeanList);
                repeatAdapter.notifyDataSetChanged();

                workdayText.setSelected(false);
                restdayText.setSelected(true);
                everydayText.setSelected(false);
                this.repeatStr = "周末";
                if (isCharging) {
                    this.repeatParams = "0000011";
                } else {
                    this.repeatParams = "6,7";
                }
            } else if (view.getId() == R.id.text_settingpop_everyday) {
                // Every row is checked, so the full seven-day form is written below in the active
                // format.
                for (RepeatBean bean : repeatBeanList) {
                    bean.setCheck(true);
                }
                repeatAdapter.setList(repeatBeanList);
                repeatAdapter.notifyDataSetChanged();

                workdayText.setSelected(false);
                restdayText.setSelected(false);
                everydayText.setSelected(true);
                this.repeatStr = "每天";
                if (isCharging) {
                    this.repeatParams = "1111111";
                } else {
                    this.repeatParams = "1,2,3,4,5,6,7";
                }
            }
        }
    }

    /**
     * Handles a tap on a single day row: it updates that bean, then rebuilds both output strings
     * and the shortcut state from all seven rows.
     */
    private final RepeatAdapter.RepeatItemListener repeatItemListener = new RepeatAdapter.RepeatItemListener() {
        @Override
        public void onItemListener(int pos, boolean status) {
            // Stores the negation of the status the adapter reports, then redraws only that row.
            repeatBeanList.get(pos).setCheck(!status);
            repeatAdapter.notifyItemChanged(pos);
            String selectStr = "";
            // Both strings are rebuilt from scratch on every tap rather than patched, so they
            // always reflect the full list.
            repeatParams = "";
            // In charging mode each bean adds one character in list order, giving exactly seven
            // flags. In air mode only checked tags are added, each followed by a comma. For Monday
            // and Wednesday this gives "1010000" or "1,3,".
            for (RepeatBean bean : repeatBeanList) {
                if (bean.isCheck()) {
                    if (isCharging) {
                        repeatParams += "1";
                    } else {
                        repeatParams += (bean.getWeekTag() + ",");
                    }
                    selectStr += (bean.getWeekStr() + ",");
                } else {
                    if (isCharging) {
                        repeatParams += "0";
                    }
                }
            }
            // Drops the trailing comma, so "1,3," becomes "1,3". With nothing checked the air
            // string is "", and the guard skips the substring.
            if (!isCharging && repeatParams != null && !"".equals(repeatParams)) {
                repeatParams = repeatParams.substring(0, repeatParams.length() - 1);
            }
            // An empty selectStr means no row is checked.
            if ("".equals(selectStr)) {
                workdayText.setSelected(false);
                restdayText.setSelected(false);
                everydayText.setSelected(false);
                repeatStr = "";
                // The all-zero flag string becomes "", so an empty selection has the same empty
                // form in both modes and in the constructor.
                if (isCharging && "0000000".equals(repeatParams)) {
                    repeatParams = "";
                }
            } else {
                // Same three exact patterns as the initial parse, so a tap that happens to form a
                // shortcut set highlights that shortcut.
                if (repeatBeanList.get(0).isCheck() && repeatBeanList.get(1).isCheck()
                        && repeatBeanList.get(2).isCheck() && repeatBeanList.get(3).isCheck()
                        && repeatBeanList.get(4).isCheck()
                        && !repeatBeanList.get(5).isCheck() && !repeatBeanList.get(6).isCheck()) {
                    workdayText.setSelected(true);
                    restdayText.setSelected(false);
                    everydayText.setSelected(false);
                    repeatStr = "工作日";
                } else if (repeatBeanList.get(5).isCheck() && repeatBeanList.get(6).isCheck()
                        && !repeatBeanList.get(0).isCheck() && !repeatBeanList.get(1).isCheck()
                        && !repeatBeanList.get(2).isCheck() && !repeatBeanList.get(3).isCheck()
                        && !repeatBeanList.get(4).isCheck()) {
                    workdayText.setSelected(false);
                    restdayText.setSelected(true);
                    everydayText.setSelected(false);
                    repeatStr = "周末";
                } else if (repeatBeanList.get(0).isCheck() && repeatBeanList.get(1).isCheck()
                        && repeatBeanList.get(2).isCheck() && repeatBeanList.get(3).isCheck()
                        && repeatBeanList.get(4).isCheck() && repeatBeanList.get(5).isCheck()
                        && repeatBeanList.get(6).isCheck()) {
                    workdayText.setSelected(false);
                    restdayText.setSelected(false);
                    everydayText.setSelected(true);
                    repeatStr = "每天";
                } else {
                    workdayText.setSelected(false);
                    restdayText.setSelected(false);
                    everydayText.setSelected(false);
                    repeatStr = selectStr.substring(0, selectStr.length() - 1);
                }
            }
        }
    };


}
