/*
 * Fills the history by starting VideoPlayerActivity six times with distinct paths. It then checks
 * that HistorialActivity shows five buttons, newest first, and that a button replays its stored
 * path. Each test gets a fresh application, so the second test starts with no plays and sees only
 * the empty-history text.
 */
package com.bribemex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.test.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history: each play stores its source, the screen shows the five newest as buttons. */
@RunWith(RobolectricTestRunner.class)
public class HistorialActivityTest {

    /**
     * Slot order runs from newest to oldest, so historial1 holds the latest play.
     */
    private static final int[] BUTTONS = {R.id.historial1, R.id.historial2, R.id.historial3,
            R.id.historial4, R.id.historial5};

    @Test
    public void sixPlaysShowTheFiveNewestFirstAndAButtonPlaysItsSource() {
        // Six plays is one more than the five buttons, so the oldest path, /video1.mp4, must drop
        // out.
        for (int i = 1; i <= 6; i++) {
            Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                    .putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, "/video" + i + ".mp4");
            Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        }

        HistorialActivity activity = Robolectric.buildActivity(HistorialActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.noHayHistorial).getVisibility());
        for (int slot = 0; slot < 5; slot++) {
            Button button = (Button) activity.findViewById(BUTTONS[slot]);
            assertEquals(View.VISIBLE, button.getVisibility());
            // Counting back from the last play gives the expected text: slot 0 expects /video6.mp4
            // and slot 4 expects /video2.mp4.
            assertEquals("/video" + (6 - slot) + ".mp4", button.getText().toString());
        }

        // historial2 is slot 1, so its button should replay /video5.mp4 (6 - 1).
        activity.findViewById(R.id.historial2).performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("/video5.mp4", played.getStringExtra(VideoPlayerActivity.EXTRA_VIDEO_URL));
    }

    @Test
    public void noHistoryShowsOnlyTheNoHistoryText() {
        HistorialActivity activity = Robolectric.buildActivity(HistorialActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noHayHistorial).getVisibility());
        for (int id : BUTTONS) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }
}
