/*
 * Adapts a list of museums to RecyclerView rows inflated from item_museum, each showing the
 * museum's image, section name, province name and distance. The first row gets an extra start
 * margin and the last row an extra end margin. ButterKnife binds taps on a row to the holder's
 * onClick, which looks up the museum at the holder's current adapter position and hands it to the
 * optional ItemClickListener.
 */
package com.talvafen.app.ui.home;

import com.talvafen.app.BuildConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.widget.listener.ItemClickListener;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

public class TopRatedMuseumAdapter extends RecyclerView.Adapter<TopRatedMuseumAdapter.TopRatedMuseumViewHolder> {

    /**
     * Held by reference and read live by getItemCount, onBindViewHolder and the holder's onClick;
     * no method here changes it.
     */
    private List<Museum> museums;

    public TopRatedMuseumAdapter(List<Museum> museums) {
        this.museums = museums;
    }

    @Override
    public void onBindViewHolder(TopRatedMuseumViewHolder holder, int position) {
        Museum museum = museums.get(position);
        holder.draweeView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
        holder.draweeView.setImageURI(BuildConfig.IMAGE_BASE_URL + museum.getPicturePrimary());
        holder.nameTextView.setText(museum.getSectionName());
        holder.cityTextView.setText(museum.getProvinceName());
        holder.distanceTextView.setText(museum.getDistance());
        //set margin if needed
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Both margins are reset first because holders are recycled; without the reset, a holder
        // last bound at position 0 would keep its start margin when rebound to a middle row.
        p.setMarginStart(0);
        p.setMarginEnd(0);
        // With a single item, position 0 is also the last, but only the start margin is applied
        // because the first branch wins.
        if (position == 0) {
            p.setMarginStart((int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_20dp));
        } else if (position == getItemCount() -1) {
            p.setMarginEnd((int)holder.itemView.getContext().getResources().getDimension(R.dimen.margin_10dp));
        }
    }

    @Override
    public TopRatedMuseumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopRatedMuseumViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_museum, parent, false));
    }

    class TopRatedMuseumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.museumDraweeView)
        SimpleDraweeView draweeView;

        @BindView(R.id.nameTextView)
        TextView nameTextView;

        @BindView(R.id.cityTextView)
        TextView cityTextView;

        @BindView(R.id.distanceTextView)
        TextView distanceTextView;

        public TopRatedMuseumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick(View view) {
            if (clickListener != null) {
                // The index comes from getAdapterPosition at click time rather than the position
                // captured at bind time, so it follows later changes in row order.
                clickListener.onMuseumClick(museums.get(getAdapterPosition()));
            }
        }
    }

    private ItemClickListener<Museum> clickListener;

    public void setClickListener(ItemClickListener<Museum> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return museums.size();
    }
}
