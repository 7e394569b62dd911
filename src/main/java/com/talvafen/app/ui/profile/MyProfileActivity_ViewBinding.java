/*
 * Binds MyProfileActivity's toolbar and logout row and attaches debounced click listeners:
 * logoutContainer calls onLogoutClick, membershipContainer calls onMembershipClick and
 * contactContainer calls onContactClick. A missing view makes the constructor throw.
 */
package com.talvafen.app.ui.profile;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class MyProfileActivity_ViewBinding implements Unbinder {
    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        // The logout row is both a field and a click target, so it is found once, cast for the
        // field, and given its listener.
        View view = Utils.findRequiredView(source, R.id.logoutContainer, "field 'logoutContainer' and method 'onLogoutClick'");
        target.logoutContainer = Utils.castView(view, R.id.logoutContainer, "field 'logoutContainer'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutClick();
            }
        });
        // The membership and contact rows only get listeners, so the activity keeps no reference
        // to them.
        view = Utils.findRequiredView(source, R.id.membershipContainer, "method 'onMembershipClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMembershipClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.contactContainer, "method 'onContactClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactClick();
            }
        });
    }

    @Override
    public void unbind() {}
}
