package com.bribemex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import com.base.BaseActivity;
import com.test.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the path or URL passed in EXTRA_VIDEO_URL using CcMediaController. It also acts as that
 * controller's volume listener.
 */
public class VideoPlayerActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, CcMediaController.VolumeListener {
    /**
     * HistorialActivity, OpenURLActivity and SourceActivity all use this key.
     */
    public static final String EXTRA_VIDEO_URL = "com.cfw.VIDEO_URL";
    private final static String logTag = VideoPlayerActivity.class.getSimpleName();
    /**
     * Holds videoView to the VideoView class in the app
     */
    private VideoView videoView;
    /**
     * Holds a reference to a list of Videos to play
     */
    private final List<String> playlist = new ArrayList<String>();
    /**
     * Holds the current index of the play list
     */
    private int currentIndex = 0;
    /**
     * The progress dialog shown to the user
     */
    private ProgressDialog progressDialog;
    /**
     * The Alert dialog shown on video error
     */
    private AlertDialog errorDialog;


    /**
     * Stays null until the first prepared, completion or error callback. Until then, setVolume
     * changes nothing.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Sets up the video view and its controller and starts playback.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        Log.d(logTag, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_videoplayer);
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        videoView = findViewById(R.id.videoView);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        MediaController mediaController = new CcMediaController(this, this);
        // The anchor must be set before setMediaController. CcMediaController builds its extra
        // controls inside setAnchorView.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // An empty URL becomes a single space, so neither the playlist nor the history stores an
        // empty string.
        videoUrl = videoUrl.isEmpty() ? " " : videoUrl;
        // onCreate adds only one entry, so the playlist holds exactly one source here.
        playlist.add(videoUrl);
        startPlayback();
    }

    /**
     * Plays playlist[currentIndex] and then advances the index. With one entry, the index goes 0→1
     * and wraps back to 0 on the next call.
     */
    private void startPlayback() {
        /* Wrap around to the start of the Play List. */
        if (currentIndex >= playlist.size()) {
            currentIndex = 0;
        }

        /* Get the source of the video. */
        String videoSource = playlist.get(currentIndex);

        /* Set the VideoView to load and play. */
        videoView.setVideoPath(videoSource);

        /* Save the source in the history. */
        saveToHistorial(videoSource);

        // onPrepared calls start again once the source is loaded.
        videoView.start();

        // An indeterminate dialog is shown on every start and dismissed in onPrepared. onRestart
        // and onCompletion dismiss it only when the activity is leaving or restarting.
        progressDialog = ProgressDialog.show(VideoPlayerActivity.this, "",
                getResources().getString(R.string.mensajeCargando), true);
        currentIndex++;
    }

    /**
     * Restarts playback when the activity is restarted.
     */
    @Override
    protected void onRestart() {
        /* Invoke the superclass's method. */
        super.onRestart();

        /* Continue with the video. */
        if (playlist.isEmpty() == false) {
            // The old dialog is dismissed first, because startPlayback shows a new one.
            progressDialog.dismiss();
            startPlayback();
        }
    }


    /**
     * Shows an alert dialog if there is an error
     */
    private void showErrorDialog() {
        // Only show a dialog if there is at most one file to play back
        if (playlist.size() <= 1) {
            // The dialog cannot be cancelled, so OK, which finishes the activity, is the only way
            // out.
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getResources().getString(
                    R.string.volverAtras));
            alertDialog
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(android.R.string.ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
            // Keeps at most one error dialog on screen.
            if (errorDialog != null) {
                errorDialog.dismiss();
            }
            errorDialog = alertDialog.create();
            errorDialog.show();
        }
    }

    /**
     * Every playback start records its source, including restarts, so replaying a URL stores it
     * again.
     */
    private void saveToHistorial(String url) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(VideoPlayerActivity.this);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(VideoPlayerActivity.this).edit();

        List<String> historial = new ArrayList<String>();

        // Inserting at 0 in reverse order gives [url, h1, h2, h3, h4, h5]. Storing the first five
        // drops the old h5. For example, stored [a,b,c,d,e] plus x becomes [x,a,b,c,d].
        historial.add(0, sharedPreferences.getString(HistorialActivity.HISTORIAL5, null));
        historial.add(0, sharedPreferences.getString(HistorialActivity.HISTORIAL4, null));
        historial.add(0, sharedPreferences.getString(HistorialActivity.HISTORIAL3, null));
        historial.add(0, sharedPreferences.getString(HistorialActivity.HISTORIAL2, null));
        historial.add(0, sharedPreferences.getString(HistorialActivity.HISTORIAL1, null));
        historial.add(0, url);

        editor.putString(HistorialActivity.HISTORIAL1, historial.get(0));
        editor.putString(HistorialActivity.HISTORIAL2, historial.get(1));
        editor.putString(HistorialActivity.HISTORIAL3, historial.get(2));
        editor.putString(HistorialActivity.HISTORIAL4, historial.get(3));
        editor.putString(HistorialActivity.HISTORIAL5, historial.get(4));

        // commit writes synchronously before playback continues.
        editor.commit();

    }

    @Override
    public void onCompletion(MediaPlayer currentMediaPlayer) {
        /* Store a local reference to the media player. */
        mediaPlayer = currentMediaPlayer;
        Log.d(logTag, "onCompletion");
        // A single-entry playlist finishes the activity when playback ends, rather than looping.
        if (playlist.size() > 1) {
            startPlayback();
        } else {
            progressDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onPrepared(MediaPlayer currentMediaPlayer) {
        /* Store a local reference to the media player. */
        mediaPlayer = currentMediaPlayer;
        Log.d(logTag, "onPrepared");
        Log.i(logTag, "Duration = " + videoView.getDuration());
        /* Keep the screen on while the video plays. */
        currentMediaPlayer.setScreenOnWhilePlaying(true);
        progressDialog.dismiss();
        videoView.start();
    }

    @Override
    public boolean onError(MediaPlayer currentMediaPlayer, final int what, final int extra) {
        /* Store a local reference to the media player. */
        mediaPlayer = currentMediaPlayer;
        Log.d(logTag, "onError");
        showErrorDialog();
        // Returning true marks the error as handled, so VideoView shows no second dialog.
        return true;
    }

    @Override
    public void setVolume(int percent) {
    /*
     * Get the device volume as a float between 0.0 and 1.0
     * on a logarithmic curve.
     */
        float volume = (float) (1 - ((100 - percent > 0
                ? Math.log(100 - percent) : 0.0) / Math.log(100)));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

}
