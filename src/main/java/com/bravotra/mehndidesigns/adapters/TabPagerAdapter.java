package com.bravotra.mehndidesigns.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments and titles are parallel lists. Index i holds the page and the title of its tab.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    // List of fragments for particular tab
    private final List<Fragment> fragments = new ArrayList<>();
    //List of titles for fragments
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    //Get total fragment count
    @Override
    public int getCount() {
        return fragments.size();
    }

    //Get fragment at specific position
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    //Add a fragment together with its tab title
    public void addFragment(Fragment fragment, String title){
        // Both lists are added to in one call, so they stay the same length and line up by
        // position.
        fragments.add(fragment);
        titles.add(title);
    }

    //Get title of tab at specific position
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
