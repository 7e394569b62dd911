/*
 * Checks InputUtils.validate rule by rule with accepted and rejected samples: the email pattern,
 * then the password rules for length, digit, letter, capital letter and special character.
 */
package com.talvafen.app.util;

import static com.talvafen.app.util.InputUtils.ValidationRule.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that login, registration and the password change rest on. */
@RunWith(RobolectricTestRunner.class)
public class InputUtilsTest {

    @Test
    public void emailRule() {
        assertTrue(InputUtils.validate("ayse.kaya@mail.example.com", VALID_EMAIL, 0, 0));
        assertFalse(InputUtils.validate("ayse.kaya@mail", VALID_EMAIL, 0, 0));
        assertFalse(InputUtils.validate("ayse kaya@mail.com", VALID_EMAIL, 0, 0));
    }

    @Test
    public void passwordRules() {
        assertTrue(InputUtils.validate("Abcdefg1!", CHARACTER_SIZE, 8, 32));
        assertFalse(InputUtils.validate("Abc1!", CHARACTER_SIZE, 8, 32));
        // The four-character abc1 passes ONE_DIGIT despite the 8 to 32 bounds, so among these
        // rules the bounds only weigh on CHARACTER_SIZE.
        assertTrue(InputUtils.validate("abc1", ONE_DIGIT, 8, 32));
        assertFalse(InputUtils.validate("abcd", ONE_DIGIT, 8, 32));
        assertTrue(InputUtils.validate("1234a", ONE_LETTER, 8, 32));
        assertFalse(InputUtils.validate("1234!", ONE_LETTER, 8, 32));
        assertTrue(InputUtils.validate("abcD", ONE_CAPITAL_LETTER, 8, 32));
        assertFalse(InputUtils.validate("abcd", ONE_CAPITAL_LETTER, 8, 32));
        assertTrue(InputUtils.validate("abc-", ONE_SPECIAL_CHARACTER, 8, 32));
        // A hyphen counts as a special character, an underscore does not.
        assertFalse(InputUtils.validate("abc_", ONE_SPECIAL_CHARACTER, 8, 32));
    }
}
