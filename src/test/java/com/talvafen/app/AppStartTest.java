/*
 * Launches the app through AppDriver and checks that the splash activity hands over to the main
 * activity, whose pager holds four pages with the home fragment first and which lists a top rated
 * museum once its data arrives.
 */
package com.talvafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.talvafen.app.ui.home.HomeFragment;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.main.MainPagerAdapter;
import com.talvafen.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher activity: the splash screen asks for the app state and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreenWithItsFourPages() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);

        // The splash screen has to open MainActivity by itself; every pager check below reads from
        // the activity that follow returns.
        MainActivity main = AppDriver.follow(splash);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((MainPagerAdapter) pager.getAdapter()).getFragment(0) instanceof HomeFragment);
        AppDriver.waitFor("the top rated museums", () -> AppDriver.texts(main).contains("Goreme Open Air Museum"));
        AppDriver.print(main);
    }
}
