/*
 * Shows the museum properties as rows in a RecyclerView: each MuseumProperty becomes one row with
 * its title, and its content below when it has any. The list passed to the constructor is used as
 * given and is not copied or changed here, so the row count follows that list.
 */
package com.talvafen.app.ui.museum.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.data.remote.MuseumProperty;

import java.util.List;

public class MuseumDetailAdapter extends RecyclerView.Adapter<MuseumDetailAdapter.MuseumDetailViewHolder> {
    private List<MuseumProperty> properties;

    public MuseumDetailAdapter(List<MuseumProperty> properties) {
        this.properties = properties;
    }

    @Override
    public void onBindViewHolder(MuseumDetailViewHolder holder, int position) {
        MuseumProperty museumProperty = properties.get(position);
        holder.titleTextView.setText(museumProperty.getTitle());
        // Null content hides the description with GONE so the row shrinks to its title; recycled
        // rows need the VISIBLE reset in the other branch.
        if (museumProperty.getContent() == null) {
            holder.descriptionTextView.setVisibility(View.GONE);
        } else {
            holder.descriptionTextView.setVisibility(View.VISIBLE);
            holder.descriptionTextView.setText(museumProperty.getContent());
        }
    }

    @Override
    public MuseumDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MuseumDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_museum_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    class MuseumDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.descriptionTextView)
        TextView descriptionTextView;

        public MuseumDetailViewHolder (View itemView) {
            super(itemView);
            // Binds both text views once per holder, so onBindViewHolder only sets text.
            ButterKnife.bind(this, itemView);
        }
    }
}
