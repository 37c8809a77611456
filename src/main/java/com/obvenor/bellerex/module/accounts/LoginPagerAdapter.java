/*
 * Backs the login ViewPager with fragments and tab titles kept in two parallel lists. addPage
 * appends to both, so index i gives the page's fragment and its title.
 */
package com.obvenor.bellerex.module.accounts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginPagerAdapter extends FragmentPagerAdapter {

    public List<CharSequence> pageTitles;
    public List<Fragment> pageFragments;

    public LoginPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);

        pageTitles = new ArrayList<>();
        pageFragments = new ArrayList<>();
    }

    /**
     * Pages must be added before the adapter is attached to the ViewPager, since getCount reads
     * the list size.
     */
    public void addPage(CharSequence title, Fragment fragment) {
        pageTitles.add(title);
        pageFragments.add(fragment);
    }

    @Override
    public int getCount() {
        return pageFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pageFragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }
}
