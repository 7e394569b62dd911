/*
 * Runs the home screen. Once localized strings have loaded, it asks the presenter for categories,
 * top-rated museums and nearby museums. The presenter replies through the HomeView methods, which
 * fill a category pager with a title switcher and two horizontal lists of at most five museums
 * each. Loading nearby museums depends on location permission and on the hosting MainActivity,
 * whose last location and location callback this code shares. Museum taps open the detail screen,
 * while category and view-all taps go to a listener that the host sets and onDetach clears.
 */
package com.talvafen.app.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseFragment;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.request.MuseumSort;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;
import com.talvafen.app.localization.LocalizedStrings;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.widget.listener.CategoryClickListener;
import com.talvafen.app.widget.listener.ItemClickListener;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView,
        ItemClickListener<Museum>, CategoryClickListener {

    @BindView(R.id.textSwitcher)
    TextSwitcher textSwitcher;
    @BindView(R.id.topRatedMuseumsRecyclerView)
    RecyclerView topRatedMuseumsRecyclerView;
    @BindView(R.id.viewAllTextView)
    TextView viewAllTextView;
    @BindView(R.id.categoryViewPager)
    ViewPager viewPager;
    @BindView(R.id.nearestMuseumsRecyclerView)
    RecyclerView nearestMuseumsRecyclerView;
    @BindView(R.id.nearestViewAllTextView)
    TextView nearestViewAllTextView;
    @BindView(R.id.nearestEmptyTextView)
    TextView nearestEmptyTextView;
    @BindView(R.id.nearestEmptyView)
    LinearLayout emptyView;
    @BindView(R.id.givePermissionButton)
    Button givePermissionButton;
    HomePresenter presenter;
    ToastNotifier toastNotifier;
    private CategoryPagerAdapter categoryAdapter;
    private HomeFragmentListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Forwards the category of the tapped page to the host listener; with no listener, the tap is
     * dropped.
     */
    @Override
    public void onCategoryClick(int position, View categoryView) {
        if (listener != null) listener.onCategorySelected(categoryAdapter.getCategory(position));
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) showDefaultLoading();
        else hideLoading();
    }

    @Override
    public void onMuseumClick(Museum museum) {
        MuseumDetailActivity.launch(getActivity(), museum.getDistId(), museum.getSectionId());
    }

    /**
     * Every error, whatever its type, is shown as the generic error string through the failure
     * toast.
     */
    @Override
    public void showError(Throwable e) {
        showMessageRes(R.string.error_common);
    }

    @Override
    public void showMessageRes(int resId) {
        toastNotifier.showFailure(resId);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showCategories(List<Category> categories) {
        if (categories == null) return;

        // setup text switcher
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each switcher child is inflated without a parent, so the root layout attributes
                // from the XML are not applied to it.
                return LayoutInflater.from(getContext()).inflate(R.layout.text_switcher_text_view, null);
            }
        });

        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);

        textSwitcher.setInAnimation(in);
        textSwitcher.setOutAnimation(out);

        // setup view pager
        if (categoryAdapter == null || viewPager.getAdapter() == null) {
            categoryAdapter = new CategoryPagerAdapter(categories);
            categoryAdapter.setClickListener(this);

            viewPager.setAdapter(categoryAdapter);

            // The dimension is read in pixels and truncated to an int for the gap between pages,
            // and three pages on each side stay loaded.
            int margin = (int) getResources().getDimension(R.dimen.margin_20dp);
            viewPager.setPageMargin(margin);
            viewPager.setOffscreenPageLimit(3);

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    String title = categoryAdapter.getCategory(position).getTitle();
                    textSwitcher.setText(title);
                }
            });
        }

        // Integer division picks the middle page, e.g. 5 or 4 categories both give index 2; if
        // this changes the current page, the listener above shows that page's title.
        viewPager.setCurrentItem(categoryAdapter.getCount() / 2);
    }

    @Override
    public void showTopRatedMuseums(List<Museum> museums) {
        if (museums == null) return;

        // Only the first five museums are shown, e.g. 8 give indices 0 to 4 and 3 give all three;
        // subList is a view over the given list, not a copy.
        List<Museum> museumList = museums.subList(0, Math.min(museums.size(), 5));

        // Every call installs a new adapter and a new layout manager, replacing the previous ones.
        TopRatedMuseumAdapter adapter = new TopRatedMuseumAdapter(museumList);
        adapter.setClickListener(this);

        topRatedMuseumsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        topRatedMuseumsRecyclerView.setLayoutManager(manager);

        topRatedMuseumsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        topRatedMuseumsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showNearbyMuseums(List<Museum> museums) {
        if (museums == null) return;

        // Results hide the empty or permission panel and reveal the list, which uses the same
        // five-item cap and adapter class as the top-rated list.
        emptyView.setVisibility(View.GONE);
        nearestMuseumsRecyclerView.setVisibility(View.VISIBLE);

        List<Museum> museumList = museums.subList(0, Math.min(museums.size(), 5));
        TopRatedMuseumAdapter adapter = new TopRatedMuseumAdapter(museumList);
        adapter.setClickListener(this);

        nearestMuseumsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        nearestMuseumsRecyclerView.setLayoutManager(manager);

        nearestMuseumsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        nearestMuseumsRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.nearestViewAllTextView, R.id.viewAllTextView})
    public void onClick(View view) {
        // Both view-all links share this handler and are told apart by view id; each asks the host
        // listener to sort, one by distance and one by rating.
        switch (view.getId()) {
            case R.id.nearestViewAllTextView:
                if (listener != null)
                    listener.onSortSelected(MuseumSort.DISTANCE_ASC);
                break;

            case R.id.viewAllTextView:
                if (listener != null)
                    listener.onSortSelected(MuseumSort.TOP_RATED);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Views must be bound before loading, since the presenter's replies and loadNearestMuseums
        // write to these fields.
        observeAndLoad();
    }

    private void observeAndLoad() {
        // the content is loaded whatever the result of the string loading is
        LocalizedStrings.loadStrings(presenter.getApiService(), success -> {
            presenter.loadCategories();

            presenter.loadTopRatedMuseums();

            loadNearestMuseums();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field must already be assigned here, and the attachment lasts until
        // onDestroy, outlasting the view.
        presenter.onLoaded(this);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @OnClick(R.id.givePermissionButton)
    void onGivePermissionButtonClick() {
        loadNearestMuseums();
    }

    private void loadNearestMuseums() {
        // Returns when the fragment is not attached, since requireContext below would throw.
        if (getContext() == null) return;

        // The permission message and button appear only when both fine and coarse location are
        // denied; with either one granted, the panel shows the waiting text and hides the button
        // while keeping its space.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            nearestEmptyTextView.setText(R.string.need_location_permission_for_nearby_museums);
            givePermissionButton.setVisibility(View.VISIBLE);
        } else {
            nearestEmptyTextView.setText(R.string.waiting_location);
            givePermissionButton.setVisibility(View.INVISIBLE);
        }

        // The host must be a MainActivity, or this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;

        // Each call replaces the activity's callback with one that sends each result's last
        // location to the presenter; after that, a stored location whose age in elapsed-realtime
        // nanoseconds is under 300,000,000,000 is used directly, and otherwise the activity's
        // requestLocationPermission is called.
        mainActivity.locationListener = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                presenter.loadNearbyMuseums(result.getLastLocation());
            }
        };

        // reuse the last known location while it is less than five minutes old
        if (mainActivity.lastLocation != null &&
                SystemClock.elapsedRealtimeNanos() - mainActivity.lastLocation.getElapsedRealtimeNanos() < 5 * 60 * 1000_000_000L)
            presenter.loadNearbyMuseums(mainActivity.lastLocation);
        else mainActivity.requestLocationPermission();
    }

    /**
     * The host sets this to receive sort and category choices; it stays null until set and
     * onDetach clears it.
     */
    public void setListener(HomeFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host: a sort choice from a view-all link, or the category of a tapped pager
     * page.
     */
    public interface HomeFragmentListener {
        void onSortSelected(MuseumSort sort);

        void onCategorySelected(Category category);
    }
}
