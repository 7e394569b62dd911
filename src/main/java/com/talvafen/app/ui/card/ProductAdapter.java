/*
 * Shows catalog entries as rows with an image, a name, a days-left label and an action button, and
 * passes row clicks to an OnProductActionListener. Days left are counted from the moment the
 * adapter was created, not from bind time, so a long-lived adapter shows counts as of its
 * creation. The list passed to the constructor is kept and later cleared and refilled by
 * replaceCatalogs. CardFragment creates one adapter per RecyclerView and uses the clicks to open
 * the usage-history or beacon screen.
 */
package com.talvafen.app.ui.card;

import com.talvafen.app.BuildConfig;

import androidx.core.content.ContextCompat;
import ru.noties.markwon.core.spans.CustomTypefaceSpan;
import org.joda.time.DateTime;
import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.Catalog;

import com.facebook.drawee.drawable.ScalingUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.Days;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private List<Catalog> catalogs;

    private OnProductActionListener listener;

    /**
     * Time in milliseconds taken in the constructor; every row's day count is measured from it.
     */
    private long createdTime;

    public ProductAdapter(List<Catalog> catalogs) {
        // Stored by reference; replaceCatalogs changes this same list.
        this.catalogs = catalogs;
        this.createdTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Catalog catalog = catalogs.get(position);

        // Set on every bind, because holders are recycled between rows.
        holder.productImageView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);

        // The URL joins the configured base with the catalog's picture path; no separator is added
        // between them.
        holder.productImageView.setImageURI(BuildConfig.IMAGE_BASE_URL + catalog.getPictureUrl());

        holder.nameTextView.setText(catalog.getCatalogDesc());

        if (catalog.getExpireDate() != null) {
            // expire date is given in seconds
            int days = Days.daysBetween(new DateTime(createdTime),
                    new DateTime(catalog.getExpireDate() * 1000L)).getDays();
            String dayStr = Integer.toString(days);

            // The spans below cover title characters 0 up to this index. For 12 days that is 2;
            // for a negative count the formatted number is 0, so the run is 1 rather than the
            // length of, say, "-3".
            int dayStrPosition = days < 0 ? 1 : dayStr.length();

            Resources res = holder.itemView.getContext().getResources();
            // A negative day count is clamped to 0 both for choosing the plural form and for the
            // number shown.
            String title = res.getQuantityString(R.plurals.time_for_end_of_use,
                    days < 0 ? 0 : days, days < 0 ? 0 : days);

            Spannable spannable = new SpannableString(title);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_blue_grey)),
                    0, dayStrPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.16f), 0,
                    dayStrPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(holder.itemView.getContext(), R.font.santral_bold)),
                    0, dayStrPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.expireDateTextView.setText(spannable);

            // Zero or fewer days gives the expired background and text and a disabled button, so
            // an entry that expires later today (days 0) is already disabled.
            holder.actionButton.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                    days <= 0 ?
                            R.drawable.orange_red_rounded_button_selector :
                            R.drawable.very_light_ping_two_rounded_button_selector));
            holder.actionButton.setText(days <= 0 ? R.string.expired_product :
                    R.string.create_barcode);
            holder.actionButton.setEnabled(days > 0);
        } else {
            // Entries without an expiry reset the label and button, because a recycled holder may
            // still show an earlier row's expired state.
            holder.expireDateTextView.setText(null);
            holder.actionButton.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                    R.drawable.very_light_ping_two_rounded_button_selector));
            holder.actionButton.setText(R.string.create_barcode);
            holder.actionButton.setEnabled(true);
        }
    }

    public void replaceCatalogs(List<Catalog> data) {
        // Null is treated as an empty list, which clears every row.
        if (data == null) data = new ArrayList<>();

        // data must be a different list object from the one held, because clearing first would
        // empty it as well and addAll would add nothing.
        catalogs.clear();
        catalogs.addAll(data);

        // Rebinds every row; no per-item change animations run.
        notifyDataSetChanged();
    }

    public void setListener(OnProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productImageView)
        SimpleDraweeView productImageView;

        @BindView(R.id.productContainer)
        ConstraintLayout productContainer;

        @BindView(R.id.nameTextView)
        TextView nameTextView;

        @BindView(R.id.expireDateTextView)
        TextView expireDateTextView;

        @BindView(R.id.actionButton)
        Button actionButton;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({
                R.id.productContainer,
                R.id.usageHistoryButton,
                R.id.actionButton
        })
        void onClick(View view) {
            // Clicks are ignored until setListener has been called.
            if (listener == null) return;

            switch (view.getId()) {
                case R.id.productContainer: {
                    // The entry is looked up by the holder's position at click time, not captured
                    // at bind time.
                    listener.onProductClick(catalogs.get(getAdapterPosition()));
                    break;
                }

                case R.id.usageHistoryButton: {
                    listener.onUsageHistoryClick(catalogs.get(getAdapterPosition()));
                    break;
                }

                case R.id.actionButton: {
                    listener.onActionClick(catalogs.get(getAdapterPosition()));
                    break;
                }
            }
        }
    }

    public interface OnProductActionListener {
        void onProductClick(Catalog catalog);

        void onUsageHistoryClick(Catalog catalog);

        void onActionClick(Catalog catalog);
    }
}
