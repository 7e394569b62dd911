/*
 * Renders sellable items as cards with an image, a Markdown-rendered name, a description and a
 * price, and turns taps on three controls into calls on one action listener. The adapter keeps its
 * own copy of the item list, which updateItems replaces wholesale. Each tap looks up the item at
 * the holder's current adapter position, not the position it was bound with. The visibility of the
 * point of sales and purchase buttons depends on the item's sale group.
 */
package com.talvafen.app.ui.pass;

import com.talvafen.app.BuildConfig;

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

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.ArrayList;
import java.util.List;

import ru.noties.markwon.Markwon;

public class SellableItemAdapter extends RecyclerView.Adapter<SellableItemAdapter.PassViewHolder> {

    public interface SellableItemActionListener {
        void showDetails(SellableItem item);
        void openPointOfSales(SellableItem item);
        void onPurchase(SellableItem item);
    }

    private SellableItemActionListener listener;
    /**
     * A private copy, so changes to the caller's list cannot shift positions; only updateItems
     * changes it.
     */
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
            // Taps are dropped when there is no listener, or when the row has no adapter position
            // (for example during a pending layout), where items.get would fail.
            if (listener == null || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // One handler serves all three bound views; any other id does nothing.
            switch (view.getId()) {
                case R.id.moreTextView:
                    listener.showDetails(items.get(getAdapterPosition()));
                    break;
                case R.id.pointOfSalesButton:
                    listener.openPointOfSales(items.get(getAdapterPosition()));
                    break;
                case R.id.purchaseButton:
                    listener.onPurchase(items.get(getAdapterPosition()));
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
                .setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
        // The item's relative image path is appended to the build-time base URL.
        holder.passDraweeView.setImageURI(BuildConfig.IMAGE_BASE_URL + sellableItem.getPic1());

        holder.descriptionTextView.setText(sellableItem.getCatalogLongDesc());

        final String priceTag;
        // Example: a sales price of 149.90 shows as "149 TL" because intValue truncates; a null or
        // zero price leaves the field empty.
        if (sellableItem.getSalesPrice() != null && sellableItem.getSalesPrice().doubleValue() != 0.0) {
            priceTag = sellableItem.getSalesPrice().intValue() + " TL";
        } else {
            priceTag = "";
        }

        holder.priceTextView.setText(priceTag);

        // Point of sales is hidden only for a non-null sale group without the substring KART; a
        // null group or one containing KART keeps it visible.
        if (sellableItem.getSaleGroup() != null && !sellableItem.getSaleGroup().contains("KART")) {
            holder.pointOfSalesButton.setVisibility(View.GONE);
        } else {
            holder.pointOfSalesButton.setVisibility(View.VISIBLE);
        }

        if (sellableItem.getSaleGroup()==null) {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used for point of
            // sales.
            holder.purchaseButton.setVisibility(View.INVISIBLE);
        } else {
            holder.purchaseButton.setVisibility(View.VISIBLE);
        }

        if (sellableItem.getCatalogDesc() != null) {
            // The catalog description is parsed as Markdown and rendered into the name field; the
            // null branch clears text left over from a recycled row.
            Markwon markwon = Markwon.create(holder.itemView.getContext());
            Spanned htmlText = markwon.render(markwon.parse(sellableItem.getCatalogDesc()));
            markwon.setParsedMarkdown(holder.nameTextView, htmlText);
        } else {
            holder.nameTextView.setText(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The contents are replaced in place, so the adapter keeps the same list object, and every row
     * is rebound.
     */
    public void updateItems(List<SellableItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(SellableItemActionListener listener) {
        this.listener = listener;
    }

}
