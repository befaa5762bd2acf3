/*
 * Pages a flat list of titled icons into a ViewPager, six per page, and builds each page on demand
 * as a three-column GridView. The titles, images and classes arrays are read by the same index, so
 * entry k gives a cell's label, its icon and the activity class started when that cell is tapped.
 * instantiateItem builds the page for a position, records it in viewMap and adds it to the
 * container. destroyItem later removes the recorded view for that position.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.Picture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: CampusLifePagerAdapter
 * @Description: 应用中心adapter
 */
public class CampusLifePagerAdapter extends PagerAdapter {
	private Context mContext;
	private String[] titles;
	private int[] images;
	private Class<?>[] classes;
	private int page_size;
	private static final int MAX_VALUE = 6;
	private Map<Integer, View> viewMap = new HashMap<Integer, View>();

	public CampusLifePagerAdapter(String[] titles, int[] images ,Class<?>[] classes , Context context) {
		this.mContext = context;
		this.titles = titles;
		this.images = images;
		this.classes = classes;
		// Ceiling division: 14 titles give 14/6 + 1 = 3 pages, 12 titles give exactly 2, and an
		// empty array gives 0.
		page_size = titles.length % MAX_VALUE == 0 ? titles.length / MAX_VALUE
				: titles.length / MAX_VALUE + 1;
	}

	@Override
	public int getCount() {
		return page_size;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		GridView gridView = new GridView(mContext);
		// 左右间隔设定为10
		gridView.setPadding(10, 0, 10, 0);
		gridView.setVerticalSpacing((int) mContext.getResources().getDimension(R.dimen.girdview_vertical_spacing));
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));
		gridView.setNumColumns(3);
		List<Picture> data = new ArrayList<Picture>();
		// 每页最多6条，最后一页只取剩余的条目
		for (int i = 0; i < MAX_VALUE; i++) {
			// Maps a cell to its array index: on page 2 with 14 titles, i = 0..5 gives 12..17, so
			// only 12 and 13 are added before the loop breaks.
			int value = i + position * MAX_VALUE;
			if (value < titles.length)
				data.add(new Picture(titles[value],
						images[value]));
			else
				break;
		}
		GridViewAdapter gvAdapter = new GridViewAdapter(mContext, data);
		gridView.setAdapter(gvAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int itemposition, long id) {
				// Uses the same mapping as when the page was filled, so tapping cell 1 on page 2
				// starts classes[13].
				int current_position = itemposition + (position) * MAX_VALUE;
				Class<?> gotoClass = classes[current_position];
				mContext.startActivity(new Intent(mContext, gotoClass));
			}
		});

		// Kept so destroyItem can find this position's view; the returned view is also the page
		// key that isViewFromObject compares against.
		viewMap.put(position, gridView);
		container.addView(gridView);
		return gridView;
	}

	@Override
	public void destroyItem(ViewGroup container, final int position,
			Object object) {
		container.removeView(viewMap.get(position));
	}

}
