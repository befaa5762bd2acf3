/*
 * Shows the study resume entries passed under request_data as a plain list, using the
 * activity_normal layout and StudyResumeAdapter.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.ListView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.StudyResumeAdapter;
import com.evvodex.trigbjczy.entity.StudyResumeData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.List;

/** 学籍经历
 */
public class StuStudyResumeActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal);

        ActivityTitleBar.setTitleBar(mContext, true, R.string.study_resume);

        // The list arrives as the Serializable extra set by the student status screen and is
        // handed to the adapter as it is.
        List<StudyResumeData> datas = (List<StudyResumeData>) getIntent().getSerializableExtra("request_data");
        ListView lvInfos = (ListView) findViewById(R.id.lv_normal);
        StudyResumeAdapter adapter = new StudyResumeAdapter(mContext, datas);
        lvInfos.setAdapter(adapter);
    }
}
