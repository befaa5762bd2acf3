/*
 * Stand-in for com.imbryk.viewPager.LoopViewPager: a support-v4 ViewPager that wraps around. The
 * given adapter is shown through one with a copy of the last page before the first and of the
 * first after the last; coming to rest on a copy jumps to its real page without animation.
 * Callers, listeners and getAdapter() see only real positions and the given adapter.
 */
package com.imbryk.viewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class LoopViewPager extends ViewPager {

	private PagerAdapter mRealAdapter;
	private PagerAdapter mLoopAdapter;
	private OnPageChangeListener mOnPageChangeListener;

	/* 真实适配器的数据变化时刷新外层适配器，停在副本上时回到第一页 */
	private final DataSetObserver mRealObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mLoopAdapter.notifyDataSetChanged();
			if (mRealAdapter.getCount() > 0 && LoopViewPager.super.getCurrentItem() == 0) {
				LoopViewPager.super.setCurrentItem(1, false);
			}
		}
	};

	/**
	 * Only the inflation constructor exists here; the library also offers LoopViewPager(Context).
	 */
	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				if (mOnPageChangeListener != null) {
					mOnPageChangeListener.onPageScrolled(toReal(position), offset, offsetPixels);
				}
			}

			@Override
			public void onPageSelected(int position) {
				if (mOnPageChangeListener != null) {
					mOnPageChangeListener.onPageSelected(toReal(position));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				int current = LoopViewPager.super.getCurrentItem();
				if (state == SCROLL_STATE_IDLE && mRealAdapter != null && mRealAdapter.getCount() > 0
						&& (current == 0 || current == mRealAdapter.getCount() + 1)) {
					LoopViewPager.super.setCurrentItem(toReal(current) + 1, false);
				}
				if (mOnPageChangeListener != null) {
					mOnPageChangeListener.onPageScrollStateChanged(state);
				}
			}
		});
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		if (mRealAdapter != null) observe(mRealAdapter, "unregisterDataSetObserver");
		mRealAdapter = adapter;
		mLoopAdapter = adapter == null ? null : new LoopAdapter();
		super.setAdapter(mLoopAdapter);
		if (adapter != null) {
			observe(adapter, "registerDataSetObserver");
			super.setCurrentItem(1, false);
		}
	}

	@Override
	public PagerAdapter getAdapter() {
		return mRealAdapter;
	}

	@Override
	public int getCurrentItem() {
		return toReal(super.getCurrentItem());
	}

	@Override
	public void setCurrentItem(int item) {
		setCurrentItem(item, true);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item + 1, smoothScroll);
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		mOnPageChangeListener = listener;
	}

	/* 外层位置换成真实位置：0是最后一页的副本，count+1是第一页的副本 */
	private int toReal(int position) {
		int count = mRealAdapter == null ? 0 : mRealAdapter.getCount();
		return count == 0 ? 0 : ((position - 1) % count + count) % count;
	}

	/* support-v4 r7的PagerAdapter只在包内开放观察者的注册和注销 */
	private void observe(PagerAdapter adapter, String methodName) {
		try {
			Method method = PagerAdapter.class.getDeclaredMethod(methodName, DataSetObserver.class);
			method.setAccessible(true);
			method.invoke(adapter, mRealObserver);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private class LoopAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mRealAdapter.getCount() == 0 ? 0 : mRealAdapter.getCount() + 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return mRealAdapter.instantiateItem(container, toReal(position));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			mRealAdapter.destroyItem(container, toReal(position), object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return mRealAdapter.isViewFromObject(view, object);
		}

		@Override
		public int getItemPosition(Object object) {
			int position = mRealAdapter.getItemPosition(object);
			return position >= 0 ? position + 1 : position;
		}
	}
}
