/*
 * Shows one museum's detail screen. onCreate reads the museum and section ids from the launch
 * intent and asks the presenter to load them, and the presenter answers through showMuseum, which
 * fills in the header image, name, price, markdown description and a list of property rows.
 * Scrolling the collapsing app bar drives updateToolbarState, which switches the toolbar between a
 * transparent look with white icons and a white look with black icons at 60 percent collapse, and
 * toolbarScrolled remembers which look is showing. The purchase button offers a login first when
 * there is no session, then fetches the sellable item by catalog number and opens checkout. The
 * presenter and toast notifier must be injected before onCreate, which uses the presenter right
 * away.
 */
package com.talvafen.app.ui.museum.detail;

import com.talvafen.app.BuildConfig;

import ru.noties.markwon.Markwon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.util.DeviceUtils;
import com.talvafen.app.widget.MZToolbar;

public class MuseumDetailActivity extends BaseActivity implements MuseumDetailView, MZToolbar.OnToolbarClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Package-private so MuseumDetailInjector can assign it; onDestroy calls its onEmpty to drop
     * the presenter's reference to this activity.
     */
    MuseumDetailPresenter presenter;
    /**
     * Also assigned through MuseumDetailInjector; it shows failure messages given by resource id
     * and success messages given as text.
     */
    ToastNotifier toastNotifier;
    @BindView(R.id.museumDraweeView)
    SimpleDraweeView museumDraweeView;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.museumNameTextView)
    TextView museumNameTextView;
    @BindView(R.id.purchaseButton)
    Button purchaseButton;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.museumDescriptionTextView)
    TextView museumDescriptionTextView;
    @BindView(R.id.contactUsButton)
    Button contactUsButton;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.locationButton)
    Button locationButton;
    /**
     * Height of the system navigation bar in dp, or 0 when the platform dimension cannot be found;
     * onCreate adds it to the contact button's bottom margin.
     */
    private float navigationBarHeight;
    /**
     * True while the toolbar shows its white, collapsed look; it stops updateToolbarState from
     * restyling at every scroll offset and chooses the icon tint.
     */
    private boolean toolbarScrolled = false;
    /**
     * Created on the first showMuseum only; later calls keep this adapter and its property list.
     */
    private MuseumDetailAdapter adapter;
    /**
     * The last museum passed to showMuseum, null until a load succeeds; the purchase, map and
     * location actions read it.
     */
    private Museum museum;

    /**
     * Loads the back and map icons and tints them black for the white toolbar or white for the
     * transparent one, then sets both on the toolbar; if either drawable is missing, nothing
     * changes.
     */
    private void tintToolbarIcons() {
        Drawable backDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_button, null);

        Drawable mapDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map, null);
        if (backDrawable != null && mapDrawable != null) {
            if (toolbarScrolled) {
                backDrawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                mapDrawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            } else {
                backDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                mapDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }

            toolbar.setLeftButtonDrawable(backDrawable);
            toolbar.setRightButtonDrawable(mapDrawable);
        }
    }

    /**
     * percentAnimated is the collapsed share of the app bar, from 0 when expanded to 1 when fully
     * collapsed. At 0.6 or more the toolbar turns white and the title fades in over 200 ms; below
     * 0.6 both go back. The toolbarScrolled check makes each switch happen once per crossing:
     * ratios of 0.7 then 0.8 restyle only at 0.7.
     */
    private void updateToolbarState(float percentAnimated) {
        if (percentAnimated >= 0.6f) {
            if (!toolbarScrolled) {
                // isLight false sets the light-status-bar flag, which gives dark status icons on
                // the white bar.
                setStatusBarStyle(this, Color.WHITE, false);
                fadeView(toolbar.getTitleTextView(), 200, View.VISIBLE);

                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                toolbarScrolled = true;

                tintToolbarIcons();
            }
        } else if (toolbarScrolled) {
            setStatusBarStyle(this, Color.TRANSPARENT, true);
            fadeView(toolbar.getTitleTextView(), 200, View.INVISIBLE);

            toolbar.setBackgroundColor(Color.TRANSPARENT);
            toolbarScrolled = false;

            tintToolbarIcons();
        }
    }

    /**
     * A catalog number is required because the sellable item is fetched by it; without one, only a
     * failure toast is shown. The result arrives later through showCheckout or an error message.
     */
    private void startPurchase() {
        if (museum.getCatalogNo() != null) {
            presenter.fetchSellableItem(museum.getCatalogNo());
        } else {
            toastNotifier.showFailure(R.string.error_empty_catalog_no);
        }
    }

    /**
     * Does nothing below Build.VERSION_CODES.M, where the light status bar flag does not exist.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
     */
    public static void setStatusBarStyle(Activity activity, int appBarColor, boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(appBarColor);

            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // isLight clears the light-status-bar flag so the icons stay light; otherwise it sets
            // the flag for dark icons. Every other visibility flag already on the decor view is
            // kept.
            flags = isLight ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public void setLoading(boolean loading) {
        // Maps the presenter's loading flag onto the base activity's default loading indicator.
        if (loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    // 1 is the back button, 2 the map button on the right
    @Override
    public void onToolbarItemClick(int position) {
        // Any other position is ignored.
        if (position == 1) {
            onBackPressed();
        } else if (position == 2) {
            // The presenter shows an error message instead of a map when the museum has not loaded
            // yet or has no coordinates.
            presenter.openMap(this, museum);
        }
    }

    @Override
    public void navigateBack() {
        // Called by the presenter when the museum could not be loaded; it closes the screen after
        // the error toast.
        onBackPressed();
    }

    @Override
    public void showMessageRes(int messageRes) {
        // Messages given by resource id are always shown as failures, including the presenter's
        // phone fallback message.
        toastNotifier.showFailure(messageRes);
    }

    @Override
    public void showMuseum(Museum museum) {
        // Stored first so that the purchase, map and location actions work on the loaded museum.
        this.museum = museum;
        toolbar.setTitle(museum.getSectionName());
        // The museum's picture path is appended to the configured base URL; the placeholder set
        // below shows until the image arrives.
        museumDraweeView.setImageURI(BuildConfig.IMAGE_BASE_URL + museum.getPicturePrimary());
        museumDraweeView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
        museumNameTextView.setText(museum.getSectionName());
        // Price and purchase button appear only when both a price and a catalog number exist,
        // since startPurchase needs the catalog number. INVISIBLE keeps their space in the layout.
        if (museum.getSalesPrice() != null && museum.getCatalogNo() != null) {
            priceTextView.setVisibility(View.VISIBLE);
            purchaseButton.setVisibility(View.VISIBLE);
            priceTextView.setText(getString(R.string.price_format, museum.getSalesPrice()));
        } else {
            purchaseButton.setVisibility(View.INVISIBLE);
            priceTextView.setVisibility(View.INVISIBLE);
        }

        // The location button is hidden when either coordinate is missing; nothing in this class
        // makes it visible again.
        if (museum.getLatitude() == null || museum.getLongitude() == null) {
            locationButton.setVisibility(View.GONE);
        }

        // The description is markdown, which Markwon parses and renders into styled text; with no
        // description, the text view keeps what it had.
        if (museum.getDesc() != null) {
            Markwon descriptionRenderer = Markwon.create(this);
            Spanned text = descriptionRenderer.render(descriptionRenderer.parse(museum.getDesc()));
            descriptionRenderer.setParsedMarkdown(museumDescriptionTextView, text);
        }
        // Only the first call builds the property rows, shown in a fixed-size RecyclerView with a
        // vertical linear layout.
        if (adapter == null) {
            adapter = new MuseumDetailAdapter(presenter.buildMuseumProperties(getResources(), museum));
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
        // A duration of 0 hides the title at once, so it only fades in after the app bar collapses
        // past 60 percent.
        fadeView(toolbar.getTitleTextView(), 0, View.INVISIBLE);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showCheckout(SellableItem sellableItem) {
        // The item is not passed on; the presenter stored it in the session before calling this.
        ThirdCheckoutActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 162 is the login request started from the purchase prompt
        if (requestCode == 162 && resultCode == RESULT_OK) {
            // A successful login from the purchase prompt resumes the purchase; the request code
            // must match the one in showLoginPrompt.
            startPurchase();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museum_detail);
        // Binds the annotated view fields before anything below uses them; presenter.onLoaded then
        // attaches this activity as the presenter's view.
        ButterKnife.bind(this);
        presenter.onLoaded(this);

        // Lays the content out behind the status and navigation bars. This is why the status bar
        // is styled by hand and the contact button is pushed above the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Looks up the platform's navigation bar height by name; a result of 0 means it was not
        // found, and navigationBarHeight stays 0.
        int navigationBarResId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (navigationBarResId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(navigationBarResId);
            // Kept in dp because the margin below adds it to a dp value and converts the sum back
            // to pixels: a 48 dp bar gives a bottom margin of 78 dp.
            navigationBarHeight = DeviceUtils.pxToDp(navigationBarHeight, this);
        }
        if (navigationBarHeight > 0) {
            // Sets margins of 20 dp left, 30 dp top, 0 right, and 30 dp plus the bar height at the
            // bottom.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contactUsButton.getLayoutParams();
            layoutParams.setMargins((int) DeviceUtils.dpToPx(20, this), (int) DeviceUtils.dpToPx(30, this), 0, (int) DeviceUtils.dpToPx(navigationBarHeight + 30, this));
        }
        appBarLayout.addOnOffsetChangedListener(this);
        toolbar.setType(2);
        // Starts in the expanded look, with an empty title, a transparent background and white
        // icons, to match toolbarScrolled being false.
        toolbar.setTitle("");
        toolbar.setOnToolbarClickListener(this);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setRightButtonDrawable(R.drawable.ic_map);
        tintToolbarIcons();
        // The keys match those written by launch. Without a museum id nothing is loaded and the
        // screen stays empty; the section id may be null and is passed on as it is.
        String museumId = getIntent().getStringExtra("arg_museum_id");
        String sectionId = getIntent().getStringExtra("arg_section_id");
        if (museumId != null) {
            presenter.loadMuseum(museumId, sectionId);
        }
    }

    @OnClick({R.id.purchaseButton, R.id.contactUsButton, R.id.locationButton})
    public void onClick(View v) {
        // Clicks arrive through the view binding's debounced listeners for these three buttons
        // only.
        switch (v.getId()) {
            case R.id.purchaseButton: {
                // Without a stored login token, the user is asked to log in first.
                if (!presenter.isUserLoggedIn()) {
                    showLoginPrompt();
                } else {
                    startPurchase();
                }
            }
            break;
            case R.id.locationButton: {
                presenter.openMap(this, museum);
            }
            break;
            case R.id.contactUsButton: {
                presenter.dialPhone(this);
            }
        }
    }

    /**
     * Yes opens the login screen for a result, and the purchase continues in onActivityResult. No
     * dismisses the dialog and goes on with the purchase without a login.
     */
    private void showLoginPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.error_purchase_without_login);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> startActivityForResult(new Intent(this, LoginActivity.class), 162));
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
            startPurchase();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The extras are read back in onCreate under the same keys.
     */
    public static void launch(Context context, String museumId, String sectionId) {
        Intent intent = new Intent(context, MuseumDetailActivity.class);
        intent.putExtra("arg_museum_id", museumId);
        intent.putExtra("arg_section_id", sectionId);
        context.startActivity(intent);
    }

    // Fades the view in for View.VISIBLE, out for any other value
    public static void fadeView(View view, long duration, int visibility) {
        // setFillAfter keeps the final alpha after the animation ends, so a faded-out view stays
        // invisible even though its visibility property never changes; a duration of 0 applies the
        // end state at once.
        AlphaAnimation alphaAnimation = new AlphaAnimation(visibility == View.VISIBLE ? 0.0f : 1.0f, visibility == View.VISIBLE ? 1.0f : 0.0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter, so callbacks for requests still in flight
        // return early instead of touching a destroyed screen.
        presenter.onEmpty();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded down to minus the total scroll range when
        // collapsed, so the float ratio goes from 0 to 1: an offset of -300 over a range of 400
        // gives 0.75, which selects the white toolbar.
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        updateToolbarState(Math.abs(verticalOffset) / totalScrollRange);
    }
}
