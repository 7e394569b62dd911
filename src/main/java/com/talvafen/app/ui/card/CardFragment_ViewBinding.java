/*
 * Connects CardFragment's fields to views in its inflated layout and wires the add and login
 * buttons to onAddMemberCard and onLogin. The constructor runs when ButterKnife.bind(this, view)
 * is called in onCreateView, so every field is set before updateViewState reads them. A required
 * lookup fails, with the given description, if an id is missing or has the wrong type. The
 * debouncing listeners ignore taps that come too quickly after one another.
 */
package com.talvafen.app.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talvafen.app.R;

public class CardFragment_ViewBinding implements Unbinder {
    public CardFragment_ViewBinding(final CardFragment target, View source) {

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.cardNoEditText = Utils.findRequiredViewAsType(source, R.id.cardNoEditText, "field 'cardNoEditText'", TextInputEditText.class);

        // One lookup serves both the field and the click listener, so addButton is found once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.addButton, "field 'addButton' and method 'onAddMemberCard'");
        target.addButton = Utils.castView(view, R.id.addButton, "field 'addButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddMemberCard();
            }
        });

        target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.productRecyclerView, "field 'productRecyclerView'", RecyclerView.class);
        target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);

        // loginButton is not stored in any field; only its click is wired, to onLogin.
        view = Utils.findRequiredView(source, R.id.loginButton, "method 'onLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogin();
            }
        });
    }

    @Override
    public void unbind() {

    }

}
