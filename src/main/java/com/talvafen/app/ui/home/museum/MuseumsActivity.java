/*
 * Lists museums in one of three modes chosen from the launch Intent: top rated when neither extra
 * is set, point-of-sale results for a catalog number, or a category's museums. start packs the
 * catalog number and the category, as a JSON string, into the Intent. onCreate attaches the
 * activity to the presenter and triggers the matching load. The presenter answers through
 * showMuseums, which sets up the adapter and RecyclerView on the first call and replaces the list
 * afterwards. Tapping a row opens the museum's detail screen, and onDestroy detaches from the
 * presenter.
 */
package com.talvafen.app.ui.home.museum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.widget.MZToolbar;
import com.talvafen.app.widget.listener.ItemClickListener;

import java.util.List;

public class MuseumsActivity extends BaseActivity implements MuseumView, MZToolbar.OnToolbarClickListener,
        ItemClickListener<Museum> {

    @BindView(R.id.toolbar)
    MZToolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Package-visible so that MuseumsActivityInjector can set it; it must be set before onCreate,
     * which uses it right away.
     */
    MuseumPresenter presenter;

    ToastNotifier toastNotifier;

    private MuseumAdapter adapter;

    public static void start(Context ctx, String catalogNo, Category category) {
        Intent intent = new Intent(ctx, MuseumsActivity.class);
        intent.putExtra("arg_catalog_no", catalogNo);
        if (category != null) {
            intent.putExtra("arg_category_no", category.toJSONString());
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museums);
        ButterKnife.bind(this);

        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setOnToolbarClickListener(this);

        String catalogNo = getIntent().getStringExtra("arg_catalog_no");
        Category category = Category.fromJSONString(getIntent().getStringExtra("arg_category_no"));
        // The catalog number takes priority: when both extras are present, the category is ignored
        // and loadPointOfSales runs with a null city.
        if (catalogNo == null && category == null) {
            toolbar.setTitle(R.string.title_top_rated_museums);
            presenter.loadTopRatedMuseums();
        } else if (catalogNo != null) {
            toolbar.setTitle(R.string.title_point_of_sales);
            presenter.loadPointOfSales(catalogNo, null);
        } else {
            // A category without a title gets an empty toolbar title.
            toolbar.setTitle(category.getTitle() == null ? "" : category.getTitle());
            presenter.loadCategoryMuseums(category.getCategoryNo());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Only toolbar item 1 is handled, by going back; other positions do nothing.
        if (position == 1) {
            onBackPressed();
        }
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }

    @Override
    public void showMessageRes(int resId) {
        // Resource-id messages are shown as failures, while plain text messages are shown as
        // successes.
        toastNotifier.showFailure(resId);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showMuseums(List<Museum> museums) {
        if (adapter == null) {
            // The first list becomes the adapter's own backing list, which replaceMuseums later
            // clears and refills in place.
            adapter = new MuseumAdapter(museums);
            adapter.setClickListener(this);

            // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a
            // full relayout on updates.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceMuseums(museums);
        }
    }

    @Override
    public void onMuseumClick(Museum museum) {
        MuseumDetailActivity.launch(this, museum.getDistId(), museum.getSectionId());
    }
}
