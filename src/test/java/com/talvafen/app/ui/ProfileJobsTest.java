/*
 * Robolectric tests that drive the profile screens end to end through the AppDriver helpers. Each
 * test signs in, opens the profile from the main screen and uses follow to pick up each screen a
 * click opens. The tests cover saved membership data, a password change with its two refusals, the
 * contact page, logout and an uploaded photo. The storage field reads the session the app keeps,
 * so checks on the stored user and token see what the screens wrote, and waitFor polls until
 * asynchronous results arrive.
 */
package com.talvafen.app.ui;

import static com.talvafen.app.AppDriver.*;
import static com.talvafen.app.ui.AuthJobsTest.login;
import static com.talvafen.app.ui.AuthJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talvafen.app.R;
import com.talvafen.app.storage.SharedPreferencesStorage;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.profile.MyProfileActivity;
import com.talvafen.app.ui.profile.contact.WebViewActivity;
import com.talvafen.app.ui.profile.membership.MembershipInformationActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile jobs: membership information with its photo, password change, contact page, logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Built on the Robolectric application, it reads the same stored session the app writes, so
     * getUser and getToken show what the screens saved.
     */
    private final SharedPreferencesStorage session = new SharedPreferencesStorage(RuntimeEnvironment.getApplication());

    /**
     * Signs in, then the main screen's right button opens the profile; every test starts here with
     * its own account.
     */
    private static MyProfileActivity profile(String email, String password) {
        MainActivity main = signIn(email, password);
        click(main, R.id.rightButton);
        return follow(main);
    }

    @Test
    public void membershipInformationIsSavedAndReloaded() {
        MyProfileActivity profile = profile("lee@museum.example", "Lee12345!");
        assertTrue(texts(profile).contains("Lee Celik"));
        click(profile, R.id.membershipContainer);
        MembershipInformationActivity membership = follow(profile);
        assertTrue(texts(membership).contains("40000000066"));

        // An empty first name must show its error on the first-name layout rather than as a toast.
        type(membership, R.id.firstNameEditText, "");
        click(membership, R.id.updateButton);
        assertEquals(membership.getString(R.string.error_empty_first_name),
                ((com.google.android.material.textfield.TextInputLayout) membership.findViewById(R.id.firstNameLayout)).getError().toString());

        type(membership, R.id.firstNameEditText, "Leyla");
        click(membership, R.id.updateButton);
        // The update finishes asynchronously, so waitFor polls until the stored user has the new
        // first name; only then is the success toast checked.
        waitFor("the reloaded member", () -> "Leyla".equals(session.getUser().getFirstName()));
        assertEquals(membership.getString(R.string.successfully_updated), lastToast());
    }

    @Test
    public void passwordChangeChecksTheOldPasswordAndAsksForANewLogin() {
        MyProfileActivity profile = profile("kim@museum.example", "Kim12345!");
        click(profile, R.id.membershipContainer);
        MembershipInformationActivity membership = follow(profile);
        click(membership, R.id.changePasswordButton);
        ChangePasswordActivity change = follow(membership);

        // Both inputs are bad here, a wrong old password and a too-short new one, and the expected
        // toast is the size error, so the length check wins.
        type(change, R.id.oldPasswordEditText, "Wrong1234");
        type(change, R.id.newPasswordEditText, "short1");
        type(change, R.id.newPasswordAgainEditText, "short1");
        click(change, R.id.changePasswordButton);
        assertEquals(change.getString(R.string.error_password_size), lastToast());

        type(change, R.id.newPasswordEditText, "Newpass123");
        type(change, R.id.newPasswordAgainEditText, "Newpass123");
        click(change, R.id.changePasswordButton);
        // With a valid new password the wrong old one is refused later, so the test polls for the
        // refusal toast rather than reading it at once.
        waitFor("the refusal", () -> "The old password is wrong.".equals(lastToast()));
        click(change, R.id.changePasswordButton);
        leave(change);

        click(membership, R.id.changePasswordButton);
        change = follow(membership);
        type(change, R.id.newPasswordEditText, "Newpass123");
        type(change, R.id.newPasswordAgainEditText, "Newpass123");
        type(change, R.id.oldPasswordEditText, "Kim12345!");
        click(change, R.id.changePasswordButton);
        ChangePasswordConfirmActivity confirm = follow(change);
        click(confirm, R.id.loginButton);
        // The confirm screen's login button leads back to main with the token already cleared, and
        // main then opens login, where the new password must be accepted.
        MainActivity main = follow(membership);
        assertNull(session.getToken());
        LoginActivity login = follow(main);
        login(login, "kim@museum.example", "Newpass123");
        assertEquals(Activity.RESULT_OK, result(login));
    }

    @Test
    public void contactPageAndLogout() {
        MyProfileActivity profile = profile("demo@museum.example", "Demo1234!");
        click(profile, R.id.contactContainer);
        WebViewActivity contact = follow(profile);
        assertTrue(texts(contact).contains(contact.getString(R.string.title_contact)));

        click(profile, R.id.logoutContainer);
        assertNull(session.getToken());
        MainActivity main = follow(profile);
        // Only checks that the main intent carries some flags, not which ones.
        assertTrue(main.getIntent().getFlags() != 0);
    }

    @Test
    public void profilePhotoIsPickedCroppedAndUploaded() throws Exception {
        MyProfileActivity profile = profile("lee@museum.example", "Lee12345!");
        click(profile, R.id.membershipContainer);
        MembershipInformationActivity membership = follow(profile);
        pickAndCropPhoto(membership, R.id.uploadPhotoImageView);

        click(membership, R.id.updateButton);
        // The stored path must start with /images/uploads/ because it is appended to
        // IMAGE_BASE_URL to download the file.
        waitFor("the uploaded photo", () -> session.getUser().getImageURL() != null && session.getUser().getImageURL().startsWith("/images/uploads/"));
        // Downloads the uploaded file and decodes it; a response that is not an image gives a null
        // bitmap and fails the next line.
        android.graphics.Bitmap uploaded = android.graphics.BitmapFactory.decodeStream(new java.net.URL(com.talvafen.app.BuildConfig.IMAGE_BASE_URL + session.getUser().getImageURL()).openStream());
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
    }
}
