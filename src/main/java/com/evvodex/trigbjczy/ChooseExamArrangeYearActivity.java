/*
 * Builds the single-choice rows from the CommonData list passed in the "request_data" extra,
 * copying each entry's name and id in the same order. The swipe-back gesture is turned off.
 */
package com.evvodex.trigbjczy;

import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigbjczy.entity.DefaultSingleChoiceData;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：选择考试安排年份
 */
public class ChooseExamArrangeYearActivity extends AbstractSingleChoiceActivity
{
	@Override
	public List<DefaultSingleChoiceData> getDatas()
	{
		List<DefaultSingleChoiceData> datas = new ArrayList<DefaultSingleChoiceData>();
		// The caller must put a serializable List of CommonData under "request_data"; without it
		// this is null and the loop cannot run.
		List<CommonData> yearDatas = (List<CommonData>)getIntent().getSerializableExtra("request_data");
		for (int i = 0; i < yearDatas.size(); i++)
		{
			DefaultSingleChoiceData data = new DefaultSingleChoiceData();
			CommonData yearData = yearDatas.get(i);
			data.setName(yearData.getName());
			data.setId(yearData.getId());
			datas.add(data);
		}
		return datas;
	}

	@Override
	public boolean isInteractivePopGestureRecognizer()
	{
		return false;
	}
}
