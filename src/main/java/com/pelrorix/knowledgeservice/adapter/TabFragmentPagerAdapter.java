/*
 * Supplies a tab pager with a fixed fragment list and a separate list of tab titles, which starts
 * with three default titles and can be replaced through setmTabTitle.
 */
package com.pelrorix.knowledgeservice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    public List<String> mTabTitle = new ArrayList<>();

    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        mTabTitle.clear();
        mTabTitle.add("论文");
        mTabTitle.add("期刊");
        mTabTitle.add("视频专题");
    }
    public void setmTabTitle(String[] tabTitle)
    {
        mTabTitle.clear();
        for (int i=0;i<tabTitle.length;i++)
            mTabTitle.add(tabTitle[i]);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles and fragments are counted separately; with four fragments and three titles,
        // position 3 falls back to the superclass title.
        if (position < mTabTitle.size()) {
            return mTabTitle.get(position);
        }
        return super.getPageTitle(position);
    }



    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged
        // instead of keeping the old ones.
        return POSITION_NONE;
    }
}
