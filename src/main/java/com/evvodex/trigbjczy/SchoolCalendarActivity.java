/*
 * Shows one month of a school calendar fetched from a server: a grid with week labels, tagged
 * dates and named days, plus a text description for that month. The year, month and day fields
 * hold the month on screen. Each way of moving (a fling, the buttons, the date picker) changes
 * those fields and calls accessNetWork. That request clears the cached arrays when it starts and
 * fills them on success. When it finishes it builds a new CalendarAdapter for the grid, updates
 * the header and then chains accessNetWorkDesc to load the description.
 */
package com.evvodex.trigbjczy;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.adapter.CalendarAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICalendar;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICalendarDesc;
import com.evvodex.trigbjczy.entity.SchoolCalendar;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigbjczy.view.ScrollGridView;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolCalendarActivity extends BJCZYFragmentActivity implements GestureDetector.OnGestureListener {

	/**
	 * Receives touches from both the activity and the grid, and calls back into onFling.
	 */
	private GestureDetector mGestureDetector = null;
	private CalendarAdapter mAdapter = null;
	private ScrollGridView mGridView = null;
	private TextView mTopText = null;
	/**
	 * Today's date as "yyyy-M-d", with no leading zeros. It is kept so btn_today can jump back to
	 * it.
	 */
	private String mCurrentDate = "";
	private TextView mTvDesc;

	/**
	 * Month is 1-based (1 to 12), unlike DatePickerDialog, which counts months from 0.
	 */
	private int mCurrentYear = 0;
	private int mCurrentMonth = 0;
	private int mCurrentDay = 0;

	/**
	 * Integers from the server's rows2 "date_name" values. Reset to null when a request starts and
	 * replaced by an empty array if the response has none.
	 */
	private int[] mSchDateTagFlag;
	/**
	 * Week labels, one for each possible week row of the month grid, filled by index from rows1.
	 */
	private String[] mWeekStrs = new String[6];
	/**
	 * Named days from rows3. Null until a response holds any.
	 */
	private List<SchoolCalendar> mSchoolCalendars;

	/**
	 * Splits the formatted date on "-", so parts 0, 1 and 2 give year, month and day as plain
	 * integers.
	 */
	public SchoolCalendarActivity() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		mCurrentDate = sdf.format(date); // 当期日期
		mCurrentYear = Integer.parseInt(mCurrentDate.split("-")[0]);
		mCurrentMonth = Integer.parseInt(mCurrentDate.split("-")[1]);
		mCurrentDay = Integer.parseInt(mCurrentDate.split("-")[2]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_calendar);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.life_school_calendar);

		initViews();
		addGridView();

		accessNetWork();
	}

	private void initViews() {

		mTopText = (TextView) findViewById(R.id.tv_month);
		mGridView = (ScrollGridView) findViewById(R.id.gridview);
		mGestureDetector = new GestureDetector(this);
		mTvDesc = (TextView) findViewById(R.id.tv_description);
	}

	/**
	 * A horizontal travel over 120 pixels counts as a swipe. The start X minus the end X is
	 * positive when the finger moves left, which shows the next month. Returning false for shorter
	 * moves leaves the event unconsumed.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean result = true;
		if ((e1.getX() - e2.getX()) > 120) { // 像左滑动
			mCurrentMonth++;
			// Wraps past December, so month 12 plus one becomes month 1 of the following year.
			if (mCurrentMonth > 12) {
				mCurrentMonth = 1;
				mCurrentYear += 1;
			}

			accessNetWork();
		} else if ((e1.getX() - e2.getX()) < -120) { // 向右滑动
			mCurrentMonth--;
			if (mCurrentMonth < 1) {
				mCurrentMonth = 12;
				mCurrentYear -= 1;
			}

			accessNetWork();
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Touches that land outside the grid also reach the detector, so a fling anywhere on the
	 * screen changes the month.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return this.mGestureDetector.onTouchEvent(event);
	}

	/**
	 * 在顶部显示当前年月
	 */
	private void addTextToTopTextView(TextView tv) {
		// Builds "<year>年<month>月" followed by a tab, from the current fields.
		StringBuffer textDate = new StringBuffer();

		textDate.append(mCurrentYear).append("年").append(mCurrentMonth).append("月").append("\t");

		tv.setText(textDate);
		tv.setTextColor(Color.WHITE);
		tv.setTypeface(Typeface.DEFAULT_BOLD);

	}

	/**
	 * 为GridView添加手势和点击事件
	 */
	private void addGridView() {

		// 添加手势事件
		mGridView.setOnTouchListener(new View.OnTouchListener() {
			// Returns the detector's result. When that is false, the grid handles the event
			// itself, so item clicks still work during non-fling touches.
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// 将Touch event传递给mGestureDetector进行处理
				return mGestureDetector.onTouchEvent(event);
			}
		}); // gridView中的每一个item的点击事件

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 点击任何一个item，得到这个item的日期(排除点击的是周日到周六(点击不响应))
				int startPosition = mAdapter.getStartPositon();
				int endPosition = mAdapter.getEndPosition();
				if (startPosition <= position + 7 && position <= endPosition - 7) {
					String day = mAdapter.getDateByClickItem(position).split("\\.")[0]; // 这一天的阳历
					String lunarDay = mAdapter.getDateByClickItem(position).split("\\.")[1]; // 这一天的农历
					mAdapter.getShowYear();
					mAdapter.getShowMonth();
				}

			}
		});

	}

	public void doClick(View v) {
		switch (v.getId()) {
		case R.id.btn_detail: // 查看详情
			// The year and month are sent as strings, because the description screen reads them
			// with getStringExtra.
			startActivity(new Intent(mContext, SchoolCalendarDescActivity.class).putExtra("year", mCurrentYear+"").putExtra("month", mCurrentMonth+""));
			break;
		case R.id.tv_choose_date: // 跳转到指定日期
			DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					mCurrentYear = year;
					// DatePickerDialog reports months from 0, so one is added here and one is
					// subtracted when the dialog opens below.
					mCurrentMonth = monthOfYear + 1;
					mCurrentDay = dayOfMonth;
					accessNetWork();
				}
			}, mCurrentYear, mCurrentMonth - 1, mCurrentDay);
			datePickerDialog.show();
			break;
		case R.id.btn_today: // 本月
			// Restores the date captured at construction, not the time of the click.
			mCurrentYear = Integer.parseInt(mCurrentDate.split("-")[0]);
			mCurrentMonth = Integer.parseInt(mCurrentDate.split("-")[1]);
			mCurrentDay = Integer.parseInt(mCurrentDate.split("-")[2]);
			accessNetWork();
			break;
		case R.id.btn_prev_year: // 上一年
			// Year steps keep the month and day as they are. Month steps keep the day.
			mCurrentYear--;
			accessNetWork();
			break;
		case R.id.btn_prev_month: // 上一月
			mCurrentMonth--;
			if (mCurrentMonth < 1) {
				mCurrentMonth = 12;
				mCurrentYear--;
			}
			accessNetWork();
			break;
		case R.id.btn_next_month: // 下一月
			mCurrentMonth++;
			if (mCurrentMonth > 12) {
				mCurrentMonth = 1;
				mCurrentYear++;
			}
			accessNetWork();
			break;
		case R.id.btn_next_year: // 下一年
			mCurrentYear++;
			accessNetWork();
			break;

		default:
			break;
		}
	}

	private void accessNetWork() {
		// When offline, only a toast is shown. The grid and the fields keep their state, even
		// though the caller has already changed the fields.
		if (!NetworkUtil.isNetworkConnect(mContext)) {
			ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
		} else {
			JSONObject data = new JSONObject();
			try {
				// Both values go into the request body as strings.
				data.put("year", mCurrentYear+"");
				data.put("month", mCurrentMonth+"");
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext, ICalendar.PACKET_NO_DATA, data.toString());
			AsyncHttpClientBuilder.getInstance().post(mContext, ICalendar.PATH, params, new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
				@Override
				public void onStart() {
					showProgressDialog(R.string.loading);
					// Clearing the cached data here means an empty or failed response draws a
					// blank month rather than the previous month's labels and tags.
					mWeekStrs = new String[] { "", "", "", "", "", "" };
					mSchDateTagFlag = null;
					mSchoolCalendars = null;
				}

			}, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

				@Override
				public void onSuccess(String code, String msg, JSONObject data, JSONObject responseObj) {

					if (StringUtil.isJSONObjectNotEmpty(data)) {
						JSONArray rows1 = data.optJSONArray("rows1");

						if (StringUtil.isJSONArrayNotEmpty(rows1)) {

							for (int i = 0; i < rows1.length(); i++) {
								JSONObject weekDatas = rows1.optJSONObject(i);
								// Label i goes to week row i, in the order the server sends them.
								mWeekStrs[i] = weekDatas.optString("week_name");
							}

						}

						JSONArray rows2 = data.optJSONArray("rows2");

						if (StringUtil.isJSONArrayNotEmpty(rows2)) {
							mSchDateTagFlag = new int[rows2.length()];

							for (int i = 0; i < rows2.length(); i++) {
								JSONObject dateFlags = rows2.optJSONObject(i);
								mSchDateTagFlag[i] = dateFlags.optInt("date_name");
							}

						}

						JSONArray rows3 = data.optJSONArray("rows3");

						if (StringUtil.isJSONArrayNotEmpty(rows3)) {
							mSchoolCalendars = new ArrayList<SchoolCalendar>();
							for (int i = 0; i < rows3.length(); i++) {
								SchoolCalendar scd = new SchoolCalendar();
								JSONObject dates = rows3.optJSONObject(i);
								// day_id is kept as a string here and parsed to an integer only
								// when onFinish builds the map.
								scd.setDayId(dates.optString("day_id"));
								scd.setDayName(dates.optString("day_name"));
								mSchoolCalendars.add(scd);

							}

						}

					}
				}
			}, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

				@Override
				public void onFinish(boolean isResponseSuccess) {
					dismissProgressDialog();
					// Maps day number to day name for the adapter. If two rows share a day_id, the
					// later row overwrites the earlier one.
					Map<Integer, String> datesMaps = new HashMap<Integer, String>();
					if (mSchoolCalendars != null) {

						for (SchoolCalendar s : mSchoolCalendars) {
							datesMaps.put(Integer.parseInt(s.getDayId()), s.getDayName());
						}
					}

					// Replaces any null entries with empty strings, so the adapter never receives
					// a null label or a null flags array.
					for (int i = 0; i < mWeekStrs.length; i++) {
						if (mWeekStrs[i] == null) {
							mWeekStrs[i] = "";
						}
					}
					if (mSchDateTagFlag == null) {
						mSchDateTagFlag = new int[0];
					}

					// A new adapter is built for every load, so any state held by the previous
					// adapter is dropped.
					mAdapter = new CalendarAdapter(mContext, getResources(), mCurrentYear, mCurrentMonth, mCurrentDay, mWeekStrs, mSchDateTagFlag, datesMaps);
					mGridView.setAdapter(mAdapter);
					addTextToTopTextView(mTopText);

					// The description request starts only after the grid request finishes, whether
					// or not it succeeded.
					accessNetWorkDesc();
				}
			}));
		}
	}
	
	/**
	 * Posts the same year and month to the description endpoint and shows the result inline
	 * beneath the grid.
	 */
	private void accessNetWorkDesc() {
		if (!NetworkUtil.isNetworkConnect(mContext)) {
			ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
		} else {
			JSONObject data = new JSONObject();
			try {
				data.put("year", mCurrentYear+"");
				data.put("month", mCurrentMonth+"");
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext, ICalendarDesc.PACKET_NO_DATA, data.toString());
			AsyncHttpClientBuilder.getInstance().post(mContext, ICalendarDesc.PATH, params, new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
				@Override
				public void onStart() {
					showProgressDialog(R.string.loading);
				}

			}, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

				@Override
				public void onSuccess(String code, String msg, JSONObject data, JSONObject responseObj) {

					if (StringUtil.isJSONObjectNotEmpty(data)) {
						JSONArray rows = data.optJSONArray("rows");

						if (StringUtil.isJSONArrayNotEmpty(rows)) {

							// Each row overwrites the text, so the last row's description is the
							// one that remains.
							for (int i = 0; i < rows.length(); i++) {
								JSONObject calendarData = rows.optJSONObject(i);
								mTvDesc.setText(calendarData.optString("description"));
							}
						}else{
							// An empty rows array clears the text, so the previous month's
							// description is not left on screen.
							mTvDesc.setText("");
						}

					}else {
						// An empty data object also clears the text, and additionally shows a
						// no-data toast.
						mTvDesc.setText("");
						ToastUtil.showAlertMessage(mContext, R.string.null_datas);
					}
				}
			}, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

				@Override
				public void onFinish(boolean isResponseSuccess) {
					dismissProgressDialog();
				}
			}));
		}
	}
}
