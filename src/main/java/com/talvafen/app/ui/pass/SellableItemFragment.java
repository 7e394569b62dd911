/*
 * Lists either cards or tickets, chosen by a boolean argument, and drives purchases through the
 * presenter. onCreate attaches the fragment to the presenter, and onViewCreated binds the views
 * and requests the items. The presenter answers through showItems, which filters the items and
 * builds or refreshes the adapter. A purchase tap remembers the item, then prompts for login when
 * there is no session token, or else lets the presenter store the item and call openCheckout,
 * which picks the checkout screen by sale group. onDestroy detaches the presenter so that late
 * network replies are ignored.
 */
package com.talvafen.app.ui.pass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseFragment;
import com.talvafen.app.data.remote.CardFilterType;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.home.museum.MuseumsActivity;
import com.talvafen.app.ui.pass.detail.SellableItemDetailActivity;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;

import java.util.List;

public class SellableItemFragment extends BaseFragment implements SellableItemView, SellableItemAdapter.SellableItemActionListener {

    /**
     * Bundle key for the boolean set in newInstance: true selects card items and false selects
     * ticket items.
     */
    public static String ARG_PASSES = "arg_passes";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Assigned from outside through the injector; it must be set before onCreate, which calls it.
     */
    SellableItemPresenter presenter;

    ToastNotifier toastNotifier;

    private SellableItemAdapter adapter;
    private List<SellableItem> items;
    /**
     * The item from the last purchase tap, kept so the purchase can resume after the login prompt.
     */
    private SellableItem selectedItem;

    /**
     * A null isPass fails on unboxing when it is stored in the bundle.
     */
    public static SellableItemFragment newInstance(Boolean isPass) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_PASSES, isPass);
        SellableItemFragment fragment = new SellableItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sellable_item, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers as the presenter's view before the fetch in onViewCreated, so the reply has a
        // target.
        presenter.onLoaded(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter's callbacks and purchase return early.
        presenter.onEmpty();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        fetchItems();
    }

    private void fetchItems() {
        presenter.fetchItems();
    }

    private void continuePendingPurchase() {
        // Nothing happens if no item has been tapped yet.
        if (selectedItem != null)
            presenter.purchase(selectedItem);
    }

    @Override
    public void showDetails(SellableItem item) {
        SellableItemDetailActivity.launch(getActivity(), item.getCatalogNo());
    }

    @Override
    public void openPointOfSales(SellableItem item) {
        MuseumsActivity.start(getContext(), item.getCatalogNo(), null);
    }

    @Override
    public void showError(Throwable error) {
        showMessageRes(R.string.error_common);
    }

    @Override
    public void showItems(List<SellableItem> items) {
        // Without arguments the reply is ignored and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        // A missing key defaults to false, which means tickets.
        CardFilterType cardFilterType = getArguments().getBoolean(ARG_PASSES, false) ? CardFilterType.CARD : CardFilterType.TICKET;
        this.items = presenter.filterItems(items, cardFilterType);
        // The adapter and RecyclerView are set up once; later replies only swap the data.
        if (adapter == null) {
            adapter = new SellableItemAdapter(this.items);
            adapter.setListener(this);

            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(this.items);
        }
    }

    @Override
    public void onPurchase(SellableItem item) {
        selectedItem = item;
        // The presenter treats the user as logged in when a session token is present.
        if (!presenter.isLoggedIn()) {
            showLoginRequiredDialog();
        } else {
            continuePendingPurchase();
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showMessageRes(int messageRes) {
        toastNotifier.showFailure(messageRes);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading)
            showDefaultLoading();
        else
            hideLoading();
    }

    @Override
    public void openCheckout(SellableItem item) {
        // Only the KART_ARTI sale group starts at the first checkout step; any other group goes to
        // the third.
        if (item.getSaleGroup().equals(SaleGroupType.KART_ARTI.getValue()))
            FirstCheckoutActivity.start(getActivity());
        else
            ThirdCheckoutActivity.start(getActivity());
    }

    private void showLoginRequiredDialog() {
        AlertDialog.Builder alertBuilder =
                new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertStyle);
        alertBuilder.setMessage(R.string.error_purchase_without_login);
        // Login is started for a result on the host activity, so the result is delivered to the
        // activity, not to this fragment.
        alertBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // 162 is the request code for the login result
            getActivity().startActivityForResult(intent, 162);
        });
        alertBuilder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
            // Choosing no also continues with the remembered item, and presenter.purchase does not
            // check login.
            continuePendingPurchase();
        });
        alertBuilder.create().show();
    }

}
