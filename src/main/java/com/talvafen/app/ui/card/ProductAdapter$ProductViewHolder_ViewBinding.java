package com.talvafen.app.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;

public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    public ProductAdapter$ProductViewHolder_ViewBinding(final ProductAdapter.ProductViewHolder target, View source) {

        View view = butterknife.b.c_2.b(source, R.id.productContainer, "field 'productContainer' and method 'onClick'");
        target.productContainer = butterknife.b.c_2.a(view, R.id.productContainer, "field 'productContainer'", ConstraintLayout.class);
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        target.productImageView = butterknife.b.c_2.c(source, R.id.productImageView, "field 'productImageView'", SimpleDraweeView.class);
        target.nameTextView = butterknife.b.c_2.c(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.expireDateTextView = butterknife.b.c_2.c(source, R.id.expireDateTextView, "field 'expireDateTextView'", TextView.class);

        view = butterknife.b.c_2.b(source, R.id.actionButton, "field 'actionButton' and method 'onClick'");
        target.actionButton = butterknife.b.c_2.a(view, R.id.actionButton, "field 'actionButton'", Button.class);
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.b.c_2.b(source, R.id.usageHistoryButton, "method 'onClick'");
        view.setOnClickListener(new butterknife.b.b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {

    }

}
