/*
 * Adapts a mutable list of museums to RecyclerView rows inflated from item_museum_with_price, each
 * with an image, name, address, optional price, distance and a buy button. Row taps go to
 * clickListener and buy-button taps go to buyListener, and both get the museum at the holder's
 * current position. replaceMuseums swaps the whole list in place and addMuseums appends a page.
 * setupLoadMore adds a scroll listener that calls loadMoreListener when the end of the list is in
 * view, and it requires the RecyclerView to already have a LinearLayoutManager.
 */
package com.talvafen.app.ui.home.museum;

import com.talvafen.app.BuildConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.widget.listener.ItemClickListener;
import com.talvafen.app.widget.listener.LoadMoreListener;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

public class MuseumAdapter extends RecyclerView.Adapter<MuseumAdapter.MuseumViewHolder> {

    /**
     * Changed in place by replaceMuseums and addMuseums, so the constructor's list must support
     * clear and addAll, and the caller's list changes along with it.
     */
    private List<Museum> museums;

    public MuseumAdapter(List<Museum> museums) {
        this.museums = museums;
    }

    @Override
    public MuseumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MuseumViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_museum_with_price, parent, false));
    }

    @Override
    public void onBindViewHolder(MuseumViewHolder holder, int position) {
        Context ctx = holder.itemView.getContext();
        Museum museum = museums.get(position);
        holder.museumDraweeView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
        holder.museumDraweeView.setImageURI(BuildConfig.IMAGE_BASE_URL + museum.getPicturePrimary());
        holder.nameTextView.setText(museum.getSectionName());
        holder.addressTextView.setText(museum.getAddress());
        // The price text is filled only for a non-null, non-zero sales price: 12.5 is formatted
        // with price_format, while 0 or null leaves the text empty.
        holder.priceTextView.setText(museum.getSalesPrice() != null && museum.getSalesPrice().doubleValue() != 0.0 ?
                ctx.getString(R.string.price_format, museum.getSalesPrice()) : "");
        holder.distanceTextView.setText(museum.getDistance());
        // Each bind replaces the previous listener, and the museum is resolved at click time
        // through getAdapterPosition, so the button stays correct after inserts shift the row.
        holder.buyButton.setOnClickListener(v -> {
            if (buyListener != null) {
                buyListener.onMuseumClick(museums.get(holder.getAdapterPosition()));
            }
        });

        // Shown only when both a sales price and a catalog number exist; a price of 0 still shows
        // the button while the price text stays empty.
        holder.buyButton.setVisibility(museum.getSalesPrice() == null || museum.getCatalogNo() == null ? View.GONE : View.VISIBLE);

        //set margin if needed
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Every row gets margin_20dp at start, top and end, and a bottom margin of margin_10dp on
        // the last row or margin_0dp otherwise; both branches set all four margins, so a recycled
        // holder keeps no stale values.
        if (position == getItemCount() -1) {
            p.setMargins((int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp),
                    (int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp),
                    (int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp),
                    (int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_10dp));
        } else {
            p.setMargins((int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp),
                    (int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp),
                    (int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp),
                    (int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_0dp));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceMuseums(List<Museum> museums) {
        this.museums.clear();
        this.museums.addAll(museums);
        notifyDataSetChanged();
    }

    class MuseumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.museumDraweeView)
        SimpleDraweeView museumDraweeView;

        @BindView(R.id.nameTextView)
        TextView nameTextView;

        @BindView(R.id.addressTextView)
        TextView addressTextView;

        @BindView(R.id.priceTextView)
        TextView priceTextView;

        @BindView(R.id.distanceTextView)
        TextView distanceTextView;

        @BindView(R.id.buyButton)
        Button buyButton;

        public MuseumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onMuseumClick(museums.get(getAdapterPosition()));
            }
        }
    }

    private ItemClickListener<Museum> clickListener;

    public void setClickListener(ItemClickListener<Museum> clickListener) {
        this.clickListener = clickListener;
    }

    private ItemClickListener<Museum> buyListener;

    public void setBuyListener(ItemClickListener<Museum> buyListener) {
        this.buyListener = buyListener;
    }

    @Override
    public int getItemCount() {
        return museums.size();
    }

    private LoadMoreListener loadMoreListener;

    public void addMuseums(List<Museum> museums) {
        // The old size is taken before appending so that the reported range starts after the
        // existing rows; for example, with 10 held and 5 appended, rows 10 to 14 are announced as
        // inserted.
        int startPosition = this.museums.size();
        this.museums.addAll(museums);
        notifyItemRangeInserted(startPosition, museums.size());
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setupLoadMore(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // the end of the list is in view: ask for the next page
                if (visibleItemCount + lastVisibleItem >= totalItemCount) {
                    // Skips the call when findLastVisibleItemPosition reports no visible item (-1)
                    // or when no listener is set.
                    if (lastVisibleItem >= 0 && loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }
}
