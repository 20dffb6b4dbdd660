/*
 * Tests of the app-open milestone saved under "adwordsDayCount" in the user preferences. Each case
 * moves the install time back some days, tracks an app open and reads the saved milestone back.
 * The expected milestones step through 0, 1, 3 and 7.
 */
package com.telvilix.shop.util;

import static org.junit.Assert.assertEquals;

import com.telvilix.shop.TestBackend;
import com.telvilix.shop.helper.PrefHelper;
import com.telvilix.shop.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsUtilsTest {

    private static void installedDaysAgo(int days) {
        // Sets the install time a whole number of calendar days before now.
        Calendar installed = Calendar.getInstance();
        installed.add(Calendar.DAY_OF_MONTH, -days);
        PrefHelper.putValue("user", "user_install_time", installed.getTimeInMillis());
    }

    private static int milestone() {
        // Returns -1 when nothing is saved, so a missing value can be told apart from milestone 0.
        return PrefHelper.getInt("user", "adwordsDayCount", -1);
    }

    @Test
    public void homeLogsTheMilestoneReached() {
        TestBackend.start();
        installedDaysAgo(4);
        PrefHelper.putValue("user", "app_opens", 3L);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Four days after install, opening the home screen saves milestone 3, the same value the
        // table below gives for days 3 to 6.
        assertEquals(3, milestone());
    }

    @Test
    public void milestonesFollowDaysSinceInstall() {
        // Pairs of days since install and expected milestone. Each milestone is the largest of 0,
        // 1, 3 and 7 that does not exceed the day count, so day 2 gives 1, day 6 gives 3 and day
        // 40 gives 7.
        int[][] daysToMilestone = {{0, 0}, {1, 1}, {2, 1}, {3, 3}, {6, 3}, {7, 7}, {40, 7}};
        for (int[] pair : daysToMilestone) {
            installedDaysAgo(pair[0]);
            FirebaseAnalyticsUtils.trackAppOpen(true);
            assertEquals("day " + pair[0], pair[1], milestone());
        }
        // Tracking an open with false saves 0, whatever the install time.
        FirebaseAnalyticsUtils.trackAppOpen(false);
        assertEquals(0, milestone());
    }
}
