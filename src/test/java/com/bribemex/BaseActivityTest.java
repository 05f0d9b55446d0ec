/*
 * Runs MainActivity under Robolectric to check BaseActivity as a subclass uses it. Back must show
 * the salir dialog, its buttons decide whether the activity finishes, and building the activity
 * requests storage permission only while that permission is denied. pressBack is shared by both
 * dialog tests: it asserts the dialog is showing with the right message, then returns it for a
 * button click.
 */
package com.bribemex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The base screen's exit confirmation and permission check, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private AlertDialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        // The newest AlertDialog is taken to be the confirmation, because nothing else is shown
        // after back.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.salir), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void backConfirmedWithYesFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks post their work to the main looper. Idling runs that work
        // before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAnsweredWithNoStays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = pressBack(activity);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resumeRequestsStoragePermissionOnlyWhenDenied() {
        // Denial is set before setup because the permission check runs while the activity is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        MainActivity denied = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        // Only the denied permission is requested, which matches checkPermissions' filtering.
        assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh activity is built after the grant. Null means no permission request was recorded
        // for it.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
