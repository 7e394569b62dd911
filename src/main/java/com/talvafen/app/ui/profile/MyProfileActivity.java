/*
 * Shows the profile menu: a contact page in a web view, membership (login for guests, membership
 * information for members) and logout. Signed-in state means SessionStorage holds a token. Guests
 * have the logout row hidden until a login started from the membership row succeeds. dataManager
 * is read in onCreate, so MyProfileInjector must set it before then.
 */
package com.talvafen.app.ui.profile;

import com.talvafen.app.BuildConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.model.EmptyHolder;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.profile.contact.WebViewActivity;
import com.talvafen.app.ui.profile.membership.MembershipInformationActivity;
import com.talvafen.app.widget.MZToolbar;

import org.greenrobot.eventbus.EventBus;

public class MyProfileActivity extends BaseActivity implements MZToolbar.OnToolbarClickListener {
    @BindView(R.id.logoutContainer)
    RelativeLayout logoutContainer;
    SessionStorage dataManager;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;

    @Override
    public void onToolbarItemClick(int position) {
        // Only toolbar item position 1 does anything, and it goes back.
        if (position == 1) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 162 is the login request started from onMembershipClick.
        if (requestCode == 162 && resultCode == RESULT_OK) {
            // Posting an EmptyHolder on the default EventBus lets subscribers to that type react
            // to the new login.
            this.logoutContainer.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new EmptyHolder());
        }
    }

    @OnClick
    public void onContactClick() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("arg_title", getString(R.string.title_contact));
        intent.putExtra("arg_url", BuildConfig.CONTACT_BASE_URL);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        ButterKnife.bind(this);
        this.toolbar.setType(2);
        this.toolbar.setOnToolbarClickListener(this);
        // Guests keep the layout's default title and lose the logout row, and the method returns
        // before the user is read.
        if (this.dataManager.getToken() == null) {
            this.logoutContainer.setVisibility(View.GONE);
            return;
        }
        // For a signed-in user, a null full name falls back to the generic profile title.
        String fullName = this.dataManager.getUser().getFullName();
        if (fullName != null) {
            this.toolbar.setTitle(fullName);
        } else {
            this.toolbar.setTitle(R.string.title_my_profile);
        }
    }

    @OnClick
    public void onLogoutClick() {
        // Clearing the session first means MainActivity starts signed out. The flags open it in a
        // fresh task, dropping this screen and the rest of the back stack.
        this.dataManager.clear();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick
    public void onMembershipClick() {
        // Guests go to login with request code 162, which onActivityResult checks for.
        if (this.dataManager.getToken() == null) {
            startActivityForResult(new Intent(this, LoginActivity.class), 162);
        } else {
            startActivity(new Intent(this, MembershipInformationActivity.class));
        }
    }
}
