/*
 * Shows the result screen after a password change. Both the back key and the login button post
 * BooleanHolder(false) on the default EventBus instead of closing the screen themselves.
 */
package com.talvafen.app.ui.profile.password;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.model.BooleanHolder;
import com.talvafen.app.widget.MZToolbar;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordConfirmActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_confirm);
        ButterKnife.bind(this);
        toolbar.setType(1);
        toolbar.setTitle(R.string.title_museum_card);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity; it takes the same path as the login button.
        onOpenLogin();
    }

    @OnClick
    public void onOpenLogin() {
        EventBus.getDefault().post(new BooleanHolder(false));
    }
}
