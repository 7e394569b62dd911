/*
 * Drives the museum list, detail, pass list and home pages of the main screen without signing in.
 * MuseumSort.items is static, so openMain clears every selection left by an earlier test before
 * opening the main screen. page switches the bottom menu and returns the view of the pager's
 * fragment at a position. The counts and orders the tests expect come from the server's six
 * museums.
 */
package com.talvafen.app.ui;

import static com.talvafen.app.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talvafen.app.R;
import com.talvafen.app.data.request.MuseumSort;
import com.talvafen.app.storage.SharedPreferencesStorage;
import com.talvafen.app.ui.home.museum.MuseumsActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.main.MainPagerAdapter;
import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Museum and pass jobs: the museum list with search, sort and filter, the detail, the pass list and its points of sale. */
@RunWith(RobolectricTestRunner.class)
public class MuseumJobsTest {

    private MainActivity main;

    @Before
    public void openMain() {
        for (MuseumSort sort : MuseumSort.items) sort.setSelected(false);
        main = follow(launch());
    }

    private View page(int position, int menuItem) {
        click(main, menuItem);
        // The tests use position 0 for home, 1 for museums and 2 for passes.
        Fragment fragment = ((MainPagerAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getFragment(position);
        return fragment.getView();
    }

    @Test
    public void museumListSearchesSortsAndFilters() {
        View museums = page(1, R.id.museum_menu_item);
        waitFor("the museum list", () -> texts(museums).contains("6 museums"));
        // The default order is by rating; the later check for the rating order expects this same
        // first row.
        assertEquals("Goreme Open Air Museum", texts(museums.findViewById(R.id.recyclerView)).get(0));

        ((android.widget.EditText) museums.findViewById(R.id.searchEditText)).setText("ankara");
        museums.findViewById(R.id.searchButton).performClick();
        // After the button press, the count text drops from 6 museums to 1 museums, and the only
        // row left is the Ankara museum.
        waitFor("the search result", () -> texts(museums).contains("1 museums"));
        assertEquals("Museum of Anatolian Civilizations", texts(museums.findViewById(R.id.recyclerView)).get(0));

        museums.findViewById(R.id.clearButton).performClick();
        waitFor("the whole list", () -> texts(museums).contains("6 museums"));
        museums.findViewById(R.id.sortButton).performClick();
        // The sort dialog's rows follow the order of MuseumSort.items, so the row to click is the
        // index of NAME in that list.
        clickRow(dialog().findViewById(R.id.recyclerView).getRootView(), R.id.recyclerView, MuseumSort.items.indexOf(MuseumSort.NAME));
        waitFor("the list by name", () -> texts(museums.findViewById(R.id.recyclerView)).get(0).equals("Antalya Museum"));
        ((android.widget.EditText) museums.findViewById(R.id.searchEditText)).setText("a");
        assertEquals(View.VISIBLE, museums.findViewById(R.id.clearButton).getVisibility());
        // The search in the toolbar starts again from the default sort.
        main.onToolbarItemClick(1);
        // Exactly one MuseumSort stays selected afterwards, as the list's return to the rating
        // order shows.
        assertEquals(1, MuseumSort.items.stream().filter(MuseumSort::isSelected).count());
        waitFor("the list by rating", () -> texts(museums.findViewById(R.id.recyclerView)).get(0).equals("Goreme Open Air Museum"));

        museums.findViewById(R.id.filterButton).performClick();
        waitFor("the categories", () -> dialog() != null && dialog().isShowing());
        View categories = dialog().findViewById(R.id.recyclerView).getRootView();
        // Choosing the first category and pressing done cuts 6 museums to 4 and adds the number of
        // chosen categories, (1), to the filter label.
        clickRow(categories, R.id.recyclerView, 0);
        categories.findViewById(R.id.doneButton).performClick();
        waitFor("the filtered list", () -> texts(museums).contains("4 museums"));
        assertTrue(texts(museums).contains(main.getString(R.string.filter_museums) + " (1)"));
    }

    @Test
    public void museumDetailShowsItsPropertiesAndBuysAsAGuest() {
        View museums = page(1, R.id.museum_menu_item);
        waitFor("the museum list", () -> texts(museums).contains("6 museums"));
        clickRow(museums, R.id.recyclerView, 0);
        MuseumDetailActivity detail = follow(main);
        waitFor("the museum", () -> texts(detail).contains("Goreme Open Air Museum"));
        assertTrue(texts(detail).contains("100.00 TL"));
        assertTrue(rows(detail.getWindow().getDecorView(), R.id.recyclerView).contains("Goreme Open Air Museum Street 1, Nevsehir"));

        click(detail, R.id.locationButton);
        // The location button starts an ACTION_VIEW intent whose data holds the museum's latitude
        // and longitude joined by a comma.
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getData().toString().contains("38.6406,34.8454"));

        click(detail, R.id.purchaseButton);
        waitFor("the login prompt", () -> dialog() != null && dialog().isShowing());
        // Without a session, the purchase asks the user to sign in. The negative button goes on
        // without signing in and opens the third checkout step straight away.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        ThirdCheckoutActivity checkout = follow(detail);
        // Before checkout opens, the chosen sellable item is stored in SharedPreferencesStorage
        // with the museum's catalog number.
        assertEquals("T006", new SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getSellableItem().getCatalogNo());
        assertFalse(checkout.isFinishing());
    }

    @Test
    public void passListShowsCardsAndTheirPointsOfSale() {
        View passes = page(2, R.id.museum_card_menu_item);
        waitFor("the passes", () -> rows(passes, R.id.recyclerView).contains("Istanbul Pass"));
        assertFalse(rows(passes, R.id.recyclerView).contains("Topkapi Palace ticket"));
        // The pass list leaves out tickets, and loading it stores a cargo item, here with catalog
        // number K001.
        assertEquals("K001", new SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getCargo().getCatalogNo());

        // The first pass's points of sale include the Ankara and Topkapi museums but not Ephesus,
        // so the list is narrowed to that pass.
        clickRow(passes, R.id.recyclerView, 0, R.id.pointOfSalesButton);
        MuseumsActivity points = follow(main);
        waitFor("the points of sale", () -> rows(points.getWindow().getDecorView(), R.id.recyclerView).contains("Museum of Anatolian Civilizations"));
        assertTrue(rows(points.getWindow().getDecorView(), R.id.recyclerView).contains("Topkapi Palace Museum"));
        assertFalse(rows(points.getWindow().getDecorView(), R.id.recyclerView).contains("Ephesus Museum"));
    }

    @Test
    public void homeShowsTopRatedMuseumsAndOpensTheWholeList() {
        View home = page(0, R.id.home_menu_item);
        androidx.recyclerview.widget.RecyclerView topRated = home.findViewById(R.id.topRatedMuseumsRecyclerView);
        // The wait needs an adapter and five rows, so it passes only after the top rated reply has
        // been bound.
        waitFor("the top rated museums", () -> topRated.getAdapter() != null && topRated.getAdapter().getItemCount() == 5);
        assertEquals("Goreme Open Air Museum", rows(home, R.id.topRatedMuseumsRecyclerView).get(0));
        // View all leaves TOP_RATED selected, and the museum page then shows all 6 museums in that
        // order.
        home.findViewById(R.id.viewAllTextView).performClick();
        View museums = page(1, R.id.museum_menu_item);
        waitFor("the list by rating", () -> texts(museums).contains("6 museums"));
        assertTrue(MuseumSort.TOP_RATED.isSelected());
    }

    @Test
    public void homeFindsTheNearestMuseumsOnceLocationIsAllowed() {
        View home = page(0, R.id.home_menu_item);
        // Before permission is granted, the nearby section shows the prompt text and the give
        // permission button.
        waitFor("the permission prompt", () -> texts(home).contains(main.getString(R.string.need_location_permission_for_nearby_museums)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) main.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        home.findViewById(R.id.givePermissionButton).performClick();

        android.location.Location ankara = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        ankara.setLatitude(39.93);
        ankara.setLongitude(32.86);
        ankara.setTime(System.currentTimeMillis());
        // Idling the looper lets the page register its location request first, because a simulated
        // fix reaches only the listeners already registered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(locations).simulateLocation(ankara);
        waitFor("the nearest museums", () -> rows(home, R.id.nearestMuseumsRecyclerView).size() > 1);
        assertEquals("Museum of Anatolian Civilizations", rows(home, R.id.nearestMuseumsRecyclerView).get(0));
        // In the nearest list's texts, the third entry is the first museum's distance, printed
        // with one decimal and km.
        assertEquals("1.0 km", rows(home, R.id.nearestMuseumsRecyclerView).get(2));
        assertFalse(home.findViewById(R.id.nearestEmptyTextView).isShown());
    }
}
