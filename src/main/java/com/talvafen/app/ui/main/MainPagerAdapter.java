/*
 * Supplies the main screen's pages to a pager and keeps a position-to-fragment map, which is
 * filled as the pager instantiates each page and read by getFragment.
 */
package com.talvafen.app.ui.main;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvafen.app.ui.card.CardFragment;
import com.talvafen.app.ui.home.HomeFragment;
import com.talvafen.app.ui.museum.MuseumFragment;
import com.talvafen.app.ui.pass.SellableItemFragment;

/**
 * The four pages of the main screen, in the order of the bottom menu; getFragment returns the
 * live fragment of a page.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is filled in instantiateItem rather than getItem. After recreation,
     * super.instantiateItem can return a fragment the FragmentManager already holds without
     * calling getItem again.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new MuseumFragment();
            case 2:
                return SellableItemFragment.newInstance(true);
            // Position 3, and any position outside 0 to 2, gets the card page.
            default:
                return new CardFragment();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // This count has to match the positions getItem handles.
        return 4;
    }

    public Fragment getFragment(int position) {
        // Returns null for a page the pager has not instantiated yet.
        return fragments.get(position);
    }
}
