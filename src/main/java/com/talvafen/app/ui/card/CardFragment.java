/*
 * Shows the person's catalog entries in a tabbed list, or an empty view with a login button when
 * the session has no token. In onCreate the fragment attaches itself to the presenter, and in
 * onDestroy it detaches, so network callbacks that arrive later are dropped. The presenter and
 * toastNotifier must be set through CardFragmentInjector before onCreate, which calls the
 * presenter at once. A reload can start from view creation, a tab change, an added card or two
 * EventBus events. Each one calls presenter.loadCatalogs with selectedTab, and the results come
 * back through showCatalogs.
 */
package com.talvafen.app.ui.card;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseFragment;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.model.EmptyHolder;
import com.talvafen.app.model.EmptyModel;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.beacon.CardBeaconActivity;
import com.talvafen.app.ui.history.UsageHistoryActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardFragment extends BaseFragment
        implements CardView,
        ProductAdapter.OnProductActionListener,
        TabLayout.OnTabSelectedListener {

    /**
     * Package-private so CardFragmentInjector can assign it; it must be non-null by onCreate,
     * which calls onLoaded on it.
     */
    CardPresenter presenter;

    /**
     * Assigned by CardFragmentInjector; showMessageRes goes to showFailure and showMessage goes to
     * showSuccess, so the calling method decides the toast style.
     */
    ToastNotifier toastNotifier;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.cardNoEditText)
    TextInputEditText cardNoEditText;

    @BindView(R.id.addButton)
    Button addButton;

    @BindView(R.id.productRecyclerView)
    RecyclerView productRecyclerView;

    @BindView(R.id.cardContainer)
    LinearLayout cardContainer;

    @BindView(R.id.emptyView)
    RelativeLayout emptyView;

    private ProductAdapter adapter;

    /**
     * Index of the current tab, 0 at start; every reload passes it, so a refresh keeps the active
     * filter (0 all, 1 active, 2 the rest in CardPresenterImpl).
     */
    private int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before onCreateView matters because updateViewState may call loadCatalogs,
        // which calls view.setLoading on this fragment right away.
        presenter.onLoaded(this);
        // Paired with unregister in onDestroy, so the two subscriber methods receive events for
        // the fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        // Binding must come before updateViewState, which reads tabLayout, cardContainer and
        // emptyView.
        ButterKnife.bind(this, view);

        updateViewState();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference; pending callbacks then return early instead of
        // touching this fragment.
        presenter.onEmpty();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMessageRes(int resId) {
        // Every resource-id message, errors included, appears in the failure style.
        toastNotifier.showFailure(resId);
    }

    @Override
    public void showMessage(CharSequence message) {
        // CardPresenterImpl uses this for the server's text when an add is not acknowledged; it is
        // still shown with showSuccess.
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not inspected; every failure maps to the common error string.
        showMessageRes(R.string.error_common);
    }

    @OnClick
    public void onAddMemberCard() {
        // Trimmed so that input made only of spaces counts as empty: "  " becomes "" and shows the
        // empty-number message without a network call.
        String cardUID = cardNoEditText.getText().toString().trim();
        if (cardUID.isEmpty()) {
            showMessageRes(R.string.error_empty_museum_card_number);
            return;
        }

        // If the add is acknowledged, the presenter calls onCardAdded, which reloads the list and
        // clears this field.
        presenter.addCard(cardUID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyNewCardEvent(EmptyModel empty) {
        // Reloads only when the session holds a token; without one the empty view stays as it is.
        if (presenter.hasCard()) {
            presenter.loadCatalogs(selectedTab);
        }
    }

    @OnClick
    public void onLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Started from the host activity, so the activity gets the result; this fragment reloads
        // only when an EmptyHolder event reaches onLoginEvent.
        getActivity().startActivityForResult(intent, 162);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EmptyHolder empty) {
        // This does not toggle the containers itself; showCatalogs does that when it first builds
        // the adapter, which swaps the empty view for the list.
        if (presenter.hasCard()) {
            presenter.loadCatalogs(selectedTab);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Maps the presenter's flag onto BaseFragment's loading indicator.
        if (loading) showDefaultLoading();
        else hideLoading();
    }

    @Override
    public void showCatalogs(List<Catalog> catalogs) {
        // The adapter field outlives view recreation, but a newly inflated RecyclerView has no
        // adapter, so the list is rebuilt in that case too.
        if (adapter == null || productRecyclerView.getAdapter() == null) {
            // This also replaces the empty view when the first results arrive after a login event.
            cardContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // The adapter keeps this list and replaceCatalogs later clears and refills it, so the
            // list must be mutable; CardPresenterImpl always passes a new ArrayList.
            adapter = new ProductAdapter(catalogs);
            adapter.setListener(this);

            productRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            productRecyclerView.setLayoutManager(layoutManager);

            Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider);
            // The divider decoration is added only if the drawable resolves; this branch runs once
            // per RecyclerView, so decorations do not pile up.
            if (divider != null) {
                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
                decoration.setDrawable(divider);
                productRecyclerView.addItemDecoration(decoration);
            }

            productRecyclerView.setItemAnimator(new DefaultItemAnimator());
            productRecyclerView.setAdapter(adapter);
        } else {
            // Later results reuse the adapter, so layout and decoration are not set up again.
            adapter.replaceCatalogs(catalogs);
        }
    }

    private void updateViewState() {
        // Runs once per inflated view, so each new TabLayout gets exactly one listener.
        tabLayout.addOnTabSelectedListener(this);

        // hasCard is true when the session holds a token; it chooses between the list and the
        // empty view with the login button.
        if (presenter.hasCard()) {
            cardContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            presenter.loadCatalogs(selectedTab);
        } else {
            cardContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCardAdded() {
        toastNotifier.showSuccess(getText(R.string.museum_card_add_to_your_account));
        // Reloads the active tab so the new card appears under the current filter.
        presenter.loadCatalogs(selectedTab);

        // clear data
        cardNoEditText.setText("");
        cardNoEditText.clearFocus();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored first so that later reloads from events or card adds use the same filter.
        selectedTab = tab.getPosition();
        presenter.loadCatalogs(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onProductClick(Catalog catalog) {

    }

    @Override
    public void onUsageHistoryClick(Catalog catalog) {
        Intent intent = new Intent(getActivity(), UsageHistoryActivity.class);
        // The catalog travels as a JSON string under "arg_catalog"; the opened activity has to
        // read that same key.
        intent.putExtra("arg_catalog", catalog.toJSONString());
        startActivity(intent);
    }

    @Override
    public void onActionClick(Catalog catalog) {
        Intent intent = new Intent(getActivity(), CardBeaconActivity.class);
        // Uses the same extra key as the usage-history launch.
        intent.putExtra("arg_catalog", catalog.toJSONString());
        startActivity(intent);
    }
}
