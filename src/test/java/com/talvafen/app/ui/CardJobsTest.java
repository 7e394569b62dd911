/*
 * Covers the demo member's cards on the main screen's fourth page. openCards signs in, switches to
 * that page, waits for the list and keeps the screen and page view in main and cards for addCard
 * and row. From the list, the tests move on to the usage history, the beacon and QR screens and
 * the report screen. The digital code test controls location, Bluetooth and main looper time
 * through Robolectric shadows.
 */
package com.talvafen.app.ui;

import static com.talvafen.app.AppDriver.*;
import static com.talvafen.app.ui.AuthJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvafen.app.R;
import com.talvafen.app.ui.beacon.CardBeaconActivity;
import com.talvafen.app.ui.beacon.information.QRInformationActivity;
import com.talvafen.app.ui.history.UsageHistoryActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.main.MainPagerAdapter;
import com.talvafen.app.ui.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Card jobs: adding a member card, its usage history, the QR of a ticket, the digital code of a card and a problem report. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    /**
     * Both fields stay null until openCards runs, so every test calls it before addCard or row.
     */
    private MainActivity main;
    private View cards;

    private void openCards() {
        main = signIn("demo@museum.example", "Demo1234!");
        click(main, R.id.card_menu_item);
        cards = ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getFragment(3).getView();
        waitFor("the cards", () -> rows(cards, R.id.productRecyclerView).contains("Topkapi Palace ticket"));
        // A signed-in page hides its login button, which shows that the session reached the card
        // page.
        assertFalse(cards.findViewById(R.id.loginButton).isShown());
    }

    private void addCard(String number) {
        ((android.widget.EditText) cards.findViewById(R.id.cardNoEditText)).setText(number);
        // The add button submits whatever number the field holds, and the outcome shows up as a
        // toast.
        cards.findViewById(R.id.addButton).performClick();
    }

    /** The position of the list row that shows the given text. */
    private int row(String text) {
        // Walks the adapter positions from 0 and returns the first whose row view shows the text.
        // It throws AssertionError when none does, so a missing row fails the test at once.
        RecyclerView list = cards.findViewById(R.id.productRecyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> rows = rows(cards, R.id.productRecyclerView);
            if (texts(list.findViewHolderForAdapterPosition(i).itemView).contains(text) && !rows.isEmpty()) return i;
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void memberCardIsAddedWithItsUsageHistory() {
        openCards();
        addCard("MC-9999");
        // A number the server does not know is refused with a toast.
        waitFor("the refusal", () -> "There is no card with this number.".equals(lastToast()));
        addCard("MC-0001-2024");
        waitFor("the added card", () -> main.getString(R.string.museum_card_add_to_your_account).equals(lastToast()));
        waitFor("the reloaded list", () -> rows(cards, R.id.productRecyclerView).contains("Museum Card"));

        ((TabLayout) cards.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor("the used or expired cards", () -> !rows(cards, R.id.productRecyclerView).contains("Museum Card"));

        ((TabLayout) cards.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor("the active cards", () -> rows(cards, R.id.productRecyclerView).contains("Museum Card"));
        clickRow(cards, R.id.productRecyclerView, row("Museum Card"), R.id.usageHistoryButton);
        UsageHistoryActivity history = follow(main);
        // The card added here has two recorded uses: the count line reads 2 results and one row
        // ends with the museum name.
        waitFor("the usage history", () -> texts(history).contains("2 results"));
        assertTrue(rows(history.getWindow().getDecorView(), R.id.recyclerView).stream().anyMatch(t -> t.endsWith("Topkapi Palace Museum")));
    }

    @Test
    public void ticketShowsTheQrOfItsSerial() {
        openCards();
        // The ticket's action button goes through CardBeaconActivity, which opens
        // QRInformationActivity by itself. For a ticket, the QR shows at once and the waiting view
        // is hidden.
        clickRow(cards, R.id.productRecyclerView, row("Topkapi Palace ticket"), R.id.actionButton);
        CardBeaconActivity beacon = follow(main);
        QRInformationActivity qr = follow(beacon);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qrContainer).getVisibility());
        assertTrue(qr.findViewById(R.id.qrImageView).isShown());
        assertFalse(qr.findViewById(R.id.waitingContainer).isShown());
        assertTrue(texts(qr).stream().anyMatch(t -> t.endsWith("Valid until")));
    }

    @Test
    public void cardQrIsADigitalCodeFoundFromTheLocation() {
        Context app = RuntimeEnvironment.getApplication();
        // Bluetooth, the location permissions and the GPS provider are switched on before the
        // screen opens. BLUETOOTH_SCAN is left ungranted, so the first visit ends at its
        // permission request.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        openCards();
        addCard("MC-0003-2024");
        waitFor("the added card", () -> app.getString(R.string.museum_card_add_to_your_account).equals(lastToast()));
        waitFor("the reloaded list", () -> rows(cards, R.id.productRecyclerView).contains("Museum Card"));
        clickRow(cards, R.id.productRecyclerView, row("Museum Card"), R.id.actionButton);
        // For a card, follow runs twice: from the main screen to the beacon screen, then from
        // there to QRInformationActivity.
        QRInformationActivity first = follow(follow(main));
        // Without a fix, each 15 second attempt replaces the last one, and the fourth asks to scan for beacons.
        int listeners = shadowOf(locations).getLocationUpdateListeners().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The listener count is the same before and after 15 seconds, so a retried attempt leaves
        // no listener behind.
        assertEquals(listeners, shadowOf(locations).getLocationUpdateListeners().size());
        // Another 45 seconds makes 60 in all, past the fourth 15 second attempt, so the last
        // permission requested is BLUETOOTH_SCAN.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        // The first screen is closed before BLUETOOTH_SCAN is granted, so the second visit starts
        // with the permission already held.
        leave(first);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        clickRow(cards, R.id.productRecyclerView, row("Museum Card"), R.id.actionButton);
        QRInformationActivity qr = follow(follow(main));
        System.gc();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.0115);
        here.setLongitude(28.9834);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        // A fresh fix with 5 metre accuracy and the current time goes to the location listeners
        // the screen has registered.
        shadowOf(locations).simulateLocation(here);
        // No beacon answers: after its two five-second windows the screen asks with the location alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // While the code is asked for, the waiting view shows.
        assertTrue(texts(qr).contains(qr.getString(R.string.waiting_location)));
        waitFor("the digital code", () -> texts(qr).contains(qr.getString(R.string.beacon_not_detected)));
        assertTrue(texts(qr).contains("20 seconds left"));

        // A problem at the entrance is reported from the code's screen.
        click(qr, R.id.reportButton);
        // Reporting asks for confirmation first; the positive button opens ReportActivity from the
        // QR screen.
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        ReportActivity report = follow(qr);
        type(report, R.id.descriptionEditText, "Too short");
        click(report, R.id.sendButton);
        // A too short description is refused with a toast. The longer text is accepted, and the
        // screen then finishes.
        assertEquals(report.getString(R.string.report_description_min_char), lastToast());
        type(report, R.id.descriptionEditText, "The gate did not read the code.");
        click(report, R.id.sendButton);
        assertEquals(report.getString(R.string.report_sent), lastToast());
        assertTrue(report.isFinishing());
    }
}
