/*
 * Shows a student's punishment records handed in by the caller. onCreate reads the list from the
 * "request_data" extra and gives it to a PunishmentAdapter on the shared list layout. This screen
 * makes no request of its own.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.ListView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.PunishmentAdapter;
import com.evvodex.trigbjczy.entity.PunishmentData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.List;

/**
 *包名: com.evvodex.trigbjczy.student
 *描述 学生处惩信息
 */
public class StuPunishmentActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.punishment_info);
        // The cast is unchecked. The caller must put a serializable List of PunishmentData under
        // "request_data".
        List<PunishmentData> datas = (List<PunishmentData>) getIntent().getSerializableExtra("request_data");
        ListView lvInfos = (ListView) findViewById(R.id.lv_normal);
        PunishmentAdapter adapter = new PunishmentAdapter(mContext, datas);
        lvInfos.setAdapter(adapter);
    }
}
