/*
 * Bottom-anchored popup showing up to four wheel pickers: year, month, day, and a fourth column
 * the code calls state. It reports the chosen values and indexes to a listener when the confirm
 * view is tapped. Callers get an instance from instance(), set the lists, positions, maps, title
 * and listener, and then call openShareWindow, which inflates the layout and runs initView. When
 * monthState is 3, choosing a year, month or day reloads the later columns from maps keyed by the
 * joined item texts, clamping positions to the new list sizes. Dismissal restores the host
 * window's alpha and clears the static instance.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReservationPopupWindow extends PopupWindow {
	/**
	 * Most recent popup from instance(); each call replaces it, and onDismiss clears it only while
	 * it still refers to the popup being dismissed.
	 */
	private static ReservationPopupWindow window;
	private Activity context;
	/**
	 * Attributes of the host activity's window, captured in instance() and shared by all popups
	 * because the field is static; onDismiss sets their alpha back to 1 and writes them to the
	 * activity's window.
	 */
	private static WindowManager.LayoutParams layoutParams;

	// 标题
	private String title = "";

	// 轮查controller 得到年
	private LoopView loop_year;
	/**
	 * Text of the selected year item: seeded by setYear, replaced by the trimmed item on each
	 * wheel selection, and used as the first part of the month, day and hour map keys.
	 */
	private String yearTitle = "";
	private String yearValue = "";
	/**
	 * Selected index, -1 until setYear runs; the other columns follow the same rule.
	 */
	private int yearPosition = -1;
	private List<String> yearList;

	// 轮查controller 得到月
	private LoopView loop_month;
	private String monthTitle = "";
	private String monthValue = "";
	private int monthPosition = -1;
	private List<String> monthList;
	/**
	 * Month lists keyed by a year item's text; only monthNotify reads them, and only when
	 * monthState is 3.
	 */
	private Map<String,List<String>> monthMap;

	// 轮查controller 得到日
	private LoopView loop_day;
	private String dayTitle = "";
	private String dayValue = "";
	private int dayPosition = -1;
	private List<String> dayList;
	/**
	 * Day lists keyed by the year text followed directly by the month text, with no separator.
	 */
	private Map<String,List<String>> dayMap;

	// 轮查controller 得到时
	private LoopView loop_state;
	private String stateTitle = "";
	private String stateValue = "";
	private int statePosition = -1;
	private List<String> stateList;
	/**
	 * Hour lists for the fourth column, keyed by year, month and day text joined in that order.
	 */
	private Map<String,List<String>> timeMap;

	// 字体大小
	private int textSize = 22;

	// 是否允许循环展示
	private boolean istLoop = true;

	// 监听
	private OldOnDateValueListener listener;

	// 交互状态
	private int monthState = -1;

	/**
	 * On confirm both callbacks fire, values first and then indexes; the hour argument carries the
	 * fourth column.
	 */
	public interface OldOnDateValueListener {
		void onDateValue(String year, String month, String day, String hour);

		void onDatePosition(int year, int month, int day, int hour);
	}

	/**
	 * Private, so instances come only from instance(), which also captures the window attributes.
	 */
	private ReservationPopupWindow(Activity context) {
		super();
		this.context = context;
	}

	/**
	 * Builds a fresh popup on every call rather than reusing the stored one, then captures the
	 * host window's attributes for onDismiss.
	 */
	public static ReservationPopupWindow instance(Activity context) {

		window = new ReservationPopupWindow(context);

		layoutParams = context.getWindow().getAttributes();

		return window;
	}

	/**
	 * Setters must run before this call, because initView reads the lists, positions, title and
	 * flags once while building the wheels.
	 */
	public void openShareWindow(View view) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View popupWindow = inflater.inflate(R.layout.layout_reservation_time, null);
		// Measuring with UNSPECIFIED specs gives the layout's natural height, which becomes the
		// popup height while the width fills the parent.
		popupWindow
				.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		int h = popupWindow.getMeasuredHeight();
		setContentView(popupWindow);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(h);

		// Focusable plus a non-null background lets outside touches and the back key dismiss the
		// popup; the drawable is fully transparent.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置弹出窗体可点击

		// Runs after setContentView so the wheels are bound to the inflated view that is actually
		// shown.
		initView(popupWindow);

		setOnDismissListener(new poponDismissListener());

		// 在底部显示
		setAnimationStyle(R.style.timepopwindow_anim_style);
		showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	public void setListener(OldOnDateValueListener listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Only the value 3 turns on the cascading refresh in monthNotify; with any other value, later
	 * columns stay unchanged when an earlier one moves.
	 */
	public void setMonthState(int state) {
		this.monthState = state;
	}

	/**
	 * @param year         年集合
	 * @param yearPosition 当前选中
	 * @param yearTitle    年title
	 */
	public void setYear(List<String> year, int yearPosition, String yearTitle) {
		this.yearList = year;
		this.yearPosition = yearPosition;
		this.yearTitle = yearTitle;
		// The index is used as given (0-based); a position outside the list throws
		// IndexOutOfBoundsException.
		this.yearValue = yearList.get(yearPosition);
	}

	/**
	 * @param month         月集合
	 * @param monthPosition 当前选中
	 * @param monthTitle    月title
	 */
	public void setMonth(List<String> month, int monthPosition, String monthTitle) {
		// A positive position is treated as 1-based and shifted down: month 5 becomes index 4, the
		// fifth item, while 0 stays 0.
		if (monthPosition > 0) {
			monthPosition -= 1;
		}

		this.monthList = month;
		this.monthPosition = monthPosition;
		this.monthTitle = monthTitle;
		this.monthValue = monthList.get(monthPosition);
	}

	/**
	 * @param map .
	 */
	public void setMonthMap(Map<String,List<String>> map) {
		this.monthMap = map;
	}

	public void setDayMap(Map<String,List<String>> map) {
		this.dayMap = map;
	}

	public void setHourMap(Map<String,List<String>> map) {
		this.timeMap = map;
	}

	/**
	 * @param day         日集合
	 * @param dayPosition 当前选中
	 * @param dayTitle    日title
	 */
	public void setDay(List<String> day, int dayPosition, String dayTitle) {
		// Same 1-based shift as in setMonth: day 31 maps to index 30, and 0 stays 0.
		if (dayPosition > 0) {
			dayPosition -= 1;
		}

		this.dayList = day;
		this.dayPosition = dayPosition;
		this.dayTitle = dayTitle;
		this.dayValue = dayList.get(dayPosition);
	}

	/**
	 * @param state         集合
	 * @param statePosition 当前选中
	 * @param stateTitle    title
	 */
	public void setState(List<String> state, int statePosition, String stateTitle) {
		// Unlike month and day, this index is used unshifted, as in setYear.
		this.stateList = state;
		this.statePosition = statePosition;
		this.stateTitle = stateTitle;
		this.stateValue = stateList.get(statePosition);
	}

	/**
	 * @param textSize controller 文字大小
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * @param istLoop 是否启用循环展示，默认为true 如果数据不超过10 自动不循环展示
	 */
	public void setIstLoop(boolean istLoop) {
		this.istLoop = istLoop;
	}

	/**
	 * Builds each of the four columns from the fields the setters filled; a column whose list is
	 * null has its layout hidden.
	 */
	private void initView(View view) {

		LinearLayout loop_year_layout = view.findViewById(R.id.loop_year_layout);
		TextView loop_title = view.findViewById(R.id.loop_title);
		TextView loop_ok = view.findViewById(R.id.loop_ok);

		// 设置标题
		loop_title.setText(title);

		loop_year = view.findViewById(R.id.loop_year);
		if (null == yearList) {
			loop_year_layout.setVisibility(View.GONE);
		} else {
			loop_year_layout.setVisibility(View.VISIBLE);
			// 判断是否加载轮播
			if (yearList.size() < 11) {
				loop_year.setNotLoop();
			} else {
				if (!istLoop) {
					loop_year.setNotLoop();
				}
			}
			loop_year.setArrayList(yearList);
			loop_year.setTextSize(textSize);
			loop_year.setPosition(yearPosition);
		}

		LinearLayout loop_month_layout = view.findViewById(R.id.loop_month_layout);
		loop_month = view.findViewById(R.id.loop_month);
		if (null == monthList) {
			loop_month_layout.setVisibility(View.GONE);
		} else {
			loop_month_layout.setVisibility(View.VISIBLE);
			// 判断是否加载轮播
			if (monthList.size() < 11) {
				loop_month.setNotLoop();
			} else {
				if (!istLoop) {
					loop_month.setNotLoop();
				}
			}
			loop_month.setArrayList(monthList);
			loop_month.setTextSize(textSize);
			loop_month.setPosition(monthPosition);
		}

		LinearLayout loop_day_layout = view.findViewById(R.id.loop_day_layout);
		loop_day = view.findViewById(R.id.loop_day);
		if (null == dayList) {
			loop_day_layout.setVisibility(View.GONE);
		} else {
			loop_day_layout.setVisibility(View.VISIBLE);
			// 判断是否加载轮播
			if (dayList.size() < 11) {
				loop_day.setNotLoop();
			} else {
				if (!istLoop) {
					loop_day.setNotLoop();
				}
			}
			loop_day.setArrayList(dayList);
			loop_day.setTextSize(textSize);
			loop_day.setPosition(dayPosition);
		}

		LinearLayout loop_state_layout = view.findViewById(R.id.loop_state_layout);
		loop_state = view.findViewById(R.id.loop_state);
		if (null == stateList) {
			loop_state_layout.setVisibility(View.GONE);
		} else {
			loop_state_layout.setVisibility(View.VISIBLE);
			// 判断是否加载轮播
			if (stateList.size() < 11) {
				loop_state.setNotLoop();
			} else {
				if (!istLoop) {
					loop_state.setNotLoop();
				}
			}
			loop_state.setArrayList(stateList);
			loop_state.setTextSize(textSize);
			loop_state.setPosition(statePosition);
		}

		// Each selection stores the index and the trimmed text. The year, month and day wheels
		// then pass their new text to monthNotify, which tells the columns apart by the character
		// the text contains.
		loop_year.setListener(new LoopListener() {
			@Override
			public void onItemSelect(int item) {
				yearPosition = item;
				yearValue = yearList.get(item).trim();
				monthNotify(yearValue);
			}
		});

		loop_month.setListener(new LoopListener() {
			@Override
			public void onItemSelect(int item) {
				monthPosition = item;
				monthValue = monthList.get(item).trim();
				monthNotify(monthValue);
			}
		});

		loop_day.setListener(new LoopListener() {
			@Override
			public void onItemSelect(int item) {
				dayPosition = item;
				dayValue = dayList.get(item).trim();
				monthNotify(dayValue);
			}

		});

		// The fourth column only records its choice; no other column depends on it.
		loop_state.setListener(new LoopListener() {
			@Override
			public void onItemSelect(int item) {
				statePosition = item;
				stateValue = stateList.get(item).trim();
			}
		});

		// 点击确认
		loop_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onDateValue(yearValue, monthValue, dayValue, stateValue);
					listener.onDatePosition(yearPosition, monthPosition, dayPosition, statePosition);
				}
			}
		});
	}

	/**
	 * With monthState 3, rebuilds every column after the one whose text changed. Year text
	 * (containing 年) reloads months, days and hours; month text (月) reloads days and hours; day
	 * text (日) reloads hours. The tests run in that order, so text holding several of these
	 * characters takes the first matching branch. A key missing from a map yields a null list, and
	 * the size check then throws.
	 */
	private void monthNotify(String value) {
		if (monthState == 3) {
			if (value.contains("年")) {
				// Months are reloaded first so that monthValue is current before it becomes part
				// of the day key.
				monthList = null;
				monthList = monthMap.get(value);
				// An index past the new list's end is clamped to its last item, otherwise it is
				// kept. For example, day index 30 with a 28-item list becomes 27, and its value
				// becomes the 28th item. setPositionNew runs only when clamping, before the new
				// list is swapped in.
				if (monthPosition >= monthList.size()) {
					monthPosition = monthList.size() - 1;
					monthValue = monthList.get(monthPosition);
					loop_month.setPositionNew(monthPosition);
				} else {
					monthValue = monthList.get(monthPosition);
				}
				loop_month.setArrayList(monthList);

				dayList = null;
				// The day key is the new year text plus the month text chosen just above.
				dayList = dayMap.get(value + monthValue);
				if (dayPosition >= dayList.size()) {
					dayPosition = dayList.size() - 1;
					dayValue = dayList.get(dayPosition);
					loop_day.setPositionNew(dayPosition);
				} else {
					dayValue = dayList.get(dayPosition);
				}
				loop_day.setArrayList(dayList);

				stateList = null;
				stateList = timeMap.get(value + monthValue + dayValue);
				if (statePosition >= stateList.size()) {
					statePosition = stateList.size() - 1;
					stateValue = stateList.get(statePosition);
					loop_state.setPositionNew(statePosition);
				} else {
					stateValue = stateList.get(statePosition);
				}
				loop_state.setArrayList(stateList);

			} else if (value.contains("月")) {
				dayList = null;
				// Here the year part comes from the stored yearValue and the month part is the
				// newly selected text.
				dayList = dayMap.get(yearValue + value);
				if (dayPosition >= dayList.size()) {
					dayPosition = dayList.size() - 1;
					dayValue = dayList.get(dayPosition);
					loop_day.setPositionNew(dayPosition);
				} else {
					dayValue = dayList.get(dayPosition);
				}
				loop_day.setArrayList(dayList);

				stateList = null;
				stateList = timeMap.get(yearValue + value + dayValue);
				if (statePosition >= stateList.size()) {
					statePosition = stateList.size() - 1;
					stateValue = stateList.get(statePosition);
					loop_state.setPositionNew(statePosition);
				} else {
					stateValue = stateList.get(statePosition);
				}
				loop_state.setArrayList(stateList);

			} else if (value.contains("日")) {
				stateList = null;
				stateList = timeMap.get(yearValue + monthValue + value);
				if (statePosition >= stateList.size()) {
					statePosition = stateList.size() - 1;
					stateValue = stateList.get(statePosition);
					loop_state.setPositionNew(statePosition);
				} else {
					stateValue = stateList.get(statePosition);
				}
				loop_state.setArrayList(stateList);
			}
		}
	}

	/**
	 * Calendar fields from the device clock in the default time zone, formatted with the China
	 * locale and parsed back to int; getMonth returns 1 to 12 and getHour 0 to 23.
	 */
	public static int getYear() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy", Locale.CHINA);
		String currentYear = f.format(new Date());
		return Integer.parseInt(currentYear);
	}

	public static int getMonth() {
		SimpleDateFormat f = new SimpleDateFormat("MM", Locale.CHINA);
		String currentMonth = f.format(new Date());
		return Integer.parseInt(currentMonth);
	}

	public static int getDay() {
		SimpleDateFormat f = new SimpleDateFormat("dd", Locale.CHINA);
		String currentDay = f.format(new Date());
		return Integer.parseInt(currentDay);
	}

	public static int getHour() {
		SimpleDateFormat f = new SimpleDateFormat("HH", Locale.CHINA);
		String currentHour = f.format(new Date());
		return Integer.parseInt(currentHour);
	}

	/**
	 * Returns 0 before noon and 1 from 12:00 on; for example, 11:59 gives 0 and 12:00 gives 1.
	 */
	public static int getHourState() {
		SimpleDateFormat f = new SimpleDateFormat("HH", Locale.CHINA);
		String currentHour = f.format(new Date());
		if (Integer.parseInt(currentHour)>=12){
			return 1;
		}else{
			return 0;
		}
	}

	public static int getMinute() {
		SimpleDateFormat f = new SimpleDateFormat("mm", Locale.CHINA);
		String currentMinute = f.format(new Date());
		return Integer.parseInt(currentMinute);
	}

	/**
	 * "HH" is the 24-hour field, so 13:05:09 formats its time part as "130509", distinct from
	 * 01:05:09.
	 */
	public static String getTime() {
		// The output always has 14 digits for four-digit years, so these strings sort in time
		// order.
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
		return f.format(new Date());
	}

	/**
	 * poponDismiss之后监听
	 */
	class poponDismissListener implements PopupWindow.OnDismissListener {
		@Override
		public void onDismiss() {
			layoutParams.alpha = 1f;
			context.getWindow().setAttributes(layoutParams);
			if (window == ReservationPopupWindow.this) {
				window = null;
			}
		}
	}
}
