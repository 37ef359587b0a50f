/*
 * Pager adapter that serves fragments from a list by position, so page i is fragments.get(i) and
 * the page count is the list size.
 */
package com.miverio.pawpawcar.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab 的适配器
 */
 public class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
                super(fm);
                // The list is kept by reference, so later changes to it change what getItem and
                // getCount return.
                this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
                return fragments.get(position);
        }

        @Override
        public int getCount() {
                return fragments.size();
        }
}
