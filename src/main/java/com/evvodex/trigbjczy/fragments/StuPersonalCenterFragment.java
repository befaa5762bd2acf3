/*
 * Shows the student personal page: a title bar with a logout button and an expandable list of
 * feature categories from PersonalStudentCategoryImpl. onCreateView inflates the views, then
 * onActivityCreated fills the adapter and registers this fragment as an observer of both
 * PersonalFeatureImpl and PersonalStudentCategoryImpl. A change in either store reloads the
 * categories through dataSetChanged. onDestroy removes both registrations.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.StudentFeatureCategoryAdapter;
import com.evvodex.trigbjczy.dbs.PersonalFeatureImpl;
import com.evvodex.trigbjczy.dbs.PersonalStudentCategoryImpl;
import com.evvodex.trigbjczy.entity.CategoryData;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;
import com.evvodex.trigmudp.dbs.AbstractDatabaseImpl;
import com.evvodex.trigmudp.dbs.DatabaseObserver;
import com.evvodex.trigmudp.entity.AbstractTableData;

import java.util.List;

public class StuPersonalCenterFragment extends Fragment implements DatabaseObserver {
	/**
	 * Set by casting the host in onAttach, which throws ClassCastException if the host is not a
	 * BJCZYFragmentActivity.
	 */
	private BJCZYFragmentActivity mContext;
	private StudentFeatureCategoryAdapter mAdapter;
	ExpandableListView mLvCategoryFeature;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout_ attributes are not resolved against
		// the container.
		View view = inflater.inflate(R.layout.fragment_stu_personal_center, null);
		((TextView) view.findViewById(R.id.tv_title)).setText(R.string.personal);
		((ImageView) view.findViewById(R.id.iv_right)).setImageResource(R.drawable.ic_logout);
		view.findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses mContext, which onAttach has already set before any view exists.
				BJCZYActivityUtil.requestLogout(mContext);
			}
		});
		mLvCategoryFeature = (ExpandableListView) view.findViewById(R.id.list);
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = (BJCZYFragmentActivity) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters: initViews must create and attach the adapter before initDatas fills
		// it.
		initViews();
		initDatas();
		addListener();
	}

	private void initViews() {

		mAdapter = new StudentFeatureCategoryAdapter(mContext, null);
		mLvCategoryFeature.setAdapter(mAdapter);
	}

	private void initDatas() {
		// The whole category list is read again on every call and handed to the adapter along with
		// the list view.
		List<CategoryData> list = PersonalStudentCategoryImpl.getInstance(mContext).getDatas(true);
		mAdapter.notifyDataSetChanged(list, mLvCategoryFeature);
	}

	private void addListener() {
		mLvCategoryFeature.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the click, so tapping a group never expands or collapses
				// it.
				return true;
			}
		});
		// Registration happens each time onActivityCreated runs, but removal happens only in
		// onDestroy.
		PersonalFeatureImpl.getInstance(mContext).registerObserver(this);
		PersonalStudentCategoryImpl.getInstance(mContext).registerObserver(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PersonalFeatureImpl.getInstance(mContext).removeObserver(this);
		PersonalStudentCategoryImpl.getInstance(mContext).removeObserver(this);
	}

	@Override
	public void dataSetChanged(AbstractDatabaseImpl<? extends AbstractTableData> impl) {
		initDatas();
	}
}
