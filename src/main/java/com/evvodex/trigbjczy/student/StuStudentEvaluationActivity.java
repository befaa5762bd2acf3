/*
 * Opens a screen that only shows the activity_student_evaluation layout under a title bar with the
 * student_evaluation title; it loads no data and handles no clicks.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

/** 学生评教
 */
public class StuStudentEvaluationActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_evaluation);

        ActivityTitleBar.setTitleBar(mContext, true, R.string.student_evaluation);
    }
}
