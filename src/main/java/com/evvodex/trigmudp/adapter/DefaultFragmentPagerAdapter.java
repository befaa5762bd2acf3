/*
 * Adapts a list of AbstractFragment instances to a ViewPager. Each position maps straight to the
 * fragment at that list index, the page count is the list size, and the tab title is delegated to
 * the fragment itself.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvodex.trigmudp.fragments.AbstractFragment;

import java.util.List;

/** * Fragment的ViewPager适配器，页面标题取自各Fragment的getPageTitle() */

public class DefaultFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    /**
     * Read live on every call, so positions stay valid only while this list keeps its contents.
     */
    private List<? extends AbstractFragment<? extends T>> mFragments;

    public DefaultFragmentPagerAdapter(Context context, List<? extends AbstractFragment<? extends T>> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getPageTitle();
    }
}
