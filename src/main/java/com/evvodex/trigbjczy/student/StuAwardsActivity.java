/*
 * Shows award records handed in by the caller. onCreate reads the list from the "request_data"
 * extra and gives it to an AwardsAdapter on the shared list layout. This screen makes no network
 * request.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.ListView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.AwardsAdapter;
import com.evvodex.trigbjczy.entity.AwardsData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.List;

/**
 *包名: com.evvodex.trigbjczy.student
 *描述 学生获奖信息
 */
public class StuAwardsActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.awards_info);
        // The extra must hold a serializable List of AwardsData. The cast is unchecked, so a list
        // of another element type is not caught here.
        List<AwardsData> datas = (List<AwardsData>) getIntent().getSerializableExtra("request_data");
        ListView lvInfos = (ListView) findViewById(R.id.lv_normal);
        AwardsAdapter adapter = new AwardsAdapter(mContext, datas);
        lvInfos.setAdapter(adapter);
    }
}
