/*
 * Keeps two parallel lists, fragments and titles, that the pager reads by position through
 * getItem, getCount and getPageTitle. Both lists always grow and clear together, so one position
 * names the same page in each. getItemId and getItemPosition let the pager drop pages whose
 * fragment is no longer listed, which is what lets a refill after clearFragment show the new
 * pages.
 */
package com.pelrorix.knowledgeservice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with tab titles, filled with addFragment; callers call notifyDataSetChanged
 * after adding. clearFragment empties it so a new set can be added to the same pager.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public VpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    public void clearFragment() {
        mFragments.clear();
        mTitles.clear();
        // Notifying here makes the pager ask getItemPosition for every live fragment; none is in
        // the emptied list, so each gets POSITION_NONE and is removed.
        notifyDataSetChanged();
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
        return mTitles.get(position);
    }

    /**
     * Each fragment gets its own id, so fragments added after clearFragment are shown instead of
     * the ones the manager still holds for the same position.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A listed fragment reports its current index, so a moved fragment moves its page; any
        // other reports POSITION_NONE and the pager destroys it.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
