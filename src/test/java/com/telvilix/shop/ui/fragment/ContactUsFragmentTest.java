/*
 * Checks the contact screen opened from the home drawer: it shows the contact image, and its
 * button composes a support mail in Gmail only when Gmail can take a mailto intent. The first test
 * registers a Gmail compose activity with a SENDTO/mailto filter in Robolectric's package manager,
 * and the second leaves it out.
 */
package com.telvilix.shop.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import com.telvilix.shop.R;
import com.telvilix.shop.TestBackend;
import com.telvilix.shop.ui.Screens;
import com.telvilix.shop.ui.activity.GenericActivity;
import com.telvilix.shop.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {
    private static GenericActivity contactUs() {
        MainActivity main = Screens.home();
        // Clicking the home menu item opens the drawer, and the test then waits for it to be drawn
        // before tapping its contact entry.
        shadowOf(main).clickMenuItem(android.R.id.home);
        Screens.drawn(main.findViewById(R.id.drawerLayout));
        Screens.tap(main.findViewById(R.id.drawerContact));
        return Screens.open(GenericActivity.class);
    }

    @Test
    public void contactCardShowsAndTheButtonWritesToSupportInGmail() {
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        // Without this activity and filter no app resolves mailto, which is the case the second
        // test relies on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gmail, mail);
        GenericActivity screen = contactUs();
        ImageView card = screen.findViewById(R.id.ivContactImage);
        // The card image arrives asynchronously, so the test polls until the view has a drawable.
        TestBackend.waitUntil(() -> card.getDrawable() != null);

        Screens.tap(screen.findViewById(R.id.tvSakhiButton));
        Intent compose = Screens.started();
        // The intent names the Gmail compose component directly.
        assertEquals(gmail, compose.getComponent());
        assertEquals(Intent.ACTION_SENDTO, compose.getAction());
        assertArrayEquals(new String[]{"payments@shop.example"}, compose.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.getString(R.string.sakhi_subject), compose.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withoutAMailAppTheButtonOpensNothing() {
        GenericActivity screen = contactUs();
        Screens.tap(screen.findViewById(R.id.tvSakhiButton));
        // No mail app is registered here, so tapping the button starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
