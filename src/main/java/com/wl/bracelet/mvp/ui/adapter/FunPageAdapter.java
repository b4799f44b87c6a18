/*
 * Supplies a two-page pager: position 1 gets a new Fun2Fragment and position 0 a new Fun1Fragment
 * each time the pager asks.
 */
package com.wl.bracelet.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wl.bracelet.mvp.ui.fragment.Fun1Fragment;
import com.wl.bracelet.mvp.ui.fragment.Fun2Fragment;

public class FunPageAdapter extends FragmentPagerAdapter {

    public FunPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 falls back to Fun1Fragment.
        if (position ==1){
            return Fun2Fragment.newInstance();
        }
        return Fun1Fragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
