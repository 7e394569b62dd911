package com.talvafen.app.ui.pass;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.SellableItem;

import d.c.f.f.q;

import java.util.ArrayList;
import java.util.List;

import l.a.a.c_2;

public class SellableItemAdapter extends RecyclerView.Adapter<SellableItemAdapter.PassViewHolder> {

    public interface SellableItemActionListener {
        void showDetails(SellableItem item);
        void openPointOfSales(SellableItem item);
        void onPurchase(SellableItem item);
    }

    private SellableItemActionListener listener;
    private List<SellableItem> items;

    class PassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.passDraweeView)
        SimpleDraweeView passDraweeView;
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.descriptionTextView)
        TextView descriptionTextView;
        @BindView(R.id.moreTextView)
        TextView moreTextView;
        @BindView(R.id.priceTextView)
        TextView priceTextView;
        @BindView(R.id.pointOfSalesButton)
        Button pointOfSalesButton;
        @BindView(R.id.purchaseButton)
        Button purchaseButton;

        public PassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.moreTextView, R.id.pointOfSalesButton, R.id.purchaseButton})
        public void onClick(View view) {
            if (listener == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.moreTextView:
                    listener.showDetails(items.get(j()));
                    break;
                case R.id.pointOfSalesButton:
                    listener.openPointOfSales(items.get(j()));
                    break;
                case R.id.purchaseButton:
                    listener.onPurchase(items.get(j()));
                    break;
            }
        }
    }

    public SellableItemAdapter(List<SellableItem> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public PassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passes, parent, false));
    }

    @Override
    public void onBindViewHolder(PassViewHolder holder, int position) {
        SellableItem sellableItem = items.get(position);

        holder.passDraweeView.getHierarchy()
                .r(R.drawable.museum_placeholder, q.b.g);
        holder.passDraweeView.setImageURI("https://media.example" + sellableItem.getPic1());

        holder.descriptionTextView.setText(sellableItem.getCatalogLongDesc());

        final String priceTag;
        if (sellableItem.getSalesPrice() != null && sellableItem.getSalesPrice().doubleValue() != 0.0) {
            priceTag = sellableItem.getSalesPrice().intValue() + " TL";
        } else {
            priceTag = "";
        }

        holder.priceTextView.setText(priceTag);

        if (sellableItem.getSaleGroup() != null && !sellableItem.getSaleGroup().contains("KART")) {
            holder.pointOfSalesButton.setVisibility(View.GONE);
        } else {
            holder.pointOfSalesButton.setVisibility(View.VISIBLE);
        }

        if (sellableItem.getSaleGroup()==null) {
            holder.purchaseButton.setVisibility(View.INVISIBLE);
        } else {
            holder.purchaseButton.setVisibility(View.VISIBLE);
        }

        if (sellableItem.getCatalogDesc() != null) {
            c_2 htmlTextViewHelper = c_2.b(holder.itemView.getContext());
            Spanned htmlText = htmlTextViewHelper.d(htmlTextViewHelper.c(sellableItem.getCatalogDesc()));
            htmlTextViewHelper.e(holder.nameTextView, htmlText);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<SellableItem> items) {
        this.items.clear();
        this.items.addAll(new ArrayList<SellableItem>(items));
        notifyDataSetChanged();
    }

    public void setListener(SellableItemActionListener listener) {
        this.listener = listener;
    }

}
