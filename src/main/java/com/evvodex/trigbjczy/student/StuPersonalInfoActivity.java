/*
 * Shows a student's profile header and detail rows from data the caller passes in. onCreate binds
 * the views and sets up the image display options, listener and loader, then calls initDatas.
 * initDatas reads the detail list, name, student id and photo address from the Intent. It fills
 * the header, starts the photo load and fills the list. All data comes from the Intent, and
 * nothing is requested here.
 */
package com.evvodex.trigbjczy.student;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.NormalAdapter;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.util.AnimateFirstDisplayListener;
import com.evvodex.trigmudp.util.ImageLoaderConfigUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class StuPersonalInfoActivity extends BJCZYFragmentActivity {
    @Bind(R.id.lv_normal)
    ListView mLvInfos;
    @Bind(R.id.iv_person)
    ImageView mIvPhoto;
    @Bind(R.id.tv_name)
    TextView mTvNameAndId;

    /**
     * 图片显示配置
     */
    private DisplayImageOptions mOptions;
    /**
     * Passed to each displayImage call, so the first display of an image gets the listener's
     * animation.
     */
    private ImageLoadingListener mAnimateFirstListener;
    /**
     * The shared ImageLoader instance, fetched in onCreate before initDatas uses it.
     */
    protected ImageLoader mImageLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_personal_info);
        ActivityTitleBar.setTitleBar(mContext,true, R.string.center_personal_info);
        ButterKnife.bind(mContext);
        // Uses ic_default as the placeholder image, sized to the person_icon_width dimension in
        // pixels. It must be set before initDatas, which passes it to displayImage.
        mOptions = ImageLoaderConfigUtil. getDefaultDisplayImageOptions(mContext,
                R.drawable.ic_default, this.getResources().getDimensionPixelSize(R.dimen
                        .person_icon_width));
        mAnimateFirstListener = new AnimateFirstDisplayListener();
        mImageLoader = ImageLoader.getInstance();
        // Runs last, because it needs the bound views, mOptions, the listener and the loader.
        initDatas();
    }

    private void initDatas() {
        Intent intent = getIntent();
        List<NormalData> infosList = (ArrayList<NormalData>) intent.getSerializableExtra("request_data");
        String name = intent.getStringExtra("name");
        String id = intent.getStringExtra("studentid");
        String photo = intent.getStringExtra("photo");
        // Joins the name and id into one label. For example, name "Li" and id "2015" give
        // "Li(2015)", and a missing extra shows as "null".
        mTvNameAndId.setText(name+"("+id+")");
        mImageLoader.displayImage(photo,mIvPhoto,mOptions,mAnimateFirstListener);
        // The adapter is set only for a non-empty list. For a null or empty list, the ListView
        // keeps no adapter and shows nothing.
        if (StringUtil.isCollectionsNotEmpty(infosList)){
            NormalAdapter adapter = new NormalAdapter(mContext, infosList);
            mLvInfos.setAdapter(adapter);
        }
    }
}
