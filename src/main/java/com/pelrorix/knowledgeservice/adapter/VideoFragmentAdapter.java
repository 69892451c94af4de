/*
 * Feeds a pager with fragments and titles that arrive through setData; until then the pager has no
 * pages.
 */
package com.pelrorix.knowledgeservice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VideoFragmentAdapter<T> extends FragmentPagerAdapter {

    private Fragment fragment;
    List<Fragment> data;

    public VideoFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    List<T> titleList;

    /**
     * 设置fragment列表和标题列表
     */
    public void setData(final List<Fragment> data, List<T> titleList) {
        this.data = data;
        this.titleList = titleList;
        // 通知刷新页面
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // In each branch the cached field ends up equal to data.get(position), so this returns
        // that element, null included.
        if (fragment == null && data.get(position) != null)
            fragment = data.get(position);
        if (fragment != data.get(position)) {
            fragment = data.get(position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        if (data != null)
            return data.size();
        else
            return 0;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titleList must hold at least as many entries as data; each title is shown through its
        // toString.
        return titleList.get(position).toString();
    }
}
