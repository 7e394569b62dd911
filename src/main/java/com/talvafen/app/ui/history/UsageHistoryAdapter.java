/*
 * Renders usage history entries as list rows, each showing the catalog description with an
 * optional section name on a second line, the operation description, and the entry's date and
 * time. The adapter keeps the list it was given rather than a copy, and replaceItems clears and
 * refills that same list before telling the RecyclerView that every row changed. A null initial
 * list counts as zero rows until the first replacement creates one.
 */
package com.talvafen.app.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.data.remote.UsageHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UsageHistoryAdapter extends RecyclerView.Adapter<UsageHistoryAdapter.UsageHistoryViewHolder> {

    private List<UsageHistory> items;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    public UsageHistoryAdapter(List<UsageHistory> usageHistoryList) {
        items = usageHistoryList;
        // Both formatters use the device's default locale and time zone, and HH gives a 24-hour
        // clock.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        timeFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    public void onBindViewHolder(UsageHistoryViewHolder holder, int position) {
        UsageHistory usageHistory = items.get(position);

        // show the section name below the catalog description when there is one
        String museumName = usageHistory.getCatalogDesc();
        if (usageHistory.getSectionName() != null) {
            museumName = usageHistory.getCatalogDesc() + "\n" + usageHistory.getSectionName();
        }
        holder.museumNameTextView.setText(museumName);

        holder.operationTextView.setText(usageHistory.getDescription());

        if (usageHistory.getDated() != null) {
            // The stored value is treated as seconds and scaled to milliseconds, e.g. 90 becomes
            // 90,000 ms; with no value, the date and time views keep whatever text they already
            // had.
            Date date = new Date(usageHistory.getDated() * 1000);
            holder.dateTextView.setText(dateFormat.format(date));
            holder.timeTextView.setText(timeFormat.format(date));
        }
    }

    @Override
    public UsageHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new UsageHistoryViewHolder(inflater.inflate(R.layout.item_usage_history, parent, false));
    }

    public void replaceItems(List<UsageHistory> usageHistoryList) {
        // A null list from the constructor is replaced here, so that clear and addAll have a list
        // to work on.
        if (items == null) items = new ArrayList<>();

        items.clear();
        items.addAll(usageHistoryList);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class UsageHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.museumNameTextView)
        TextView museumNameTextView;
        @BindView(R.id.dateTextView)
        TextView dateTextView;
        @BindView(R.id.timeTextView)
        TextView timeTextView;
        @BindView(R.id.operationTextView)
        TextView operationTextView;

        public UsageHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
