/*
 * Hides the soft keyboard and checks text against one ValidationRule per validate call.
 */
package com.talvafen.app.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

public class InputUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();

        // With nothing focused, a new View is created so that a view is still available to supply
        // a window token.
        if (view == null) {
            view = new View(activity);
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean validate(String text, ValidationRule validationRule, int minLength, int maxLength) {
        // Both bounds are inclusive: with min 8 and max 20, lengths 8 and 20 pass and 7 fails. The
        // bounds are read only for this rule.
        if (validationRule == ValidationRule.CHARACTER_SIZE) return text.length() >= minLength && text.length() <= maxLength;
        else if (validationRule == ValidationRule.ONE_DIGIT){
            // This matches when the text holds any digit anywhere: "abc1" passes and "abc" fails.
            Pattern pattern = Pattern.compile(".*(?=.*?[0-9]).*");
            return pattern.matcher(text).matches();
        } else if (validationRule == ValidationRule.ONE_CAPITAL_LETTER) {
            Pattern pattern = Pattern.compile(".*[A-Z].*");
            return pattern.matcher(text).matches();
        } else if (validationRule == ValidationRule.ONE_LETTER) {
            Pattern pattern = Pattern.compile(".*[A-Za-z].*");
            return pattern.matcher(text).matches();
        } else if (validationRule == ValidationRule.ONE_SPECIAL_CHARACTER) {
            // The accepted special characters are # ? ! @ $ % ^ & * and -, where the trailing dash
            // is literal.
            Pattern pattern = Pattern.compile(".*(?=.*?[#?!@$%^&*-]).*");
            return pattern.matcher(text).matches();
        } else if (validationRule == ValidationRule.VALID_EMAIL) {
            Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
            return pattern.matcher(text).matches();
        }

        // Every enum value is handled above, so only a null rule reaches this point, and it
        // passes.
        return true;
    }

    public enum ValidationRule {
        ONE_CAPITAL_LETTER, ONE_LETTER, ONE_DIGIT, ONE_SPECIAL_CHARACTER, CHARACTER_SIZE, VALID_EMAIL
    }
}
