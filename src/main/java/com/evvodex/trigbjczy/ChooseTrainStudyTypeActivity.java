/*
 * Builds the study-type choices from two string-array resources paired by index, one giving
 * display names and one giving ids. The swipe-back gesture is turned off.
 */
package com.evvodex.trigbjczy;

import com.evvodex.trigbjczy.entity.DefaultSingleChoiceData;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：选择培养方案学习类型
 */
public class ChooseTrainStudyTypeActivity extends AbstractSingleChoiceActivity
{
	@Override
	public List<DefaultSingleChoiceData> getDatas()
	{
		String[] studyTypeNames = getResources().getStringArray(R.array.study_type_name_array);
		String[] studyTypeIds = getResources().getStringArray(R.array.study_type_id_array);

		List<DefaultSingleChoiceData> datas = new ArrayList<DefaultSingleChoiceData>();
		// The loop runs over the names array, so the ids array must be at least as long; entry i
		// of each array forms one row.
		for (int i = 0; i < studyTypeNames.length; i++)
		{
			DefaultSingleChoiceData data = new DefaultSingleChoiceData();
			data.setName(studyTypeNames[i]);
			data.setId(studyTypeIds[i]);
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
