/*
 * Opens FileDialog through SourceActivity's local_file button. It checks listing, navigation and
 * picking against real files that the tests create under DIR in Robolectric's external storage.
 * Each step reads the newest dialog, because entering a folder dismisses the old dialog and shows
 * a new one.
 */
package com.bribemex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;

import com.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The local-file source: SourceActivity's button opens FileDialog on the DIR folder. */
@RunWith(RobolectricTestRunner.class)
public class FileDialogTest {

    /**
     * DIR is not created here. Tests that need it create it with mkdirs, and
     * missingFolderShowsOnlyDotDot relies on it being absent.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "DIR");

    private SourceActivity openLocalFile() {
        SourceActivity activity = Robolectric.buildActivity(SourceActivity.class).setup().get();
        activity.findViewById(R.id.local_file).performClick();
        return activity;
    }

    private CharSequence[] shownItems() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    @Test
    public void pickingAFilePlaysItsPath() throws Exception {
        // mkdirs on films also creates DIR itself.
        new File(dir, "films").mkdirs();
        File video = new File(dir, "clip.mp4");
        video.createNewFile();

        SourceActivity activity = openLocalFile();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dir.getPath(), shadowOf(dialog).getTitle().toString());
        // ".." comes first, then the sorted names, so the file clip.mp4 sits at index 1, ahead of
        // films.
        assertArrayEquals(new CharSequence[] {"..", "clip.mp4", "films"}, shownItems());
        shadowOf(dialog).clickOnItem(1);

        // Picking a file leads SourceActivity to start VideoPlayerActivity with the file's
        // absolute path.
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), played.getStringExtra(VideoPlayerActivity.EXTRA_VIDEO_URL));
    }

    @Test
    public void aFolderOpensAndDotDotGoesBackUp() throws Exception {
        new File(dir, "films").mkdirs();
        new File(dir, "films/trip.mp4").createNewFile();

        openLocalFile();
        // Index 1 is films, the only entry after "..", so this click moves into it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog inFolder = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(new File(dir, "films").getPath(), shadowOf(inFolder).getTitle().toString());
        assertArrayEquals(new CharSequence[] {"..", "trip.mp4"}, shownItems());

        // Index 0 is "..", which goes back to DIR. DIR now lists only films, because no file was
        // made there.
        shadowOf(inFolder).clickOnItem(0);
        assertEquals(dir.getPath(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertArrayEquals(new CharSequence[] {"..", "films"}, shownItems());
    }

    @Test
    public void missingFolderShowsOnlyDotDot() {
        openLocalFile();
        // DIR does not exist, so list() returns null and no names are shown. DIR's parent exists,
        // so ".." is still shown.
        assertArrayEquals(new CharSequence[] {".."}, shownItems());
    }
}
