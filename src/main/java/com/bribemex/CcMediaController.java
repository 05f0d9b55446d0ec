/*
 * Adapts the platform MediaController to add volume control. After the superclass builds its
 * control bar, setAnchorView restyles the progress row, moves the pause button into it, and
 * appends a mute image, a 0–100 volume SeekBar and an "HD" label. The class listens to both the
 * mute image and the volume bar. Clicking mute sets the bar to 0 or 100, and each change in the
 * bar's value is passed to the VolumeListener and swaps the mute icon. setAnchorView must run
 * before any click or progress event, because it creates muteButton and volumeSeekBar.
 */
package com.bribemex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.test.R;

public class CcMediaController extends MediaController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private final Context context;
    /**
     * Receives each new volume bar value, from 0 to 100.
     */
    private final VolumeListener volumeListener;

    /**
     * Null until setAnchorView runs; onClick and onProgressChanged use it without a null check.
     */
    private SeekBar volumeSeekBar;
    private ImageView muteButton;

    /**
     * Simple interface to listen for Volume Change Events
     */
    public interface VolumeListener {
        /**
         * Callback when the user changes the volume.
         *
         * @param percent The percent of the maximum volume
         */
        void setVolume(int percent);
    }

    /**
     * Create a new Media Controller
     *
     * @param context              The Current Context
     * @param audioSeekBarListener The callback for the Volume SeekBar
     */
    public CcMediaController(Context context, VolumeListener audioSeekBarListener) {
        super(context);
        this.context = context;
        volumeListener = audioSeekBarListener;
    }

    /*
     * Rearrange the controller's views and add the mute button,
     * the volume SeekBar and the HD label.
     */
    @Override
    public void setAnchorView(View view) {
        // The superclass call must come first, because it builds the control bar whose children
        // are then picked out and cast by position.
        super.setAnchorView(view);

        // Modify the views to our liking
        LinearLayout controlbar = (LinearLayout) getChildAt(0);
        // The last two children of the control bar are taken to be the button row and the progress
        // row; the casts throw ClassCastException if the superclass lays the bar out differently.
        LinearLayout buttonRow = (LinearLayout) controlbar.getChildAt(controlbar.getChildCount() - 2);
        LinearLayout barLayout = (LinearLayout) controlbar.getChildAt(controlbar.getChildCount() - 1);
        // Hiding the row hides its other buttons; only the pause button is moved out and stays
        // visible.
        buttonRow.setVisibility(View.GONE);
        ImageButton pauseButton = (ImageButton) buttonRow.getChildAt(2);
        TextView elapsedTime = (TextView) barLayout.getChildAt(0);
        SeekBar scrubber = (SeekBar) barLayout.getChildAt(1);
        TextView totalTime = (TextView) barLayout.getChildAt(2);
        scrubber.setProgressDrawable(context.getResources().getDrawable(R.drawable.scrubber_progress));
        scrubber.setThumb(context.getResources().getDrawable(R.drawable.scrubber_control));
        // These params are changed in place and set back on the pause button, and the mute button
        // later reuses the same object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pauseButton.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        pauseButton.setBackgroundColor(Color.TRANSPARENT);
        pauseButton.setLayoutParams(layoutParams);
        pauseButton.setPadding(0, 0, 0, 0);
        // A view must leave its parent before it can be added to another, or addView throws
        // IllegalStateException.
        buttonRow.removeView(pauseButton);
        // The progress row goes from [elapsed, scrubber, total] to [pause, scrubber, elapsed, "/",
        // total] after the separator insert. Mute, volume and HD are appended after that.
        barLayout.addView(pauseButton, 1);
        // Removing elapsed shifts the row left to [pause, scrubber, total], so inserting at index
        // 2 puts elapsed between the scrubber and the total.
        barLayout.removeView(elapsedTime);
        barLayout.addView(elapsedTime, 2);

        TextView separator = new TextView(context);
        separator.setText("/");
        separator.setPadding(elapsedTime.getPaddingLeft(), elapsedTime.getPaddingTop(),
                elapsedTime.getPaddingRight(), elapsedTime.getPaddingBottom());
        separator.setTextColor(elapsedTime.getTextColors());
        // Shares the elapsed-time LayoutParams object so the separator is sized and placed like
        // the time labels.
        separator.setLayoutParams(elapsedTime.getLayoutParams());
        barLayout.addView(separator, 3);
        // Only the total time gets the darker colour; elapsed time and the separator keep their
        // inherited text colours.
        totalTime.setTextColor(context.getResources().getColor(R.color.gris_oscuro));

        // Create the mute button.
        muteButton = new ImageView(context);
        // The mute button reuses the pause button's params: MATCH_PARENT height and WRAP_CONTENT
        // width.
        muteButton.setLayoutParams(pauseButton.getLayoutParams());
        muteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.mute_off));
        muteButton.setOnClickListener(this);
        // Added without an index, so it goes at the end of the row, after the total time.
        barLayout.addView(muteButton);

        // Create the Volume SeekBar
        volumeSeekBar = new SeekBar(context);
        volumeSeekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.scrubber_progress));
        volumeSeekBar.setThumb(context.getResources().getDrawable(R.drawable.scrubber_control));
        // Screen density turns dp into pixels; at density 2.0 the 80 dp width becomes 160 px and
        // the 15 dp padding becomes 30 px.
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(metrics);
        LinearLayout.LayoutParams volumeLayoutParams = new LinearLayout.LayoutParams(Math.round(80 * metrics.density),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        volumeSeekBar.setLayoutParams(volumeLayoutParams);
        // A maximum of 100 makes progress a percentage. Starting at 100 matches the mute_off icon,
        // and the listener is attached only afterwards, so this first value is never sent to
        // volumeListener.
        volumeSeekBar.setMax(100);
        volumeSeekBar.setProgress(100);
        int padding = Math.round(15 * metrics.density);
        volumeSeekBar.setPadding(padding, 0, padding, 0);
        volumeSeekBar.setOnSeekBarChangeListener(this);
        barLayout.addView(volumeSeekBar);

        TextView hdLabelView = new TextView(context);
        hdLabelView.setText("HD");
        hdLabelView.setTypeface(null, Typeface.BOLD_ITALIC);
        hdLabelView.setPadding(elapsedTime.getPaddingLeft(), elapsedTime.getPaddingTop(),
                elapsedTime.getPaddingRight(), elapsedTime.getPaddingBottom());
        hdLabelView.setTextColor(elapsedTime.getTextColors());
        hdLabelView.setLayoutParams(elapsedTime.getLayoutParams());
        barLayout.addView(hdLabelView);

    }

    @Override
    public void onClick(View v) {
        // Any nonzero volume drops to 0, and 0 goes back to 100 rather than to the earlier level.
        // setProgress then calls onProgressChanged, which informs the listener and updates the
        // icon.
        if (volumeSeekBar.getProgress() > 0)
            volumeSeekBar.setProgress(0);
        else
            volumeSeekBar.setProgress(100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so changes made by onClick are forwarded just like drags.
        volumeListener.setVolume(progress);
        if (progress == 0)
            muteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.mute));
        else
            muteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.mute_off));
    }

    /**
     * Left empty because only the final progress value matters, and onProgressChanged already
     * handles it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
