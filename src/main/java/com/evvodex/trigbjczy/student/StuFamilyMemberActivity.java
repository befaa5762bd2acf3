/*
 * Shows a student's family members handed in by the caller. onCreate reads the list from the
 * "request_data" extra and puts it into a FamilyMemberAdapter on the shared list layout. No data
 * is fetched here.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.ListView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.FamilyMemberAdapter;
import com.evvodex.trigbjczy.entity.FamilyMemberData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.List;

/**
 *包名: com.evvodex.trigbjczy.student
 *描述 学生家庭成员信息
 */
public class StuFamilyMemberActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.family_member);
        // The cast is unchecked. The caller must put a serializable List of FamilyMemberData under
        // this key.
        List<FamilyMemberData> datas = (List<FamilyMemberData>) getIntent().getSerializableExtra("request_data");
        ListView lvInfos = (ListView) findViewById(R.id.lv_normal);
        FamilyMemberAdapter adapter = new FamilyMemberAdapter(mContext, datas);
        lvInfos.setAdapter(adapter);
    }
}
