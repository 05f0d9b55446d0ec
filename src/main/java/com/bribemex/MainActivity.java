/*
 * Serves as the home screen. The eject view opens SourceActivity, each resume runs BaseActivity's
 * checkPermissions for storage write access, and Back goes through confirmExit instead of closing
 * at once.
 */
package com.bribemex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.test.R;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.eject).setOnClickListener(this);
	}

	@Override
	protected void onResume(){
		super.onResume();
		// This runs in onResume rather than onCreate, so the check repeats every time the screen
		// comes back to the foreground.
		String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
		checkPermissions(permissions);
	}

	@Override
	public void onBackPressed() {
		// Show a dialog box to confirm application exit.
		confirmExit();
	}

	@Override
	public void onClick(View view) {
		// Start the activity to select the video source.
		Intent sourceIntent = new Intent(view.getContext(), SourceActivity.class);
		startActivity(sourceIntent);
	}
}
