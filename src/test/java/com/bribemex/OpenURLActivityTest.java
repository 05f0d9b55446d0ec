/*
 * Types a URL into OpenURLActivity and taps play. The intent that this starts is then given to a
 * real VideoPlayerActivity to check which path reaches the VideoView. The second test shows that
 * an empty field is not rejected. The player gets a single space, and an error on it raises the
 * volverAtras dialog, whose positive button finishes the player.
 */
package com.bribemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.VideoView;

import com.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The open-URL screen: the typed URL plays on the play image. */
@RunWith(RobolectricTestRunner.class)
public class OpenURLActivityTest {

    /**
     * Returns the intent the play click started, or null if nothing was started. Callers pass it
     * straight to buildActivity.
     */
    private Intent play(String url) {
        OpenURLActivity activity = Robolectric.buildActivity(OpenURLActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.url)).setText(url);
        activity.findViewById(R.id.play).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void typedUrlReachesThePlayer() {
        Intent played = play("http://localhost/video.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, played).setup().get();
        VideoView videoView = (VideoView) player.findViewById(R.id.videoView);
        assertEquals("http://localhost/video.mp4", shadowOf(videoView).getVideoPath());
    }

    @Test
    public void emptyUrlPlaysASpaceAndItsErrorDialogOkFinishes() {
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play("")).setup().get();
        VideoView videoView = (VideoView) player.findViewById(R.id.videoView);
        assertEquals(" ", shadowOf(videoView).getVideoPath());

        // Calling the registered error listener directly runs the activity's error handling
        // without any playback.
        shadowOf(videoView).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(player.getString(R.string.volverAtras), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's posted click before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
    }
}
