/*
 * Base for fragments with a plain list inside a pull-to-refresh wrapper that has pulling switched
 * off. The view is inflated with a loading tip bound to the inner ListView. Once the activity
 * exists, the subclass adapter is set, the empty state is shown and item clicks go to the
 * subclass.
 */
package com.evvodex.trigmudp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.custom.LoadingTipLayout;
import com.evvodex.trigmudp.util.ListViewLoadingHelper;

public abstract class AbstractListFragment<T> extends AbstractFragment<T> implements AdapterView.OnItemClickListener {
    protected PullToRefreshListView mRefreshListView;
    private ListViewLoadingHelper mLoadingHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_pull_to_refresh, container, false);
        mRefreshListView = ButterKnife.findById(layout, R.id.list);
        // With Mode.DISABLED the wrapper never starts a pull refresh, so this class sets no
        // refresh listener.
        mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mLoadingHelper = new ListViewLoadingHelper((LoadingTipLayout) layout.findViewById(R.id.layout_loading_tip), mRefreshListView.getRefreshableView(), true);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        addListener();
    }

    private void addListener() {
        mRefreshListView.setOnItemClickListener(this);
    }

    private void initData() {
        // getAdapter is called here once, so the subclass must be able to return its adapter by
        // onActivityCreated.
        mRefreshListView.setAdapter(getAdapter());
        mLoadingHelper.setEmptyData();
    }

    /**
     * The search hooks do nothing here, since there is no refresh mode to toggle.
     */
    @Override
    public void searchBarBeginEditing() {

    }

    @Override
    public void searchBarCancelButtonClicked() {

    }

    public abstract AbstractAdapter<T> getAdapter();
}
