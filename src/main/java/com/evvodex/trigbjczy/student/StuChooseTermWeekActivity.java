/*
 * Builds the option list for a single-choice screen from data the caller supplies. getDatas copies
 * each CommonData in the "request_data" extra into a DefaultSingleChoiceData, and the base
 * activity shows these.
 */
package com.evvodex.trigbjczy.student;

import com.evvodex.trigbjczy.AbstractSingleChoiceActivity;
import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigbjczy.entity.DefaultSingleChoiceData;

import java.util.ArrayList;
import java.util.List;

/**
 *包名: com.evvodex.trigbjczy.student
 *描述 选择学期/周
 */
public class StuChooseTermWeekActivity extends AbstractSingleChoiceActivity {
    @Override
    public List<DefaultSingleChoiceData> getDatas() {
        List<DefaultSingleChoiceData> datas = new ArrayList<>();
        // The caller must pass an ArrayList of CommonData. If the extra is missing, the size()
        // call in the loop throws.
        ArrayList<CommonData> choiceDatas = (ArrayList<CommonData>) getIntent().getSerializableExtra("request_data");
        // Only the name and id are copied, in the same order. For example, two entries yield two
        // choices, first then second.
        for (int i = 0;i < choiceDatas.size();i++){
            DefaultSingleChoiceData data = new DefaultSingleChoiceData();
            CommonData choiceData = choiceDatas.get(i);
            data.setName(choiceData.getName());
            data.setId(choiceData.getId());
            datas.add(data);
        }
        return datas;
    }

    /**
     * Turns off the base class's flag of this name. What that flag controls is decided in
     * AbstractSingleChoiceActivity.
     */
    @Override
    public boolean isInteractivePopGestureRecognizer() {
        return false;
    }
}
