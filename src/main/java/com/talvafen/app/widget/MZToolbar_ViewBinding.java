/*
 * Binds MZToolbar's container, buttons, title and logo by id. Clicks on the left button, right
 * button and title are routed to onItemClick through ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks. A missing view or a wrong type throws during binding. unbind
 * clears neither the fields nor the listeners.
 */
package com.talvafen.app.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;

public class MZToolbar_ViewBinding implements Unbinder {

    public MZToolbar_ViewBinding(MZToolbar target, View source) {

        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", ConstraintLayout.class);

        // Each clickable view is found once, cast for its field, and then given the click
        // listener. The error text names both the field and the method that depend on it.
        View view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onItemClick'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through, so onItemClick can switch on its id.
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onItemClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.titleTextView, "field 'titleTextView' and method 'onItemClick'");
        target.titleTextView = Utils.castView(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });

        // The logo has no click handler, so it is only looked up and type-checked.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    }

    @Override
    public void unbind() {}
}
