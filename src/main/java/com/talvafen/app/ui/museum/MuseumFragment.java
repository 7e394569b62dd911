/*
 * Shows a paged, searchable list of museums and passes searches, filters, sorting, paging and
 * purchases to MuseumPresenter, which answers through the MuseumView methods here. Injection must
 * set presenter and toastNotifier before onCreate attaches this fragment to the presenter.
 * onViewCreated then binds the views and starts an empty search, and onDestroy detaches the
 * fragment again. The first result page builds the adapter, and later pages are appended as the
 * list scrolls. A logged-out buyer may log in first, and the chosen museum waits in pendingMuseum
 * until the login activity returns.
 */
package com.talvafen.app.ui.museum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseFragment;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.request.MuseumSort;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.home.museum.MuseumAdapter;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;
import com.talvafen.app.ui.museum.filter.CategoryFilterDialog;
import com.talvafen.app.ui.museum.filter.SortSelectionDialog;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.widget.TintableImageView;
import com.talvafen.app.widget.listener.ItemClickListener;

import java.util.Collections;
import java.util.List;

public class MuseumFragment extends BaseFragment implements MuseumView, ItemClickListener<Museum> {

    @BindView(R.id.numberOfMuseumsHeader)
    TextView numberOfMuseumsHeader;

    @BindView(R.id.filterButton)
    Button filterButton;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.searchEditText)
    EditText searchEditText;

    @BindView(R.id.searchButton)
    TintableImageView searchButton;

    @BindView(R.id.clearButton)
    ImageButton clearButton;

    /**
     * Set by MuseumFragmentInjector, and read from onCreate onward.
     */
    MuseumPresenter presenter;

    ToastNotifier toastNotifier;

    /**
     * Museum whose purchase waits for the login result; selectMuseum clears it once it is handled.
     */
    private Museum pendingMuseum;

    /**
     * Lets the keyboard's search key run the same search as the search button; any other action
     * returns false and is left to the system.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch();
            return true;
        }
        return false;
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // s.length() - count + after is the text length after the change. Typing one character
            // into an empty field gives 0 - 0 + 1 = 1, so the clear button appears before the text
            // lands.
            if (s.length() - count + after > 0) {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // Strips asterisks from the input. setText calls this watcher again, but the new text
            // has none, so it stops after one pass. The cursor is moved back to the end of the
            // text.
            if (text.contains("*"))
            {
                text = text.replace("*", "");
                searchEditText.setText(text);
                searchEditText.setSelection(text.length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field, whether typed empty or emptied by onClear, reloads the unfiltered
            // list and hides the clear button.
            if (editable.toString().length() == 0) {
                presenter.search("");
            }
            if (editable.toString().isEmpty()) {
                clearButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    private MuseumAdapter adapter;

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not shown; every error gets the same generic message.
        showMessageRes(R.string.error_common);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // continue the purchase that was waiting for the login
        if (requestCode == 162 && resultCode == Activity.RESULT_OK && pendingMuseum != null) {
            selectMuseum(pendingMuseum);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, the presenter has no view and fetchMuseums returns at once.
        presenter.onLoaded(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_museum, container, false);
    }

    @Override
    public void appendMuseums(List<Museum> museums) {
        adapter.addMuseums(museums);
        // The header uses the total from the latest paging reply, not the number of rows in the
        // adapter.
        numberOfMuseumsHeader.setText(presenter.getTotalCount() == 0 ? getString(R.string.no_result) : getString(R.string.number_of_museums, presenter.getTotalCount()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its view reference, so replies that arrive later are ignored.
        presenter.onEmpty();
    }

    @Override
    public void showMessageRes(int msg) {
        // Messages given as resources use the failure style, while showMessage uses the success
        // style.
        toastNotifier.showFailure(msg);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showCategoryFilter(List<Category> categories) {
        new CategoryFilterDialog(requireContext(), categories, selectedCategories -> {
            // The dialog's selection replaces the whole category filter and reloads from the first
            // page.
            presenter.applyCategories(selectedCategories);
        }).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMuseums(List<Museum> museums) {
        // A null list leaves the screen unchanged.
        if (museums == null) {
            return;
        }
        // With two selected categories the label is followed by " (2)"; with none the label stands
        // alone.
        filterButton.setText(getString(R.string.filter_museums) + (presenter.getSelectedCategoryCount() == 0 ? "" : " (" + presenter.getSelectedCategoryCount() + ")"));
        // The first list builds the adapter and sets up the RecyclerView once; later lists only
        // replace the data.
        if (adapter == null) {
            adapter = new MuseumAdapter(museums);
            // Scrolling near the end asks for the next page; the presenter ignores this while
            // loading or after the last page.
            adapter.setLoadMoreListener(() -> presenter.loadNextPage());
            adapter.setClickListener(this);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            adapter.setBuyListener(museum -> {
                if (presenter.isLoggedIn()) {
                    selectMuseum(museum);
                } else {
                    showLoginDialog(museum);
                }
            });
            adapter.setupLoadMore(recyclerView);
        } else {
            adapter.replaceMuseums(museums);
        }
        numberOfMuseumsHeader.setText(presenter.getTotalCount() == 0 ? getString(R.string.no_result) : getString(R.string.number_of_museums, presenter.getTotalCount()));
    }

    @Override
    public void showCheckout(SellableItem sellableItem) {
        // getContext is null once the fragment is detached, and the checkout is then skipped.
        if (getContext() != null) {
            ThirdCheckoutActivity.start(getContext());
        }
    }

    @OnClick(R.id.clearButton)
    public void onClear() {
        // setText("") fires the text watcher, which reloads the full list.
        searchEditText.setText("");
        clearButton.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.filterButton)
    public void onFilter() {
        presenter.loadCategories();
    }

    @OnFocusChange(R.id.searchEditText)
    void onFocusChanged(boolean focused) {
        // Shows the soft keyboard when the field gains focus and hides it when focus leaves.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused) {
            manager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.searchButton)
    public void onSearch() {
        String searchQuery = searchEditText.getText().toString();
        // An empty query is ignored. Clearing focus hides the keyboard through onFocusChanged.
        if (!searchQuery.isEmpty()) {
            presenter.search(searchQuery);
            searchEditText.clearFocus();
        }
    }

    @OnClick(R.id.sortButton)
    public void onSort() {
        new SortSelectionDialog(
                requireContext(),
                presenter.getSortOptions(),
                (dialog, sort) -> {
                    dialog.dismiss();
                    // A distance sort needs a location, so it goes through sortByDistance; other
                    // sorts are applied with a null location.
                    if (sort.equals(MuseumSort.DISTANCE_ASC)) {
                        sortByDistance();
                    } else {
                        presenter.applySort(sort, null);
                    }
                }
        ).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupSearch, which uses the bound fields.
        ButterKnife.bind(this, view);
        setupSearch();
    }

    private void setupSearch() {
        searchEditText.setOnEditorActionListener(editorActionListener);
        searchEditText.addTextChangedListener(searchTextWatcher);
        // Loads the first page with no query.
        presenter.search("");
    }

    @Override
    public void onMuseumClick(Museum museum) {
        MuseumDetailActivity.launch(getActivity(), museum.getDistId(), museum.getSectionId());
    }

    private void showLoginDialog(Museum museum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.error_purchase_without_login);
        // Yes keeps the museum and opens the login screen; the purchase resumes in
        // onActivityResult.
        builder.setPositiveButton(R.string.yes, (d, w) -> {
            pendingMuseum = museum;
            startActivityForResult(new Intent(getContext(), LoginActivity.class), 162);
        });
        // No continues the purchase without logging in.
        builder.setNegativeButton(R.string.no, (d, w) -> {
            d.dismiss();
            selectMuseum(museum);
        });
        builder.create().show();
    }

    /**
     * Applies the distance sort with the host activity's last location while that location is
     * under 300,000,000,000 ns (five minutes) old. The L suffix keeps 5 * 60 * 1000000000 in long
     * range. An older or missing location triggers a permission request instead. The callback is
     * installed before either branch runs, and each result it receives applies the sort with that
     * result's newest location.
     */
    private void sortByDistance() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        activity.locationListener = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                presenter.applySort(MuseumSort.DISTANCE_ASC, location);
            }
        };

        // reuse the last location while it is younger than five minutes
        if (activity.lastLocation != null && SystemClock.elapsedRealtimeNanos() - activity.lastLocation.getElapsedRealtimeNanos() < 5 * 60 * 1000000000L) {
            presenter.applySort(MuseumSort.DISTANCE_ASC, activity.lastLocation);
        } else {
            activity.requestLocationPermission();
        }
    }

    private void selectMuseum(Museum museum) {
        // A museum without a catalog number cannot be looked up, so only a failure toast is shown.
        if (museum.getCatalogNo() != null) {
            presenter.loadSellableItem(museum.getCatalogNo());
        } else {
            toastNotifier.showFailure(R.string.error_empty_catalog_no);
        }
        // Cleared in every case, so a later login result cannot repeat the purchase.
        pendingMuseum = null;
    }

    public void focusSearch() {
        // Focus opens the keyboard through onFocusChanged. resetFilters restores the default sort,
        // clears the categories and reloads with an empty query, but the typed text stays.
        searchEditText.requestFocus();
        presenter.resetFilters();
    }

    public void applyFilter(MuseumSort sort, Category category) {
        // The sort wins when both are given. The category is used only when sort is null, and
        // nothing happens when both are null.
        if (sort != null) {
            if (sort.equals(MuseumSort.DISTANCE_ASC)) {
                sortByDistance();
            } else {
                presenter.applySort(sort, null);
            }
        } else if (category != null) {
            presenter.applyCategories(Collections.singletonList(category));
        }
    }
}
