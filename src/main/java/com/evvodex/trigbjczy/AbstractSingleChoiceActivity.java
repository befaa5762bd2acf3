/*
 * Base screen for picking one option. The subclass supplies the options through getDatas, which
 * onCreate calls once and keeps in mDatas. They are shown through SingleChoiceAdapter in
 * single-choice mode. A tap returns the chosen option under "result_data" with RESULT_OK and
 * finishes the activity.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvodex.trigbjczy.entity.DefaultSingleChoiceData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.adapter.SingleChoiceAdapter;

import java.util.List;

/**
 * 单选列表页：列出getDatas()的选项，点击一项后以"result_data"返回该项并关闭
 */
public abstract class AbstractSingleChoiceActivity extends BJCZYFragmentActivity implements AdapterView.OnItemClickListener {

    /**
     * This is the same list the adapter shows, and the list view has no header views, so a clicked
     * position indexes into it directly.
     */
    private List<DefaultSingleChoiceData> mDatas;

    /*提供可选项*/
    public abstract List<DefaultSingleChoiceData> getDatas();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.please_choose);
        mDatas = getDatas();
        ListView listView = (ListView) findViewById(R.id.lv_normal);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new SingleChoiceAdapter<DefaultSingleChoiceData>(mContext, mDatas));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The option object itself is returned as the extra, so the caller reads it back with the
        // same "result_data" key.
        setResult(RESULT_OK, new Intent().putExtra("result_data", mDatas.get(position)));
        finish();
    }
}
