/*
 * Starts VideoPlayerActivity with a fixed path and calls its VideoView callbacks by hand, because
 * nothing actually plays. Prepare hides the loading dialog, completion finishes the activity, and
 * an error shows volverAtras. A restart shows a new loading dialog and records history, and the
 * controller's mute and volume controls set the MediaPlayer's volume. start keeps the
 * ActivityController in a field so restartPlaysAgain can move the same instance through its
 * lifecycle.
 */
package com.bribemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** The player and its media controller; Robolectric's VideoView and MediaPlayer stand in for the device. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private static final String SOURCE = "/video.mp4";

    private ActivityController<VideoPlayerActivity> controller;

    private VideoPlayerActivity start() {
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, SOURCE);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        return controller.get();
    }

    private ShadowVideoView videoView(VideoPlayerActivity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.videoView));
    }

    @Test
    public void loadingDialogShowsUntilPreparedAndCompletionFinishes() {
        VideoPlayerActivity activity = start();
        assertEquals(SOURCE, videoView(activity).getVideoPath());
        // Right after setup, the newest dialog is taken to be the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // onPrepared dismisses the loading dialog, and a later onCompletion finishes the activity.
        videoView(activity).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertFalse(loading.isShowing());

        videoView(activity).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorShowsOnlyTheVolverAtrasDialog() {
        VideoPlayerActivity activity = start();
        VideoView view = (VideoView) activity.findViewById(R.id.videoView);
        // The shadow keeps the listeners; hand them to VideoView's own error handling as the device does.
        ReflectionHelpers.setField(view, "mOnErrorListener", videoView(activity).getOnErrorListener());
        ReflectionHelpers.setField(view, "mOnCompletionListener", videoView(activity).getOnCompletionListener());
        // VideoView's internal listener calls the app's error listener first. It falls back to its
        // own dialog and completion only when that listener returns false. The newest dialog being
        // volverAtras, with the activity still running, shows the app handled the error.
        MediaPlayer.OnErrorListener platform = ReflectionHelpers.getField(view, "mErrorListener");

        platform.onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.volverAtras), shadowOf(shown).getTitle().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restartPlaysAgain() {
        VideoPlayerActivity activity = start();
        Dialog firstLoading = ShadowDialog.getLatestDialog();
        videoView(activity).getOnPreparedListener().onPrepared(new MediaPlayer());

        // pause, stop and restart run onRestart and onStart again on the same instance. That is
        // expected to show a new loading dialog.
        controller.pause().stop().restart();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(firstLoading, loading);
        assertTrue(loading.isShowing());
        SharedPreferences historial = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(SOURCE, historial.getString(HistorialActivity.HISTORIAL2, null));
        // Both history slots hold SOURCE because the first start and the restart each stored a
        // play, so the older entry moved to HISTORIAL2.
        assertEquals(SOURCE, historial.getString(HistorialActivity.HISTORIAL1, null));
    }

    @Test
    public void muteButtonAndVolumeBarSetThePlayersVolume() {
        VideoPlayerActivity activity = start();
        MediaPlayer player = new MediaPlayer();
        videoView(activity).getOnPreparedListener().onPrepared(player);
        // The controller is read from VideoView's private mMediaController field.
        CcMediaController mediaController = ReflectionHelpers.getField(
                activity.findViewById(R.id.videoView), "mMediaController");
        LinearLayout controlbar = (LinearLayout) mediaController.getChildAt(0);
        // The views are found by position, counting from the end of the last row: HD is last, the
        // volume bar second to last and the mute image third to last. Adding a view after them
        // would break these lookups.
        LinearLayout bar = (LinearLayout) controlbar.getChildAt(controlbar.getChildCount() - 1);
        ImageView mute = (ImageView) bar.getChildAt(bar.getChildCount() - 3);
        SeekBar volume = (SeekBar) bar.getChildAt(bar.getChildCount() - 2);
        assertEquals("HD", ((TextView) bar.getChildAt(bar.getChildCount() - 1)).getText().toString());
        // The volume bar starts full, at 100.
        assertEquals(100, volume.getProgress());

        mute.performClick();
        assertEquals(0, volume.getProgress());
        // Muting sets the bar to 0 and the player's volume to 0. Unmuting below restores 100 and
        // 1.0.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0.001f);
        assertEquals(R.drawable.mute, shadowOf(mute.getDrawable()).getCreatedFromResId());

        mute.performClick();
        assertEquals(100, volume.getProgress());
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0.001f);

        volume.setProgress(50);
        // A progress of 50 gives about 0.15, not 0.5, so the bar does not map to volume in a
        // straight line.
        assertEquals(0.15f, shadowOf(player).getRightVolume(), 0.01f);
    }
}
