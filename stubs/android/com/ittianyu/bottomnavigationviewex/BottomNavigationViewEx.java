/*
 * Stand-in for BottomNavigationViewEx (no registry serves it): a Material BottomNavigationView
 * with the members the app calls. setupWithViewPager switches pages both ways and still calls the
 * listener set before it; setCurrentItem fires that listener even for the item already selected.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    private OnNavigationItemSelectedListener listener;
    private ViewPager viewPager;

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty in this stub, so the call changes nothing; the library's enableAnimation switches the
     * animation of the items on or off.
     */
    public void enableAnimation(boolean enable) {
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
        super.setOnNavigationItemSelectedListener(item -> {
            int index = indexOf(item.getItemId());
            if (viewPager != null && viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index);
            return this.listener == null || this.listener.onNavigationItemSelected(item);
        });
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        setOnNavigationItemSelectedListener(listener);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getSelectedItemId() != getMenu().getItem(position).getItemId()) setCurrentItem(position);
            }
        });
    }

    public void setCurrentItem(int index) {
        int id = getMenu().getItem(index).getItemId();
        if (getSelectedItemId() == id) {
            if (viewPager != null) viewPager.setCurrentItem(index);
            if (listener != null) listener.onNavigationItemSelected(getMenu().getItem(index));
        } else {
            setSelectedItemId(id);
        }
    }

    public View getBottomNavigationItemView(int index) {
        return ((ViewGroup) getChildAt(0)).getChildAt(index);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i).getItemId() == itemId) return i;
        }
        return -1;
    }
}
