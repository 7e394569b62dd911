/*
 * Shows the usage history for one catalog item as a list. onCreate binds the layout, attaches
 * itself to the presenter, reads a catalog from the "arg_catalog" JSON extra and asks the
 * presenter to load by catalog and serial number. The presenter answers through the
 * UsageHistoryView methods, which drive the loading indicator, the toasts and the list. The
 * presenter is attached in onCreate and detached in onDestroy, and its field must already be set
 * when onCreate runs.
 */
package com.talvafen.app.ui.history;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.data.remote.UsageHistory;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.widget.MZToolbar;

import java.util.List;

public class UsageHistoryActivity extends BaseActivity implements UsageHistoryView, MZToolbar.OnToolbarClickListener {

    UsageHistoryPresenter presenter;
    ToastNotifier toastNotifier;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.resultTextView)
    TextView resultTextView;
    private UsageHistoryAdapter adapter;

    /**
     * Only toolbar position 1 is handled, and it acts like the back button.
     */
    @Override
    public void onToolbarItemClick(int position) {
        if (position == 1) {
            onBackPressed();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) showDefaultLoading();
        else hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
    }

    /**
     * Resource-id messages go through the failure toast, while plain text messages go through the
     * success toast.
     */
    @Override
    public void showMessageRes(int resId) {
        toastNotifier.showFailure(resId);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showUsageHistory(List<UsageHistory> usageHistory) {

        // The count is 0 for a null or empty list and the list size otherwise, e.g. a list of 3
        // shows 3; the first call then builds the adapter and configures the list once, and later
        // calls only swap the adapter's items.
        int size = 0;
        if (usageHistory != null && !usageHistory.isEmpty()) size = usageHistory.size();
        resultTextView.setText(getString(R.string.number_of_results, size));

        if (adapter == null) {
            adapter = new UsageHistoryAdapter(usageHistory);

            recyclerView.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);

            // The divider is added only when the drawable resolves.
            Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider);
            if (divider != null) {
                DividerItemDecoration decoration = new DividerItemDecoration(this, manager.getOrientation());
                decoration.setDrawable(divider);
                recyclerView.addItemDecoration(decoration);
            }

            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else adapter.replaceItems(usageHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_history);
        ButterKnife.bind(this);

        // Attaching must come before loading, because loadUsageHistory calls setLoading on the
        // view straight away.
        presenter.onLoaded(this);

        toolbar.setType(2);
        toolbar.setTitle(R.string.title_usage_history);
        toolbar.setOnToolbarClickListener(this);

        // Nothing is loaded when the extra is missing or does not parse into a catalog.
        String catalogJson = getIntent().getStringExtra("arg_catalog");
        if (catalogJson != null) {
            Catalog catalog = Catalog.fromJSONString(catalogJson);
            if (catalog != null)
                presenter.loadUsageHistory(catalog.getCatalogNo(), catalog.getSerialNo());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view lets it drop replies that arrive after the activity is
        // gone.
        presenter.onEmpty();
    }
}
