/*
 * Reads a URL typed into a text field and starts VideoPlayerActivity with it when the play image
 * is tapped.
 */
package com.bribemex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.base.BaseActivity;
import com.test.R;

public class OpenURLActivity extends BaseActivity implements View.OnClickListener {

    private final static String logTag = OpenURLActivity.class.getSimpleName();
    private ImageView playButton;
    private EditText urlField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_url);
        playButton = findViewById(R.id.play);
        urlField = findViewById(R.id.url);
        // Taps on the play image go to onClick, which reads the field only at that moment.
        playButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        /* Get the URL from the UI. */
        String videoUrl = urlField.getText().toString();

        /* Create the Intent used to start the Video Player Activity. */
        Intent videoIntent = new Intent(view.getContext(), VideoPlayerActivity.class);
        // The text is sent as typed, with no checks. An empty field gives an empty string, which
        // VideoPlayerActivity turns into a single space before playing.
        videoIntent.putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, videoUrl);

        /* Start the Activity. */
        view.getContext().startActivity(videoIntent);
    }
}
