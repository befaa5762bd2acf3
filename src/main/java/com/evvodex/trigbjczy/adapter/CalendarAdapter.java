/*
 * The constructor precomputes one "day.subtitle" string per cell by walking a Calendar forward
 * from the Sunday on or before the 1st, and records which cell is today. getView later splits that
 * string, replaces the subtitle with a day name from mDatesMap or a week label from mWeekStrs, and
 * colours the cell. The month parameter is 1-based and converted to Calendar's 0-based month. The
 * cell count is fixed at 35 or 42 for the life of the adapter.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvodex.trigbjczy.R;

import java.util.Calendar;
import java.util.Map;

/**
 * 校历月视图：按周日到周六排列，每行一周，共5或6行；前后补上月末和下月初的日期。
 * 每格显示阳历日和下方一行小字（当天名称，每行首格显示该周的周次，否则显示农历）。
 * 今天（系统日期，day参数不参与）以蓝底标出，校历标记的日期以红字标出。
 * 位置说明：网格没有星期标题行，GridView的位置从本月之前补的日期开始计；getStartPositon/getEndPosition
 * 各多算7格，SchoolCalendarActivity判断点击时再减去这7格，即本月1日为 getStartPositon()-7。
 */
public class CalendarAdapter extends BaseAdapter {

	/**
	 * Numerals used for lunar day names: index n-1 holds the numeral for n.
	 */
	private static final String NUMBERS = "一二三四五六七八九十";
	private static final String WEEK_DAYS = "日一二三四五六";

	private Context mContext;
	private Resources mRes;
	private int mShowYear;
	private int mShowMonth;
	private String[] mWeekStrs;
	private int[] mSchDateTagFlag;
	private Map<Integer, String> mDatesMap;

	/*本月1日是星期几（0为周日）*/
	private int mDayOfWeek;
	private int mDaysOfMonth;
	/*今天在网格中的位置，不在本月时为-1*/
	private int mTodayPosition = -1;
	/*每格的"阳历.农历"*/
	private String[] mDayNumbers;

	public CalendarAdapter(Context context, Resources res, int year, int month, int day,
			String[] weekStrs, int[] schDateTagFlag, Map<Integer, String> datesMap) {
		mContext = context;
		mRes = res;
		mShowYear = year;
		mShowMonth = month;
		mWeekStrs = weekStrs;
		mSchDateTagFlag = schDateTagFlag;
		mDatesMap = datesMap;

		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, 1);
		// Calendar.DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives grid columns 0 to 6 with
		// Sunday first.
		mDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		mDaysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Five rows are enough unless the leading cells plus the month's days exceed 35. A 31-day
		// month starting on Saturday needs 6 + 31 = 37 cells, so it gets 42.
		mDayNumbers = new String[mDayOfWeek + mDaysOfMonth > 35 ? 42 : 35];

		// 从网格第一格（上月末或本月1日）起逐日填充
		calendar.add(Calendar.DAY_OF_MONTH, -mDayOfWeek);
		Calendar today = Calendar.getInstance();
		for (int i = 0; i < mDayNumbers.length; i++) {
			int d = calendar.get(Calendar.DAY_OF_MONTH);
			// The lunar part never contains a dot, so getView can split on the first "." to
			// recover the day number.
			mDayNumbers[i] = d + "." + getLunar(calendar, i % 7);
			// Today is matched by year and day-of-year. isCurrentMonth keeps a padding cell from
			// being marked as today, so nothing is highlighted when today falls outside the shown
			// month.
			if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
					&& calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
					&& isCurrentMonth(i)) {
				mTodayPosition = i;
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	/*农历日，初一显示月份；系统不支持农历时显示星期*/
	private static String getLunar(Calendar calendar, int column) {
		// android.icu.util.ChineseCalendar exists only from API 24, so older devices show the
		// weekday for the cell's column instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return "周" + WEEK_DAYS.charAt(column);
		}
		android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar(calendar.getTime());
		int lunarDay = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
		if (lunarDay == 1) {
			// The Chinese calendar MONTH is 0-based, so index 0 of the month string is the first
			// month.
			int lunarMonth = lunar.get(android.icu.util.ChineseCalendar.MONTH);
			boolean isLeap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
			return (isLeap ? "闰" : "") + "正二三四五六七八九十冬腊".charAt(lunarMonth) + "月";
		}
		// Whole tens are special cases: 10 gives 初十, 20 gives 二十 and 30 gives 三十.
		if (lunarDay % 10 == 0) {
			return (lunarDay == 10 ? "初" : NUMBERS.charAt(lunarDay / 10 - 1) + "") + "十";
		}
		// Other days are built from the tens prefix plus a numeral: 3 gives 初三, 15 gives 十五 and 21
		// gives 廿一.
		return "初十廿".charAt(lunarDay / 10) + "" + NUMBERS.charAt(lunarDay % 10 - 1);
	}

