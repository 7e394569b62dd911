package com.talvafen.app.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talvafen.app.R;

public class CardFragment_ViewBinding implements Unbinder {
    public CardFragment_ViewBinding(final CardFragment target, View source) {

        target.tabLayout = butterknife.b.c_2.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.cardNoEditText = butterknife.b.c_2.c(source, R.id.cardNoEditText, "field 'cardNoEditText'", TextInputEditText.class);

        View view = butterknife.b.c_2.b(source, R.id.addButton, "field 'addButton' and method 'onAddMemberCard'");
        target.addButton = butterknife.b.c_2.a(view, R.id.addButton, "field 'addButton'", Button.class);
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View v) {
                target.onAddMemberCard();
            }
        });

        target.productRecyclerView = butterknife.b.c_2.c(source, R.id.productRecyclerView, "field 'productRecyclerView'", RecyclerView.class);
        target.cardContainer = butterknife.b.c_2.c(source, R.id.cardContainer, "field 'cardContainer'", LinearLayout.class);
        target.emptyView = butterknife.b.c_2.c(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);

        view = butterknife.b.c_2.b(source, R.id.loginButton, "method 'onLogin'");
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View v) {
                target.onLogin();
            }
        });
    }

    @Override
    public void unbind() {

    }

}
