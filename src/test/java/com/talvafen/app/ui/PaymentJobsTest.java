/*
 * Runs purchases end to end, from the pass list through the checkout steps, against
 * ReplacementServer. buyPass, delivery and cardDetails cover the common steps. payWithGiftCode
 * finishes a sale with a gift code and finds the card on the main screen's fourth page. The card
 * tests stop at PaymentActivity and use post to send its sale data to the payment site, as the
 * WebView would. ReplacementServer.acceptCardPayments is static and some tests switch it on, so
 * unpaid resets it after each test.
 */
package com.talvafen.app.ui;

import static com.talvafen.app.AppDriver.*;
import static com.talvafen.app.ui.AuthJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvafen.app.BuildConfig;
import com.talvafen.app.R;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.main.MainPagerAdapter;
import com.talvafen.app.ui.payment.step.fifth.PaymentActivity;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivity;
import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutActivity;
import com.talvafen.app.ui.payment.step.last.ConfirmationCheckoutActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.server.ReplacementServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Checkout jobs: cards bought with a gift code, with and without a photo, a pass paid on the hosted card payment page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private final ReplacementServer server = server();

    @After
    public void unpaid() {
        // Without this reset, a test that switched card payments on would let a later test's
        // declined payment go through.
        ReplacementServer.acceptCardPayments = false;
    }

    /** Opens checkout for the pass in the given row of the pass list. */
    private static <T extends android.app.Activity> T buyPass(MainActivity main, int row) {
        click(main, R.id.museum_card_menu_item);
        Fragment passes = ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getFragment(2);
        waitFor("the passes", () -> rows(passes.getView(), R.id.recyclerView).contains("Istanbul Pass"));
        clickRow(passes.getView(), R.id.recyclerView, row, R.id.purchaseButton);
        return follow(main);
    }

    private static void citiesLoaded(ThirdCheckoutActivity third) {
        // A count above one means the server's cities have been added to the spinner.
        waitFor("the cities", () -> ((Spinner) third.findViewById(R.id.citySpinner)).getCount() > 1);
    }

    private static FourthCheckoutActivity delivery(ThirdCheckoutActivity third) {
        citiesLoaded(third);
        // With delivery left unchecked, continue on the third step opens the fourth without a
        // city.
        click(third, R.id.continueButton);
        return follow(third);
    }

    /** Fills in the card form, with an expiry month and year chosen. */
    private static void cardDetails(FourthCheckoutActivity fourth, String holder, String number, String cvv) {
        type(fourth, R.id.creditCardUserNameEditText, holder);
        type(fourth, R.id.creditCardNumberEditText, number);
        type(fourth, R.id.cvvEditText, cvv);
        ((Spinner) fourth.findViewById(R.id.monthSpinner)).setSelection(5);
        ((Spinner) fourth.findViewById(R.id.yearSpinner)).setSelection(2);
    }

    @Test
    public void personalCardBoughtWithAGiftCode() {
        MainActivity main = signIn("demo@museum.example", "Demo1234!");
        FirstCheckoutActivity first = buyPass(main, 1);
        // The first step is already filled with the signed-in member's name.
        assertTrue(texts(first).contains("Deniz"));
        TabLayout tabs = first.findViewById(R.id.tabLayout);
        // Tab 1 is selected last, after a switch to tab 0 and back, when the gift switch is
        // checked.
        for (int tab : new int[] {1, 0, 1}) tabs.getTabAt(tab).select();
        assertTrue(first.findViewById(R.id.giftSwitch).isShown());
        tabs.getTabAt(0).select();
        click(first, R.id.continueButton);
        // Continuing without a gender is refused with choose_gender; spinner position 2 is
        // accepted.
        assertEquals(first.getString(R.string.choose_gender), lastToast());
        ((Spinner) first.findViewById(R.id.genderSpinner)).setSelection(2);
        click(first, R.id.continueButton);
        ThirdCheckoutActivity third = follow(first);
        FourthCheckoutActivity fourth = delivery(third);
        assertTrue(texts(fourth).contains("350.00 TL"));

        type(fourth, R.id.cardNoEditText, "NO-SUCH-CODE");
        click(fourth, R.id.addButton);
        waitFor("the refusal", () -> "This gift code is not valid.".equals(lastToast()));

        payWithGiftCode(fourth, "GIFT-2026-A", "Museum Card Plus");
    }

    @Test
    public void cardWithoutAPhotoBoughtWithAGiftCode() {
        MainActivity main = signIn("lee@museum.example", "Lee12345!");
        payWithGiftCode(delivery(buyPass(main, 0)), "GIFT-2026-C", "Museum Card");
    }

    /** Adds the gift code on the payment step, completes the sale and finds the item among the member's cards. */
    private static void payWithGiftCode(FourthCheckoutActivity fourth, String code, String item) {
        type(fourth, R.id.cardNoEditText, code);
        click(fourth, R.id.addButton);
        // An accepted gift code hides the card container and the card number field, so no card
        // details are needed to pay.
        waitFor("the gift summary", () -> fourth.findViewById(R.id.cardContainer).getVisibility() != View.VISIBLE);
        assertFalse(fourth.findViewById(R.id.creditCardNumberEditText).isShown());
        click(fourth, R.id.payNowButton);
        ConfirmationCheckoutActivity confirmation = follow(fourth);
        assertTrue(texts(confirmation).stream().anyMatch(t -> t.startsWith("Order number: ")));

        click(confirmation, R.id.goToCardsAndTicketsButton);
        MainActivity cards = follow(confirmation);
        // Back on the main screen, page 3 holds the member's products, and the new item must
        // appear there.
        Fragment products = ((MainPagerAdapter) ((ViewPager) cards.findViewById(R.id.viewPager)).getAdapter()).getFragment(3);
        waitFor("the new card", () -> rows(products.getView(), R.id.productRecyclerView).contains(item));
    }

    @Test
    public void passPaidOnTheCardPaymentPage() throws Exception {
        MainActivity main = signIn("sam@museum.example", "Sam12345!");
        FourthCheckoutActivity fourth = delivery(buyPass(main, 2));
        // Two passes stay under the amount that needs an invoice; a third is taken back.
        android.view.ViewGroup quantity = fourth.findViewById(R.id.amountButton);
        // The first press on the control's third child is accepted. The second is refused with the
        // error_total_price toast, which carries 1400.0, and the total stays at 1000.00 TL.
        quantity.getChildAt(2).performClick();
        quantity.getChildAt(2).performClick();
        assertEquals(fourth.getString(R.string.error_total_price, 1400.0), lastToast());
        assertTrue(texts(fourth).contains("1000.00 TL"));
        // A card may expire up to ten years on.
        Spinner years = fourth.findViewById(R.id.yearSpinner);
        // The last entry is the current year plus 10, compared as text.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 10), years.getItemAtPosition(years.getCount() - 1));
        cardDetails(fourth, "Sam Aydin", "4111 1111 1111 1111", "123");
        click(fourth, R.id.payNowButton);
        // Paying with both agreement switches off is refused with error_user_agreement_check, so
        // both are switched on before the second try.
        waitFor("the agreement check", () -> fourth.getString(R.string.error_user_agreement_check).equals(lastToast()));
        click(fourth, R.id.userAgreementSwitch);
        click(fourth, R.id.protectionAgreementSwitch);
        click(fourth, R.id.payNowButton);
        PaymentActivity payment = follow(fourth);
        // arg_sale_data carries the JSON the checkout built, and the test posts it itself.
        String saleData = payment.getIntent().getStringExtra("arg_sale_data");

        // The billing stand-in declines: the page never reaches CompletedSale.
        assertEquals(null, post(saleData));
        // With card payments accepted, the same data is redirected to CompletedSale, with the sale
        // id after the equals sign.
        ReplacementServer.acceptCardPayments = true;
        String completed = post(saleData);
        assertTrue(completed.contains("CompletedSale?salesId="));

        WebView webView = payment.findViewById(R.id.webview);
        // A picture of the page that fails to load leaves the payment page open.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, subResource(), new android.webkit.WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertFalse(payment.isFinishing());
        // Starting to load the completed URL is what moves the flow on. PaymentActivity opens the
        // confirmation with the order number taken after the '=', so salesId=42 would show Order
        // number: 42.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, completed, null);
        ConfirmationCheckoutActivity confirmation = follow(payment);
        assertTrue(texts(confirmation).contains("Order number: " + completed.substring(completed.indexOf('=') + 1)));
    }

    @Test
    public void personalCardSentHomePaysForTheShipping() throws Exception {
        MainActivity main = signIn("demo@museum.example", "Demo1234!");
        FirstCheckoutActivity first = buyPass(main, 1);
        ((Spinner) first.findViewById(R.id.genderSpinner)).setSelection(1);
        click(first, R.id.continueButton);
        ThirdCheckoutActivity third = follow(first);
        citiesLoaded(third);
        // Checking delivery makes the city required: continuing with an address but no city is
        // refused with error_no_city.
        click(third, R.id.deliveryCheckImageView);
        type(third, R.id.addressEditText, "Museum Street 5");
        click(third, R.id.continueButton);
        assertEquals(third.getString(R.string.error_no_city), lastToast());
        ((Spinner) third.findViewById(R.id.citySpinner)).setSelection(3);
        click(third, R.id.continueButton);
        FourthCheckoutActivity fourth = follow(third);
        // Shipping adds 25.00 TL to the card's 350.00 TL, for 375.00 TL in all.
        assertTrue(texts(fourth).contains("25.00 TL"));
        assertTrue(texts(fourth).contains("375.00 TL"));

        cardDetails(fourth, "Deniz Demir", "4111111111111111", "321");
        click(fourth, R.id.userAgreementSwitch);
        click(fourth, R.id.protectionAgreementSwitch);
        click(fourth, R.id.payNowButton);
        PaymentActivity payment = follow(fourth);
        String saleData = payment.getIntent().getStringExtra("arg_sale_data");
        // The sale data is JSON that carries the delivery shipping option and the pass's catalog
        // number K001.
        assertTrue(saleData.contains("\"shippingOption\":\"DELIVERY\""));
        assertTrue(saleData.contains("\"catalogNo\":\"K001\""));
        ReplacementServer.acceptCardPayments = true;
        assertTrue(post(saleData).contains("CompletedSale?salesId="));
    }

    /** A request for a picture of the page. */
    private static android.webkit.WebResourceRequest subResource() {
        return new android.webkit.WebResourceRequest() {
            // The request points at favicon.ico on the payment site and reports isForMainFrame
            // false, so it stands for a picture on the page, not the page itself.
            public android.net.Uri getUrl() { return android.net.Uri.parse(BuildConfig.PAYMENT_BASE_URL + "favicon.ico"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /** What the payment page's WebView does: posts the sale data, and returns where it is redirected. */
    private static String post(String saleData) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.PAYMENT_BASE_URL + "MuseumPass/MakeSaleMobile2").openConnection();
        // Redirects are not followed, so the method returns the first reply's Location header, or
        // null when the reply has none.
        connection.setInstanceFollowRedirects(false);
        // setDoOutput makes HttpURLConnection send a POST carrying the body written below.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The body is form encoded: one saleData field holding the JSON, URL-encoded as UTF-8.
            out.write(("saleData=" + URLEncoder.encode(saleData, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Any 4xx or 5xx reply fails the test; a declined payment still answers below 400, just
        // without a Location header.
        assertFalse(connection.getResponseCode() >= 400);
        return connection.getHeaderField("Location");
    }
}
