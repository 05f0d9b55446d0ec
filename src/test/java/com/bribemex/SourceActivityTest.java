/*
 * Clicks each navigation control and checks only the target class of the next intent Robolectric
 * recorded. The YouTube cases differ. One registers a launcher activity for that package in the
 * shadow package manager so the button has something to start. The other leaves the package absent
 * and expects a toast and no started intent.
 */
package com.bribemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The main screen's eject image and the source picker's buttons. */
@RunWith(RobolectricTestRunner.class)
public class SourceActivityTest {

    private static final String YOUTUBE = "com.google.android.youtube";

    /**
     * Returns null when the click started nothing, which youtubeMissingShowsToastAndStartsNothing
     * asserts.
     */
    private Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ejectOpensTheSourcePicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SourceActivity.class.getName(), click(main, R.id.eject).getComponent().getClassName());
    }

    @Test
    public void openUrlAndHistorialOpenTheirScreens() {
        SourceActivity activity = Robolectric.buildActivity(SourceActivity.class).setup().get();
        assertEquals(OpenURLActivity.class.getName(), click(activity, R.id.open_url).getComponent().getClassName());
        // Started intents are consumed in order, so each click's intent is read before the next
        // click.
        assertEquals(HistorialActivity.class.getName(), click(activity, R.id.historial).getComponent().getClassName());
    }

    @Test
    public void youtubeStartsTheInstalledApp() {
        SourceActivity activity = Robolectric.buildActivity(SourceActivity.class).setup().get();
        ComponentName home = new ComponentName(YOUTUBE, YOUTUBE + ".HomeActivity");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // The activity is registered with a MAIN/LAUNCHER filter so the package counts as
        // installed and launchable. The expected intent targets exactly this component.
        packageManager.addActivityIfNotPresent(home);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(home, launcher);

        assertEquals(home, click(activity, R.id.youtube).getComponent());
    }

    @Test
    public void youtubeMissingShowsToastAndStartsNothing() {
        SourceActivity activity = Robolectric.buildActivity(SourceActivity.class).setup().get();
        // No YouTube activity is registered in this test, so the click starts nothing.
        assertNull(click(activity, R.id.youtube));
        assertEquals(activity.getString(R.string.no_application), ShadowToast.getTextOfLatestToast());
    }
}
