/*
 * Shows up to five saved video URLs as buttons and opens the tapped one in VideoPlayerActivity.
 * onCreate reads five default-preference keys, the same keys VideoPlayerActivity writes its
 * history to. It shows one button for each non-null value and hides the empty-history text as soon
 * as any value exists. onClick finds the tapped button's place in the list and sends its text as
 * the video URL extra.
 */
package com.bribemex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.base.BaseActivity;
import com.test.R;

import java.util.ArrayList;
import java.util.List;

public class HistorialActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Keys into the default SharedPreferences; VideoPlayerActivity stores the newest URL under
	 * HISTORIAL1 and shifts older ones toward HISTORIAL5.
	 */
	public final static String HISTORIAL1 = "historial1";
	public final static String HISTORIAL2 = "historial2";
	public final static String HISTORIAL3 = "historial3";
	public final static String HISTORIAL4 = "historial4";
	public final static String HISTORIAL5 = "historial5";
	
	private List<Button> buttons;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_historial);
		
		buttons = new ArrayList<Button>();
		
		TextView noHistorial = findViewById(R.id.noHayHistorial);
		Button historial1 = findViewById(R.id.historial1);
		Button historial2 = findViewById(R.id.historial2);
		Button historial3 = findViewById(R.id.historial3);
		Button historial4 = findViewById(R.id.historial4);
		Button historial5 = findViewById(R.id.historial5);
		
		// The order of these calls decides which preference slot each button shows: button n
		// displays slot n.
		addButton(historial1);
		addButton(historial2);
		addButton(historial3);
		addButton(historial4);
		addButton(historial5);
		
	
		List<String> historial = new ArrayList<String>();

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(HistorialActivity.this);
		historial.add(sharedPreferences.getString(HISTORIAL1, null));
		historial.add(sharedPreferences.getString(HISTORIAL2, null));
		historial.add(sharedPreferences.getString(HISTORIAL3, null));
		historial.add(sharedPreferences.getString(HISTORIAL4, null));
		historial.add(sharedPreferences.getString(HISTORIAL5, null));
		
		// i advances for every slot, empty ones too, so a missing entry leaves its button hidden
		// and does not shift later URLs onto earlier buttons.
		int i = 0;
		for (String url : historial) {
			if (url != null){
				Button urlButton = buttons.get(i);
				urlButton.setText(url);
				urlButton.setOnClickListener(this);
				urlButton.setVisibility(View.VISIBLE);
				noHistorial.setVisibility(View.GONE);
				
			}
			i++;
		}
	}
	
	private void addButton(Button buttonView){
		if (buttonView != null){
			this.buttons.add(buttonView);
		}
	}

	@Override
	public void onClick(View view) {
		Intent videoIntent = new Intent(view.getContext(), VideoPlayerActivity.class);
		// indexOf finds where the tapped button sits in the list; that button's text is the URL it
		// shows.
		CharSequence url = this.buttons.get(this.buttons.indexOf(view)).getText();
		videoIntent.putExtra(VideoPlayerActivity.EXTRA_VIDEO_URL, url);
		view.getContext().startActivity(videoIntent);
	}
	}