	private boolean isCurrentMonth(int position) {
		// True for the cells from the 1st up to the last day of the month; padding cells on either
		// side are false.
		return position >= mDayOfWeek && position < mDayOfWeek + mDaysOfMonth;
	}

	private boolean isTagged(int day) {
		// Tags are plain day-of-month numbers, so this is a linear scan that getView calls only
		// for cells in the current month.
		for (int flag : mSchDateTagFlag) {
			if (flag == day) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getCount() {
		return mDayNumbers.length;
	}

	@Override
	public Object getItem(int position) {
		return mDayNumbers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(mContext);
			int padding = (int) (6 * mRes.getDisplayMetrics().density);
			textView.setPadding(0, padding, 0, padding);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(16);
		}
		// split takes a regular expression, so the dot is escaped; otherwise it would match every
		// character.
		String day = mDayNumbers[position].split("\\.")[0];
		String subTitle = mDayNumbers[position].split("\\.")[1];
		boolean isCurrentMonth = isCurrentMonth(position);
		int dayOfMonth = Integer.parseInt(day);
		// A named day in the map wins over the week label. The map is checked only for
		// current-month cells because padding cells reuse the same day numbers.
		if (isCurrentMonth && mDatesMap.containsKey(dayOfMonth)) {
			subTitle = mDatesMap.get(dayOfMonth);
		} else if (position % 7 == 0 && position / 7 < mWeekStrs.length && mWeekStrs[position / 7].length() > 0) {
			subTitle = mWeekStrs[position / 7];
		}

		SpannableStringBuilder text = new SpannableStringBuilder(day).append("\n");
		int start = text.length();
		text.append(subTitle);
		// Shrinks the second line to 65% of the day number's size.
		text.setSpan(new RelativeSizeSpan(0.65f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(text);

		// The today highlight overrides both the grey padding colour and the red tag colour.
		if (position == mTodayPosition) {
			textView.setBackgroundColor(mRes.getColor(R.color.blue));
			textView.setTextColor(Color.WHITE);
		} else {
			// The background is reset because a recycled view may still carry the blue today
			// background.
			textView.setBackgroundColor(Color.TRANSPARENT);
			if (!isCurrentMonth) {
				textView.setTextColor(Color.LTGRAY);
			} else if (isTagged(dayOfMonth)) {
				textView.setTextColor(Color.RED);
			} else {
				textView.setTextColor(Color.DKGRAY);
			}
		}
		return textView;
	}

	/*本月1日的位置加7*/
	public int getStartPositon() {
		// If the 1st is a Wednesday, mDayOfWeek is 3, so this returns 10 and the 1st sits at grid
		// position 3.
		return mDayOfWeek + 7;
	}

	/*本月最后一天的位置加7*/
	public int getEndPosition() {
		// For a 30-day month starting on Wednesday this returns 3 + 30 + 7 - 1 = 39, and the last
		// day sits at grid position 32.
		return mDayOfWeek + mDaysOfMonth + 7 - 1;
	}

	/*点击格的"阳历.农历"*/
	public String getDateByClickItem(int position) {
		// position is the raw grid index, without the extra 7 that the two methods above add.
		return mDayNumbers[position];
	}

	public int getShowYear() {
		return mShowYear;
	}

	public int getShowMonth() {
		return mShowMonth;
	}
}
