/*
 * Drives the sign-in flows through the real screens against ReplacementServer. The tests read the
 * server's captchas map to learn a captcha's answer and its outbox to learn a mail's link.
 * openLogin and signIn reach the login screen the way a user does, through the main screen's
 * profile button without a session, and the other job tests reuse them. login fills in both fields
 * and presses the button. The session checks read the stored token and member from
 * SharedPreferencesStorage.
 */
package com.talvafen.app.ui;

import static com.talvafen.app.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.talvafen.app.R;
import com.talvafen.app.storage.SharedPreferencesStorage;
import com.talvafen.app.ui.authentication.confirm.ConfirmEmailActivity;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.authentication.password.ForgetPasswordActivity;
import com.talvafen.app.ui.authentication.registration.RegistrationActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.server.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** Sign-in jobs: login, registration with its photo, captcha and confirmation mail, password reset. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * Before acting, the tests snapshot captchas or the outbox and look only at what is added, so
     * entries left from earlier requests do not disturb them.
     */
    private final ReplacementServer server = server();
    private final SharedPreferencesStorage session = new SharedPreferencesStorage(RuntimeEnvironment.getApplication());

    /** The login screen as the app opens it: the main screen's profile button without a session. */
    static LoginActivity openLogin() {
        MainActivity main = follow(launch());
        click(main, R.id.rightButton);
        return follow(main);
    }

    /** Signs in through the login screen, as the main screen's profile button opens it, and returns the main screen. */
    static MainActivity signIn(String email, String password) {
        MainActivity main = follow(launch());
        click(main, R.id.rightButton);
        LoginActivity login = follow(main);
        login(login, email, password);
        // RESULT_OK from the login activity marks a successful sign-in; the main screen returned
        // is the one that opened it.
        assertEquals(Activity.RESULT_OK, result(login));
        return main;
    }

    static void login(LoginActivity login, String email, String password) {
        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, password);
        click(login, R.id.loginButton);
    }

    @Test
    public void loginStoresTheSessionAndTheMember() {
        signIn("demo@museum.example", "Demo1234!");
        assertNotEquals(null, session.getToken());
        assertEquals("Deniz", session.getUser().getFirstName());
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnInvalidEmail() {
        LoginActivity login = openLogin();
        login(login, "demo@museum.example", "wrong-pass1");
        // The server refuses the wrong password, the refusal shows as a toast, and no token is
        // stored.
        waitFor("the refusal", () -> "The e-mail address or the password is wrong.".equals(lastToast()));
        assertNull(session.getToken());
        // An address with no dot after the @ gets the error_empty_email_confirm text on the email
        // layout.
        login(login, "demo@museum", "Demo1234!");
        assertEquals(login.getString(R.string.error_empty_email_confirm),
                ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.emailLayout)).getError().toString());
    }

    @Test
    public void registrationWithAPhotoChecksTheCaptchaAndTheMailConfirmsTheAddress() throws Exception {
        // Adding nanoTime gives an address that matches no account already on the server.
        String email = "reg" + System.nanoTime() + "@mail.example";
        LoginActivity login = openLogin();
        // Snapshot of the captchas already issued; the registration screen has loaded its own
        // captcha once the map grows past this.
        Set<String> before = new HashSet<>(server.captchas.keySet());
        click(login, R.id.signUpContainer);
        RegistrationActivity registration = follow(login);
        waitFor("a captcha", () -> server.captchas.size() > before.size());
        type(registration, R.id.firstNameEditText, "Ayla");
        type(registration, R.id.lastNameEditText, "Kaya");
        type(registration, R.id.emailEditText, email);
        type(registration, R.id.passwordEditText, "Secret123");
        type(registration, R.id.confirmPasswordEditText, "Secret123");
        registration.onDateSelected(new Date(631152000000L));
        pickAndCropPhoto(registration, R.id.uploadPhotoImageView);

        type(registration, R.id.captchaEditText, "wrong");
        Set<String> issued = new HashSet<>(server.captchas.keySet());
        click(registration, R.id.registerButton);
        // A wrong answer makes the server issue a new captcha, so the wait ends when a key outside
        // the earlier snapshot appears.
        waitFor("a new captcha after the wrong one", () -> !issued.containsAll(server.captchas.keySet()));
        assertEquals(registration.getString(R.string.error_captcha_code), lastToast());

        // These are the keys added since the wrong attempt; the value under the first of them is
        // the answer typed next.
        Set<String> fresh = new HashSet<>(server.captchas.keySet());
        fresh.removeAll(issued);
        type(registration, R.id.captchaEditText, server.captchas.get(fresh.iterator().next()));
        click(registration, R.id.registerButton);
        assertEquals(Activity.RESULT_OK, result(registration));
        ReplacementServer.Mail mail = server.outbox.get(server.outbox.size() - 1);
        assertEquals(email, mail.to);

        // Not confirmed yet: the login offers the activation mail again, which is too soon.
        login(login, email, "Secret123");
        waitFor("the resend prompt", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor("the rate limit", () -> login.getString(R.string.error_too_many_requests).equals(lastToast()));

        // Opening the mail's link confirms the address, and only then does the same login succeed.
        assertTrue(open(mail.link).contains("is confirmed"));
        login(login, email, "Secret123");
        assertEquals(Activity.RESULT_OK, result(login));
        assertEquals("Ayla", session.getUser().getFirstName());
        // The photo picked and cropped during registration was uploaded, so the member's image URL
        // points under /images/uploads/.
        assertTrue(session.getUser().getImageURL().startsWith("/images/uploads/"));
    }

    @Test
    public void passwordResetSendsTheMailWhoseLinkGivesANewPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.forgetPasswordButton);
        ForgetPasswordActivity forget = follow(login);
        // Records the outbox size before the reset, so index mails below is the first mail this
        // test causes.
        int mails = server.outbox.size();
        type(forget, R.id.emailEditText, "reset-unknown@mail.example");
        click(forget, R.id.resetButton);
        waitFor("the refusal", () -> "There is no member with this e-mail address.".equals(lastToast()));

        type(forget, R.id.emailEditText, "pat@museum.example");
        click(forget, R.id.resetButton);
        // The forget screen finishes once the reset mail has been sent, which is the signal to
        // read the outbox.
        waitFor("the reset mail", () -> forget.isFinishing());
        assertEquals(forget.getString(R.string.reset_password_message), lastToast());
        ReplacementServer.Mail mail = server.outbox.get(mails);
        String page = open(mail.link);
        // The page opened from the link gives the new password between "is " and the closing
        // paragraph tag; +3 skips the three characters of "is ".
        String password = page.substring(page.indexOf("is ") + 3, page.indexOf("</p>"));

        // A fresh login screen, reached from app start, proves that the new password signs in.
        LoginActivity again = openLogin();
        login(again, "pat@museum.example", password);
        assertEquals(Activity.RESULT_OK, result(again));
    }
}
