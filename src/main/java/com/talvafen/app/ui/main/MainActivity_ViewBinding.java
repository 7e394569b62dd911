/*
 * The constructor binds MainActivity's bottom navigation, pager and toolbar fields to views found
 * by id. findRequiredViewAsType fails when an id is missing or its view has another type, and its
 * message names the field. unbind does nothing, so the fields keep their views.
 */
package com.talvafen.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;
import com.talvafen.app.widget.NonSwipeAbleViewPager;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'navigationView'",
                BottomNavigationViewEx.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                NonSwipeAbleViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                MZToolbar.class);
    }

    @Override
    public void unbind() {}
}
