/*
 * Shows a fixed daily class schedule built from string resources. onCreate binds the container,
 * then initData fills mDatas with ten entries, and addView turns them into rows. addView walks the
 * list in order. It inserts a section header whenever getLargeCourse changes from the previous
 * entry, then adds one content row per entry. As a result, entries in the same group must be
 * adjacent in mDatas, or a group's header would appear more than once.
 */
package com.evvodex.trigbjczy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.entity.TimeTableData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 课表
 *
 */
public class TimeTableActivity extends BJCZYFragmentActivity {

	@Bind(R.id.layout_timetable)
	LinearLayout mLinearLayout;
	private List<TimeTableData> mDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_table);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.life_time_table);
		// Binding must come before addView, which adds rows to mLinearLayout.
		ButterKnife.bind(mContext);
		initData();
		addView();
	}

	/**
	 * 初始化课表数据
	 */
	private void initData() {
		// Holds ten entries in display order: four morning, four afternoon and two evening, each
		// with its own section name and start and end times.
		mDatas = new ArrayList<TimeTableData>();
		String morning = getResources().getString(R.string.morning);
		String afternoon = getResources().getString(R.string.afternoon);
		String evening = getResources().getString(R.string.evening);
		String oneSection = getResources().getString(R.string.section_one);
		String twoSection = getResources().getString(R.string.section_two);
		String threeSection = getResources().getString(R.string.section_three);
		String classOne = getResources().getString(R.string.section1);
		String classTwo = getResources().getString(R.string.section2);
		String classThree = getResources().getString(R.string.section3);
		String classFour = getResources().getString(R.string.section4);
		String classFive = getResources().getString(R.string.section5);
		String classSix = getResources().getString(R.string.section6);
		String classSeven = getResources().getString(R.string.section7);
		String classEight = getResources().getString(R.string.section8);
		String classNine = getResources().getString(R.string.section9);
		String startTime1 = getResources().getString(R.string.time0820);
		String endTime1 = getResources().getString(R.string.time0905);
		String startTime2 = getResources().getString(R.string.time0915);
		String endTime2 = getResources().getString(R.string.time1000);
		String startTime3 = getResources().getString(R.string.time1015);
		String endTime3 = getResources().getString(R.string.time1100);
		String startTime4 = getResources().getString(R.string.time1110);
		String endTime4 = getResources().getString(R.string.time1155);
		String startTime5 = getResources().getString(R.string.time1400);
		String endTime5 = getResources().getString(R.string.time1445);
		String startTime6 = getResources().getString(R.string.time1455);
		String endTime6 = getResources().getString(R.string.time1540);
		String startTime7 = getResources().getString(R.string.time1555);
		String endTime7 = getResources().getString(R.string.time1640);
		String startTime8 = getResources().getString(R.string.time1650);
		String endTime8 = getResources().getString(R.string.time1735);
		String startTime9 = getResources().getString(R.string.time1830);
		String endTime9 = getResources().getString(R.string.time1915);
		// The tenth entry's strings are fetched late, but only the order of the add calls below
		// sets the display order.
		String classTen = getResources().getString(R.string.section10);
		String startTime10 = getResources().getString(R.string.time1925);
		String endTime10 = getResources().getString(R.string.time2010);
		// Entries that share a group stay together here, because addView opens a new header only
		// when the group value differs from the one before it.
		mDatas.add(new TimeTableData(morning, oneSection, classOne, startTime1, endTime1));
		mDatas.add(new TimeTableData(morning, oneSection, classTwo, startTime2, endTime2));
		mDatas.add(new TimeTableData(morning, oneSection, classThree, startTime3, endTime3));
		mDatas.add(new TimeTableData(morning, oneSection, classFour, startTime4, endTime4));
		mDatas.add(new TimeTableData(afternoon, twoSection, classFive, startTime5, endTime5));
		mDatas.add(new TimeTableData(afternoon, twoSection, classSix, startTime6, endTime6));
		mDatas.add(new TimeTableData(afternoon, twoSection, classSeven, startTime7, endTime7));
		mDatas.add(new TimeTableData(afternoon, twoSection, classEight, startTime8, endTime8));
		mDatas.add(new TimeTableData(evening, threeSection, classNine, startTime9, endTime9));
		mDatas.add(new TimeTableData(evening, threeSection, classTen, startTime10, endTime10));
	}

	/**
	 * 加载课表时间
	 */
	@SuppressLint("InflateParams")
	private void addView() {
		// flag holds the group value of the most recent header, so consecutive entries with the
		// same value share one header.
		String flag = "";
		LayoutInflater inflater = LayoutInflater.from(mContext);
		for (int position = 0; position < mDatas.size(); position++) {
			TimeTableData timeTableData = mDatas.get(position);
			if (timeTableData.getLargeCourse().equals(flag)) {
				View view = inflater.inflate(R.layout.item_timetable_content, null);
				TextView tv_small_course = (TextView) view.findViewById(R.id.tv_small_course);
				tv_small_course.setText(timeTableData.getSmallCourse());
				TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
				// The time is set only when both start and end are non-blank after trimming, and
				// the two are joined with a hyphen. Otherwise the view keeps the text from its
				// layout.
				if (!timeTableData.getStartTime().trim().equals("") && !timeTableData.getEndTime().trim().equals("")) {
					tv_time.setText(timeTableData.getStartTime() + "-" + timeTableData.getEndTime());
				}
				mLinearLayout.addView(view);
			} else {
				flag = timeTableData.getLargeCourse();
				// Inflated with a null parent, so layout attributes on the item's root are not
				// applied. SuppressLint silences that warning.
				View view = inflater.inflate(R.layout.item_timetable_section, null);
				TextView tv_large_course = (TextView) view.findViewById(R.id.tv_large_course);
				tv_large_course.setText(timeTableData.getPeriod());
				mLinearLayout.addView(view);
				// 插入分段标题后重新处理当前条目
				position--;
			}
		}
	}

}
