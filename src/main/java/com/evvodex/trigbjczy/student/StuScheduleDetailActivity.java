/*
 * Shows one timetable entry passed in by intent and lets the student turn a class reminder on or
 * off with a checkbox. initDatas fills the text views from the "request_data" extra and sets the
 * checkbox from the stored alarm state before addListener attaches the listener, so that first
 * setChecked does not run it. Checking builds one AlarmClockData per week to remind, each alerting
 * 30 minutes before class, and saves them through AlarmClockImpl under the course info as key. It
 * then schedules ClockAlarmService to start every minute, while unchecking only disables the
 * stored records for that key.
 */
package com.evvodex.trigbjczy.student;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.dbs.AlarmClockImpl;
import com.evvodex.trigbjczy.entity.AlarmClockData;
import com.evvodex.trigbjczy.entity.ElectiveCourseCurriculumData;
import com.evvodex.trigbjczy.entity.StuScheduleDetailData;
import com.evvodex.trigbjczy.entity.WeekTimesData;
import com.evvodex.trigbjczy.service.ClockAlarmService;
import com.evvodex.trigbjczy.util.DateUtil;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StuScheduleDetailActivity extends BJCZYFragmentActivity {

	/**
	 * Entry shown on screen: its first curriculum item supplies the class name and teaching time,
	 * and its course info is the alarm key.
	 */
	private StuScheduleDetailData mData;
	private TextView mTvClassName;// 课程名
	private TextView mTvSection;// 节次
	private TextView mTvTime;// 上课时间
	private TextView mTvCourseInfo;
	private CheckBox mCbClock;

	private List<AlarmClockData> mAlarmClockList;

	private AlarmClockImpl mImpl;
	/**
	 * Weekday name from the "week" extra; the listener advances the alert date until the weekday
	 * array entry for that date equals this string.
	 */
	private String mWeekStr;
	/**
	 * Optional week info from the "weekTimes" extra, carrying the present week and the number of
	 * weeks to remind as strings; when null, the vacation check is skipped and one week is used.
	 */
	private WeekTimesData mWeekTimes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stu_schedule_detail);
		initViews();
		initDatas();
		addListener();
	}

	public void initViews() {
		mTvClassName = (TextView) findViewById(R.id.tv_classname);
		mTvSection = (TextView) findViewById(R.id.tv_section);
		mTvTime = (TextView) findViewById(R.id.tv_time);
		mTvCourseInfo = (TextView) findViewById(R.id.tv_courseinfo);
		mCbClock = (CheckBox) findViewById(R.id.cb_clock);
		getIntent().getBooleanExtra("isCurrentTime", false);
	}

	public void initDatas() {
		mImpl = AlarmClockImpl.getInstance(mContext);
		mData = (StuScheduleDetailData) getIntent().getSerializableExtra(
				"request_data");
		 // Only element 0 of the curriculum list is read here and in the listener, so the list
		 // must hold at least one item.
		 ElectiveCourseCurriculumData curriculumData =
				 mData.getElectiveCourseCurriculum().get(0);

		mWeekTimes = (WeekTimesData) getIntent().getSerializableExtra(
				"weekTimes");
		mWeekStr = getIntent().getStringExtra("week");
		mTvClassName.setText(curriculumData.getTeachingClass());
		mTvSection.setText(mData.getClassSerial());
		mTvTime.setText(curriculumData.getTeachingTime());
		mTvCourseInfo.setText(mData.getCourseInfo());
		mCbClock.setChecked(mImpl.isAlarmClockEnabled(getPrimaryKey()));
	}

	/**
	 * 获取alarm闹钟中的主键
	 */
	private String getPrimaryKey() {

		// Alarms are stored and looked up by the course info string; reading the "week" extra
		// again only refreshes mWeekStr.
		mWeekStr = getIntent().getStringExtra("week");

		return mData.getCourseInfo();
	}

	public void addListener() {
		mCbClock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking, including the setChecked(false) calls further down that re-enter
				// this listener, disables the stored records for the key; the AlarmManager
				// schedule is left as it is.
				if (!isChecked) {
					mImpl.setAlarmClockUnabled(getPrimaryKey());
					return;
				}
				mAlarmClockList = new ArrayList<AlarmClockData>();

				if (mWeekTimes != null
						&& StringUtil.isStringNotEmpty(mWeekTimes
								.getWeekTimesPresent())) {
					
					// parseInt throws NumberFormatException on a non-numeric value; -1 and -2 stop
					// with the winter and summer vacation alerts.
					int weekPresent = Integer.parseInt(mWeekTimes.getWeekTimesPresent());
					
					if (weekPresent == -1) {
						ToastUtil.showAlertMessage(mContext,
								R.string.week_winter_vacation);
						return;
					} else if (weekPresent == -2) {
						ToastUtil.showAlertMessage(mContext,
								R.string.week_summer_vacation);
						return;
					}
				}

				// Defaults to one week of reminders; a parsed value of 0 or less makes the loop
				// below run zero times.
				int weekDiff = 1;

				if (mWeekTimes != null
						&& StringUtil.isStringNotEmpty(mWeekTimes
								.getWeekTimesDifference())) {
					weekDiff = Integer.parseInt(mWeekTimes
							.getWeekTimesDifference());
				}

				AlarmClockData alarmClockData = null;
				// A time of -1 marks a teaching time that could not be parsed, and the box is
				// unchecked again.
				Date classDate = new Date(
						DateUtil.splitTime(mData.getElectiveCourseCurriculum()
								.get(0).getTeachingTime()));
				// 上课时间解析不了，不设提醒
				if (classDate.getTime() == -1) {
					buttonView.setChecked(false);
					return;
				}
				// Today's date with the class hour and minute; seconds and milliseconds of the
				// current time are kept.
				Date alertDate = new Date();
				alertDate.setHours(classDate.getHours());
				alertDate.setMinutes(classDate.getMinutes());

				// 今天的上课时间不足10分钟或已过，则从明天开始
				if (alertDate.getTime() < System.currentTimeMillis() + 10
						* 60 * 1000) {
					alertDate.setTime(alertDate.getTime() + 24 * 60 * 60 * 1000);
				}

				String[] weekArray = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六",
						"星期日" };

				// 顺延到课程所在的星期几
				while (!mWeekStr
						.equals(weekArray[DateUtil.getDayForWeeks(alertDate
								.getTime())])) {
					alertDate.setTime(alertDate.getTime() + 24 * 60 * 60 * 1000);
				}
				long firstClassTime = alertDate.getTime();
				for (int i = 0; i < weekDiff; i++) {
					alarmClockData = new AlarmClockData();
					alarmClockData
							.setUserRole(PreferencesUtil
									.getString(BJCZYConstants.Preferences.User
											.getPreferencesName(), mContext,
											"cur_user_role", ""));
					LogUtil.log(TAG, "用户角色：" + alarmClockData.getUserRole());
					alarmClockData.setUserId(PreferencesUtil.getString(
							BJCZYConstants.Preferences.User
									.getPreferencesName(), mContext,
							"cur_user_id", ""));
					alarmClockData.setAlarmContent(getPrimaryKey());
					alarmClockData.setClassPeriod(mData
							.getElectiveCourseCurriculum().get(0)
							.getTeachingTime());
					alarmClockData.setClassSerial(mData.getClassSerial());
					alarmClockData.setClassInfo(mData.getCourseInfo());
					alarmClockData.setIsClock("1");
					// The 7L keeps this in long arithmetic: one week is 604,800,000 ms, and in int
					// math i = 4 gives 2,419,200,000, above Integer.MAX_VALUE. With weekDiff 3,
					// classes fall on the first day and 7 and 14 days later.
					long classTime = firstClassTime + i * 7L * 24 * 60 * 60 * 1000;
					alarmClockData.setClassTime(classTime + "");
					// Alarm time is 30 minutes before each class, e.g. 07:30 for an 08:00 class;
					// alertDate ends holding the last week's alarm.
					alertDate.setTime(classTime - 30 * 60 * 1000);
					alarmClockData.setAlarmTime(alertDate.getTime() + "");

					mAlarmClockList.add(alarmClockData);
				}

				// 本学期已没有可提醒的周次（周次差不大于 0），不保存提醒
				if (alarmClockData == null) {
					buttonView.setChecked(false);
					return;
				}

				LogUtil.log(TAG, "提醒时间：" + alarmClockData.getAlarmTime());
				LogUtil.log(TAG, "当前时间：" + System.currentTimeMillis());

				String primaryKeyId = alarmClockData.getAlarmContent();

				LogUtil.log(TAG, "当前数据：" + primaryKeyId);

				// Records are saved only when the key is not already enabled, so checking again
				// adds no duplicates; the service alarm below is set either way.
				if (!mImpl.isAlarmClockEnabled(primaryKeyId) && (isChecked)) {
					mImpl.save(mAlarmClockList);
				}

				Intent myIntent = new Intent(StuScheduleDetailActivity.this,
						ClockAlarmService.class);

				// Request code 0 with the same intent gives the same PendingIntent, so each
				// setRepeating call replaces the earlier schedule.
				PendingIntent pendingIntent = PendingIntent.getService(mContext,
						0, myIntent, 0);

				// 开始定时
				AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

				// 每分钟启动一次闹钟服务
				alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						0, 1 * 60 * 1000, pendingIntent);

			}
		});
	}

	public void doClick(View v) {
		// Only the back button is handled; it finishes the activity.
		switch (v.getId()) {
		case R.id.btn_back:
			mContext.finish();
			break;

		default:
			break;
		}
	}
}
